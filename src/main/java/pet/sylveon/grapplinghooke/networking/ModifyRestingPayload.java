/*
 * Defines a network payload carrying one signed integer, diff, under the id
 * grapplinghooke:modify_resting.
 */
package pet.sylveon.grapplinghooke.networking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ModifyRestingPayload(int diff) implements CustomPacketPayload {
    public static final Identifier MODIFY_RESTING_PAYLOAD_ID = Identifier.fromNamespaceAndPath("grapplinghooke", "modify_resting");
    public static final Type<ModifyRestingPayload> TYPE = new Type<>(MODIFY_RESTING_PAYLOAD_ID);

    /**
     * diff is written as a VarInt, so small non-negative values such as 3 take one byte, while any
     * negative value takes five.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ModifyRestingPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT,
            ModifyRestingPayload::diff,
            ModifyRestingPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
