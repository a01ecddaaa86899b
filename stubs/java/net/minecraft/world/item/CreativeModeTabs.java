// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = new ResourceKey<>(Identifier.withDefaultNamespace("tools_and_utilities"));

	public static List<Item> toolsAndUtilities() {
		// Starts from a fixed three-item list, not Minecraft's full tab contents.
		var output = new CreativeModeTabEvents.Output(new ArrayList<>(List.of(Items.FISHING_ROD, Items.WARPED_FUNGUS_ON_A_STICK, Items.SHEARS)));
		CreativeModeTabEvents.modifyOutputEvent(TOOLS_AND_UTILITIES).listeners().forEach(listener -> listener.accept(output));
		return output.items();
	}
}
