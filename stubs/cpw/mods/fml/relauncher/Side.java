// Stand-in for FML's Side (Forge can't be had here).
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
