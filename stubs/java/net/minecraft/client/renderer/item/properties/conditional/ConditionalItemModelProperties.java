// Stand-in for Minecraft.
package net.minecraft.client.renderer.item.properties.conditional;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.resources.Identifier;

public class ConditionalItemModelProperties {
	public static final Map<Identifier, MapCodec<? extends ConditionalItemModelProperty>> ID_MAPPER = new HashMap<>();
}
