// Stand-in for Minecraft's EntityItem (Minecraft cannot be had here): a player touching it on the
// server picks it up unless EntityItemPickupEvent is cancelled.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity {
	public EntityItem(World world, double x, double y, double z) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** onCollideWithPlayer. */
	public void func_70100_b_(EntityPlayer player) {
		// No pickup delay or inventory check; the item only dies.
		if (!field_70170_p.field_72995_K && !field_70128_L
				&& !MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
			field_70128_L = true;
	}
}
