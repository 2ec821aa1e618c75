/*
 * Handles /home <Name>, which teleports the player to one of their own homes, after an optional
 * delay, and then may apply a cooldown. Two static name lists are shared state: TO_TELEPORT marks
 * a pending teleport and ON_COOLDOWN blocks new requests. onCommand adds the mark and then either
 * runs startTeleport now or schedules it. startTeleport acts only while the mark is still there,
 * then clears it and schedules the cooldown's removal.
 */
package me.gartanex.homes.commands;

import java.util.ArrayList;
import java.util.List;

import me.gartanex.homes.Home;
import me.gartanex.homes.Main;
import me.gartanex.homes.User;
import me.gartanex.homes.utils.ChatUtils;
import me.gartanex.homes.utils.HomeUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomeCommand  implements CommandExecutor {

	/**
	 * Both lists are keyed by player name, not UUID.
	 */
	public static final List<String> TO_TELEPORT = new ArrayList<>();
	public static final List<String> ON_COOLDOWN = new ArrayList<>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (label.equalsIgnoreCase("home")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatUtils.notPlayer());
				return false;
			}
			
			Player player = (Player) sender;
			if (!player.hasPermission("otherhomes.default")) {
				player.sendMessage(ChatUtils.noPerms());
				return false;
			}
			
			String usage = ChatUtils.starter() + "Usage: /home <Name>";
			if (args.length != 1) {
				player.sendMessage(usage);
				return false;
			}
			
			if (ON_COOLDOWN.contains(player.getName())) {
				player.sendMessage(ChatUtils.starter() + "You are on cooldown, you have teleported too much!");
				return false;
			}
		
			// The mark is added before the search so that startTeleport's check passes. Removing
			// it before a delayed run cancels the teleport.
			TO_TELEPORT.add(player.getName());
				
			User user = User.fromPlayer(player);
			for (Home h : user.getHomes()) {
				// The home name must match exactly, case included. If nothing matches, no message
				// is sent and the mark is removed again.
				if (h.getName().equals(args[0])) {
					if (HomeUtils.timeBeforeTeleport() > 0) {
						player.sendMessage(ChatUtils.starter() + "Teleporting you in " + HomeUtils.timeBeforeTeleport() + " seconds. Please do not move!");
						// The delay is in seconds and is converted to ticks at 20 per second, so 3
						// seconds becomes 60 ticks.
						Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
							public void run() {
								startTeleport(player, h);
							}
						}, HomeUtils.timeBeforeTeleport() * 20L);
						return true;
					}
					startTeleport(player, h);
					return true;
				}
			}
			TO_TELEPORT.remove(player.getName());
			
		
		}
		
		
		return true;
	}
	
	private void startTeleport(Player player, Home home) {
		// Without the mark the call does nothing and sends no message.
		if (!TO_TELEPORT.contains(player.getName())) {
			return;
		}
		player.sendMessage(ChatUtils.starter() + "Sending you to home: " + home.getName() + "...");
		player.teleport(home.getLocation());
		TO_TELEPORT.remove(player.getName());
		// A cooldown of 0 turns it off. A value of 5 keeps the name in ON_COOLDOWN for 100 ticks.
		if (HomeUtils.cooldown() != 0) {
			ON_COOLDOWN.add(player.getName());
			player.sendMessage(ChatUtils.starter() + "You are on cooldown right now!");
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					player.sendMessage(ChatUtils.starter() + "You are no longer on cooldown, you may teleport again!");
					ON_COOLDOWN.remove(player.getName());
				}
			}, HomeUtils.cooldown() * 20L);
		}
		
	}

}
