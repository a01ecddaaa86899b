// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<Consumer<Output>>> EVENTS = new HashMap<>();
	public static Event<Consumer<Output>> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event<>()); }
	public record Event<T>(List<T> listeners) { Event() { this(new ArrayList<>()); } public void register(T listener) { listeners.add(listener); } }
	/**
	 * An item missing from the tab gives index -1 + 1 = 0, so inserted items go to the front;
	 * Fabric appends them at the end.
	 */
	public record Output(List<Item> items) { public void insertAfter(Item after, Item... inserted) { items.addAll(items.indexOf(after) + 1, List.of(inserted)); } }
}
