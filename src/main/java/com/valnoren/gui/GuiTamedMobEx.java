package com.valnoren.gui;

import com.valnoren.container.ContainerTamedMobEx;
import com.valnoren.entity.EntityTamedMob;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The zombie's screen (GUI 1): the same as GuiTamedMob, over the container with the sword and armour slots.
 */
public class GuiTamedMobEx extends GuiTamedMob {

	public GuiTamedMobEx(EntityPlayer player, EntityTamedMob mob, ContainerTamedMobEx container) {
		super(player, mob, container, container::heal);
	}

}
