// Stand-in for Minecraft 1.7.10's Blocks (the game can't be had here): the two blocks the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
	public static final Block field_150350_a = new Block("air");
	public static final Block field_150321_G = new Block("web");
}
