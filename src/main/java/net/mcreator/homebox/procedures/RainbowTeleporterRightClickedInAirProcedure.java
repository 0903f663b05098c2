/*
 * Sends an entity back and forth between three fixed level keys and the homebox:home_rainbow
 * level, and remembers in its persistent data where it last stood on each side. When called in
 * Level.f_46428_, f_46429_ or f_46430_, it saves the current position as LeftX/LeftY/LeftZ with a
 * LeftDim code of 0, 1 or 2, then sends the entity to RainbowX/RainbowY/RainbowZ in the rainbow
 * level. When called in the rainbow level, it saves RainbowX/RainbowY/RainbowZ and uses LeftDim to
 * pick which of the three levels to return to, at LeftX/LeftY/LeftZ. Each leg first transfers a
 * ServerPlayer with m_8999_ and then moves the entity to the saved coordinates. A 480-tick effect
 * is added only when no Y value was saved.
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
 * Holds no state of its own; everything execute remembers lives in the entity's
 * getPersistentData() compound under the seven keys LeftX, LeftY, LeftZ, LeftDim, RainbowX,
 * RainbowY and RainbowZ, so any other code that edits those keys changes where the next trip
 * lands.
 */
public class RainbowTeleporterRightClickedInAirProcedure {
	/**
	 * Chooses its work from the key m_46472_() of the entity's level f_19853_: three keys send the
	 * entity out, the homebox:home_rainbow key brings it back, and any other key falls through
	 * every branch, with no data written and no move.
	 */
	public static void execute(Entity entity) {
		// A null entity is ignored, so callers need no check of their own.
		if (entity == null)
			return;
		// Outbound leg with LeftDim code 0; the next two branches copy this body with only the
		// level key and the code changed.
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// The departure point is read here, before the transfer and the move below change the
			// position. For example, leaving from (10.5, 64.0, -3.2) stores LeftX 10.5, LeftY 64.0
			// and LeftZ -3.2, and overwrites any earlier values.
			entity.getPersistentData().m_128347_("LeftX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("LeftY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("LeftZ", (entity.m_20189_()));
			// Code 0 must match the LeftDim == 0 test in the rainbow branch, which maps it back to
			// Level.f_46428_; changing one side without the other sends the return trip to the
			// wrong level or to no branch at all.
			entity.getPersistentData().m_128347_("LeftDim", (0));
			// A missing RainbowY counts as no saved spot. The entity then goes to y 256 at
			// RainbowX/RainbowZ and gets the effect below.
			if (!entity.getPersistentData().m_128441_("RainbowY")) {
				{
					// Only a ServerPlayer whose level gives false from m_5776_() changes level
					// here; any other entity skips to the move block below and is moved within the
					// level it is already in.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// The key is rebuilt from homebox:home_rainbow each time, and the final
						// else-if branch builds the same key to recognise the rainbow level, so
						// both strings must stay identical.
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
								new ResourceLocation("homebox:home_rainbow"));
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						// When m_129880_ gives null, no packet is sent and no transfer happens,
						// but the move block below still runs in the current level.
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// The transfer lands at the m_8900_() point of nextLevel with y raised
							// by one, keeping the current m_146908_()/m_146909_() values; a point
							// of (0, 70, 0) gives (0, 71, 0). This spot is only interim, because
							// the block below then moves the player to the saved coordinates.
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
									nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
									_player.m_146908_(), _player.m_146909_());
							// After the transfer, the m_150110_() abilities are sent again, then
							// one ClientboundUpdateMobEffectPacket for each instance in
							// m_21220_(), then a ClientboundLevelEventPacket with 1032 at
							// BlockPos.f_121853_. The effect added at the end of this leg comes
							// after that loop has already run.
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						// Runs for every entity that gets this far, player or not, and after the
						// transfer, so the saved coordinates replace the interim position.
						Entity _ent = (entity);
						// Within execute, RainbowX and RainbowZ are written only together with
						// RainbowY, in the rainbow branch, so on this path they hold no value that
						// execute wrote.
						_ent.m_6021_((entity.getPersistentData().m_128459_("RainbowX")), (256),
								(entity.getPersistentData().m_128459_("RainbowZ")));
						// For a ServerPlayer, the same coordinates plus the current
						// m_146908_()/m_146909_() also go through f_8906_.m_9774_; when changing a
						// target coordinate, change both calls.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("RainbowX")), (256),
									(entity.getPersistentData().m_128459_("RainbowZ")), _ent.m_146908_(), _ent.m_146909_());
					}
					// Only the no-saved-Y paths add this MobEffectInstance: MobEffects.f_19591_
					// for 480 ticks at amplifier 0, with the ambient and visible flags both false.
					// It is added after the move, and only to a LivingEntity.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				}
			} else {
				{
					// Same transfer as above. This transfer-then-move sequence is repeated in all
					// twelve leaves of execute, so any change to it must be copied into every one.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
								new ResourceLocation("homebox:home_rainbow"));
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
									nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
									_player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = (entity);
						// A saved RainbowY is used unchanged, with no height adjustment.
						_ent.m_6021_((entity.getPersistentData().m_128459_("RainbowX")), (entity.getPersistentData().m_128459_("RainbowY")),
								(entity.getPersistentData().m_128459_("RainbowZ")));
						// The Y here is RainbowY as stored by the rainbow branch, for example 80.0
						// if the entity last left the rainbow level from y 80.0.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("RainbowX")), (entity.getPersistentData().m_128459_("RainbowY")),
									(entity.getPersistentData().m_128459_("RainbowZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			// Outbound leg with LeftDim code 1; apart from the key and the code, it matches the
			// code-0 branch, including the RainbowY test and the 256 fallback.
			entity.getPersistentData().m_128347_("LeftX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("LeftY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("LeftZ", (entity.m_20189_()));
			// Code 1 is matched by the LeftDim == 1 branch, which sends the return trip to
			// Level.f_46429_.
			entity.getPersistentData().m_128347_("LeftDim", (1));
			if (!entity.getPersistentData().m_128441_("RainbowY")) {
				{
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
								new ResourceLocation("homebox:home_rainbow"));
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
									nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
									_player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = (entity);
						// Same fallback as the code-0 branch: y is fixed at 256 because no
						// RainbowY exists yet.
						_ent.m_6021_((entity.getPersistentData().m_128459_("RainbowX")), (256),
								(entity.getPersistentData().m_128459_("RainbowZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("RainbowX")), (256),
									(entity.getPersistentData().m_128459_("RainbowZ")), _ent.m_146908_(), _ent.m_146909_());
					}
					// Effect added only on this missing-RainbowY path, as in the code-0 branch.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				}
			} else {
				{
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
								new ResourceLocation("homebox:home_rainbow"));
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
									nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
									_player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = (entity);
						// Saved RainbowY is used unchanged, so the entity arrives at the exact
						// point where it last left the rainbow level.
						_ent.m_6021_((entity.getPersistentData().m_128459_("RainbowX")), (entity.getPersistentData().m_128459_("RainbowY")),
								(entity.getPersistentData().m_128459_("RainbowZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("RainbowX")), (entity.getPersistentData().m_128459_("RainbowY")),
									(entity.getPersistentData().m_128459_("RainbowZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			// Outbound leg with LeftDim code 2, the last of the three fixed keys that execute
			// recognises.
			entity.getPersistentData().m_128347_("LeftX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("LeftY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("LeftZ", (entity.m_20189_()));
			// Code 2 is matched by the LeftDim == 2 branch, which sends the return trip to
			// Level.f_46430_.
			entity.getPersistentData().m_128347_("LeftDim", (2));
			if (!entity.getPersistentData().m_128441_("RainbowY")) {
				{
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
								new ResourceLocation("homebox:home_rainbow"));
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
									nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
									_player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = (entity);
						// Same fallback height of 256 as the other two outbound branches.
						_ent.m_6021_((entity.getPersistentData().m_128459_("RainbowX")), (256),
								(entity.getPersistentData().m_128459_("RainbowZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("RainbowX")), (256),
									(entity.getPersistentData().m_128459_("RainbowZ")), _ent.m_146908_(), _ent.m_146909_());
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				}
			} else {
				{
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
								new ResourceLocation("homebox:home_rainbow"));
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
									nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
									_player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = (entity);
						// Saved-spot path for code 2; no effect is added here.
						_ent.m_6021_((entity.getPersistentData().m_128459_("RainbowX")), (entity.getPersistentData().m_128459_("RainbowY")),
								(entity.getPersistentData().m_128459_("RainbowZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("RainbowX")), (entity.getPersistentData().m_128459_("RainbowY")),
									(entity.getPersistentData().m_128459_("RainbowZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_rainbow"))) {
			// Saves where the entity leaves the rainbow level, so the next outbound trip takes the
			// saved-RainbowY path and lands at this spot. For example, leaving from (100.0, 80.0,
			// 40.0) sends the next outbound move to exactly that point instead of to y 256.
			entity.getPersistentData().m_128347_("RainbowX", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("RainbowY", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("RainbowZ", (entity.m_20189_()));
			// LeftDim picks the return level, and 0, 1 and 2 match the codes written by the three
			// outbound branches. Any other value matches no branch, so the entity stays put even
			// though RainbowX/Y/Z were already overwritten above.
			if ((entity.getPersistentData().m_128459_("LeftDim")) == 0) {
				// A missing LeftY counts as no saved spot. The entity goes to y 256 at
				// LeftX/LeftZ and gets the same 480-tick effect.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					{
						// The destination is now the fixed key Level.f_46428_ instead of the
						// rainbow key; the rest of the transfer is unchanged.
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46428_;
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
										nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
								_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						{
							Entity _ent = (entity);
							// Within execute, LeftDim and LeftY are written together, so this path
							// runs only when LeftY was removed or was never set by execute.
							_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256),
									(entity.getPersistentData().m_128459_("LeftZ")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256),
										(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
						}
						// The same effect as the outbound fallback is added, and only on this
						// missing-LeftY path.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
					}
				} else {
					{
						// With LeftY present, the leg still transfers first; the move below then
						// returns the entity to the saved point in the level chosen by LeftDim.
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46428_;
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
										nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
								_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						{
							Entity _ent = (entity);
							// A saved LeftY is used as is, so the entity returns to the
							// exact spot it left from.
							_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
									(entity.getPersistentData().m_128459_("LeftZ")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
										(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 1) {
				// LeftDim 1 returns to Level.f_46429_ through the same two paths, fallback and
				// saved spot.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					{
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46429_;
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
										nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
								_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						{
							Entity _ent = (entity);
							// Fallback height 256 at LeftX/LeftZ, as in the code-0 return.
							_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256),
									(entity.getPersistentData().m_128459_("LeftZ")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256),
										(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
					}
				} else {
					{
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46429_;
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
										nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
								_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						{
							Entity _ent = (entity);
							// For example, an entity that left Level.f_46429_ from (5.0, 40.0,
							// 12.0) has LeftDim 1 and comes back to (5.0, 40.0, 12.0).
							_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
									(entity.getPersistentData().m_128459_("LeftZ")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")),
										(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 2) {
				// LeftDim 2 returns to Level.f_46430_, the last code written by the outbound
				// branches.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					{
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46430_;
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
										nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
								_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						{
							Entity _ent = (entity);
							// Fallback height 256 at LeftX/LeftZ, followed by the effect below.
							_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (256),
									(entity.getPersistentData().m_128459_("LeftZ")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (256),
										(entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
					}
				} else {
					{
						// The transfer targets Level.f_46430_ before the exact saved point is
						// applied.
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46430_;
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
										nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
										_player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
								_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						{
							Entity _ent = (entity);
							// For example, an entity that left Level.f_46430_ from (-20.0, 50.0,
							// 7.5) has LeftDim 2 and comes back to (-20.0, 50.0, 7.5).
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
}
