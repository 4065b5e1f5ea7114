// Stand-in for Minecraft 1.7.10's ItemArmor (the game can't be had here): its type, 0 helmet to 3 boots.
package net.minecraft.item;

import net.minecraft.util.IIcon;

public class ItemArmor extends Item
{
	private static final IIcon[] EMPTY_SLOT_ICONS = {new IIcon() {}, new IIcon() {}, new IIcon() {}, new IIcon() {}};

	public final int field_77881_a;

	public ItemArmor(int armorType)
	{
		this.field_77881_a = armorType;
	}

	public static IIcon func_94602_b(int armorType)
	{
		return EMPTY_SLOT_ICONS[armorType];
	}
}
