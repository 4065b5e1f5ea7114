// Stand-in for Minecraft 1.7.10's Slot (the game can't be had here): one index of an inventory; where it is
// drawn does not matter, as nothing is drawn.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Slot
{
	public final IInventory field_75224_c;
	private final int slotIndex;

	public Slot(IInventory inventory, int index, int x, int y)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
	}

	public ItemStack func_75211_c()
	{
		return this.field_75224_c.func_70301_a(this.slotIndex);
	}

	public boolean func_75216_d()
	{
		return this.func_75211_c() != null;
	}

	public void func_75215_d(ItemStack stack)
	{
		this.field_75224_c.func_70299_a(this.slotIndex, stack);
		this.func_75218_e();
	}

	public void func_75218_e() {}

	public int func_75219_a()
	{
		return 64;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public IIcon func_75212_b()
	{
		return null;
	}

	public int getSlotIndex()
	{
		return this.slotIndex;
	}
}
