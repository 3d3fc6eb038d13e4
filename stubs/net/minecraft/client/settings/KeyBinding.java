// Stand-in for Minecraft's KeyBinding (Minecraft cannot be had here).
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
	private final int keyCode;

	public KeyBinding(int keyCode) {
		this.keyCode = keyCode;
	}

	/** getIsKeyPressed. */
	public boolean func_151470_d() {
		return Keyboard.isKeyDown(keyCode);
	}
}
