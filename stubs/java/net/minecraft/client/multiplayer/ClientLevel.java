// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Set<List<Integer>> blocks) { super(true, blocks); }
}
