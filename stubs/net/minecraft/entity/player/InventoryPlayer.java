// Stand-in for Minecraft 1.7.10's InventoryPlayer (the game can't be had here): 36 slots, no armour.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic
{
	public InventoryPlayer()
	{
		super("container.inventory", false, 36);
	}

	/** Puts the stack in the first empty slot; false when there is none. */
	public boolean func_70441_a(ItemStack stack)
	{
		for (int i = 0; i < 36; i++)
			if (this.func_70301_a(i) == null)
			{
				this.func_70299_a(i, stack);
				return true;
			}
		return false;
	}
}
