// Stand-in for Minecraft's Gui (Minecraft cannot be had here): rectangles and text are recorded
// in the frame's Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class Gui {
	/** drawRect. */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		Tessellator.field_78398_a.drawn.add(String.format("rect %d,%d-%d,%d %08x", left, top, right, bottom, color));
	}

	/** drawString. */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		// Minecraft draws this with a shadow.
		font.func_78276_b(text, x, y, color);
	}
}
