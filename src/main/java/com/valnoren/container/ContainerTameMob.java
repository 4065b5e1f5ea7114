/*
 * Turns theMob into an EntityTamedMob when tame() is called. The replacement comes from
 * ValnoRenTools and takes five values from theMob. It is passed to the player's
 * field_70170_p.func_72838_d, and theMob gets func_70106_y. A green I18n message keyed
 * gui.tamemob.success is sent, then GuiTamedMobName is opened through net.minecraft.client
 * classes. The container adds no slots.
 */
package com.valnoren.container;

import com.valnoren.entity.EntityTamedMob;
import com.valnoren.gui.GuiTamedMobName;
import com.valnoren.utils.ValnoRenTools;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ContainerTameMob extends Container {

	private EntityPlayer thePlayer;
	private EntityMob theMob;

	public ContainerTameMob(EntityPlayer player, EntityMob mob) {

		this.thePlayer = player;
		this.theMob = mob;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return !player.field_70128_L;
	}

	/**
	 * Makes the mob tame
	 */
	public void tame() {

		//Spawn the tamed mob
		EntityTamedMob tamedMob = ValnoRenTools.getTamedMobForEntityMob(theMob, theMob.field_70170_p);
		tamedMob.func_70080_a(theMob.field_70165_t, theMob.field_70163_u, theMob.field_70161_v, theMob.field_70177_z, theMob.field_70125_A);
		// Carries theMob's gap between func_110138_aP and func_110143_aJ over to the new mob, e.g.
		// new 30, old 20 and 12 gives 30 - 8 = 22.
		tamedMob.func_70606_j(tamedMob.func_110138_aP() - (theMob.func_110138_aP() - theMob.func_110143_aJ()));
		this.thePlayer.field_70170_p.func_72838_d(tamedMob);
		theMob.func_70106_y();
		thePlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.GREEN + I18n.func_135052_a("gui.tamemob.success")));

		//Open naming dialog
		Minecraft.func_71410_x().func_147108_a(new GuiTamedMobName(tamedMob, thePlayer));
	}
}
