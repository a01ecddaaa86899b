// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.server.level.*;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	private final Item item;
	public int damage;
	private final Map<DataComponentType<?>, Object> components;
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();
	public ItemStack(Item item) { components = new LinkedHashMap<>((this.item = item).components); }
	/**
	 * Unlike Minecraft, which checks for air or a count of zero, this stub has no count and calls
	 * a fully damaged stack empty.
	 */
	public boolean isEmpty() { return item == Items.AIR || item.maxDamage > 0 && damage >= item.maxDamage; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) { if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) onBreak.accept(item); }
	public String toString() { return isEmpty() ? "empty" : item + " damage " + damage + "/" + item.maxDamage + " " + components; }
}
