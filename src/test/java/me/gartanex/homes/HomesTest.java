/*
 * Drives the enabled plug-in the way a console would: run feeds lines to Host.run and captures
 * what they print. The tests then check those messages and the saved player files. Static state
 * carries over between tests, including Home.HOMES, the online players and the scheduler clock, so
 * every test uses player and home names of its own.
 */
package me.gartanex.homes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import me.gartanex.homes.utils.ChatUtils;
import me.gartanex.homes.utils.HomeUtils;

import org.bukkit.Bukkit;
import org.bukkit.Host;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in as the stand-in server enables it, once: ChatUtils and HomeUtils keep the first
 * config. Each test has its own players and homes.
 */
class HomesTest {

	/**
	 * The field is static, so one folder serves the whole class; the plug-in's data folder,
	 * holding config.yml and the player files, is made under it.
	 */
	@TempDir
	static Path plugins;

	@BeforeAll
	static void enable() throws Exception {
		Bukkit.getPluginManager().loadPlugin(plugins.toFile());
	}

	/** Runs console lines; returns what they printed. */
	static String run(String... lines) {
		return printed(() -> {
			for (String line : lines)
				Host.run(line);
		});
	}

	/**
	 * Both the messages sent to senders and the teleport line are printed to System.out, so
	 * swapping it captures all the output of the task.
	 */
	static String printed(Runnable task) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		task.run();
		System.setOut(out);
		return printed.toString();
	}

	static String homesFile(String player) throws IOException {
		return Files.readString(plugins.resolve("Homes/playerData/" + Bukkit.getPlayer(player).getUniqueId() + ".yml"));
	}

	@Test
	void sethomeSavesAndRefusesATakenOrDottedNameAndAHomePastTheLimit() throws IOException {
		// Home names are shared by all players, so tom's s1 is refused. s.2 is refused for its
		// dot, and s4 would be sam's fourth home, one past the limit of 3.
		String out = run("join sam", "join tom", "move sam 5 70 -2", "sam /sethome s1", "tom /sethome s1",
				"sam /sethome s.2", "sam /sethome s2", "sam /sethome s3", "sam /sethome s4");
		assertTrue(out.contains("[sam] [Homes] A home has been set"));
		assertTrue(out.contains("[tom] [Homes] There is already a home with this name!"));
		assertTrue(out.contains("[sam] [Homes] A home name may not contain a dot!"));
		assertTrue(out.contains("[sam] [Homes] You have hit the maximum amount of Homes! (3)"));
		// s1 was set where sam stood after the move, at 5 70 -2, and is saved under its name with
		// the world and the coordinates as doubles.
		assertTrue(homesFile("sam").contains("s1:\n    world: world\n    x: 5.0\n    y: 70.0\n    z: -2.0"));
	}

	@Test
	void homeWaitsTeleportsThenHoldsACooldown() {
		// wait 2 advances 40 ticks, which is short of the 3-second (60-tick) warm-up, so no
		// teleport is printed yet.
		String out = run("join hal", "move hal 10 65 -3", "hal /sethome h1", "move hal 0 64 0", "hal /home h1", "wait 2");
		assertTrue(out.contains("Teleporting you in 3 seconds"));
		assertFalse(out.contains("teleported"));
		out = run("wait 1", "hal /home h1");
		assertTrue(out.contains("hal teleported to world 10.0 65.0 -3.0"));
		assertTrue(out.contains("You are on cooldown, you have teleported too much!"));
		out = run("wait 10", "hal /home h1", "wait 3");
		assertTrue(out.contains("hal teleported to"));
	}

	@Test
	void movingDuringTheWarmUpCancelsTheTeleport() {
		String out = run("join mia", "move mia 10 64 10", "mia /sethome m1", "move mia 0 64 0", "mia /home m1",
				"move mia 1 64 0", "wait 5");
		// A single message splits the output into two pieces, and 2 - 1 = 1.
		assertEquals(1, out.split("Your teleport has been cancelled, because you moved!").length - 1);
		assertFalse(out.contains("teleported"));
		// Only five seconds have passed since the cancelled /home, less than the 10-second
		// cooldown, so this teleport shows that the cancelled one started no cooldown.
		out = run("mia /home m1", "wait 3");
		assertTrue(out.contains("mia teleported to world 10.0 64.0 10.0"));
	}

	@Test
	void delhomeDeletesAnOwnHomeOnly() throws IOException {
		String out = run("join dan", "join dee", "dan /sethome d1", "dee /sethome d2",
				"dan /delhome d2", "dan /delhome nowhere", "dan /delhome d1");
		assertTrue(out.contains("You do not own this home"));
		assertTrue(out.contains("Invalid home"));
		assertTrue(out.contains("This home has been deleted forever!"));
		assertFalse(homesFile("dan").contains("d1"));
	}

	@Test
	void gethomesListsForAnOperatorOnly() {
		// Only gia joins as an operator, so only her request passes the permission check.
		String out = run("join gus", "join gia op", "gus /sethome g1", "gia /gethomes gus", "gus /gethomes gia");
		assertTrue(out.contains("[gia] [Homes] gus's homes are: g1, "));
		assertTrue(out.contains("[gus] [Homes] You do not have permission"));
	}

	@Test
	void aRejoinLoadsTheHomesBackOnce() {
		// On rejoin, r1 is loaded from ria's file a second time. The Home constructor keeps the
		// name only once, so a single delete frees it and the new set is accepted.
		run("join ria", "ria /sethome r1", "quit ria");
		String out = run("join ria", "ria /delhome r1", "ria /sethome r1");
		assertTrue(out.contains("This home has been deleted forever!"));
		assertTrue(out.contains("A home has been set"));
	}

	@Test
	void theConsoleIsRefusedAndAWrongArgumentCountGetsTheUsage() {
		String out = run("console /sethome c1", "join cal", "cal /home");
		assertTrue(out.contains("[console] [Homes] You must be a player"));
		// The plug-in's own usage line comes first. The second is the plugin.yml usage that the
		// stub Command prints when the executor returns false.
		assertTrue(out.contains("[cal] [Homes] Usage: /home <Name>\n[cal] /home <name>"));
	}

	@Test
	void usersAreFoundForOnlinePlayersOnlyAndBroadcastReachesEveryone() {
		run("join una", "join uri", "join ola");
		UUID ola = Bukkit.getPlayer("ola").getUniqueId();
		run("quit ola");
		User una = User.fromString("una");
		assertTrue(una.isUser(User.fromUUID(Bukkit.getPlayer("una").getUniqueId())));
		assertTrue(una.isUser(User.fromPlayer(Bukkit.getPlayer("una"))));
		assertNull(User.fromString("ola"));
		assertNull(User.fromUUID(ola));
		String out = printed(() -> ChatUtils.broadcast("hello"));
		assertTrue(out.contains("[una] hello") && out.contains("[uri] hello"));
	}

	@Test
	void negativeConfigValuesCountAsZero() {
		FileConfiguration config = Main.getInstance().getConfig();
		config.set("homesPerPlayer", -3);
		config.set("secsOfHomeCooldown", -1);
		config.set("secsBeforeTeleport", -1);
		assertEquals(0, HomeUtils.homeCount());
		assertEquals(0, HomeUtils.cooldown());
		assertEquals(0, HomeUtils.timeBeforeTeleport());
		// Every test shares this config object, so the values the other tests rely on are put
		// back: a limit of 3, a cooldown of 10 and a warm-up of 3.
		config.set("homesPerPlayer", 3);
		config.set("secsOfHomeCooldown", 10);
		config.set("secsBeforeTeleport", 3);
	}
}
