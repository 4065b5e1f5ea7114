// Stand-in for Minecraft 1.7.10's EntityCreature (the game can't be had here): the target and path it is
// given; it does not walk them.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	public EntityCreature(World world)
	{
		super(world);
	}

	public void func_70784_b(Entity entity)
	{
		this.target = entity;
	}

	public Entity func_70777_m()
	{
		return this.target;
	}

	public void func_70778_a(PathEntity path) {}
}
