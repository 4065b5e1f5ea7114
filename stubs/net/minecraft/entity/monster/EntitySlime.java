// Stand-in for Minecraft 1.7.10's EntitySlime (the game can't be had here): the type only, no AI.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob
{
	public EntitySlime(World world)
	{
		super(world);
	}
}
