package com.valnoren.entity;

import com.valnoren.utils.ValnoRenTools;
import com.valnoren.utils.Vector3d;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * TNT thrown by a tamed creeper. For fuseTime ticks it moves along a precomputed horizontal
 * motion, then explodes at the stored target position rather than where it lies.
 */
public class EntityTNTPrimedSmall extends EntityTNTPrimed {
	
    public int field_70516_a;
    /** The entity that placed this tnt entity. */
    private EntityLivingBase tntPlacedBy;
	private static final String __OBFID = "CL_00001681";
	public EntityPlayer owner;
	private EntityTamedCreeper theCreeper;

	private Vector3d motionVector;
	
	private int ticks;
	
	private int fuseTime;
	private Vector3d target;

	public void setOwner(EntityPlayer player)
	{
		owner=player;
	}

    public EntityTNTPrimedSmall(World world, EntityTamedCreeper creeper)
    {
        super(world);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70129_M = this.field_70131_O / 2.0F;
		this.theCreeper = creeper;

    }
    
    public EntityTNTPrimedSmall(World world, double creeperX, double creeperY, double creeperZ, double targetX, double targetY, double targetZ, EntityPlayer player, EntityTamedCreeper creeper, int tntTicks)
    {
        super(world);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70129_M = this.field_70131_O / 2.0F;
		this.owner=player;
        this.func_70107_b(creeperX, creeperY + 1, creeperZ);
        // The random sideways push of 0.02 only lasts until the first update, which overwrites
        // field_70159_w and field_70179_y with motionVector.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -((float)Math.sin(f)) * 0.02F;
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = -((float)Math.cos(f)) * 0.02F;
        this.field_70169_q = creeperX;
        this.field_70167_r = creeperY + 1;
        this.field_70166_s = creeperZ;
        this.theCreeper = creeper;
        this.target=new Vector3d(targetX, targetY, targetZ);
        this.ticks=0;
        this.fuseTime=tntTicks;
        // Motion is computed from the creeper's own Y, although the TNT is placed one block higher
        // above.
        this.motionVector=ValnoRenTools.getMotion(tntTicks,new Vector3d(creeperX,creeperY,creeperZ), new Vector3d(targetX,targetY,targetZ));
        // field_70516_a is the countdown tested in func_70071_h_. EntityTamedCreeper sets it again
        // after spawning, to the same value.
        this.field_70516_a = fuseTime;
    }
    
    protected void func_70088_a() {}

    /**
     * returns if this entity triggers Block.onEntityWalking on the blocks they
     * walk on. used for spiders and wolves to prevent them from trampling
     * crops
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Can be hit as long as it is not dead.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
    	if(ticks<fuseTime) {
    		this.field_70159_w=motionVector.x;
    		this.field_70179_y=motionVector.z;
    		// It climbs for the first half of the flight, then vertical motion is held at zero.
    		// With fuseTime 15, 15/2 is 7 by integer division, so ticks 0 to 7 each add 0.1 and
    		// ticks 8 to 14 zero it.
    		if(ticks>=0 && ticks <= fuseTime/2)
    		{
    			this.field_70181_x+=0.1D;
    		} else {
    			this.field_70181_x=0;
    		}
    	}
    	
    	ticks++;
    	
    	
        // The test uses the value before the decrement. A countdown of 15 is seen as 15 down to 0,
        // so the explosion comes on the 16th update.
        if (this.field_70516_a-- <= 0)
        {
            // Only the server explodes, but both sides call func_70106_y, so the client copy is
            // removed too.
            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }

            this.func_70106_y();
        }
        else
        {
            this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        }
        
        
    }

    /**
     * creates a simple explosion with little damage effect
     */
    private void explode()
    {
    	// The blast is centred on the target coordinates given at construction, not on this
    	// entity's position.
    	ValnoRenTools.createSoftExplosion(this.field_70170_p, this, target.x, target.y, target.z, 2.0F, false, owner, theCreeper);
    	
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound compound)
    {
        // The countdown is stored as a byte, so values outside -128..127 wrap.
        compound.func_74774_a("Fuse", (byte)this.field_70516_a);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.field_70516_a = compound.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R()
    {
        return 0.0F;
    }

}
