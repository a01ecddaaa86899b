/*
 * Registers the persistent integer component that holds a grappling hook's resting distance,
 * encoded with a non-negative integer codec.
 */
package pet.sylveon.grapplinghooke;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public class HookeComponents {
    public static final DataComponentType<Integer> RESTING_DISTANCE = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, "resting"), DataComponentType.<Integer>builder().persistent(ExtraCodecs.NON_NEGATIVE_INT).build());
    /**
     * Empty; calling it loads the class so the static registration above runs.
     */
    public static void initialize() {}
}
