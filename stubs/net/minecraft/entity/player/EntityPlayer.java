// Stand-in for Minecraft 1.7.10's EntityPlayer (the game can't be had here): inventory, capabilities, chat,
// opening a mod's GUI, and the actions a user does: use the held item, right-click or hit an entity.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** Host side: the chat messages this player was sent, in order. */
	public final List<String> chat = new ArrayList<String>();
	private final String name;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
	}

	public String getDisplayName()
	{
		return this.name;
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		handler.getServerGuiElement(id, this, world, x, y, z);
		Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
		if (screen != null)
			Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
	}

	public void func_146105_b(ChatComponentText message)
	{
		this.chat.add(message.toString());
		System.out.println("[chat to " + this.name + "] " + message);
	}

	public void func_71053_j()
	{
		Minecraft.func_71410_x().func_147108_a(null);
	}

	/** Host side: a right click with the held item, at what the client's cursor points at. */
	public void useHeldItem()
	{
		ItemStack held = this.func_70694_bm();
		if (held != null)
			this.func_70062_b(0, held.func_77973_b().func_77659_a(held, this.field_70170_p, this));
	}

	/** Host side: a right click on an entity. */
	public boolean interactWith(Entity entity)
	{
		return entity instanceof EntityLiving && ((EntityLiving) entity).rightClickedBy(this);
	}

	/** Host side: a bare-handed hit on an entity. */
	public boolean attack(Entity entity)
	{
		return entity.func_70097_a(DamageSource.func_76358_a(this), 1.0F);
	}
}
