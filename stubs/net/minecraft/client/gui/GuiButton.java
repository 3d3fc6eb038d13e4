// Stand-in for Minecraft's GuiButton (Minecraft cannot be had here).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	/** id, xPosition, yPosition, width, height. */
	public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
	/** displayString. */
	public String field_146126_j;
	/** enabled. */
	public boolean field_146124_l = true;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	/** drawButton: the label in the game's colours, grey when disabled. */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		// The label starts at the centre; Minecraft centres it by its width.
		func_73731_b(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2,
				field_146124_l ? 14737632 : 10526880);
	}

	/** mousePressed: true when enabled and hit. */
	public boolean func_146116_c(Minecraft mc, int x, int y) {
		return field_146124_l && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f
				&& y < field_146129_i + field_146121_g;
	}
}
