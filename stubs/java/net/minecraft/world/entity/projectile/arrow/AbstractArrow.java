// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
	private static final EntityDataAccessor<Boolean> IN_GROUND = SynchedEntityData.defineId(AbstractArrow.class, EntityDataSerializers.BOOLEAN);
	private SoundEvent soundEvent = getDefaultHitGroundSoundEvent();
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

	/**
	 * The pickup and weapon stacks are ignored here, while Minecraft stores them on the arrow.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup, ItemStack weapon) {
		this(type, level);
		pos = owner.getEyePosition(1);
		setOwner(owner);
	}
	protected void defineSynchedData(SynchedEntityData.Builder entityData) { entityData.define(IN_GROUND, false); }
	protected abstract SoundEvent getDefaultHitGroundSoundEvent();
	public void setSoundEvent(SoundEvent soundEvent) { this.soundEvent = soundEvent; }
	public boolean isInGround() { return entityData.get(IN_GROUND); }

	/**
	 * Moves in steps of at most 0.1 block; drag 0.99 and gravity 0.05 match Minecraft, but there
	 * is no water drag or rotation update.
	 */
	public void tick() {
		if (isInGround()) return;
		Vec3 step = deltaMovement.scale(1 / Math.ceil(deltaMovement.length() / 0.1));
		for (Vec3 end = pos.add(deltaMovement); pos.distanceToSqr(end) > 1.0E-6; pos = pos.add(step)) {
			Vec3 next = pos.add(step);
			HitResult hit = level().isSolid(next) ? new BlockHitResult() : null;
			for (Entity entity : level().entities)
				if (entity != this && entity != getOwner() && entity.getBoundingBox().contains(next)) hit = new HitResult(HitResult.Type.ENTITY);
			if (hit != null) {
				hitTargetOrDeflectSelf(hit).deflect(this);
				return;
			}
		}
		deltaMovement = deltaMovement.scale(0.99).add(0, -0.05, 0);
	}
	protected void onHitBlock(BlockHitResult hitResult) { entityData.set(IN_GROUND, true); deltaMovement = Vec3.ZERO; level().playSound(null, getX(), getY(), getZ(), soundEvent, getSoundSource()); }
	public String toString() { return super.toString() + (isInGround() ? " stuck" : " flying"); }
}
