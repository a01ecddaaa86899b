// Stand-in for Minecraft.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
	private boolean clientIsFloating;
	private boolean clientVehicleIsFloating;
}
