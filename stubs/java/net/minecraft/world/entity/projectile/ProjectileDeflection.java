// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

public interface ProjectileDeflection {
	ProjectileDeflection NONE = projectile -> {};
	ProjectileDeflection REVERSE = projectile -> projectile.deltaMovement = projectile.deltaMovement.scale(-1);
	void deflect(Projectile projectile);
}
