// Stand-in for Minecraft's GuiTextField (Minecraft cannot be had here): types only when focused and
// enabled, takes focus from clicks.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
	private final FontRenderer font;
	private final int x, y, width, height;
	private String text = "";
	private boolean focused, enabled = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** setFocused. */
	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	/** setEnabled. */
	public void func_146184_c(boolean enabled) {
		this.enabled = enabled;
	}

	/** getText. */
	public String func_146179_b() {
		return text;
	}

	/** setText. */
	public void func_146180_a(String text) {
		this.text = text;
	}

	/** textboxKeyTyped: backspace deletes, printable characters are written. */
	public boolean func_146201_a(char c, int keyCode) {
		if (!focused || !enabled)
			return false;
		// No cursor, selection or 32-character limit here; Minecraft's field has all three.
		if (keyCode == 14 && !text.isEmpty())
			text = text.substring(0, text.length() - 1);
		else if (c >= ' ' && c != 127 && c != '\u00a7')
			text += c;
		return true;
	}

	/** mouseClicked: a click inside focuses the field, one outside unfocuses it. */
	public void func_146192_a(int mouseX, int mouseY, int button) {
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	/** drawTextBox. */
	public void func_146194_f() {
		func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, -6250336);
		font.func_78276_b(text, x + 4, y + (height - 8) / 2, enabled ? 14737632 : 7368816);
	}
}
