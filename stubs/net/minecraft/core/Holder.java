// Stand-in for Minecraft: a registered value with its id. Vanilla features are placeholders that
// hold only their id.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation id, T value) {
	@Override
	public String toString() {
		return id.toString();
	}
}
