// Stand-in for Minecraft's ItemModelResolver: from assets/<ns>/items/<item>.json to a model file and its textures.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class ItemModelResolver {
	public static String resolve(ItemStack stack, ClientLevel level, LivingEntity owner) {
		Identifier id = stack.getItem().id.location();
		JsonObject definition = ResourceManager.json("assets/" + id.namespace() + "/items/" + id.path() + ".json");
		return definition == null ? id + " has no item model" : resolve(definition.getAsJsonObject("model"), stack, level, owner);
	}

	private static String resolve(JsonObject model, ItemStack stack, ClientLevel level, LivingEntity owner) {
		if (model.get("type").getAsString().equals("minecraft:condition")) {
			var property = ConditionalItemModelProperties.ID_MAPPER.get(Identifier.parse(model.get("property").getAsString())).decode(model);
			return resolve(model.getAsJsonObject(property.get(stack, level, owner, 0, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) ? "on_true" : "on_false"), stack, level, owner);
		}
		Identifier id = Identifier.parse(model.get("model").getAsString());
		String path = "assets/" + id.namespace() + "/models/" + id.path() + ".json", out = ResourceManager.describe(path, id);
		JsonObject file = ResourceManager.json(path);
		if (file != null && file.has("textures")) for (var layer : file.getAsJsonObject("textures").entrySet()) {
			Identifier texture = Identifier.parse(layer.getValue().getAsString());
			out += ", texture " + ResourceManager.describe("assets/" + texture.namespace() + "/textures/" + texture.path() + ".png", texture);
		}
		return out;
	}
}
