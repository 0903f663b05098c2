// Stand-in for Minecraft: a creative tab, as a named placeholder.
package net.minecraft.world.item;

public record CreativeModeTab(String name) {
	public static final CreativeModeTab f_40753_ = new CreativeModeTab("f_40753_");
}
