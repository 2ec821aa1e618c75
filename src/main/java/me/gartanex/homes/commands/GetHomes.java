/*
 * Lets a player with the admin permission list the home names of another online player. It builds
 * one message by joining each name with a trailing ", ".
 */
package me.gartanex.homes.commands;

import me.gartanex.homes.Home;
import me.gartanex.homes.User;
import me.gartanex.homes.utils.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetHomes implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Unlike the other commands, the label is compared case-sensitively.
		if (label.equals("gethomes")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatUtils.notPlayer());
				return false;
			}
			
			Player player = (Player) sender;
			if (!player.hasPermission("otherhomes.admin")) {
				player.sendMessage(ChatUtils.noPerms());
				return false;
			}
			
			String usage = ChatUtils.starter() + "Usage: /gethomes <Player>";
			if (args.length != 1) {
				player.sendMessage(usage);
				return false;
			}
			
			// Bukkit.getPlayer(String) finds only online players, so an offline name lands in the
			// null branch.
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				player.sendMessage(ChatUtils.starter() + "Unable to find this player, are they offline?");
				return false;
			}
			
			User targetUser = User.fromPlayer(target);
			// For homes "a" and "b" this gives "a, b, ". With no homes the message ends right
			// after the prefix.
			String homes = "";
			for (Home h : targetUser.getHomes()) {
				homes = homes + h.getName() + ", ";
			}
			
			player.sendMessage(ChatUtils.starter() + target.getName() + "'s homes are: §7" + homes);
			
								
			
		}
		return true;
	}

}
