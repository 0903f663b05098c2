/*
 * Moves an entity between three built-in dimensions and the homebox:home_savanna dimension, and
 * keeps a return point for each side in the entity's persistent data. Leaving one of the three
 * dimensions stores LeftX/LeftY/LeftZ and a LeftDim code of 0, 1 or 2 for that dimension, then
 * sends the entity to the stored Savanna coordinates. Leaving the savanna stores
 * SavannaX/SavannaY/SavannaZ and sends the entity back according to LeftDim. When the Y key for
 * the target side is missing, the entity is placed at a fixed height over the stored X and Z and
 * given the effect f_19591_. Only a ServerPlayer changes dimension; for any other entity that step
 * is skipped, and only the move and the effect apply, within its current level.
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
 * Holds one static procedure and no fields. All state it reads and writes lives in the entity's
 * persistent data tag, so it carries over from one call to the next.
 */
public class SavannaTeleporterRightClickedInAirProcedure {

	/**
	 * Finds the current dimension, records the point being left and moves the entity to the
	 * matching return point. What one direction writes is what the other direction reads on the
	 * next call. Example: a player in the f_46429_ level at (10, 64, 5), with SavannaX/Y/Z of
	 * (100, 70, -40), gets LeftDim 1 and Left (10, 64, 5). It is switched into the savanna level
	 * and then placed at (100, 70, -40). Calling again there stores the player's current savanna
	 * position and returns it to (10, 64, 5) in the f_46429_ level.
	 */
	public static void execute(Entity entity) {
		// A null entity leaves all persistent data untouched and moves nothing.
		if (entity == null)
			return;
		// The three built-in keys and the savanna key are tested in turn. An entity in any other
		// dimension matches no branch, and nothing is stored or moved.
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// remember the position and dimension the entity leaves from
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// The dimension is stored as a number code, not as its key. The savanna branch maps 0
			// back to Level.f_46428_, 1 to f_46429_ and 2 to f_46430_, so these codes must stay in
			// step with that mapping. The Left keys are written before the SavannaY check, so they
			// are set on every trip out, including the first.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// no saved savanna height yet: arrive high above the saved X/Z with an effect
			if (!entity.getPersistentData().m_128441_("SavannaY")) {
				// The dimension change needs the player's server and network connection, so it
				// runs only for a ServerPlayer whose level fails the m_5776_ test. Every other
				// entity goes straight to the coordinate move below, in the level it is already
				// in.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_savanna"));
					// This return leaves the whole method, so the coordinate move and the effect
					// after this block are skipped as well.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// If the server has no level under the savanna key, nextLevel is null and the
					// switch is skipped. The coordinate move below still runs, in the current
					// level.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The game event packet goes out before m_8999_ switches the player into
						// nextLevel. The abilities, effect and level event packets follow the
						// switch.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player first lands one block above nextLevel.m_8900_() and keeps its
						// current rotation. The m_6021_ move further down then replaces that spot
						// with the stored coordinates.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						// Each active effect returned by m_21220_ is re-sent as its own
						// ClientboundUpdateMobEffectPacket after the switch.
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// Level event 1032 at BlockPos.f_121853_ with data 0 goes only to this
						// player's connection.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// The move runs after the dimension change, so a player is placed inside the
				// savanna level. m_6021_ and then, for a ServerPlayer, the connection's m_9774_
				// receive the same coordinates and the current rotation.
				Entity ent = entity;
				// With no stored SavannaY, the height is fixed at 128, while X and Z still come
				// from SavannaX and SavannaZ.
				ent.m_6021_((entity.getPersistentData().m_128459_("SavannaX")), (128), (entity.getPersistentData().m_128459_("SavannaZ")));
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SavannaX")), (128), (entity.getPersistentData().m_128459_("SavannaZ")), ent.m_146908_(), ent.m_146909_());
				// f_19591_ lasts 240 ticks (12 seconds at 20 ticks per second) at amplifier 0,
				// with both boolean flags false. Only a LivingEntity receives it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, (false), (false)));
			} else {
				// Same dimension change as above. This branch differs only in using the full
				// stored SavannaX/Y/Z and adding no effect.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_savanna"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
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
				Entity ent = entity;
				// Example: a stored Savanna point of (100, 70, -40) puts the entity back at
				// exactly (100, 70, -40), with no fixed height and no effect.
				ent.m_6021_((entity.getPersistentData().m_128459_("SavannaX")), (entity.getPersistentData().m_128459_("SavannaY")), (entity.getPersistentData().m_128459_("SavannaZ")));
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SavannaX")), (entity.getPersistentData().m_128459_("SavannaY")), (entity.getPersistentData().m_128459_("SavannaZ")), ent.m_146908_(), ent.m_146909_());
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			// Same steps as the f_46428_ branch, with the departure point read from the f_46429_
			// level.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// Code 1 tells the savanna branch to send the entity back to Level.f_46429_.
			entity.getPersistentData().m_128347_("LeftDim", 1);
			if (!entity.getPersistentData().m_128441_("SavannaY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_savanna"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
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
				Entity ent = entity;
				// Same fallback as before: height 128 over SavannaX and SavannaZ, followed by the
				// 240-tick effect.
				ent.m_6021_((entity.getPersistentData().m_128459_("SavannaX")), (128), (entity.getPersistentData().m_128459_("SavannaZ")));
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SavannaX")), (128), (entity.getPersistentData().m_128459_("SavannaZ")), ent.m_146908_(), ent.m_146909_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, (false), (false)));
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_savanna"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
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
				Entity ent = entity;
				// Full stored savanna coordinates, applied after the switch into the savanna
				// level.
				ent.m_6021_((entity.getPersistentData().m_128459_("SavannaX")), (entity.getPersistentData().m_128459_("SavannaY")), (entity.getPersistentData().m_128459_("SavannaZ")));
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SavannaX")), (entity.getPersistentData().m_128459_("SavannaY")), (entity.getPersistentData().m_128459_("SavannaZ")), ent.m_146908_(), ent.m_146909_());
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			// Same steps a third time, for the f_46430_ level.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// Code 2 tells the savanna branch to send the entity back to Level.f_46430_.
			entity.getPersistentData().m_128347_("LeftDim", 2);
			if (!entity.getPersistentData().m_128441_("SavannaY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_savanna"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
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
				Entity ent = entity;
				// Fallback height 128 again, with the same 240-tick f_19591_ effect on the line
				// below.
				ent.m_6021_((entity.getPersistentData().m_128459_("SavannaX")), (128), (entity.getPersistentData().m_128459_("SavannaZ")));
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SavannaX")), (128), (entity.getPersistentData().m_128459_("SavannaZ")), ent.m_146908_(), ent.m_146909_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, (false), (false)));
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_savanna"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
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
				Entity ent = entity;
				ent.m_6021_((entity.getPersistentData().m_128459_("SavannaX")), (entity.getPersistentData().m_128459_("SavannaY")), (entity.getPersistentData().m_128459_("SavannaZ")));
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("SavannaX")), (entity.getPersistentData().m_128459_("SavannaY")), (entity.getPersistentData().m_128459_("SavannaZ")), ent.m_146908_(), ent.m_146909_());
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_savanna"))) {
			// remember the savanna position, then return to the stored dimension and position
			entity.getPersistentData().m_128347_("SavannaX", entity.m_20185_());
			// The savanna position is saved before leaving, so the next trip out of any of the
			// three dimensions returns the entity to this exact spot.
			entity.getPersistentData().m_128347_("SavannaY", entity.m_20186_());
			entity.getPersistentData().m_128347_("SavannaZ", entity.m_20189_());
			// LeftDim chooses the destination level. A value other than 0, 1 or 2 matches no
			// branch, so only the Savanna coordinates above are recorded and the entity stays
			// where it is.
			if (entity.getPersistentData().m_128459_("LeftDim") == 0) {
				// A missing LeftY means the return height is unknown. The entity is then placed at
				// height 256 over LeftX and LeftZ.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// The destination is a fixed built-in key here. As on the way out, the
						// early return below also skips the move and the effect.
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// As before, the player lands one block above the level's m_8900_()
							// point first. The stored Left coordinates are applied afterwards.
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity ent = entity;
					// The return-side fallback height is 256, twice the 128 used when arriving in
					// the savanna without a SavannaY.
					ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")));
					if (ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")), ent.m_146908_(), ent.m_146909_());
					// The return-side effect lasts 480 ticks (24 seconds at 20 ticks per second),
					// twice the 240 used on the way into the savanna.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, (false), (false)));
				} else {
					// With LeftY present, the stored departure point is restored exactly after the
					// switch into the f_46428_ level.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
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
					Entity ent = entity;
					// Example: Left (10, 64, 5) with LeftDim 0 puts the entity back at (10, 64,
					// 5), with no effect.
					ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
					if (ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), ent.m_146908_(), ent.m_146909_());
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 1) {
				// Code 1 repeats the steps above with Level.f_46429_ as the destination.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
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
					Entity ent = entity;
					// Height 256 fallback for code 1, over LeftX and LeftZ.
					ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")));
					if (ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")), ent.m_146908_(), ent.m_146909_());
					// Same 480-tick f_19591_ effect as the code 0 fallback.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, (false), (false)));
				} else {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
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
					Entity ent = entity;
					// Exact return to LeftX/Y/Z in the f_46429_ level.
					ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
					if (ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), ent.m_146908_(), ent.m_146909_());
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 2) {
				// Code 2 repeats the steps above with Level.f_46430_ as the destination.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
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
					Entity ent = entity;
					// Height 256 fallback for code 2, followed by the 480-tick effect.
					ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")));
					if (ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256), (entity.getPersistentData().m_128459_("LeftZ")), ent.m_146908_(), ent.m_146909_());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, (false), (false)));
				} else {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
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
					Entity ent = entity;
					// Exact return to LeftX/Y/Z in the f_46430_ level. This is the last of the six
					// return cases: three codes, each with or without a stored LeftY.
					ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
					if (ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), ent.m_146908_(), ent.m_146909_());
				}
			}
		}
	}
}
