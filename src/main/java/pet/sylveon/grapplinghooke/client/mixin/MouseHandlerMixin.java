/*
 * Intercepts mouse wheel scrolling on the client at the point where it would change the selected
 * hotbar slot. When the selected item is a grappling hook and the player is crouching or has an
 * active hook, it sends a resting-distance change to the server and cancels the slot change. The
 * scroll then adjusts the hook instead of switching items.
 */
package pet.sylveon.grapplinghooke.client.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pet.sylveon.grapplinghooke.item.GrapplingHookeItem;
import pet.sylveon.grapplinghooke.networking.ModifyRestingPayload;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
    @Shadow
    private Minecraft minecraft;

    @Inject(method = "Lnet/minecraft/client/MouseHandler;onScroll(JDD)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Inventory;setSelectedSlot(I)V"), cancellable = true)
    private void dontScrollInventoryIfTheresAHookToScroll(long handle, double xoffset, double yoffset, CallbackInfo ci, @Local int wheel, @Local Inventory inventory) {
        Player player = minecraft.player;
        ItemStack item = inventory.getSelectedItem();
        final boolean hasHook = player.grapplinghooke$hasHook();
        if ((player.isCrouching() || hasHook) && item.getItem() instanceof GrapplingHookeItem) {
            // Each scroll sends the wheel's sign times a step: 1 when crouching with a hook out,
            // otherwise 5. For example, wheel -3 while only crouching sends -5.
            var payload = new ModifyRestingPayload(((int) Math.signum(wheel)) * (player.isCrouching() && hasHook ? 1 : 5));
            ClientPlayNetworking.send(payload);
            ci.cancel();
        }
    }
}
