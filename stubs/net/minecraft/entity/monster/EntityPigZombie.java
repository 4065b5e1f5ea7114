// Stand-in for Minecraft 1.7.10's EntityPigZombie (the game can't be had here): the type only, no AI.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie
{
	public EntityPigZombie(World world)
	{
		super(world);
	}
}
