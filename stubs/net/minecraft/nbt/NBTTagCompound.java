// Stand-in for Minecraft 1.7.10's NBTTagCompound (the game can't be had here): named values; a missing one
// reads as "", 0, false or an empty tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * A value reads back only as its exact stored type, and otherwise the default is returned. In
 * Minecraft, a number stored as another numeric type is converted, and a boolean is stored as a
 * byte.
 */
public class NBTTagCompound
{
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74778_a(String key, String value) { this.values.put(key, value); }
	public void func_74768_a(String key, int value) { this.values.put(key, value); }
	public void func_74776_a(String key, float value) { this.values.put(key, value); }
	public void func_74757_a(String key, boolean value) { this.values.put(key, value); }
	public void func_74774_a(String key, byte value) { this.values.put(key, value); }
	public void func_74782_a(String key, NBTTagCompound value) { this.values.put(key, value); }

	public String func_74779_i(String key) { return this.get(key, ""); }
	public int func_74762_e(String key) { return this.get(key, 0); }
	public float func_74760_g(String key) { return this.get(key, 0.0F); }
	public boolean func_74767_n(String key) { return this.get(key, false); }
	public byte func_74771_c(String key) { return this.get(key, (byte) 0); }
	public NBTTagCompound func_74775_l(String key) { return this.get(key, new NBTTagCompound()); }

	@SuppressWarnings("unchecked")
	private <T> T get(String key, T missing)
	{
		Object value = this.values.get(key);
		return value != null && value.getClass() == missing.getClass() ? (T) value : missing;
	}
}
