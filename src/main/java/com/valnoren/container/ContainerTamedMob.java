/*
 * Pairs the player's 36 inventory slots with one food slot for an EntityTamedMob. Container slots
 * 0-26 hold inventory indices 9-35, slots 27-35 hold indices 0-8, and slot 36 is index 0 of the
 * one-slot invBasic. func_82846_b moves stacks between the player's slots and slot 36, merging
 * food up to 64. heal() replaces slot 36's stack with what ValnoRenTools.healWithStack returns for
 * it and theMob. func_75134_a drops an EntityItem at the player when func_70441_a returns false
 * for the food stack.
 */
package com.valnoren.container;

import com.valnoren.entity.EntityTamedMob;
import com.valnoren.utils.ValnoRenTools;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class ContainerTamedMob extends Container {

	private final EntityPlayer thePlayer;
	private EntityTamedMob theMob;
	private InventoryBasic invBasic;

	public ContainerTamedMob(EntityPlayer player, EntityTamedMob mob) {

		this.thePlayer = player;
		this.theMob = mob;

		// Inventory index j + (i+1)*9 skips 0-8, e.g. i=1, j=2 gives index 20 at x 44, y 102.
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(player.field_71071_by, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
			}
		}
		// Added after the three rows, so inventory indices 0-8 become container slots 27-35 on row
		// y 142.
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		}

		// Added last, so its slot is container slot 36.
		this.invBasic = new InventoryBasic("InventoryHealth", true, 1);

		this.func_75146_a(new Slot(invBasic, 0, 62, 62) {
			@Override
			public int func_75219_a() // Return the maximum stack size
			{
				return 64;
			}

	        // True only for a non-null ItemFood that is not ItemFishFood; func_82846_b runs this
	        // check before filling an empty food slot.
	        public boolean func_75214_a(ItemStack stack)
	        {
	            return stack != null && stack.func_77973_b() instanceof ItemFood && !(stack.func_77973_b() instanceof ItemFishFood);
	        }
		});
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		// Both checks run before func_75211_c is read, so an empty slot spawns nothing.
		if (this.func_75147_a(invBasic, 0) != null && this.func_75147_a(invBasic, 0).func_75216_d())
		{
			if (!thePlayer.field_71071_by.func_70441_a(this.func_75147_a(invBasic, 0).func_75211_c()))
			{
				ItemStack stack = this.func_75147_a(invBasic, 0).func_75211_c();
				EntityItem item = new EntityItem(thePlayer.field_70170_p, thePlayer.field_70142_S, thePlayer.field_70137_T, thePlayer.field_70136_U, stack);
				thePlayer.field_70170_p.func_72838_d(item);
			}
		}
	}

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
    {

		// Every path returns null, whether or not anything moved.
		if (this.func_75139_a(slotIndex) != null && this.func_75139_a(slotIndex).func_75216_d())
		{
			ItemStack stack = this.func_75139_a(slotIndex).func_75211_c();
			// Stack comes from invBasic: the slot is emptied only when func_70441_a returns true
			// for it.
			if (this.func_75139_a(slotIndex).field_75224_c.equals(this.invBasic))
			{
				if (thePlayer.field_71071_by.func_70441_a(stack))
				{
					if (slotIndex >= 1 && slotIndex <= 4)
					{
						theMob.func_70062_b(ValnoRenTools.reverseArmorIndex(slotIndex), null);
					}
					else if (slotIndex == 0 && this.func_75139_a(slotIndex).field_75224_c.equals(this.invBasic))
					{
						theMob.func_70062_b(0, null);
					}
					this.func_75139_a(slotIndex).func_75215_d(null);
				}
			}
			else if (this.func_75139_a(slotIndex).field_75224_c.equals(thePlayer.field_71071_by))
			{
				// Empty food slot: the whole stack moves and its source slot is cleared.
				if (stack != null && this.func_75147_a(invBasic, 0).func_75214_a(stack) && !this.func_75147_a(invBasic, 0).func_75216_d())
				{
					invBasic.func_70299_a(0, stack);	
					this.func_75139_a(slotIndex).func_75215_d(null);
				}
				else if (stack != null && stack.func_77973_b() instanceof ItemFood && this.func_75147_a(invBasic, 0).func_75216_d() && stack.func_77973_b().equals(this.func_75147_a(invBasic, 0).func_75211_c().func_77973_b()) && stack.func_77960_j() == this.func_75147_a(invBasic, 0).func_75211_c().func_77960_j())
				{
					// Same item and func_77960_j as the food stack: 20 plus 30 leaves 50 in slot
					// 36 and clears the source.
					if (this.func_75147_a(invBasic, 0).func_75211_c().field_77994_a + stack.field_77994_a <= 64)
					{
						stack.field_77994_a += this.func_75147_a(invBasic, 0).func_75211_c().field_77994_a;
						invBasic.func_70299_a(0, stack);
						this.func_75139_a(slotIndex).func_75215_d(null);
					}
					else
					{
						// Over 64, slot 36 is capped: 50 plus 30 sets it to 64 and leaves 16 in
						// the source.
						int oldStackSize = (stack.field_77994_a + this.func_75147_a(invBasic, 0).func_75211_c().field_77994_a) - 64;
						this.func_75147_a(invBasic, 0).func_75211_c().field_77994_a = 64;
						this.func_75139_a(slotIndex).func_75211_c().field_77994_a = oldStackSize;
					}
				}
			}
		}
		return null;
    }

	public void heal() {
		// Whatever healWithStack returns, null included, becomes slot 36's new content.
		invBasic.func_70299_a(0, ValnoRenTools.healWithStack(invBasic.func_70301_a(0), theMob));
	}
}
