// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	public final ResourceKey<Item> id;
	public final int maxDamage, maxStackSize;
	public final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		id = Objects.requireNonNull(properties.id, "Item id not set");
		maxDamage = properties.durability;
		maxStackSize = properties.maxStackSize;
		components = properties.components;
	}
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { return false; }
	public String toString() { return id.location().toString(); }

	public static class Properties {
		private ResourceKey<Item> id;
		private int durability, maxStackSize = 64;
		private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
		public Properties durability(int durability) { this.durability = durability; return stacksTo(1); }
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		/**
		 * The value is ignored here, while Minecraft stores it as an item component.
		 */
		public Properties enchantable(int value) { return this; }
		/**
		 * Also ignored here, while Minecraft adds a use-cooldown component.
		 */
		public Properties useCooldown(float seconds) { return this; }
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
	}
}
