// Stand-in for Minecraft: a game event packet; its event types are named placeholders.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(Type event, float param) implements Packet {
	public static final Type f_132157_ = new Type("f_132157_");

	public record Type(String name) {
	}
}
