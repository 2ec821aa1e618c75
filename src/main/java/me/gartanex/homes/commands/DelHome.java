/*
 * Handles /delhome for a player. It checks the sender type, the permission and the argument count,
 * then looks the name up with Home.fromString. The home is deleted through User.removeHome only
 * when the player's own list has an entry with that name. Each rejection returns false, which
 * makes Bukkit also show the command's usage text.
 */
package me.gartanex.homes.commands;

import me.gartanex.homes.Home;
import me.gartanex.homes.User;
import me.gartanex.homes.utils.ChatUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelHome implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("delhome")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatUtils.notPlayer());
				return false;
			}
			
			
			Player player = (Player) sender;
			if (!player.hasPermission("otherhomes.default")) {
				player.sendMessage(ChatUtils.noPerms());
				return false;
			}
			
			String usage = ChatUtils.starter() + "Usage: /delhome <Home>";
			if (args.length != 1) {
				player.sendMessage(usage);
				return false;
			}
			
			User user = User.fromPlayer(player);
			Home home = Home.fromString(args[0]);
			if (home == null) {
				player.sendMessage(ChatUtils.starter() + "Invalid home, please try again!");
				return false;
			}
			
			// hasHome compares names only, so this passes when the player owns any home with the
			// same name as the one found.
			if (!user.hasHome(home)) {
				player.sendMessage(ChatUtils.starter() + "You do not own this home, and therfore may not delete it!");
				return false;
			}
			
			// removeHome takes the home out of the user's list and Home.HOMES, then rewrites the
			// whole homes section of the player's file and saves it.
			user.removeHome(home);
			player.sendMessage(ChatUtils.starter() + "This home has been deleted forever!");
			
			
		}
		return true;
	}

}
