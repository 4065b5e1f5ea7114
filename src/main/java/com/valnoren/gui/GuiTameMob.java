/*
 * Runs a timed taming minigame for a mob. A 6 by 6 grid of numbered buttons must all be clicked
 * while a shrinking bar shows the time left. Each click disables a button, and a random button
 * sometimes comes back. When every button is disabled, the passed container is told to tame the
 * mob. While the screen is open, each background draw also holds the mob still and counts the
 * timer down. If the timer reaches zero, the screen closes, and the close handler treats any close
 * without a finished grid as a failure.
 */
package com.valnoren.gui;

import com.valnoren.Main;
import com.valnoren.container.ContainerTameMob;
import com.valnoren.utils.ValnoRenTools;

import cpw.mods.fml.client.config.GuiButtonExt;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

public class GuiTameMob extends GuiContainer {
	
	private static final ResourceLocation TIME_BAR = new ResourceLocation("valnoren", "textures/gui/container/timeRemaining.png");
	
	private EntityMob theMob;	
	private EntityPlayer thePlayer;
	
	private int guiLeft;
	private int guiTop;
	
	private double maxTime;
	private double counter;
	
	/**
	 * Sets the size of the button array; init fills 36 slots, so this must be at least 36.
	 */
	private int buttonCount;
	
	private ContainerTameMob container;
	
	private GuiButtonExt[] buttons;
	
	private boolean isTamed;

	/**
	 * The superclass gets a fresh ContainerTameMob built from player and mob, while the container
	 * argument is stored separately and is the one whose tame() is called on success.
	 */
	public GuiTameMob(EntityPlayer player, EntityMob mob, double time, int buttonCount, ContainerTameMob container) {
		super(new ContainerTameMob(player, mob));
		this.theMob = mob;
		this.maxTime = time;
		this.buttonCount = buttonCount;
		this.counter = time;
		this.buttons = new GuiButtonExt[buttonCount];
		this.isTamed = false;
		this.container = container;
		this.thePlayer = player;
	}
	
	@Override
	public void func_73866_w_() {
		
		// Centres the 176 by 166 panel, so a screen 400 wide gives guiLeft (400 - 176) / 2 = 112.
		this.guiLeft = (this.field_146294_l - 176) / 2;
		this.guiTop = (this.field_146295_m - 166) / 2;
		
		int count = 1;
		
		// Row i and column k give ids 1 to 36 in reading order; for example, i = 2 and k = 3 is
		// button 16 at guiLeft + 88, guiTop + 64.
		for(int i = 0; i < 6; i++) {
			for(int k = 0; k < 6; k++) {
				buttons[count - 1] = new GuiButtonExt(count, guiLeft + 28 + 20 * k, guiTop + 24 + 20 * i, 20, 20, "" + count);
				this.field_146292_n.add(buttons[count - 1]);
				count++;
			}
		}
		
		super.func_73866_w_();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.tamemob.title"), this.guiLeft + 88 - this.field_146289_q.func_78256_a(I18n.func_135052_a("gui.tamemob.title")) / 2, this.guiTop + 8, 4210752);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		button.field_146124_l = false;
		
		// Counts over the whole buttonList, so any other button added there would block success;
		// the cast needs every entry to be a GuiButtonExt.
		int disabledButtons = 0;
		for(int i = 0; i < this.field_146292_n.size(); i++) {
			if(!((GuiButtonExt) this.field_146292_n.get(i)).field_146124_l) disabledButtons++;
		}	
		
		// Taming succeeds once every button has been clicked away
		if(disabledButtons == this.field_146292_n.size()) {
			this.isTamed = true;
			this.container.tame();
		}
	}
	
	@Override
	public boolean func_73868_f() {
		// Returning false keeps the game running while the screen is open, so the mob and the
		// frame-driven timer keep moving.
		return false;
	}
	
	@Override
	public void func_146281_b() {
		// isTamed is only set on success, so any other close, the timeout included, counts as
		// failure and takes 6 from the client player's value unless the flag is set.
		if(!this.isTamed) {
			this.thePlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + I18n.func_135052_a("gui.tamemob.failed")));
			if(!this.thePlayer.field_71075_bZ.field_75098_d) Minecraft.func_71410_x().field_71439_g.func_70606_j(Minecraft.func_71410_x().field_71439_g.func_110143_aJ() - 6f);
		}
		super.func_146281_b();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		try {
		
			this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("valnoren", "textures/gui/container/inventory_blanc.png"));
			this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, 176, 166);
			
			// Keep the mob frozen while the taming screen is open
			theMob.func_70778_a(null);
			theMob.field_70159_w = 0;
			theMob.field_70181_x = 0;
			theMob.field_70179_y = 0;
			if(theMob instanceof EntityCreeper) ((EntityCreeper) theMob).func_70829_a(-1);
			
			// The timer drops by one per background draw, so time is counted in frames; the exact
			// zero test only fires when the starting time is a whole number.
			counter--;
			
			if(counter == 0) {
				
				// Closing the screen runs func_146281_b with isTamed still false, which takes the
				// failure path; the return skips drawing the bar.
				this.thePlayer.func_71053_j();
				
				return;
				
			}
			
			// Occasionally re-enable a random button
			if(new Random().nextInt(50) == 0) {
				this.buttons[new Random().nextInt(this.buttons.length)].field_146124_l = true;
			}
			
			this.field_146297_k.func_110434_K().func_110577_a(TIME_BAR);			
			
			// Scales the bar to the time left; with maxTime 600 and counter 150, it is 160 * 150 /
			// 600 = 40 pixels.
			int length = (int) (160 * counter / maxTime);
			
			// Each pixel column is drawn as two 1 by 4 strips at guiTop + 154 and + 158, and the
			// texture x offset comes from the time-based helper values.
			for(int c = 0; c < length; c++) {
				this.func_73729_b(guiLeft + 4 + c, guiTop + 154, ValnoRenTools.subtractFrom(ValnoRenTools.getColorState(counter, maxTime), 9), 0, 1, 4);
				this.func_73729_b(guiLeft + 4 + c, guiTop + 158, ValnoRenTools.subtractFrom(ValnoRenTools.getColorState(counter, maxTime), 9), 0, 1, 4);
			}
		
		} catch(NullPointerException e) {
			
			Main.LOGGER.error("A rendering error has occured in GuiTameMob. This error is not unknown, but can't be fixed. Just retry your last action and it should work!");
			
		}
		
	}

}
