/*
 * Extends the single food slot with equipment slots for an EntityTamedMob. Container slots 0-35
 * are the player's inventory. Slot 36 is invEquipment index 0 for swords, 37 is the invBasic food
 * slot, and 38-41 are armor at invEquipment indices 4 down to 1. invEquipment is filled from
 * theMob.func_71124_b at construction. Equipment slots send their content back through
 * theMob.func_70062_b in func_75218_e. func_82846_b routes a player stack to the food slot, then
 * to an empty sword slot, then to an empty armor slot, writing to both invEquipment and theMob.
 */
package com.valnoren.container;

import com.valnoren.entity.EntityTamedMob;
import com.valnoren.utils.ValnoRenTools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.IIcon;

public class ContainerTamedMobEx extends Container {

	private final EntityPlayer thePlayer;
	private EntityTamedMob theMob;
	private InventoryBasic invBasic;
	private InventoryBasic invEquipment;

	public ContainerTamedMobEx(EntityPlayer player, EntityTamedMob mob) {

		this.thePlayer = player;
		this.theMob = mob;

		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(player.field_71071_by, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		}

		this.invBasic = new InventoryBasic("InventoryHealth", true, 1);
		// Six entries, though the loop below fills and the slots use only indices 0-4.
		this.invEquipment = new InventoryBasic("InventoryTamedMobEquipment", true, 6);

		// Copies theMob's indices 0-4 into the same invEquipment indices, so the slots open
		// showing its gear.
		for (int i = 0; i < 5; i++)
			invEquipment.func_70299_a(i, theMob.func_71124_b(i));

		// Container slot 36; accepts only a non-null ItemSword.
		this.func_75146_a(new Slot(invEquipment, 0, 26, 62) { //Sword slot

	        public boolean func_75214_a(ItemStack stack)
	        {
	            return stack != null && stack.func_77973_b() instanceof ItemSword;
	        }

	        // Writes the slot's current stack, or null, to theMob index 0 so its gear follows the
	        // slot.
	        public void func_75218_e() {
				if(this.func_75211_c()!=null)
					theMob.func_70062_b(0, this.func_75211_c());
				else
					theMob.func_70062_b(0, null);
	        }
		});

		this.func_75146_a(new Slot(invBasic, 0, 80, 62) { //Food slot
			@Override
			public int func_75219_a() // Return the maximum stack size
			{
				return 64;
			}

	        public boolean func_75214_a(ItemStack stack)
	        {
	            return stack != null && stack.func_77973_b() instanceof ItemFood && !(stack.func_77973_b() instanceof ItemFishFood);
	        }
		});

        // i=0 gives invEquipment index 4 at y 8; i=3 gives index 1 at y 62.
        for (int i = 0; i < 4; ++i)
        {
            // Java requires a final copy for the anonymous Slot to capture the loop value.
            final int armorSlot = i;
            this.func_75146_a(new Slot(invEquipment, 4 - i, 8,  8 + i * 18) {

	    		public int func_75219_a() // Return the maximum stack size
	    		{
	    			return 1;
	    		}

    	        public boolean func_75214_a(ItemStack stack)
    	        {
                    if (stack == null) return false;
                    // Tests armorSlot, the loop value i, not the inventory index 4 - i.
                    return stack.func_77973_b().isValidArmor(stack, armorSlot, thePlayer);
    	        }

                @SideOnly(Side.CLIENT)
                public IIcon func_75212_b()
                {
                	// Background icon chosen from the same armorSlot value.
                	return ItemArmor.func_94602_b(armorSlot);
                }

    			// getSlotIndex() is 4 - i, so theMob receives the stack at the same index
    			// invEquipment uses.
    			public void func_75218_e() {
    					if(this.func_75211_c()!=null)
    						theMob.func_70062_b(getSlotIndex(), this.func_75211_c());
    					else
    						theMob.func_70062_b(getSlotIndex(), null);
    			}
    		});
        }
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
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

		if (this.func_75139_a(slotIndex) != null && this.func_75139_a(slotIndex).func_75216_d())
		{
			ItemStack stack = this.func_75139_a(slotIndex).func_75211_c();
			// Stack comes from a sword, food or armor slot: the slot is emptied only when
			// func_70441_a returns true.
			if (this.func_75139_a(slotIndex).field_75224_c.equals(this.invEquipment) || this.func_75139_a(slotIndex).field_75224_c.equals(this.invBasic))
			{
				if (thePlayer.field_71071_by.func_70441_a(stack))
				{
					if (slotIndex >= 1 && slotIndex <= 4)
					{
						theMob.func_70062_b(ValnoRenTools.reverseArmorIndex(slotIndex), null);
					}
					else if (slotIndex == 0 && this.func_75139_a(slotIndex).field_75224_c.equals(this.invEquipment))
					{
						theMob.func_70062_b(0, null);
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
				// Food goes first: an empty food slot takes the whole stack when its func_75214_a
				// passes.
				if (stack != null && this.func_75147_a(invBasic, 0).func_75214_a(stack) && !this.func_75147_a(invBasic, 0).func_75216_d())
				{
					invBasic.func_70299_a(0, stack);	
					this.func_75139_a(slotIndex).func_75215_d(null);
				}
				else if (stack != null && stack.func_77973_b() instanceof ItemFood && this.func_75147_a(invBasic, 0).func_75216_d() && stack.func_77973_b().equals(this.func_75147_a(invBasic, 0).func_75211_c().func_77973_b()))
				{
					if (this.func_75147_a(invBasic, 0).func_75211_c().field_77994_a + stack.field_77994_a <= 64)
					{
						stack.field_77994_a += this.func_75147_a(invBasic, 0).func_75211_c().field_77994_a;
						invBasic.func_70299_a(0, stack);
						this.func_75139_a(slotIndex).func_75215_d(null);
					}
					else
					{
						// Overflow: 50 plus 30 sets the food slot to a new stack of 64 of that
						// item and leaves 16 in the source.
						int oldStackSize = (stack.field_77994_a + this.func_75147_a(invBasic, 0).func_75211_c().field_77994_a) - 64;
						invBasic.func_70299_a(0, new ItemStack(stack.func_77973_b(), 64));
						this.func_75139_a(slotIndex).func_75211_c().field_77994_a = oldStackSize;
					}
				}
				else if(stack != null && stack.func_77973_b() instanceof ItemSword && !this.func_75147_a(invEquipment, 0).func_75216_d()) {
					// One item of a larger stack goes to the slot and theMob; the source keeps the
					// rest minus one.
					if (stack.field_77994_a > 1) {
						invEquipment.func_70299_a(0, new ItemStack(stack.func_77973_b(), 1));
						theMob.func_70062_b(0, new ItemStack(stack.func_77973_b(), 1));
						stack.field_77994_a--;
						this.func_75139_a(slotIndex).func_75215_d(stack);
					}
					else {
						// A single sword: the same stack object is put in invEquipment and given
						// to theMob.
						invEquipment.func_70299_a(0, stack);
						theMob.func_70062_b(0, stack);
						this.func_75139_a(slotIndex).func_75215_d(null);
					}
				}
				else if (stack != null && stack.func_77973_b() instanceof ItemArmor && !this.func_75147_a(invEquipment, ValnoRenTools.reverseArmorIndex(((ItemArmor) stack.func_77973_b()).field_77881_a) + 1).func_75216_d()) {
					// A stack over one splits as for swords: one item equips, the source keeps the
					// rest.
					if (stack.field_77994_a > 1) {
						invEquipment.func_70299_a(ValnoRenTools.reverseArmorIndex(((ItemArmor) stack.func_77973_b()).field_77881_a) + 1, new ItemStack(stack.func_77973_b(), 1));
						theMob.func_70062_b(ValnoRenTools.reverseArmorIndex(((ItemArmor) stack.func_77973_b()).field_77881_a) + 1, new ItemStack(stack.func_77973_b(), 1));
						stack.field_77994_a--;
						this.func_75139_a(slotIndex).func_75215_d(stack);
					}
					else {
						invEquipment.func_70299_a(ValnoRenTools.reverseArmorIndex(((ItemArmor) stack.func_77973_b()).field_77881_a) + 1, stack);
						theMob.func_70062_b(ValnoRenTools.reverseArmorIndex(((ItemArmor) stack.func_77973_b()).field_77881_a) + 1, stack);
						this.func_75139_a(slotIndex).func_75215_d(null);
					}
				}
			}
		}
		return null;
    }

	public void heal() {
		// Whatever healWithStack returns, null included, becomes the food slot's new content.
		invBasic.func_70299_a(0, ValnoRenTools.healWithStack(invBasic.func_70301_a(0), theMob));
	}
}
