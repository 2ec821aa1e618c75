/*
 * Builds chat messages that start with the configured "starter" prefix, with its '&' colour codes
 * translated, and sends a message to every online player.
 */
package me.gartanex.homes.utils;

import me.gartanex.homes.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ChatUtils {

    /**
     * Main and its config are captured once, when this class first loads, so Main.getInstance()
     * must already return the plugin by then.
     */
    private static Main main = Main.getInstance();
    private static FileConfiguration config = main.getConfig();

    public static String starter() {
        return ChatColor.translateAlternateColorCodes('&', config.getString("starter"));
    }

    public static String notPlayer() {
        return starter() + "You must be a player to use this command!";
    }

    public static String noPerms() {
        return starter() + "You do not have permission to use this command!";
    }

    public static void broadcast(String msg) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            p.sendMessage(msg);
        }
    }
}
