// Stand-in for Minecraft 1.7.10's ItemSword (the game can't be had here): its damage.
package net.minecraft.item;

public class ItemSword extends Item
{
	private final float damage;

	public ItemSword(float damage)
	{
		this.damage = damage;
	}

	public float func_150931_i()
	{
		return this.damage;
	}
}
