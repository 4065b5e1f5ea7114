/*
 * Shows a tamed mob's upgrade screen with its health bar, its name cut to 22 characters plus
 * "...", its upgrade points and one upgrade button per category. On each draw, a button is
 * disabled if its category is at the top level or its next level costs more than the mob's points.
 * Hovering the points line shows the kills left for the next point. Hovering a button shows the
 * next value and cost, or an activation text for two-level categories. A click raises that
 * category's level, pays the cost of the new level and applies its effect to the mob's fields or
 * attributes.
 */
package com.valnoren.gui;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedMob;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.utils.ValnoRenTools;

import cpw.mods.fml.client.config.GuiButtonExt;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

public class GuiUpgrades extends GuiScreen {
		
	private EntityTamedMob theMob;	
	
	private int guiLeft;
	private int guiTop;
	
	private GuiButtonExt[] upgradeButtons;
	
	private EntityPlayer thePlayer;
	
	public GuiUpgrades(EntityTamedMob mob, EntityPlayer player) {
		this.theMob = mob;
		this.thePlayer = player;
		// One button slot per upgrade category, in the same order as the categories array.
		this.upgradeButtons = new GuiButtonExt[theMob.getUpgrades().categories.length];
	}	
	
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
				
		// Centres the 176 by 166 panel the same way the background is drawn.
		this.guiLeft = (this.field_146294_l - 176) / 2;
		this.guiTop = (this.field_146295_m - 166) / 2;
		
		for(int i = 0; i < upgradeButtons.length; i++) {
			// Buttons are 64 by 16 and step down 20 pixels; each id equals its index, so a click
			// can be mapped back to its category.
			this.upgradeButtons[i] = new GuiButtonExt(i, this.guiLeft + 100, this.guiTop + 46 + i * 20, 64, 16, I18n.func_135052_a("gui.upgrades.upgrade"));
			this.field_146292_n.add(this.upgradeButtons[i]);
		}
		
		super.func_73866_w_();
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("valnoren", "textures/gui/container/inventory_blanc.png"));
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, 176, 166);		
		ValnoRenTools.drawHealthBar(this, theMob, this.guiLeft, this.guiTop, 166, this.field_146297_k);
						
		// Long names are cut off after 22 characters
		if(theMob.getName().length() > 22) this.field_146289_q.func_78276_b(theMob.getName().substring(0, Math.min(theMob.getName().length(), 22)) + "...", this.guiLeft + 88 - this.field_146289_q.func_78256_a(theMob.getName().substring(0, Math.min(theMob.getName().length(), 22)) + "...") / 2, this.guiTop + 8, 4210752);
		else this.field_146289_q.func_78276_b(theMob.getName().substring(0, Math.min(theMob.getName().length(), 22)), this.guiLeft + 88 - this.field_146289_q.func_78256_a(theMob.getName()) / 2, this.guiTop + 8, 4210752);
		
		this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.upgrades.upgradePoints") + ": " + theMob.upgradePoints, this.guiLeft + 8, this.guiTop + 30, 4210752);
		
		for(int count = 0; count < upgradeButtons.length; count++) {
			// Each label sits 4 pixels below its button's top, and its text is looked up under
			// "gui.upgrades." plus the category name.
			this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.upgrades." + theMob.getUpgrades().categories[count].categoryName), this.guiLeft + 8, this.guiTop + 50 + count * 20, 4210752);
		}		
		
		// Disable buttons of maxed out or unaffordable upgrades
		for(int l = 0; l < upgradeButtons.length; l++) {
			
			// Levels run from 0 to maxLevel - 1, so maxLevel 4 is maxed at level 3; otherwise
			// costs[level + 1] is the next price, and a price of 3 against 2 points disables the
			// button. Nothing in this screen re-enables a button; buttons start enabled only when
			// init creates them.
			if(theMob.getUpgrades().categories[l].maxLevel - 1 == theMob.getUpgrades().categories[l].currentLevel) upgradeButtons[l].field_146124_l = false;
			else if(theMob.getUpgrades().categories[l].costs[theMob.getUpgrades().categories[l].currentLevel + 1] > theMob.upgradePoints) upgradeButtons[l].field_146124_l = false;
			
		}
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		// Shows a tooltip with the remaining kills while the mouse is over the points line.
		if(mouseX >= this.guiLeft + 8 && mouseY >= this.guiTop + 28 && mouseX <= this.guiLeft + 100 && mouseY <= this.guiTop + 39) {
			
			this.func_146283_a(
					Lists.newArrayList(
							I18n.func_135052_a("gui.upgrades.killsRemaining") + ValnoRenTools.getRemainingKillsForNextUpgradePoint(theMob.kills)),
							mouseX, mouseY
			);
			
		}
		
		for(int count = 0; count < upgradeButtons.length; count++) {
			
			if(ValnoRenTools.isMouseAboveButton(mouseX, mouseY, upgradeButtons[count])) {
				
				// A category with maxLevel 2 has a single step above level 0, so its tooltip shows
				// the respawn activation text instead of a value.
				if(theMob.getUpgrades().categories[count].maxLevel != 2) {
					
					// Keeps "0" when level + 1 is past the costs array, as it is at the top level,
					// since the exception is swallowed.
					String pointWord = "0";					
					
					try {
						pointWord = (theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] == 1) ? I18n.func_135052_a("gui.upgrades.upgradePoint") : I18n.func_135052_a("gui.upgrades.upgradePoints");
					} catch(ArrayIndexOutOfBoundsException e) {}
					
					// At the top level, only the gold highest-level line is shown.
					if(theMob.getUpgrades().categories[count].maxLevel - 1 == theMob.getUpgrades().categories[count].currentLevel) {
					
						this.func_146283_a(
								Lists.newArrayList(EnumChatFormatting.GOLD + I18n.func_135052_a("gui.upgrades.highestLevel")), 
								mouseX, 
								mouseY
						);
					
					}
					else {
						
						if(theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] <= theMob.upgradePoints) { 
							
							// Splitting on "\n" turns the text into tooltip lines, and the empty
							// piece from "\n\n" gives a blank line before the green status.
							this.func_146283_a(
									Lists.newArrayList(Splitter.on("\n").split(
											I18n.func_135052_a("gui.upgrades.nextUpgrade") + theMob.getUpgrades().categories[count].preFormatting + theMob.getUpgrades().categories[count].upgradeValues[theMob.getUpgrades().categories[count].currentLevel + 1] + " " + I18n.func_135052_a("gui.upgrades." + theMob.getUpgrades().categories[count].displayName, "%") + "\n" +
											I18n.func_135052_a("gui.upgrades.costs") + theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] + " " + pointWord + "\n\n" +
											EnumChatFormatting.GREEN + I18n.func_135052_a("gui.upgrades.available")
									)), 
									mouseX, 
									mouseY
							);
							
							// Ends the draw once a tooltip has been shown for the hovered button.
							return;						
						} else {
							this.func_146283_a(
									Lists.newArrayList(Splitter.on("\n").split(
											I18n.func_135052_a("gui.upgrades.nextUpgrade") + theMob.getUpgrades().categories[count].preFormatting + theMob.getUpgrades().categories[count].upgradeValues[theMob.getUpgrades().categories[count].currentLevel + 1] + " " + I18n.func_135052_a("gui.upgrades." + theMob.getUpgrades().categories[count].displayName, "%") + "\n" +
											I18n.func_135052_a("gui.upgrades.costs") + theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] + " " + pointWord + "\n\n" +
											EnumChatFormatting.RED + I18n.func_135052_a("gui.upgrades.notEnough")
									)), 
									mouseX, 
									mouseY
							);
						}	
						
					}
					
				} else {
					
					String pointWord = "0";					
					
					try {
						pointWord = (theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] == 1) ? I18n.func_135052_a("gui.upgrades.upgradePoint") : I18n.func_135052_a("gui.upgrades.upgradePoints");
					} catch(ArrayIndexOutOfBoundsException e) {}
					
					String activateRespawn = I18n.func_135052_a("gui.upgrades.activateRespawn");
					
					if(theMob.getUpgrades().categories[count].maxLevel - 1 == theMob.getUpgrades().categories[count].currentLevel) {
						
						this.func_146283_a(
								Lists.newArrayList(EnumChatFormatting.GOLD + I18n.func_135052_a("gui.upgrades.highestLevel")),
								mouseX,
								mouseY
						);						
						
					} else {
						
						// Uses the same cost check as the other branch, with the activation text
						// in place of the value line.
						if(theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] <= theMob.upgradePoints) { 
							
							this.func_146283_a(
									Lists.newArrayList(Splitter.on("\n").split(
										activateRespawn + "\n" +
										I18n.func_135052_a("gui.upgrades.costs") + theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] + " " + pointWord + "\n\n" +
										EnumChatFormatting.GREEN + I18n.func_135052_a("gui.upgrades.available")
									)), 
									mouseX, 
									mouseY
							);
							
							return;							
							
						} else {
							this.func_146283_a(
									Lists.newArrayList(Splitter.on("\n").split( 
										activateRespawn + "\n" +
										I18n.func_135052_a("gui.upgrades.costs") + theMob.getUpgrades().categories[count].costs[theMob.getUpgrades().categories[count].currentLevel + 1] + " " + pointWord + "\n\n" +
										EnumChatFormatting.RED + I18n.func_135052_a("gui.upgrades.notEnough")
									)),
									mouseX, 
									mouseY
							);							
						}
						
					}					
					
				}
				
			}
			
		}		
		
	}
	
	@Override
	public boolean func_73868_f() {
		return false;
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		for(int i = 0; i < upgradeButtons.length; i++) {
			
			// Matches on id; since ids equal indices, the first match is the clicked category.
			if(upgradeButtons[i].field_146127_k == button.field_146127_k) {
				
				// The level goes up first, so the cost is read at the new level, the same index
				// the tooltip showed as level + 1: at level 0 with costs {0, 2, 3} and 5 points,
				// the result is level 1 and 3 points. No points check is done here; it relies on
				// the draw having disabled buttons for upgrades the mob can't afford.
				theMob.getUpgrades().categories[i].currentLevel++;
				theMob.upgradePoints -= theMob.getUpgrades().categories[i].costs[theMob.getUpgrades().categories[i].currentLevel];
				
				if(theMob.getUpgrades().categories[i].categoryName.equals("maxHealth")) {
										
					// Sets the base max health to the current max plus twice the value, so a max
					// of 20 and a value of 3 give 26.
					theMob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(theMob.func_110138_aP() + theMob.getUpgrades().categories[i].upgradeValues[theMob.getUpgrades().categories[i].currentLevel] * 2);					
					
				} else if(theMob.getUpgrades().categories[i].categoryName.equals("attackDamage")) theMob.attackDamage += theMob.getUpgrades().categories[i].upgradeValues[theMob.getUpgrades().categories[i].currentLevel];
				else if(theMob.getUpgrades().categories[i].categoryName.equals("attackInterval")) theMob.attackInterval -= (theMob.getUpgrades().categories[i].upgradeValues[theMob.getUpgrades().categories[i].currentLevel] / 5);
				else if(theMob.getUpgrades().categories[i].categoryName.equals("respawn")) theMob.canRespawn = true;
				else if(theMob.getUpgrades().categories[i].categoryName.equals("fuseTime")) ((EntityTamedCreeper) theMob).fuse -= theMob.getUpgrades().categories[i].upgradeValues[theMob.getUpgrades().categories[i].currentLevel];
				else if(theMob.getUpgrades().categories[i].categoryName.equals("poisoning")) ((EntityTamedSpider) theMob).poisoningDuration += theMob.getUpgrades().categories[i].upgradeValues[theMob.getUpgrades().categories[i].currentLevel] * 20;
				
				// Stops after the first match, so one click raises one category by one level.
				break;
				
			}
			
		}
	}
	
}
