// Stand-in for the Bukkit API.
package org.bukkit.inventory;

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

	public void remove(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (item.equals(items[slot])) {
				items[slot] = null;
			}
		}
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	/**
	 * Takes any slot, unlike Bukkit, which rejects one outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
