// Stand-in for Minecraft 1.7.10's PlayerCapabilities (the game can't be had here): creative mode and flying.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
	public boolean field_75100_b;
}
