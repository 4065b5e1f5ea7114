// Stand-in for Minecraft 1.7.10's InventoryPlayer (the game can't be had here): 36 slots, no armour.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	private final ItemStack[] slots = new ItemStack[36];

	/** Puts the stack in the first empty slot; false when there is none. */
	public boolean func_70441_a(ItemStack stack)
	{
		for (int i = 0; i < this.slots.length; i++)
			if (this.slots[i] == null)
			{
				this.slots[i] = stack;
				return true;
			}
		return false;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.slots[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.slots[index] = stack;
	}
}
