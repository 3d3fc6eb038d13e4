package com.dalvatec.friendsandparty;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class CommonProxy {

	/**
	 * Keyed by save name; only CommonProxy reads or writes this map.
	 */
	private static final Map extendedEntityData = new HashMap(); // <Save key, data>

	public void init(FMLInitializationEvent event) {
	}

	/**
	 * Replaces any data already stored under the name, so only the latest save waits to be taken.
	 */
	public static void storeEntityData(String name, NBTTagCompound compound) {
		extendedEntityData.put(name, compound);
	}

	/**
	 * Hands the stored data back once, so a later login does not load it again.
	 */
	public static NBTTagCompound getEntityData(String name) {
		return (NBTTagCompound) extendedEntityData.remove(name);
	}
}
