package pet.sylveon.grapplinghooke;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;

class RenderTest {
    Minecraft mc;

    @BeforeEach
    void start() {
        Main.boot();
        mc = new Minecraft();
        mc.give("grapplinghooke:grappling_hooke");
    }

    VertexConsumer rope() {
        return (VertexConsumer) mc.render().submitted.stream().filter(VertexConsumer.class::isInstance).findFirst().orElse(null);
    }

    @Test
    void theHookIsDrawnWithARopeToTheHand() {
        mc.use();
        mc.tick();
        GrapplingHookeHook hook = HookTest.hooks(mc.level).getFirst();
        VertexConsumer rope = rope();
        assertEquals(512, rope.vertexCount);
        assertEquals(0, rope.first.distanceToSqr(hook.position()), 1.0E-6);
        assertEquals(0, rope.last.distanceToSqr(mc.player.getEyePosition(1)), 1.0);
        assertTrue(mc.render().submitted.contains("texture grapplinghooke:textures/entity/projectiles/grappling_hooke.png found"));
        mc.options.cameraType = Options.CameraType.THIRD_PERSON_BACK;
        assertTrue(rope().last.distanceToSqr(rope.last) > 0.1, "the hand has a third-person form");
        hook.setRestingDistance(20);
        assertEquals(256, rope().vertexCount);
        mc.release();
        assertNull(rope());
    }

    @Test
    void theHeldHookeShowsItsCastModelWhileAHookIsOut() {
        mc.use();
        mc.tick();
        assertTrue(mc.render().toString().contains("held item model grapplinghooke:item/grappling_hooke_cast found"));
        mc.release();
        assertTrue(mc.render().toString().contains("held item model grapplinghooke:item/grappling_hooke found"));
    }
}
