/*
 * Moves an entity back and forth between the level keyed homebox:home_nether and the level it
 * left. The entity's persistent data is the only memory between calls. Called from one of the
 * three levels named by Level constants, it records the current coordinates as LeftX/LeftY/LeftZ
 * plus a LeftDim code, switches a server player into the home nether, then sets the position from
 * NethX/NethY/NethZ. Called inside the home nether, it records the position as Neth values and
 * uses LeftDim to pick the level and Left coordinates to return to. Wherever the level switch
 * runs, it comes before the position set, so the coordinates land in the new level.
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
 * Holds no fields. Separate calls share state only through the Left* and Neth* keys in each
 * entity's persistent data, so other code that writes or removes those keys changes where the next
 * trip goes.
 */
public class NetherTeleporterRightClickedInAirProcedure {

	/**
	 * Makes at most one trip per call, and the entity's current level alone chooses the branch.
	 * The three outbound branches differ only in the LeftDim value they write, and each has a
	 * first-visit case and a saved-position case. If the current level matches none of the four
	 * keys, nothing is read or written.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any persistent data is touched.
		if (entity == null)
			return;
		// Outside the home nether: remember the departure point (LeftDim 0/1/2 = overworld/nether/end) and go to the saved home nether position
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// The departure coordinates are overwritten on every outbound call, so only the most
			// recent departure point is kept. The home nether branch reads these same three keys
			// back when it returns the entity.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// LeftDim uses the same setter as the coordinates and is later read back with the
			// matching getter and compared against 0, 1 and 2. The value written here decides
			// which return block runs on the next call made inside the home nether.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// No saved home nether position yet: arrive at a fixed height
			if (!entity.getPersistentData().m_128441_("NethY")) {
				// Only a server player gets a real level change. Any other entity skips this block
				// and is just repositioned by the block below inside the level it already
				// occupies. For example, a mob in this level ends up at NethX, 128, NethZ of this
				// same level.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					// The destination key is rebuilt from the registry and the homebox:home_nether
					// location on each call. The home nether branch builds an equal key for its
					// own level comparison, so both must name the same location.
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_nether"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// If this lookup gives null, the whole switch is skipped, but the position
					// block below still runs, so the player is moved within the current level
					// instead.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The packets sent to the player's connection bracket the switch: one game
						// event (f_132157_, value 0) goes out before m_8999_, and the abilities,
						// effect and level-event packets go out after it.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player is first placed at the destination level's m_8900_ position
						// raised by one block, keeping the current rotation. This spot is only
						// temporary, because the position block below replaces the coordinates
						// straight away.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// After the switch, the abilities are resent, followed by one update per
						// active effect. A player with three active effects gets three effect
						// packets.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					// Runs for players and non-players alike, after any switch above, so it
					// targets whatever level the entity is in by now.
					Entity _ent = entity;
					// Only NethY's presence was tested, yet NethX and NethZ are read too; the home
					// nether branch always writes all three together. The height is the constant
					// 128 in place of a stored Y.
					_ent.m_6021_(entity.getPersistentData().m_128459_("NethX"), 128, entity.getPersistentData().m_128459_("NethZ"));
					// A server player's connection also receives the same coordinates with the
					// current m_146908_ and m_146909_ values, so the client's position matches the
					// server-side move.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("NethX"), 128, entity.getPersistentData().m_128459_("NethZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			} else {
				// Same switch as in the first-visit case. The two cases differ only in the
				// position block that follows.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_nether"));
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
					// All three coordinates come from the last call made inside the home nether.
					// For example, a saved NethX 10.5, NethY 64, NethZ -3.2 becomes exactly the
					// arrival point.
					_ent.m_6021_(entity.getPersistentData().m_128459_("NethX"), entity.getPersistentData().m_128459_("NethY"), entity.getPersistentData().m_128459_("NethZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("NethX"), entity.getPersistentData().m_128459_("NethY"), entity.getPersistentData().m_128459_("NethZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			// Identical to the first branch except that LeftDim is 1. Any change to the outbound
			// flow has to be repeated in all three branches and in both of their sub-cases.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 1);
			// Tests the same NethY key as the other outbound branches, so the first-visit height
			// of 128 applies no matter which level the entity departs from.
			if (!entity.getPersistentData().m_128441_("NethY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_nether"));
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
					_ent.m_6021_(entity.getPersistentData().m_128459_("NethX"), 128, entity.getPersistentData().m_128459_("NethZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("NethX"), 128, entity.getPersistentData().m_128459_("NethZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_nether"));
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
					_ent.m_6021_(entity.getPersistentData().m_128459_("NethX"), entity.getPersistentData().m_128459_("NethY"), entity.getPersistentData().m_128459_("NethZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("NethX"), entity.getPersistentData().m_128459_("NethY"), entity.getPersistentData().m_128459_("NethZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// Code 2 makes the home nether branch send the return trip to Level.f_46430_.
			entity.getPersistentData().m_128347_("LeftDim", 2);
			if (!entity.getPersistentData().m_128441_("NethY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_nether"));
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
					_ent.m_6021_(entity.getPersistentData().m_128459_("NethX"), 128, entity.getPersistentData().m_128459_("NethZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("NethX"), 128, entity.getPersistentData().m_128459_("NethZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_nether"));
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
					_ent.m_6021_(entity.getPersistentData().m_128459_("NethX"), entity.getPersistentData().m_128459_("NethY"), entity.getPersistentData().m_128459_("NethZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("NethX"), entity.getPersistentData().m_128459_("NethY"), entity.getPersistentData().m_128459_("NethZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_nether"))) {
			// Inside the home nether: save the position here and return to the stored departure point
			entity.getPersistentData().m_128347_("NethX", entity.m_20185_());
			// Saving the height here means the fixed-height arrival is used only until the first
			// return.
			entity.getPersistentData().m_128347_("NethY", entity.m_20186_());
			// The three Neth keys are written before LeftDim is examined. A call that ends up
			// moving nowhere therefore still updates the saved home nether position.
			entity.getPersistentData().m_128347_("NethZ", entity.m_20189_());
			// LeftDim is compared as a double against 0, 1 and 2 only. Any other stored value
			// leaves the entity in place, with just its Neth coordinates refreshed.
			if (entity.getPersistentData().m_128459_("LeftDim") == 0) {
				// No saved departure height: drop in from above with levitation
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					// Every outbound branch writes LeftY together with LeftX and LeftZ. Its
					// absence therefore means no outbound call here has stored a departure point
					// for this entity.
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
					{
						Entity _ent = entity;
						// Without a stored height the entity arrives at Y 256 above LeftX/LeftZ.
						// As in the Neth case, X and Z are read even though only LeftY was tested.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
					// Only living entities receive the effect, and it is added after the move. 480
					// ticks is 24 seconds at the standard 20 ticks per second, with amplifier 0;
					// the two false flags are passed as given.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
					// With a stored departure height, the entity returns to exactly the recorded
					// point. For example, LeftX 100.5, LeftY 70, LeftZ -40.5 in the level coded 0.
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
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 1) {
				// Same two cases as LeftDim 0, with Level.f_46429_ as the return level.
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
					{
						Entity _ent = entity;
						// Uses the same fixed height of 256 as the LeftDim 0 block; only the
						// return level differs.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256, entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
					// Same 480-tick effect as the LeftDim 0 case, again only for living entities.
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
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 2) {
				// LeftDim 2 returns to Level.f_46430_ and follows the same structure as the two
				// blocks above.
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
					{
						Entity _ent = entity;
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
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// The Left keys stay in place after the return. They keep the last
						// departure point until the next outbound call overwrites them.
						_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
