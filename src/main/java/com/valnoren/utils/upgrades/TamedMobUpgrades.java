/*
 * Base for per-mob upgrade sets; subclasses must fill categories before the NBT methods run.
 */
package com.valnoren.utils.upgrades;

import net.minecraft.nbt.NBTTagCompound;

public abstract class TamedMobUpgrades
{
	public UpgradeCategory[] categories;
	
	public abstract void writeToNBT(NBTTagCompound compound);

	public abstract void readFromNBT(NBTTagCompound compound);

}
