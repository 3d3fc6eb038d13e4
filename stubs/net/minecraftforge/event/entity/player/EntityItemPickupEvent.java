// Stand-in for Forge's EntityItemPickupEvent (Forge cannot be had here).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * In Forge this extends PlayerEvent, not EntityEvent.
 */
public class EntityItemPickupEvent extends EntityEvent {
	public final EntityPlayer entityPlayer;
	public final EntityItem item;

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item) {
		super(player);
		this.entityPlayer = player;
		this.item = item;
	}
}
