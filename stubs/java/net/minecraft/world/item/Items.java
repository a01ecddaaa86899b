// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	/**
	 * Registers only these five of Minecraft's items.
	 */
	public static final Item AIR = register("air");
	public static final Item STICK = register("stick");
	public static final Item FISHING_ROD = register("fishing_rod");
	public static final Item WARPED_FUNGUS_ON_A_STICK = register("warped_fungus_on_a_stick");
	public static final Item SHEARS = register("shears");

	private static Item register(String name) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
	}
}
