// Stand-in for Minecraft's PlayerCapabilities (Minecraft cannot be had here).
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** isCreativeMode. */
	public boolean field_75098_d;
}
