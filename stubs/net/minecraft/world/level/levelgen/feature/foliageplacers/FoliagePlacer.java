// Stand-in for Minecraft: places a tree's leaves.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

public interface FoliagePlacer {
}
