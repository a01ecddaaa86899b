// Stand-in for Minecraft.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		public Integer decode(RegistryFriendlyByteBuf buf) {
			int value = 0, shift = 0;
			// There is no five-byte limit here, unlike Minecraft, which rejects an overlong
			// VarInt.
			for (byte b = (byte) 0x80; (b & 0x80) != 0; shift += 7) value |= ((b = buf.readByte()) & 0x7F) << shift;
			return value;
		}
		public void encode(RegistryFriendlyByteBuf buf, Integer value) { int rest = value; for (; (rest & ~0x7F) != 0; rest >>>= 7) buf.writeByte(rest & 0x7F | 0x80); buf.writeByte(rest); }
	};
}
