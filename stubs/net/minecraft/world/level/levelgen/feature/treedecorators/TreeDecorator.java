// Stand-in for Minecraft: decorates a placed tree.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public interface TreeDecorator {
}
