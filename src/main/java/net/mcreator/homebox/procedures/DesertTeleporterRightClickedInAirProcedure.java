/*
 * Moves an entity between the homebox:home_desert level and three other levels, and keeps a return
 * point for each side in the entity's persistent data. Outside the desert it saves the current
 * position as LeftX, LeftY and LeftZ, plus a LeftDim code, and then moves the entity to the saved
 * Desert* point. Inside the desert it saves DesertX, DesertY and DesertZ, then moves the entity to
 * the Left* point in the level chosen by LeftDim. Each of the twelve end cases runs the same
 * order: change level for a server player, move to the target, then send the target through the
 * player's connection.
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
 * Holds no state of its own. Everything it remembers between calls lives in the persistent data of
 * the entity passed in.
 */
public class DesertTeleporterRightClickedInAirProcedure {
	/**
	 * The outcome depends only on the entity's current level and its persistent data, and nothing
	 * is returned. An entity in any level other than the four compared below is left untouched.
	 * Only a ServerPlayer whose level gives false from m_5776_ changes level; any other entity is
	 * just moved to the target coordinates inside the level it is already in.
	 */
	public static void execute(Entity entity) {
		// A null entity is ignored before any persistent data is read or written.
		if (entity == null)
			return;
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// The origin is recorded before any movement, because the later level change and move
			// overwrite the entity's position. Swapping the order would store the desert
			// coordinates as the way back.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// LeftDim: 0 = overworld, 1 = nether, 2 = end
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// A missing DesertY is taken as no saved desert position, as before the first exit from the
			// desert. The entity then lands at the saved DesertX and DesertZ with a fixed height of
			// 128 instead of a stored one.
			if (!entity.getPersistentData().m_128441_("DesertY")) {
				// The level change runs only for a server player. Whether it runs or not, the move
				// further down still places the entity at the desert coordinates.
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					// The key is rebuilt on every call and matched with ==, so this check depends
					// on m_135785_ returning the same instance for the same registry and name.
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home_desert"));
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					// If the server has no level for this key, nextLevel is null and the level
					// change is skipped. The player is then still moved to the desert coordinates,
					// but inside its current level.
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player first lands one block above the position that
						// nextLevel.m_8900_() returns. This is only a stopover, since the move
						// below replaces it with the saved coordinates.
						_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
						// After the level change, the abilities and each active effect are sent to
						// the client again, one packet per effect, followed by level event 1032 at
						// BlockPos.f_121853_.
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// Example: with DesertX 40.5 and DesertZ -12.5 but no DesertY, the entity is
				// placed at (40.5, 128, -12.5), whatever its height in the origin level.
				entity.m_6021_(entity.getPersistentData().m_128459_("DesertX"), 128,
						entity.getPersistentData().m_128459_("DesertZ"));
				// For a player, the same target and the entity's current m_146908_ and m_146909_
				// values also go through the connection f_8906_. This way the client is told the
				// new position, not only the server-side entity.
				if (entity instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("DesertX"), 128,
							entity.getPersistentData().m_128459_("DesertZ"), entity.m_146908_(), entity.m_146909_());
				}
				// Only the fallback adds f_19591_: 240 ticks, about 12 seconds at 20 ticks per
				// second, amplifier 0, with both trailing flags false. An entity that is not a
				// LivingEntity gets no effect.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// With DesertY present, the same level change runs, and the entity is then placed
				// exactly at the saved desert point with no effect added.
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home_desert"));
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// Example: if the entity last left the desert from (10.0, 70.0, 5.0), those three
				// stored values put it back at exactly that spot.
				entity.m_6021_(entity.getPersistentData().m_128459_("DesertX"),
						entity.getPersistentData().m_128459_("DesertY"),
						entity.getPersistentData().m_128459_("DesertZ"));
				if (entity instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("DesertX"),
							entity.getPersistentData().m_128459_("DesertY"),
							entity.getPersistentData().m_128459_("DesertZ"), entity.m_146908_(), entity.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			// Same steps as the first branch. LeftDim is set to 1, so the desert branch later
			// picks f_46429_ as the way back.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 1);
			// As in the first branch, a missing DesertY selects the fixed height of 128 and the
			// 240-tick effect.
			if (!entity.getPersistentData().m_128441_("DesertY")) {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home_desert"));
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// The fixed height of 128 replaces the absent DesertY; X and Z still come from the
				// stored keys.
				entity.m_6021_(entity.getPersistentData().m_128459_("DesertX"), 128,
						entity.getPersistentData().m_128459_("DesertZ"));
				if (entity instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("DesertX"), 128,
							entity.getPersistentData().m_128459_("DesertZ"), entity.m_146908_(), entity.m_146909_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// With a stored desert point, the same level change runs, followed by an exact
				// move to DesertX, DesertY and DesertZ.
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home_desert"));
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				entity.m_6021_(entity.getPersistentData().m_128459_("DesertX"),
						entity.getPersistentData().m_128459_("DesertY"),
						entity.getPersistentData().m_128459_("DesertZ"));
				if (entity instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("DesertX"),
							entity.getPersistentData().m_128459_("DesertY"),
							entity.getPersistentData().m_128459_("DesertZ"), entity.m_146908_(), entity.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			// The third origin stores LeftDim 2, which the desert branch maps back to f_46430_.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 2);
			// Same fallback as the other origins: height 128 and 240 ticks of f_19591_ when
			// DesertY has never been written.
			if (!entity.getPersistentData().m_128441_("DesertY")) {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home_desert"));
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				entity.m_6021_(entity.getPersistentData().m_128459_("DesertX"), 128,
						entity.getPersistentData().m_128459_("DesertZ"));
				if (entity instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("DesertX"), 128,
							entity.getPersistentData().m_128459_("DesertZ"), entity.m_146908_(), entity.m_146909_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// Exact return to the stored desert point, with no effect added.
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home_desert"));
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				entity.m_6021_(entity.getPersistentData().m_128459_("DesertX"),
						entity.getPersistentData().m_128459_("DesertY"),
						entity.getPersistentData().m_128459_("DesertZ"));
				if (entity instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("DesertX"),
							entity.getPersistentData().m_128459_("DesertY"),
							entity.getPersistentData().m_128459_("DesertZ"), entity.m_146908_(), entity.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("homebox:home_desert"))) {
			// Leaving the desert stores the current spot first, because the moves below change the
			// position. This branch is the only place in this class that writes DesertY, so the
			// fallback in the other branches applies until the entity has left the desert once.
			entity.getPersistentData().m_128347_("DesertX", entity.m_20185_());
			entity.getPersistentData().m_128347_("DesertY", entity.m_20186_());
			entity.getPersistentData().m_128347_("DesertZ", entity.m_20189_());
			// LeftDim is read back as a double and compared with the whole numbers 0, 1 and 2
			// written by the other branches. A stored value other than these matches no case, so
			// only the Desert* keys are updated and the entity is not moved.
			if (entity.getPersistentData().m_128459_("LeftDim") == 0) {
				// With no LeftY saved, the entity takes the fallback. It lands at the saved LeftX
				// and LeftZ with a fixed height of 256.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					// The destination is Level.f_46428_, the level that the first branch tags with
					// LeftDim 0.
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Example: with LeftX -200.0 and LeftZ 35.0 but no LeftY, the entity lands at
					// (-200.0, 256, 35.0). That height is twice the 128 used on the way in.
					entity.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256,
							entity.getPersistentData().m_128459_("LeftZ"));
					if (entity instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256,
								entity.getPersistentData().m_128459_("LeftZ"), entity.m_146908_(), entity.m_146909_());
					}
					// The return fallback gives 480 ticks of f_19591_, about 24 seconds, which
					// doubles the 240 ticks of the inbound fallback.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					// The level change runs again here, because the exact return still has to
					// reach f_46428_ before the Left* coordinates are applied.
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// With LeftY saved, the entity returns exactly to the saved Left*
					// position, and no effect is added.
					entity.m_6021_(entity.getPersistentData().m_128459_("LeftX"),
							entity.getPersistentData().m_128459_("LeftY"),
							entity.getPersistentData().m_128459_("LeftZ"));
					// Players also get the exact return point through the connection, keeping
					// their current m_146908_ and m_146909_ values.
					if (entity instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"),
								entity.getPersistentData().m_128459_("LeftY"),
								entity.getPersistentData().m_128459_("LeftZ"), entity.m_146908_(), entity.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 1) {
				// LeftDim 1 has the same two cases as LeftDim 0, with f_46429_ as the destination.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						// The destination matches the level stored as LeftDim 1 by the second
						// origin branch.
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Fallback height 256 and, just below, the 480-tick effect, as for LeftDim 0.
					entity.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256,
							entity.getPersistentData().m_128459_("LeftZ"));
					if (entity instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256,
								entity.getPersistentData().m_128459_("LeftZ"), entity.m_146908_(), entity.m_146909_());
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					// With LeftY present, the player reaches f_46429_ and is then placed exactly
					// at the Left* point.
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// The exact return point in f_46429_ is used, and no effect is added.
					entity.m_6021_(entity.getPersistentData().m_128459_("LeftX"),
							entity.getPersistentData().m_128459_("LeftY"),
							entity.getPersistentData().m_128459_("LeftZ"));
					if (entity instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"),
								entity.getPersistentData().m_128459_("LeftY"),
								entity.getPersistentData().m_128459_("LeftZ"), entity.m_146908_(), entity.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 2) {
				// LeftDim 2 follows the same pattern, with f_46430_ as the destination. It is the
				// last case, so any other LeftDim value falls through untouched.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						// The destination matches the level stored as LeftDim 2 by the third
						// origin branch.
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Fallback height 256 and the 480-tick effect, as in the other two return
					// cases.
					entity.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256,
							entity.getPersistentData().m_128459_("LeftZ"));
					if (entity instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256,
								entity.getPersistentData().m_128459_("LeftZ"), entity.m_146908_(), entity.m_146909_());
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					// With LeftY present, the level change to f_46430_ runs before the exact move.
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// The entity is placed exactly at LeftX, LeftY and LeftZ, and no effect is
					// added.
					entity.m_6021_(entity.getPersistentData().m_128459_("LeftX"),
							entity.getPersistentData().m_128459_("LeftY"),
							entity.getPersistentData().m_128459_("LeftZ"));
					if (entity instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"),
								entity.getPersistentData().m_128459_("LeftY"),
								entity.getPersistentData().m_128459_("LeftZ"), entity.m_146908_(), entity.m_146909_());
					}
				}
			}
		}
	}
}
