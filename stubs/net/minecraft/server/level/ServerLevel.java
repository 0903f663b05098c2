// Stand-in for Minecraft: a server level with the biome ids of its dimension file and a fixed spawn.
// No terrain is generated.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private static final BlockPos SPAWN = new BlockPos(0, 64, 0);
	private final List<ResourceLocation> biomes;

	public ServerLevel(ResourceKey<Level> dimension, List<ResourceLocation> biomes) {
		super(dimension);
		this.biomes = biomes;
	}

	public BlockPos m_8900_() {
		return SPAWN;
	}

	public List<ResourceLocation> biomes() {
		return biomes;
	}
}
