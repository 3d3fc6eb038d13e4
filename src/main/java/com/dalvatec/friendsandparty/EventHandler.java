package com.dalvatec.friendsandparty;

import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/**
 * Handlers for the custom player data, kept across death on the server side, and item pickups;
 * the hurt and login/logout handlers have empty bodies.
 */
public class EventHandler {
	/*
	 * CUSTOM PLAYER PROPERTIES
	 **/
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		if (event.entity instanceof EntityPlayer) {
			// Registers only when ExtendedPlayer.get returns null, so a repeated constructing
			// event for the same player does not register twice.
			if(ExtendedPlayer.get((EntityPlayer) event.entity) == null) {
				ExtendedPlayer.register((EntityPlayer) event.entity);
			}
		}
	}
	/*
	 * LIVING DEATH EVENT
	 */
	@SubscribeEvent
	public void onLivingDeathEvent(LivingDeathEvent event) {
		if (!event.entity.field_70170_p.field_72995_K && event.entity instanceof EntityPlayer)
			ExtendedPlayer.saveProxyData((EntityPlayer) event.entity);
	} 

	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event){
		// Loads what the death saved, and sends the player's data to the client on every join.
		if (!event.entity.field_70170_p.field_72995_K && event.entity instanceof EntityPlayer)
			ExtendedPlayer.loadProxyData((EntityPlayer) event.entity);
	}

	@SubscribeEvent(receiveCanceled = true)
	public void onAttackEntityEvent(LivingHurtEvent event) {

	}

	@SubscribeEvent
	public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
	}
	
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
	}
	/*
	 * ON PICKUP ITEM
	 * Items are only picked up while sneaking and standing within 0.5 blocks of them.
	 */
	@SubscribeEvent
	public void onPickupItem(EntityItemPickupEvent event) {
		EntityPlayer player = event.entityPlayer;
			
			// Cancelling the event leaves the item on the ground; pickup goes ahead only when
			// func_70093_af is true and the distance check passes.
			if(player.func_70093_af()) {
	        Vec3 item = Vec3.func_72443_a(event.item.field_70165_t, event.item.field_70163_u, event.item.field_70161_v);
	        Vec3 entitiesVector = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);

		        // An item exactly 0.5 blocks away is still taken.
		        if (entitiesVector.func_72438_d(item) > 0.5) {
		            event.setCanceled(true);
		        }
		       
			} else {
		            event.setCanceled(true);
			}

		}
}
