package me.gartanex.homes.events.player;

import me.gartanex.homes.commands.HomeCommand;
import me.gartanex.homes.utils.ChatUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        Location from = event.getFrom();
        Location to = event.getTo();

        // Turning the head alone does not count as moving.
        if (from.getX() == to.getX() && from.getY() == to.getY() && from.getZ() == to.getZ())
            return;

        // Every copy goes: /home run again during the warm-up adds a second.
        if (HomeCommand.TO_TELEPORT.removeIf(name -> name.equals(player.getName())))
            player.sendMessage(ChatUtils.starter() + "Your teleport has been cancelled, because you moved!");
    }
}
