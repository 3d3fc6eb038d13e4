/*
 * Constant strings for the mod id, the version number and the name.
 */
package com.dalvatec.friendsandparty;

public class Utils {
	public static final String MODID = "CraftZF&P";
	public static final String VERSION = "1.0.0";
	public static final String NAME = "craftzsmarhud";
}
