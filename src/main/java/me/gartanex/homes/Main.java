package me.gartanex.homes;

import me.gartanex.homes.commands.DelHome;
import me.gartanex.homes.commands.GetHomes;
import me.gartanex.homes.commands.HomeCommand;
import me.gartanex.homes.commands.SetHome;
import me.gartanex.homes.events.player.PlayerJoin;
import me.gartanex.homes.events.player.PlayerMove;
import me.gartanex.homes.events.player.PlayerQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server starts, named as main in plugin.yml.
 */
public class Main extends JavaPlugin {
	
	private static Main instance;
	
	@Override
	public void onEnable() {
		// Set first: ChatUtils and HomeUtils read it once, on their first use.
		instance = this;
		saveDefaultConfig();
		getCommand("sethome").setExecutor(new SetHome());
		getCommand("home").setExecutor(new HomeCommand());
		getCommand("delhome").setExecutor(new DelHome());
		getCommand("gethomes").setExecutor(new GetHomes());
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerMove(), this);
	}
	
	public static Main getInstance() {
		return instance;
	}

}
