/*
 * Common initializer that registers the mod's entity types, items, enchantment effect components,
 * data components, network handlers and sounds, then checks for the area_lib mod and sets up its
 * compat layer only when it is loaded.
 */
package pet.sylveon.grapplinghooke;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pet.sylveon.grapplinghooke.compat.arealib.HookeAreaLib;

public class GrapplingHooke implements ModInitializer {
    public static final String MOD_ID = "grapplinghooke";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Set once inside onInitialize, so code that reads it before then sees area_lib as absent.
     */
    public static boolean isAreaLibPresent = false;

    @Override
    public void onInitialize() {
        HookeEntityTypes.initialize();
        HookeItems.initialize();
        HookeEnchantments.initialize();
        HookeComponents.initialize();
        HookeNetworking.initialize();
        HookeSounds.initialize();

        isAreaLibPresent = FabricLoader.getInstance().isModLoaded("area_lib");
        if (isAreaLibPresent) HookeAreaLib.initialize();

        LOGGER.info("F=-kx");
    }
}
