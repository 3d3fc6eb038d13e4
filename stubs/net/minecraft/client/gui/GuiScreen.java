// Stand-in for Minecraft's GuiScreen (Minecraft cannot be had here): a click reaches the enabled
// button it hits, ESC closes the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	/** mc. */
	public Minecraft field_146297_k;
	/** width, height. */
	public int field_146294_l, field_146295_m;
	/** buttonList; public in the stand-in so the host can find a button by its label. */
	public List field_146292_n = new ArrayList();
	/** fontRendererObj. */
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution. */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui. */
	public void func_73866_w_() {
	}

	/** onGuiClosed. */
	public void func_146281_b() {
	}

	/** drawScreen. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : field_146292_n)
			((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	/** keyTyped. */
	protected void func_73869_a(char c, int keyCode) {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
			field_146297_k.func_71381_h();
		}
	}

	/** mouseClicked. */
	protected void func_73864_a(int x, int y, int mouseButton) {
		// Minecraft also plays the click sound and remembers the button for the release.
		for (int i = 0; mouseButton == 0 && i < field_146292_n.size(); i++)
			if (((GuiButton) field_146292_n.get(i)).func_146116_c(field_146297_k, x, y))
				func_146284_a((GuiButton) field_146292_n.get(i));
	}

	/** actionPerformed. */
	protected void func_146284_a(GuiButton button) {
	}

	/** drawDefaultBackground. */
	public void func_146276_q_() {
	}

	/** doesGuiPauseGame. */
	public boolean func_73868_f() {
		return true;
	}

	/** Stand-in only: the host's key press on this screen. */
	public void key(char c, int keyCode) {
		func_73869_a(c, keyCode);
	}

	/** Stand-in only: the host's left click on this screen. */
	public void click(int x, int y) {
		func_73864_a(x, y, 0);
	}
}
