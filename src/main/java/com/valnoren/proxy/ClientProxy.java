/*
 * Client proxy that binds a renderer to each of four custom entity classes. The CommonProxy
 * version of this method registers nothing.
 */
package com.valnoren.proxy;

import com.valnoren.entity.EntityTNTPrimedSmall;
import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;
import com.valnoren.render.RenderTamedCreeper;
import com.valnoren.render.RenderTamedSpider;
import com.valnoren.render.RenderTamedZombie;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.entity.RenderTNTPrimed;

public class ClientProxy extends CommonProxy
{
	public void registerRenderThings()
	{
		// The small primed TNT reuses the stock primed-TNT renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTPrimedSmall.class, new RenderTNTPrimed());
        // A shadow size of 0 draws the tamed zombie with no shadow.
        RenderingRegistry.registerEntityRenderingHandler(EntityTamedZombie.class, new RenderTamedZombie(new ModelZombie(), 0.0F));
        RenderingRegistry.registerEntityRenderingHandler(EntityTamedCreeper.class, new RenderTamedCreeper());
        RenderingRegistry.registerEntityRenderingHandler(EntityTamedSpider.class, new RenderTamedSpider());
	}
}
