// Stand-in for Forge's MinecraftForge (Forge cannot be had here): holds the Forge event bus.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/**
 * Holds only the main bus; Forge also has TERRAIN_GEN_BUS and ORE_GEN_BUS.
 */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
