// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	/** Colour codes are § and one of 0-9, a-f, k-o, r, x. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orx])", "§");
	}
}
