// Stand-in for Minecraft: the space that a tree needs.
package net.minecraft.world.level.levelgen.feature.featuresize;

public interface FeatureSize {
}
