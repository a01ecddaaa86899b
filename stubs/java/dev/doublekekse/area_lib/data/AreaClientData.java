// Stand-in for Area Lib.
package dev.doublekekse.area_lib.data;

import net.minecraft.client.Minecraft;

public class AreaClientData {
	public static AreaSavedData getClientLevelData() { return AreaSavedData.getServerData(Minecraft.getInstance().getSingleplayerServer()); }
}
