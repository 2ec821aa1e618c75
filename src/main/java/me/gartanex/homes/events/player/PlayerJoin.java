/*
 * Listens for player joins and creates a User for every joining player.
 */
package me.gartanex.homes.events.player;

import me.gartanex.homes.User;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // The new User is not stored here.
        new User(player);
    }
}
