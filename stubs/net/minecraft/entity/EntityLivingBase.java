// Stand-in for Minecraft's EntityLivingBase (Minecraft cannot be had here): damage posts
// LivingHurtEvent, and a death LivingDeathEvent.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;

	public EntityLivingBase(World world) {
		super(world);
	}

	/** attackEntityFrom. */
	public boolean func_70097_a(DamageSource source, float amount) {
		// No armour or hurt cooldown: each hit costs its full amount.
		if (field_70128_L || MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this)))
			return false;
		health -= amount;
		if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this)))
			field_70128_L = true;
		return true;
	}
}
