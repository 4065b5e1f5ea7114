// Stand-in for Minecraft 1.7.10's Potion (the game can't be had here): poison and its id.
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76436_u = new Potion(19);

	public final int field_76415_H;

	private Potion(int id)
	{
		this.field_76415_H = id;
	}
}
