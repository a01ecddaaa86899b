/*
 * Registers an area component that marks regions where the hook is not allowed, and answers
 * whether an entity or a point lies in one. Both checks use the client's area data on the logical
 * client and the server's saved data otherwise. They then ask that data whether the target lies in
 * a sampled area carrying the component.
 */
package pet.sylveon.grapplinghooke.compat.arealib;

import com.mojang.serialization.Codec;

import dev.doublekekse.area_lib.component.SampledAreaComponentType;
import dev.doublekekse.area_lib.data.AreaClientData;
import dev.doublekekse.area_lib.data.AreaSavedData;
import dev.doublekekse.area_lib.registry.AreaComponentRegistry;

import net.minecraft.resources.Identifier;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HookeAreaLib {
	/**
	 * Unit payload: the presence of the component alone marks the area.
	 */
	public static final SampledAreaComponentType<Unit> DISALLOW_HOOKE = registerSampledComponent("disallow", Unit.CODEC);

	/**
	 * The body is empty; calling it loads the class, which runs the static registration above.
	 */
	public static void initialize() {

	}

	private static <T> SampledAreaComponentType<T> registerSampledComponent(String path, Codec<T> codec) {
		Identifier id = Identifier.fromNamespaceAndPath("grapplinghooke", path);
		return AreaComponentRegistry.registerSampled(id, codec);
	}

	public static boolean isHookeDisallowed(Entity entity) {
        AreaSavedData data;
        if (entity.level().isClientSide()) {
            data = AreaClientData.getClientLevelData();
        } else {
            data = AreaSavedData.getServerData(entity.level().getServer());
        }
		return data.isInSampledAreaWith(DISALLOW_HOOKE, entity);
	}

	/**
	 * Same lookup as isHookeDisallowed, but for an arbitrary position in the given level.
	 */
	public static boolean isHookeDisallowedArea(Level level, Vec3 pos) {
        AreaSavedData data;
        if (level.isClientSide()) {
            data = AreaClientData.getClientLevelData();
        } else {
            data = AreaSavedData.getServerData(level.getServer());
        }
		return data.isInSampledAreaWith(DISALLOW_HOOKE, level, pos);
	}
}
