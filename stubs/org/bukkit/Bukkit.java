// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static final Map<String, World> WORLDS = new HashMap<>();
	/** Online players by lower-cased name; Host adds and removes them. */
	static final Map<String, Player> ONLINE = new LinkedHashMap<>();
	private static final BukkitScheduler SCHEDULER = new BukkitScheduler();
	private static final PluginManager PLUGIN_MANAGER = new PluginManager();

	static {
		for (String name : new String[] {"world", "world_nether", "world_the_end"})
			WORLDS.put(name, new World(name));
	}

	public static World getWorld(String name) {
		return WORLDS.get(name);
	}

	/**
	 * Only an exact name matches here, with case ignored. Bukkit's getPlayer(String) also accepts
	 * the start of an online player's name.
	 */
	public static Player getPlayer(String name) {
		return ONLINE.get(name.toLowerCase());
	}

	public static Player getPlayer(UUID id) {
		return ONLINE.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return ONLINE.values();
	}

	public static BukkitScheduler getScheduler() {
		return SCHEDULER;
	}

	public static PluginManager getPluginManager() {
		return PLUGIN_MANAGER;
	}

}
