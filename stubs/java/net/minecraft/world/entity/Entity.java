// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	public final EntityType<?> type;
	private final Level level;
	public final SynchedEntityData entityData;
	public Vec3 pos = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	public float xRot, yRot;
	private boolean removed;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData(new SynchedEntityData.Builder(entityData = new SynchedEntityData())); }
	protected void defineSynchedData(SynchedEntityData.Builder entityData) {}
	public void tick() {}
	public Level level() { return level; }
	public Vec3 position() { return pos; }
	/**
	 * partialTicks is ignored here, while Minecraft interpolates from the previous tick's
	 * position.
	 */
	public Vec3 getPosition(float partialTicks) { return pos; }
	/**
	 * Eye height is 0.9 of the type height for every type here (1.62 for the 1.8-tall player), not
	 * a per-type setting.
	 */
	public Vec3 getEyePosition(float partialTicks) { return pos.add(0, type.height * 0.9, 0); }
	public double getX() { return pos.x; }
	public double getY() { return pos.y; }
	public double getZ() { return pos.z; }
	public float getXRot() { return xRot; }
	public float getYRot() { return yRot; }
	public AABB getBoundingBox() { return new AABB(pos.x - type.width / 2, pos.y, pos.z - type.width / 2, pos.x + type.width / 2, pos.y + type.height, pos.z + type.width / 2); }
	public double distanceToSqr(Vec3 point) { return pos.distanceToSqr(point); }
	public void push(Vec3 force) { deltaMovement = deltaMovement.add(force); }
	public Entity getRootVehicle() { return this; }
	public boolean isAffectedByFluids() { return true; }
	public boolean isCrouching() { return false; }
	public boolean canInteractWithLevel() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; level.entities.remove(this); }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	public String toString() { return type + " at " + pos + " motion " + deltaMovement + " " + entityData; }
}
