/*
 * Lets the player type a name for a tamed mob and confirm it with a button or the Enter key. The
 * confirm button stays disabled until the text passes a simple check that keyTyped runs after
 * every key. Confirming stores the name on the mob, shows it as a yellow name tag that is always
 * drawn, records the player's display name as owner, sends a chat message and closes the screen.
 * Key repeat is turned on in init and off on close.
 */
package com.valnoren.gui;

import com.valnoren.Main;
import com.valnoren.entity.EntityTamedMob;

import cpw.mods.fml.client.config.GuiButtonExt;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GuiTamedMobName extends GuiScreen {
	
	private GuiTextField textField;
	
	private GuiButtonExt buttonConfirm;
	private GuiButtonExt buttonCancel;
	
	private EntityTamedMob mob;
	
	private EntityPlayer player;	
	
	public GuiTamedMobName(EntityTamedMob entityTamedMob, EntityPlayer player) {
		
		this.mob = entityTamedMob;
		this.player = player;
		
	}
	
	/**
	 * Returning true pauses the game while naming in singleplayer.
	 */
	@Override
	public boolean func_73868_f() {
		return true;
	}
	
	@Override
	public void func_73876_c() {
		// Advances the text field's cursor blink; a call before init finds a null field and is
		// only logged.
		try {
			this.textField.func_146178_a();
		} catch(NullPointerException e) {
			Main.LOGGER.error("A rendering error has occured in GuiTamedMobName. This error is not unknown, but can't be fixed. Just retry your last action and it should work!");
			
		}
		super.func_73876_c();
	}
	
	@Override
	public void func_73866_w_() {
		
		Keyboard.enableRepeatEvents(true);
		
		// Places a 200 by 20 field 15 pixels above the screen centre and limits it to 36
		// characters.
		this.textField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 15, 200, 20); 
		this.textField.func_146205_d(false);
		this.textField.func_146195_b(true);
		this.textField.func_146203_f(36);		
		
		// Both buttons are 90 wide and leave a 22 pixel gap across the centre: confirm spans -101
		// to -11 and cancel spans +11 to +101.
		this.buttonConfirm = new GuiButtonExt(0, this.field_146294_l / 2 - 101, this.field_146295_m / 2 + 15, 90, 20, I18n.func_135052_a("gui.name.confirm"));
		this.buttonCancel = new GuiButtonExt(1, this.field_146294_l / 2 + 11, this.field_146295_m / 2 + 15, 90, 20, I18n.func_135052_a("gui.name.cancel"));
		
		// Starts disabled, so an empty name can't be confirmed before any key is typed.
		this.buttonConfirm.field_146124_l = false;
		
		this.field_146292_n.add(this.buttonConfirm);
		this.field_146292_n.add(this.buttonCancel);
		
		super.func_73866_w_();
		
	}
	
	@Override
	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		try {
			
			this.func_146276_q_();
			
			this.textField.func_146194_f();
			this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.name.title"), this.field_146294_l / 2, this.field_146295_m / 2 - 30, 16777215);						
			
			super.func_73863_a(mouseX, mouseY, partialTicks);
		
		} catch(NullPointerException e) {
			Main.LOGGER.error("A rendering error has occured in GuiTamedMobName. This error is not unknown, but can't be fixed. Just retry your last action and it should work!");
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.textField.func_146192_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		
		// Reads the live Enter key state rather than keyCode; it does the same naming as button 0,
		// but its chat text is fixed English, not localized.
		if(Keyboard.isKeyDown(Keyboard.KEY_RETURN) && this.buttonConfirm.field_146124_l) {
			
			mob.setName(this.textField.func_146179_b());
			mob.func_94058_c(EnumChatFormatting.YELLOW + mob.getName());
			mob.func_94061_f(true);			
			mob.setOwner(player.getDisplayName());
			player.func_146105_b(new ChatComponentText(mob.getName() + " will follow you now!"));
			
			// Showing a null screen closes this one, which runs func_146281_b and turns key repeat
			// off.
			this.field_146297_k.func_147108_a(null);
			return;
			
		}
		// super.func_73869_a is never called, so every key other than an accepted Enter goes only
		// to the text field.
		try {
			this.textField.func_146201_a(typedChar, keyCode);					
		} catch(NullPointerException e) {
			Main.LOGGER.error("A rendering error has occured in GuiTamedMobName. This error is not unknown, but can't be fixed. Just retry your last action and it should work!");			
		}
		
		// Only allow names that are non-empty and not padded with spaces
		if(this.textField.func_146179_b().length() != 0 && !this.textField.func_146179_b().startsWith(" ") && !this.textField.func_146179_b().endsWith("  ")) this.buttonConfirm.field_146124_l = true;
		else {
			try{
				// Reached for names such as " Rex" or "Rex  "; "Rex " still passes, because only
				// two trailing spaces block it.
				this.buttonConfirm.field_146124_l = false;
			} catch(NullPointerException e) {
				Main.LOGGER.error("A rendering error has occured in GuiTamedMobName. This error is not unknown, but can't be fixed. Just retry your last action and it should work!");				
			}
		}		
		
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		
		// The ids 0 and 1 are the ones given to confirm and cancel in init.
		switch(button.field_146127_k) {
		
			case 0:
				mob.setName(this.textField.func_146179_b());
				mob.func_94058_c(EnumChatFormatting.YELLOW + mob.getName());
				mob.func_94061_f(true);
				mob.setOwner(player.getDisplayName());
				player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA + I18n.func_135052_a("entity.tamedmob.startFollowing", mob.getName())));
				this.field_146297_k.func_147108_a(null);
				break;
				
			case 1:
				this.field_146297_k.func_147108_a(null);
				break;			
		
		}
				
	}
	
}
