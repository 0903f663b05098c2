// Stand-in for Minecraft: the vanilla blocks that the biomes use, as named placeholders.
package net.minecraft.world.level.block;

public class Blocks {
	/**
	 * Blocks equal by name here; Minecraft compares blocks by identity.
	 */
	public static final Block f_49994_ = new Block("f_49994_");
	public static final Block f_50000_ = new Block("f_50000_");
	public static final Block f_50002_ = new Block("f_50002_");
	public static final Block f_50003_ = new Block("f_50003_");
	public static final Block f_50051_ = new Block("f_50051_");
	public static final Block f_50053_ = new Block("f_50053_");
	public static final Block f_50054_ = new Block("f_50054_");
	public static final Block f_50134_ = new Block("f_50134_");
	public static final Block f_50599_ = new Block("f_50599_");
	public static final Block f_50746_ = new Block("f_50746_");
}
