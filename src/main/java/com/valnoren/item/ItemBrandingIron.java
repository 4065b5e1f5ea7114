/*
 * A branding iron item, one per stack, that opens the taming GUI for the mob under the client's
 * crosshair. It acts only when the world is not remote, the mob has a tamed counterpart, and the
 * mob is more than one block from the player. In every other case the stack is returned unchanged.
 */
package com.valnoren.item;

import com.valnoren.Main;
import com.valnoren.utils.ValnoRenTools;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ItemBrandingIron extends Item
{
	public ItemBrandingIron()
	{
		super();
		this.func_77637_a(CreativeTabs.field_78027_g);
        this.func_77655_b("brandingIron");
        // A stack of this item holds at most one.
        this.func_77625_d(1);
		this.func_111206_d("valnoren:branding_iron"); 
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(!world.field_72995_K)
			if(Minecraft.func_71410_x().field_71476_x.field_72313_a.equals(MovingObjectPosition.MovingObjectType.ENTITY) && Minecraft.func_71410_x().field_71476_x.field_72308_g instanceof EntityMob)
			{
				// Only mobs that have a tamed copy: pig zombies, giants and cave spiders have none.
				if(ValnoRenTools.getTamedMobForEntityMob((EntityMob)Minecraft.func_71410_x().field_71476_x.field_72308_g, world) != null)
				{
					if(Minecraft.func_71410_x().field_71476_x.field_72308_g.func_70032_d(player) > 1)
					{
						// Health is truncated to an int and subtracted from 30, so a mob at 20.5
						// health gives 30 - 20 = 10.
						int toInjure = ValnoRenTools.subtractFrom((int) ((EntityLiving)Minecraft.func_71410_x().field_71476_x.field_72308_g).func_110143_aJ(),30);
						// The entity id goes in the x slot, 10 * 80 = 800 goes in y, and 49 goes
						// in z; GuiHandler passes y and z on to GuiTameMob.
						player.openGui(Main.instance, Main.GUI_TAME_MOB, world, Minecraft.func_71410_x().field_71476_x.field_72308_g.func_145782_y(), toInjure*80, 49);
						return stack;
					}
				}
			}
		return stack;
	}
}
