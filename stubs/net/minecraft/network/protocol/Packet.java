// Stand-in for Minecraft: a packet that a connection sends.
package net.minecraft.network.protocol;

public interface Packet {
}
