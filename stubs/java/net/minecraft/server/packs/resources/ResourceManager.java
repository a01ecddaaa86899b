// Stand-in for Minecraft: resources from the class path.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;

public class ResourceManager {
	public static String describe(String path, Object name) { return name + (ClassLoader.getSystemResource(path) != null ? " found" : " missing"); }

	public static JsonObject json(String path) {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) { return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject(); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
