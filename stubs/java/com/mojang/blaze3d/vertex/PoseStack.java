// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;

import net.minecraft.world.phys.Vec3;

public class PoseStack {
	private final Pose pose = new Pose();
	public void translate(Vec3 offset) { pose.offset = pose.offset.add(offset); }
	public Pose last() { return pose; }

	/**
	 * Pose keeps only a translation, while Blaze3D's Pose also holds rotation and scale matrices.
	 */
	public static class Pose {
		Vec3 offset = Vec3.ZERO;
	}
}
