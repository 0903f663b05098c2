/*
 * Builds the Mushroomlands biome with game music and a single vegetal entry,
 * homebox:mushrooms_huge_mushroomlands. It calls no BiomeDefaultFeatures group, so that one entry
 * is the only decoration this method adds. init does nothing.
 */
package net.mcreator.homebox.world.biome;

import java.util.List;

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
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;

public class MushroomlandsBiome {

   public static Biome createBiome() {
      // The second and third integers are equal here, as in Homelands and Oceanlands. Music plays
      // after a 12000 to 24000 tick delay and may replace music that is already playing.
      BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder()).m_48019_(12638463).m_48034_(-12618012).m_48037_(-12618012).m_48040_(7972607).m_48043_(-13911281).m_48045_(-11155137).m_48021_(new Music(new SoundEvent(new ResourceLocation("music.game")), 12000, 24000, true)).m_48018_();
      BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
      // CountPlacement with 1 tries exactly one spot per chunk. InSquarePlacement scatters it, and
      // BiomeFilter drops it if it lands outside this biome.
      biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("homebox:mushrooms_huge_mushroomlands", VegetationFeatures.f_195172_, List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
      MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
      // The closing settings match the other biomes here: rain, category NONE and two 0.5F values.
      return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47609_(0.5F).m_47611_(0.5F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
   }

   public static void init() {
   }
}
