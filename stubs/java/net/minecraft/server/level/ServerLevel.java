// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server, Set<List<Integer>> blocks) { super(false, blocks); this.server = server; }
	public MinecraftServer getServer() { return server; }
	/**
	 * Only stores the entity, without Minecraft's check for an entity already present.
	 */
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
