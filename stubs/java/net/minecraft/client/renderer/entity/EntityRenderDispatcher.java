// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	public final Options options;
	public final Camera camera;
	public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();

	public EntityRenderDispatcher(Options options, Camera camera) {
		this.options = options;
		this.camera = camera;
		var context = new EntityRendererProvider.Context(this);
		// Renderers are built once, in the constructor, where Minecraft builds them on each
		// resource reload.
		EntityRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}
}
