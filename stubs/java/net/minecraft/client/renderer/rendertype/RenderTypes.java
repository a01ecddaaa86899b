// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

public class RenderTypes {
	public static String lines() { return "lines"; }
}
