/*
 * Tamed spider that fights in melee: with a live target under 2 blocks away and attackTimer at 0,
 * it damages the target, places Blocks.field_150321_G at the target's block if that block is
 * Blocks.field_150350_a, and applies Potion.field_76436_u. Placed positions are kept in webs and
 * set back to Blocks.field_150350_a when the target is lost or the spider dies. A climbing flag is
 * stored in bit 0 of data watcher slot 16, set from field_70123_F each tick and read by
 * func_70617_f_.
 */
package com.valnoren.entity;

import com.valnoren.Main;
import com.valnoren.gui.GuiTamedMobName;
import com.valnoren.utils.ValnoRenTools;
import com.valnoren.utils.Vector3i;
import com.valnoren.utils.upgrades.TamedMobUpgrades;
import com.valnoren.utils.upgrades.TamedSpiderUpgrades;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EntityTamedSpider extends EntityTamedMob {

	/**
	 * One entry per placed block; the air check before placing keeps positions unique.
	 */
	public ArrayList<Vector3i> webs = new ArrayList<Vector3i>();

	private TamedSpiderUpgrades upgrades;

	/**
	 * Length in ticks of the effect applied on each hit.
	 */
	public int poisoningDuration = 250;
	
	public EntityTamedSpider(World world) {
		super(world);
		this.func_70105_a(1.4F, 0.9F);
		// Slot 16 must be registered here before setBesideClimbableBlock and
		// isBesideClimbableBlock read or write it.
		this.field_70180_af.func_75682_a(16, new Byte((byte) 0));
		this.attackInterval = 20;
		this.field_70178_ae = true;
		this.attackTimer = 20;
		this.attackDamage = 3F;
		upgrades = new TamedSpiderUpgrades();
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(1D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(30D);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// Runs before the field_72995_K check below, so sitting stops motion whatever that flag
		// is.
		if (isSitting) {
			this.func_70778_a(null);
			field_70159_w = 0D;
			field_70181_x = 0D;
			field_70179_y = 0D;
			return;
		}
		
		if (this.field_70170_p.field_72995_K) {
			return;
		}

		if (this.field_70134_J) {
			this.field_70134_J = false;
		}
		// Refreshed every tick from field_70123_F, so the flag is cleared as soon as that is
		// false.
		this.setBesideClimbableBlock(this.field_70123_F);

		if (hasOwner()
				&& this.field_70170_p.func_72924_a(this.ownerName) != null) {

			EntityPlayer owner = this.field_70170_p
					.func_72924_a(this.ownerName);

			if (func_70777_m() == null && this.func_70032_d(owner) < 5F) {
				field_70159_w *= 0.3D;
				field_70179_y *= 0.3D;
			}
			// 3600 means idle; any other non-zero value is counted down while the spider waits at
			// (0, 10000, 0), then at 0 it moves to the owner and the counter is reset.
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
				if (func_70777_m() != null) {
					this.func_70784_b(null);
				}
			} else if (getState() == 0) {
				if (this.func_70777_m() == null
						|| (func_70777_m() != null && !func_70777_m()
								.func_70089_S())) {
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
				if (this.func_70777_m() == null) {
					Entity ent = ValnoRenTools.findClosestAttackableEntity(
							this, 15, 5);
					if (ent != null) {
						this.func_70784_b(ent);
					} else {
						this.func_70784_b(null);
						if (this.func_70032_d(owner) > 4F) {
							func_70778_a(this.field_70170_p
									.func_72865_a(owner, this, 50F, true,
											false, false, true));
						}
					}
				}
			}

			// Melee range is under 2 blocks, much shorter than the 16-block limit below at which
			// the target is dropped.
			if (this.func_70777_m() != null
					&& this.func_70777_m().func_70089_S()
					&& this.func_70032_d(func_70777_m()) < 2F) {
				if (attackTimer == 0) {
					func_70777_m().func_70097_a(
							DamageSource.func_76358_a(this), attackDamage);
					// A web is placed, and its position recorded, only in air, so repeated hits on an
					// existing web add no duplicate and no other block is replaced.
					if (this.field_70170_p.func_147439_a(
							(int) Math.floor(func_70777_m().field_70165_t),
							(int) Math.floor(func_70777_m().field_70163_u),
							(int) Math.floor(func_70777_m().field_70161_v)) == Blocks.field_150350_a) {

						this.field_70170_p.func_147449_b(
								(int) Math.floor(func_70777_m().field_70165_t),
								(int) Math.floor(func_70777_m().field_70163_u),
								(int) Math.floor(func_70777_m().field_70161_v),
								Blocks.field_150321_G);
						webs.add(new Vector3i((int) Math.floor(func_70777_m().field_70165_t),
								(int) Math.floor(func_70777_m().field_70163_u),
								(int) Math.floor(func_70777_m().field_70161_v)));
					}
					// The effect is applied only to EntityLiving targets; others are only damaged.
					if (func_70777_m() instanceof EntityLiving) {
						((EntityLiving) func_70777_m())
								.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, poisoningDuration));					
					}
					// The timer resets to attackInterval, which the attackInterval upgrade lowers.
					attackTimer = attackInterval;
					// A living EntityMob that was hit gets this spider as its own target.
					if (func_70777_m() instanceof EntityMob
							&& func_70777_m().func_70089_S()) {
						((EntityMob) func_70777_m()).func_70784_b(this);
					}
				}
			}

			// Runs on every tick without a live target within 16 blocks, so all placed webs are
			// removed as soon as the target dies, leaves or is cleared by the passive state.
			if (this.func_70777_m() == null
					|| (this.func_70777_m() != null && (!this.func_70777_m()
							.func_70089_S() || this
							.func_70032_d(func_70777_m()) > 16F))) {

				this.func_70784_b(null);

				if (this.func_70032_d(owner) > 4F) {
					this.func_70778_a(this.field_70170_p
							.func_72865_a(owner, this, 50F, true, false, false,
									true));
				}
				// It iterates over a toArray copy, so removing from webs inside the loop cannot
				// throw ConcurrentModificationException.
				for (Object obj : webs.toArray()) {
					Vector3i last = (Vector3i) obj;
					this.field_70170_p.func_147449_b(last.x, last.y, last.z,
							Blocks.field_150350_a);
					webs.remove(last);
				}
			}
			// Counting down after the attack check makes hits exactly attackInterval ticks apart:
			// reset to 20, then 19 on the same tick, reaching 0 twenty ticks later.
			if (this.attackTimer > 0)
				this.attackTimer--;
		}
	}

	/**
	 * Owner checks compare getOwner with the player's display name. Without func_70093_af, an
	 * unowned spider opens naming and a matching owner opens the GUI, both returning true. With
	 * it, the owner toggles isSitting and gets a chat message; that path returns false.
	 */
	protected boolean func_70085_c(EntityPlayer player) {
		if (!this.field_70170_p.field_72995_K) {

			if (!player.func_70093_af()) {
				if (!hasOwner()) {

					upgrades = new TamedSpiderUpgrades();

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

	/**
	 * Returns the climbing flag set each tick from field_70123_F.
	 */
	public boolean func_70617_f_() {
		return this.isBesideClimbableBlock();
	}

	public boolean isBesideClimbableBlock() {
		return (this.field_70180_af.func_75683_a(16) & 1) != 0;
	}

	/**
	 * Only bit 0 changes: -2 is every bit set except bit 0, so clearing turns flags 3 into 2, and
	 * setting turns 2 into 3.
	 */
	public void setBesideClimbableBlock(boolean climbing) {
		byte flags = this.field_70180_af.func_75683_a(16);

		if (climbing) {
			flags = (byte) (flags | 1);
		} else {
			flags &= -2;
		}

		this.field_70180_af.func_75692_b(16, Byte.valueOf(flags));
	}

	/**
	 * On death, removes all webs this spider has placed, then dies as any tamed mob does.
	 */
	@Override
	public void func_70645_a(DamageSource source) {
		for (Object obj : webs.toArray()) {
			Vector3i last = (Vector3i) obj;
			this.field_70170_p.func_147449_b(last.x, last.y, last.z,
					Blocks.field_150350_a);

			webs.remove(last);
		}
		super.func_70645_a(source);
	}

	@Override
	public TamedMobUpgrades getUpgrades() {
		return this.upgrades;
	}

}
