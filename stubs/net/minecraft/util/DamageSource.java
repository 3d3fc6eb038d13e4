// Stand-in for Minecraft's DamageSource (Minecraft cannot be had here).
package net.minecraft.util;

public class DamageSource {
	/** outOfWorld. */
	public static final DamageSource field_76380_i = new DamageSource();
}
