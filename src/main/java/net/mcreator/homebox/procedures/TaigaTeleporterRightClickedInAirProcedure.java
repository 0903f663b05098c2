/*
 * Moves an entity between the vanilla overworld, nether and end and a custom home_taiga dimension,
 * keeping a return point for each side in the entity's persistent data. Entering from a vanilla
 * dimension saves LeftX/LeftY/LeftZ and a numeric LeftDim, then sends the entity to its
 * TaigaX/TaigaY/TaigaZ point. Leaving home_taiga saves the Taiga point and sends the entity back
 * to the Left point in the dimension LeftDim names. For a server player each trip has two steps: a
 * dimension change onto the target's spawn, then a teleport within that level to the saved
 * coordinates.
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

public class TaigaTeleporterRightClickedInAirProcedure {
	/**
	 * Picks one of four branches from the dimension the entity is in now; in any other dimension
	 * the method returns without reading or writing data. Both directions share the same
	 * persistent tag, so a trip one way prepares the coordinates for the next trip back.
	 */
	public static void execute(Entity entity) {
		// A null entity has no position or data to work with, so nothing is saved or moved.
		if (entity == null)
			return;
		// LeftDim: 0 = overworld, 1 = nether, 2 = end
		if ((entity.f_19853_.m_46472_()) == (Level.f_46428_)) {
			// The departure spot is overwritten on every entry, so only the most recent exit point
			// is remembered and used on the way back.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// The int is widened and stored as a double; the home_taiga branch reads it back as a
			// double and compares it exactly, which holds for small whole numbers like 0, 1 and 2.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// A missing TaigaY counts as no saved point, so a first visit lands here.
			if (!entity.getPersistentData().m_128441_("TaigaY")) {
				// Only a server player changes dimension here; any other entity skips this block
				// and is still moved by the coordinate teleport below, inside the level it is
				// already in.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					// ResourceKey instances are interned, so the == comparison on the next line
					// matches the current dimension's key by identity.
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_taiga"));
					// Returning here leaves execute entirely, so the coordinate teleport and the
					// effect below are skipped as well.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// The server returns null when no level is registered under this key; in that
					// case the player keeps its dimension, yet the coordinate teleport below still
					// runs in the current level.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player first lands one block above the target level's shared spawn
						// with yaw and pitch kept; this is only an interim spot. Example: a spawn
						// at (0, 64, 0) gives (0, 65, 0) before the next block moves the player
						// on.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// After the dimension switch the client is sent the player's abilities and
						// then each active effect again, so what it shows matches the server.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					// The coordinate teleport works in whatever level the entity occupies at this
					// point, so it has to come after the dimension change to place the entity
					// inside home_taiga.
					Entity _ent = entity;
					// With no saved height, Y is fixed at 128. Reading an absent double from the
					// tag gives 0.0, so if TaigaX and TaigaZ are absent as well, the entity lands
					// at (0, 128, 0).
					_ent.m_6021_((entity.getPersistentData().m_128459_("TaigaX")), 128, (entity.getPersistentData().m_128459_("TaigaZ")));
					// For a player, the position is also set through its network connection, which
					// sends the new position and rotation to the client.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TaigaX")), 128, (entity.getPersistentData().m_128459_("TaigaZ")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				// Applied only on a first arrival: 240 ticks is 12 seconds at 20 ticks per second,
				// amplifier 0 is level one, and the two false flags mark it as not ambient and
				// without particles.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// A stored TaigaY means a point was saved on an earlier exit from home_taiga, so
				// the same dimension change is followed by a move to that exact point.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_taiga"));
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
				{
					Entity _ent = entity;
					// All three saved coordinates are used here, so the entity returns to the
					// precise spot it last left home_taiga from, at its saved height.
					_ent.m_6021_((entity.getPersistentData().m_128459_("TaigaX")), (entity.getPersistentData().m_128459_("TaigaY")),
							(entity.getPersistentData().m_128459_("TaigaZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TaigaX")), (entity.getPersistentData().m_128459_("TaigaY")),
								(entity.getPersistentData().m_128459_("TaigaZ")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if ((entity.f_19853_.m_46472_()) == (Level.f_46429_)) {
			// Same as the overworld branch, except LeftDim is set to 1, so leaving home_taiga
			// later leads back to the nether.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 1);
			// The first-visit test depends only on TaigaY, and that key is written in one place
			// only: the home_taiga branch of this method.
			if (!entity.getPersistentData().m_128441_("TaigaY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_taiga"));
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
				{
					Entity _ent = entity;
					// Same fallback as from the overworld: a fixed Y of 128 at the saved or zero X
					// and Z.
					_ent.m_6021_((entity.getPersistentData().m_128459_("TaigaX")), 128, (entity.getPersistentData().m_128459_("TaigaZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TaigaX")), 128, (entity.getPersistentData().m_128459_("TaigaZ")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				// The entry effect lasts half as long as the 480-tick effect given on a return
				// trip with no saved height.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_taiga"));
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
				{
					Entity _ent = entity;
					// The saved Taiga point does not depend on where the entity came from, so
					// entering from the nether lands on the same spot as entering from the
					// overworld.
					_ent.m_6021_((entity.getPersistentData().m_128459_("TaigaX")), (entity.getPersistentData().m_128459_("TaigaY")),
							(entity.getPersistentData().m_128459_("TaigaZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TaigaX")), (entity.getPersistentData().m_128459_("TaigaY")),
								(entity.getPersistentData().m_128459_("TaigaZ")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if ((entity.f_19853_.m_46472_()) == (Level.f_46430_)) {
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// LeftDim 2 makes the home_taiga branch send the entity back to the end.
			entity.getPersistentData().m_128347_("LeftDim", 2);
			// As in the other two branches, an entity whose TaigaY is absent gets the fixed height
			// and the entry effect.
			if (!entity.getPersistentData().m_128441_("TaigaY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_taiga"));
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
				{
					Entity _ent = entity;
					// From the end the same Y 128 fallback applies, placed at TaigaX and TaigaZ.
					_ent.m_6021_((entity.getPersistentData().m_128459_("TaigaX")), 128, (entity.getPersistentData().m_128459_("TaigaZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TaigaX")), 128, (entity.getPersistentData().m_128459_("TaigaZ")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				// Given after the coordinate teleport, so the effect is applied to the entity in
				// the level where it ends up.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_taiga"));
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
				{
					Entity _ent = entity;
					// With a saved point, the end entry ends at exactly TaigaX, TaigaY and TaigaZ,
					// with no added effect.
					_ent.m_6021_((entity.getPersistentData().m_128459_("TaigaX")), (entity.getPersistentData().m_128459_("TaigaY")),
							(entity.getPersistentData().m_128459_("TaigaZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TaigaX")), (entity.getPersistentData().m_128459_("TaigaY")),
								(entity.getPersistentData().m_128459_("TaigaZ")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if ((entity.f_19853_.m_46472_()) == (ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_taiga")))) {
			// Leaving home_taiga: save the spot, which sets TaigaY and sends later entries to this
			// exact place instead of Y 128.
			entity.getPersistentData().m_128347_("TaigaX", entity.m_20185_());
			// The Taiga point is written before LeftDim is checked, so it is saved even when no
			// branch below matches and the entity stays put.
			entity.getPersistentData().m_128347_("TaigaY", entity.m_20186_());
			entity.getPersistentData().m_128347_("TaigaZ", entity.m_20189_());
			// LeftDim picks the return dimension. An absent LeftDim reads as 0.0 and so counts as
			// the overworld; any value other than 0, 1 or 2 ends the method after saving the Taiga
			// point.
			if ((entity.getPersistentData().m_128459_("LeftDim")) == 0) {
				// A missing LeftY means no return point was saved, so the height
				// falls back to 256.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// LeftDim 0 maps back to the overworld key, the same key the first branch
						// tests when it stores 0.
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
					{
						Entity _ent = entity;
						// The fallback height here is 256, not the 128 used on entry. Example: an
						// entity with no Left keys at all leaves home_taiga for the overworld at
						// (0, 256, 0).
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(),
									_ent.m_146909_());
					}
					// 480 ticks is 24 seconds, twice the entry duration, and it is given only when
					// no LeftY was found.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// A stored LeftY sends the entity to its exact departure spot in the
						// overworld after the dimension change.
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
					{
						Entity _ent = entity;
						// LeftX, LeftY and LeftZ are read as written on the last entry from this
						// dimension, so the entity returns to where it used its last exit.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
								(entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
									(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 1) {
				// The same missing-LeftY check, now for a return to the nether.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// LeftDim 1 maps back to the nether key that the second branch tests when
						// it stores 1.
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
					{
						Entity _ent = entity;
						// The nether return uses the same fixed height of 256 at LeftX and LeftZ
						// when LeftY is absent.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(),
									_ent.m_146909_());
					}
					// The effect follows the coordinate teleport and lasts 480 ticks, as on the
					// overworld return.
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
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// Here the entity is put back at the exact nether position it had when it
						// last entered home_taiga.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
								(entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
									(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 2) {
				// Return to the end, with the same split on whether LeftY exists.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// LeftDim 2 maps back to the end key that the third branch tests when it
						// stores 2.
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
					{
						Entity _ent = entity;
						// Without a saved height, the end return also places the entity at Y 256
						// above LeftX and LeftZ.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(),
									_ent.m_146909_());
					}
					// The 480-tick effect is given on this fallback path only, never when an exact
					// point exists.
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
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// The saved end coordinates are used as stored, so the entity arrives at
						// the spot it left from.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
								(entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
									(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
