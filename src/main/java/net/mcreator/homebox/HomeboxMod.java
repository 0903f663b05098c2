/*
 * Entry point that Forge creates for the mod id "homebox". Its constructor hooks the item and
 * biome deferred registers onto the mod event bus. It also owns one network channel and a counter
 * that gives each registered message type the next id.
 */
package net.mcreator.homebox;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.homebox.init.HomeboxModBiomes;
import net.mcreator.homebox.init.HomeboxModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("homebox")
public class HomeboxMod {
	public static final Logger LOGGER = LogManager.getLogger(HomeboxMod.class);
	public static final String MODID = "homebox";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel id is homebox:homebox. The supplier reports "1" and both acceptance checks
	 * compare against it, so a peer reporting any other string is rejected.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Shared id counter: registration order fixes each message's id (the first call gets 0, the
	 * second 1), so client and server must call addNetworkMessage in the same sequence.
	 */
	private static int messageID = 0;

	public HomeboxMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HomeboxModItems.REGISTRY.register(bus);
		HomeboxModBiomes.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
