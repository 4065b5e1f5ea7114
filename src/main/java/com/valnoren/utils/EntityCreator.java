/*
 * Registers the four mod entity classes with Forge's EntityRegistry when loadEntities runs. Each
 * one gets its own mod-local id from 0 to 3, and Main.instance is the owning mod.
 */
package com.valnoren.utils;

import com.valnoren.Main;
import com.valnoren.entity.EntityTNTPrimedSmall;
import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;

import cpw.mods.fml.common.registry.EntityRegistry;

/**
 * Registers the mod's entities, each under its own id.
 */
public class EntityCreator
{
	public static void loadEntities()
	{
		// The three tamed mobs share a tracking range of 80, an update frequency of 3 and velocity
		// updates. The small TNT below uses 160 and 10.
		EntityRegistry.registerModEntity(EntityTamedZombie.class, "TamedZombie", 0, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityTamedCreeper.class, "TamedCreeper", 1, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityTamedSpider.class, "TamedSpider", 2, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityTNTPrimedSmall.class, "TNTPrimedSmall", 3, Main.instance, 160, 10, true);
	}
}
