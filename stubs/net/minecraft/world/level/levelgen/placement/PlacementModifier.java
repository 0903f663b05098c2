// Stand-in for Minecraft: one step of a feature's placement.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
