/*
 * Registers the hook's launch and hit sound events under the mod namespace when the class loads;
 * initialize only forces that load.
 */
package pet.sylveon.grapplinghooke;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class HookeSounds {
    public static final SoundEvent HOOKE_LAUNCH = registerSound("hooke_launch");
    public static final SoundEvent HOOKE_HIT = registerSound("hooke_hit");

    public static void initialize() {
    }

    public static SoundEvent registerSound(String id) {
        Identifier identifier = Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, id);
        // A variable-range event has no fixed range, so how far it is heard depends on the volume
        // it is played at.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, identifier, SoundEvent.createVariableRangeEvent(identifier));
    }
}
