/*
 * Exercises taming end to end through the world, player and screen helpers inherited from
 * GameTest. brand clears any open screen, spawns the mob, hands the player a branding iron, points
 * at the mob and uses the item, returning whatever screen that opened. tame builds on brand by
 * clicking button ids 1 to 36 and taking the last entity in the world's list as the result, so it
 * depends on the tamed mob being appended last. The naming tests type through press and read the
 * first button's field_146124_l to see whether a name may be confirmed.
 */
package com.valnoren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedMob;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;
import com.valnoren.gui.GuiTameMob;
import com.valnoren.gui.GuiTamedMobName;
import com.valnoren.utils.ValnoRenTools;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class TamingTest extends GameTest {

	private GuiScreen brand(EntityLiving mob, double x) {
		// Starting with no screen makes screen() at the end report only what this use opened; the
		// stub client also runs the old screen's func_146281_b here.
		mc.func_147108_a(null);
		spawn(mob, x, 64, 0);
		player.func_70062_b(0, new ItemStack(Main.brandingIron));
		mc.pointAt(mob);
		player.useHeldItem();
		return screen();
	}

	private EntityTamedMob tame(EntityLiving mob) {
		brand(mob, 3);
		for (int i = 1; i <= 36; i++)
			clickButton(i);
		return (EntityTamedMob) world.entities.get(world.entities.size() - 1);
	}

	private void type(String s) {
		for (char c : s.toCharArray())
			screen().press(c, 0);
	}

	private boolean confirmable() {
		// The GuiButton stub ignores clicks while this flag is false, so false means button 0
		// cannot confirm.
		return screen().buttons().get(0).field_146124_l;
	}

	@Test
	void fourIronIngotsInEitherMirroredShapeCraftABrandingIron() {
		ItemStack i = new ItemStack(Items.field_151042_j);
		assertSame(Main.brandingIron, GameRegistry.findMatchingRecipe(i, i, null, i, null, null, i, null, null).func_77973_b());
		// The grid above moved one column right; findMatchingRecipe tries every offset of a
		// recipe, so it still matches.
		assertSame(Main.brandingIron, GameRegistry.findMatchingRecipe(null, i, i, null, i, null, null, i, null).func_77973_b());
		// The mirror image of the grid above, which no registered recipe crafts.
		assertNull(GameRegistry.findMatchingRecipe(i, i, null, null, i, null, null, i, null));
	}

	@Test
	void brandingAWildZombieCreeperOrSpiderOpensTheTamingGameTimedByItsHealth() {
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70606_j(19.5F);
		GuiScreen gui = brand(zombie, 3);
		assertTrue(gui instanceof GuiTameMob);
		// (30 - 19) * 80 frames
		for (int f = 1; f < 880; f++)
			gui.draw(0, 0);
		assertSame(gui, screen());
		// Draws 1 to 879 keep the game open; this 880th draw ends it and closes the screen.
		gui.draw(0, 0);
		assertNull(screen());

		assertTrue(brand(new EntityCreeper(world), 3) instanceof GuiTameMob);
		assertTrue(brand(new EntitySpider(world), 3) instanceof GuiTameMob);
		assertNull(brand(new EntitySlime(world), 3));
		assertNull(brand(new EntityZombie(world), 1));
		assertNull(brand(new EntityPigZombie(world), 3));
		assertNull(brand(new EntityCaveSpider(world), 3));
	}

	@Test
	void theTimeBarColourFallsOneStepPerTenthOfTheTimeLeft() {
		// 420 of 600 is seven tenths of the time left and gives 6; 30 is a twentieth, under the
		// first tenth, and gives 0.
		assertEquals(6, ValnoRenTools.getColorState(420, 600));
		assertEquals(0, ValnoRenTools.getColorState(30, 600));
	}

	@Test
	void clickingEveryButtonTamesTheMobInPlaceAndAsksForAName() {
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70606_j(14);
		zombie.field_70177_z = 90;
		EntityTamedMob tamed = tame(zombie);
		assertTrue(tamed instanceof EntityTamedZombie);
		// The tamed mob takes the wild one's spot: x = 3 from tame, y = 64 from brand, and the 90
		// set above.
		assertEquals(Arrays.asList(3.0, 64.0, 0.0, 90.0), Arrays.asList(tamed.field_70165_t, tamed.field_70163_u, tamed.field_70161_v, (double) tamed.field_70177_z));
		// tamed max 30 minus the 6 the wild zombie missed
		assertEquals(24, tamed.func_110143_aJ());
		assertTrue(zombie.field_70128_L);
		assertEquals(Arrays.asList("\u00a7aTaming succeeded!"), player.chat);
		assertEquals(20, player.func_110143_aJ());
		assertTrue(screen() instanceof GuiTamedMobName);

		assertTrue(tame(new EntityCreeper(world)) instanceof EntityTamedCreeper);
		assertTrue(tame(new EntitySpider(world)) instanceof EntityTamedSpider);
	}

	@Test
	void escapingTheTamingGameFailsAndHurtsThePlayerOutsideCreative() {
		EntityZombie zombie = new EntityZombie(world);
		// Key code 1 is LWJGL's KEY_ESCAPE, which the taming screen handles as giving up.
		brand(zombie, 3).press('\u001b', 1);
		assertNull(screen());
		assertEquals(14, player.func_110143_aJ());
		assertFalse(zombie.field_70128_L);
		player.field_71075_bZ.field_75098_d = true;
		brand(new EntityZombie(world), 3).press('\u001b', 1);
		assertEquals(14, player.func_110143_aJ());
		assertEquals(Arrays.asList("\u00a7cTaming failed!", "\u00a7cTaming failed!"), player.chat);
		assertFalse(world.entities.stream().anyMatch(e -> e instanceof EntityTamedMob));
	}

	@Test
	void confirmingANameByButtonOrEnterNamesTheMobAndMakesThePlayerItsOwner() {
		EntityTamedMob rex = tame(new EntityZombie(world));
		type("Rex");
		clickButton(0);
		EntityTamedMob max = tame(new EntityCreeper(world));
		type("Max");
		// Key code 28 is KEY_RETURN; Enter confirms the name just as button 0 does.
		screen().press('\r', 28);
		assertNull(screen());
		for (EntityTamedMob mob : Arrays.asList(rex, max)) {
			assertEquals("\u00a7e" + mob.getName(), mob.func_94057_bL());
			assertTrue(mob.alwaysShowsName());
			assertEquals("Player", mob.getOwner());
		}
		assertEquals("Rex", rex.getName());
		assertEquals("Max", max.getName());
		// Index 1 is Rex's message: index 0 is the success line of the first tame, and Max's tame
		// comes after.
		assertTrue(player.chat.get(1).endsWith("Rex will follow you now!"));
	}

	@Test
	void emptyOrSpacePaddedNamesCannotBeConfirmedAndCancelLeavesTheMobUnowned() {
		EntityTamedMob mob = tame(new EntityZombie(world));
		assertFalse(confirmable());
		type(" R");
		assertFalse(confirmable());
		// Enter with an unconfirmable name keeps the naming screen open, so the two backspaces
		// below still reach it and empty the field.
		screen().press('\r', 28);
		screen().press('\b', 14);
		screen().press('\b', 14);
		type("R");
		assertTrue(confirmable());
		screen().press('\b', 14);
		assertFalse(confirmable());
		type("R ");
		assertTrue(confirmable());
		// A single trailing space passes, but a second one, making "R  ", blocks confirming again.
		type(" ");
		assertFalse(confirmable());
		// Clicking button 0 while it is disabled does nothing, so the naming screen stays.
		clickButton(0);
		assertTrue(screen() instanceof GuiTamedMobName);
		clickButton(1);
		assertNull(screen());
		assertFalse(mob.hasOwner());
		assertEquals("", mob.func_94057_bL());
	}
}
