// Stand-in for Minecraft's ScaledResolution (Minecraft cannot be had here).
package net.minecraft.client.gui;

public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** getScaledWidth. */
	public int func_78326_a() {
		// Returned unscaled; Minecraft divides by the GUI scale.
		return width;
	}

	/** getScaledHeight. */
	public int func_78328_b() {
		return height;
	}
}
