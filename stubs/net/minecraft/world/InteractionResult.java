// Stand-in for Minecraft: the result of a use; the mod's items only pass.
package net.minecraft.world;

public enum InteractionResult {
	PASS
}
