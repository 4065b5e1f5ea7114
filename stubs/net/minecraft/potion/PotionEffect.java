// Stand-in for Minecraft 1.7.10's PotionEffect (the game can't be had here): a potion id and its duration.
package net.minecraft.potion;

public class PotionEffect
{
	public final int id;
	public final int duration;

	public PotionEffect(int id, int duration)
	{
		this.id = id;
		this.duration = duration;
	}
}
