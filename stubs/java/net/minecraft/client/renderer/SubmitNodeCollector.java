// Stand-in for Minecraft's SubmitNodeCollector: records what a frame drew.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class SubmitNodeCollector {
	public final List<Object> submitted = new ArrayList<>();

	public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
		VertexConsumer buffer = new VertexConsumer(renderType);
		renderer.render(poseStack.last(), buffer);
		submitted.add(buffer);
	}

	public void submitTexture(Identifier texture) { submitted.add("texture " + ResourceManager.describe("assets/" + texture.namespace() + "/" + texture.path(), texture)); }

	public String toString() { return submitted.stream().map(String::valueOf).reduce((a, b) -> a + "\n" + b).orElse("nothing drawn"); }

	public interface CustomGeometryRenderer {
		void render(PoseStack.Pose pose, VertexConsumer buffer);
	}
}
