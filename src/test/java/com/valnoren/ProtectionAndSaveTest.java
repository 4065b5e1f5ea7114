/*
 * Covers the cases where damage to a tamed mob is cancelled, the save and load round trip of its
 * NBT, and the ValnoRenTools rules for healing, states, levels and attack damage. Every mob here
 * has 30 health at full.
 */
package com.valnoren;

import static com.valnoren.utils.ValnoRenTools.*;
import static net.minecraft.util.EnumChatFormatting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnoren.entity.EntityTamedCreeper;
import com.valnoren.entity.EntityTamedMob;
import com.valnoren.entity.EntityTamedZombie;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ProtectionAndSaveTest extends GameTest {

	@Test
	void theOwnersHitsAndHitsOnProtectedMobsDoNoHarm() {
		EntityPlayer steve = spawn(new EntityPlayer(world, "Steve"), 4, 64, 0);
		EntityTamedZombie mine = owned(new EntityTamedZombie(world)), away = owned(new EntityTamedZombie(world));
		EntityTamedZombie passive = owned(new EntityTamedZombie(world)), wild = spawn(new EntityTamedZombie(world), 3, 64, 0);
		EntityTamedCreeper creeper = owned(new EntityTamedCreeper(world));
		EntityTamedMob[] mobs = {mine, away, wild, creeper, passive};
		for (EntityTamedMob m : mobs)
			m.setState(1);
		// away is still aggressive, but it belongs to Alex, who is not in this world.
		away.setOwner("Alex");
		passive.setState(-1);
		player.attack(mine);
		player.attack(away);
		steve.attack(passive);
		steve.attack(wild);
		// The creeper's own explosion-flagged mob damage is cancelled too.
		creeper.func_70097_a(DamageSource.func_76358_a(creeper).func_94540_d(), 5);
		for (EntityTamedMob m : mobs)
			assertEquals(30, m.func_110143_aJ());
		// Left in another world, away from its owner, it is spared there too.
		World nether = new World();
		mine.setState(1);
		nether.func_72838_d(mine);
		EntityPlayer alex = new EntityPlayer(nether, "Alex");
		nether.func_72838_d(alex);
		alex.attack(mine);
		assertEquals(30, mine.func_110143_aJ());
	}

	@Test
	void anotherPlayersHitHurtsAnAggressiveOwnedMob() {
		EntityTamedCreeper creeper = owned(new EntityTamedCreeper(world));
		creeper.setState(1);
		assertTrue(spawn(new EntityPlayer(world, "Steve"), 4, 64, 0).attack(creeper));
		// A hit from a player who is not the owner lands on an aggressive mob and takes 1 point.
		assertEquals(29, creeper.func_110143_aJ());
	}

	@Test
	void aTamedMobLoadsBackWhatItSaved() {
		EntityTamedCreeper z = owned(new EntityTamedCreeper(world)), fresh = new EntityTamedCreeper(world);
		z.setState(-1);
		z.kills = 12;
		z.upgradePoints = 3;
		z.attackDamage = 7.5F;
		z.attackInterval = 15;
		z.canRespawn = true;
		z.respawnTimeRemaining = 100;
		z.isSitting = true;
		for (int i = 0; i < 4; i++)
			z.getUpgrades().categories[i].currentLevel = i + 1;
		fresh.load(z.save());
		// fresh.level comes out as 2 although it was never set, which matches
		// getLevelByKillCount(12).
		assertEquals(Arrays.asList("Player", "Rex", -1, 12, 2, 3, 7.5F, 15, true, 100, true),
				Arrays.asList(fresh.getOwner(), fresh.getName(), fresh.getState(), fresh.kills, fresh.level, fresh.upgradePoints,
						fresh.attackDamage, fresh.attackInterval, fresh.canRespawn, fresh.respawnTimeRemaining, fresh.isSitting));
		for (int i = 0; i < 4; i++)
			assertEquals(i + 1, fresh.getUpgrades().categories[i].currentLevel);

		EntityTamedZombie unowned = new EntityTamedZombie(world);
		unowned.getUpgrades().categories[0].currentLevel = 3;
		NBTTagCompound tag = unowned.save();
		// The owner is added only after saving, so the tag lacks whatever the unowned zombie did
		// not write.
		tag.func_74778_a("OwnerName", "Player");
		EntityTamedZombie loaded = new EntityTamedZombie(world);
		loaded.load(tag);
		// the unowned zombie's tag held no upgrade levels to read
		assertEquals(0, loaded.getUpgrades().categories[0].currentLevel);
	}

	@Test
	void healingRules() {
		ItemFood food = new ItemFood(3);
		// Null, fish food and non-food items all count 0.0. Four pieces of ItemFood(3) count 6.0.
		assertEquals(6.0, getTotalHealValueFromStack(new ItemStack(food, 4)));
		assertEquals(0.0, getTotalHealValueFromStack(null));
		assertEquals(0.0, getTotalHealValueFromStack(new ItemStack(new ItemFishFood(), 4)));
		assertEquals(0.0, getTotalHealValueFromStack(new ItemStack(Items.field_151042_j, 4)));

		EntityTamedZombie z = owned(new EntityTamedZombie(world));
		z.func_70606_j(23);
		// From 23, three pieces of 3 reach the cap of 30 and 2 pieces are returned.
		assertEquals(2, healWithStack(new ItemStack(food, 5), z).field_77994_a);
		assertEquals(30, z.func_110143_aJ());
		z.func_70606_j(20);
		// From 20, both pieces heal 3 each up to 26. A used-up stack comes back as null.
		assertNull(healWithStack(new ItemStack(food, 2), z));
		assertEquals(26, z.func_110143_aJ());
	}

	@Test
	void stateLevelAndDamageRules() {
		Object[] colors = {GREEN, YELLOW, RED};
		String[] names = {"passive", "defensive", "aggressive"};
		int[] next = {1, -1, 0};
		for (int s = -1; s <= 1; s++) {
			// Next goes -1 to 1, 0 to -1 and 1 to 0, and getPreviousState undoes it.
			assertEquals(next[s + 1], getNextState(s));
			assertEquals(s, getPreviousState(next[s + 1]));
			assertEquals(colors[s + 1], getColorForState(s));
			assertEquals("" + colors[s + 1] + names[s + 1] + RESET, getFormattedState(s));
		}
		// An unknown state such as 5 gives 0, 0, yellow and an empty label.
		assertEquals(Arrays.asList(0, 0, YELLOW, ""), Arrays.asList(getNextState(5), getPreviousState(5), getColorForState(5), getFormattedState(5)));

		// Kills count in fives: 4 kills give level 0 and 12 give 2. At 12, 3 more kills earn a
		// point; at 10, 5 more.
		assertEquals(Arrays.asList(0, 2, 3, 5), Arrays.asList(getLevelByKillCount(4), getLevelByKillCount(12),
				getRemainingKillsForNextUpgradePoint(12), getRemainingKillsForNextUpgradePoint(10)));
		assertEquals(2F, calculateAttackDamage(2, null));
		assertEquals(2F, calculateAttackDamage(2, new ItemStack(Items.field_151042_j)));
		// A sword adds its 4 to the base; a non-sword item adds nothing.
		assertEquals(6F, calculateAttackDamage(2, new ItemStack(new ItemSword(4))));
	}
}
