/*
 * Finishes taming on a WorldEvent once the static theMob is set. The player gets a localized
 * success message, theMob is removed, and a tamed zombie, creeper or spider is spawned at its
 * coordinates. GuiTamedMobName then opens for the new entity with the client player.
 */
package com.valnoren.event;

import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;
import com.valnoren.gui.GuiTamedMobName;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGiantZombie;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.world.WorldEvent;

public class EventTick {

	/**
	 * Set from outside this class. While it is null, every event returns at once.
	 */
	public static EntityMob theMob;

	@SubscribeEvent
	public void onWorldEvent(WorldEvent event) {
        
		if (theMob == null) {
			return;
		}
		
		// The work runs only when event.world.field_72995_K is false.
		if (!event.world.field_72995_K) {

			Minecraft.func_71410_x().field_71439_g.func_71053_j();

			Minecraft.func_71410_x().field_71439_g.func_146105_b(
					new ChatComponentText(EnumChatFormatting.GREEN + I18n.func_135052_a("gui.tamemob.success")));
			
			theMob.func_70106_y();
			// Pig zombies and giants extend EntityZombie but are excluded, as are cave spiders
			// below. Because func_70106_y runs first, excluded or unmatched types are removed with
			// no replacement.
			if (theMob instanceof EntityZombie && !(theMob instanceof EntityPigZombie) && !(theMob instanceof EntityGiantZombie)) {
				// Each branch builds the tamed entity in theMob's world and copies field_70165_t,
				// field_70163_u and field_70161_v to it through func_70107_b. It then adds the
				// entity with func_72838_d and opens the naming GUI.
				EntityTamedZombie zombie = new EntityTamedZombie(theMob.field_70170_p);
				zombie.func_70107_b(theMob.field_70165_t, theMob.field_70163_u, theMob.field_70161_v);
				theMob.field_70170_p.func_72838_d(zombie);	
				Minecraft.func_71410_x().func_147108_a(new GuiTamedMobName(zombie, Minecraft.func_71410_x().field_71439_g));
			} else if (theMob instanceof EntityCreeper) {
				EntityTamedCreeper creeper = new EntityTamedCreeper(theMob.field_70170_p);
				creeper.func_70107_b(theMob.field_70165_t, theMob.field_70163_u, theMob.field_70161_v);
				theMob.field_70170_p.func_72838_d(creeper);
				Minecraft.func_71410_x().func_147108_a(new GuiTamedMobName(creeper, Minecraft.func_71410_x().field_71439_g));
			} else if (theMob instanceof EntitySpider && !(theMob instanceof EntityCaveSpider)) {
				EntityTamedSpider spider = new EntityTamedSpider(theMob.field_70170_p);
				spider.func_70107_b(theMob.field_70165_t, theMob.field_70163_u, theMob.field_70161_v);
				theMob.field_70170_p.func_72838_d(spider);
				Minecraft.func_71410_x().func_147108_a(new GuiTamedMobName(spider, Minecraft.func_71410_x().field_71439_g));
			}
		}
	}
}
