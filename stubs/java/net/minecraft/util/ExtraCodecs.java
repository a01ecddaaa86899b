// Stand-in for Minecraft.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public class ExtraCodecs {
	public static final Codec<Integer> NON_NEGATIVE_INT = json -> {
		int value = json.getAsInt();
		// Throws here, while Minecraft's codec returns an error result instead.
		if (value < 0) throw new IllegalArgumentException("Value must be non-negative: " + value);
		return value;
	};
}
