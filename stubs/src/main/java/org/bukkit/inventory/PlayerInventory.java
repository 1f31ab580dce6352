// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	private int heldItemSlot;

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void remove(Material material) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].getType() == material) {
				items[slot] = null;
			}
		}
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
