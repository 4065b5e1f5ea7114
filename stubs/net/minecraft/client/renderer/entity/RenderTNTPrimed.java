// Stand-in for Minecraft 1.7.10's RenderTNTPrimed (the game can't be had here): primed TNT uses the block atlas.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTNTPrimed extends Render
{
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return new ResourceLocation("textures/atlas/blocks.png");
	}
}
