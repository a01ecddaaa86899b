// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class GameRenderer {
	private final GameRenderState gameRenderState = new GameRenderState();
	public GameRenderState getGameRenderState() { return gameRenderState; }

	public static class GameRenderState {
		public final WindowRenderState windowRenderState = new WindowRenderState();
	}

	public static class WindowRenderState {
		public float appropriateLineWidth = 2.5F;
	}
}
