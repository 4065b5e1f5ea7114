package com.valnoren.render;

import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTamedSpider extends RenderLiving
{

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Always the vanilla spider texture, so a tamed spider looks like a normal one.
        return new ResourceLocation("textures/entity/spider/spider.png");
    }

	public RenderTamedSpider()
	{
		super(new ModelSpider(), 1.0F);
	}
}
