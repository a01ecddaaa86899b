/*
 * JUnit tests of the grappling hooke. Each test builds a fresh client with its integrated server
 * and puts the hooke in hand. It then drives use, release, tick, scroll and render calls and
 * checks the hook entities on both levels. The helpers read that shared state: hooks filters a
 * level's entity list, scroll returns the held stack's resting distance after one tick, printed
 * captures standard output, and rope picks the first vertex consumer out of a render.
 */
package pet.sylveon.grapplinghooke;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.VertexConsumer;
import dev.doublekekse.area_lib.data.AreaSavedData;
import java.io.*;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import pet.sylveon.grapplinghooke.entity.GrapplingHookeHook;

class GrapplingHookeTest {
	Minecraft mc;
	MinecraftServer server;
	ItemStack stack;
	static final String HOOKE = "grapplinghooke:grappling_hooke";

	@BeforeEach
	void start() throws Exception {
		// Entrypoints run only on the first boot, so registries persist across tests while every
		// other object here is rebuilt.
		Main.boot();
		mc = new Minecraft();
		server = mc.getSingleplayerServer();
		// give returns the same object it puts in the selected hotbar slot, so the tests can read
		// the held stack's damage and components directly.
		stack = mc.give(HOOKE);
	}

	static List<GrapplingHookeHook> hooks(Level level) { return level.entities.stream().filter(GrapplingHookeHook.class::isInstance).map(GrapplingHookeHook.class::cast).toList(); }

	/**
	 * One tick follows each scroll before the resting distance is read; a stack without the
	 * component reads as 0.
	 */
	int scroll(double amount) {
		mc.mouseHandler.onScroll(0, 0, amount);
		mc.tick();
		return stack.getOrDefault(HookeComponents.RESTING_DISTANCE, 0);
	}

	void enchant(String file) throws Exception { mc.enchant(Path.of("src/test/resources", file), 1); }

	String printed(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		action.run();
		System.setOut(console);
		return out.toString();
	}

	/**
	 * Gives null when a frame submitted no vertex consumer.
	 */
	VertexConsumer rope() { return (VertexConsumer) mc.render().submitted.stream().filter(VertexConsumer.class::isInstance).findFirst().orElse(null); }

	@Test
	void initializationRegistersTheModsParts() {
		Item hooke = BuiltInRegistries.ITEM.getValue(Identifier.parse(HOOKE));
		// Expected: 384 durability, a stack size of 1, and a default resting distance of 40.
		assertEquals(List.of(384, 1, 40), List.of(hooke.maxDamage, hooke.maxStackSize, stack.getOrDefault(HookeComponents.RESTING_DISTANCE, 0)));
		assertSame(HookeEntityTypes.HOOK, BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("grapplinghooke:hook")));
		List<Item> tab = CreativeModeTabs.toolsAndUtilities();
		// The hooke must sit directly after the warped fungus on a stick in the tools tab.
		assertEquals(tab.indexOf(Items.WARPED_FUNGUS_ON_A_STICK) + 1, tab.indexOf(hooke));
		// A negative resting distance has to be rejected by the component's codec.
		assertThrows(IllegalArgumentException.class, () -> mc.give(HOOKE + "[grapplinghooke:resting=-5]"));
	}

	@Test
	void fireAndRelease() {
		mc.look(0, 90);
		mc.use();
		GrapplingHookeHook hook = hooks(server.level).getFirst();
		assertEquals(List.of(server.player, 0.05F, 40), List.of(hook.getOwner(), hook.getStiffness(), hook.getRestingDistance()));
		// Pitch 0 with yaw 90 faces negative x, so the hook must start 1.62 above the player's
		// 0.5, 0, 0.5 with velocity -5 along x. Adding the two squared distances forces both to
		// match.
		assertEquals(0, hook.position().distanceToSqr(new Vec3(0.5, 1.62, 0.5)) + hook.deltaMovement.distanceToSqr(new Vec3(-5, 0, 0)), 1.0E-9);
		mc.tick();
		// After one tick, the client's copy of the hook is what the client player's
		// grapplinghooke$getHook returns.
		assertSame(hooks(mc.level).getFirst(), mc.player.grapplinghooke$getHook());
		mc.release();
		// Releasing removes the hook on both sides and costs the stack one point of damage.
		assertEquals(List.of(List.of(), List.of(), 1), List.of(hooks(server.level), hooks(mc.level), stack.damage));
		// At 383 of 384, one more fire and release uses the last point and empties the stack.
		stack.damage = 383;
		mc.use();
		mc.release();
		assertTrue(stack.isEmpty());
	}

	@Test
	void aStuckHookPullsThePlayerNearItsRestingDistance() {
		// A lone block at x 0, y 8, z 5, aimed at by looking 54 degrees upward; forty ticks give
		// the hook time to stick and pull.
		mc.level.blocks.add(List.of(0, 8, 5));
		mc.look(-54, 0);
		mc.use();
		for (int i = 0; i < 40; i++) mc.tick();
		GrapplingHookeHook hook = hooks(mc.level).getFirst();
		assertTrue(hook.isInGround() && hooks(server.level).getFirst().isInGround() && mc.player.getY() > 1);
		// The player's centre must end within 1.5 of 5 blocks from the hook.
		assertEquals(5, Math.sqrt(hook.distanceToSqr(mc.player.getBoundingBox().getCenter())), 1.5);
	}

	@Test
	void hookRules() {
		// This hook is added without being fired, so it has no owner.
		GrapplingHookeHook stray = HookeEntityTypes.HOOK.create(server.level);
		server.level.addFreshEntity(stray);
		// Two uses in a row must still leave just one hook on each side.
		mc.use();
		mc.use();
		mc.tick();
		assertTrue(stray.isRemoved(), "a hook without an owner is discarded");
		assertEquals(List.of(1, 1), List.of(hooks(server.level).size(), hooks(mc.level).size()), "one hook a player");
		// give overwrites the selected slot, so the hooke leaves the hand.
		mc.give("minecraft:stick");
		mc.tick();
		assertEquals(List.of(), hooks(server.level), "no hooke in hand discards the hook");
		mc.give(HOOKE);
		// An armour stand eight blocks along z for the hook to hit; a negative z motion two ticks
		// later means the hook is returning.
		mc.stand(new Vec3(0.5, 0, 8));
		mc.use();
		mc.tick();
		mc.tick();
		assertTrue(hooks(server.level).getFirst().deltaMovement.z < 0, "a hook that hits an entity comes back");
	}

	@Test
	void scrollingAndEnchantmentsChangeTheRestingDistanceAndTheHook() throws Exception {
		assertThrows(IllegalArgumentException.class, () -> HookeEnchantments.MIN_RESTING.codec().parse(JsonParser.parseString("[{'effect':{'value':1},'requirements':{'predicate':{'flags':{'is_sneaking':true}}}}]")), "a value effect may not need the entity");
		mc.sneak();
		// Without an enchantment, a sneaking scroll leaves the default 40 unchanged.
		assertEquals(40, scroll(1));
		enchant("range.json");
		// With range.json the step is 5, so 40 becomes 45.
		assertEquals(45, scroll(1));
		for (int i = 0; i < 15; i++) scroll(1);
		// Sixteen more steps of 5 from 45 would reach 125, so the value stops at 100.
		assertEquals(100, scroll(1));
		for (int i = 0; i < 20; i++) scroll(-1);
		// Twenty-one steps of 5 down from 100 would reach -5, so the value stops at 10.
		assertEquals(10, scroll(-1));
		assertTrue(printed(mc::use).contains("hooke_hit"), "hooke_fired plays its sound while sneaking");
		// Fired while enchanted, the hook has a stiffness of 0.1, against the 0.05 seen
		// unenchanted.
		assertEquals(0.1F, hooks(server.level).getFirst().getStiffness(), 1.0E-6);
		mc.tick();
		// With a hook out and crouching, a scroll of 3 still moves a single step from 10 to 11,
		// and the live hook takes the new value.
		assertEquals(11, scroll(3), "step 1 while crouching with a hook out");
		assertEquals(11, hooks(server.level).getFirst().getRestingDistance());
		// sneak toggles, so crouching is off from here on.
		mc.sneak();
		assertEquals(16, scroll(1), "step 5 with a hook out");
		mc.release();
		// Fired while not sneaking, nothing containing hooke_hit is printed.
		assertFalse(printed(mc::use).contains("hooke_hit"));
		mc.release();
		scroll(1);
		// Neither sneaking nor holding a hook out, a scroll of 1 falls through to slot selection:
		// floorMod(0 - 1, 9) = 8.
		assertEquals(8, mc.player.getInventory().getSelectedSlot(), "other scrolls move the slot");
	}

	@Test
	void theHookIsDrawnWithARopeToTheHandAndTheCastModel() {
		mc.use();
		mc.tick();
		GrapplingHookeHook hook = hooks(mc.level).getFirst();
		VertexConsumer rope = rope();
		// At a resting distance of 40 the rope has 512 vertices; at 20, checked below, it has 256.
		assertEquals(512, rope.vertexCount);
		assertEquals(0, rope.first.distanceToSqr(hook.position()), 1.0E-6);
		// The rope runs from the hook's position to within 1 block, squared, of the first-person
		// eye point.
		assertEquals(0, rope.last.distanceToSqr(mc.player.getEyePosition(1)), 1.0);
		assertEquals("""
				texture grapplinghooke:textures/entity/projectiles/grappling_hooke.png found
				held item model grapplinghooke:item/grappling_hooke_cast found""", mc.render().toString().replace(rope + "\n", ""));
		mc.options.cameraType = Options.CameraType.THIRD_PERSON_BACK;
		assertTrue(rope().last.distanceToSqr(rope.last) > 0.1, "the hand has a third-person form");
		hook.setRestingDistance(20);
		assertEquals(256, rope().vertexCount);
		mc.release();
		// Once released, only the uncast model appears and no rope is drawn.
		assertEquals("held item model grapplinghooke:item/grappling_hooke found", mc.render().toString());
	}

	@Test
	void noHookWhereAnAreaDisallowsIt() {
		AreaSavedData areas = AreaSavedData.getServerData(server);
		areas.addArea(new AABB(-2, 0, 2, 3, 4, 4), Identifier.parse("grapplinghooke:disallow"));
		// The use is consumed from 0.5, 0, 0.5, which lies outside this box, yet two ticks later
		// neither side has a hook.
		assertEquals(InteractionResult.CONSUME, mc.use());
		mc.tick();
		mc.tick();
		assertEquals(List.of(List.of(), List.of()), List.of(hooks(server.level), hooks(mc.level)), "the midpoint is in the area");
		// This second box covers the player, so use must pass instead.
		areas.addArea(new AABB(-2, 0, -2, 3, 4, 2), Identifier.parse("grapplinghooke:disallow"));
		assertEquals(InteractionResult.PASS, mc.use(), "the player is in the area");
	}
}
