// Stand-in for Minecraft 1.7.10's TextureManager (the game can't be had here): remembers what was bound.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** Host side: every texture bound so far, as domain:path. */
	public final Set<String> bound = new LinkedHashSet<String>();

	public void func_110577_a(ResourceLocation texture)
	{
		this.bound.add(texture.toString());
	}
}
