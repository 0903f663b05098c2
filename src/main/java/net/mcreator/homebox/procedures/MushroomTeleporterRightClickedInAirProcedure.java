/*
 * Moves an entity between the homebox:home_mushroom level and whichever of three dimensions it
 * left, remembering one position on each side in the entity's persistent data. In Level.f_46428_,
 * f_46429_ or f_46430_ it records the current position as LeftX/LeftY/LeftZ with LeftDim 0, 1 or
 * 2, then sends the entity to the stored MushX/MushY/MushZ. Inside home_mushroom it records
 * MushX/MushY/MushZ and returns the entity to the LeftDim dimension at the Left position. The two
 * tag groups are the state shared between outbound and return calls, and a return relies on
 * LeftDim holding 0, 1 or 2. Each arrival first switches a server player's level and only then
 * places the entity at the stored coordinates.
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

public class MushroomTeleporterRightClickedInAirProcedure {
	/**
	 * Takes the entity the procedure is invoked with. All state lives in its getPersistentData()
	 * tag, so the method itself keeps nothing between calls.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any tag is read or written.
		if (entity == null)
			return;
		// The levels are tested in order: f_46428_, then f_46429_, then f_46430_, then
		// home_mushroom. A level matching none of them falls through every else, and the call
		// changes nothing.
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// The departure position is written before any move, so it keeps the pre-teleport
			// values even when the level switch is skipped or returns early. A later call from
			// home_mushroom reads these back.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// LeftDim 0 ties this branch to the LeftDim == 0 return case, which sends the entity
			// back to Level.f_46428_. Values 1 and 2 pair with f_46429_ and f_46430_ the same way.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// A missing MushY counts as "no saved mushroom position". In that case the
			// arrival height is fixed at 128 rather than taken from the tag, and MushX and MushZ
			// are used as read.
			if (!entity.getPersistentData().m_128441_("MushY")) {
				// The level switch runs only for a ServerPlayer whose level's m_5776_ is false.
				// Any other entity, or a call where m_5776_ is true, skips it and is only
				// repositioned by the m_6021_ block below, without changing level.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					// The destination key is rebuilt on every call from Registry.f_122819_ and the
					// id homebox:home_mushroom, then compared with == against the current level's
					// key.
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_mushroom"));
					// A player already in home_mushroom ends the call here, skipping the
					// repositioning and effect below. The Left tags written above stay as written.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// nextLevel is looked up through the player's f_8924_. A null result skips the
					// packets and the switch, but the repositioning block below still runs, so the
					// player is moved without changing level.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// Packet order: the ClientboundGameEventPacket goes first, then m_8999_
						// moves the player. After that come the abilities packet, one packet per
						// active effect and the ClientboundLevelEventPacket.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The landing point is nextLevel.m_8900_() with Y raised by 1, and the
						// player's own m_146908_ and m_146909_ are kept; for example, a point of
						// (0, 64, 0) gives (0, 65, 0). This spot is only temporary, because the
						// block below then applies the stored coordinates.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(),
								_player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						// Each MobEffectInstance from m_21220_ is resent as its own packet, keyed
						// by the player's m_142049_. With no effects the loop sends nothing.
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// Event id 1032 is sent at BlockPos.f_121853_ with data 0 and the flag
						// false, each time nextLevel was found.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					// This block comes after the level switch, so the stored coordinates, not the
					// m_8900_ landing point, are the final position.
					Entity _ent = entity;
					// Example: with MushX 100.5 and MushZ -40.0 stored but no MushY, the target is
					// (100.5, 128, -40.0).
					_ent.m_6021_(entity.getPersistentData().m_128459_("MushX"), 128, entity.getPersistentData().m_128459_("MushZ"));
					// Only a ServerPlayer also has the same coordinates, with its current
					// m_146908_ and m_146909_, passed through f_8906_.m_9774_. Other entities get
					// m_6021_ alone.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("MushX"), 128, entity.getPersistentData().m_128459_("MushZ"), _ent.m_146908_(), _ent.m_146909_());
				}
				// Only on the missing-MushY path is a LivingEntity, player or not, given a
				// MobEffectInstance of MobEffects.f_19591_ for 240 ticks at amplifier 0, with both
				// boolean flags false. The branch with MushY adds no effect.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// Same level switch as the missing-MushY path; only the final coordinates differ.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_mushroom"));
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
					// All three Mush tags are read here. For example, a stored (100.5, 72.0,
					// -40.0) places the entity at exactly that point, with no +1 offset as the
					// landing point has.
					_ent.m_6021_(entity.getPersistentData().m_128459_("MushX"), entity.getPersistentData().m_128459_("MushY"), entity.getPersistentData().m_128459_("MushZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("MushX"), entity.getPersistentData().m_128459_("MushY"), entity.getPersistentData().m_128459_("MushZ"), _ent.m_146908_(),
								_ent.m_146909_());
				}
			}
		} else {
			// Reached only when the level is not f_46428_. This branch mirrors the one above but
			// writes LeftDim 1.
			if (entity.f_19853_.m_46472_() == Level.f_46429_) {
				entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
				entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
				entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
				// LeftDim 1 routes the later return trip to Level.f_46429_.
				entity.getPersistentData().m_128347_("LeftDim", 1);
				// The presence of MushY alone picks the branch; MushX and MushZ are not checked
				// here or in the other branches.
				if (!entity.getPersistentData().m_128441_("MushY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_mushroom"));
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
						_ent.m_6021_(entity.getPersistentData().m_128459_("MushX"), 128, entity.getPersistentData().m_128459_("MushZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("MushX"), 128, entity.getPersistentData().m_128459_("MushZ"), _ent.m_146908_(), _ent.m_146909_());
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
				} else {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_mushroom"));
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
						_ent.m_6021_(entity.getPersistentData().m_128459_("MushX"), entity.getPersistentData().m_128459_("MushY"), entity.getPersistentData().m_128459_("MushZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("MushX"), entity.getPersistentData().m_128459_("MushY"), entity.getPersistentData().m_128459_("MushZ"), _ent.m_146908_(),
									_ent.m_146909_());
					}
				}
			} else {
				// Third outbound case, for Level.f_46430_, writing LeftDim 2. Its body is
				// otherwise identical to the two above, so a change to one outbound branch has to
				// be copied to all three.
				if (entity.f_19853_.m_46472_() == Level.f_46430_) {
					entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
					entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
					entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
					entity.getPersistentData().m_128347_("LeftDim", 2);
					if (!entity.getPersistentData().m_128441_("MushY")) {
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_mushroom"));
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
							// As in the other outbound branches, height 128 stands in for the
							// missing MushY.
							_ent.m_6021_(entity.getPersistentData().m_128459_("MushX"), 128, entity.getPersistentData().m_128459_("MushZ"));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("MushX"), 128, entity.getPersistentData().m_128459_("MushZ"), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
					} else {
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_mushroom"));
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
							// Example: MushX 5.0, MushY 80.0 and MushZ 5.0 yield (5.0, 80.0, 5.0)
							// here, as in the other two outbound branches.
							_ent.m_6021_(entity.getPersistentData().m_128459_("MushX"), entity.getPersistentData().m_128459_("MushY"), entity.getPersistentData().m_128459_("MushZ"));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("MushX"), entity.getPersistentData().m_128459_("MushY"), entity.getPersistentData().m_128459_("MushZ"), _ent.m_146908_(),
										_ent.m_146909_());
						}
					}
				} else {
					// Return case: the current level matches the home_mushroom key, built the same
					// way as the destination key in the outbound branches.
					if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_mushroom"))) {
						// The Mush tags are overwritten with the position at call time, before
						// leaving, so the next outbound trip lands where the entity stood here.
						// Once this runs, MushY exists, so the 128 fallback applies only until
						// MushY is first written.
						entity.getPersistentData().m_128347_("MushX", entity.m_20185_());
						entity.getPersistentData().m_128347_("MushY", entity.m_20186_());
						entity.getPersistentData().m_128347_("MushZ", entity.m_20189_());
						// LeftDim is read as a number and matched against 0, 1 and 2 in turn. Any
						// other value matches none, and the call ends with only the Mush tags
						// updated.
						if (entity.getPersistentData().m_128459_("LeftDim") == 0) {
							// A missing LeftY counts as "no usable departure height". The
							// entity is then placed at height 256 at the saved LeftX and LeftZ.
							if (!entity.getPersistentData().m_128441_("LeftY")) {
								if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
									// The destination is Level.f_46428_, the dimension recorded by
									// the LeftDim 0 outbound branch.
									ResourceKey<Level> destinationType = Level.f_46428_;
									// A player already in f_46428_ would end the call here, before
									// the repositioning below.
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
									// Example: LeftX -12.0 and LeftZ 300.5 with no LeftY give the
									// target (-12.0, 256, 300.5), twice the outbound fallback
									// height of 128.
									_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
								}
								// The return fallback gives the same MobEffects.f_19591_ effect
								// for 480 ticks, twice the 240 of the outbound fallback. The path
								// with LeftY adds no effect.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
							} else {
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
									// With LeftY present, all three Left tags are used. For
									// example, a departure recorded at (10.5, 70.0, -3.2) in
									// f_46428_ puts the entity back at (10.5, 70.0, -3.2).
									_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(),
												_ent.m_146909_());
								}
							}
						} else {
							// Checked only when LeftDim is not 0; this case returns to
							// Level.f_46429_.
							if (entity.getPersistentData().m_128459_("LeftDim") == 1) {
								if (!entity.getPersistentData().m_128441_("LeftY")) {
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
										// LeftX and LeftZ are used with the fixed height 256, as
										// in the LeftDim 0 case.
										_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
									}
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
								} else {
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
										_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"),
													_ent.m_146908_(), _ent.m_146909_());
									}
								}
							} else {
								// Last value recognised: LeftDim 2 returns the entity to
								// Level.f_46430_, and any other value runs no branch.
								if (entity.getPersistentData().m_128459_("LeftDim") == 2) {
									if (!entity.getPersistentData().m_128441_("LeftY")) {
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
											// Same 256 fallback height, followed by the same
											// 480-tick effect, as in the LeftDim 0 and 1 cases.
											_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
										}
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
									} else {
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
											// Final placement at the full saved Left position,
											// after the switch to Level.f_46430_.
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
				}
			}
		}
	}
}
