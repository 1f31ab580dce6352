/*
 * Gives each joining player a named gunpowder toggle in hotbar slot 8 and flips it on right-click:
 * gunpowder becomes a named sugar item and grants Speed, and sugar turns back into gunpowder and
 * removes Speed. Both handlers share slot 8 and the display-name prefix. The click handler uses
 * only that prefix to recognise the toggle, then uses the item type to pick the direction.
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

public class Main extends JavaPlugin implements Listener{
	public void onEnable(){
	    // Registers this class as its own listener; without this call neither event handler runs.
	    Bukkit.getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("PlayerSpeed has been enabled!");
	}
	 
	public void onDisable(){
		getLogger().info("PlayerSpeed has been disabled!");
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		//Template für Speed Item
		ItemStack itemspeed = new ItemStack(Material.SULPHUR);
		ItemMeta itemspeedmeta = itemspeed.getItemMeta();
		itemspeedmeta.setDisplayName("§b§l PlayerSpeed §4> §c§n OFF §4<");
		// setItem overwrites whatever the player already had in slot 8 each time they join.
		itemspeed.setItemMeta(itemspeedmeta);
		((Player) e.getPlayer()).getInventory().setItem(8, itemspeed);
	}
    @EventHandler
    public void onclickevent(PlayerInteractEvent e){
		Player p = e.getPlayer();
		ItemStack hand = p.getItemInHand();
		// String.valueOf turns a missing display name into "null", so unnamed items fail the
		// prefix test instead of throwing.
		if(!hand.hasItemMeta() || !String.valueOf(hand.getItemMeta().getDisplayName()).startsWith("§b§l PlayerSpeed")){
			return;
		}
    	// The permission is checked only after the name test, so the refusal message reaches only
    	// players holding the toggle, and it does so on any action, left-clicks included.
    	if(p.hasPermission("playerspeed.use")){
    		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
				// Past the name check above, only the OFF toggle in hand
				// triggers this.
				if(((Player)e.getPlayer()).getItemInHand().getType().equals(Material.SULPHUR)){
					//item im Inventar eine Farbe geben
		    		ItemStack itemspeed1 = new ItemStack(Material.SUGAR);
		    		ItemMeta itemspeed1meta = itemspeed1.getItemMeta();
		    		itemspeed1meta.setDisplayName("§b§l PlayerSpeed §2> §a§n ON §2 <");
		    		itemspeed1.setItemMeta(itemspeed1meta);
		    		((Player) e.getPlayer()).getInventory().setItem(8, itemspeed1);
					//item verschwinden lassen
		    		e.getPlayer().getInventory().remove(hand);
					e.getPlayer().sendMessage("§b§l PlayerSpeed §8§l | §a§l Superspeed: ON!");
					// Amplifier 3 is Speed level IV. A duration of Integer.MAX_VALUE ticks keeps
					// it active until the sugar branch removes it.
					e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 3));
					// Without this return, a toggle clicked in slot 8 would now be sugar in hand,
					// and the next block would switch Speed straight back off.
					return;
					}
    			}
    		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
				// remove(ItemStack) clears only the stacks equal to the one in
				// hand.
				if(((Player)e.getPlayer()).getItemInHand().getType().equals(Material.SUGAR)){
				//item im Inventar entfernen
				e.getPlayer().getInventory().remove(hand);
				e.getPlayer().sendMessage("§b§l PlayerSpeed §8§l | §c§l Superspeed: OFF!");
				//speed wieder weg machen
				e.getPlayer().removePotionEffect(PotionEffectType.SPEED);
    			//item wieder erstellen
        		ItemStack itemspeed2 = new ItemStack(Material.SULPHUR);
        		ItemMeta itemspeed2meta = itemspeed2.getItemMeta();
        		// This name need not match the join-time text exactly, since clicks compare only
        		// the "§b§l PlayerSpeed" prefix.
        		itemspeed2meta.setDisplayName("§b§l PlayerSpeed §4> §c§n OFF §4 >");
        		itemspeed2.setItemMeta(itemspeed2meta);
        		((Player) e.getPlayer()).getInventory().setItem(8, itemspeed2);
        		}
    		}
    	}
    	else{
    		p.sendMessage("Sorry, you don't have the permission to use this!");
    	}
    }
}
