// Stand-in for Minecraft's GameSettings (Minecraft cannot be had here).
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	/** keyBindPlayerList. */
	public KeyBinding field_74321_H = new KeyBinding(Keyboard.KEY_TAB);
	/** renderDistanceChunks. */
	public int field_151451_c = 8;
	/** gammaSetting. */
	public float field_74333_Y = 0.5F;
}
