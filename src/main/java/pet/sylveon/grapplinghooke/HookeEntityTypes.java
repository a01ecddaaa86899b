package pet.sylveon.grapplinghooke;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;

public class HookeEntityTypes {
    /**
     * The hook is a misc entity with an arrow's size.
     */
    public static final EntityType<GrapplingHookeHook> HOOK = register("hook",
            EntityType.Builder.<GrapplingHookeHook>of(GrapplingHookeHook::new, MobCategory.MISC).sized(0.5F, 0.5F));

    public static void initialize() {}

    public static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        final ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }
}
