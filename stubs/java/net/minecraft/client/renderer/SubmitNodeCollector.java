// Stand-in for Minecraft: records what a frame drew.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class SubmitNodeCollector {
	public final List<Object> submitted = new ArrayList<>();

	public void submitCustomGeometry(PoseStack poseStack, String renderType, BiConsumer<PoseStack.Pose, VertexConsumer> renderer) {
		VertexConsumer buffer = new VertexConsumer(renderType);
		renderer.accept(poseStack.last(), buffer);
		// Keeps each filled buffer in a list for inspection, where Minecraft queues it for
		// drawing.
		submitted.add(buffer);
	}
	public void submitTexture(Identifier texture) { submitted.add("texture " + ResourceManager.describe("assets/" + texture.namespace() + "/" + texture.path(), texture)); }
	public String toString() { return String.join("\n", submitted.stream().map(String::valueOf).toList()); }
}
