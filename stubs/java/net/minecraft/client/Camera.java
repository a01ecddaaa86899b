// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private final Entity entity;

	public Camera(Entity entity) { this.entity = entity; }

	public Vec3 position() { return entity.getEyePosition(1); }

	public Vec3 forward() { return Vec3.directionFromRotation(entity.getXRot(), entity.getYRot()); }

	/** The near plane lies 0.05 ahead, in a 16:9 window. */
	public NearPlane getNearPlane(float fov) {
		double halfHeight = 0.05 * Math.tan(Math.toRadians(fov / 2));
		return new NearPlane(forward(), halfHeight * 16 / 9, halfHeight);
	}

	public record NearPlane(Vec3 forward, double halfWidth, double halfHeight) {
		/** From the camera to a point of the plane: x from -1 (left edge) to 1 (right), y from -1 (bottom) to 1 (top). */
		public Vec3 getPointOnPlane(float x, float y) { return forward.addLocalCoordinates(new Vec3(-x * halfWidth, y * halfHeight, 0.05)); }
	}
}
