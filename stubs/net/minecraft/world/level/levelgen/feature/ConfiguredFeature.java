// Stand-in for Minecraft: a feature type with its configuration.
package net.minecraft.world.level.levelgen.feature;

public record ConfiguredFeature(Feature<?> feature, Object config) {
}
