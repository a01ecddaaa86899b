// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
	private final Deque<Byte> bytes = new ArrayDeque<>();
	public void writeByte(int value) { bytes.add((byte) value); }
	/**
	 * Reading past the end throws NoSuchElementException here, not Netty's
	 * IndexOutOfBoundsException.
	 */
	public byte readByte() { return bytes.remove(); }
}
