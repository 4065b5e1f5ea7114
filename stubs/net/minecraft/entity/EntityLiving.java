// Stand-in for Minecraft 1.7.10's EntityLiving (the game can't be had here): attack target, custom name and
// the right click a player gives it. No AI.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	protected Entity target;
	private String customName = "";
	private boolean alwaysShowName;

	public EntityLiving(World world)
	{
		super(world);
	}

	public EntityLivingBase func_70638_az()
	{
		return this.target instanceof EntityLivingBase ? (EntityLivingBase) this.target : null;
	}

	protected boolean func_70085_c(EntityPlayer player)
	{
		return false;
	}

	/** Host side: a player's right click on this entity. */
	public final boolean rightClickedBy(EntityPlayer player)
	{
		return this.func_70085_c(player);
	}

	public String func_94057_bL()
	{
		return this.customName;
	}

	public void func_94058_c(String name)
	{
		this.customName = name;
	}

	public void func_94061_f(boolean always)
	{
		this.alwaysShowName = always;
	}

	/** Host side: whether the name tag always shows. */
	public boolean alwaysShowsName()
	{
		return this.alwaysShowName;
	}
}
