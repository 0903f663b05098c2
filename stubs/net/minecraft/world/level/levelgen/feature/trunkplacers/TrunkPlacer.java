// Stand-in for Minecraft: places a tree's trunk.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public interface TrunkPlacer {
}
