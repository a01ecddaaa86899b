// Stand-in for Minecraft's client and integrated server: a player each, sharing the inventory and cells.
package net.minecraft.client;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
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

	public Minecraft() {
		instance = this;
		player.pos = server.player.pos = new Vec3(0.5, 0, 0.5);
	}

	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return server; }

	public void tick() {
		level.tick();
		player.move();
		server.player.pos = player.pos;
		server.player.deltaMovement = player.deltaMovement;
		server.tick();
		sync();
	}

	/** Sends the server's entities: each gets a client copy made by its type's factory. */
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
		copies.forEach((entity, copy) -> { if (entity.isRemoved()) copy.discard(); });
		copies.keySet().removeIf(Entity::isRemoved);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public ItemStack give(String spec) {
		String[] parts = spec.split("[\\[\\]]");
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(parts[0]));
		if (item == null) throw new IllegalArgumentException("Unknown item " + parts[0]);
		ItemStack stack = new ItemStack(item);
		if (parts.length > 1) for (String component : parts[1].split(",")) {
			String[] pair = component.split("=", 2);
			DataComponentType type = BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(pair[0]));
			if (type == null) throw new IllegalArgumentException("Unknown component " + pair[0]);
			stack.set(type, type.codec().parse(JsonParser.parseString(pair[1])));
		}
		return inventory.hotbar[inventory.getSelectedSlot()] = stack;
	}

	public void enchant(Path file, int enchantmentLevel) throws Exception {
		if (player.getMainHandItem().isEmpty()) throw new IllegalStateException("Nothing in hand");
		player.getMainHandItem().enchantments.put(new Enchantment(JsonParser.parseString(Files.readString(file)).getAsJsonObject()), enchantmentLevel);
	}

	public void look(float pitch, float yaw) {
		for (Player p : List.of(player, server.player)) {
			p.xRot = pitch;
			p.yRot = p.yBodyRot = p.yBodyRotO = yaw;
		}
	}

	public boolean sneak() { return player.crouching = server.player.crouching = !player.crouching; }

	public InteractionResult use() {
		player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
		InteractionResult result = server.player.getMainHandItem().getItem().use(server.level, server.player, InteractionHand.MAIN_HAND);
		sync();
		return result;
	}

	public void release() {
		player.releaseUsingItem();
		server.player.releaseUsingItem();
		sync();
	}

	public Entity stand(Vec3 pos) {
		Entity stand = EntityType.ARMOR_STAND.create(server.level);
		stand.pos = pos;
		server.level.addFreshEntity(stand);
		sync();
		return stand;
	}

	public SubmitNodeCollector render() {
		SubmitNodeCollector collector = entityRenderDispatcher.render(level);
		collector.submitted.add("held item model " + ItemModelResolver.resolve(player.getMainHandItem(), level, player));
		return collector;
	}

	public String status() {
		String out = "";
		for (Player p : List.of(player, server.player)) out += (p == player ? "client" : "server") + " player at " + p.pos + " motion " + p.deltaMovement + "\n";
		out += "held " + player.getMainHandItem();
		for (Entity e : level.entities) out += "\nclient " + e;
		for (Entity e : server.level.entities) out += "\nserver " + e;
		return out;
	}
}
