// Stand-in for Minecraft 1.7.10's ItemFishFood (the game can't be had here): the heal amount depends on the
// fish kind, the stack's damage, so it needs a stack.
package net.minecraft.item;

public class ItemFishFood extends ItemFood
{
	public ItemFishFood()
	{
		super(2);
	}

	@Override
	public int func_150905_g(ItemStack stack)
	{
		return stack.func_77960_j() == 1 ? 2 : super.func_150905_g(stack);
	}
}
