// Stand-in for Minecraft 1.7.10's EntityLivingBase (the game can't be had here): health, attributes, equipment,
// potion effects, and taking damage through Forge's attack and death events.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * Health is clamped to the max-health attribute, and a hit lowers it by the full amount at once.
 * Unlike Minecraft, this stub has no armour, no hurt cooldown and no ladders. It registers only
 * max health and movement speed, and it marks the entity dead as soon as it dies instead of after
 * its dying ticks.
 */
public abstract class EntityLivingBase extends Entity
{
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private final ItemStack[] equipment = new ItemStack[5];
	/** Host side: the potion effects added, in order. */
	public final List<PotionEffect> activeEffects = new ArrayList<PotionEffect>();
	private float health;
	private EntityLivingBase lastAttacked;

	public EntityLivingBase(World world)
	{
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
	}

	protected void func_110147_ax()
	{
		this.attributes.put(SharedMonsterAttributes.field_111267_a, new IAttributeInstance(SharedMonsterAttributes.field_111267_a));
		this.attributes.put(SharedMonsterAttributes.field_111263_d, new IAttributeInstance(SharedMonsterAttributes.field_111263_d));
	}

	public IAttributeInstance func_110148_a(IAttribute attribute)
	{
		return this.attributes.get(attribute);
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	public float func_110138_aP()
	{
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public void func_70691_i(float amount)
	{
		if (this.health > 0.0F)
			this.func_70606_j(this.health + amount);
	}

	public EntityLivingBase func_110144_aD()
	{
		return this.lastAttacked;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source)))
			return false;
		if (this.field_70128_L || this.health <= 0.0F)
			return false;
		if (source.func_76346_g() instanceof EntityLivingBase)
			((EntityLivingBase) source.func_76346_g()).lastAttacked = this;
		this.func_70606_j(this.health - amount);
		if (this.health <= 0.0F)
			this.func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		this.func_70106_y();
	}

	public ItemStack func_70694_bm()
	{
		return this.equipment[0];
	}

	public ItemStack func_71124_b(int slot)
	{
		return this.equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		this.equipment[slot] = stack;
	}

	public void func_70690_d(PotionEffect effect)
	{
		this.activeEffects.add(effect);
	}

	public void func_70634_a(double x, double y, double z)
	{
		this.func_70080_a(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	public boolean func_70617_f_()
	{
		return false;
	}
}
