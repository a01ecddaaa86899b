// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final ItemStack[] hotbar = new ItemStack[9];
	public ItemStack offhand = ItemStack.EMPTY;
	private int selected;
	public Inventory() { Arrays.fill(hotbar, ItemStack.EMPTY); }
	public ItemStack getSelectedItem() { return hotbar[selected]; }
	public int getSelectedSlot() { return selected; }
	/**
	 * No range check here, while Minecraft rejects slots outside the hotbar's 0 to 8.
	 */
	public void setSelectedSlot(int slot) { selected = slot; }
}
