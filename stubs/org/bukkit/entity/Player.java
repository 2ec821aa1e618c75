// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;

public class Player extends CommandSender {
	private final UUID uuid;
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);

	/** The UUID comes from the name, as on a server in offline mode. */
	public Player(String name, boolean op) {
		super(name, op);
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println(getName() + " teleported to " + location);
		return true;
	}

	/** The host's part: the player walks there, after the listeners have heard of it. */
	public void move(Location to) {
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(this, location, to));
		location = to;
	}
}
