/*
 * Tamed mob that follows its owning player and attacks by launching EntityTNTPrimedSmall at its
 * target. When the world's field_72995_K is false, each tick handles, in order: sitting, the
 * respawn countdown, choosing a target by state (-1, 0 or 1), and firing once attackTimer reaches
 * zero while a live target is under 15 blocks away. The target sits in the public field target,
 * which both getTarget and func_70777_m return and ValnoRenTools reads. Right-clicking either
 * starts naming, opens the upgrade GUI or toggles sitting.
 */
package com.valnoren.entity;

import com.valnoren.Main;
import com.valnoren.gui.GuiTamedMobName;
import com.valnoren.utils.ValnoRenTools;
import com.valnoren.utils.upgrades.TamedCreeperUpgrades;
import com.valnoren.utils.upgrades.TamedMobUpgrades;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EntityTamedCreeper extends EntityTamedMob {

	/**
	 * A shot fires only when this is exactly 0, after which it is reset to attackInterval (60
	 * here). It counts down only on ticks where the owner is found and the creeper is neither
	 * sitting nor waiting to respawn.
	 */
	public int attackTimer = 60;

	/**
	 * func_70784_b, getTarget and func_70777_m below read and write this field, so the creeper's
	 * target lives here.
	 */
	public Entity target = null;

	/**
	 * Replaced with a fresh instance when an unowned creeper is right-clicked. EntityTamedMob
	 * saves and loads it through getUpgrades only once an owner is set.
	 */
	public TamedCreeperUpgrades upgrades;

	/**
	 * Passed to each spawned TNT both as its fuse and as the tick count its flight motion is
	 * computed over.
	 */
	public int fuse = 15;
	
	public EntityTamedCreeper(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		field_70178_ae = true;
		// Replaces the inherited default of 20, so shots come 60 counted ticks apart.
		attackInterval = 60;

		upgrades = new TamedCreeperUpgrades();
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(0.7D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(30D);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// Everything below runs only when field_72995_K is false.
		if (this.field_70170_p.field_72995_K)
			return;

		// Returns before attackTimer counts down, so a sitting creeper never fires and keeps its
		// current timer value.
		if (isSitting) {
			this.func_70778_a(null);
			field_70159_w = 0D;
			field_70181_x = 0D;
			field_70179_y = 0D;
			return;
		}

		// If the owner is not found by name in this world, nothing else happens this tick.
		if (hasOwner()
				&& this.field_70170_p.func_72924_a(this.ownerName) != null) {

			EntityPlayer owner = this.field_70170_p
					.func_72924_a(this.ownerName);
			if (getTarget() == null && this.func_70032_d(owner) < 5F) {
				field_70159_w *= 0.3D;
				field_70179_y *= 0.3D;
			}
			// A value of 3600 means idle, so a countdown starts only when something sets it lower.
			// For example, at 3599 the creeper waits at (0, 10000, 0) for 3599 ticks, then is
			// moved to its owner on the tick it reads 0.
			if (this.canRespawn && respawnTimeRemaining != 3600
					&& respawnTimeRemaining != 0) {
				respawnTimeRemaining--;
				this.func_70634_a(0, 10000, 0);
				return;
			} else if (this.canRespawn && respawnTimeRemaining == 0) {

				this.func_70634_a(owner.field_70165_t, owner.field_70163_u,
						owner.field_70161_v);
				respawnTimeRemaining = 60 * 60;
			}
			ValnoRenTools.checkPositionAndUpdateIfNecessary(this, owner);

			ValnoRenTools.checkAndUpdateCurrentTarget(this, owner);

			// Passive drops any target. Defensive replaces a missing or dead target with the
			// owner's func_110144_aD if alive, else with the nearest entity targeting the owner.
			// Aggressive takes the nearest attackable entity.
			if (getState() == -1) {
				if (getTarget() != null) {
					this.func_70784_b(null);
				}
			} else if (getState() == 0) {
				if (this.getTarget() == null
						|| (getTarget() != null && !getTarget().func_70089_S())) {
					if (owner.func_110144_aD() != null
							&& owner.func_110144_aD().func_70089_S()) {
						this.func_70784_b(owner.func_110144_aD());
					} else {
						this.func_70784_b(ValnoRenTools
								.findClosestAttackableEntityTargetingOwner(
										this, owner, 15, 5));
					}
				}
			} else if (getState() == 1) {
				if (this.getTarget() == null) {
					Entity ent = ValnoRenTools.findClosestAttackableEntity(
							this, 15, 5);
					if (ent != null) {
						this.func_70784_b(ent);
					} else {
						this.func_70784_b(null);
						if (this.func_70032_d(owner) > 4F) {
							func_70778_a(this.field_70170_p
									.func_72865_a(owner, this,
											50F, true, false, false, true));
						}
					}
				}
			}

			if ((getTarget() != null && getTarget().func_70089_S() && this
					.func_70032_d(getTarget()) < 15F)) {
				if (attackTimer == 0) {
					// The TNT explodes at the target coordinates taken here, not wherever the
					// target has moved since.
					EntityTNTPrimedSmall tnt = new EntityTNTPrimedSmall(
							field_70170_p, field_70165_t, field_70163_u,
							field_70161_v, this.getTarget().field_70165_t,
							this.getTarget().field_70163_u, this.getTarget().field_70161_v, owner, this, this.fuse);
					field_70170_p.func_72838_d(tnt);
					tnt.field_70516_a=fuse;
					
					attackTimer = attackInterval;
					// A living EntityMob that was hit gets this creeper as its own target.
					if (getTarget() instanceof EntityMob
							&& ((EntityMob) getTarget()).func_70089_S()) {
						((EntityMob) getTarget()).func_70784_b(this);
					}
				}
			}


			// Runs even while a target is held, so the creeper keeps its path to an owner more
			// than 4 blocks away.
			if (this.func_70032_d(owner) > 4F) {
				func_70778_a(this.field_70170_p
						.func_72865_a(owner, this, 50F, true, false, false, true));
			}
			
			// Counting down after the fire check makes shots exactly attackInterval ticks apart:
			// reset to 60, then 59 on the same tick, reaching 0 sixty ticks later.
			if (attackTimer > 0)
				attackTimer--;
		}

	}

	public void func_70784_b(Entity entity) {
		this.target = entity;
	}

	public Entity getTarget() {
		return this.target;
	}

	/**
	 * The same target, for ValnoRenTools, which reads it under this name to drop a dead one.
	 */
	public Entity func_70777_m() {
		return this.target;
	}

	/**
	 * Owner checks compare getOwner with the player's display name. Without func_70093_af, an
	 * unowned creeper opens naming and a matching owner opens the GUI, both returning true. With
	 * it, the owner toggles isSitting and gets a chat message; that path returns false.
	 */
	@Override
	protected boolean func_70085_c(EntityPlayer player) {
		if (!this.field_70170_p.field_72995_K) {

			if (!player.func_70093_af()) {
				if (!hasOwner()) {

					upgrades = new TamedCreeperUpgrades();

					Minecraft.func_71410_x().func_147108_a(
							new GuiTamedMobName(this, player));

					return true;
				} else {
					if (this.getOwner().equals(player.getDisplayName())) {

						player.openGui(Main.instance, Main.GUI_TAMED_MOB, field_70170_p,
								this.func_145782_y(), 0, 0);
						return true;
					}
				}
			} else if (hasOwner()
					&& this.getOwner().equals(player.getDisplayName())) {

				if (isSitting) {
					this.isSitting = false;
					player.func_146105_b(new ChatComponentText(
							EnumChatFormatting.GREEN
									+ this.getName()
									+ " "
									+ EnumChatFormatting.BLUE
									+ I18n.func_135052_a(
											"entity.tamedmob.isFollowing")));
				} else {
					this.isSitting = true;
					player.func_146105_b(new ChatComponentText(
							EnumChatFormatting.GREEN
									+ this.getName()
									+ " "
									+ EnumChatFormatting.BLUE
									+ I18n.func_135052_a(
											"entity.tamedmob.isWaiting")));
				}
			}
		}

		return false;
	}

	public TamedMobUpgrades getUpgrades()
	{
		return this.upgrades;
	}
	
}
