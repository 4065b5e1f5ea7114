// Stand-in for Minecraft 1.7.10's EntityMob (the game can't be had here): the type only, no AI.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob
{
	public EntityMob(World world)
	{
		super(world);
	}
}
