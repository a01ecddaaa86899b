// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private final Entity entity;
	public Camera(Entity entity) { this.entity = entity; }
	public Vec3 forward() { return Vec3.directionFromRotation(entity.getXRot(), entity.getYRot()); }
	/**
	 * The aspect ratio is fixed at 16:9; Minecraft takes it from the window size.
	 */
	public NearPlane getNearPlane(float fov) { double halfHeight = 0.05 * Math.tan(Math.toRadians(fov / 2)); return new NearPlane(forward(), halfHeight * 16 / 9, halfHeight); }

	public record NearPlane(Vec3 forward, double halfWidth, double halfHeight) {
		public Vec3 getPointOnPlane(float x, float y) { return forward.addLocalCoordinates(new Vec3(-x * halfWidth, y * halfHeight, 0.05)); }
	}
}
