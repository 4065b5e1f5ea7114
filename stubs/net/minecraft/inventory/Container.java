// Stand-in for Minecraft 1.7.10's Container (the game can't be had here): the slots a screen shows.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot)
	{
		this.field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index)
	{
		return this.field_75151_b.get(index);
	}

	public Slot func_75147_a(IInventory inventory, int index)
	{
		for (Slot slot : this.field_75151_b)
			if (slot.field_75224_c == inventory && slot.getSlotIndex() == index)
				return slot;
		return null;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public void func_75134_a(EntityPlayer player) {}

	/** A shift click on a slot. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
