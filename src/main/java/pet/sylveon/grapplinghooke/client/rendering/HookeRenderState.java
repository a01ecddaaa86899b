/*
 * Per-frame hook data: the line's vector toward the owner's hand, and a coiling factor.
 */
package pet.sylveon.grapplinghooke.client.rendering;

import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.world.phys.Vec3;

public class HookeRenderState extends ArrowRenderState {
	public Vec3 lineOriginOffset = Vec3.ZERO;
    public double coiling = 1.0;
}
