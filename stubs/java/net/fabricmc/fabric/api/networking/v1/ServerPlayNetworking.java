// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
	private static final Map<CustomPacketPayload.Type<?>, BiConsumer<?, Context>> HANDLERS = new HashMap<>();
	/**
	 * A duplicate still replaces the old handler even though false is returned; Fabric keeps the
	 * first handler.
	 */
	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) { return HANDLERS.put(type, handler) == null; }
	public static void receive(CustomPacketPayload payload, ServerPlayer player) { ((BiConsumer<CustomPacketPayload, Context>) HANDLERS.get(payload.type())).accept(payload, new Context(player)); }
	public record Context(ServerPlayer player) {}
}
