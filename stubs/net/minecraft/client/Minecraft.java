// Stand-in for Minecraft 1.7.10's client (the game can't be had here): one world with one player in it, what
// the cursor points at, and the screen shown. Nothing is drawn; a screen keeps the text it drew.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Minecraft
{
	private static Minecraft instance;

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public MovingObjectPosition field_71476_x = new MovingObjectPosition(null);
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	/** Host side: a new client, a world with the named player standing at (0, 64, 0). */
	public static Minecraft start(String playerName)
	{
		instance = new Minecraft();
		instance.field_71441_e = new World();
		instance.field_71439_g = new EntityPlayer(instance.field_71441_e, playerName);
		instance.field_71439_g.func_70107_b(0.0D, 64.0D, 0.0D);
		instance.field_71441_e.func_72838_d(instance.field_71439_g);
		return instance;
	}

	/** Closes the shown screen, then shows the new one, if any, at the scaled size of an 854x480 window. */
	public void func_147108_a(GuiScreen screen)
	{
		if (this.field_71462_r != null)
			this.field_71462_r.func_146281_b();
		this.field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	public TextureManager func_110434_K()
	{
		return this.textureManager;
	}

	/** Host side: points the cursor at an entity, or at nothing. */
	public void pointAt(Entity entity)
	{
		this.field_71476_x = new MovingObjectPosition(entity);
	}
}
