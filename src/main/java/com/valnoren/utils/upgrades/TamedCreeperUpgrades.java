/*
 * Builds the four upgrade categories a tamed creeper can level, and saves or restores their levels
 * through an NBT compound. Only each category's current level is persisted. The level limits,
 * costs and values are fixed here in the constructor.
 */
package com.valnoren.utils.upgrades;

import net.minecraft.nbt.NBTTagCompound;

public class TamedCreeperUpgrades extends TamedMobUpgrades
{
	public TamedCreeperUpgrades()
	{
		// Each cost and value array holds maxLevel entries, one per level, and the first cost is
		// zero.
		categories = new UpgradeCategory[4];
		categories[0] = new UpgradeCategory("maxHealth",10
				,new int[]{0,1,2,4,5,7,9,12,20,22}							//Costs
				,new int[]{2,2,2,1,1,1,1,1,1,1}		 						//Upgrade Values
				, "+","maxHealth");
		categories[1] = new UpgradeCategory("attackInterval",5
				,new int[]{0,1,3,6,10}										//Costs
				,new int[]{0,30,20,20,15}					 		//Upgrade Values
				, "+","attackInterval2");
		categories[2] = new UpgradeCategory("fuseTime",5
				,new int[]{0,2,5,8,12}										//Costs
				,new int[]{0,4,3,3,2}					 		//Upgrade Values
				, "-","secFuseTime");
		categories[3] = new UpgradeCategory("respawn",2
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
