/*
 * Handles LivingDeathEvent in two cases. An EntityMob killed by a tamed mob adds to that mob's
 * kills. An owned tamed mob's death is either turned into a respawn or reported to its owner.
 */
package com.valnoren.event;

import com.valnoren.entity.EntityTamedMob;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EventKill {

	@SubscribeEvent
	public void onKill(LivingDeathEvent event) {
		//Increases kills for tamed mobs.
		if (event.entity != null && event.entity instanceof EntityMob && event.source.func_76346_g() != null 
				&& event.source.func_76346_g() instanceof EntityTamedMob) {
			EntityTamedMob mob = (EntityTamedMob)event.source.func_76346_g();
			mob.increaseKills();
		} else if (event.entity != null && event.entity instanceof EntityTamedMob) {
			EntityTamedMob mob = (EntityTamedMob)event.entity;
			// Every owned tamed mob takes part in respawning.
			if (mob.hasOwner()) {
				// Health is restored to func_110138_aP and the death is canceled. The decrement
				// moves respawnTimeRemaining off its idle 3600, which starts the countdown in the
				// entity's update.
				if (mob.canRespawn) {
					mob.func_70606_j(mob.func_110138_aP());
					event.setCanceled(true);
					mob.respawnTimeRemaining--;
					if (mob.field_70170_p.func_72924_a(mob.getOwner()) != null) {
						mob.field_70170_p.func_72924_a(mob.getOwner()).func_146105_b(new ChatComponentText(EnumChatFormatting.RED + I18n.func_135052_a("entity.tamedmob.hasDiedButCanRespawn",mob.getName())));
					}
					return;
				}
				// This is reached only when canRespawn is false, so the owner gets the final death
				// message.
				if (mob.field_70170_p.func_72924_a(mob.getOwner()) != null) {
					mob.field_70170_p.func_72924_a(mob.getOwner()).func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + I18n.func_135052_a("entity.tamedmob.hasDied",mob.getName())));
				}
			}
		}
	}
	
	
}
