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
		for (String namespace : key.split("\\.")) {
			JsonObject lang = ResourceManager.json("assets/" + namespace + "/lang/en_us.json");
			if (lang != null && lang.has(key)) return lang.get(key).getAsString().formatted(args);
		}

		return key;
	}

	public String toString() { return (style == null ? "" : "(" + style.name().toLowerCase() + ") ") + getString(); }
}
