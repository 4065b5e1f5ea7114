// Stand-in for Forge's LivingAttackEvent (Forge can't be had here): the entity and the damage source.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class LivingAttackEvent extends Event
{
	public final Entity entity;
	public final DamageSource source;

	public LivingAttackEvent(Entity entity, DamageSource source)
	{
		this.entity = entity;
		this.source = source;
	}
}
