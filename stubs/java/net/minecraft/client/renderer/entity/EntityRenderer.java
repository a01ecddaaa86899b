// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S> {
	protected final EntityRenderDispatcher entityRenderDispatcher;
	protected EntityRenderer(EntityRendererProvider.Context context) { entityRenderDispatcher = context.entityRenderDispatcher(); }
	/**
	 * Camera coordinates are ignored here, while Minecraft also checks the render distance first.
	 */
	public boolean shouldRender(T entity, Frustum culler, double camX, double camY, double camZ) { return !affectedByCulling(entity) || culler.isVisible(entity.getBoundingBox()); }
	protected boolean affectedByCulling(T entity) { return true; }
	public abstract S createRenderState();
	public void extractRenderState(T entity, S state, float partialTicks) {}
	public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {}
}
