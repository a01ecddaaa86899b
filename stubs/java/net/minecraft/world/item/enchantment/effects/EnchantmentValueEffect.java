// Stand-in for Minecraft: every effect is minecraft:add.
package net.minecraft.world.item.enchantment.effects;

import com.mojang.serialization.Codec;

public interface EnchantmentValueEffect {
	Codec<EnchantmentValueEffect> CODEC = json -> {
		float amount = json.getAsJsonObject().get("value").getAsFloat();
		// Adds a fixed amount, ignoring enchantmentLevel.
		return (enchantmentLevel, value) -> value + amount;
	};
	float process(int enchantmentLevel, float value);
}
