package pet.sylveon.grapplinghooke;

import static org.junit.jupiter.api.Assertions.*;

import dev.doublekekse.area_lib.data.AreaSavedData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class AreaLibTest {
    @Test
    void noHookWhereAnAreaDisallowsIt() {
        Main.boot();
        Minecraft mc = new Minecraft();
        mc.give("grapplinghooke:grappling_hooke");
        AreaSavedData areas = AreaSavedData.getServerData(mc.getSingleplayerServer());
        areas.addArea(new AABB(-2, 0, 2, 3, 4, 4), Identifier.parse("grapplinghooke:disallow"));
        assertEquals(InteractionResult.CONSUME, mc.use());
        mc.tick();
        mc.tick();
        assertEquals(0, HookTest.hooks(mc.getSingleplayerServer().level).size() + HookTest.hooks(mc.level).size(), "the midpoint is in the area");

        areas.addArea(new AABB(-2, 0, -2, 3, 4, 2), Identifier.parse("grapplinghooke:disallow"));
        assertEquals(InteractionResult.PASS, mc.use());
        assertEquals(0, HookTest.hooks(mc.getSingleplayerServer().level).size(), "the player is in the area");
    }
}
