/*
 * Cancels item drops by players who hold the configured permission node, while the config's
 * enabled flag is true, and tells them why. onEnable writes the default config and registers this
 * object to receive drop events.
 */
package com.jaldavia.disabledrops;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

	public void onEnable() {
		saveDefaultConfig();
		
		FileConfiguration conf = getConfig();
		// These in-memory defaults answer getters for keys missing from the loaded file.
		conf.addDefault("enabled", true);
		conf.addDefault("prefix", "&b[&dDisable&fDrops&b]&r ");
		conf.addDefault("permission-node", "disabledrops");
		conf.addDefault("drop-disallow-message", "&cYou are not allowed to drop items here!");
		
		getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {

	}
	
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		FileConfiguration conf = getConfig();
		if(conf.getBoolean("enabled")) {
			Player player = e.getPlayer();
			if(player.hasPermission(conf.getString("permission-node"))) {
				e.setCancelled(true);
				// The prefix and message are joined first, so '&' codes in both become colours.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', conf.getString("prefix") + conf.getString("drop-disallow-message")));
			}
		}
	}
	
}
