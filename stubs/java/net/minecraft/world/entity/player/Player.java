// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import pet.sylveon.grapplinghooke.injection.PlayerHookInjection;

public class Player extends LivingEntity implements PlayerHookInjection {
	private final Inventory inventory;
	public boolean crouching;
	public Player(Level level, Inventory inventory) { super(EntityType.PLAYER, level); this.inventory = inventory; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.offhand; }
	public boolean isCrouching() { return crouching; }
	public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
	public void sendOverlayMessage(Component message) { System.out.println("[overlay] " + message); }

	/**
	 * Lands by lifting the player to the top of a solid block it enters; the 0.08 gravity and 0.98
	 * drag follow Minecraft.
	 */
	public void move() {
		pos = pos.add(deltaMovement);
		if (level().isSolid(pos)) {
			pos = new Vec3(pos.x, Math.floor(pos.y) + 1, pos.z);
			deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
		}
		deltaMovement = deltaMovement.add(0, -0.08, 0).scale(0.98);
	}
}
