// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class Registries {
	public static final ResourceKey<Registry<Item>> ITEM = root("item");
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = root("entity_type");
	public static final ResourceKey<Registry<DataComponentType<?>>> ENCHANTMENT_EFFECT_COMPONENT_TYPE = root("enchantment_effect_component_type");
	private static <T> ResourceKey<Registry<T>> root(String name) { return new ResourceKey<>(Identifier.withDefaultNamespace(name)); }
}
