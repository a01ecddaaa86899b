// Stand-in for Minecraft. A loot context is a map.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;
import net.minecraft.world.phys.Vec3;
import org.apache.commons.lang3.mutable.MutableFloat;

public class Enchantment {
	private final Map<DataComponentType<?>, Object> effects = new HashMap<>();

	public Enchantment(JsonObject json) {
		for (var entry : json.getAsJsonObject("effects").entrySet()) {
			var type = Objects.requireNonNull(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE.getValue(Identifier.parse(entry.getKey())), "Unknown effect component " + entry.getKey());
			effects.put(type, type.codec().parse(entry.getValue()));
		}
	}
	public <T> List<T> getEffects(DataComponentType<List<T>> type) { return (List<T>) effects.getOrDefault(type, List.of()); }

	public void modifyItemFilteredCount(DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> type, ServerLevel level, int enchantmentLevel, ItemStack stack, MutableFloat value) {
		// The context has only the tool, while Minecraft also adds enchantment_level.
		applyEffects(getEffects(type), Map.of("tool", stack), effect -> value.setValue(effect.process(enchantmentLevel, value.floatValue())));
	}

	public static <T> void applyEffects(List<ConditionalEffect<T>> effects, Map<String, Object> context, Consumer<T> applier) {
		effects.stream().filter(effect -> effect.matches(context)).forEach(effect -> applier.accept(effect.effect()));
	}
	/**
	 * Ignores level and enchantmentLevel, so unlike Minecraft's context there is no
	 * enchantment_level entry.
	 */
	public static Map<String, Object> entityContext(ServerLevel level, int enchantmentLevel, Entity entity, Vec3 origin) { return Map.of("this_entity", entity, "origin", origin); }
}
