// Stand-in for Minecraft: a player's abilities, sent whole after a level change.
package net.minecraft.world.entity.player;

public record Abilities() {
}
