package com.valnoren.render;

import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTamedCreeper extends RenderLiving
{

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Always the vanilla creeper texture, so a tamed creeper looks like a normal one.
        return new ResourceLocation("textures/entity/creeper/creeper.png");
    }

	public RenderTamedCreeper()
	{
		super(new ModelCreeper(), 0.5F);
	}
}
