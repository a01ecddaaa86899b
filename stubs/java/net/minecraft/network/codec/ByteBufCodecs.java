// Stand-in for Minecraft.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
	/** Seven bits a byte, low bits first; the high bit says another byte follows. */
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		public Integer decode(RegistryFriendlyByteBuf buf) {
			int value = 0;
			for (int shift = 0; ; shift += 7) {
				byte b = buf.readByte();
				value |= (b & 0x7F) << shift;
				if ((b & 0x80) == 0) return value;
			}
		}

		public void encode(RegistryFriendlyByteBuf buf, Integer value) {
			int rest = value;
			for (; (rest & ~0x7F) != 0; rest >>>= 7) buf.writeByte(rest & 0x7F | 0x80);
			buf.writeByte(rest);
		}
	};
}
