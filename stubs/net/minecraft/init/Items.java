// Stand-in for Minecraft 1.7.10's Items (the game can't be had here): the item the mod's recipes use.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
}
