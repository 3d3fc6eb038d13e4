// Stand-in for Forge's LivingHurtEvent (Forge cannot be had here).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Carries no damage source or amount, unlike Forge's.
 */
public class LivingHurtEvent extends EntityEvent {
	public LivingHurtEvent(EntityLivingBase entity) {
		super(entity);
	}
}
