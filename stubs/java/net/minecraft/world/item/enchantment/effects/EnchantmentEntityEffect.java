// Stand-in for Minecraft: every effect is minecraft:play_sound.
package net.minecraft.world.item.enchantment.effects;

import com.mojang.serialization.Codec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.phys.Vec3;

public interface EnchantmentEntityEffect {
	Codec<EnchantmentEntityEffect> CODEC = json -> {
		SoundEvent sound = SoundEvent.createVariableRangeEvent(Identifier.parse(json.getAsJsonObject().get("sound").getAsString()));
		// Unlike Minecraft's play_sound, this ignores entity silence and has no volume or pitch.
		return (level, enchantmentLevel, item, entity, origin) -> level.playSound(null, origin.x, origin.y, origin.z, sound, entity.getSoundSource());
	};
	void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 origin);
}
