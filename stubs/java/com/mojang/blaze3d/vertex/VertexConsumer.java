// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;

import net.minecraft.world.phys.Vec3;

public class VertexConsumer {
	public final String renderType;
	public int vertexCount;
	public Vec3 first, last;
	public VertexConsumer(String renderType) { this.renderType = renderType; }
	public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { last = pose.offset.add(x, y, z); if (vertexCount++ == 0) first = last; return this; }
	/**
	 * Colour, normal and width are dropped here; Blaze3D writes them into each vertex.
	 */
	public VertexConsumer setColor(int argb) { return this; }
	public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
	public VertexConsumer setLineWidth(float width) { return this; }
	public String toString() { return renderType + ": " + vertexCount + " vertices from " + first + " to " + last; }
}
