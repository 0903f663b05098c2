// Stand-in for Minecraft: the registries of configured and placed features, filled by id.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BuiltinRegistries {
	public static final Map<ResourceLocation, ConfiguredFeature> CONFIGURED_FEATURE = new LinkedHashMap<>();
	public static final Map<ResourceLocation, PlacedFeature> PLACED_FEATURE = new LinkedHashMap<>();

	public static <T> Holder<T> register(Map<ResourceLocation, T> registry, String id, T value) {
		ResourceLocation location = new ResourceLocation(id);
		registry.put(location, value);
		return new Holder<>(location, value);
	}
}
