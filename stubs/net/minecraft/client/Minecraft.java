// Stand-in for Minecraft's client (Minecraft cannot be had here): the local player, its world,
// settings, font and the open screen.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** displayGuiScreen: closes the open screen, then sizes and initialises the new one (427 x 240, the scaled size). */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		// Null with no world leaves no screen; Minecraft opens its main menu.
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	/** setIngameFocus. */
	public void func_71381_h() {
	}

	/** loadWorld: null unloads the world and the player. */
	public void func_71403_a(WorldClient world) {
		field_71441_e = world;
		if (world == null)
			field_71439_g = null;
	}
}
