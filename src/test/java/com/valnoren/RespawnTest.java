/*
 * Checks what happens when an owned mob is killed. With the respawn upgrade, bought through
 * GuiUpgrades, it stays in the world at full health, parked high up, and later reappears at its
 * owner. Without the upgrade it is removed and the owner is told. It also times the spider's bites
 * after the attack-interval upgrade.
 */
package com.valnoren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnoren.entity.EntityTamedMob;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;
import com.valnoren.gui.GuiUpgrades;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.DamageSource;

import org.junit.jupiter.api.Test;

class RespawnTest extends GameTest {

	/** Buys the next level of a row on the mob's upgrades screen. */
	private void buy(EntityTamedMob mob, int row) {
		mc.func_147108_a(new GuiUpgrades(mob, player));
		// Drawing first sets which buttons are enabled; without it the click may not register.
		screen().draw(0, 0);
		clickButton(row);
		mc.func_147108_a(null);
	}

	private void killedByAWildZombie(EntityTamedMob mob) {
		mob.func_70097_a(DamageSource.func_76358_a(spawn(new EntityZombie(world), 3, 64, 0)), 100);
	}

	@Test
	void anOwnedMobWithTheRespawnUpgradeWaitsAwayThenComesBackAtItsOwner() {
		EntityTamedZombie zombie = owned(new EntityTamedZombie(world));
		zombie.upgradePoints = 8;
		// Eight points cover the zombie's row 3 respawn level.
		buy(zombie, 3);
		killedByAWildZombie(zombie);
		// Health is back to max at once instead of the mob dying.
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ());
		assertEquals("\u00a7cRex has died, but will come back to you soon!", player.chat.get(0));
		tick(3599);
		// It is parked at height 10000 for the first 3599 ticks.
		assertEquals(10000, zombie.field_70163_u);
		player.func_70107_b(5, 70, 5);
		tick(1);
		// On tick 3600 it moves to the owner's current position, wherever the owner has gone.
		assertEquals(5, zombie.field_70165_t);
		assertEquals(70, zombie.field_70163_u);
		assertTrue(world.entities.contains(zombie));
	}

	@Test
	void anOwnedMobWithoutItDiesAndItsOwnerIsTold() {
		EntityTamedSpider spider = owned(new EntityTamedSpider(world));
		killedByAWildZombie(spider);
		tick(1);
		assertFalse(world.entities.contains(spider));
		assertEquals("\u00a74Rex has died!", player.chat.get(0));
	}

	@Test
	void theAttackIntervalUpgradeMakesTheSpiderBiteSooner() {
		EntityTamedSpider spider = owned(new EntityTamedSpider(world));
		spider.upgradePoints = 1;
		buy(spider, 2);
		EntityZombie wild = spawn(new EntityZombie(world), 3, 64, 0);
		spider.func_70784_b(wild);
		// The first bite waits out the starting timer of 20; then bites come 20 - 30 / 5 = 14 ticks apart.
		tick(21);
		// The first bite takes 3 points.
		assertEquals(17, wild.func_110143_aJ());
		tick(13);
		assertEquals(17, wild.func_110143_aJ());
		tick(1);
		// The next bite lands on the 14th tick after the first, not the 13th.
		assertEquals(14, wild.func_110143_aJ());
	}
}
