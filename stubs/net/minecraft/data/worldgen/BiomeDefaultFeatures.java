// Stand-in for Minecraft: each default set of features adds one placeholder named after its method,
// so that the order in which a biome adds them stays visible.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.BiomeGenerationSettings;

public class BiomeDefaultFeatures {
	private static void add(BiomeGenerationSettings.Builder builder, String set) {
		// Minecraft's default sets add real placed features at generation steps; each here adds
		// one placeholder id with a null step and no value.
		builder.m_204201_(null, new Holder<>(new ResourceLocation(set), null));
	}

	public static void m_126680_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126680_");
	}

	public static void m_126688_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126688_");
	}

	public static void m_126696_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126696_");
	}

	public static void m_126716_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126716_");
	}

	public static void m_126726_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126726_");
	}

	public static void m_126755_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126755_");
	}

	public static void m_126761_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126761_");
	}

	public static void m_126771_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126771_");
	}

	public static void m_126828_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126828_");
	}

	public static void m_126836_(BiomeGenerationSettings.Builder builder) {
		add(builder, "m_126836_");
	}
}
