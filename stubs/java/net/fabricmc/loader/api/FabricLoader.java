// Stand-in for Fabric Loader's FabricLoader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public final List<JsonObject> mods = new ArrayList<>();

	private FabricLoader() {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
		} catch (Exception e) { throw new IllegalStateException(e); }
	}

	public static FabricLoader getInstance() { return INSTANCE; }

	/** Also true for the ids in the system property standin.mods. */
	public boolean isModLoaded(String id) {
		return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id)) || List.of(System.getProperty("standin.mods", "").split(",")).contains(id);
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			try { entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance())); }
			catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
		}
		return entrypoints;
	}
}
