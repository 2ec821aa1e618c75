/*
 * Handles /sethome <Name> by saving the player's current location as a new named home. The checks
 * run in order: the sender is a player, the permission, one argument, the home count below
 * HomeUtils.homeCount(), no dot in the name, and a name not used by any home in Home.HOMES. Only
 * then is the Home built and passed to User.addHome, which writes it to the player's file.
 */
package me.gartanex.homes.commands;

import me.gartanex.homes.Home;
import me.gartanex.homes.User;
import me.gartanex.homes.utils.ChatUtils;
import me.gartanex.homes.utils.HomeUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetHome implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("sethome")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatUtils.notPlayer());
				return false;
			}
			
			Player player = (Player) sender;
			if (!player.hasPermission("otherhomes.default")) {
				player.sendMessage(ChatUtils.noPerms());
				return false;
			}
			
			String usage = ChatUtils.starter() + "Usage: /sethome <Name>";
			if (args.length != 1) {
				player.sendMessage(usage);
				return false;
			}
			
			
			User user = User.fromPlayer(player);
			// With a limit of 3, a player who already has 3 homes is refused, so at most 3 are
			// kept.
			if (user.amountOfHomes() >= HomeUtils.homeCount()) {
				player.sendMessage(ChatUtils.starter() + "You have hit the maximum amount of Homes! §7(" + HomeUtils.homeCount() + ")");
				return false;
			}
			
			// A dot would split the name into nested keys in the player's file.
			if (args[0].contains(".")) {
				player.sendMessage(ChatUtils.starter() + "A home name may not contain a dot!");
				return false;
			}
			
			// The name must be unique across all homes in Home.HOMES, not only this player's, and
			// the comparison is case-sensitive.
			for (Home h : Home.HOMES) {
				if (h.getName().equals(args[0])) {
					player.sendMessage(ChatUtils.starter() + "There is already a home with this name!");
					return false;
				}
			}
					
			// The home takes the player's location at the moment the command runs.
			Home home = new Home(player.getLocation(), args[0]);
			user.addHome(home);
			player.sendMessage(ChatUtils.starter() + "A home has been set at your location!");				
			
			
		}
		return true;
	}

}
