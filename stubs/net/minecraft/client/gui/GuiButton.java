// Stand-in for Minecraft 1.7.10's GuiButton (the game can't be had here): a labelled rectangle.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	public int field_146127_k;
	public int field_146128_h, field_146129_i, field_146120_f, field_146121_g;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/**
	 * Only the label is drawn and the mouse is ignored; vanilla also draws the textured background
	 * and uses another label colour while hovered.
	 */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (this.field_146125_m)
			this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, this.field_146124_l ? 14737632 : 10526880);
	}

	public boolean func_146116_c(Minecraft mc, int x, int y)
	{
		return this.field_146124_l && this.field_146125_m && x >= this.field_146128_h && y >= this.field_146129_i && x < this.field_146128_h + this.field_146120_f && y < this.field_146129_i + this.field_146121_g;
	}
}
