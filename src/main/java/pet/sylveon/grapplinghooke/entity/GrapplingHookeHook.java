/*
 * Implements the hook as an arrow-like projectile tethered to its throwing player, acting as a
 * spring. Each tick it discards itself unless a player owner can act and holds the grappling item
 * in either hand. When the area library is present, it also drops out inside disallowed regions.
 * It then computes a force along the player-to-hook line, equal to stiffness times the stretch
 * beyond the rest length. That force pulls a flying hook back, or pushes the player's root vehicle
 * once the hook is in the ground. Rest length and stiffness are synced entity data, so client and
 * renderer see the same values.
 */
package pet.sylveon.grapplinghooke.entity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import pet.sylveon.grapplinghooke.GrapplingHooke;
import pet.sylveon.grapplinghooke.HookeEntityTypes;
import pet.sylveon.grapplinghooke.HookeItems;
import pet.sylveon.grapplinghooke.HookeSounds;
import pet.sylveon.grapplinghooke.compat.arealib.HookeAreaLib;

public class GrapplingHookeHook extends AbstractArrow {
    /**
     * Rest length is stored in tenths of a block, so the default 40 means 4.0 blocks.
     */
    private static final EntityDataAccessor<Integer> RESTING_DISTANCE = SynchedEntityData.defineId(GrapplingHookeHook.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Float> STIFFNESS = SynchedEntityData.defineId(GrapplingHookeHook.class, EntityDataSerializers.FLOAT);
    
    public GrapplingHookeHook(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    public GrapplingHookeHook(Level level, Player owner, float stiffness, int resting_dist) {
        super(HookeEntityTypes.HOOK, owner, level, ItemStack.EMPTY, null);
        // The owner is linked to this hook before the synced values are set.
        owner.grapplinghooke$setHook(this);
        this.setRestingDistance(resting_dist);
        this.setStiffness(stiffness);
    }

    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(Items.STICK);
    }

    @Override
    protected ProjectileDeflection hitTargetOrDeflectSelf(HitResult hitResult) {
        // Entity hits bounce the hook straight back instead of damaging the entity.
        if (hitResult.getType() == HitResult.Type.ENTITY) {
            return ProjectileDeflection.REVERSE;
        }
        return super.hitTargetOrDeflectSelf(hitResult);
    }
    
    @Override
    public void tick() {
        if (this.getOwner() == null || !this.getOwner().canInteractWithLevel() || !(this.getOwner() instanceof Player player) || !(player.getItemInHand(InteractionHand.MAIN_HAND).is(HookeItems.GRAPPLING_HOOKE) || player.getItemInHand(InteractionHand.OFF_HAND).is(HookeItems.GRAPPLING_HOOKE))) {
            this.discard();
            return;
        }
        
        // A client-side copy may lack the owner link, so the link is set on the first tick where
        // it is missing.
        if (this.level().isClientSide() && !player.grapplinghooke$hasHook()) {
            player.grapplinghooke$setHook(this);
        }

        double resting = this.getRestingDistance() / 10.0;
        Vec3 playerPos = player.getBoundingBox().getCenter();
        Vec3 direction = new Vec3(this.getX(), this.getY(), this.getZ()).subtract(playerPos);

        if (GrapplingHooke.isAreaLibPresent) {
            // Checks the player, the hook and the tether midpoint. Any hit removes the hook and
            // returns before physics runs.
            if (HookeAreaLib.isHookeDisallowed(player) || HookeAreaLib.isHookeDisallowed(this) || HookeAreaLib.isHookeDisallowedArea(this.level(), playerPos.add(direction.scale(0.5)))) {
                player.grapplinghooke$removeHook();
                player.sendOverlayMessage(Component.translatable("grapplinghooke.arealib_disallow").withStyle(ChatFormatting.RED));
                return;
            }
        }

        // The stretch is clamped to ±50 blocks. For example, stiffness 0.01, rest 4.0 and distance
        // 10 give a push of 0.06 toward the hook. When closer than the rest length, the sign flips
        // and the push goes apart.
        direction = direction.normalize().scale(this.getStiffness()).scale(Math.clamp(Math.sqrt(this.distanceToSqr(playerPos)) - resting, -50.0, 50.0));
        
        // The force is computed from pre-move positions, before the arrow's own movement.
        super.tick();
        
        if (this.isInGround()) {
            // The player is not pulled while sleeping or while not affected by fluids.
            if (player.isAffectedByFluids() && !player.isSleeping()) {
                player.getRootVehicle().push(direction);
            }
        } else {
            // A flying hook receives the opposite push, drawing it back toward the player.
            this.push(direction.scale(-1.0));
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        // Defaults are a 4-block rest length and stiffness 0.01.
        entityData.define(RESTING_DISTANCE, 40);
        entityData.define(STIFFNESS, 0.01f);
    }

    public float getStiffness() {
        return this.entityData.get(STIFFNESS);
    }

    public void setStiffness(float value) {
        this.entityData.set(STIFFNESS, value);
    }

    public int getRestingDistance() {
        return this.entityData.get(RESTING_DISTANCE);
    }
    
    public void setRestingDistance(int dist) {
        this.entityData.set(RESTING_DISTANCE, dist);
    }
    
    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return HookeSounds.HOOKE_HIT;
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        super.onHitBlock(hitResult);
        // After any block hit, the hit sound is reset to the hook's own sound.
        this.setSoundEvent(HookeSounds.HOOKE_HIT);
    }
}
