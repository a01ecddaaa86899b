/*
 * Registers the serverbound payload that changes a held grappling hook's resting distance, and
 * handles it on the server. The receiver adds the payload's diff to the main-hand stack's stored
 * distance, clamps the sum between the enchantment-derived minimum and maximum, and writes it
 * back. It then shows the new value to the player and passes it to the player's active hook if
 * there is one.
 */
package pet.sylveon.grapplinghooke;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import pet.sylveon.grapplinghooke.item.GrapplingHookeItem;
import pet.sylveon.grapplinghooke.networking.ModifyRestingPayload;

public class HookeNetworking {
    public static void initialize() {
        PayloadTypeRegistry.serverboundPlay().register(ModifyRestingPayload.TYPE, ModifyRestingPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(
                ModifyRestingPayload.TYPE,
                (payload, context) -> {
                    ServerPlayer player = context.player();
                    ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);

                    // Packets that arrive while the main hand holds any other item are ignored.
                    if (stack.getItem() instanceof GrapplingHookeItem) {
                        // Example: stored 40, diff 5, limits 10 and 80 gives 45; diff -50 gives
                        // -10, which is clamped up to 10. Math.clamp throws if the minimum exceeds
                        // the maximum.
                        int newDist = Math.clamp(
                                stack.getOrDefault(HookeComponents.RESTING_DISTANCE, 40) + payload.diff(),
                                GrapplingHookeItem.getMinRestingDistance(
                                        stack,
                                        context.player().level()
                                ),
                                GrapplingHookeItem.getMaxRestingDistance(
                                        stack,
                                        context.player().level()
                                )
                        );

                        stack.set(HookeComponents.RESTING_DISTANCE, newDist);

                        // The value is split into tens and units for the message: 45 is passed as
                        // "4" and "5".
                        player.sendOverlayMessage(Component.translatable(
                                "grapplinghooke.new_resting",
                                String.valueOf(newDist / 10),
                                String.valueOf(newDist % 10)
                        ));

                        if (player.grapplinghooke$hasHook())
                            player.grapplinghooke$getHook().setRestingDistance(newDist);
                    }
                }
        );
    }
}
