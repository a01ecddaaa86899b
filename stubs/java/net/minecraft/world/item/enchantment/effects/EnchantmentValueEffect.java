// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment.effects;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public interface EnchantmentValueEffect {
	Codec<EnchantmentValueEffect> CODEC = json -> {
		JsonObject effect = json.getAsJsonObject();
		if (!effect.get("type").getAsString().equals("minecraft:add")) throw new IllegalArgumentException("Unknown value effect " + effect.get("type"));
		float amount = effect.get("value").getAsFloat();
		return (enchantmentLevel, value) -> value + amount;
	};

	float process(int enchantmentLevel, float value);
}
