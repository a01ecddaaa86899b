// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	public final Map<Identifier, T> entries = new LinkedHashMap<>();
	/**
	 * Duplicate ids silently overwrite here, whereas Minecraft's registry throws on a duplicate
	 * key.
	 */
	public static <T> T register(Registry<? super T> registry, Identifier id, T value) { registry.entries.put(id, value); return value; }
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
	public T getValue(Identifier id) { return entries.get(id); }
	public Identifier getKey(T value) { return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
}
