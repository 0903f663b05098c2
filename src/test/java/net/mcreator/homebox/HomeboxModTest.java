/*
 * Checks what loading the mod leaves in the static Forge registries, the biome list of each
 * dimension on a new server, the round trip of network messages and the version check at join.
 * Loading runs once for the class, and the dimension and join tests build their own
 * MinecraftServer from a further loadMods call.
 */
package net.mcreator.homebox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.homebox.init.HomeboxModBiomes;
import net.mcreator.homebox.init.HomeboxModItems;
import net.mcreator.homebox.item.RainbowHomeboxItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class HomeboxModTest {
	@BeforeAll
	static void load() {
		ModLoader.loadMods();
	}

	@Test
	void loadingRegistersTheItemsAndBiomesAndRunsTheSetupWork() {
		// Compared as lists, so the ten items must register in exactly this order and the registry
		// may hold no other key.
		assertEquals(List.of("home_teleporter", "taiga_homebox", "jungle_homebox", "savanna_homebox", "desert_homebox", "snowy_homebox", "ocean_homebox",
				"mushroom_homebox", "rainbow_homebox", "nether_homebox").stream().map(id -> new ResourceLocation("homebox", id)).toList(),
				List.copyOf(ForgeRegistries.ITEMS.getKeys()));
		// Nine biomes for ten items: the rainbow item has none of its own, and its dimension holds
		// them all.
		assertEquals(List.of("homelands", "taigalands", "junglelands", "savannalands", "desertlands", "snowylands", "beachlands", "mushroomlands",
				"wastelands").stream().map(id -> new ResourceLocation("homebox", id)).toList(), List.copyOf(ForgeRegistries.BIOMES.getKeys()));
		assertInstanceOf(RainbowHomeboxItem.class, HomeboxModItems.RAINBOW_HOMEBOX.get());
		// assertSame: the field must hand back the very instance the registry holds, not an equal
		// copy.
		assertSame(ForgeRegistries.BIOMES.getValue(new ResourceLocation("homebox:beachlands")), HomeboxModBiomes.BEACHLANDS.get());
		// Setup work must have run exactly once.
		assertEquals(1, ModLoader.setupWorkRun());
	}

	@Test
	void eachBiomeReadsBackItsCategoryAndFeatures() {
		Map<String, String> expected = new LinkedHashMap<>();
		expected.put("homelands", "NONE [grass_homelands]");
		expected.put("taigalands", "NONE [tree_taigalands, grass_taigalands, brown_mushroom_taigalands, red_mushroom_taigalands]");
		expected.put("junglelands", "NONE [tree_junglelands, grass_junglelands]");
		expected.put("savannalands", "NONE [tree_savannalands, grass_savannalands]");
		expected.put("desertlands", "NONE [flower_desertlands, patch_cactus_desertlands]");
		expected.put("snowylands", "NONE []");
		expected.put("beachlands", "OCEAN [seagrass_beachlands]");
		expected.put("mushroomlands", "NONE [mushrooms_huge_mushroomlands]");
		expected.put("wastelands", "NONE [brown_mushroom_wastelands, red_mushroom_wastelands, disk_gravel_wastelands]");
		expected.forEach((id, settings) -> {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("homebox", id));
			// Only ids in the homebox namespace are kept, and substring(8) drops the
			// eight-character "homebox:", so "homebox:grass_homelands" reads as "grass_homelands".
			List<String> own = biome.generationSettings().features().stream().map(Object::toString).filter(f -> f.startsWith("homebox:"))
					.map(f -> f.substring(8)).toList();
			// The biome id is the failure message; snowylands must add no feature of its own, and
			// only beachlands has category OCEAN.
			assertEquals(settings, biome.category() + " " + own, id);
		});
	}

	@Test
	void eachDimensionHoldsTheBiomeItsFileNames() throws IOException {
		Map<String, String> expected = new LinkedHashMap<>();
		expected.put("homebox:home", "[homebox:homelands]");
		expected.put("homebox:home_desert", "[homebox:desertlands]");
		expected.put("homebox:home_jungle", "[homebox:junglelands]");
		expected.put("homebox:home_mushroom", "[homebox:mushroomlands]");
		expected.put("homebox:home_nether", "[homebox:wastelands]");
		expected.put("homebox:home_ocean", "[homebox:beachlands]");
		// Every registered biome, in registry order.
		expected.put("homebox:home_rainbow", ForgeRegistries.BIOMES.getKeys().toString());
		expected.put("homebox:home_savanna", "[homebox:savannalands]");
		expected.put("homebox:home_snowy", "[homebox:snowylands]");
		expected.put("homebox:home_taiga", "[homebox:taigalands]");
		Map<String, String> levels = new LinkedHashMap<>();
		// Only levels with a non-empty biome list are kept, and the expected map allows just these
		// ten.
		new MinecraftServer(ModLoader.loadMods()).levels.forEach((key, level) -> {
			if (!level.biomes().isEmpty())
				levels.put(key.location().toString(), level.biomes().toString());
		});
		// Map.equals ignores order, so only the pairs count.
		assertEquals(expected, levels);
	}

	record Ping(int value) {
	}

	record Pong(int value) {
	}

	@Test
	void aMessageSentComesBackDecodedToItsOwnHandler() {
		List<Object> received = new ArrayList<>();
		HomeboxMod.addNetworkMessage(Ping.class, (message, buffer) -> buffer.writeInt(message.value()), buffer -> new Ping(buffer.readInt()),
				(message, context) -> received.add("ping " + message));
		HomeboxMod.addNetworkMessage(Pong.class, (message, buffer) -> buffer.writeInt(message.value()), buffer -> new Pong(buffer.readInt()),
				(message, context) -> {
					// Work enqueued here must already have run when sendToServer returns, since
					// the list is read right after.
					context.get().enqueueWork(() -> received.add(message));
					context.get().setPacketHandled(true);
				});
		HomeboxMod.PACKET_HANDLER.sendToServer(new Pong(7));
		HomeboxMod.PACKET_HANDLER.sendToServer(new Ping(3));
		// Each message is handled as it is sent, Pong then Ping, and by its own handler; records
		// compare by value and print as Ping[value=3].
		assertEquals(List.of(new Pong(7), "ping Ping[value=3]"), received);
	}

	@Test
	void aClientWithAnotherVersionIsRefusedAtTheJoin() throws IOException {
		MinecraftServer server = new MinecraftServer(ModLoader.loadMods());
		// Version "2" for channel homebox:homebox must be refused with an IllegalStateException
		// naming that channel.
		Exception refused = assertThrows(IllegalStateException.class, () -> server.join(Map.of(new ResourceLocation("homebox:homebox"), "2")));
		assertTrue(refused.getMessage().contains("homebox:homebox"), refused.getMessage());
		// The same server still accepts a join that reports no channel versions.
		server.join(Map.of());
	}
}
