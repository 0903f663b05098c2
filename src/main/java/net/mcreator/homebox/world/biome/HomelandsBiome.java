/*
 * Builds the Homelands biome with game music, one grass entry and one BiomeDefaultFeatures group,
 * and returns a new Biome on each createBiome call. init does nothing.
 */
package net.mcreator.homebox.world.biome;

import java.util.List;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;

public class HomelandsBiome {

   public static Biome createBiome() {
      // The Music arguments set a delay of 12000 to 24000 ticks between tracks, which is 10 to 20
      // minutes at 20 ticks a second. The true flag lets this music replace music that is already
      // playing.
      BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder()).m_48019_(12638463).m_48034_(-13269070).m_48037_(-13269070).m_48040_(7972607).m_48043_(-12157172).m_48045_(-10184403).m_48021_(new Music(new SoundEvent(new ResourceLocation("music.game")), 12000, 24000, true)).m_48018_();
      BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
      // NoiseThresholdCountPlacement picks the patch count from noise: 5 where the noise is below
      // -0.8 and 16 otherwise. Each patch is spread in the chunk by InSquarePlacement and kept
      // only inside this biome by BiomeFilter.
      biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("homebox:grass_homelands", VegetationFeatures.f_195182_, List.of(NoiseThresholdCountPlacement.m_191756_(-0.8D, 5, 16), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
      BiomeDefaultFeatures.m_126696_(biomeGenerationSettings);
      // Left empty, so this biome adds no mob spawns of its own.
      MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
      return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47609_(0.5F).m_47611_(0.5F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
   }

   public static void init() {
   }
}
