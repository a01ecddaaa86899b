// Stand-in for Area Lib.
package dev.doublekekse.area_lib.data;

import dev.doublekekse.area_lib.component.SampledAreaComponentType;
import dev.doublekekse.area_lib.registry.AreaComponentRegistry;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class AreaSavedData {
	private static final Map<MinecraftServer, AreaSavedData> SERVER_DATA = new WeakHashMap<>();
	private final Map<AABB, SampledAreaComponentType<?>> areas = new HashMap<>();
	public static AreaSavedData getServerData(MinecraftServer server) { return SERVER_DATA.computeIfAbsent(server, key -> new AreaSavedData()); }
	public void addArea(AABB box, Identifier component) { areas.put(box, Objects.requireNonNull(AreaComponentRegistry.SAMPLED.get(component), "Unknown area component " + component)); }
	public boolean isInSampledAreaWith(SampledAreaComponentType<?> type, Entity entity) { return isInSampledAreaWith(type, entity.level(), entity.position()); }

	/**
	 * The level argument is ignored, so a box matches in any dimension; Area Lib areas check their
	 * dimension.
	 */
	public boolean isInSampledAreaWith(SampledAreaComponentType<?> type, Level level, Vec3 pos) {
		return areas.entrySet().stream().anyMatch(area -> area.getValue() == type && area.getKey().contains(pos));
	}
}
