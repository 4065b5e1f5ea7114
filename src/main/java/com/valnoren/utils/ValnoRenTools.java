/*
 * Static helpers for tamed mobs: target searches, keeping a mob near its owner, damage and
 * food-healing arithmetic, and cycling and colouring behaviour states. They also cover kill-count
 * levelling, drawing health bars in GUIs, and mapping a vanilla hostile mob to its tamed kind. The
 * methods share no state. Behaviour states are the ints -1, 0 and 1, shown as passive, assist and
 * aggressive.
 */
package com.valnoren.utils;

import com.valnoren.Main;
import com.valnoren.entity.EntityTNTPrimedSmall;
import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedMob;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;

import cpw.mods.fml.client.config.GuiButtonExt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGiantZombie;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ValnoRenTools
{
	
	/**
	 * Scans square boxes around the mob with half-width 1 up to radius-1, reaching height blocks
	 * up and down. It returns the first acceptable entity in the smallest box that holds one, so a
	 * radius of 1 or less always gives null. Hostile mobs, golems and players qualify, except
	 * tamed mobs with the same owner, tamed mobs with no owner, and the player whose display name
	 * is the owner.
	 */
	public static Entity findClosestAttackableEntity(EntityTamedMob te, int radius, int height)
	{
		for(int i = 1; i < radius; i++) 
		{
			for(Object entity : te.field_70170_p.func_72839_b(te, AxisAlignedBB.func_72330_a(te.field_70165_t - i, te.field_70163_u - height, te.field_70161_v - i, te.field_70165_t + i, te.field_70163_u + height, te.field_70161_v + i))) 
			{
				if(((entity instanceof EntityMob || entity instanceof IMob || entity instanceof EntityGolem || entity instanceof EntityPlayer) && !((entity instanceof EntityTamedMob && ((EntityTamedMob) entity).hasOwner() && ((EntityTamedMob) entity).getOwner().equals(te.getOwner())) 
				|| (entity instanceof EntityPlayer && ((EntityPlayer) entity).getDisplayName().equals(te.getOwner())) || (entity instanceof EntityTamedMob && !((EntityTamedMob) entity).hasOwner()))))
					return (Entity) entity;
			}
		}
		return null;
	}

	/**
	 * Uses the same growing-box scan, but returns the first mob, slime or golem, other than the
	 * player itself, whose attack target is that player.
	 */
	public static Entity findClosestAttackableEntityTargetingOwner(EntityTamedMob te, EntityPlayer player, int radius, int height)
	{
		for(int i = 1; i < radius; i++) 
		{
			for(Object entity : te.field_70170_p.func_72839_b(te, AxisAlignedBB.func_72330_a(te.field_70165_t - i, te.field_70163_u - height, te.field_70161_v - i, te.field_70165_t + i, te.field_70163_u + height, te.field_70161_v + i))) 
			{
				if(entity != player && (entity instanceof EntityMob && ((EntityMob) entity).func_70638_az() != null && ((EntityMob) entity).func_70638_az().equals(player)
				|| entity instanceof EntitySlime && ((EntitySlime) entity).func_70638_az() != null && ((EntitySlime) entity).func_70638_az().equals(player)
				|| entity instanceof EntityGolem && ((EntityGolem) entity).func_70638_az() != null && ((EntityGolem) entity).func_70638_az().equals(player)))
				{
					return (Entity) entity;
				}
			}
		}
		return null;
	}
	
	/**
	 * Moves the mob into the owner's dimension. If it is over 50 blocks away, its target is
	 * cleared and it is teleported onto the owner with the portal sound.
	 */
	public static void checkPositionAndUpdateIfNecessary(EntityTamedMob te, EntityPlayer player)
	{
		if(te.field_71093_bK != player.field_71093_bK) 
		{
			te.func_71027_c(player.field_71093_bK);
		}

		if(te.func_70032_d(player) > 50F)
		{
			te.func_70784_b(null);
			te.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			te.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
		}

		// The mob is also moved onto the owner when it is more than 3 blocks below a player who is
		// not flying and the block two below the player is not air.
		if((te.field_70163_u + 3 < player.field_70163_u) && !player.field_71075_bZ.field_75100_b && te.field_70170_p.func_147439_a((int) player.field_70165_t, (int) player.field_70163_u - 2, (int) player.field_70161_v) != Blocks.field_150350_a) 
		{
			te.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		}
	}
	
	/**
	 * Clears the target if it is the owner, if it is dead, or if it is a tamed mob with no owner
	 * or owned by this player. Each check reads the target again, so once one check clears it the
	 * later checks see null.
	 */
	public static void checkAndUpdateCurrentTarget(EntityTamedMob te, EntityPlayer player)
	{
		if(te.func_70777_m() != null && te.func_70777_m().equals(player))
			te.func_70784_b(null);
	
		if(te.func_70777_m() != null && !te.func_70777_m().func_70089_S())
			te.func_70784_b(null);
	
		if(te.func_70777_m() instanceof EntityTamedMob && !((EntityTamedMob) te.func_70777_m()).hasOwner() || (te.func_70777_m() instanceof EntityTamedMob && ((EntityTamedMob) te.func_70777_m()).hasOwner() && ((EntityTamedMob) te.func_70777_m()).getOwner().equals(player.getDisplayName())))
			te.func_70784_b(null);
	}
	
	/**
	 * Adds a held sword's damage value to the base damage, so a base of 2 with a sword of 7 gives
	 * 9; no item, or any other item, leaves the base unchanged.
	 */
	public static float calculateAttackDamage(float standardDamage, ItemStack item)
	{
		// handle damage
		float adjustedDamage = standardDamage;
		
		if(item != null && item.func_77973_b() instanceof ItemSword)
		{
			ItemSword sword = (ItemSword) item.func_77973_b();
			adjustedDamage = sword.func_150931_i() + adjustedDamage;
		}
		
		return adjustedDamage;
	}
	
	/**
	 * Owners are matched by display name, within 15 blocks horizontally and 5 vertically.
	 */
	public static boolean hasPlayerTamedCreeper(EntityPlayer player)
	{
		for(Object entity : player.field_70170_p.func_72839_b(player, AxisAlignedBB.func_72330_a(player.field_70165_t - 15, player.field_70163_u - 5, player.field_70161_v - 15, player.field_70165_t + 15, player.field_70163_u + 5, player.field_70161_v + 15)))
		{
			if(entity instanceof EntityTamedCreeper && ((EntityTamedCreeper) entity).getOwner().equals(player.getDisplayName()))
				return true;
		}
		return false;
	}
	
	/**
	 * flag is stored on the explosion before both explosion steps run, and the second step is
	 * passed true.
	 */
	public static void createSoftExplosion(World world, EntityTNTPrimedSmall entity, double px, double py, double pz, float f, boolean flag, EntityPlayer player, EntityTamedCreeper creeper)
	{
        SoftExplosion explosion = new SoftExplosion(world, entity, px, py, pz, f, player, creeper);
        explosion.field_82755_b = flag;
        explosion.func_77278_a();
        explosion.func_77279_a(true);
	}
	
	/**
	 * Any value other than -1, 0 or 1 gives an empty string.
	 */
	public static String getFormattedState(int i)
	{
		String result = null;
		switch(i)
		{
			case -1: 
				result = EnumChatFormatting.GREEN + I18n.func_135052_a("entity.tamedmob.statePassive") + EnumChatFormatting.RESET;
				break;
			case 0: 
				result = EnumChatFormatting.YELLOW + I18n.func_135052_a("entity.tamedmob.stateAssist") + EnumChatFormatting.RESET;
				break;
			case 1: 
				result = EnumChatFormatting.RED + I18n.func_135052_a("entity.tamedmob.stateAggressive") + EnumChatFormatting.RESET;
				break;
			default: 
				return "";
		}
		return result;
	}
	
	/**
	 * Cycles -1 to 1, 1 to 0, and 0 to -1; any other value gives 0.
	 */
	public static int getNextState(int i)
	{
		switch(i)
		{
			case -1: return 1;
			case 0: return -1;
			case 1: return 0;
		}
		return 0;
	}

	/**
	 * This is the inverse of getNextState for -1, 0 and 1.
	 */
	public static int getPreviousState(int i)
	{
		switch(i)
		{
		case -1: return 0;
		case 0: return 1;
		case 1: return -1;
		}
		return 0;
	}
	
	public static EnumChatFormatting getColorForState(int i)
	{
		switch(i)
		{
			case -1: return EnumChatFormatting.GREEN;
			case 0: return EnumChatFormatting.YELLOW;
			case 1: return EnumChatFormatting.RED;
		}
		return EnumChatFormatting.YELLOW;
	}
	
	public static int reverseArmorIndex(int i)
	{
		switch(i)
		{
			case 0: return 3;
			case 1: return 2;
			case 2: return 1;
			case 3: return 0;
		}
		return 0;
	}
	
	/**
	 * Returns total - value. ItemBrandingIron passes (value, 30).
	 */
	public static int subtractFrom(int value, int total) 
	{
		return total - value;
	}

	/**
	 * 
	 * @param stack The stack to use for healing
	 * @return Value to heal multiplied by the stack size
	 */
	public static double getTotalHealValueFromStack(ItemStack stack)
	{
		// Adds the food's heal amount once per item and halves the total, so 4 items healing 3
		// each give 12 / 2 = 6. Fish, non-food items and null give 0.
		double value = 0D;
		if(stack != null)
			if(stack.func_77973_b() instanceof ItemFood && !(stack.func_77973_b() instanceof ItemFishFood))
				for(int i = 0; i < stack.field_77994_a; i++)
				{
					try
					{
						// The heal amount is requested with a null stack; if that throws, an error
						// is logged and 0 is returned for the whole stack.
						value += ((ItemFood) stack.func_77973_b()).func_150905_g(null);
					} catch(NullPointerException e)
					{
						Main.LOGGER.fatal("A fatal error accured - don't use fish!");
						return 0;
					}
				}
		
		return value/2;
	}
	
	/**
	 * 
	 * @param stack Stack to use for healing
	 * @param mob Mob to heal
	 * @return ItemStack, null if all will be consumed, the new version if not - you have to set your variables!
	 */
	public static ItemStack healWithStack(ItemStack stack, EntityTamedMob mob)
	{
		// Checks for full health before each item is eaten. With 3 items and full health after the
		// first, quantity is 2 and a new 2-item stack is returned. If the loop ends without seeing
		// full health, every item counts as eaten and null is returned. A null or non-food stack
		// also gives null.
		ItemStack stackNew = null;
		int quantity = 0;
		if(stack != null) 
			if((stack == null || stack.func_77973_b() instanceof ItemFood) && !(stack.func_77973_b() instanceof ItemFishFood)) 
			{
				quantity = stack.field_77994_a;
				for(int i = 0; i < stack.field_77994_a; i++) 
				{
					if(mob.func_110143_aJ() == mob.func_110138_aP())
					{
						stackNew = quantity == 0 ? null : new ItemStack(stack.func_77973_b(), quantity);
						break;
					}

					mob.func_70691_i(((ItemFood) stack.func_77973_b()).func_150905_g(null));
					quantity = quantity - 1;
				}
			}
		return stackNew;
	}

	/**
	 * Bounds are inclusive, so a button at x 10 with width 20 takes mouse x from 10 to 30.
	 */
	public static boolean isMouseAboveButton(int mouseX, int mouseY, GuiButtonExt button)
	{
		return (mouseX >= button.field_146128_h && mouseY >= button.field_146129_i && mouseX <= button.field_146128_h + button.field_146120_f && mouseY <= button.field_146129_i + button.field_146121_g);
	}
	
	/**
	 * Draw a basic health bar - lives and half-lives are supported
	 */
	public static void drawHealthBar(Gui gui, EntityTamedMob mob, int x, int y, int c, Minecraft mc)
	{
		// Each heart is two points: 7 health gives three full hearts and one half heart.
		// Fractional health is never odd and is truncated.
		double lives = mob.func_110143_aJ();
		boolean isOdd = (lives % 2) == 1;
		int livesFull = (int) (isOdd ? lives-1 : lives);
		livesFull = livesFull/2;
		
		// Up to 30 max health fits in one row at y-10. Above that, the top row at y-20 is capped
		// at 15 hearts, and the health over 30 goes in a centred second row.
		if(mob.func_110138_aP() <= 30)
		{
			mc.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/icons.png"));
			// Sprite 52,9 is drawn for each slot of max health. Full hearts (52,0) and at most one
			// half heart (62,0) are drawn over it.
			for(int i = 0; i < mob.func_110138_aP()/2.0F; i = i + 1)
			{
				int toAddX = i*10;
				gui.func_73729_b(14+x+toAddX,y-10,52,9,9,9);
			}
	
			int toAddXTwo = 0;
			for(int i = 0; i < livesFull; i++)
			{
				toAddXTwo = i*10;
				gui.func_73729_b(14+x+toAddXTwo,y-10,52,0,8,8);
			}
	
			if(isOdd && livesFull == 0)
				gui.func_73729_b(14+x,y-10,62,0,8,8);
			else if(isOdd)
				gui.func_73729_b(15+x+toAddXTwo+10,y-10,62,0,8,8);
		} else {
			mc.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/icons.png"));
			for(int i = 0; i < 15; i = i + 1)
			{
				int toAddX = i*10;
				gui.func_73729_b(14+x+toAddX,y-20,52,9,9,9);
			}
			
			int toAddXTwo = 0;
			for(int i = 0; i < livesFull; i++)
			{
				if(i == 15)
					break;
				toAddXTwo = i*10;
				gui.func_73729_b(14+x+toAddXTwo,y-20,52,0,8,8);
			}
			
			if(isOdd && livesFull == 0)
				gui.func_73729_b(14+x,y-20,62,0,8,8);
			else if(isOdd && livesFull < 15)
				gui.func_73729_b(15+x+toAddXTwo+10,y-20,62,0,8,8);
			
			// When current health is under 30, livesFull comes out negative, so the second row
			// gets no full hearts.
			lives = mob.func_110138_aP() - 30D;
			double livesRemaining = mob.func_110143_aJ() - 30D;
			
			isOdd = (livesRemaining % 2) == 1;
			livesFull = (int) (isOdd ? livesRemaining-1 : livesRemaining);
			livesFull = livesFull/2;
			
			int defStartDrawPosition = getCenterPositionForTextures(0, 176, 9, (int) (lives/2), 1);
			
			for(int i = 0; i < lives/2; i = i + 1)
			{
				int toAddX = i*10;
				gui.func_73729_b(defStartDrawPosition+x+toAddX,y-10,52,9,9,9);
			}

			toAddXTwo = 0;
			for(int i = 0; i < livesFull; i++)
			{
				toAddXTwo = i*10;
				gui.func_73729_b(defStartDrawPosition+x+toAddXTwo,y-10,52,0,8,8);
			}
	
			if(isOdd && livesFull == 0)
				gui.func_73729_b(defStartDrawPosition+x,y-10,62,0,8,8);
			else if(isOdd)
				gui.func_73729_b(defStartDrawPosition+1+x+toAddXTwo+10,y-10,62,0,8,8);
		}
	}
	
	public static int getCenterPositionForTextures(int startPosition, int maxPosition, int widthOfTexture, int amountOfTextures, int spaceBetweenTextures)
	{
		// Takes the middle of the range minus half the row width: 0..176 with five 9-wide icons 1
		// apart gives 88 - 49/2 = 64.
		return startPosition + (maxPosition - startPosition)/2 - ((widthOfTexture*amountOfTextures)+(spaceBetweenTextures*(amountOfTextures-1)))/2;
	}
	
	public static int getLevelByKillCount(int kills)
	{
		// Gives one level per 5 kills, rounded down, so 12 kills give level 2.
		return kills / 5;
	}
	
	public static int getRemainingKillsForNextUpgradePoint(int kills)
	{
		// For non-negative kills the result is 1 to 5: 12 gives 3, and 10 gives 5.
		return 5 - kills % 5;
	}
	
	/**
	 * Steps the ratio down from 1 by 0.1 and returns the step's tenths minus one. A ratio of 1 or
	 * more gives 9, and 0.95 gives 8. Ratios under 0.1, or negative, give 0.
	 */
	public static int getColorState(double counter, double max)
	{
		// The steps are tried from the top, so 30 of 40 gives 0.75, which matches 0.7 and returns
		// 6. A max of 0 gives 9 for a positive counter and 0 for a zero counter.
		double ratio = counter/max;
		for(int i = 10; i > 0; i = i - 1)
		{
			if(ratio >= i / 10D)
				return i-1;
		}
		return 0;
	}

	public static EntityTamedMob getTamedMobForEntityMob(EntityMob entity, World world)
	{
		// Returns a new tamed-mob instance that is not added to the world; ItemBrandingIron only
		// checks it for null.
		if (entity instanceof EntityZombie && !(entity instanceof EntityGiantZombie) && !(entity instanceof EntityPigZombie))
            return new EntityTamedZombie(world);
        else if (entity instanceof EntityCreeper)
            return new EntityTamedCreeper(world);
        else if (entity instanceof EntitySpider && !(entity instanceof EntityCaveSpider))
            return new EntityTamedSpider(world);
		return null; // Type not found
	}

	public static Vector3d getMotion(int maxTime, Vector3d vecAttacker, Vector3d vecTarget)
	{
		// Splits the attacker-to-target offset into maxTime equal steps, so 10 blocks on x over 20
		// gives 0.5 per step. A maxTime of 0 gives infinite or NaN components.
		double xMotion = vecTarget.x - vecAttacker.x;
		double yMotion = vecTarget.y - vecAttacker.y;
		double zMotion = vecTarget.z - vecAttacker.z;
		return new Vector3d(xMotion / maxTime, yMotion / maxTime, zMotion / maxTime);
	}
}
