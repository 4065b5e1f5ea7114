/*
 * Cancels LivingAttackEvent hits on tamed mobs according to their ownership and state, and shields
 * tamed creepers from sources for which func_94541_c is true.
 */
package com.valnoren.event;

import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedMob;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class EventAttack {

	@SubscribeEvent
	public void onLivingAttackEvent(LivingAttackEvent event) {
		// The first matching branch wins. Hits from the owner, matched by display name, are
		// canceled, and so are hits from any other player while the owner is not found in the
		// world.
		if (event.entity instanceof EntityTamedMob && event.source.func_76346_g() != null
				&& ((EntityTamedMob)event.entity).hasOwner() && event.source.func_76346_g() instanceof EntityPlayer
				&& ((EntityPlayer)event.source.func_76346_g()).getDisplayName().equals(((EntityTamedMob)event.entity).ownerName)) {
			event.setCanceled(true);
		} else if (event.entity instanceof EntityTamedMob && event.source.func_76346_g() != null
				&& event.source.func_76346_g() instanceof EntityPlayer  
				&& ((EntityTamedMob)event.entity).hasOwner() 
				&& event.entity.field_70170_p.func_72924_a(((EntityTamedMob)event.entity).ownerName) == null) {
			event.setCanceled(true);
		} else if (event.entity instanceof EntityTamedMob && ((EntityTamedMob)event.entity).getState() == -1) {
			// State -1 and having no owner each cancel every hit, whatever its source.
			event.setCanceled(true);
		} else if (event.entity instanceof EntityTamedMob && !((EntityTamedMob)event.entity).hasOwner()) {
			event.setCanceled(true);
		} else if (event.entity instanceof EntityTamedCreeper && event.source.func_94541_c() ){
			event.setCanceled(true);
		}
	}
}
