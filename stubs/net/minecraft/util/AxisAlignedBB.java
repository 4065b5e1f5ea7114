// Stand-in for Minecraft 1.7.10's AxisAlignedBB (the game can't be had here): a box between two corners.
package net.minecraft.util;

public class AxisAlignedBB
{
	private final double minX, minY, minZ, maxX, maxY, maxZ;

	private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** Host side: whether a point lies inside, edges included. */
	public boolean contains(double x, double y, double z)
	{
		return x >= this.minX && x <= this.maxX && y >= this.minY && y <= this.maxY && z >= this.minZ && z <= this.maxZ;
	}
}
