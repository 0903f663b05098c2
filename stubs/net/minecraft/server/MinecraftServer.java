// Stand-in for Minecraft: the server's levels, the vanilla three and one for each
// data/<namespace>/dimension/<name>.json that a mod ships, with the biome ids of its biome source.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	public MinecraftServer(List<Path> modRoots) throws IOException {
		for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			levels.put(key, new ServerLevel(key, List.of()));
		for (Path root : modRoots) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : files.sorted().toList()) {
					Path name = data.relativize(file);
					if (name.getNameCount() == 3 && name.getName(1).toString().equals("dimension") && name.toString().endsWith(".json"))
						addLevel(new ResourceLocation(name.getName(0).toString(), name.getFileName().toString().replaceAll("\\.json$", "")), file);
				}
			}
		}
	}

	private void addLevel(ResourceLocation id, Path file) throws IOException {
		// Only the biome source is read, as plain id strings; Minecraft decodes the whole file,
		// where multi_noise biome entries are objects with climate parameters.
		JsonObject source = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("generator")
				.getAsJsonObject("biome_source");
		List<ResourceLocation> biomes = new ArrayList<>();
		if (source.has("biomes"))
			source.getAsJsonArray("biomes").forEach(biome -> biomes.add(new ResourceLocation(biome.getAsString())));
		else
			biomes.add(new ResourceLocation(source.get("biome").getAsString()));
		for (ResourceLocation biome : biomes) {
			if (ForgeRegistries.BIOMES.getValue(biome) == null)
				throw new IllegalStateException("Unknown biome " + biome + " in dimension " + id);
		}
		ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, id);
		levels.put(key, new ServerLevel(key, biomes));
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	/**
	 * A player joins in the overworld at its spawn, once both sides accept each channel's version.
	 */
	public ServerPlayer join(Map<ResourceLocation, String> clientVersions) {
		NetworkRegistry.checkJoin(clientVersions);
		ServerLevel overworld = levels.get(Level.f_46428_);
		BlockPos spawn = overworld.m_8900_();
		ServerPlayer player = new ServerPlayer(this, overworld);
		player.m_6021_(spawn.x(), spawn.y(), spawn.z());
		return player;
	}
}
