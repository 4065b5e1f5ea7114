// Stand-in for Minecraft 1.7.10's Entity (the game can't be had here): position, motion, size and the
// calls the mod makes. No physics: motion is kept, never applied.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity
{
	private static int nextId;
	private final int id = nextId++;
	private boolean sneaking;

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public boolean field_70128_L, field_70178_ae, field_70156_m, field_70134_J, field_70123_F;
	public float field_70129_M, field_70131_O = 1.8F;
	protected DataWatcher field_70180_af;
	public int field_71093_bK;

	public Entity(World world)
	{
		this.field_70170_p = world;
		this.field_70180_af = new DataWatcher();
		this.func_70088_a();
	}

	protected void func_70088_a() {}

	/** Only the height matters here: nothing collides. */
	protected void func_70105_a(float width, float height)
	{
		this.field_70131_O = height;
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	public float func_70032_d(Entity e)
	{
		double dx = this.field_70165_t - e.field_70165_t, dy = this.field_70163_u - e.field_70163_u, dz = this.field_70161_v - e.field_70161_v;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public boolean func_70089_S()
	{
		return !this.field_70128_L;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	public int func_145782_y()
	{
		return this.id;
	}

	public void func_71027_c(int dimension)
	{
		this.field_71093_bK = dimension;
	}

	/** One tick: the last position becomes the previous one. */
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
	}

	protected void func_70014_b(NBTTagCompound tag) {}

	protected void func_70037_a(NBTTagCompound tag) {}

	protected boolean func_70041_e_()
	{
		return true;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public float func_70053_R()
	{
		return this.field_70131_O / 2.0F;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	/** Host side: whether the entity sneaks. */
	public void setSneaking(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	/** Host side: writes the entity's data to a tag, as saving the world does. */
	public NBTTagCompound save()
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.func_70014_b(tag);
		return tag;
	}

	/** Host side: reads the entity's data from a tag, as loading the world does. */
	public void load(NBTTagCompound tag)
	{
		this.func_70037_a(tag);
	}
}
