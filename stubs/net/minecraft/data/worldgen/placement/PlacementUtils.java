// Stand-in for Minecraft: registers a placed feature under the id given. The vanilla placements
// are named placeholders.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
	public static final PlacementModifier f_195352_ = new Named("f_195352_");
	public static final PlacementModifier f_195353_ = new Named("f_195353_");
	public static final PlacementModifier f_195354_ = new Named("f_195354_");
	public static final PlacementModifier f_195355_ = new Named("f_195355_");

	public static Holder<PlacedFeature> m_206509_(String id, Holder<ConfiguredFeature> feature, List<PlacementModifier> placement) {
		return BuiltinRegistries.register(BuiltinRegistries.PLACED_FEATURE, id, new PlacedFeature(feature, placement));
	}

	public static PlacementModifier m_206493_(Block block) {
		return new Named("m_206493_(" + block.name() + ")");
	}

	/**
	 * Only names: unlike Minecraft's modifiers, these place nothing and pick no positions.
	 */
	private record Named(String name) implements PlacementModifier {
	}
}
