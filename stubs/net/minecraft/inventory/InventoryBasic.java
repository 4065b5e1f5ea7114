// Stand-in for Minecraft 1.7.10's InventoryBasic (the game can't be had here): a named row of stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	private final String name;
	private final ItemStack[] stacks;

	public InventoryBasic(String name, boolean customName, int size)
	{
		this.name = name;
		this.stacks = new ItemStack[size];
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.stacks[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.stacks[index] = stack;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
