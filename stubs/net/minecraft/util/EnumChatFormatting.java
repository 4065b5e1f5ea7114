// Stand-in for Minecraft 1.7.10's EnumChatFormatting (the game can't be had here): the colours the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting
{
	DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), RESET('r');

	private final char code;

	EnumChatFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + this.code;
	}
}
