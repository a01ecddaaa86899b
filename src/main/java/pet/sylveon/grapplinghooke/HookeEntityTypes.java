/*
 * Creates and registers the hook projectile's entity type under the mod's "hook" id. The type is a
 * 0.5 by 0.5 block entity in the MISC category, and each instance is built by the hook's
 * constructor.
 */
package pet.sylveon.grapplinghooke;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;

public class HookeEntityTypes {
    public static final ResourceKey<EntityType<?>> HOOK_KEY = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, "hook"));
    public static final EntityType<GrapplingHookeHook> HOOK = Registry.register(BuiltInRegistries.ENTITY_TYPE, HOOK_KEY,
            EntityType.Builder.<GrapplingHookeHook>of(GrapplingHookeHook::new, MobCategory.MISC).sized(0.5F, 0.5F).build(HOOK_KEY));

    /**
     * Calling this loads the class, which runs the static registration above; any later call does
     * nothing.
     */
    public static void initialize() {}
}
