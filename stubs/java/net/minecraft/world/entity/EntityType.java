// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace("player"), Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F).build(null));
	public static final EntityType<Entity> ARMOR_STAND = Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace("armor_stand"), Builder.<Entity>of(Entity::new, MobCategory.MISC).sized(0.5F, 2).build(null));
	private final BiFunction<EntityType<T>, Level, T> factory;
	public final float width, height;
	private EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
	public T create(Level level) { return factory.apply(this, level); }
	public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

	public static class Builder<T extends Entity> {
		private final BiFunction<EntityType<T>, Level, T> factory;
		private float width, height;
		private Builder(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
		/**
		 * The category is ignored here, while Minecraft keeps it on the type.
		 */
		public static <T extends Entity> Builder<T> of(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * The key is ignored here, while Minecraft derives the description id and loot table from
		 * it.
		 */
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height); }
	}
}
