package com.valnoren.gui;

import com.valnoren.container.ContainerTamedMob;
import com.valnoren.entity.EntityTamedMob;
import com.valnoren.utils.ValnoRenTools;

import cpw.mods.fml.client.config.GuiButtonExt;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

/**
 * The mob's screen over its container (GUI 0): its name and health at the top, and three buttons right of
 * the slots: heal with the food slot, switch the state, open the upgrades.
 */
public class GuiTamedMob extends GuiContainer {

	private EntityTamedMob theMob;
	private EntityPlayer thePlayer;

	/** The container's heal(), which both containers have but share no type for. */
	private Runnable heal;

	public GuiTamedMob(EntityPlayer player, EntityTamedMob mob, ContainerTamedMob container) {
		this(player, mob, container, container::heal);
	}

	protected GuiTamedMob(EntityPlayer player, EntityTamedMob mob, Container container, Runnable heal) {
		super(container);
		this.thePlayer = player;
		this.theMob = mob;
		this.heal = heal;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Ids 0, 1 and 2 are read in func_146284_a. The slots end at x 98, so the column starts at 100.
		this.field_146292_n.add(new GuiButtonExt(0, this.field_147003_i + 100, this.field_147009_r + 20, 68, 16, I18n.func_135052_a("gui.tamedmob.heal")));
		this.field_146292_n.add(new GuiButtonExt(1, this.field_147003_i + 100, this.field_147009_r + 40, 68, 16, ValnoRenTools.getFormattedState(theMob.getState())));
		this.field_146292_n.add(new GuiButtonExt(2, this.field_147003_i + 100, this.field_147009_r + 60, 68, 16, I18n.func_135052_a("gui.tamedmob.upgrades")));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("valnoren", "textures/gui/container/inventory_blanc.png"));
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, 176, 166);
		ValnoRenTools.drawHealthBar(this, theMob, this.field_147003_i, this.field_147009_r, 166, this.field_146297_k);
		this.field_146289_q.func_78276_b(theMob.getName(), this.field_147003_i + 88 - this.field_146289_q.func_78256_a(theMob.getName()) / 2, this.field_147009_r + 8, 4210752);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		switch(button.field_146127_k) {
			case 0:
				heal.run();
				break;
			case 1:
				theMob.switchState(thePlayer);
				button.field_146126_j = ValnoRenTools.getFormattedState(theMob.getState());
				break;
			case 2:
				this.field_146297_k.func_147108_a(new GuiUpgrades(theMob, thePlayer));
				break;
		}
	}

}
