// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public float yBodyRot, yBodyRotO;
	private ItemStack useItem = ItemStack.EMPTY;
	protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	public abstract ItemStack getItemInHand(InteractionHand hand);
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
	public ItemStack getItemHeldByArm(HumanoidArm arm) { return getItemInHand(arm == getMainArm() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND); }
	/**
	 * Always 0 here, while Minecraft returns the arm-swing progress.
	 */
	public float getAttackAnim(float partialTicks) { return 0; }
	public float getScale() { return 1; }
	public boolean isSleeping() { return false; }
	public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); }
	/**
	 * Passes 0 as timeLeft, while Minecraft passes the remaining use ticks.
	 */
	public void releaseUsingItem() { if (!useItem.isEmpty()) useItem.getItem().releaseUsing(useItem, level(), this, 0); useItem = ItemStack.EMPTY; }
}
