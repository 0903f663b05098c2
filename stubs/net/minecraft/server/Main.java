// Stand-in for Minecraft: starts the server with the mods loaded and reads console commands, one to
// a line, for its one player: use <item id>, tp <dimension id> <x> <y> <z>, biome <biome id>.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike Minecraft's server entry point, which parses launch options and runs a dedicated
	 * server, this loads the mods, joins one player and prints its state after each console line.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer(ModLoader.loadMods());
		ServerPlayer player = server.join(Map.of());
		System.out.println("Loaded items " + ForgeRegistries.ITEMS.getKeys() + " and biomes " + ForgeRegistries.BIOMES.getKeys());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		int packetsShown = 0;
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			try {
				run(server, player, line.trim().split("\\s+"));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Error: " + e.getMessage());
			}
			ServerLevel level = (ServerLevel) player.f_19853_;
			List<Packet> sent = player.f_8906_.sent;
			System.out.println("level " + level.m_46472_().location() + " biomes " + level.biomes());
			System.out.println("position " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
			System.out.println("effects " + player.m_21220_().stream().map(effect -> effect.effect().name() + " " + effect.duration() + " ticks").toList());
			System.out.println("data " + player.getPersistentData());
			System.out.println("packets " + sent.subList(packetsShown, sent.size()));
			packetsShown = sent.size();
		}
	}

	private static void run(MinecraftServer server, ServerPlayer player, String[] words) {
		switch (words[0]) {
			case "use" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
				if (item == null)
					throw new IllegalArgumentException("Unknown item " + words[1]);
				player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
				item.m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
			}
			case "tp" -> {
				ServerLevel level = server.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(words[1])));
				if (level == null)
					throw new IllegalArgumentException("Unknown dimension " + words[1]);
				player.m_8999_(level, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), player.m_146908_(),
						player.m_146909_());
			}
			case "biome" -> {
				Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(words[1]));
				if (biome == null)
					throw new IllegalArgumentException("Unknown biome " + words[1]);
				System.out.println(biome);
			}
			default -> throw new IllegalArgumentException("Unknown command " + words[0] + "; use, tp or biome");
		}
	}
}
