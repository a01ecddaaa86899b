// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import net.minecraft.ChatFormatting;
import net.minecraft.server.packs.resources.ResourceManager;

public class Component {
	private final String key;
	private final Object[] args;
	private ChatFormatting style;
	private Component(String key, Object[] args) { this.key = key; this.args = args; }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component withStyle(ChatFormatting style) { this.style = style; return this; }

	public String getString() {
		// Reads the en_us file named by the key's prefix on every call, not Minecraft's loaded
		// language.
		JsonObject lang = ResourceManager.json("assets/" + key.substring(0, key.indexOf('.')) + "/lang/en_us.json");
		return lang != null && lang.has(key) ? lang.get(key).getAsString().formatted(args) : key;
	}
	public String toString() { return (style == null ? "" : "(" + style.name().toLowerCase() + ") ") + getString(); }
}
