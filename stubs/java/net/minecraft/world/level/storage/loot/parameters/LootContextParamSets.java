// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;
import net.minecraft.util.context.ContextKeySet;

public class LootContextParamSets {
	public static final ContextKeySet ENCHANTED_ITEM = new ContextKeySet(Set.of("tool", "enchantment_level"));
	public static final ContextKeySet ENCHANTED_ENTITY = new ContextKeySet(Set.of("this_entity", "origin", "enchantment_level"));
}
