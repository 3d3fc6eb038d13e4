/*
 * Registers the mod with FML. preInit builds the network dispatcher, and packet handlers reach it
 * through the static networkDispatcher field. init then registers one EventHandler on both the
 * Forge and FML event buses and passes the event to whichever proxy @SidedProxy chose for this
 * side.
 */
package com.dalvatec.friendsandparty;

import com.dalvatec.friendsandparty.network.NetworkDispatcher;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = Utils.MODID, name = Utils.NAME, version = Utils.VERSION)
public class Main {

	@SidedProxy(clientSide = "com.dalvatec.friendsandparty.client.ClientProxy", serverSide = "com.dalvatec.friendsandparty.CommonProxy")
	public static CommonProxy proxy;

	public static NetworkDispatcher networkDispatcher;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		networkDispatcher = new NetworkDispatcher();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		EventHandler eventHandler = new EventHandler();
		MinecraftForge.EVENT_BUS.register(eventHandler);
		// The same EventHandler instance goes on both buses, so Forge and FML events reach one
		// object.
		FMLCommonHandler.instance().bus().register(eventHandler);
		proxy.init(event);
	}
}
