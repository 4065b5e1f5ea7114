// Stand-in for Minecraft 1.7.10's CreativeTabs (the game can't be had here): the tools tab.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78027_g = new CreativeTabs();
}
