// Stand-in for Minecraft: the vanilla vegetation features that the biomes use, as named placeholders.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class VegetationFeatures {
	/**
	 * These carry only an id and null, where Minecraft holds real configured features.
	 */
	public static final Holder<ConfiguredFeature> f_195172_ = new Holder<>(new ResourceLocation("f_195172_"), null);
	public static final Holder<ConfiguredFeature> f_195176_ = new Holder<>(new ResourceLocation("f_195176_"), null);
	public static final Holder<ConfiguredFeature> f_195177_ = new Holder<>(new ResourceLocation("f_195177_"), null);
	public static final Holder<ConfiguredFeature> f_195182_ = new Holder<>(new ResourceLocation("f_195182_"), null);
	public static final Holder<ConfiguredFeature> f_195191_ = new Holder<>(new ResourceLocation("f_195191_"), null);
	public static final Holder<ConfiguredFeature> f_195192_ = new Holder<>(new ResourceLocation("f_195192_"), null);
}
