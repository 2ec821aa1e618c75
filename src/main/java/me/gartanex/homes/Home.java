package me.gartanex.homes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A named location. Names are unique across all players, so homes are equal when their names are.
 */
public class Home {
	
	/** Every home loaded or set, once per name. */
	public static final List<Home> HOMES = new ArrayList<>();
	private Location location;
	private String name;
	
	public Home(Location location, String name) {
		this.location = location;
		this.name = name;
		// A player who rejoins loads his homes again; their names are kept once.
		if (!HOMES.contains(this))
			HOMES.add(this);
	}
	
	public String getName() {
		return name;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public World getWorld() {
		return location.getWorld();
	}
	
	public double getX() {
		return location.getX();
	}
	
	public double getY() {
		return location.getY();
	}
	
	public double getZ() {
		return location.getZ();
	}
	
	@Override
	public boolean equals(Object o) {
		return o instanceof Home && name.equals(((Home) o).getName());
	}
	
	@Override
	public int hashCode() {
		return name.hashCode();
	}
	
	/**
	 * @param s
	 * @return The loaded Home with this name, or null
	 */
	public static Home fromString(String s) {
		for (Home h : HOMES) {
			if (h.getName().equals(s)) {
				return h;
			}
		}
		return null;
	}

}
