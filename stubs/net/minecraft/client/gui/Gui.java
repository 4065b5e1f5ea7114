// Stand-in for Minecraft 1.7.10's Gui (the game can't be had here): textured rectangles are not drawn;
// strings are handed to the font, which keeps them.
package net.minecraft.client.gui;

public class Gui
{
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour)
	{
		font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, colour);
	}
}
