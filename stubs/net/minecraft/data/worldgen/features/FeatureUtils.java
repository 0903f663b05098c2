// Stand-in for Minecraft: registers a configured feature under the id given.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;

public class FeatureUtils {
	public static <FC> Holder<ConfiguredFeature> m_206488_(String id, Feature<FC> feature, FC config) {
		return BuiltinRegistries.register(BuiltinRegistries.CONFIGURED_FEATURE, id, new ConfiguredFeature(feature, config));
	}
}
