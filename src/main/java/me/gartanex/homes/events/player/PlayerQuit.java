/*
 * Listens for player quits, looks up the quitting player's User and removes it from the static
 * USERS collection.
 */
package me.gartanex.homes.events.player;

import me.gartanex.homes.User;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();

        User user = User.fromPlayer(player);

        User.USERS.remove(user);
    }
}
