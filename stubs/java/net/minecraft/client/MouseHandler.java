// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.entity.player.Inventory;

public class MouseHandler {
	private Minecraft minecraft;
	public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }

	public void onScroll(long handle, double xoffset, double yoffset) {
		// Fractional scrolls are cut off rather than accumulated across events as in Minecraft.
		int wheel = (int) yoffset;
		Inventory inventory = minecraft.player.getInventory();
		inventory.setSelectedSlot(Math.floorMod(inventory.getSelectedSlot() - wheel, 9));
	}
}
