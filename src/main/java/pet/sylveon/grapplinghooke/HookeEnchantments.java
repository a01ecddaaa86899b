/*
 * Registers four enchantment effect component types under the mod namespace: three value effects
 * (stiffness, min_resting, max_resting) checked against the enchanted-item loot context, and one
 * entity effect (hooke_fired) checked against the enchanted-entity context. Each component is a
 * persistent list of conditional effects, so enchantment data can declare several entries, each
 * with its own conditions. The register helper builds each type and adds it to the enchantment
 * effect component registry when the class first loads, which initialize triggers.
 */
package pet.sylveon.grapplinghooke;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.item.enchantment.ConditionalEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;
import net.minecraft.world.level.storage.loot.Validatable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class HookeEnchantments {
    /**
     * The ENCHANTED_ITEM set limits the conditions in these lists to parameters available when an
     * enchanted item is evaluated.
     */
    public static DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> STIFFNESS = register("stiffness", b -> b.persistent(validatedListCodec(ConditionalEffect.codec(EnchantmentValueEffect.CODEC), LootContextParamSets.ENCHANTED_ITEM)));
    public static DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> MIN_RESTING = register("min_resting", b -> b.persistent(validatedListCodec(ConditionalEffect.codec(EnchantmentValueEffect.CODEC), LootContextParamSets.ENCHANTED_ITEM)));
    public static DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> MAX_RESTING = register("max_resting", b -> b.persistent(validatedListCodec(ConditionalEffect.codec(EnchantmentValueEffect.CODEC), LootContextParamSets.ENCHANTED_ITEM)));
    public static DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> HOOKE_FIRED = register("hooke_fired", b -> b.persistent(validatedListCodec(ConditionalEffect.codec(EnchantmentEntityEffect.CODEC), LootContextParamSets.ENCHANTED_ENTITY)));

    /**
     * Hands a fresh builder to the caller's operator to set the codec, then registers the built
     * type as grapplinghooke:<name>.
     */
    private static <T> DataComponentType<T> register(String name, UnaryOperator<DataComponentType.Builder<T>> builder) {
        ResourceKey<DataComponentType<?>> regKey = ResourceKey.create(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, name));
        return Registry.register(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, regKey, builder.apply(DataComponentType.builder()).build());
    }

    // List codec whose elements are validated against the given loot context parameter set
    private static <T extends Validatable> Codec<List<T>> validatedListCodec(Codec<T> elementCodec, ContextKeySet paramSet) {
        // One failing element makes decoding of the whole list fail, so a single bad entry rejects
        // the component.
        return elementCodec.listOf().validate(Validatable.listValidatorForContext(paramSet));
    }

    public static void initialize() {}
}
