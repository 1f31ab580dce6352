// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

/**
 * Unlike Bukkit, whose getPlayer gives null for a name with no online player, this stub creates
 * and keeps a Player for any name.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginManager pluginManager = server.getPluginManager();
		for (String jar : args) {
			pluginManager.enablePlugin(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			Player player = server.getPlayer(words[1]);
			if (words[0].equals("join")) {
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("op")) {
				player.setOp(true);
			} else if (words[0].equals("hold")) {
				player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			} else if (words[0].equals("click")) {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2])));
			}
			System.out.println(words[1] + ": " + player.getState());
		}
		pluginManager.disablePlugins();
	}
}
