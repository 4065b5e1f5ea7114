// Stand-in for Minecraft 1.7.10's PathEntity (the game can't be had here): only where the path ends.
package net.minecraft.pathfinding;

public class PathEntity
{
	public final double x, y, z;

	public PathEntity(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
