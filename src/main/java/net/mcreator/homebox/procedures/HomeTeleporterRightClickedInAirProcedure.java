/*
 * Moves an entity between the level keyed homebox:home and the level it came from, keeping both
 * end points in the entity's persistent data. Used from one of three source levels, it records the
 * current spot under LeftX, LeftY, LeftZ and a LeftDim code, then moves the entity to the saved
 * HomeX, HomeY, HomeZ in the home level. Used inside the home level, it saves the current spot as
 * the new Home values and sends the entity back to the level that LeftDim names, at the Left
 * coordinates. Each move first changes level for a ServerPlayer and then sets exact coordinates,
 * so each direction reads the values the other direction wrote.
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
 * Holds only the static execute entry point and keeps no fields; all state lives in the entity's
 * persistent data, so repeated calls depend on what earlier calls stored there.
 */
public class HomeTeleporterRightClickedInAirProcedure {
	/**
	 * Does nothing for a null entity, or for one whose level key matches none of the four compared
	 * keys. The outer branch is chosen by the current level key; the inner branch is chosen by
	 * whether the target Y was ever stored, which picks between the exact saved point and a
	 * fixed-height fallback with an added effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// LeftDim records the dimension left: 0 = overworld, 1 = nether, 2 = end
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// Saved before any move, because the return branch at the end reads these keys; saving
			// after the move would record the destination instead of the spot left.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// The return branch compares this value with == against 0, 1 and 2, so the code
			// written here is what picks the level the entity goes back to.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// A missing HomeY counts as no saved home. X and Z still come from HomeX and
			// HomeZ, but Y is fixed at 128 and an effect is added after arrival.
			if (!entity.getPersistentData().m_128441_("HomeY")) {
				// The level change runs only for a ServerPlayer, and only while m_5776_ on its
				// level reports false; any other entity goes straight to the coordinate move
				// below.
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home"));
					// Returning here ends execute entirely: the Left values just written stay
					// stored, but no move and no effect follow.
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					// A null result skips the level change and its packets, but the coordinate
					// move after this block still runs.
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// This packet goes out before m_8999_, and the abilities, effect and level
						// event packets follow it, so the client receives them in that order.
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The entity first lands at the point given by nextLevel.m_8900_(), with
						// one added to its Y and its current m_146908_ and m_146909_ kept; the
						// saved coordinates are applied only by the move after this block.
						_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
								nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						// One effect packet is sent per entry returned by m_21220_, each tagged
						// with the entity's m_142049_ id; when there are no entries, none is sent.
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
						// Level event 1032 at BlockPos.f_121853_ with data 0 is the last packet of
						// the level change.
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// Reached after a completed level change, after a null nextLevel, and for entities
				// that are not a ServerPlayer; only the guard's return skips it.
				Entity _ent = entity;
				// HomeX and HomeZ are still read without HomeY; for example, HomeX 40.5 and HomeZ
				// -12.0 give a target of 40.5, 128, -12.0.
				_ent.m_6021_(entity.getPersistentData().m_128459_("HomeX"), 128,
						entity.getPersistentData().m_128459_("HomeZ"));
				// A ServerPlayer also gets m_9774_ with the same three numbers and its current
				// m_146908_ and m_146909_, so this call and m_6021_ must change together if the
				// target changes.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("HomeX"), 128,
							entity.getPersistentData().m_128459_("HomeZ"), _ent.m_146908_(), _ent.m_146909_());
				// Only the fallback path adds this effect, with 240 as the duration, amplifier 0
				// and both flags false; when HomeY is stored, no effect is added.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// Same level change as the missing-HomeY path; only the coordinate move that
				// follows differs.
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home"));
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
				Entity _ent = entity;
				// All three Home values are used as stored, so the entity arrives at the spot
				// where execute last ran inside the home level, which the home-level branch below
				// writes.
				_ent.m_6021_(entity.getPersistentData().m_128459_("HomeX"),
						entity.getPersistentData().m_128459_("HomeY"), entity.getPersistentData().m_128459_("HomeZ"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("HomeX"),
							entity.getPersistentData().m_128459_("HomeY"),
							entity.getPersistentData().m_128459_("HomeZ"), _ent.m_146908_(), _ent.m_146909_());
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			// Same steps as the first branch, but with LeftDim 1, so the return branch picks
			// Level.f_46429_ as its target.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 1);
			if (!entity.getPersistentData().m_128441_("HomeY")) {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home"));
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
				Entity _ent = entity;
				// Same fixed height of 128 as in the first source branch, with X and Z taken from
				// the stored Home values.
				_ent.m_6021_(entity.getPersistentData().m_128459_("HomeX"), 128,
						entity.getPersistentData().m_128459_("HomeZ"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("HomeX"), 128,
							entity.getPersistentData().m_128459_("HomeZ"), _ent.m_146908_(), _ent.m_146909_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home"));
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
				Entity _ent = entity;
				_ent.m_6021_(entity.getPersistentData().m_128459_("HomeX"),
						entity.getPersistentData().m_128459_("HomeY"), entity.getPersistentData().m_128459_("HomeZ"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("HomeX"),
							entity.getPersistentData().m_128459_("HomeY"),
							entity.getPersistentData().m_128459_("HomeZ"), _ent.m_146908_(), _ent.m_146909_());
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			// Third source level: it matches the other two except for LeftDim 2, which the return
			// branch maps back to Level.f_46430_.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			entity.getPersistentData().m_128347_("LeftDim", 2);
			if (!entity.getPersistentData().m_128441_("HomeY")) {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home"));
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
				Entity _ent = entity;
				// Example: HomeX 8.0 and HomeZ 8.0 with no HomeY give a target of 8.0, 128, 8.0,
				// followed by the 240 effect below.
				_ent.m_6021_(entity.getPersistentData().m_128459_("HomeX"), 128,
						entity.getPersistentData().m_128459_("HomeZ"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("HomeX"), 128,
							entity.getPersistentData().m_128459_("HomeZ"), _ent.m_146908_(), _ent.m_146909_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
							new ResourceLocation("homebox:home"));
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
				Entity _ent = entity;
				// The stored Home point is used as is, as in the other two source branches, and no
				// effect is added.
				_ent.m_6021_(entity.getPersistentData().m_128459_("HomeX"),
						entity.getPersistentData().m_128459_("HomeY"), entity.getPersistentData().m_128459_("HomeZ"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("HomeX"),
							entity.getPersistentData().m_128459_("HomeY"),
							entity.getPersistentData().m_128459_("HomeZ"), _ent.m_146908_(), _ent.m_146909_());
			}
		} else if (entity.f_19853_
				.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home"))) {
			// The current spot replaces the Home values before leaving, so the next trip in from
			// any source level lands here. It also makes HomeY present, so the 128 fallback is not
			// used after this.
			entity.getPersistentData().m_128347_("HomeX", entity.m_20185_());
			entity.getPersistentData().m_128347_("HomeY", entity.m_20186_());
			entity.getPersistentData().m_128347_("HomeZ", entity.m_20189_());
			// LeftDim is read as a double and compared exactly. A value other than 0, 1 or 2
			// matches no branch, and execute ends with only the Home values updated.
			if ((entity.getPersistentData().m_128459_("LeftDim")) == 0) {
				// A missing LeftY counts as no usable return point. The entity goes back to
				// LeftX and LeftZ at a fixed Y of 256, twice the fallback height used on the way
				// in.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						// The target is fixed to Level.f_46428_, the key that was current when
						// LeftDim 0 was written.
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							// The arrival point again comes from m_8900_ of the target level, plus
							// one on Y; the Left coordinates applied below replace it.
							_ent.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
									nextLevel.m_8900_().m_123343_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), _effectinstance));
							_ent.f_8906_
									.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// Example: LeftX 100.0 and LeftZ 30.0 with no LeftY give a target of 100.0,
					// 256, 30.0.
					_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256,
							entity.getPersistentData().m_128459_("LeftZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256,
								entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					// 480 is twice the 240 used on the way in, with the same amplifier and flags;
					// when LeftY is stored, this effect is not added.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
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
							_ent.f_8906_
									.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// With LeftY present, the entity goes back to the exact X, Y and Z recorded
					// when it left that level.
					_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"),
							entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"),
								entity.getPersistentData().m_128459_("LeftY"),
								entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 1) {
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						// LeftDim 1 returns the entity to Level.f_46429_, the key tested in the
						// second source branch.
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
							_ent.f_8906_
									.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// Same fixed height of 256 and the same 480 effect as the LeftDim 0 fallback.
					_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256,
							entity.getPersistentData().m_128459_("LeftZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256,
								entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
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
							_ent.f_8906_
									.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// Exact return to the stored Left point, as in the LeftDim 0 case.
					_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"),
							entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"),
								entity.getPersistentData().m_128459_("LeftY"),
								entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			} else if ((entity.getPersistentData().m_128459_("LeftDim")) == 2) {
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
						// LeftDim 2 returns the entity to Level.f_46430_, the key tested in the
						// third source branch.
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
							_ent.f_8906_
									.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// Fallback at Y 256, using LeftX and LeftZ; the 480 effect follows, as in the
					// other two return fallbacks.
					_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"), 256,
							entity.getPersistentData().m_128459_("LeftZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"), 256,
								entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 480, 0, false, false));
				} else {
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
							_ent.f_8906_
									.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					Entity _ent = entity;
					// With LeftY stored, the entity returns to the exact recorded point, and no
					// effect is added.
					_ent.m_6021_(entity.getPersistentData().m_128459_("LeftX"),
							entity.getPersistentData().m_128459_("LeftY"), entity.getPersistentData().m_128459_("LeftZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("LeftX"),
								entity.getPersistentData().m_128459_("LeftY"),
								entity.getPersistentData().m_128459_("LeftZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
