// Stand-in for Minecraft 1.7.10's EntityZombie (the game can't be had here): the type only, no AI.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob
{
	public EntityZombie(World world)
	{
		super(world);
	}
}
