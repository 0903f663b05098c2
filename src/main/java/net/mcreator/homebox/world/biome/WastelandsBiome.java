/*
 * Builds a new Biome on every createBiome call from six effect integers, an empty mob-spawn
 * builder, and one generation-settings builder. That builder receives three VEGETAL_DECORATION
 * entries: two mushroom patches and a disk feature. No BiomeDefaultFeatures calls are made, so the
 * built generation settings contain only these three entries. init does nothing.
 */
package net.mcreator.homebox.world.biome;

import java.util.List;

import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class WastelandsBiome {
	public static Biome createBiome() {
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-13432824).m_48034_(-13273372)
				.m_48037_(-13273372).m_48040_(-13432824).m_48043_(-5331926).m_48045_(-4212907).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		// Three tries per chunk, each kept with a 1-in-32 chance, gives an expected 3/32, about
		// 0.09 patches per chunk. That is three times the rate of a single try.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils
				.m_206509_("homebox:brown_mushroom_wastelands", VegetationFeatures.f_195176_, List.of(
						CountPlacement.m_191628_(3), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(),
						PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// Same three-try, 1-in-32 chain as the entry above, but with VegetationFeatures.f_195177_.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils
				.m_206509_("homebox:red_mushroom_wastelands", VegetationFeatures.f_195177_, List.of(
						CountPlacement.m_191628_(3), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(),
						PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
		// DiskConfiguration takes the block to lay, a radius drawn uniformly from 2 to 5, a
		// half-height of 2, and the block states it may replace. The disk therefore spans two
		// blocks above and below its centre. There is one attempt per chunk, positioned by
		// InSquarePlacement and PlacementUtils.f_195353_, and BiomeFilter limits it to this biome.
		biomeGenerationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
				PlacementUtils.m_206509_("homebox:disk_gravel_wastelands",
						FeatureUtils.m_206488_("homebox:disk_gravel_wastelands", Feature.f_65781_,
								new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 5), 2,
										List.of(Blocks.f_50134_.m_49966_(), Blocks.f_50134_.m_49966_()))),
						List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_,
								BiomeFilter.m_191561_())));
		// Left empty, so this biome adds no spawners of its own.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		// The build chain is the same as the one with rain, category NONE and two 0.5F values, and
		// the finished Biome is returned.
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE)
				.m_47609_(0.5F).m_47611_(0.5F).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_())
				.m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	/**
	 * Empty, so calling it has no effect.
	 */
	public static void init() {
	}
}
