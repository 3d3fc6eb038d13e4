// Stand-in for FML's GuiScrollingList (FML cannot be had here): draws its rows, and picks the row
// under the mouse when drawn while the host's left button is down, as the real list polls it.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;

public abstract class GuiScrollingList {
	/** Stand-in only: the host's left mouse button. */
	public static boolean mouseDown;
	private final int top, bottom, left, right, slotHeight;

	public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = left + width;
		this.slotHeight = entryHeight;
	}

	protected abstract int getSize();

	protected abstract void elementClicked(int index, boolean doubleClick);

	protected abstract boolean isSelected(int index);

	protected abstract void drawBackground();

	protected abstract void drawSlot(int slotIndex, int entryRight, int slotTop, int slotBuffer, Tessellator tessellator);

	public void actionPerformed(GuiButton button) {
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		int index = (mouseY - top - 4) / slotHeight;
		if (mouseDown && mouseX >= left && mouseX < right && mouseY >= top + 4 && mouseY < bottom && index < getSize())
			elementClicked(index, false);
		drawBackground();
		for (int i = 0; i < getSize(); i++)
			if (top + 4 + i * slotHeight < bottom)
				drawSlot(i, right, top + 4 + i * slotHeight, slotHeight - 4, Tessellator.field_78398_a);
	}
}
