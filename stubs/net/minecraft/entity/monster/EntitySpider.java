// Stand-in for Minecraft 1.7.10's EntitySpider (the game can't be had here): the type only, no AI.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob
{
	public EntitySpider(World world)
	{
		super(world);
	}
}
