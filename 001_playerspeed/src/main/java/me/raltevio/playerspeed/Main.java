/*
 * A Bukkit plugin that gives each joining player a named gunpowder item in the last hotbar slot.
 * Right-clicking that item with the playerspeed.use permission swaps it for named sugar and
 * applies Speed. Right-clicking the sugar swaps it back and removes the effect. The display-name
 * prefix is what marks either item as the toggle.
 */
package me.raltevio.playerspeed;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getLogger().info("PlayerSpeed has been enabled!");
        // Registering this instance as a listener is what makes the two @EventHandler methods
        // receive events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }
    @Override
    public void onDisable() {
        getLogger().info("PlayerSpeed has been disabled!");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        ItemStack itemspeed = new ItemStack(Material.SULPHUR);
        ItemMeta itemspeedmeta = itemspeed.getItemMeta();
        itemspeedmeta.setDisplayName("§b§lPlayerSpeed §4> §c§nOFF§4 <");
        itemspeed.setItemMeta(itemspeedmeta);
        // Slot 8 is the rightmost hotbar slot, and setItem overwrites whatever the player already
        // had there.
        e.getPlayer().getInventory().setItem(8, itemspeed);
    }
    @EventHandler
        public void onclickevent(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        ItemStack hand = p.getItemInHand();
        // String.valueOf turns a missing name into the text "null", which fails the prefix test,
        // so items without a name are ignored.
        if (!hand.hasItemMeta() || !String.valueOf(hand.getItemMeta().getDisplayName()).startsWith("§b§lPlayerSpeed")) {
            return;
        }
        // The permission is checked only after the item passes the name filter, so players without
        // it see the refusal only when clicking the toggle item.
        if (p.hasPermission("playerspeed.use")) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                // Past the name check above, the toggle item in
                // hand toggles speed.
                if (p.getItemInHand().getType().equals(Material.SULPHUR)) {
                    ItemStack itemspeed = new ItemStack(Material.SUGAR);
                    ItemMeta itemspeedmeta = itemspeed.getItemMeta();
                    itemspeedmeta.setDisplayName("§b§lPlayerSpeed §2> §a§nON§2 <");
                    itemspeed.setItemMeta(itemspeedmeta);
                    e.getPlayer().getInventory().setItem(8, itemspeed);
                    e.getPlayer().getInventory().remove(hand);
                    e.getPlayer().sendMessage("§b§lPlayerSpeed §8§l| §a§lsuperspeed ON!");
                    // The duration is Integer.MAX_VALUE ticks and amplifier 3, which is Speed IV
                    // because amplifiers count from zero.
                    e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 3));
                } else if (p.getItemInHand().getType().equals(Material.SUGAR)) {
                    // remove(hand) matches the held sugar stack, and the gunpowder placed
                    // afterwards is a different material, so it is not removed.
                    e.getPlayer().getInventory().remove(hand);
                    e.getPlayer().sendMessage("§b§lPlayerSpeed §8§l| §c§lsuperspeed OFF!");
                    e.getPlayer().removePotionEffect(PotionEffectType.SPEED);
                    ItemStack itemspeed = new ItemStack(Material.SULPHUR);
                    ItemMeta itemspeedmeta = itemspeed.getItemMeta();
                    itemspeedmeta.setDisplayName("§b§lPlayerSpeed §4> §c§nOFF§4 <");
                    itemspeed.setItemMeta(itemspeedmeta);
                    e.getPlayer().getInventory().setItem(8, itemspeed);
                }
            }
        } else {
            p.sendMessage("Sorry! You cannot use this!");
        }
        }
}
