// Stand-in for Minecraft 1.7.10's ItemStack (the game can't be had here): an item, a count and a damage.
package net.minecraft.item;

public class ItemStack
{
	private final Item item;
	public int field_77994_a;
	private int damage;

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int count)
	{
		this.item = item;
		this.field_77994_a = count;
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	public int func_77960_j()
	{
		return this.damage;
	}

	public void func_77964_b(int damage)
	{
		this.damage = damage;
	}

	@Override
	public String toString()
	{
		return this.field_77994_a + "x" + this.item.func_77658_a() + "@" + this.damage;
	}
}
