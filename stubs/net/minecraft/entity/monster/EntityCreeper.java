// Stand-in for Minecraft 1.7.10's EntityCreeper (the game can't be had here): the type only, no AI, so no fuse.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
	public EntityCreeper(World world)
	{
		super(world);
	}

	public void func_70829_a(int state) {}
}
