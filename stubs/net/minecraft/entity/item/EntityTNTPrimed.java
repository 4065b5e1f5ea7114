// Stand-in for Minecraft 1.7.10's EntityTNTPrimed (the game can't be had here): the type only.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
	public EntityTNTPrimed(World world)
	{
		super(world);
	}
}
