// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.function.Consumer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Projectile extends Entity {
	private Entity owner;
	public Projectile(EntityType<?> type, Level level) { super(type, level); }
	public Entity getOwner() { return owner; }
	public void setOwner(Entity owner) { this.owner = owner; }

	public static <T extends Projectile> T spawnProjectile(T projectile, ServerLevel level, ItemStack stack, Consumer<T> adjuster) {
		adjuster.accept(projectile);
		level.addFreshEntity(projectile);
		return projectile;
	}
	/**
	 * Roll, inaccuracy and the shooter's own motion are ignored here, while Minecraft adds random
	 * spread and the shooter's velocity.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) { deltaMovement = Vec3.directionFromRotation(xRot, yRot).scale(velocity); }
	protected ProjectileDeflection hitTargetOrDeflectSelf(HitResult hitResult) { if (hitResult instanceof BlockHitResult blockHit) onHitBlock(blockHit); return ProjectileDeflection.NONE; }
	protected void onHitBlock(BlockHitResult hitResult) {}
}
