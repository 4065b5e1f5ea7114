/*
 * Implements a tamed zombie: func_70071_h_ follows, targets and hits for the owner found by name
 * through func_72924_a, and func_70085_c handles naming, the GUI and sit toggling. EventKill
 * shares respawnTimeRemaining. A canceled death moves it off 3600, and the update here then counts
 * it down and returns the zombie to the owner.
 */
package com.valnoren.entity;

import com.valnoren.Main;
import com.valnoren.gui.GuiTamedMobName;
import com.valnoren.utils.ValnoRenTools;
import com.valnoren.utils.upgrades.TamedMobUpgrades;
import com.valnoren.utils.upgrades.TamedZombieUpgrades;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EntityTamedZombie extends EntityTamedMob {

	public TamedZombieUpgrades upgrades;
	
	public EntityTamedZombie(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70178_ae = true;
		// Starting at 20 delays the first hit by 20 counted updates.
		this.attackTimer = 20;
		this.attackDamage = 5.0F;
		this.attackInterval = 20;
		this.upgrades = new TamedZombieUpgrades();
	}

	private double maxHealth = 30.0D;
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Field initializers run only after super(world) returns, so if the parent constructor
        // calls this method the field is still 0 here. Assigning 30 first keeps the attribute at
        // 30.
        this.maxHealth = 30.0D;
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.70D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
    }
    
    @Override
    public void func_70071_h_() {
    	super.func_70071_h_();
        // Sitting clears the path and zeroes the three motion fields on every update. The early
        // return also pauses the attackTimer countdown.
        if (this.isSitting) {
        		this.func_70778_a(null);
				this.field_70159_w = 0;
				this.field_70181_x = 0;
				this.field_70179_y = 0;
				return;
        }
        
        // Don't do any special movement actions on the client.
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        if (this.hasOwner() && field_70170_p.func_72924_a(getOwner()) != null) {
	        EntityPlayer owner = this.field_70170_p.func_72924_a(this.getOwner());
	        
	        if (canRespawn) {
	        	// 3600 means idle. From 3599, each update subtracts one and holds the zombie at
	        	// (0, 10000, 0). After 3599 updates it reaches 0, and the zombie is placed at the
	        	// owner's coordinates and reset to 3600.
	        	if (respawnTimeRemaining != 3600 && respawnTimeRemaining != 0) {
		        	respawnTimeRemaining--;
		        	this.func_70634_a(0, 10000.0D, 0);
		        	return;
	        	} else if (respawnTimeRemaining == 0) {
	        		this.func_70634_a(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v);
	        		respawnTimeRemaining = 3600;
	        	}
	        }
        	
        	// Without a target and within 5 of the owner, horizontal motion shrinks to 30% on each
        	// update.
        	if (this.func_70777_m() == null && this.func_70032_d(owner) < 5.0F) {
        		field_70159_w *= 0.3D;
        		field_70179_y *= 0.3D;
        	}
	        
	        ValnoRenTools.checkPositionAndUpdateIfNecessary(this, owner);
        	ValnoRenTools.checkAndUpdateCurrentTarget(this, owner);
        	
	        // State -1 drops the target. State 0 defends the owner through func_110144_aD, or else
	        // the closest entity targeting the owner within 15 by 5. State 1 picks the closest
	        // attackable entity, or walks back to the owner when farther than 4.
	        if (getState() == -1) {
	        	if (this.func_70777_m() != null) {
	        		this.func_70784_b(null);
	        	}
	        } else if (getState() == 0) {
	        	if (this.func_70777_m() == null || (this.func_70777_m() != null && !this.func_70777_m().func_70089_S())) {
	        		if (owner.func_110144_aD() != null && owner.func_110144_aD().func_70089_S()) {
		        		this.func_70784_b(owner.func_110144_aD());
		        	} else {
		        		this.func_70784_b(ValnoRenTools.findClosestAttackableEntityTargetingOwner(this, owner, 15, 5));
		        	}
	        	}
        	} else if (getState() == 1) {
        		if (this.func_70777_m() == null) {
        			
        			Entity ent = ValnoRenTools.findClosestAttackableEntity(this, 15, 5);
        			
        			if (ent != null) {
        				this.func_70784_b(ent);
        			} else {
        				this.func_70784_b(null);
        				if (this.func_70032_d(owner) > 4F) {
        					this.func_70778_a(this.field_70170_p.func_72865_a(owner, this, 50, true, false, false, true));
        				}
        			}
        		
        		}
        	}
           	
        	// A hit needs a live target closer than 2 and attackTimer at 0. calculateAttackDamage
        	// combines the base 5 with the item from func_70694_bm.
        	if (this.func_70777_m() != null
					&& this.func_70777_m().func_70089_S()
					&& this.func_70032_d(this.func_70777_m()) < 2F
					&& this.attackTimer == 0) {

				this.func_70777_m().func_70097_a(
						DamageSource.func_76358_a(this),
						ValnoRenTools.calculateAttackDamage(this.attackDamage, this.func_70694_bm()));
				
				this.attackTimer = this.attackInterval;
				
				if ((this.func_70777_m() instanceof EntityMob) && this.func_70777_m().func_70089_S()) {
					((EntityMob)this.func_70777_m()).func_70784_b(this);
				}
			}
        	
        	// Dead targets and targets beyond 16 are dropped. The zombie paths back with range 50
        	// when it is farther than 4 from the owner.
        	if (this.func_70777_m() == null ||
        			(this.func_70777_m() != null && (!this.func_70777_m().func_70089_S() || this.func_70032_d(this.func_70777_m()) > 16F))) {
				this.func_70784_b(null);
				if (this.func_70032_d(owner) > 4F) {
					this.func_70778_a(this.field_70170_p.func_72865_a(owner, this, 50, true, false, false, true));
				}
			}
        	
        	// With attackInterval 20, a hit sets the timer to 20 and this line drops it to 19 at
        	// once, so the next hit lands 20 updates later.
        	if (attackTimer > 0) {
        		attackTimer--;
        	}
        }
    }
    
    /**
     * Acts only when field_72995_K is false. Without func_70093_af, an unowned zombie gets fresh
     * upgrades and the naming GUI, and its owner, matched by display name, gets GUI_TAMED_MOB_EX.
     * With func_70093_af, the owner toggles isSitting. Only the two GUI paths return true.
     */
    protected boolean func_70085_c(EntityPlayer player)
    {
        if (!this.field_70170_p.field_72995_K) {
        	if (!player.func_70093_af()) {
        		if (!this.hasOwner()) {
        			upgrades = new TamedZombieUpgrades();
        			Minecraft.func_71410_x().func_147108_a(new GuiTamedMobName(this, player));
        			return true;
        		} else if (this.getOwner().equals(player.getDisplayName())) {
        			player.openGui(Main.instance, Main.GUI_TAMED_MOB_EX, this.field_70170_p, this.func_145782_y(), 0, 0);
        			return true;
        		}
        	} else if (this.hasOwner() && this.getOwner().equals(player.getDisplayName())){
        		if (this.isSitting) {
	        		this.isSitting = false;
	        		player.func_146105_b(new ChatComponentText(EnumChatFormatting.GREEN + this.getName() + " " + EnumChatFormatting.BLUE + I18n.func_135052_a("entity.tamedmob.isFollowing")));
        		} else {
        			this.isSitting = true;
	        		player.func_146105_b(new ChatComponentText(EnumChatFormatting.GREEN + this.getName() + " " + EnumChatFormatting.BLUE + I18n.func_135052_a("entity.tamedmob.isWaiting")));
        		}
        	}
        }

        return false;
    }
    
    @Override
    public void func_70645_a(DamageSource source) {
    	if (!this.field_70170_p.field_72995_K) {
    		// Each non-null slot from 0 to 4 drops one item with the same item and damage value,
    		// whatever the stack size.
    		for (int i = 0; i < 5; i++) {
    			if (this.func_71124_b(i) != null) {
    				ItemStack item = new ItemStack(this.func_71124_b(i).func_77973_b(), 1);
    				item.func_77964_b(this.func_71124_b(i).func_77960_j());
					EntityItem ie = new EntityItem(this.field_70170_p, this.field_70142_S, this.field_70137_T, this.field_70136_U, item);
					this.field_70170_p.func_72838_d(ie);
    			}
    		}
    	}
    	super.func_70645_a(source);
    }
    
    @Override
    public TamedMobUpgrades getUpgrades() {
    	return upgrades;
    }
    
}
