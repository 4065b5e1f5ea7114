// Stand-in for Minecraft 1.7.10's EntityCaveSpider (the game can't be had here): the type only, no AI.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCaveSpider extends EntitySpider
{
	public EntityCaveSpider(World world)
	{
		super(world);
	}
}
