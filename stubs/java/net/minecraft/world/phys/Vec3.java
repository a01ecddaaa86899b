// Stand-in for Minecraft.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;
	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public static Vec3 directionFromRotation(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public Vec3 add(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
	public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
	public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
	public double length() { return Math.sqrt(dot(this)); }
	public double distanceToSqr(Vec3 v) { return subtract(v).dot(subtract(v)); }
	public Vec3 normalize() { return length() < 1.0E-5 ? ZERO : scale(1 / length()); }
	public Vec3 xRot(float radians) { return new Vec3(x, y * Math.cos(radians) + z * Math.sin(radians), z * Math.cos(radians) - y * Math.sin(radians)); }
	public Vec3 yRot(float radians) { return new Vec3(x * Math.cos(radians) + z * Math.sin(radians), y, z * Math.cos(radians) - x * Math.sin(radians)); }

	public Vec3 addLocalCoordinates(Vec3 local) {
		Vec3 forward = normalize(), left = new Vec3(forward.z, 0, -forward.x).normalize();
		Vec3 up = new Vec3(forward.y * left.z - forward.z * left.y, forward.z * left.x - forward.x * left.z, forward.x * left.y - forward.y * left.x);
		return left.scale(local.x).add(up.scale(local.y)).add(forward.scale(local.z));
	}
	/**
	 * Rounds to two decimals, while Minecraft prints full doubles.
	 */
	public String toString() { return "(%.2f, %.2f, %.2f)".formatted(x, y, z); }
}
