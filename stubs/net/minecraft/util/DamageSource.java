// Stand-in for Minecraft 1.7.10's DamageSource (the game can't be had here): who caused the damage and
// whether it counts as an explosion.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource
{
	private final Entity entity;
	private boolean explosion;

	private DamageSource(Entity entity)
	{
		this.entity = entity;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new DamageSource(mob);
	}

	public Entity func_76346_g()
	{
		return this.entity;
	}

	public boolean func_94541_c()
	{
		return this.explosion;
	}

	public DamageSource func_94540_d()
	{
		this.explosion = true;
		return this;
	}
}
