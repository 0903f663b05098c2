/*
 * Moves an entity back and forth between the homebox:home_ocean dimension and one of three
 * dimensions keyed Level.f_46428_, Level.f_46429_ and Level.f_46430_. The only state kept between
 * calls is in the entity's persistent data. Leaving one of the three writes LeftX, LeftY, LeftZ
 * and a LeftDim code of 0, 1 or 2, then heads for the saved OceanX/OceanY/OceanZ. Leaving the
 * ocean writes the Ocean keys, picks the way back by LeftDim and heads for the saved Left
 * position. Each trip has two steps: a ServerPlayer, when m_5776_() is false, is first moved with
 * m_8999_ into the target level, then every entity is placed at the saved coordinates. When the Y
 * key it needs is absent, a fixed height is used and an effect is applied.
 */
package net.mcreator.homebox.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Holds no fields. Every value that links a trip out to the trip back is read from and written to
 * the entity's persistent data.
 */
public class OceanTeleporterRightClickedInAirProcedure {
	/**
	 * A null entity returns at once. An entity in any dimension other than the four keys tested
	 * below falls through every branch, and nothing is written or moved.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// remember where the entity left from; LeftDim: 0 = overworld, 1 = nether, 2 = end
			// The position is saved before any move, because reading it afterwards would
			// return the arrival point instead of the departure point.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			// LeftX, LeftY and LeftZ are always written together, so a later check on LeftY alone
			// tells whether this method has ever saved a departure point.
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// The int 0 goes through m_128347_, the same call as the coordinates. The ocean branch
			// reads it back with m_128459_ and compares it exactly with 0, 1 or 2.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// no saved ocean position yet: arrive high up at the saved X/Z
			if (!entity.getPersistentData().m_128441_("OceanY")) {
				// Only a ServerPlayer changes dimension. Other entities skip this block but still
				// reach the placement below, so they are moved to the Ocean X/Z at Y 128 inside
				// the dimension they are already in.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_ocean"));
					// This return ends the whole execute, not just this block. The Left keys
					// written above stay, but no placement or effect follows. Here the current key
					// is Level.f_46428_, so it fires only if that key equals the ocean key.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// If the server has no level for the ocean key, nextLevel is null. The player
					// then stays in the current dimension, but the placement block below still
					// runs there.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The game event packet is sent before m_8999_. The abilities, effect and
						// level event packets are sent after it, so the client gets them in that
						// order around the change.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player first lands one block above the target level's m_8900_()
						// position, keeping its own m_146908_ and m_146909_ angles. This point is
						// only temporary, because the placement block below moves the player
						// again.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						// Abilities are sent first. Then one ClientboundUpdateMobEffectPacket goes
						// out for each entry of m_21220_(), tagged with m_142049_(). With no
						// active effects the loop sends nothing.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// Sent last, with fixed arguments, so every successful dimension change in
						// this method ends with the same level event.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					// Runs for every entity, whether or not the dimension change above happened.
					// OceanX and OceanZ are written only in the ocean branch, together with
					// OceanY. So when OceanY is absent, those two keys were not written by this
					// method either.
					Entity _ent = entity;
					// m_6021_ places the entity. A ServerPlayer also gets the same coordinates and
					// its current angles through m_9774_ on f_8906_, so both calls must be changed
					// together.
					_ent.m_6021_(entity.getPersistentData().m_128459_("OceanX"), 128, entity.getPersistentData().m_128459_("OceanZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OceanX"), 128, entity.getPersistentData().m_128459_("OceanZ"), _ent.m_146908_(), _ent.m_146909_());
				}
				// The effect is given only on this fallback path and only to a LivingEntity. Its
				// arguments are 240 ticks (12 seconds at 20 ticks per second), amplifier 0, and
				// false for both the ambient and the visible flags.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// Same dimension change as in the fallback path. It is repeated in each of the six
				// outbound paths, so a change to the destination key or to the packets must be
				// made in every copy.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_ocean"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// When this lookup returns null, the player stays put and is still placed at
					// the saved Ocean coordinates in the current dimension.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// With OceanY present, all three saved Ocean values are used as they are. The
					// entity arrives where it last left the ocean, and no effect is given.
					_ent.m_6021_(entity.getPersistentData().m_128459_("OceanX"), entity.getPersistentData().m_128459_("OceanY"), entity.getPersistentData().m_128459_("OceanZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OceanX"), entity.getPersistentData().m_128459_("OceanY"), entity.getPersistentData().m_128459_("OceanZ"),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			// Same bookkeeping as the Level.f_46428_ branch, but LeftDim is 1. The ocean branch
			// later matches that code to send the entity back to Level.f_46429_.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 1);
			// As in the overworld branch, a missing OceanY falls back to Y 128.
			if (!entity.getPersistentData().m_128441_("OceanY")) {
				// The destination is still the ocean key, and the same rules apply: non-players
				// skip the change, and a null level leaves the player in place.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_ocean"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// As in the first branch, Y is fixed at 128 and X/Z come from the Ocean keys.
					_ent.m_6021_(entity.getPersistentData().m_128459_("OceanX"), 128, entity.getPersistentData().m_128459_("OceanZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OceanX"), 128, entity.getPersistentData().m_128459_("OceanZ"), _ent.m_146908_(), _ent.m_146909_());
				}
				// Same 240-tick effect as the first fallback path, given only when OceanY is
				// absent.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// Outbound path with a saved OceanY. It differs from the fallback only in the Y
				// used and in giving no effect.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_ocean"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// Uses the full saved Ocean position, whichever of the three dimensions the
					// entity left from.
					_ent.m_6021_(entity.getPersistentData().m_128459_("OceanX"), entity.getPersistentData().m_128459_("OceanY"), entity.getPersistentData().m_128459_("OceanZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OceanX"), entity.getPersistentData().m_128459_("OceanY"), entity.getPersistentData().m_128459_("OceanZ"),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			// The third outbound branch. LeftDim 2 ties the saved point to Level.f_46430_ for the
			// return trip.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 2);
			// A missing OceanY falls back to Y 128 here too.
			if (!entity.getPersistentData().m_128441_("OceanY")) {
				// Identical dimension-change block. Keep it in step with the other five outbound
				// copies.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_ocean"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// Y is fixed at 128 because no OceanY has been saved.
					_ent.m_6021_(entity.getPersistentData().m_128459_("OceanX"), 128, entity.getPersistentData().m_128459_("OceanZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OceanX"), 128, entity.getPersistentData().m_128459_("OceanZ"), _ent.m_146908_(), _ent.m_146909_());
				}
				// The 240-tick effect again, only for a LivingEntity.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// Outbound path with a saved OceanY, leaving from Level.f_46430_.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_ocean"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// Places the entity at the full saved Ocean position, with no effect.
					_ent.m_6021_(entity.getPersistentData().m_128459_("OceanX"), entity.getPersistentData().m_128459_("OceanY"), entity.getPersistentData().m_128459_("OceanZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OceanX"), entity.getPersistentData().m_128459_("OceanY"), entity.getPersistentData().m_128459_("OceanZ"),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_ocean"))) {
			// remember the ocean position, then return to the dimension the entity left from
			// The ocean position is overwritten on every departure, so the next trip out of
			// the overworld, nether or end resumes here.
			entity.getPersistentData().m_128347_("OceanX", entity.m_20185_());
			// OceanX, OceanY and OceanZ are written before LeftDim is checked. So even when no
			// return branch matches, the next outbound trip finds OceanY present and uses this
			// spot.
			entity.getPersistentData().m_128347_("OceanY", entity.m_20186_());
			entity.getPersistentData().m_128347_("OceanZ", entity.m_20189_());
			// LeftDim is matched exactly against 0, 1 and 2. Any other value leaves the Ocean keys
			// saved but moves nothing. Nothing in this method removes LeftDim, so each return
			// follows the most recent departure.
			if (entity.getPersistentData().m_128459_("LeftDim") == 0) {
				// A LeftY that was never saved arrives at Y 256 above
				// LeftX/LeftZ. The effect then lasts 480 ticks (24 seconds), twice the outbound
				// fallback.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					// The target is Level.f_46428_ and the entity is in the ocean dimension, so
					// the early return below fires only if the two keys are equal.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						// A null level leaves the player in the ocean dimension. The placement
						// below then puts it at LeftX, 256, LeftZ there.
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
									_player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// This method writes LeftX, LeftY and LeftZ together, so reaching this
						// path means none of them was written by it. Only Y is given a fixed
						// value.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
					// The return fallback uses twice the outbound duration. Amplifier and flags
					// are unchanged.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					// Return path with a saved LeftY. It has the same packets and order as every
					// other dimension change here.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
									_player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// Returns the entity to the exact departure point saved before its last
						// trip out, and gives no effect.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 1) {
				// The return to the nether follows the same rule: a missing LeftY lands at Y 256
				// with the 480-tick effect.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					// Same return rule for code 1, with the target Level.f_46429_.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						// When this lookup is null, the player is placed at the Left coordinates
						// inside the ocean dimension instead.
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
									_player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// Fixed Y 256 with the saved LeftX/LeftZ. The 480-tick effect follows only
						// for a LivingEntity.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					// Return to Level.f_46429_ with a saved LeftY.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
									_player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// Full saved Left position, with no effect.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 2) {
				// The return to the end follows the same rule: a missing LeftY lands at Y 256
				// with the 480-tick effect.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					// Same return rule for code 2, with the target Level.f_46430_.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
									_player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// Fixed Y 256, then the 480-tick effect below.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					// Return to Level.f_46430_ with a saved LeftY. This is the last of the six
					// return paths, all built from the same block.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
									_player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// Places the entity at the saved departure point. A non-player is moved
						// within the ocean dimension, because only a ServerPlayer changes
						// dimension.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
