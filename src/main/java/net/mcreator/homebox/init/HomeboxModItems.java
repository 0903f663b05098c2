/*
 * Declares ten items in a deferred register under the "homebox" namespace, pairing each id with a
 * supplier that constructs a new item instance. Nothing is built until Forge fires item
 * registration after HomeboxMod attaches REGISTRY to the mod bus, and each RegistryObject resolves
 * to its item only from then on.
 */
package net.mcreator.homebox.init;

import net.mcreator.homebox.HomeboxMod;
import net.mcreator.homebox.item.DesertHomeboxItem;
import net.mcreator.homebox.item.HomeTeleporterItem;
import net.mcreator.homebox.item.JungleHomeboxItem;
import net.mcreator.homebox.item.MushroomHomeboxItem;
import net.mcreator.homebox.item.NetherHomeboxItem;
import net.mcreator.homebox.item.OceanHomeboxItem;
import net.mcreator.homebox.item.RainbowHomeboxItem;
import net.mcreator.homebox.item.SavannaHomeboxItem;
import net.mcreator.homebox.item.SnowyHomeboxItem;
import net.mcreator.homebox.item.TaigaHomeboxItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HomeboxModItems {
	/**
	 * Reading this field from HomeboxMod initialises the class, which runs every register call
	 * below before the register reaches the bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, HomeboxMod.MODID);
	/**
	 * Each supplier uses new, so the registry keeps the one instance created when Forge calls the
	 * supplier.
	 */
	public static final RegistryObject<Item> HOME_TELEPORTER = REGISTRY.register("home_teleporter", () -> new HomeTeleporterItem());
	public static final RegistryObject<Item> TAIGA_HOMEBOX = REGISTRY.register("taiga_homebox", () -> new TaigaHomeboxItem());
	public static final RegistryObject<Item> JUNGLE_HOMEBOX = REGISTRY.register("jungle_homebox", () -> new JungleHomeboxItem());
	public static final RegistryObject<Item> SAVANNA_HOMEBOX = REGISTRY.register("savanna_homebox", () -> new SavannaHomeboxItem());
	public static final RegistryObject<Item> DESERT_HOMEBOX = REGISTRY.register("desert_homebox", () -> new DesertHomeboxItem());
	public static final RegistryObject<Item> SNOWY_HOMEBOX = REGISTRY.register("snowy_homebox", () -> new SnowyHomeboxItem());
	public static final RegistryObject<Item> OCEAN_HOMEBOX = REGISTRY.register("ocean_homebox", () -> new OceanHomeboxItem());
	public static final RegistryObject<Item> MUSHROOM_HOMEBOX = REGISTRY.register("mushroom_homebox", () -> new MushroomHomeboxItem());
	public static final RegistryObject<Item> RAINBOW_HOMEBOX = REGISTRY.register("rainbow_homebox", () -> new RainbowHomeboxItem());
	public static final RegistryObject<Item> NETHER_HOMEBOX = REGISTRY.register("nether_homebox", () -> new NetherHomeboxItem());
}
