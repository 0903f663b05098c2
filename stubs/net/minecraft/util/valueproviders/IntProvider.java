// Stand-in for Minecraft: a source of ints for world generation.
package net.minecraft.util.valueproviders;

public interface IntProvider {
}
