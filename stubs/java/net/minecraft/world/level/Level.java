// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Level {
	private final boolean clientSide;
	public final Set<List<Integer>> blocks;
	public final List<Entity> entities = new ArrayList<>();
	protected Level(boolean clientSide, Set<List<Integer>> blocks) { this.clientSide = clientSide; this.blocks = blocks; }
	public boolean isClientSide() { return clientSide; }
	public MinecraftServer getServer() { return null; }
	public boolean isSolid(Vec3 point) { return point.y < 0 || blocks.contains(List.of((int) Math.floor(point.x), (int) Math.floor(point.y), (int) Math.floor(point.z))); }
	public void tick() { for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.tick(); }

	/**
	 * Prints a line on the server side and does nothing on the client, where Minecraft broadcasts
	 * or plays the sound.
	 */
	public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source) {
		if (clientSide) return;
		var definitions = ResourceManager.json("assets/" + sound.location().namespace() + "/sounds.json");
		System.out.println("[sound] " + sound.location() + (definitions != null && definitions.has(sound.location().path()) ? "" : " missing") + " at " + new Vec3(x, y, z));
	}
}
