/*
 * Draws the hook entity as an arrow model plus a black line back to the owner's hand.
 * extractRenderState stores the hand offset and a coiling factor into the render state. submit
 * reads them to emit either a helix of line segments or one straight segment, then lets the arrow
 * renderer draw the hook itself. Hooks without an owner are not drawn, and frustum culling is
 * switched off.
 */
package pet.sylveon.grapplinghooke.client.rendering;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;
import pet.sylveon.grapplinghooke.item.GrapplingHookeItem;

public class HookeRenderer extends ArrowRenderer<GrapplingHookeHook, HookeRenderState> {

	public HookeRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public boolean shouldRender(GrapplingHookeHook entity, Frustum culler, double camX, double camY, double camZ) {
		// The line needs the owner's position, so hooks without an owner are skipped entirely.
		return super.shouldRender(entity, culler, camX, camY, camZ) && entity.getOwner() != null;
	}

	@Override
	protected boolean affectedByCulling(GrapplingHookeHook entity) {
		// Culling is off so the line still draws when the hook lies outside the view but the
		// player's hand does not.
		return false;
	}

	@Override
	protected Identifier getTextureLocation(HookeRenderState state) {
		return Identifier.fromNamespaceAndPath("grapplinghooke", "textures/entity/projectiles/grappling_hooke.png");
	}

	@Override
	public HookeRenderState createRenderState() {
		return new HookeRenderState();
	}

	@Override
	public void submit(HookeRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
		float width = Minecraft.getInstance().gameRenderer.getGameRenderState().windowRenderState.appropriateLineWidth;

		// The line is drawn in the entity's pose, so every coordinate is relative to the hook.
		submitNodeCollector.submitCustomGeometry(poseStack, RenderTypes.lines(), (pose, buffer) -> {
            if (state.coiling > 0) {
                // There are 16 segments per unit of coiling. The default rest value 40 gives
                // coiling 16 and 256 segments.
                var steps = Mth.ceil(state.coiling * 16);
                for (int i = 0; i < steps; i++) {
                    var a0 = fraction(i, steps);
                    var a1 = fraction(i + 1, steps);
                    // Each segment is a vertex pair. The first vertex sits at a0 with its normal
                    // toward a1, and the second sits at a1 with its normal toward a0.
                    stringVertex(state.lineOriginOffset, state.coiling, buffer, pose, a0, a1, width);
                    stringVertex(state.lineOriginOffset, state.coiling, buffer, pose, a1, a0, width);
                }
            } else {
                // When coiling is zero or negative, for example with a rest value of 0, a single
                // straight black segment runs from the hook to the hand offset.
                buffer.addVertex(pose, 0f, 0f, 0f).setColor(0xFF000000).setNormal(pose, (float)state.lineOriginOffset.x, (float)state.lineOriginOffset.y, (float)state.lineOriginOffset.z).setLineWidth(width);
                buffer.addVertex(pose, (float)state.lineOriginOffset.x, (float)state.lineOriginOffset.y, (float)state.lineOriginOffset.z).setColor(0xFF000000).setNormal(pose, 0f, 0f, 0f).setLineWidth(width);
            }
        });
		// Runs after the line is queued, so the arrow model still renders on top of the same pose.
		super.submit(state, poseStack, submitNodeCollector, camera);
	}

    private static float fraction(int i, int len) {
        return (float)i / len; 
    }

    /**
     * Maps 0 to 0 and 1 to 1 with zero slope at 1. For example, x = 0.5 gives 0.75.
     */
    private static double smoothen(double x) {
        return 1.0 - ((x-1.0) * (x-1.0));
    }
    
    /**
     * Returns the helix radius at fraction a of the line. It is 0.3 in the middle and eases to 0
     * at both ends.
     */
    private static double bump(double a, double coiling) {
        // For coiling 16 this is 64, so each fade covers 1/64 of the line.
        var restLength = coiling * 4.0;
        // Fade in
        if (a * restLength < 1.0 && a <= 0.5) {
            return smoothen(a * restLength) * 0.3;
        }
        // Fade out
        if (a * restLength > restLength - 1.0) {
            return smoothen(restLength - a * restLength) * 0.3;
        }
        return 0.3;
    }

    private static void stringVertex(Vec3 end, double coiling, VertexConsumer stringBuffer, PoseStack.Pose stringPose, float aa, float nexta, float width) {
        // The angle advances coiling half-turns over the line, so coiling 16 makes 8 full turns.
        // The radius comes from bump, and the third component moves along the line by fraction aa
        // of its length.
        Vec3 relativeStart = new Vec3(Math.cos(aa*coiling*Math.PI) * bump(aa, coiling), Math.sin(aa*coiling*Math.PI) * bump(aa, coiling), aa * end.length());
        Vec3 relativeEnd = new Vec3(Math.cos(nexta*coiling*Math.PI) * bump(nexta, coiling), Math.sin(nexta*coiling*Math.PI) * bump(nexta, coiling), nexta * end.length());
        // addLocalCoordinates places the helix point in a frame built from the line vector.
        var start = end.addLocalCoordinates(relativeStart);
        // The normal points toward the next helix point, giving the segment its direction for line
        // rendering.
        var dist = end.addLocalCoordinates(relativeEnd).subtract(start);
        stringBuffer.addVertex(stringPose, (float)start.x, (float)start.y, (float)start.z)
                    .setColor(0xFF000000)
                    .setNormal(stringPose, (float)dist.x, (float)dist.y, (float)dist.z)
                    .setLineWidth(width);
    }

    public static HumanoidArm getHoldingArm(Player owner) {
		// If the main hand holds the grappling item, the main arm is used. Otherwise the opposite
		// arm is assumed.
		return owner.getMainHandItem().getItem() instanceof GrapplingHookeItem ? owner.getMainArm() : owner.getMainArm().getOpposite();
    }

	private Vec3 getPlayerHandPos(Player owner, float swing, float partialTicks) {
		// This is +1 for the right arm and -1 for the left, mirroring the sideways offsets.
		int invert = getHoldingArm(owner) == HumanoidArm.RIGHT ? 1 : -1;
		// Only the local player in first person uses the view-space hand position. Everyone else
		// uses body-relative offsets.
		if (this.entityRenderDispatcher.options.getCameraType().isFirstPerson() && owner == Minecraft.getInstance().player) {
			float fov = this.entityRenderDispatcher.options.fov().get();
			// This scales the near-plane point to the field of view. At fov 70 the factor is about
			// 13.7.
			double viewBobbingScale = 960.0 / fov;
			Camera cam = this.entityRenderDispatcher.camera;
			// The point lies on the near plane at (±0.6, -0.5), is scaled, then is tilted by the
			// swing so the line follows the arm animation.
			Vec3 viewVec = cam.getNearPlane(fov).getPointOnPlane(invert * 0.6f, -0.5f).scale(viewBobbingScale).yRot(swing * 0.5f).xRot(-swing * 0.7f);
			return owner.getEyePosition(partialTicks).add(viewVec).add(0, 0.25, 0);
		} else {
			// Body yaw is interpolated and converted from degrees to radians.
			float ownerYRot = Mth.lerp(partialTicks, owner.yBodyRotO, owner.yBodyRot) * (float) (Math.PI / 180.0);
			double sin = Mth.sin(ownerYRot);
			double cos = Mth.cos(ownerYRot);
			float playerScale = owner.getScale();
			double rightOffset = invert * 0.35 * playerScale;
			double forwardOffset = 0.55 * playerScale;
			float yOffset = (owner.isCrouching() ? -0.1875f : 0);
			// The hand sits 0.35 sideways and 0.55 forward in the yaw frame, and 0.725 below the
			// eyes. All three scale with the player, and crouching drops it a further 0.1875.
			return owner.getEyePosition(partialTicks).add(-cos * rightOffset - sin * forwardOffset, yOffset - 0.725 * playerScale, -sin * rightOffset + cos * forwardOffset);
		}
	}

	@Override
	public void extractRenderState(GrapplingHookeHook entity, HookeRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		if (entity.getOwner() instanceof Player owner) {
			float swing = owner.getAttackAnim(partialTicks);
			// This peaks mid-swing. For example, swing 0.25 gives sin(0.5π) = 1, and both 0 and 1
			// give 0.
			float swing2 = Mth.sin(Mth.sqrt(swing) * (float) Math.PI);
			Vec3 playerPos = this.getPlayerHandPos(owner, swing2, partialTicks);
			// The hook end is raised 0.25 before the offset is taken.
			Vec3 hookPos = entity.getPosition(partialTicks).add(0, 0.25, 0);

			state.lineOriginOffset = playerPos.subtract(hookPos);
            // Rest values are tenths of a block, so 40 (4 blocks) gives coiling 16.
            state.coiling = entity.getRestingDistance() * 0.4;
		} else {
			// With no player owner the offset is zero and coiling is 1.
			state.lineOriginOffset = Vec3.ZERO;
            state.coiling = 1;
		}
	}
}
