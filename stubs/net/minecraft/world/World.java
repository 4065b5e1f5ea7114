// Stand-in for Minecraft 1.7.10's World (the game can't be had here): one world, not remote, holding
// entities and the blocks set in it (air elsewhere). Sounds are only recorded; particles are not shown.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.AxisAlignedBB;

public class World
{
	public boolean field_72995_K;
	/** Host side: the entities in the world, and the sounds it played. */
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<String> sounds = new ArrayList<String>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		this.entities.add(entity);
		return true;
	}

	public Entity func_73045_a(int id)
	{
		for (Entity e : this.entities)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	public EntityPlayer func_72924_a(String name)
	{
		for (Entity e : this.entities)
			if (e instanceof EntityPlayer && ((EntityPlayer) e).getDisplayName().equals(name))
				return (EntityPlayer) e;
		return null;
	}

	/** The entities, but except, whose position lies inside the box. */
	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity e : this.entities)
			if (e != except && box.contains(e.field_70165_t, e.field_70163_u, e.field_70161_v))
				found.add(e);
		return found;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = this.blocks.get(x + "," + y + "," + z);
		return block == null ? Blocks.field_150350_a : block;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		this.blocks.put(x + "," + y + "," + z, block);
		return true;
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		this.sounds.add(sound);
	}

	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {}

	/** A path from one entity to another, when it is within range: nothing walks it. */
	public PathEntity func_72865_a(Entity from, Entity to, float range, boolean openDoors, boolean woodenDoors, boolean water, boolean canSwim)
	{
		return from.func_70032_d(to) > range ? null : new PathEntity();
	}

	/** Host side: one tick: each live entity updates, then the dead leave. */
	public void tick()
	{
		for (Entity e : new ArrayList<Entity>(this.entities))
			if (!e.field_70128_L)
			{
				e.field_70142_S = e.field_70165_t;
				e.field_70137_T = e.field_70163_u;
				e.field_70136_U = e.field_70161_v;
				e.func_70071_h_();
			}
		for (int i = this.entities.size() - 1; i >= 0; i--)
			if (this.entities.get(i).field_70128_L)
				this.entities.remove(i);
	}
}
