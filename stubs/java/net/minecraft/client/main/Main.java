// Stand-in for Minecraft's client main: a console.
package net.minecraft.client.main;

import dev.doublekekse.area_lib.data.AreaSavedData;
import java.io.*;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.phys.*;

public class Main {
	private static boolean booted;

	public static void boot() throws ReflectiveOperationException {
		if (booted) return;
		booted = true;
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	/**
	 * Reads commands from standard input and prints each result or refusal, where Minecraft's Main
	 * opens the game.
	 */
	public static void main(String[] args) throws Exception {
		boot();
		Minecraft mc = new Minecraft();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try { System.out.println(run(mc, line.trim().split("\\s+"))); }
			catch (Exception e) { System.out.println("refused: " + e.getMessage()); }
		}
	}

	private static Object run(Minecraft mc, String[] a) throws Exception {
		double[] n = new double[a.length];
		for (int i = 1; i < a.length; i++) if (a[i].matches("-?[\\d.]+")) n[i] = Double.parseDouble(a[i]);
		switch (a[0]) {
			case "give": return "gave " + mc.give(a[1]);
			case "enchant": mc.enchant(Path.of(a[1]), a.length > 2 ? (int) n[2] : 1); return "enchanted";
			case "look": mc.look((float) n[1], (float) n[2]); return "looked";
			case "sneak": return mc.sneak() ? "sneaking" : "standing";
			case "use": return "use: " + mc.use();
			case "release": mc.release(); return "released";
			case "scroll": mc.mouseHandler.onScroll(0, 0, n[1]); return "selected slot " + mc.player.getInventory().getSelectedSlot();
			case "tick": for (int i = 0; i < (a.length > 1 ? n[1] : 1); i++) mc.tick(); return "ticked";
			case "block": mc.level.blocks.add(List.of((int) n[1], (int) n[2], (int) n[3])); return "placed block";
			case "stand": return "placed " + mc.stand(new Vec3(n[1], n[2], n[3]));
			case "area":
				if (!FabricLoader.getInstance().isModLoaded("area_lib")) throw new IllegalStateException("Area Lib is not loaded");
				// The +1 makes the given block corners inclusive: area 0 0 0 2 2 2 gives a box
				// from 0 to 3 on each axis, covering blocks 0 through 2.
				AABB box = new AABB(n[1], n[2], n[3], n[4] + 1, n[5] + 1, n[6] + 1);
				AreaSavedData.getServerData(mc.getSingleplayerServer()).addArea(box, Identifier.parse(a[7]));
				return "area " + box + " with " + a[7];
			case "render": return mc.render();
			case "camera": return mc.options.cameraType = mc.options.cameraType.isFirstPerson() ? Options.CameraType.THIRD_PERSON_BACK : Options.CameraType.FIRST_PERSON;
			case "tab": return CreativeModeTabs.toolsAndUtilities();
			case "status": return mc.status();
			default: throw new IllegalArgumentException("unknown command " + a[0]);
		}
	}
}
