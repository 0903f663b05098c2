/*
 * Declares nine biomes in a deferred register under the "homebox" namespace, each built by the
 * matching class's createBiome once Forge runs biome registration after HomeboxMod attaches
 * REGISTRY to the bus. As a MOD-bus subscriber, the class also receives common setup and queues
 * every biome class's init for later execution.
 */
package net.mcreator.homebox.init;

import net.mcreator.homebox.HomeboxMod;
import net.mcreator.homebox.world.biome.DesertlandsBiome;
import net.mcreator.homebox.world.biome.HomelandsBiome;
import net.mcreator.homebox.world.biome.JunglelandsBiome;
import net.mcreator.homebox.world.biome.MushroomlandsBiome;
import net.mcreator.homebox.world.biome.OceanlandsBiome;
import net.mcreator.homebox.world.biome.SavannalandsBiome;
import net.mcreator.homebox.world.biome.SnowylandsBiome;
import net.mcreator.homebox.world.biome.TaigalandsBiome;
import net.mcreator.homebox.world.biome.WastelandsBiome;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HomeboxModBiomes {
	/**
	 * Reading REGISTRY from HomeboxMod initialises this class, so all nine register calls below
	 * complete before the register is attached to the bus.
	 */
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, HomeboxMod.MODID);
	public static final RegistryObject<Biome> HOMELANDS = REGISTRY.register("homelands", () -> HomelandsBiome.createBiome());
	public static final RegistryObject<Biome> TAIGALANDS = REGISTRY.register("taigalands", () -> TaigalandsBiome.createBiome());
	public static final RegistryObject<Biome> JUNGLELANDS = REGISTRY.register("junglelands", () -> JunglelandsBiome.createBiome());
	public static final RegistryObject<Biome> SAVANNALANDS = REGISTRY.register("savannalands", () -> SavannalandsBiome.createBiome());
	public static final RegistryObject<Biome> DESERTLANDS = REGISTRY.register("desertlands", () -> DesertlandsBiome.createBiome());
	public static final RegistryObject<Biome> SNOWYLANDS = REGISTRY.register("snowylands", () -> SnowylandsBiome.createBiome());
	/**
	 * The id "beachlands" is built by OceanlandsBiome, and OceanlandsBiome.init is the call made
	 * for it during setup.
	 */
	public static final RegistryObject<Biome> BEACHLANDS = REGISTRY.register("beachlands", () -> OceanlandsBiome.createBiome());
	public static final RegistryObject<Biome> MUSHROOMLANDS = REGISTRY.register("mushroomlands", () -> MushroomlandsBiome.createBiome());
	public static final RegistryObject<Biome> WASTELANDS = REGISTRY.register("wastelands", () -> WastelandsBiome.createBiome());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the lambda later on the main thread rather than inside the setup
		// handler, and the init calls then execute in the listed order.
		event.enqueueWork(() -> {
			HomelandsBiome.init();
			TaigalandsBiome.init();
			JunglelandsBiome.init();
			SavannalandsBiome.init();
			DesertlandsBiome.init();
			SnowylandsBiome.init();
			OceanlandsBiome.init();
			MushroomlandsBiome.init();
			WastelandsBiome.init();
		});
	}
}
