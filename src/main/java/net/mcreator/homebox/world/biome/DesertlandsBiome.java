/*
 * Builds the Desertlands biome from a set of effect values, two vegetal decoration entries, two
 * BiomeDefaultFeatures groups, an empty spawn setup, rain and category NONE. Each createBiome call
 * makes new builders and returns a new Biome, and init has an empty body.
 */
package net.mcreator.homebox.world.biome;

import java.util.List;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class DesertlandsBiome {

   public static Biome createBiome() {
      BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder()).m_48019_(12638463).m_48034_(4159204).m_48037_(329011).m_48040_(7972607).m_48043_(-5331926).m_48045_(-4212907).m_48018_();
      BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
      // The placement list runs in order. CountPlacement yields 5 candidate spots, and
      // RarityFilter with 32 keeps each spot with a 1 in 32 chance, so about 5/32, roughly 0.16,
      // flower patches land per chunk on average. InSquarePlacement scatters them inside the
      // chunk, and BiomeFilter drops any spot outside this biome.
      biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("homebox:flower_desertlands", VegetationFeatures.f_195192_, List.of(CountPlacement.m_191628_(5), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
      // RarityFilter with 1 passes every time, so one cactus patch is tried per chunk before the
      // biome check.
      biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("homebox:patch_cactus_desertlands", VegetationFeatures.f_195191_, List.of(RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
      BiomeDefaultFeatures.m_126716_(biomeGenerationSettings);
      BiomeDefaultFeatures.m_126755_(biomeGenerationSettings);
      // No spawns are added to this builder, so the biome carries only what an empty builder
      // holds.
      MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
      return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47609_(0.5F).m_47611_(0.5F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
   }

   public static void init() {
   }
}
