// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Inventory;

public class MinecraftServer {
	public final ServerLevel level;
	public final ServerPlayer player;
	public final List<Runnable> received = new ArrayList<>();
	/**
	 * Holds exactly one level and one player, unlike Minecraft, which holds many of each.
	 */
	public MinecraftServer(Set<List<Integer>> blocks, Inventory inventory) { level = new ServerLevel(this, blocks); player = new ServerPlayer(level, inventory); }
	public void tick() { received.forEach(Runnable::run); received.clear(); level.tick(); }
}
