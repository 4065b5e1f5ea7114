// Stand-in for Minecraft 1.7.10's GuiScreen (the game can't be had here): buttons, clicks and keys. The host
// clicks, presses keys and draws through the plain-named methods at the end.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	protected FontRenderer field_146289_q;
	/** Host side: the tooltip lines drawn in the last draw. */
	public final List<String> tooltips = new ArrayList<String>();

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_() {}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (GuiButton button : this.field_146292_n)
			button.func_146112_a(this.field_146297_k, mouseX, mouseY);
	}

	public void func_73876_c() {}

	public void func_146281_b() {}

	public boolean func_73868_f()
	{
		return true;
	}

	protected void func_73864_a(int x, int y, int mouseButton)
	{
		if (mouseButton == 0)
			for (int i = 0; i < this.field_146292_n.size(); i++)
				if (this.field_146292_n.get(i).func_146116_c(this.field_146297_k, x, y))
					this.func_146284_a(this.field_146292_n.get(i));
	}

	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
			this.field_146297_k.func_147108_a(null);
	}

	protected void func_146284_a(GuiButton button) {}

	public void func_146276_q_() {}

	protected void func_146283_a(List<String> lines, int x, int y)
	{
		this.tooltips.addAll(lines);
	}

	/** Host side: the screen's buttons. */
	public List<GuiButton> buttons()
	{
		return this.field_146292_n;
	}

	/** Host side: a left click at a point of the screen. */
	public void click(int x, int y)
	{
		this.func_73864_a(x, y, 0);
	}

	/** Host side: a key press; Keyboard.isKeyDown answers true for it while the screen handles it. */
	public void press(char typedChar, int keyCode)
	{
		Keyboard.setKeyDown(keyCode);
		try
		{
			this.func_73869_a(typedChar, keyCode);
		}
		finally
		{
			Keyboard.setKeyDown(-1);
		}
	}

	/** Host side: draws the screen with the mouse at a point, and returns the text it drew. */
	public List<String> draw(int mouseX, int mouseY)
	{
		this.field_146289_q.drawn.clear();
		this.tooltips.clear();
		this.func_73863_a(mouseX, mouseY, 0.0F);
		return new ArrayList<String>(this.field_146289_q.drawn);
	}
}
