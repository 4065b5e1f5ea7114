/*
 * Base for tamed mobs, holding the owner name, state, display name, kill and upgrade counters,
 * attack timing, respawn and sitting flags, and saving and loading them as NBT. Subclasses run the
 * per-tick behaviour and supply getUpgrades, which save and load call only when an owner is set.
 * An empty ownerName means unowned. Every fifth kill grants an upgrade point if the owner is found
 * in the world.
 */
package com.valnoren.entity;

import com.valnoren.utils.ValnoRenTools;
import com.valnoren.utils.upgrades.TamedMobUpgrades;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public abstract class EntityTamedMob extends EntityGolem {

	/** The username of the owner */
	public String ownerName = "";

	/** The state of the mob: -1 = passive, 0 = defensive, 1 = aggressive */
	public int state = 0;

	/** The name of the mob */
	public String name = "";

	/**
	 * Raised only in increaseKills and saved as UpgradePoints.
	 */
	public int upgradePoints;

	/**
	 * Not written to NBT; loading derives it from kills.
	 */
	public int level;

	public int kills;

	/**
	 * Subclasses set their own starting value and count it down each tick.
	 */
	public int attackTimer = 20;

	public float attackDamage = 5F;

	public int attackInterval = 20;

	public boolean canRespawn=false;
	
	/**
	 * 3600 means no respawn is in progress; subclass ticks count down any other non-zero value.
	 */
	public int respawnTimeRemaining=60*60;
	
	public boolean isSitting;
	
	public EntityTamedMob(World world) {
		super(world);
		this.upgradePoints = 0;
		this.level = 0;
		this.kills = 0;
		isSitting=false;
	}

	/** Set the owner in String form */
	public void setOwner(String owner) {
		this.ownerName = owner;
	}

	/** Get the owner in String form */
	public String getOwner() {
		return this.ownerName;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Cycles 0 to -1 to 1 and back to 0; any other value is left unchanged.
	 */
	public void switchState() {
		switch (this.getState()) {
		case -1:
			this.setState(1);
			break;
		case 0:
			this.setState(-1);
			break;
		case 1:
			this.setState(0);
			break;
		}
	}

	/**
	 * Applies the same cycle, also setting func_94058_c to the name coloured by the new state (red
	 * aggressive, green passive, yellow assist) and messaging the player. For an unknown state the
	 * message is still sent, with an empty state text.
	 */
	public void switchState(EntityPlayer player) {
		String state="";
		System.out.println(this.func_94057_bL());
		switch (this.getState()) {
		case -1:
			this.setState(1);
			state=EnumChatFormatting.RED+I18n.func_135052_a("entity.tamedmob.stateAggressive")+EnumChatFormatting.RESET;
			this.func_94058_c(EnumChatFormatting.RED+this.getName());
			break;
		case 0:
			this.setState(-1);
			state=EnumChatFormatting.GREEN+I18n.func_135052_a("entity.tamedmob.statePassive")+EnumChatFormatting.RESET;
			this.func_94058_c(EnumChatFormatting.GREEN+this.getName());
			break;
		case 1:
			this.setState(0);
			state=EnumChatFormatting.YELLOW+I18n.func_135052_a("entity.tamedmob.stateAssist")+EnumChatFormatting.RESET;
			this.func_94058_c(EnumChatFormatting.YELLOW+this.getName());
			break;
		}
		player.func_146105_b(new ChatComponentText(I18n.func_135052_a("entity.tamedmob.switchState", this.getName(), state)));
	}
	
	public void func_70071_h_() {
		super.func_70071_h_();
	}

	/**
	 * Owned means any non-empty ownerName.
	 */
	public boolean hasOwner() {
		return !getOwner().equals("");
	}

	public int getState() {
		return this.state;
	}

	public void setName(String s) {
		this.name = s;
	}

	public String getName() {
		return name;
	}

	/**
	 * level is not saved, since loading recomputes it from Kills.
	 */
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);

		compound.func_74778_a("OwnerName", this.getOwner());
		compound.func_74768_a("State", this.getState());
		compound.func_74778_a("Name", this.getName());
		compound.func_74768_a("UpgradePoints", this.upgradePoints);
		compound.func_74768_a("Kills", this.kills);
		compound.func_74776_a("AttackDamage", this.attackDamage);
		compound
				.func_74768_a("AttackInterval", this.attackInterval);
		compound.func_74757_a("canRespawn", canRespawn);
		compound.func_74768_a("respawnTimeRemaining", respawnTimeRemaining);
		compound.func_74757_a("isSitting", isSitting);
		// Upgrades are saved only for owned mobs.
		if (this.hasOwner()) {
			this.getUpgrades().writeToNBT(compound);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);

		// The owner is set before the upgrades step below, because hasOwner decides whether
		// upgrades are read.
		this.setOwner(compound.func_74779_i("OwnerName"));

		this.setState(compound.func_74762_e("State"));

		this.setName(compound.func_74779_i("Name"));

		this.upgradePoints = compound.func_74762_e("UpgradePoints");

		this.kills = compound.func_74762_e("Kills");

		this.level = ValnoRenTools.getLevelByKillCount(kills);

		this.attackDamage = compound.func_74760_g("AttackDamage");

		this.attackInterval = compound.func_74762_e("AttackInterval");

		this.canRespawn = compound.func_74767_n("canRespawn");
		
		this.respawnTimeRemaining = compound.func_74762_e("respawnTimeRemaining");
		
		this.isSitting = compound.func_74767_n("isSitting");

		// An unowned save keeps the upgrades made in the constructor.
		if (this.hasOwner()) {
			this.getUpgrades().readFromNBT(compound);
		}

	}


	/**
	 * Only multiples of 5 count, e.g. going from 9 to 10 kills. If the owner is not found at that
	 * moment, neither the message nor the point is given, and the kill still counts.
	 */
	public void increaseKills() {
		this.kills++;
		if (kills % 5 == 0) {
			if (hasOwner()
					&& this.field_70170_p.func_72924_a(getOwner()) != null) {
				this.field_70170_p
						.func_72924_a(getOwner())
						.func_146105_b(
								new ChatComponentText(
										EnumChatFormatting.GRAY
												+ this.getName()
												+ EnumChatFormatting.GOLD
												+ " "
												+ I18n.func_135052_a("entity.tamedmob.levelup") + " "
												+ EnumChatFormatting.RED
												+ ValnoRenTools
														.getLevelByKillCount(kills)));
				this.upgradePoints++;
			}
		}
	}

	public abstract TamedMobUpgrades getUpgrades();
	
}
