/*
 * Client proxy that, during init, registers ClientEvents on both the Forge and FML event buses and
 * installs ZRenderItem as the renderer for item entities. Its static fields hold the client's
 * request state: the requester's name, two timers, the seconds counter that sizes the banner's
 * bar, and the current group.
 */
package com.dalvatec.friendsandparty.client;

import com.dalvatec.friendsandparty.CommonProxy;
import com.dalvatec.friendsandparty.client.render.ZRenderItem;
import com.dalvatec.friendsandparty.groups.Group;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.util.Timer;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
	/**
	 * An empty string means no pending request. ClientEvents calls isEmpty on it, so it must stay
	 * non-null.
	 */
	public static String incomingRequest = "";

	public static Timer timerToAccept = new Timer();

	public static Timer tickerTimer = new Timer();

	public static int secs = 0;

	public static Group group;

	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new ClientEvents());
		FMLCommonHandler.instance().bus().register(new ClientEvents());
		RenderingRegistry.registerEntityRenderingHandler(EntityItem.class, new ZRenderItem());
	}
}
