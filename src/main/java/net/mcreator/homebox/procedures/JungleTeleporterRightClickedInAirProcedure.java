/*
 * Moves an entity between the home_jungle level and three other levels, remembering where it was
 * on each side in its persistent data. From the level with key Level.f_46428_, f_46429_ or
 * f_46430_, execute stores the current coordinates as LeftX, LeftY and LeftZ, with LeftDim set to
 * 0, 1 or 2. It then sends the entity to home_jungle at JungleX, JungleY and JungleZ, or at Y 128
 * with a 240-tick effect when no JungleY exists. From home_jungle it stores JungleX, JungleY and
 * JungleZ and sends the entity back to the level picked by LeftDim, at the Left coordinates or at
 * Y 256 with a 480-tick effect when no LeftY exists. Each trip runs two steps in order: only a
 * ServerPlayer is first moved to the target level, and then the entity has its coordinates set
 * from the saved values.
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
 * Holds only the static execute method and no instance state, so everything remembered between
 * calls lives in the entity's persistent data under the Left and Jungle keys.
 */
public class JungleTeleporterRightClickedInAirProcedure {
	/**
	 * Chooses a branch by comparing the key of the entity's current level with == against three
	 * Level constants and the home_jungle key. A level that matches none of them falls through
	 * every branch, so the call changes nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			// The return point is written before any move, so LeftX, LeftY and LeftZ hold the spot
			// the entity left from, not where it lands.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// LeftDim is stored through the same call as the coordinates, and the home_jungle
			// branch compares it with == against 0, 1 and 2, so only these exact values pick a way
			// back.
			entity.getPersistentData().m_128347_("LeftDim", 0);
			// A missing JungleY counts as no usable jungle position. A value is written only when
			// the entity leaves home_jungle, and then it is used exactly.
			if (!entity.getPersistentData().m_128441_("JungleY")) {
				// Only a ServerPlayer changes level here. Any other entity skips this block and is
				// only repositioned by the block below, inside the level it is already in.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_jungle"));
					// This return leaves execute entirely, so neither the coordinate step nor the
					// effect below runs when it fires; it fires only when the current key equals
					// home_jungle by ==.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// When the server has no home_jungle level this is null, so the level change
					// and all packets are skipped, yet the coordinate block below still runs and
					// moves the player within its current level.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player first arrives at the X, Y + 1 and Z of nextLevel.m_8900_(),
						// with the values of m_146908_ and m_146909_ passed through. For example,
						// a position of (0, 64, 0) places it at (0, 65, 0) before the block below
						// replaces these coordinates with the saved ones.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// The abilities packet and one ClientboundUpdateMobEffectPacket per
						// instance from m_21220_ are sent only after m_8999_, so they reach the
						// connection once the player is in nextLevel.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// With no JungleY there is no saved height, so Y is fixed at 128 while X and Z
					// are still read from JungleX and JungleZ. This file writes those two keys
					// only together with JungleY, so on this path they are read before this file
					// has written them.
					_ent.m_6021_((entity.getPersistentData().m_128459_("JungleX")), 128, (entity.getPersistentData().m_128459_("JungleZ")));
					// A ServerPlayer also gets the same three coordinates through its connection,
					// with m_146908_ and m_146909_ passed unchanged, so the entity call and the
					// connection call agree.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("JungleX")), 128, (entity.getPersistentData().m_128459_("JungleZ")), _ent.m_146908_(), _ent.m_146909_());
				}
				// Only this first-entry path adds an effect on the way in: 240 ticks at amplifier
				// 0 with both boolean flags false. A non-living entity is moved without it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				// With JungleY present, the level change is the same as on the first-entry path;
				// only the coordinates and the missing effect differ.
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_jungle"));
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
					// All three Jungle coordinates are used exactly as stored. For example,
					// JungleX 10.5, JungleY 70 and JungleZ -3.2 put the entity back at (10.5, 70,
					// -3.2), where it stood when it last left home_jungle.
					_ent.m_6021_((entity.getPersistentData().m_128459_("JungleX")), (entity.getPersistentData().m_128459_("JungleY")), (entity.getPersistentData().m_128459_("JungleZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("JungleX")), (entity.getPersistentData().m_128459_("JungleY")), (entity.getPersistentData().m_128459_("JungleZ")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			// Same steps as the first branch, but for the key Level.f_46429_.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// Writing 1 here makes the LeftDim 1 branch in home_jungle send the entity back to
			// Level.f_46429_.
			entity.getPersistentData().m_128347_("LeftDim", 1);
			// The Jungle keys carry no origin, so whichever level the entity leaves from, it
			// reaches the same home_jungle spot.
			if (!entity.getPersistentData().m_128441_("JungleY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_jungle"));
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// The destination is home_jungle for every origin; the three origin branches
					// differ only in the LeftDim they write.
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
					// The fallback height is 128 here too, the same as for LeftDim 0.
					_ent.m_6021_((entity.getPersistentData().m_128459_("JungleX")), 128, (entity.getPersistentData().m_128459_("JungleZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("JungleX")), 128, (entity.getPersistentData().m_128459_("JungleZ")), _ent.m_146908_(), _ent.m_146909_());
				}
				// The entry effect is again 240 ticks, half the 480 used on the fallback trip
				// back.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_jungle"));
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
					// Saved-position entry from origin 1; no effect is added on this path.
					_ent.m_6021_((entity.getPersistentData().m_128459_("JungleX")), (entity.getPersistentData().m_128459_("JungleY")), (entity.getPersistentData().m_128459_("JungleZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("JungleX")), (entity.getPersistentData().m_128459_("JungleY")), (entity.getPersistentData().m_128459_("JungleZ")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			// Third origin: the key Level.f_46430_, handled like the other two.
			entity.getPersistentData().m_128347_("LeftX", entity.m_20185_());
			entity.getPersistentData().m_128347_("LeftY", entity.m_20186_());
			entity.getPersistentData().m_128347_("LeftZ", entity.m_20189_());
			// The value 2 links this origin to the last LeftDim case in the home_jungle branch.
			entity.getPersistentData().m_128347_("LeftDim", 2);
			// As with the other origins, the JungleY test alone decides between the fixed-height
			// entry and the exact one.
			if (!entity.getPersistentData().m_128441_("JungleY")) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_jungle"));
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
					// Y 128 with X and Z from JungleX and JungleZ, as in the other first-entry
					// paths.
					_ent.m_6021_((entity.getPersistentData().m_128459_("JungleX")), 128, (entity.getPersistentData().m_128459_("JungleZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("JungleX")), 128, (entity.getPersistentData().m_128459_("JungleZ")), _ent.m_146908_(), _ent.m_146909_());
				}
				// A LivingEntity again gets the 240-tick effect at amplifier 0, with both flags
				// false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 240, 0, false, false));
			} else {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_jungle"));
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
					// Exact return to the saved jungle spot, with no effect applied.
					_ent.m_6021_((entity.getPersistentData().m_128459_("JungleX")), (entity.getPersistentData().m_128459_("JungleY")), (entity.getPersistentData().m_128459_("JungleZ")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("JungleX")), (entity.getPersistentData().m_128459_("JungleY")), (entity.getPersistentData().m_128459_("JungleZ")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("homebox:home_jungle"))) {
			// Saving the current home_jungle position before leaving makes the next trip in resume
			// here. It is also what sets JungleY, which selects the saved-position branch.
			entity.getPersistentData().m_128347_("JungleX", entity.m_20185_());
			// This file never removes JungleY, so once it is written every later entry from any
			// origin takes the saved-position path.
			entity.getPersistentData().m_128347_("JungleY", entity.m_20186_());
			entity.getPersistentData().m_128347_("JungleZ", entity.m_20189_());
			// LeftDim is read only after the Jungle keys are saved. When it matches none of 0, 1
			// and 2, the jungle position is still stored, but the entity does not move and gets no
			// effect.
			if (entity.getPersistentData().m_128459_("LeftDim") == 0) {
				// A LeftY that was never saved is treated as a missing return point. The entity goes
				// back to the level named by LeftDim, at LeftX, a fixed Y of 256 and LeftZ.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					// Only a ServerPlayer is moved to the level with key Level.f_46428_; any other
					// entity just has its coordinates set in home_jungle.
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						// A null level here skips the packets and the level change, but the
						// coordinate step below still runs inside home_jungle.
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
						// LeftX and LeftZ are read even though LeftY is missing, and this file
						// writes all three together, so on this path they are read before this
						// file has written them.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
					// The effect on this fallback trip back lasts 480 ticks, double the 240 given
					// on a first entry, at amplifier 0 with both flags false.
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
							_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
							_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// With LeftY present, the entity lands on the exact spot it left from. For
						// example, leaving from (100, 64, -20) brings it back to (100, 64, -20).
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 1) {
				// The same LeftY test as for LeftDim 0 chooses between the Y 256 fallback and the
				// exact return point.
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.f_19853_.m_46472_() == destinationType)
							return;
						// The destination level comes from the server; if it is null, only the
						// coordinate step runs, and it runs in home_jungle.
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
						// The fallback height is 256 for this origin too, with X and Z from LeftX
						// and LeftZ.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
					// The 480-tick effect is added only on this fallback path, not on the exact
					// return below.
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
						// Exact return using all three Left coordinates written on leaving
						// Level.f_46429_.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else if (entity.getPersistentData().m_128459_("LeftDim") == 2) {
				if (!entity.getPersistentData().m_128441_("LeftY")) {
					if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
						// Only a ServerPlayer is moved to Level.f_46430_ before its coordinates
						// are set.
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
						// Y 256 again, with X and Z from LeftX and LeftZ.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), 256, (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
					// The 480-tick effect applies here as on the other fallback returns.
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
						// Exact return to the spot saved when the entity last left Level.f_46430_;
						// no effect is added.
						_ent.m_6021_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("LeftX")), (entity.getPersistentData().m_128459_("LeftY")), (entity.getPersistentData().m_128459_("LeftZ")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
