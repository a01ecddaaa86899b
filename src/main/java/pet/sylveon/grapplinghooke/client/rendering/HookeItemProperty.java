/*
 * Provides an item-model condition that is true only while the owner is a player with a hook out
 * and the rendered stack is the one held in the hook's arm. The unit codec means the property
 * carries no settings.
 */
package pet.sylveon.grapplinghooke.client.rendering;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public class HookeItemProperty implements ConditionalItemModelProperty {
	public static final MapCodec<HookeItemProperty> MAP_CODEC = MapCodec.unit(new HookeItemProperty());

	public boolean get(ItemStack itemStack, @Nullable ClientLevel level, @Nullable LivingEntity owner, int seed, ItemDisplayContext displayContext) {
        if (owner instanceof Player player && player.grapplinghooke$hasHook()) {
            var holdingArm = HookeRenderer.getHoldingArm(player);
            // The stacks are compared by reference, so an equal stack in the other hand does not
            // count.
            return owner.getItemHeldByArm(holdingArm) == itemStack;
        }
		return false;
	}

	public MapCodec<? extends ConditionalItemModelProperty> type() {
		return MAP_CODEC;
	}
}
