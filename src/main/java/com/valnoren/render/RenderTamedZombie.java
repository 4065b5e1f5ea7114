/*
 * Biped renderer for tamed zombies that always uses the stock zombie texture, whatever entity it
 * is given.
 */
package com.valnoren.render;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTamedZombie extends RenderBiped
{

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return new ResourceLocation("textures/entity/zombie/zombie.png");
    }

	public RenderTamedZombie(ModelBiped model, float shadowSize)
	{
		super(model, shadowSize);
	}
}
