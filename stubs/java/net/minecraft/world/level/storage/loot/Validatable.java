// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.function.Function;
import net.minecraft.util.context.ContextKeySet;

public interface Validatable {
	void validate(ContextKeySet params);

	static <T extends Validatable> Function<List<T>, List<T>> listValidatorForContext(ContextKeySet params) {
		return list -> {
			list.forEach(element -> element.validate(params));
			return list;
		};
	}
}
