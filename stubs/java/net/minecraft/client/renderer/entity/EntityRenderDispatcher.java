// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityRenderDispatcher {
	public final Options options;
	public final Camera camera;
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();

	public EntityRenderDispatcher(Options options, Camera camera) {
		this.options = options;
		this.camera = camera;
		var context = new EntityRendererProvider.Context(this);
		EntityRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public SubmitNodeCollector render(Level level) {
		SubmitNodeCollector collector = new SubmitNodeCollector();
		Frustum frustum = new Frustum();
		Vec3 eye = camera.position();
		for (Entity entity : level.entities) {
			EntityRenderer renderer = renderers.get(entity.type);
			if (renderer == null || !renderer.shouldRender(entity, frustum, eye.x, eye.y, eye.z)) continue;
			Object state = renderer.createRenderState();
			renderer.extractRenderState(entity, state, 1.0F);
			PoseStack poseStack = new PoseStack();
			poseStack.translate(entity.position());
			renderer.submit(state, poseStack, collector, new CameraRenderState());
		}
		return collector;
	}
}
