/*
 * Reads integer home settings from the plugin config and clamps negative values to zero.
 */
package me.gartanex.homes.utils;

import me.gartanex.homes.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class HomeUtils {

    private static Main main = Main.getInstance();
    private static FileConfiguration config = main.getConfig();

    public static int homeCount() {
        int amount = config.getInt("homesPerPlayer");

        // For example, homesPerPlayer of -3 yields 0, and a missing key also gives 0 through
        // getInt's default.
        if (amount < 0) amount = 0;

        return amount;
    }

    /**
     * Returns seconds, widened from int to long.
     */
    public static long cooldown() {
        int cooldown = config.getInt("secsOfHomeCooldown");

        if (cooldown < 0) {
            cooldown = 0;
        }

        return cooldown;
    }

    public static long timeBeforeTeleport() {
        int time = config.getInt("secsBeforeTeleport");

        if (time < 0) {
            time = 0;
        }

        return time;
    }

}
