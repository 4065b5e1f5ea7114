// Stand-in for Minecraft 1.7.10's Block (the game can't be had here): a named block type.
package net.minecraft.block;

public class Block
{
	private final String name;

	public Block(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
