/*
 * Declares the hook-tracking methods that get added to Player. Each default body throws
 * AssertionError, so a call on a class without the mixin applied fails loudly instead of silently.
 */
package pet.sylveon.grapplinghooke.injection;

import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;

public interface PlayerHookInjection {
    default GrapplingHookeHook grapplinghooke$getHook() {
        throw new AssertionError("Implemented in Mixin");
    }

    default void grapplinghooke$setHook(GrapplingHookeHook hook) {
        throw new AssertionError("Implemented in Mixin");
    }

    default boolean grapplinghooke$hasHook() {
        throw new AssertionError("Implemented in Mixin");
    }

    default void grapplinghooke$removeHook() {
        throw new AssertionError("Implemented in Mixin");
    }
}
