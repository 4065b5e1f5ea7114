/*
 * Runs tamed-mob AI and the ValnoRenTools helpers against the test world. Each test places wild
 * zombies near an owned mob at (2, 64, 0), advances the world with tick, and checks health,
 * targets, blocks, sounds and chat. Waits of 21 ticks give a mob time for one attack.
 */
package com.valnoren;

import static com.valnoren.utils.ValnoRenTools.*;
import static org.junit.jupiter.api.Assertions.*;

import com.valnoren.entity.EntityTNTPrimedSmall;
import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedMob;
import com.valnoren.entity.EntityTamedSpider;
import com.valnoren.entity.EntityTamedZombie;

import static java.util.Arrays.asList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;

import org.junit.jupiter.api.Test;

class BehaviourTest extends GameTest {

	/**
	 * Wild zombies always stand at height 64, the same level the owned mobs are spawned at.
	 */
	EntityZombie wild(double x, double z) {
		return spawn(new EntityZombie(world), x, 64, z);
	}

	/**
	 * The tests use state 1, 0 and -1 as aggressive, defensive and passive, the names
	 * stateLevelAndDamageRules pairs them with.
	 */
	EntityTamedZombie zombie(int state) {
		EntityTamedZombie z = owned(new EntityTamedZombie(world));
		z.setState(state);
		return z;
	}

	@Test
	void aggressiveZombieHitsTheNearestHostileHarderWithASword() {
		EntityTamedZombie z = zombie(1);
		EntityZombie far = wild(3.5, 0), near = wild(2, 1);
		tick(21);
		// The near zombie is 1 block from the mob and the far one 1.5. Only the near one is hit,
		// bare-handed, from 20 to 15.
		assertEquals(15, near.func_110143_aJ());
		assertEquals(20, far.func_110143_aJ());
		z.func_70062_b(0, new ItemStack(new ItemSword(4)));
		tick(20);
		// The sword adds its 4 to the bare 5, so the next hit takes 9: from 15 to 6.
		assertEquals(6, near.func_110143_aJ());
	}

	@Test
	void passiveZombieDropsItsTarget() {
		EntityTamedZombie z = zombie(-1);
		EntityZombie w = wild(3, 0);
		// The target is set by hand, yet a passive mob still clears it before attacking.
		z.func_70784_b(w);
		tick(21);
		assertNull(z.func_70777_m());
		assertEquals(20, w.func_110143_aJ());
	}

	@Test
	void defensiveZombieTakesWhatAttacksItsOwner() {
		zombie(0);
		EntityZombie near = wild(2, 1), attacker = wild(3.5, 0);
		// The attacker is farther away than near, but it wins because it targets the owner.
		attacker.func_70784_b(player);
		tick(21);
		assertEquals(15, attacker.func_110143_aJ());
		assertEquals(20, near.func_110143_aJ());
	}

	@Test
	void spiderBitePoisonsAndWebsUntilTheTargetIsLost() {
		owned(new EntityTamedSpider(world)).setState(1);
		EntityZombie w = wild(3, 0);
		tick(21);
		assertEquals(19, w.activeEffects.get(0).id);
		// One bite changes the block at the target's feet. The block reverts on the next tick
		// after the target is removed.
		assertSame(Blocks.field_150321_G, world.func_147439_a(3, 64, 0));
		w.func_70106_y();
		tick(1);
		assertSame(Blocks.field_150350_a, world.func_147439_a(3, 64, 0));
	}

	@Test
	void spiderWebsOnlyTheAirOfTheBlockItsTargetStandsIn() {
		EntityTamedSpider s = owned(new EntityTamedSpider(world));
		s.setState(1);
		s.func_70107_b(-1, 64, 0);
		EntityZombie w = wild(-2.5, 0.5);
		tick(21);
		// x -2.5 floors to block -3 and z 0.5 to 0, so the block taken is the one holding the
		// target's feet.
		assertSame(Blocks.field_150321_G, world.func_147439_a(-3, 64, 0));
		w.func_70106_y();
		Block grass = new Block("tallgrass");
		world.func_147449_b(0, 64, 0, grass);
		wild(0.5, 0.5);
		tick(21);
		// The second target's block already holds a placed block, which is left as it was.
		assertSame(grass, world.func_147439_a(0, 64, 0));
	}

	@Test
	void creeperThrowsTntThatHurtsOnlyTheTarget() {
		EntityTamedCreeper c = owned(new EntityTamedCreeper(world));
		c.setState(1);
		EntityZombie w = wild(3, 0);
		tick(61);
		// The last entity added to the world is the thrown TNT.
		assertTrue(world.entities.get(world.entities.size() - 1) instanceof EntityTNTPrimedSmall);
		tick(15);
		assertEquals(20, w.func_110143_aJ());
		tick(1);
		// The blast comes on the 16th tick after the throw check and takes 8 points.
		assertEquals(12, w.func_110143_aJ());
		// The owner and the thrower keep full health because SoftExplosion skips both.
		assertEquals(20, player.func_110143_aJ());
		assertEquals(30, c.func_110143_aJ());
		w.func_70106_y();
		EntityZombie next = wild(3, 1);
		// the next throw comes 60 ticks after the first, once the dead target is dropped
		tick(60);
		assertEquals(12, next.func_110143_aJ());
	}

	@Test
	void farMobIsBroughtToItsOwner() {
		EntityTamedSpider s = owned(new EntityTamedSpider(world));
		s.func_70107_b(0, 64, 51);
		tick(1);
		// At 51 blocks the mob is beyond the 50-block limit and lands on its owner in one tick.
		assertEquals(0, s.func_70032_d(player));
	}

	@Test
	void sittingMobStaysAndDoesNotAttack() {
		EntityTamedZombie z = zombie(1);
		z.isSitting = true;
		z.func_70107_b(60, 64, 0);
		EntityZombie w = wild(61, 0);
		tick(21);
		// Sitting keeps the mob in place even at 60 blocks out, past the teleport limit, and it
		// does not attack.
		assertEquals(60, z.field_70165_t);
		assertEquals(20, w.func_110143_aJ());
	}

	@Test
	void everyFifthKillGivesALevelAndAnUpgradePoint() {
		EntityTamedZombie z = zombie(1);
		for (int i = 0; i < 5; i++) {
			assertEquals(0, z.upgradePoints);
			// Each kill comes from damage sourced to the tamed zombie. The points stay 0 until the
			// fifth kill.
			new EntityZombie(world).func_70097_a(DamageSource.func_76358_a(z), 100);
		}
		assertEquals(asList("\u00a77Rex\u00a76 has reached level \u00a7c1"), player.chat);
		assertEquals(1, z.upgradePoints);
	}

	@Test
	void deadZombieDropsItsGearAndDeadSpiderRemovesItsWebs() {
		EntityTamedZombie z = zombie(0);
		Item sword = new ItemSword(4), helmet = new ItemArmor(0);
		z.func_70062_b(0, new ItemStack(sword));
		z.func_70062_b(4, new ItemStack(helmet));
		z.func_70097_a(DamageSource.func_76358_a(wild(9, 9)), 100);
		List<Item> drops = new ArrayList<Item>();
		for (Entity e : world.entities)
			if (e instanceof EntityItem)
				drops.add(((EntityItem) e).stack.func_77973_b());
		// Gear drops in equipment-slot order: the sword from slot 0, then the helmet from slot 4.
		assertEquals(asList(sword, helmet), drops);

		EntityTamedSpider s = owned(new EntityTamedSpider(world));
		s.setState(1);
		EntityZombie w = wild(3, 0);
		tick(21);
		s.func_70097_a(DamageSource.func_76358_a(w), 100);
		// Killing the spider restores the block its bite had changed.
		assertSame(Blocks.field_150350_a, world.func_147439_a(3, 64, 0));
	}

	@Test
	void closestAttackableIsInTheNearestRingAndSkipsFriends() {
		EntityTamedZombie z = zombie(1);
		EntityZombie w = wild(10, 0);
		owned(new EntityTamedSpider(world)).func_70107_b(3, 64, 0);
		spawn(new EntityTamedSpider(world), 2, 64, 1);
		EntityPlayer bob = spawn(new EntityPlayer(world, "Bob"), 4, 64, 0);
		// Bob, 2 blocks away, wins over the wild zombie 8 away. The owned spider and the ownerless
		// tamed spider are both nearer, yet neither is ever returned.
		assertSame(bob, findClosestAttackableEntity(z, 15, 5));
		world.entities.remove(bob);
		assertSame(w, findClosestAttackableEntity(z, 15, 5));
		world.entities.remove(w);
		assertNull(findClosestAttackableEntity(z, 15, 5));
	}

	@Test
	void closestTargetingOwnerTakesOnlyMobsAfterTheOwner() {
		EntityTamedZombie z = zombie(0);
		wild(3, 0);
		wild(4, 0).func_70784_b(spawn(new EntityPlayer(world, "Bob"), 9, 64, 9));
		EntityZombie w = wild(6, 0);
		w.func_70784_b(player);
		// Of the wild zombies at 3, 4 and 6, only the one at 6 targets the owner. The one at 4
		// targets Bob instead.
		assertSame(w, findClosestAttackableEntityTargetingOwner(z, player, 15, 5));
		w.func_70784_b(null);
		assertNull(findClosestAttackableEntityTargetingOwner(z, player, 15, 5));
	}

	@Test
	void currentTargetIsClearedWhenOwnerDeadOrFriend() {
		EntityTamedZombie z = zombie(1);
		EntityZombie w = wild(3, 0);
		Entity[] cleared = {player, new EntityZombie(world), owned(new EntityTamedSpider(world))};
		cleared[1].func_70106_y();
		for (Entity e : cleared) {
			z.func_70784_b(e);
			// The target is cleared when it is the owner, a dead entity, or another owned tamed
			// mob. A live wild zombie is kept.
			checkAndUpdateCurrentTarget(z, player);
			assertNull(z.func_70777_m());
		}
		z.func_70784_b(w);
		checkAndUpdateCurrentTarget(z, player);
		assertSame(w, z.func_70777_m());
	}

	@Test
	void mobOverFiftyBlocksAwayIsTeleportedWithoutTarget() {
		EntityTamedMob z = zombie(1);
		EntityZombie w = wild(3, 0);
		z.func_70784_b(w);
		z.func_70107_b(50, 64, 0);
		// At exactly 50 blocks nothing happens, so the limit is strictly greater than 50.
		checkPositionAndUpdateIfNecessary(z, player);
		assertEquals(50, z.field_70165_t);
		assertSame(w, z.func_70777_m());
		assertTrue(world.sounds.isEmpty());
		z.func_70107_b(50.1, 64, 0);
		checkPositionAndUpdateIfNecessary(z, player);
		assertEquals(0, z.func_70032_d(player));
		assertNull(z.func_70777_m());
		// Teleporting also drops the target and plays a single portal sound.
		assertEquals(asList("mob.endermen.portal"), world.sounds);
	}
}
