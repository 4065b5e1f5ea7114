// Stand-in for Minecraft 1.7.10's MovingObjectPosition (the game can't be had here): what the cursor points at.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public enum MovingObjectType { MISS, BLOCK, ENTITY }

	public MovingObjectType field_72313_a;
	public Entity field_72308_g;

	/** An entity, or nothing when it is null. */
	public MovingObjectPosition(Entity entity)
	{
		this.field_72313_a = entity == null ? MovingObjectType.MISS : MovingObjectType.ENTITY;
		this.field_72308_g = entity;
	}
}
