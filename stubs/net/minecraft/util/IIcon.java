// Stand-in for Minecraft 1.7.10's IIcon (the game can't be had here): an icon, never drawn.
package net.minecraft.util;

public interface IIcon
{
}
