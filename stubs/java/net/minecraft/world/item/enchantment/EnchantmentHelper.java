// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static void runIterationOnItem(ItemStack stack, BiConsumer<Holder<Enchantment>, Integer> visitor) {
		stack.enchantments.forEach((enchantment, level) -> visitor.accept(() -> enchantment, level));
	}
}
