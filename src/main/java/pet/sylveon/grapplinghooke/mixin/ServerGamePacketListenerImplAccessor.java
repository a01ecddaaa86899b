/*
 * Generates setters for the private clientIsFloating and clientVehicleIsFloating flags, letting
 * other code overwrite the floating state this listener tracks.
 */
package pet.sylveon.grapplinghooke.mixin;

import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ServerGamePacketListenerImpl.class)
public interface ServerGamePacketListenerImplAccessor {
    @Accessor("clientIsFloating")
    void setClientIsFloating(boolean value);

    @Accessor("clientVehicleIsFloating")
    void setClientVehicleIsFloating(boolean value);
}
