// Stand-in for Minecraft 1.7.10's EntityCreeper (the game can't be had here): the type and its fuse state, no AI.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
	/** Host side: -1 idle, 1 fusing. */
	public int creeperState = -1;

	public EntityCreeper(World world)
	{
		super(world);
	}

	public void func_70829_a(int state)
	{
		this.creeperState = state;
	}
}
