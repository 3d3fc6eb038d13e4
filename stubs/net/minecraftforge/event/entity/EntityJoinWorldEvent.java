// Stand-in for Forge's EntityJoinWorldEvent (Forge cannot be had here).
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

/**
 * Carries no world and cannot be canceled, unlike Forge's.
 */
public class EntityJoinWorldEvent extends EntityEvent {
	public EntityJoinWorldEvent(Entity entity) {
		super(entity);
	}
}
