// Stand-in for Minecraft 1.7.10's EntityGiantZombie (the game can't be had here): the type only, no AI.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityGiantZombie extends EntityMob
{
	public EntityGiantZombie(World world)
	{
		super(world);
	}
}
