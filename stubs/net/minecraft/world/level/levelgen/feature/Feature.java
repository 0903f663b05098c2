// Stand-in for Minecraft: a feature type, as a named placeholder.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public record Feature<FC>(String name) {
	public static final Feature<TreeConfiguration> f_65760_ = new Feature<>("f_65760_");
	public static final Feature<DiskConfiguration> f_65781_ = new Feature<>("f_65781_");
}
