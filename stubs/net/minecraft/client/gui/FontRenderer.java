// Stand-in for Minecraft 1.7.10's FontRenderer (the game can't be had here): keeps what it is asked to draw;
// every character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** Host side: the strings drawn since the screen's last draw began. */
	public final List<String> drawn = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int colour)
	{
		this.drawn.add(text);
		return x + this.func_78256_a(text);
	}

	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
	}
}
