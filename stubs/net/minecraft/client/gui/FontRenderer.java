// Stand-in for Minecraft's FontRenderer (Minecraft cannot be had here): records drawn text.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class FontRenderer {
	/** drawString. */
	public int func_78276_b(String text, int x, int y, int color) {
		Tessellator.field_78398_a.drawn.add(String.format("%06x %s @%d,%d", color & 0xffffff, text, x, y));
		return x + func_78256_a(text);
	}

	/** getStringWidth: 6 pixels a character. */
	public int func_78256_a(String text) {
		// Minecraft measures each glyph and skips formatting codes; this counts every character.
		return text.length() * 6;
	}
}
