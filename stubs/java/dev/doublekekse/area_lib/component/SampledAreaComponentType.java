// Stand-in for Area Lib.
package dev.doublekekse.area_lib.component;

import com.mojang.serialization.Codec;
import net.minecraft.resources.Identifier;

public record SampledAreaComponentType<T>(Identifier id, Codec<T> codec) {}
