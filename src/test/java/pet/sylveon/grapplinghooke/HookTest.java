package pet.sylveon.grapplinghooke;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;

class HookTest {
    Minecraft mc;
    MinecraftServer server;

    static List<GrapplingHookeHook> hooks(Level level) {
        return level.entities.stream().filter(GrapplingHookeHook.class::isInstance).map(GrapplingHookeHook.class::cast).toList();
    }

    @BeforeEach
    void start() {
        Main.boot();
        mc = new Minecraft();
        server = mc.getSingleplayerServer();
        mc.give("grapplinghooke:grappling_hooke");
    }

    @Test
    void fireShootsAHookFromTheEyesAlongTheLook() {
        mc.look(0, 90);
        mc.use();
        GrapplingHookeHook hook = hooks(server.level).getFirst();
        assertSame(server.player, hook.getOwner());
        assertEquals(0.05F, hook.getStiffness());
        assertEquals(40, hook.getRestingDistance());
        assertEquals(1.62, hook.getY(), 1.0E-6);
        assertEquals(-5, hook.deltaMovement.x, 1.0E-6);
        mc.tick();
        assertSame(hooks(mc.level).getFirst(), mc.player.grapplinghooke$getHook());
    }

    @Test
    void releaseRemovesTheHookAndCostsDurability() {
        mc.use();
        mc.tick();
        mc.release();
        assertEquals(List.of(), hooks(server.level));
        assertEquals(List.of(), hooks(mc.level));
        assertEquals(1, mc.player.getMainHandItem().damage);
        mc.player.getMainHandItem().damage = 383;
        mc.use();
        mc.release();
        assertTrue(mc.player.getMainHandItem().isEmpty());
    }

    @Test
    void aStuckHookPullsThePlayerNearItsRestingDistance() {
        mc.level.blocks.add(List.of(0, 8, 5));
        mc.look(-54, 0);
        mc.use();
        for (int i = 0; i < 40; i++) mc.tick();
        GrapplingHookeHook hook = hooks(mc.level).getFirst();
        assertTrue(hook.isInGround() && hooks(server.level).getFirst().isInGround());
        assertTrue(mc.player.getY() > 1);
        assertEquals(5, Math.sqrt(hook.distanceToSqr(mc.player.getBoundingBox().getCenter())), 1.5);
    }

    @Test
    void hookRules() {
        GrapplingHookeHook stray = HookeEntityTypes.HOOK.create(server.level);
        server.level.addFreshEntity(stray);
        mc.use();
        mc.use();
        mc.tick();
        assertTrue(stray.isRemoved(), "a hook without an owner is discarded");
        assertEquals(1, hooks(server.level).size(), "one hook a player");
        assertEquals(1, hooks(mc.level).size());

        mc.give("minecraft:stick");
        mc.tick();
        assertEquals(0, hooks(server.level).size() + hooks(mc.level).size(), "no hooke in hand discards the hook");

        mc.give("grapplinghooke:grappling_hooke");
        mc.stand(new Vec3(0.5, 0, 8));
        mc.use();
        mc.tick();
        mc.tick();
        assertTrue(hooks(server.level).getFirst().deltaMovement.z < 0, "a hook that hits an entity comes back");
    }
}
