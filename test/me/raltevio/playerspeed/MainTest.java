/*
 * Drives the plugin through the stub server: before each test, the expected lines are loaded from
 * expected.properties, the plugin is enabled from target/classes, and alice is made an op, joins
 * and holds slot 8. Each test then compares Player.getState and getMessages with those lines, so
 * the checks rely on getState listing slots first and effects after. The first test toggles speed
 * with two right clicks. The second shows that a non-op gets only a denial, and that a left click
 * or a right click with another slot held changes nothing.
 */
package me.raltevio.playerspeed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.Properties;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class MainTest {
	private final Properties expected = new Properties();
	private final Server server = new Server();
	private final Player alice = server.getPlayer("alice");

	@Before
	public void enableAndJoinAnOp() throws Exception {
		// Reading through a UTF-8 reader keeps non-ASCII text intact, which Properties.load on a
		// raw stream would read as ISO-8859-1.
		expected.load(new InputStreamReader(getClass().getResourceAsStream("/expected.properties"), "UTF-8"));
		// Needs a compiled build, since plugin.yml and the main class are read from that folder.
		server.getPluginManager().enablePlugin(new File("target/classes"));
		alice.setOp(true);
		join(alice);
	}

	private void join(Player player) throws Exception {
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		// This is set after the join event, and later clicks are made with slot 8 held, the slot
		// the tests use for the toggle.
		player.getInventory().setHeldItemSlot(8);
	}

	private void click(Player player, Action action) throws Exception {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
	}

	private String expected(String key) {
		return expected.getProperty(key);
	}

	@Test
	public void rightClicksToggleSpeed() throws Exception {
		// Right after the join there is exactly one item line and no effect line.
		assertEquals(asList(expected("off")), alice.getState());
		click(alice, Action.RIGHT_CLICK_AIR);
		// One right click adds SPEED with amplifier 3 and changes the item line.
		assertEquals(asList(expected("on"), "effect SPEED 3"), alice.getState());
		click(alice, Action.RIGHT_CLICK_BLOCK);
		assertEquals(asList(expected("offAgain")), alice.getState());
		// Exactly two messages, so the join itself sent none.
		assertEquals(asList(expected("onMessage"), expected("offMessage")), alice.getMessages());
	}

	@Test
	public void onlyAnOpsRightClickWithTheToggleChangesAnything() throws Exception {
		Player bob = server.getPlayer("bob");
		join(bob);
		click(bob, Action.RIGHT_CLICK_AIR);
		bob.getInventory().setHeldItemSlot(0);
		// Bob gets one denial in all: it comes from the slot 8 click, and the click on empty slot
		// 0 adds nothing.
		click(bob, Action.RIGHT_CLICK_BLOCK);
		assertEquals(asList(expected("denial")), bob.getMessages());
		assertEquals(asList(expected("off")), bob.getState());
		click(alice, Action.LEFT_CLICK_AIR);
		alice.getInventory().setItem(0, new ItemStack(Material.SULPHUR));
		alice.getInventory().setItem(1, new ItemStack(Material.SUGAR));
		// Slots 0, 1 and 2 (SULPHUR, SUGAR, empty) do nothing, and the two slot 8 clicks turn
		// speed on and then off, hence two messages and no effect line.
		for (int slot : new int[] {0, 1, 2, 8, 8}) {
			alice.getInventory().setHeldItemSlot(slot);
			click(alice, Action.RIGHT_CLICK_AIR);
		}
		assertEquals(2, alice.getMessages().size());
		assertEquals(asList("slot 0 SULPHUR null", "slot 1 SUGAR null", expected("offAgain")), alice.getState());
	}
}
