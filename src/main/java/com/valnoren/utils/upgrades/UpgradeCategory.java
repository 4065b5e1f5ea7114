/*
 * Holds one upgradable stat: its fixed level tables and display strings, plus the mutable
 * currentLevel, which is the only part saved to NBT.
 */
package com.valnoren.utils.upgrades;

import net.minecraft.nbt.NBTTagCompound;

public class UpgradeCategory
{
	public String categoryName;
	public int currentLevel;
	public int maxLevel;
	public int [] costs;
	public int [] upgradeValues;
	public String preFormatting;
	public String displayName;
	
	public UpgradeCategory(String categoryName, int maxLevel, int [] costs, int [] upgradeValues, String preFormatting, String displayName)
	{
		this.categoryName=categoryName;
		this.maxLevel=maxLevel;
		this.costs = costs;
		this.upgradeValues = upgradeValues;
		this.preFormatting = preFormatting;
		this.displayName = displayName;
		
	}	
	
	public void writeToNBT(NBTTagCompound compound)
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The key is "Upgrade" plus categoryName, so two categories with the same name in one
		// compound would share a tag.
		compound.func_74782_a("Upgrade"+categoryName, tag );
		tag.func_74768_a("currentLevel", currentLevel);
	}
	
	public void loadFromNBT(NBTTagCompound compound)
	{
		NBTTagCompound tag = compound.func_74775_l("Upgrade"+categoryName);
		currentLevel = tag.func_74762_e("currentLevel");
	}

}
