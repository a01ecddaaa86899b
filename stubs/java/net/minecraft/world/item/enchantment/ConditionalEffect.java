// Stand-in for Minecraft: the condition is this entity's is_sneaking.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.Validatable;

public record ConditionalEffect<T>(T effect, Optional<Boolean> requirements) implements Validatable {
	public static <T> Codec<ConditionalEffect<T>> codec(Codec<T> effectCodec) {
		return json -> {
			// Requirements other than an entity predicate's is_sneaking flag throw here, while
			// Minecraft parses any loot condition.
			JsonObject requirements = json.getAsJsonObject().getAsJsonObject("requirements");
			return new ConditionalEffect<>(effectCodec.parse(json.getAsJsonObject().get("effect")),
					Optional.ofNullable(requirements).map(r -> r.getAsJsonObject("predicate").getAsJsonObject("flags").get("is_sneaking").getAsBoolean()));
		};
	}

	public void validate(ContextKeySet params) {
		if (requirements.isPresent() && !params.allowed().contains("this_entity")) throw new IllegalArgumentException("Parameter this_entity is not provided in this context");
	}
	public boolean matches(Map<String, Object> context) { return requirements.isEmpty() || context.get("this_entity") instanceof Entity entity && entity.isCrouching() == requirements.get(); }
}
