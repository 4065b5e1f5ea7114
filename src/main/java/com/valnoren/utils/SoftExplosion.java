/*
 * Replaces the explosion's damage step. func_77278_a gathers the entities in a cube around the
 * blast centre, scales the damage by how near each one is, and hurts only living ones that are
 * neither the owner nor the creeper. The step itself changes no blocks. The constructor stores the
 * world, owner and creeper, and the damage loop reads them.
 */
package com.valnoren.utils;

import com.valnoren.entity.EntityTNTPrimedSmall;
import com.valnoren.entity.EntityTamedCreeper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The small TNT's blast: it hurts the living entities within twice its size, more the nearer, as an
 * explosion caused by the creeper, spares the owner and the creeper, and leaves blocks alone.
 */
public class SoftExplosion extends Explosion
{
	private World world;
	private EntityPlayer owner;
	private EntityTamedCreeper creeper;

	public SoftExplosion(World world, EntityTNTPrimedSmall entity, double x, double y, double z, float size, EntityPlayer owner, EntityTamedCreeper creeper)
	{
		super(world, entity, x, y, z, size);
		this.world = world;
		this.owner = owner;
		this.creeper = creeper;
	}

	@Override
	public void func_77278_a()
	{
		// The reach is twice the explosion size, so a size of 2 searches 4 blocks out in each
		// direction.
		double range = this.field_77280_f * 2.0D;
		for (Object obj : this.world.func_72839_b(this.field_77283_e, AxisAlignedBB.func_72330_a(this.field_77284_b - range, this.field_77285_c - range, this.field_77282_d - range, this.field_77284_b + range, this.field_77285_c + range, this.field_77282_d + range)))
		{
			Entity entity = (Entity) obj;
			double dx = entity.field_70165_t - this.field_77284_b, dy = entity.field_70163_u - this.field_77285_c, dz = entity.field_70161_v - this.field_77282_d;
			// Nearness falls linearly from 1 at the centre to 0 at the reach. With range 4, an
			// entity 2 blocks away gets 0.5. Corners of the cube lie beyond the reach, go negative
			// and are skipped below.
			double nearness = 1.0D - Math.sqrt(dx * dx + dy * dy + dz * dz) / range;
			// Damage is nearness * range * 2, so range 4 and nearness 0.5 give 4 points. The
			// source is the creeper's mob damage, flagged as an explosion.
			if (entity instanceof EntityLivingBase && entity != this.owner && entity != this.creeper && nearness > 0)
				entity.func_70097_a(DamageSource.func_76358_a(this.creeper).func_94540_d(), (float) (nearness * range * 2.0D));
		}
	}
}
