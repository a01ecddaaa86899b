// Stand-in for Area Lib.
package dev.doublekekse.area_lib.registry;

import com.mojang.serialization.Codec;
import dev.doublekekse.area_lib.component.SampledAreaComponentType;
import java.util.*;
import net.minecraft.resources.Identifier;

public class AreaComponentRegistry {
	public static final Map<Identifier, SampledAreaComponentType<?>> SAMPLED = new HashMap<>();
	public static <T> SampledAreaComponentType<T> registerSampled(Identifier id, Codec<T> codec) { var type = new SampledAreaComponentType<>(id, codec); SAMPLED.put(id, type); return type; }
}
