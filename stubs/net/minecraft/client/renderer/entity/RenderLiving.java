// Stand-in for Minecraft 1.7.10's RenderLiving (the game can't be had here): a model and a shadow size.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends Render
{
	protected ModelBase field_77045_g;
	protected float field_76989_e;

	public RenderLiving(ModelBase model, float shadowSize)
	{
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}
}
