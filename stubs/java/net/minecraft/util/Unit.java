// Stand-in for Minecraft.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public enum Unit {
	INSTANCE;
	public static final Codec<Unit> CODEC = json -> INSTANCE;
}
