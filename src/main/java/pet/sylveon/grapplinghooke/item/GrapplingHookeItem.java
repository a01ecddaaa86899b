/*
 * Defines an item that, while in use, has the server fire a hook projectile whose stiffness and
 * resting distance come from enchantments and a stack component. Releasing it discards the
 * player's hook and costs one durability. Two static helpers compute enchanted maximum and minimum
 * resting distances, each from a base of 40.
 */
package pet.sylveon.grapplinghooke.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.mutable.MutableFloat;

import pet.sylveon.grapplinghooke.GrapplingHooke;
import pet.sylveon.grapplinghooke.HookeComponents;
import pet.sylveon.grapplinghooke.HookeEnchantments;
import pet.sylveon.grapplinghooke.HookeSounds;
import pet.sylveon.grapplinghooke.compat.arealib.HookeAreaLib;
import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;

public class GrapplingHookeItem extends Item {
    public GrapplingHookeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player user, InteractionHand hand) {
        // When the area library is loaded and reports the player disallowed, a red overlay warning
        // is shown and the base Item.use result is returned, so no use starts and no hook spawns.
        if (GrapplingHooke.isAreaLibPresent && HookeAreaLib.isHookeDisallowed(user)) {
            user.sendOverlayMessage(Component.translatable("grapplinghooke.arealib_disallow").withStyle(ChatFormatting.RED));
            return super.use(level, user, hand);
        }

        // Use starts on both sides, which is what lets releaseUsing fire later, but the hook is
        // created only on the server.
        user.startUsingItem(hand);
        if (level instanceof ServerLevel serverLevel) {
            // Stiffness starts at 0.05, and each enchantment with a STIFFNESS effect adjusts it in
            // place through the mutable wrapper.
            MutableFloat stiffness = new MutableFloat(0.05F);
            ItemStack stack = user.getItemInHand(hand);
            EnchantmentHelper.runIterationOnItem(stack, (enchantmentEntry, enchantmentLevel) ->
                    enchantmentEntry.value().modifyItemFilteredCount(HookeEnchantments.STIFFNESS, serverLevel, enchantmentLevel, stack, stiffness));
            // Resting distance is read from the stack component and falls back to 40 when it is
            // absent.
            GrapplingHookeHook hook = new GrapplingHookeHook(
                    level, user, stiffness.floatValue(),
                    stack.getOrDefault(HookeComponents.RESTING_DISTANCE, 40));
            // The hook launches along the player's pitch and yaw at velocity 5.0 with zero
            // inaccuracy.
            Projectile.spawnProjectile(hook, serverLevel, ItemStack.EMPTY, p ->
                    hook.shootFromRotation(user, user.getXRot(), user.getYRot(), 0.0F, 5.0F, 0.0F));

            // HOOKE_FIRED effects run per enchantment with the player as both target and user, and
            // the break callback given to EnchantedItemInUse does nothing.
            EnchantmentHelper.runIterationOnItem(stack, (entry, enchantmentLevel) ->
                    Enchantment.applyEffects(entry.value().getEffects(HookeEnchantments.HOOKE_FIRED),
                            Enchantment.entityContext(serverLevel, enchantmentLevel, user, user.position()),
                            effect -> effect.apply(serverLevel, enchantmentLevel,
                            new EnchantedItemInUse(stack, hand.asEquipmentSlot(), user, i -> {}), user, user.position())));

            serverLevel.playSound(null,
                    user.getX(), user.getY(), user.getZ(),
                    HookeSounds.HOOKE_LAUNCH, user.getSoundSource());

        }
        return InteractionResult.CONSUME;
    }

    /**
     * Starts at 40 and lets MAX_RESTING effects change it; the float is truncated, so 52.7 becomes
     * 52.
     */
    public static int getMaxRestingDistance(ItemStack stack, ServerLevel level) {
        MutableFloat restingDistance = new MutableFloat(40);
        EnchantmentHelper.runIterationOnItem(
                stack,
                (entry, enchantmentLevel) -> entry.value().modifyItemFilteredCount(
                        HookeEnchantments.MAX_RESTING,
                        level, enchantmentLevel, stack, restingDistance));
        return restingDistance.intValue();
    }

    /**
     * Uses the same base of 40, adjusted by MIN_RESTING effects.
     */
    public static int getMinRestingDistance(ItemStack stack, ServerLevel level) {
        MutableFloat restingDistance = new MutableFloat(40);
        EnchantmentHelper.runIterationOnItem(
                stack,
                (entry, enchantmentLevel) -> entry.value().modifyItemFilteredCount(
                        HookeEnchantments.MIN_RESTING,
                        level, enchantmentLevel, stack, restingDistance));
        return restingDistance.intValue();
    }

    @Override
    public boolean releaseUsing(ItemStack itemStack, Level level, LivingEntity user, int timeLeft) {
        // The hook is removed on client and server alike, while durability damage applies only on
        // the server to a ServerPlayer.
        if (user instanceof Player player) {
            player.grapplinghooke$removeHook();
        }
        if (level instanceof ServerLevel serverLevel && user instanceof ServerPlayer serverPlayer) {
            itemStack.hurtAndBreak(1, serverLevel, serverPlayer, (item) -> {});
        }
        return super.releaseUsing(itemStack, level, user, timeLeft);
    }
}
