/*
 * Defines the four upgrade categories of a tamed zombie and saves or loads their current levels
 * through NBT. Its health, damage and respawn tables match the spider's; only the attackInterval
 * costs differ, ending at 9 instead of 7.
 */
package com.valnoren.utils.upgrades;

import net.minecraft.nbt.NBTTagCompound;

public class TamedZombieUpgrades extends TamedMobUpgrades
{

	public TamedZombieUpgrades() 
	{
		categories = new UpgradeCategory[4];
		categories[0] = new UpgradeCategory("maxHealth",10
				,new int[]{0,1,2,4,5,7,9,12,20,22}							//Costs
				,new int[]{2,2,2,1,1,1,1,1,1,1}		 						//Upgrade Values
				, "+","maxHealth");
		categories[1] = new UpgradeCategory("attackDamage",10
				,new int[]{0,1,2,4,5,8,11,15,20,26}							//Costs
				,new int[]{5,2,2,2,2,1,1,1,1,1}		 						//Upgrade Values
				, "+","attackDamage");
		categories[2] = new UpgradeCategory("attackInterval",5
				,new int[]{0,1,3,6,9}										//Costs
				,new int[]{0,30,20,20,20}					 		//Upgrade Values
				, "+","attackInterval2");
		categories[3] = new UpgradeCategory("respawn",2
				,new int[]{0,8}							//Costs
				,new int[]{0,10}		 						//Upgrade Values
				, "","");
	}

	@Override
	public void writeToNBT(NBTTagCompound compound) 
	{
		// Each category writes its own child tag keyed by its name, so the loop order does not
		// affect the saved data.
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
