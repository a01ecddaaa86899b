package pet.sylveon.grapplinghooke;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import pet.sylveon.grapplinghooke.networking.ModifyRestingPayload;

class InitializationTest {
    static Identifier id(String path) { return Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, path); }

    @Test
    void entrypointsRegisterTheModsParts() {
        Main.boot();
        Item hooke = BuiltInRegistries.ITEM.getValue(id("grappling_hooke"));
        assertEquals(384, hooke.maxDamage);
        assertEquals(1, hooke.maxStackSize);
        assertSame(HookeComponents.RESTING_DISTANCE, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(id("resting")));
        assertSame(HookeEntityTypes.HOOK, BuiltInRegistries.ENTITY_TYPE.getValue(id("hook")));
        for (String effect : List.of("stiffness", "min_resting", "max_resting", "hooke_fired"))
            assertNotNull(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE.getValue(id(effect)), effect);
        assertSame(HookeSounds.HOOKE_LAUNCH, BuiltInRegistries.SOUND_EVENT.getValue(id("hooke_launch")));
        assertSame(HookeSounds.HOOKE_HIT, BuiltInRegistries.SOUND_EVENT.getValue(id("hooke_hit")));
        assertTrue(PayloadTypeRegistry.serverboundPlay().codecs.containsKey(ModifyRestingPayload.TYPE));
        assertTrue(EntityRenderers.PROVIDERS.containsKey(HookeEntityTypes.HOOK));
        assertTrue(ConditionalItemModelProperties.ID_MAPPER.containsKey(id("cast")));
        List<Item> tab = CreativeModeTabs.toolsAndUtilities();
        assertEquals(tab.indexOf(Items.WARPED_FUNGUS_ON_A_STICK) + 1, tab.indexOf(hooke));

        Minecraft mc = new Minecraft();
        assertEquals(40, mc.give("grapplinghooke:grappling_hooke").getOrDefault(HookeComponents.RESTING_DISTANCE, 0));
        assertEquals(55, mc.give("grapplinghooke:grappling_hooke[grapplinghooke:resting=55]").getOrDefault(HookeComponents.RESTING_DISTANCE, 0));
        assertThrows(IllegalArgumentException.class, () -> mc.give("grapplinghooke:grappling_hooke[grapplinghooke:resting=-5]"));
    }
}
