// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

public class RenderTypes {
	private static final RenderType LINES = new RenderType("lines");

	public static RenderType lines() { return LINES; }
}
