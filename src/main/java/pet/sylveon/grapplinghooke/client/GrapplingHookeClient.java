/*
 * Client initializer that attaches the renderer to the hook entity type and registers a
 * conditional item model property, grapplinghooke:cast, decoded through HookeItemProperty's codec.
 */
package pet.sylveon.grapplinghooke.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.resources.Identifier;

import pet.sylveon.grapplinghooke.GrapplingHooke;
import pet.sylveon.grapplinghooke.HookeEntityTypes;
import pet.sylveon.grapplinghooke.client.rendering.HookeItemProperty;
import pet.sylveon.grapplinghooke.client.rendering.HookeRenderer;

public class GrapplingHookeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRenderers.register(HookeEntityTypes.HOOK, HookeRenderer::new);
        // Item model definitions refer to the property by this id, so renaming it breaks the
        // models that use it.
        ConditionalItemModelProperties.ID_MAPPER.put(Identifier.fromNamespaceAndPath(GrapplingHooke.MOD_ID, "cast"), HookeItemProperty.MAP_CODEC);
    }
}
