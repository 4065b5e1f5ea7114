// Stand-in for Minecraft 1.7.10's GuiTextField (the game can't be had here): typed text at its end, backspace,
// focus by click, a length limit.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui
{
	private final FontRenderer font;
	private final int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean background = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Typing only appends and Backspace only cuts the last character; vanilla's field also has a
	 * movable cursor, selection, Delete, arrow keys and clipboard shortcuts, none handled here.
	 */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!this.focused)
			return false;
		if (keyCode == Keyboard.KEY_BACK)
		{
			if (!this.text.isEmpty())
				this.text = this.text.substring(0, this.text.length() - 1);
			return true;
		}
		if (typedChar < ' ' || typedChar == 127 || typedChar == '\u00a7')
			return false;
		if (this.text.length() < this.maxLength)
			this.text += typedChar;
		return true;
	}

	public String func_146179_b()
	{
		return this.text;
	}

	public void func_146203_f(int length)
	{
		this.maxLength = length;
		if (this.text.length() > length)
			this.text = this.text.substring(0, length);
	}

	public void func_146195_b(boolean focused)
	{
		this.focused = focused;
	}

	public void func_146205_d(boolean background)
	{
		this.background = background;
	}

	/** The cursor does not blink here. */
	public void func_146178_a() {}

	public void func_146194_f()
	{
		this.font.func_78276_b(this.text, this.background ? this.x + 4 : this.x, this.y + (this.height - 8) / 2, 14737632);
	}

	public void func_146192_a(int mouseX, int mouseY, int mouseButton)
	{
		this.func_146195_b(mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height);
	}
}
