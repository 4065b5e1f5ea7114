package com.valnoren;

import com.valnoren.entity.EntityTamedMob;

import cpw.mods.fml.common.Loader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;

/** A new stand-in client for each test, with the mod loaded through the launcher's path. */
public abstract class GameTest {

	protected Minecraft mc;
	protected World world;
	protected EntityPlayer player;

	@BeforeEach
	void startGame() throws Exception {
		mc = Minecraft.start("Player");
		Loader.loadMod(Main.class);
		world = mc.field_71441_e;
		player = mc.field_71439_g;
	}

	protected <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	/** A tamed mob named Rex that the player owns, two blocks away. */
	protected <T extends EntityTamedMob> T owned(T mob) {
		mob.setOwner(player.getDisplayName());
		mob.setName("Rex");
		return spawn(mob, 2, 64, 0);
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	protected GuiScreen screen() {
		return mc.field_71462_r;
	}

	/** Clicks the middle of the shown screen's button with this id. */
	protected void clickButton(int id) {
		for (GuiButton b : screen().buttons())
			if (b.field_146127_k == id) {
				screen().click(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2);
				return;
			}
		throw new AssertionError("no button " + id);
	}
}
