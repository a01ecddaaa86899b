// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();
	/**
	 * Owner and serializer are ignored here, while Minecraft numbers each id per owning class.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> serializer) { return new EntityDataAccessor<>(); }
	public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
	public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }
	public void assignValues(SynchedEntityData from) { values.putAll(from.values); }
	public String toString() { return values.values().toString(); }
	public record Builder(SynchedEntityData data) { public <T> Builder define(EntityDataAccessor<T> key, T value) { data.set(key, value); return this; } }
}
