// Stand-in for Forge's LivingDeathEvent (Forge cannot be had here).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * No damage source here; Forge's carries one and extends LivingEvent.
 */
public class LivingDeathEvent extends EntityEvent {
	public LivingDeathEvent(EntityLivingBase entity) {
		super(entity);
	}
}
