/*
 * Replaces the dropped-item renderer, so drawing each item also checks how close it is to the
 * local player before normal drawing continues.
 */
package com.dalvatec.friendsandparty.client.render;

import com.dalvatec.friendsandparty.client.ClientEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

/**
 * Draws items as RenderItem does, and sets ClientEvents.canPickup while the local player stands
 * within the 0.5 blocks that EventHandler.onPickupItem allows.
 */
public class ZRenderItem extends RenderItem {

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		Vec3 item = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		Vec3 playerVector = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		// This is the straight 3D distance between the two positions. An item 0.4 blocks away on x
		// passes (0.4 ≤ 0.5), while one 0.6 away on z does not. This method only ever sets the
		// flag and never resets it.
		if (playerVector.func_72438_d(item) <= 0.5)
			ClientEvents.canPickup = true;
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
}
