// Stand-in for Fabric API: the server gets it next tick.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Objects;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
	public static void send(CustomPacketPayload payload) {
		var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) Objects.requireNonNull(PayloadTypeRegistry.serverboundPlay().codecs.get(payload.type()), "Payload type not registered");
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		codec.encode(buf, payload);
		var server = Minecraft.getInstance().getSingleplayerServer();
		// Delivery waits for the server's next tick instead of going out over a connection as in
		// Fabric.
		server.received.add(() -> ServerPlayNetworking.receive(codec.decode(buf), server.player));
	}
}
