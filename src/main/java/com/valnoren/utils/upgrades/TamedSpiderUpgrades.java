/*
 * Defines the five upgrade categories of a tamed spider, including a poisoning category the other
 * mobs lack, and copies their levels to and from NBT. The constructor must run before readFromNBT,
 * because loading only fills currentLevel on categories that already exist.
 */
package com.valnoren.utils.upgrades;

import net.minecraft.nbt.NBTTagCompound;

public class TamedSpiderUpgrades extends TamedMobUpgrades
{
	
	public TamedSpiderUpgrades()
	{
		categories = new UpgradeCategory[5];
		categories[0] = new UpgradeCategory("maxHealth",10
				,new int[]{0,1,2,4,5,7,9,12,20,22}							//Costs
				,new int[]{2,2,2,1,1,1,1,1,1,1}		 						//Upgrade Values
				, "+","maxHealth");
		categories[1] = new UpgradeCategory("attackDamage",10
				,new int[]{0,1,2,4,5,8,11,15,20,26}							//Costs
				,new int[]{5,2,2,2,2,1,1,1,1,1}		 						//Upgrade Values
				, "+","attackDamage");
		categories[2] = new UpgradeCategory("attackInterval",5
				,new int[]{0,1,2,4,7}										//Costs
				,new int[]{0,30,20,20,20}					 		//Upgrade Values
				, "+","attackInterval2");
		categories[3] = new UpgradeCategory("poisoning",5
				,new int[]{0,1,3,5,8}								//Costs
				,new int[]{0,15,10,10,5}					 		//Upgrade Values
				, "+","poisoningDuration");	
		categories[4] = new UpgradeCategory("respawn",2
				,new int[]{0,8}							//Costs
				,new int[]{0,10}		 						//Upgrade Values
				, "","");
	}
	

	@Override
	public void writeToNBT(NBTTagCompound compound) 
	{
		for (UpgradeCategory c : categories) {
			c.writeToNBT(compound);
		}
		
	}

	@Override
	public void readFromNBT(NBTTagCompound compound) 
	{
		for (UpgradeCategory c : categories) {
			c.loadFromNBT(compound);
		}	
		
	}

}
