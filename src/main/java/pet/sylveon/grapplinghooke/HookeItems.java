/*
 * Registers the grappling hook item with its default properties and inserts it into the Tools and
 * Utilities creative tab right after the warped fungus on a stick.
 */
package pet.sylveon.grapplinghooke;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import pet.sylveon.grapplinghooke.item.GrapplingHookeItem;

public class HookeItems {
	/**
	 * New stacks start with a resting distance of 40, the same fallback the networking handler
	 * uses when the component is missing; each stack holds one item with 384 durability.
	 */
	public static final GrapplingHookeItem GRAPPLING_HOOKE = register("grappling_hooke", GrapplingHookeItem::new,
            new Item.Properties()
                    .durability(384)
                    .enchantable(1)
                    .stacksTo(1)
                    .component(HookeComponents.RESTING_DISTANCE, 40)
                    .useCooldown(0.2f)
    );

    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(creativeTab -> creativeTab.insertAfter(Items.WARPED_FUNGUS_ON_A_STICK, GRAPPLING_HOOKE));
    }

    public static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory, Item.Properties settings) {
        final ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, name));

        // setId has to run before the factory, because building an Item reads its id from the
        // properties.
        T item = itemFactory.apply(settings.setId(itemKey));
        return Registry.register(BuiltInRegistries.ITEM, itemKey, item);
    }
}
