package pet.sylveon.grapplinghooke;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RestingDistanceTest {
    Minecraft mc;
    ItemStack stack;

    @BeforeEach
    void start() {
        Main.boot();
        mc = new Minecraft();
        stack = mc.give("grapplinghooke:grappling_hooke");
    }

    int scroll(double amount) {
        mc.mouseHandler.onScroll(0, 0, amount);
        mc.tick();
        return stack.getOrDefault(HookeComponents.RESTING_DISTANCE, 0);
    }

    @Test
    void scrollingWhileCrouchingChangesTheRestingDistanceInsteadOfTheSlot() throws Exception {
        mc.sneak();
        assertEquals(40, scroll(1));
        mc.enchant(Path.of("src/test/resources/range.json"), 1);
        assertEquals(45, scroll(1));
        assertEquals(0, mc.player.getInventory().getSelectedSlot());
        mc.use();
        mc.tick();
        assertEquals(44, scroll(-3));
        assertEquals(44, HookTest.hooks(mc.getSingleplayerServer().level).getFirst().getRestingDistance());
    }

    @Test
    void enchantmentEffectsChangeTheHookAndRunWhenFired() throws Exception {
        mc.enchant(Path.of("src/test/resources/range.json"), 1);
        mc.enchant(Path.of("src/test/resources/sneaking_sound.json"), 1);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        mc.use();
        assertFalse(printed.toString().contains("hooke_hit"));
        mc.sneak();
        mc.use();
        System.setOut(console);
        assertTrue(printed.toString().contains("hooke_hit"));
        assertEquals(0.1F, HookTest.hooks(mc.getSingleplayerServer().level).getFirst().getStiffness(), 1.0E-6);
    }

    @Test
    void restingDistanceRules() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> mc.enchant(Path.of("src/test/resources/sneaking_min.json"), 1), "a value effect may not need the entity");
        mc.enchant(Path.of("src/test/resources/range.json"), 1);
        mc.sneak();
        for (int i = 0; i < 15; i++) scroll(1);
        assertEquals(100, scroll(1), "clamped to 40 + 60");
        for (int i = 0; i < 20; i++) scroll(-1);
        assertEquals(10, scroll(-1), "clamped to 40 - 30");
        mc.use();
        mc.tick();
        assertEquals(11, scroll(1), "step 1 while crouching with a hook out");
        mc.sneak();
        assertEquals(16, scroll(1), "step 5 with a hook out");
        mc.release();
        scroll(1);
        assertEquals(8, mc.player.getInventory().getSelectedSlot(), "other scrolls move the slot");
    }
}
