/*
 * Walks the player through every screen the mod shows: the branding iron on a wild creeper, the
 * naming screen, a mob screen and the upgrades screen. It collects all drawn text, hover tooltips
 * and chat. It then checks that no line still shows a raw translation key and that every bound
 * valnoren texture exists on the classpath.
 */
package com.valnoren;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class LanguageTest extends GameTest {

	/**
	 * Matches an untranslated key such as gui.name.x: one of three prefixes, a dotted word, then
	 * at least one more word character.
	 */
	private static final Pattern RAW_KEY = Pattern.compile("(gui|entity|item)\\.\\w+\\.\\w");

	@Test
	void everyScreenAndMessageIsInEnglishAndEveryBoundTextureShips() {
		List<String> shown = new ArrayList<String>();
		player.func_70062_b(0, new ItemStack(Main.brandingIron));
		mc.pointAt(spawn(new EntityCreeper(world), 5, 64, 0));
		player.useHeldItem();
		shown.addAll(screen().draw(0, 0));
		// Closes the creeper's screen with key code 1, escape, before the zombie is handled.
		screen().press('\u001b', 1);
		player.interactWith(spawn(new EntityTamedZombie(world), 3, 64, 0));
		// Types R into the naming screen before drawing it and clicking its button 0.
		screen().press('R', 19);
		shown.addAll(screen().draw(0, 0));
		clickButton(0);

		EntityTamedSpider spider = owned(new EntityTamedSpider(world));
		spider.upgradePoints = 3;
		player.interactWith(spider);
		shown.addAll(screen().draw(0, 0));
		clickButton(1);
		clickButton(2);
		for (GuiButton b : screen().buttons()) {
			shown.addAll(screen().draw(b.field_146128_h + 1, b.field_146129_i + 1));
			shown.addAll(screen().tooltips);
		}
		shown.addAll(player.chat);

		for (String line : shown)
			assertFalse(RAW_KEY.matcher(line).find(), line);
		assertTrue(shown.contains("Rex is now \u00a7apassive\u00a7r"), shown.toString());
		for (String texture : mc.func_110434_K().bound)
			if (texture.startsWith("valnoren:"))
				assertNotNull(Main.class.getResource("/assets/valnoren/" + texture.substring(9)), texture);
		assertNotNull(Main.class.getResource("/assets/valnoren/textures/items/branding_iron.png"));
	}
}
