// Stand-in for Minecraft 1.7.10's ItemFood (the game can't be had here): how much it heals.
package net.minecraft.item;

public class ItemFood extends Item
{
	private final int healAmount;

	public ItemFood(int healAmount)
	{
		this.healAmount = healAmount;
	}

	public int func_150905_g(ItemStack stack)
	{
		return this.healAmount;
	}
}
