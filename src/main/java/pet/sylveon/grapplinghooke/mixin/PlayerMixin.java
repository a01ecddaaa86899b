/*
 * Gives each Player a single hook reference. Setting a new hook discards the old one first, and a
 * hook the world has already removed is forgotten the next time hasHook is checked.
 */
package pet.sylveon.grapplinghooke.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;
import pet.sylveon.grapplinghooke.injection.PlayerHookInjection;

@Mixin(Player.class)
public class PlayerMixin implements PlayerHookInjection {
    private GrapplingHookeHook hook;

    @Override
    public GrapplingHookeHook grapplinghooke$getHook() {
        return hook;
    }

    @Override
    public void grapplinghooke$setHook(GrapplingHookeHook hook) {
        grapplinghooke$removeHook();
        this.hook = hook;
    }

    @Override
    public boolean grapplinghooke$hasHook() {
        if (hook != null && hook.isRemoved()) {
            hook = null;
        }
        return hook != null;
    }

    @Override
    public void grapplinghooke$removeHook() {
        if (grapplinghooke$hasHook()) {
            // At this point hasHook has just confirmed that hook is non-null and not yet removed.
            hook.discard();
            hook = null;
        }
    }
}
