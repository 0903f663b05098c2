// Stand-in for Forge: opens the mod channels and checks both sides' versions when a player joins.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static final List<SimpleChannel> channels = new ArrayList<>();

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		SimpleChannel channel = new SimpleChannel(name, networkProtocolVersion, clientAcceptedVersions, serverAcceptedVersions);
		channels.add(channel);
		return channel;
	}

	/**
	 * The client reports each channel's own version unless clientVersions names another. Throws
	 * when a side refuses the other's version.
	 */
	public static void checkJoin(Map<ResourceLocation, String> clientVersions) {
		for (SimpleChannel channel : channels)
			channel.checkJoin(clientVersions.getOrDefault(channel.name(), channel.version()));
	}
}
