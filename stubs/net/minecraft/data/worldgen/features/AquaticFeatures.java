// Stand-in for Minecraft: the vanilla aquatic feature that the ocean biome uses, as a named placeholder.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class AquaticFeatures {
	public static final Holder<ConfiguredFeature> f_194925_ = new Holder<>(new ResourceLocation("f_194925_"), null);
}
