// Stand-in for Minecraft 1.7.10's Item and Forge's additions to it (the game can't be had here).
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
	private String unlocalizedName;

	/** No creative inventory, stack limits or icons here: the tab, size and texture are taken and dropped. */
	public Item func_77637_a(CreativeTabs tab)
	{
		return this;
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public Item func_77625_d(int size)
	{
		return this;
	}

	public Item func_111206_d(String texture)
	{
		return this;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public String func_77658_a()
	{
		return "item." + this.unlocalizedName;
	}

	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		return this instanceof ItemArmor && ((ItemArmor) this).field_77881_a == armorType;
	}
}
