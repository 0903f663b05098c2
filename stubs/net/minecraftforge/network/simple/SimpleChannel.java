// Stand-in for Forge: a channel of indexed messages. A message sent to the server goes through the
// loop that a connection would make: encoded with its id, decoded by that id, then handled.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registers each message's codec and handler by index and class, and sendToServer encodes, decodes
 * and handles the message in one call on the calling thread, unlike Forge, which writes it to the
 * connection and handles it later on the receiving side.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Supplier<String> networkProtocolVersion;
	private final Predicate<String> clientAcceptedVersions;
	private final Predicate<String> serverAcceptedVersions;
	private final Map<Integer, MessageType<?>> byId = new HashMap<>();
	private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();

	public SimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		this.name = name;
		this.networkProtocolVersion = networkProtocolVersion;
		this.clientAcceptedVersions = clientAcceptedVersions;
		this.serverAcceptedVersions = serverAcceptedVersions;
	}

	public ResourceLocation name() {
		return name;
	}

	public String version() {
		return networkProtocolVersion.get();
	}

	public void checkJoin(String clientVersion) {
		if (!serverAcceptedVersions.test(clientVersion))
			throw new IllegalStateException("The server refuses version " + clientVersion + " of channel " + name);
		if (!clientAcceptedVersions.test(version()))
			throw new IllegalStateException("The client refuses version " + version() + " of channel " + name);
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageType<MSG> type = new MessageType<>(index, encoder, decoder, messageConsumer);
		byId.put(index, type);
		byClass.put(messageType, type);
	}

	@SuppressWarnings("unchecked")
	public <MSG> void sendToServer(MSG message) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		MessageType<MSG> sent = (MessageType<MSG>) byClass.get(message.getClass());
		buffer.writeByte(sent.index());
		sent.encoder().accept(message, buffer);
		handle((MessageType<Object>) byId.get((int) buffer.readUnsignedByte()), buffer);
	}

	private static <MSG> void handle(MessageType<MSG> type, FriendlyByteBuf buffer) {
		MSG message = type.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context();
		type.handler().accept(message, () -> context);
	}

	private record MessageType<MSG>(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
	}
}
