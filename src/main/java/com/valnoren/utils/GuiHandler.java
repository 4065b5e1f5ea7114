/*
 * Builds the server container and the client screen for three mob GUIs, choosing by ID and finding
 * the entity from the id carried in x. getServerGuiElement stores the mob and the container it
 * creates in fields. getClientGuiElement gives the screen those stored objects rather than the
 * entity it has just looked up. The screen therefore gets them only when the server call ran first
 * on this same handler instance.
 */
package com.valnoren.utils;

import com.valnoren.Main;
import com.valnoren.container.ContainerTameMob;
import com.valnoren.container.ContainerTamedMob;
import com.valnoren.container.ContainerTamedMobEx;
import com.valnoren.entity.EntityTamedMob;
import com.valnoren.gui.GuiTameMob;
import com.valnoren.gui.GuiTamedMob;
import com.valnoren.gui.GuiTamedMobEx;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
	/**
	 * These fields hold the last tamed mob and the last plain mob the server side saw; the client
	 * screens read them back.
	 */
	private EntityTamedMob lastMob;
	private EntityMob lastNormalMob;
	
	private ContainerTamedMobEx containerEx;
	private ContainerTamedMob container;
	private ContainerTameMob containerTame;
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
		case Main.GUI_TAMED_MOB:
			if(world.func_73045_a(x)!=null && world.func_73045_a(x) instanceof EntityTamedMob)
			{
				lastMob = (EntityTamedMob) world.func_73045_a(x);
				container = new ContainerTamedMob(player, (EntityTamedMob) world.func_73045_a(x));
				return container;
			}
		case Main.GUI_TAMED_MOB_EX:
			if(world.func_73045_a(x)!=null && world.func_73045_a(x) instanceof EntityTamedMob)
			{
				lastMob = (EntityTamedMob) world.func_73045_a(x);
				containerEx = new ContainerTamedMobEx(player, (EntityTamedMob) world.func_73045_a(x));
				return containerEx;
			}
		case Main.GUI_TAME_MOB:
			// Only the tame GUI accepts an untamed EntityMob; the two tamed-mob GUIs need an
			// EntityTamedMob.
			if(world.func_73045_a(x)!=null && world.func_73045_a(x) instanceof EntityMob)
			{
				lastNormalMob = (EntityMob) world.func_73045_a(x);
				containerTame = new ContainerTameMob(player, (EntityMob) world.func_73045_a(x));
				return containerTame;
			}
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
		case Main.GUI_TAMED_MOB:
			if(world.func_73045_a(x)!=null && world.func_73045_a(x) instanceof EntityTamedMob)
			{
				return new GuiTamedMob(player, lastMob, container);
			}
		case Main.GUI_TAMED_MOB_EX:
			if(world.func_73045_a(x)!=null && world.func_73045_a(x) instanceof EntityTamedMob)
			{
				return new GuiTamedMobEx(player, lastMob, containerEx);
			}
		case Main.GUI_TAME_MOB:
			if(world.func_73045_a(x)!=null && world.func_73045_a(x) instanceof EntityMob)
			{
				// y and z are passed on unchanged; ItemBrandingIron fills them with the scaled
				// health gap and 49.
				return new GuiTameMob(player, lastNormalMob,  y,  z, containerTame);
			}
		}
		return null;
	}
}
