// Stand-in for Minecraft's client and integrated server.
package net.minecraft.client;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
	private static Minecraft instance;
	public final Options options = new Options();
	public final GameRenderer gameRenderer = new GameRenderer();
	public final MouseHandler mouseHandler = new MouseHandler(this);
	private final Set<List<Integer>> blocks = new HashSet<>();
	private final Inventory inventory = new Inventory();
	private final MinecraftServer server = new MinecraftServer(blocks, inventory);
	public final ClientLevel level = new ClientLevel(blocks);
	public final Player player = new Player(level, inventory);
	public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(options, new Camera(player));
	private final Map<Entity, Entity> copies = new HashMap<>();
	/**
	 * Both players start at 0.5, 0, 0.5. The block set and the inventory are handed to both sides
	 * instead of being synced by packets.
	 */
	public Minecraft() { instance = this; player.pos = server.player.pos = new Vec3(0.5, 0, 0.5); }
	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return server; }

	public void tick() {
		level.tick();
		player.move();
		// The server player takes the client's position and motion directly, with no movement
		// packets or server checks as in Minecraft.
		server.player.pos = player.pos;
		server.player.deltaMovement = player.deltaMovement;
		server.tick();
		sync();
	}

	/**
	 * Replaces Minecraft's entity tracking. Each server entity gets a client copy, created once
	 * from its type and then overwritten with position, motion and entity data. A projectile owned
	 * by the server player is pointed at the client player instead.
	 */
	public void sync() {
		for (Entity entity : server.level.entities) {
			Entity copy = copies.computeIfAbsent(entity, key -> {
				Entity made = key.type.create(level);
				level.entities.add(made);
				return made;
			});
			copy.pos = entity.pos;
			copy.deltaMovement = entity.deltaMovement;
			copy.entityData.assignValues(entity.entityData);
			if (entity instanceof Projectile p) ((Projectile) copy).setOwner(p.getOwner() == server.player ? player : copies.get(p.getOwner()));
		}
		// Copies of removed server entities are discarded, then their keys are dropped so they are
		// not visited again.
		copies.forEach((entity, copy) -> { if (entity.isRemoved()) copy.discard(); });
		copies.keySet().removeIf(Entity::isRemoved);
	}

	public ItemStack give(String spec) {
		String[] parts = spec.split("[\\[\\]]");
		ItemStack stack = new ItemStack(Objects.requireNonNull(BuiltInRegistries.ITEM.getValue(Identifier.parse(parts[0])), "Unknown item " + parts[0]));
		if (parts.length > 1) {
			String[] pair = parts[1].split("=", 2);
			DataComponentType type = Objects.requireNonNull(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(pair[0])), "Unknown component " + pair[0]);
			stack.set(type, type.codec().parse(JsonParser.parseString(pair[1])));
		}
		return inventory.hotbar[inventory.getSelectedSlot()] = stack;
	}

	public void enchant(Path file, int enchantmentLevel) throws Exception {
		if (player.getMainHandItem().isEmpty()) throw new IllegalStateException("Nothing in hand");
		player.getMainHandItem().enchantments.put(new Enchantment(JsonParser.parseString(Files.readString(file)).getAsJsonObject()), enchantmentLevel);
	}

	public void look(float pitch, float yaw) {
		for (Player each : List.of(player, server.player)) {
			each.xRot = pitch;
			each.yRot = each.yBodyRot = each.yBodyRotO = yaw;
		}
	}
	public boolean sneak() { return player.crouching = server.player.crouching = !player.crouching; }

	public InteractionResult use() {
		player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
		InteractionResult result = server.player.getMainHandItem().getItem().use(server.level, server.player, InteractionHand.MAIN_HAND);
		sync();
		return result;
	}
	public void release() { player.releaseUsingItem(); server.player.releaseUsingItem(); sync(); }

	public Entity stand(Vec3 pos) {
		Entity stand = EntityType.ARMOR_STAND.create(server.level);
		stand.pos = pos;
		server.level.addFreshEntity(stand);
		sync();
		return stand;
	}

	public SubmitNodeCollector render() {
		SubmitNodeCollector frame = new SubmitNodeCollector();
		for (Entity entity : level.entities) {
			EntityRenderer renderer = entityRenderDispatcher.renderers.get(entity.type);
			if (renderer == null || !renderer.shouldRender(entity, new Frustum(), 0, 0, 0)) continue;
			Object state = renderer.createRenderState();
			renderer.extractRenderState(entity, state, 1.0F);
			PoseStack poseStack = new PoseStack();
			poseStack.translate(entity.position());
			renderer.submit(state, poseStack, frame, new CameraRenderState());
		}
		Identifier id = player.getMainHandItem().getItem().id.location();
		JsonObject definition = ResourceManager.json("assets/" + id.namespace() + "/items/" + id.path() + ".json");
		// A missing item definition is reported as text rather than falling back to Minecraft's
		// missing model.
		frame.submitted.add("held item model " + (definition == null ? id + " missing" : itemModel(definition.getAsJsonObject("model"))));
		return frame;
	}

	private String itemModel(JsonObject model) {
		if (model.get("type").getAsString().equals("minecraft:condition")) {
			var property = ConditionalItemModelProperties.ID_MAPPER.get(Identifier.parse(model.get("property").getAsString())).decode(model);
			return itemModel(model.getAsJsonObject(property.get(player.getMainHandItem(), level, player, 0, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) ? "on_true" : "on_false"));
		}
		Identifier id = Identifier.parse(model.get("model").getAsString());
		return ResourceManager.describe("assets/" + id.namespace() + "/models/" + id.path() + ".json", id);
	}

	public String status() {
		StringBuilder out = new StringBuilder("held " + player.getMainHandItem() + "\nclient " + player);
		level.entities.forEach(entity -> out.append("\nclient ").append(entity));
		out.append("\nserver ").append(server.player);
		server.level.entities.forEach(entity -> out.append("\nserver ").append(entity));
		return out.toString();
	}
}
