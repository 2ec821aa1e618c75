package me.gartanex.homes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * One User exists per player it is built for, and the constructor registers it in USERS. Its homes
 * are loaded from a yml file in playerData that is named by the player's UUID.
 */
public class User {
	
	public static final List<User> USERS = new ArrayList<>();
	private Player player;
	private String name;
	private UUID uuid;
	private YmlFile file;
	private FileConfiguration config;
	private List<Home> homes = new ArrayList<>();
	private final Main main = Main.getInstance();
	
	public User(Player player) {
		this.player = player;
		this.name = player.getName();
		this.uuid = player.getUniqueId();
		this.file = new YmlFile(new File(main.getDataFolder() + File.separator + "playerData"), this.uuid.toString());
		this.config = file.getConfig();
		setupConfig();
		USERS.add(this);
	}
	
	private void setupConfig() {
		// The name is only set in memory here. It reaches disk on the next save in addHome or
		// removeHome.
		if (!config.isSet("name"))
			config.set("name", name);
		if (!config.isSet("homes"))
			return;
		String path;
		double x, y, z;
		World w;
		Location location;
		Home home;
		// Each key under "homes" is a home name. Only world, x, y and z are stored, so a loaded
		// home gets yaw and pitch of 0.
		for (String s : config.getConfigurationSection("homes").getKeys(false)) {
			path = "homes." +s;
			w = Bukkit.getWorld(config.getString(path + ".world", ""));
			// An entry with no loaded world is skipped, so the next removeHome drops it.
			if (w == null)
				continue;
			x = config.getDouble(path + ".x");
			y = config.getDouble(path + ".y");
			z = config.getDouble(path + ".z");
			location = new Location(w, x, y, z);
			home = new Home(location, s);
			homes.add(home);
		}
	}

	/** 
	 * @param home
	 * Add a Home to the UUID
	 */
	public void addHome(Home home) {
		// The duplicate check uses Home equality. Name uniqueness is enforced earlier, in SetHome,
		// against Home.HOMES.
		if (!homes.contains(home)) {
			homes.add(home);
			String path = "homes." + home.getName();
			config.set(path + ".world", home.getWorld().getName());
			config.set(path + ".x", home.getX());
			config.set(path + ".y", home.getY());
			config.set(path + ".z", home.getZ());
			file.save();
		}
	}
	
	/** 
	 * @param home
	 * Removes a Home from the specific UUID
	 */
	public void removeHome(Home home) {
		homes.remove(home);
		Home.HOMES.remove(home);
		String root = "homes";
		// The whole section is cleared and the remaining homes are rewritten, so the removed key
		// disappears from the file. This relies on the home already having been removed from the
		// list above.
		config.set(root, null);
		for (Home h : homes) {
			config.set(root + "." + h.getName() + ".world", h.getWorld().getName());
			config.set(root + "." + h.getName() + ".x", h.getX());
			config.set(root + "." + h.getName() + ".y", h.getY());
			config.set(root + "." + h.getName() + ".z", h.getZ());
		}
		file.save();
	}
	
	/**
	 * Gets the Player object of this user
	 * @return Player object
	 */
	public Player getPlayer() {
		return player;
	}
	
	/**
	 * Get's the Players name
	 * @return Players name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Get's the Players UUID
	 * @return Players UUID
	 */
	public UUID getUniqueId() {
		return uuid;
	}
	
	/**
	 * Get's the Players data file
	 * @return Players data file
	 */
	public YmlFile getFile() {
		return file;
	}
	
	/**
	 * Get's the Players list of homes
	 * @return Players list of homes
	 */
	public List<Home> getHomes() {
		return homes;
	}
	
	/**
	 * Count the amount of Homes a User has
	 * @return Users amount of Homes
	 */
	public int amountOfHomes() {
		return homes.size();
	}
	
	/**
	 * @param u
	 * @return true if they are the same user, false if not
	 */
	public boolean isUser(User u) {
		// Users are compared by name, not by UUID.
		return getName().equals(u.getName());
	}
	
	/**
	 * Loop through the User's homes and check if they own a specific home
	 * @param home
	 * @return True if they do have the home, false if not
	 */
	public boolean hasHome(Home home) {
		// Homes match by name only. The loop does not stop early, but the result is the same.
		boolean hasHome = false;
		for (Home h : homes) {
			if (home.getName().equals(h.getName())) {
				hasHome = true;
			}
		}
		return hasHome;
	}
	
	/** 
	 * Get the User object from a String
	 * @param s
	 * @return User from the String, or null
	 */
	public static User fromString(String s) {
		Player player = Bukkit.getPlayer(s);
		return fromPlayer(player);
	}
	
	/**
	 * Get the User object from a Player
	 * @param p
	 * @return User from the Player, or null
	 */
	public static User fromPlayer(Player p) {
		User user = null;
		// Returns null when no registered User has this name. If several match, the last one wins.
		for (User u : USERS) {
			if (p != null && p.getName().equals(u.getName())) {
				user = u;
			}
		}
		return user;
	}
	
	/**
	 * Get the User object from a UUID
	 * @param u
	 * @return User from the UUID, or null
	 */
	public static User fromUUID(UUID u) {
		Player player = Bukkit.getPlayer(u);
		return fromPlayer(player);
	}

}
