// Stand-in host: the server console; it enables the plug-in and runs the lines of standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public final class Host {
	private static final String LINES = "join NAME [op] | NAME /COMMAND [ARGS] | console /COMMAND [ARGS]"
			+ " | move NAME X Y Z [WORLD] | wait SECONDS | quit NAME | stop";
	private static final CommandSender CONSOLE = new CommandSender("console", true);

	public static void main(String[] args) throws Exception {
		Bukkit.getPluginManager().loadPlugin(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");)
			run(line);
	}

	public static void run(String line) {
		line = line.trim().replaceAll("\\s+", " ");
		String[] w = line.split(" ");
		if (line.matches("join \\S+( op)?")) {
			// Operator status comes from the trailing op word here, not from the server's list of
			// operators.
			Player player = new Player(w[1], w.length == 3);
			Bukkit.ONLINE.put(w[1].toLowerCase(), player);
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
		} else if (line.matches("wait \\d+")) {
			// A second is twenty ticks, as on a real server, but the clock jumps ahead at once
			// instead of waiting.
			Bukkit.getScheduler().advance(Long.parseLong(w[1]) * 20);
		} else if (line.matches("console /.+")) {
			dispatch(CONSOLE, w);
		} else if (!line.matches("\\S+ /.+|quit \\S+|move \\S+( -?\\d+(\\.\\d+)?){3}( world(_nether|_the_end)?)?")) {
			System.out.println(LINES);
		} else {
			String name = w[1].startsWith("/") ? w[0] : w[1];
			Player player = Bukkit.getPlayer(name);
			if (player == null) {
				System.out.println(name + " is not online");
			} else if (w[1].startsWith("/")) {
				dispatch(player, w);
			} else if (w[0].equals("quit")) {
				Bukkit.ONLINE.remove(name.toLowerCase());
				Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
			} else {
				World world = w.length == 6 ? Bukkit.getWorld(w[5]) : player.getLocation().getWorld();
				player.move(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			}
		}
	}

	/** w[1] is /LABEL, lower-cased as the server does, and the words after it are the arguments. */
	private static void dispatch(CommandSender sender, String[] w) {
		String label = w[1].substring(1).toLowerCase();
		Command command = Bukkit.getPluginManager().getCommand(label);
		if (command == null)
			sender.sendMessage("Unknown command: /" + label);
		else
			command.execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
	}
}
