/*
 * Opens mob screens by right-clicking and checks their buttons, slots and upgrades. It covers
 * which screen class each mob type gets, healing from the food slot, shift-click routing into the
 * food and gear slots, state cycling, and buying upgrade levels. The helpers read the shown
 * GuiContainer's container and buttons. button(id) indexes the list directly, which relies on the
 * buttons being added in id order.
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
import com.valnoren.gui.GuiTamedMob;
import com.valnoren.gui.GuiTamedMobEx;
import com.valnoren.gui.GuiTamedMobName;
import com.valnoren.gui.GuiUpgrades;

import java.util.Arrays;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class MobScreenTest extends GameTest {

	/**
	 * Puts a new stack into the player's inventory at the given index, replacing what was there.
	 */
	private void give(int index, Item item, int count) {
		player.field_71071_by.func_70299_a(index, new ItemStack(item, count));
	}

	private ItemStack inv(int index) {
		return player.field_71071_by.func_70301_a(index);
	}

	private Container container() {
		return ((GuiContainer) screen()).field_147002_h;
	}

	private GuiButton button(int id) {
		return screen().buttons().get(id);
	}

	/**
	 * Draws with the mouse one pixel inside the button's top-left corner, so the screen computes
	 * that button's tooltips.
	 */
	private void hover(int id) {
		screen().draw(button(id).field_146128_h + 1, button(id).field_146129_i + 1);
	}

	@Test
	void rightClickOpensTheNamingOrMobScreenAndSneakingTogglesSitting() {
		// An unowned zombie opens the naming screen. An owned creeper or spider opens GuiTamedMob,
		// and an owned zombie opens GuiTamedMobEx.
		assertTrue(player.interactWith(spawn(new EntityTamedZombie(world), 3, 64, 0)));
		assertTrue(screen() instanceof GuiTamedMobName);
		player.interactWith(owned(new EntityTamedCreeper(world)));
		assertEquals(GuiTamedMob.class, screen().getClass());
		mc.func_147108_a(null);
		player.interactWith(owned(new EntityTamedSpider(world)));
		assertEquals(GuiTamedMob.class, screen().getClass());
		EntityTamedZombie zombie = owned(new EntityTamedZombie(world));
		player.interactWith(zombie);
		assertEquals(GuiTamedMobEx.class, screen().getClass());
		mc.func_147108_a(null);

		player.setSneaking(true);
		// A sneaking right-click toggles sitting and sends a chat line instead of opening a
		// screen.
		player.interactWith(zombie);
		assertTrue(zombie.isSitting);
		player.interactWith(zombie);
		assertFalse(zombie.isSitting);
		assertEquals(Arrays.asList("\u00a7aRex \u00a79is waiting here", "\u00a7aRex \u00a79is following you"), player.chat);
		assertNull(screen());

		EntityPlayer other = spawn(new EntityPlayer(world, "Other"), 1, 64, 1);
		// For a player who is not the owner, interaction returns false, toggles nothing, opens
		// nothing and sends no chat.
		assertFalse(other.interactWith(zombie));
		other.setSneaking(true);
		other.interactWith(zombie);
		assertFalse(zombie.isSitting);
		assertNull(screen());
		assertTrue(other.chat.isEmpty());
	}

	@Test
	void foodHealsTheMobUntilFullAndTheZombieWearsWhatIsShiftClickedIn() {
		EntityTamedCreeper creeper = owned(new EntityTamedCreeper(world));
		creeper.func_70606_j(20);
		Item food = new ItemFood(4);
		give(5, food, 5);
		player.interactWith(creeper);
		// Container slots 27 to 35 map to inventory indices 0 to 8, so slot 32 is index 5.
		// Shift-clicking it moves the food into the creeper's food slot, 36.
		container().func_82846_b(player, 32);
		assertNull(inv(5));
		clickButton(0);
		// Each piece heals 4, so three pieces cover the missing 10 (capped at 30), leaving 2 of 5.
		assertEquals(30, creeper.func_110143_aJ());
		assertEquals(2, container().func_75139_a(36).func_75211_c().field_77994_a);
		screen().press('\0', Keyboard.KEY_ESCAPE);
		assertNull(screen());
		// Closing with escape hands the 2 leftover pieces back to the player's first inventory
		// slot.
		assertSame(food, inv(0).func_77973_b());
		assertEquals(2, inv(0).field_77994_a);

		EntityTamedZombie zombie = owned(new EntityTamedZombie(world));
		Item sword = new ItemSword(4), helmet = new ItemArmor(0), boots = new ItemArmor(3);
		give(9, sword, 1);
		give(10, helmet, 1);
		give(11, boots, 1);
		player.interactWith(zombie);
		for (int i = 0; i < 3; i++)
			container().func_82846_b(player, i);
		assertSame(sword, zombie.func_71124_b(0).func_77973_b());
		assertSame(helmet, zombie.func_71124_b(4).func_77973_b());
		assertSame(boots, zombie.func_71124_b(1).func_77973_b());
		assertNull(inv(9));
	}

	@Test
	void stateButtonCyclesTheStateAndTellsThePlayer() {
		EntityTamedSpider spider = owned(new EntityTamedSpider(world));
		spider.setState(-1);
		player.interactWith(spider);
		String[] states = {"\u00a7caggressive\u00a7r", "\u00a7edefensive\u00a7r", "\u00a7apassive\u00a7r"};
		for (int i = 0; i < 3; i++) {
			clickButton(1);
			// Starting from -1, each click moves the state to 1, then 0, then back to -1.
			assertEquals(new int[] {1, 0, -1}[i], spider.getState());
			// The custom name gets the first two characters of the formatted state put before it.
			assertEquals(states[i].substring(0, 2) + "Rex", spider.func_94057_bL());
			assertEquals(states[i], button(1).field_146126_j);
			assertEquals("Rex is now " + states[i], player.chat.get(i));
		}
	}

	@Test
	void upgradesScreenSellsAffordableLevelsAndShowsTheNextOne() {
		EntityTamedZombie zombie = owned(new EntityTamedZombie(world));
		zombie.upgradePoints = 2;
		zombie.getUpgrades().categories[2].currentLevel = 4;
		player.interactWith(zombie);
		clickButton(2);
		assertTrue(screen() instanceof GuiUpgrades);
		hover(1);
		assertEquals(Arrays.asList("Next upgrade: +2 Attack damage", "Costs: 1 upgrade point", "", "\u00a7aAvailable"), screen().tooltips);
		// Row 3 is out of reach with 2 points; RespawnTest buys it with 8.
		assertFalse(button(3).field_146124_l);
		hover(2);
		// Category 2 was set to level 4, which is its highest, so its button is disabled.
		assertFalse(button(2).field_146124_l);
		assertEquals(Arrays.asList("\u00a76Highest level reached!"), screen().tooltips);
		clickButton(1);
		// One point buys +2 damage, taking the zombie from 5 to 7.
		assertEquals(7, zombie.attackDamage, 0);
		assertEquals(1, zombie.upgradePoints);

		screen().draw(0, 0);
		// Redrawing refreshes which buttons are enabled. With 1 point left, row 1's next level is
		// unaffordable, so the click below changes nothing.
		assertFalse(button(1).field_146124_l);
		clickButton(1);
		assertEquals(7, zombie.attackDamage, 0);
		clickButton(0);
		// One point on row 0 raises max health from 30 to 34.
		assertEquals(34, zombie.func_110138_aP());
		assertEquals(0, zombie.upgradePoints);
	}

	@Test
	void shiftClicksMergeFoodUpTo64AndTakeOneSwordOfAStack() {
		Item food = new ItemFood(4);
		EntityTamedZombie zombie = owned(new EntityTamedZombie(world));
		Container c = null;
		// The same steps run first on the creeper and then on the zombie. The zombie's food slot
		// is 37 because its 36 holds the sword.
		for (EntityTamedMob mob : new EntityTamedMob[] {owned(new EntityTamedCreeper(world)), zombie}) {
			give(0, food, 20);
			give(1, food, 44);
			give(2, food, 30);
			give(3, new ItemFood(1), 1);
			give(5, new ItemFishFood(), 5);
			player.interactWith(mob);
			c = container();
			int slot = mob == zombie ? 37 : 36;
			c.func_82846_b(player, 32);
			// The fish at index 5 is refused and stays at 5.
			assertEquals(5, inv(5).field_77994_a);
			c.func_82846_b(player, 27);
			c.func_82846_b(player, 28);
			// 20 and 44 merge into a single stack of exactly 64, emptying index 1.
			assertNull(inv(1));
			assertEquals(64, c.func_75139_a(slot).func_75211_c().field_77994_a);
			mob.func_70606_j(10);
			// five pieces heal 10 to 30
			clickButton(0);
			c.func_82846_b(player, 29);
			c.func_82846_b(player, 30);
			assertEquals(64, c.func_75139_a(slot).func_75211_c().field_77994_a);
			// After 5 pieces are eaten, index 2 refills the stack by 5, going from 30 to 25.
			assertEquals(25, inv(2).field_77994_a);
			// The other food kind at index 3 stays put, since the slot is full again.
			assertEquals(1, inv(3).field_77994_a);
		}
		Item sword = new ItemSword(4);
		give(4, sword, 3);
		// c is still the zombie's container. Only one sword of the three moves into slot 36.
		c.func_82846_b(player, 31);
		assertEquals(2, inv(4).field_77994_a);
		assertEquals(1, c.func_75139_a(36).func_75211_c().field_77994_a);
		assertSame(sword, zombie.func_71124_b(0).func_77973_b());
	}

	@Test
	void upgradeCategoriesChargeTheNewLevelsCostAndApplyTheirEffect() {
		EntityTamedCreeper creeper = owned(new EntityTamedCreeper(world));
		creeper.upgradePoints = 20;
		mc.func_147108_a(new GuiUpgrades(creeper, player));
		screen().draw(0, 0);
		clickButton(2);
		clickButton(3);
		clickButton(1);
		// The first levels of rows 2, 3 and 1 together cost 11 of the 20 points, leaving 9.
		assertEquals(11, creeper.fuse);
		assertTrue(creeper.canRespawn);
		assertEquals(54, creeper.attackInterval);
		assertEquals(9, creeper.upgradePoints);
		screen().draw(0, 0);
		clickButton(2);
		assertEquals(8, creeper.fuse);
		// The second fuse level costs 5, leaving 4, and the respawn row has no further level.
		assertEquals(4, creeper.upgradePoints);
		hover(3);
		assertFalse(button(3).field_146124_l);
		assertEquals(Arrays.asList("\u00a76Highest level reached!"), screen().tooltips);

		EntityTamedSpider spider = owned(new EntityTamedSpider(world));
		spider.upgradePoints = 2;
		mc.func_147108_a(new GuiUpgrades(spider, player));
		screen().draw(0, 0);
		clickButton(3);
		clickButton(2);
		assertEquals(550, spider.poisoningDuration);
		assertEquals(14, spider.attackInterval);
		// Each spider row's first level costs 1 point.
		assertEquals(0, spider.upgradePoints);
	}
}
