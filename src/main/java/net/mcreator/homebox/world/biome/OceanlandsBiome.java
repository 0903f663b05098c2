/*
 * Builds the Oceanlands biome, the only one in these files with category OCEAN. It has game music,
 * a seagrass entry registered under homebox:seagrass_beachlands, and one BiomeDefaultFeatures
 * group. init does nothing.
 */
package net.mcreator.homebox.world.biome;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.AquaticFeatures;
import net.minecraft.data.worldgen.placement.AquaticPlacements;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

public class OceanlandsBiome {

   public static Biome createBiome() {
      BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder()).m_48019_(12638463).m_48034_(-12210702).m_48037_(-12210702).m_48040_(7972607).m_48043_(-9328819).m_48045_(-7423631).m_48021_(new Music(new SoundEvent(new ResourceLocation("music.game")), 12000, 24000, true)).m_48018_();
      BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
      // The seagrass placement list comes ready-made from AquaticPlacements, with 40 as its single
      // argument, instead of a list built here.
      biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("homebox:seagrass_beachlands", AquaticFeatures.f_194925_, AquaticPlacements.m_195233_(40)));
      BiomeDefaultFeatures.m_126761_(biomeGenerationSettings);
      MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
      // OCEAN replaces the NONE category used by the other biomes in these files; the rest of the
      // chain matches them.
      return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.OCEAN).m_47609_(0.5F).m_47611_(0.5F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
   }

   public static void init() {
   }
}
