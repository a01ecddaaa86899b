// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
	public static int ceil(double value) { return (int) Math.ceil(value); }
	/**
	 * Exact Math.sin and Math.cos are used here, while Minecraft reads a lookup table.
	 */
	public static float sin(float value) { return (float) Math.sin(value); }
	public static float cos(float value) { return (float) Math.cos(value); }
	public static float sqrt(float value) { return (float) Math.sqrt(value); }
	public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
