// Stand-in for Minecraft 1.7.10's Explosion (the game can't be had here): where it is and how big. The game's
// own first stage (breaking blocks, hurting entities) is not rebuilt; the second plays its sound and particle.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion
{
	public boolean field_82755_b;
	public double field_77284_b, field_77285_c, field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	private final World field_77287_j;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.field_77287_j = world;
		this.field_77283_e = exploder;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
		this.field_77280_f = size;
	}

	public void func_77278_a() {}

	public void func_77279_a(boolean particles)
	{
		this.field_77287_j.func_72908_a(this.field_77284_b, this.field_77285_c, this.field_77282_d, "random.explode", 4.0F, 1.0F);
		if (particles)
			this.field_77287_j.func_72869_a(this.field_77280_f >= 2.0F ? "hugeexplosion" : "largeexplode", this.field_77284_b, this.field_77285_c, this.field_77282_d, 1.0D, 0.0D, 0.0D);
	}
}
