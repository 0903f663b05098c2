/*
 * Moves an entity between the homebox:home_snowy level and one of three level keys held as
 * constants on Level, keeping a return point for each direction in the entity's persistent data.
 * Leaving one of the three levels records the current position in LeftX, LeftY and LeftZ, plus a
 * LeftDim code of 0, 1 or 2, then sends the entity to its stored SnowyX, SnowyY and SnowyZ.
 * Leaving home_snowy records those Snowy keys and reads LeftDim to choose the way back. Each move
 * has two stages: a server-side player is first carried into the destination level at its spawn
 * position, then the entity is placed at the stored coordinates in whatever level it now occupies.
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
 * Holds no state; every value the teleport needs lives in the entity's persistent data, so the
 * return points survive between calls as long as that data does.
 */
public class SnowyTeleporterRightClickedInAirProcedure {
	/**
	 * The branch is chosen only by the level the entity is in now, so calling this twice in a row
	 * sends it out and then back.
	 */
	public static void execute(Entity entity) {
		// Without this guard, the first read of the entity's level would throw.
		if (entity == null)
			return;
		// Level keys are compared by identity here, and so are the destination checks further
		// down.
		if ((entity.f_19853_.m_46472_()) == Level.f_46428_) {
			// The return point is written before any move, so it holds the position the entity
			// stood at when this was called, even if the cross-level move below fails.
			entity.getPersistentData().m_128347_("LeftX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("LeftY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("LeftZ", (entity.m_20189_()));
			// The code is stored as a number and read back later with a numeric read and compared
			// with ==, so only the exact values 0, 1 and 2 lead anywhere.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// A missing SnowyY counts as "no saved spot in home_snowy yet". The entity then lands
			// at the saved SnowyX and SnowyZ but at Y 256, and gets an effect instead of a stored
			// height.
			if (!entity.getPersistentData().m_128441_("SnowyY")) {
				// Only a server-side player changes level; any other entity skips this block and
				// is only repositioned inside the level it is already in.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					// The key is rebuilt from the resource location on each call rather than kept
					// in a field.
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_snowy"));
					// The enclosing branch already places the entity in a different level, so this
					// check is just a guard inside the shared move sequence.
					if (_player.f_19853_.m_46472_() == destinationType) {
						return;
					}
					// When the server has no level under this key, the lookup gives null, the
					// packets and the level change are skipped, and the reposition below still
					// runs in the current level.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// This game event packet goes out before the level change, ahead of the
						// move it goes with.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The spawn-position landing, one block above spawn, is only a stop on the
						// way; the reposition below replaces it with the stored coordinates.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// After the level change the client is sent the player's abilities again
						// and one update packet per active effect, so its view of these matches
						// the server's.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// From here on the code runs for every entity type, and the coordinates apply to
				// whatever level the entity is in after the step above.
				Entity _ent = entity;
				// Stored values are read as doubles, so a missing SnowyX or SnowyZ reads as 0; for
				// example, saved X 12.5 and Z -40 land the entity at (12.5, 256, -40).
				_ent.m_6021_((entity.getPersistentData().m_128459_("SnowyX")), (256), (entity.getPersistentData().m_128459_("SnowyZ")));
				// A player is also moved through its connection, so the client takes the new
				// position and keeps the same rotation.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SnowyX")), (256), (entity.getPersistentData().m_128459_("SnowyZ")), _ent.m_146908_(), _ent.m_146909_());
				// 480 ticks is 24 seconds at the usual 20 ticks per second; amplifier 0 is the
				// base level, and the two false flags mark the effect as not ambient and with no
				// visible particles.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, (480), (0), (false), (false)));
			} else {
				// A stored SnowyY counts as a saved spot, so all three Snowy values are used as
				// they stand with no height override and no effect.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_snowy"));
					if (_player.f_19853_.m_46472_() == destinationType) {
						return;
					}
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				Entity _ent = entity;
				// A saved spot of (3.0, 70.0, -8.5) puts the entity at exactly that point, with no
				// safety check on what is there.
				_ent.m_6021_((entity.getPersistentData().m_128459_("SnowyX")), (entity.getPersistentData().m_128459_("SnowyY")), (entity.getPersistentData().m_128459_("SnowyZ")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SnowyX")), (entity.getPersistentData().m_128459_("SnowyY")), (entity.getPersistentData().m_128459_("SnowyZ")), _ent.m_146908_(),
							_ent.m_146909_());
			}
		} else if ((entity.f_19853_.m_46472_()) == Level.f_46429_) {
			// The same steps as the first branch, differing only in the LeftDim code written
			// below.
			entity.getPersistentData().m_128347_("LeftX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("LeftY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("LeftZ", (entity.m_20189_()));
			// Code 1 sends a later return trip to this branch's level key.
			entity.getPersistentData().m_128347_("LeftDim", 1);
			// The height check and both landings match the first branch, so a change to one copy
			// has to be repeated in the others.
			if (!entity.getPersistentData().m_128441_("SnowyY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_snowy"));
					if (_player.f_19853_.m_46472_() == destinationType) {
						return;
					}
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				Entity _ent = entity;
				// Without a saved height the player lands at the fixed Y 256 over the stored X and
				// Z, as in the first branch.
				_ent.m_6021_((entity.getPersistentData().m_128459_("SnowyX")), (256), (entity.getPersistentData().m_128459_("SnowyZ")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SnowyX")), (256), (entity.getPersistentData().m_128459_("SnowyZ")), _ent.m_146908_(), _ent.m_146909_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, (480), (0), (false), (false)));
			} else {
				// With a saved spot, the same two-stage move runs with all three stored
				// coordinates.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_snowy"));
					if (_player.f_19853_.m_46472_() == destinationType) {
						return;
					}
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				Entity _ent = entity;
				// The stored SnowyY is used as it is, so the entity returns to the height it left
				// home_snowy from.
				_ent.m_6021_((entity.getPersistentData().m_128459_("SnowyX")), (entity.getPersistentData().m_128459_("SnowyY")), (entity.getPersistentData().m_128459_("SnowyZ")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SnowyX")), (entity.getPersistentData().m_128459_("SnowyY")), (entity.getPersistentData().m_128459_("SnowyZ")), _ent.m_146908_(),
							_ent.m_146909_());
			}
		} else if ((entity.f_19853_.m_46472_()) == Level.f_46430_) {
			// The third level key gets the same handling, with code 2.
			entity.getPersistentData().m_128347_("LeftX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("LeftY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("LeftZ", (entity.m_20189_()));
			// Code 2 sends a later return trip to this branch's level key.
			entity.getPersistentData().m_128347_("LeftDim", 2);
			if (!entity.getPersistentData().m_128441_("SnowyY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_snowy"));
					if (_player.f_19853_.m_46472_() == destinationType) {
						return;
					}
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				Entity _ent = entity;
				// Same fallback height of 256 and the same effect as the other two branches.
				_ent.m_6021_((entity.getPersistentData().m_128459_("SnowyX")), (256), (entity.getPersistentData().m_128459_("SnowyZ")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SnowyX")), (256), (entity.getPersistentData().m_128459_("SnowyZ")), _ent.m_146908_(), _ent.m_146909_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, (480), (0), (false), (false)));
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_snowy"));
					if (_player.f_19853_.m_46472_() == destinationType) {
						return;
					}
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				Entity _ent = entity;
				// Same exact return to the saved Snowy spot as the other two branches.
				_ent.m_6021_((entity.getPersistentData().m_128459_("SnowyX")), (entity.getPersistentData().m_128459_("SnowyY")), (entity.getPersistentData().m_128459_("SnowyZ")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SnowyX")), (entity.getPersistentData().m_128459_("SnowyY")), (entity.getPersistentData().m_128459_("SnowyZ")), _ent.m_146908_(),
							_ent.m_146909_());
			}
		} else if ((entity.f_19853_.m_46472_()) == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_snowy"))) {
			// The Snowy spot is overwritten on every departure, so the next trip in lands where
			// the entity last left, not where it first arrived.
			entity.getPersistentData().m_128347_("SnowyX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("SnowyY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("SnowyZ", (entity.m_20189_()));
			// A missing LeftDim reads as 0, so an entity that reached home_snowy without passing
			// through this method is sent to the first level key.
			if ((entity.getPersistentData().m_128459_("LeftDim")) == 0) {
				// As with SnowyY, a missing LeftY counts as unsaved. The entity then
				// lands at LeftX, LeftZ and Y 256 with the same 480-tick effect.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					// The return trip reuses the two-stage move with the level key matching the
					// stored code as its destination.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// Code 0 maps back to the level key that wrote 0 in the first outer
						// branch.
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.f_19853_.m_46472_() == destinationType) {
							return;
						}
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// As on the way in, a player reaches the spawn position first and is
							// then moved to the stored Left coordinates.
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// A missing LeftX or LeftZ reads as 0, so with no saved data at all the entity
					// ends up at (0, 256, 0).
					_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					// Same 480-tick effect as on the way in, given only when the height had to be
					// replaced by 256.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, (480), (0), (false), (false)));
				} else {
					// With LeftY present, the entity goes back to the exact point recorded before
					// its last trip out.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.f_19853_.m_46472_() == destinationType) {
							return;
						}
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// For example, leaving from (100.0, 64.0, -20.0) brings the entity back to
					// (100.0, 64.0, -20.0).
					_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(),
								_ent.m_146909_());
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 1) {
				// Code 1 leads here; a LeftDim other than 0, 1 or 2 matches no branch, so the
				// Snowy spot is saved but the entity does not move.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// Code 1 maps back to the level key that wrote 1 in the second outer
						// branch.
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.f_19853_.m_46472_() == destinationType) {
							return;
						}
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// Same fallback to Y 256 over the stored X and Z.
					_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, (480), (0), (false), (false)));
				} else {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.f_19853_.m_46472_() == destinationType) {
							return;
						}
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// The saved Left coordinates are used exactly as written by the second outer
					// branch.
					_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(),
								_ent.m_146909_());
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 2) {
				// Code 2 leads here, with the same height check as the other codes.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// Code 2 maps back to the level key that wrote 2 in the third outer
						// branch.
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_player.f_19853_.m_46472_() == destinationType) {
							return;
						}
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// Same fallback to Y 256, followed by the same effect.
					_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					// The effect is added after the reposition, so it is applied in the level the
					// entity has just reached.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, (480), (0), (false), (false)));
				} else {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_player.f_19853_.m_46472_() == destinationType) {
							return;
						}
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// This is the last return case; the Left keys stay in the data afterwards and
					// are only replaced by the next trip out.
					_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(),
								_ent.m_146909_());
				}
			}
		}
	}
}
