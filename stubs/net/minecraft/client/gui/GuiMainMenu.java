// Stand-in for Minecraft's main menu (Minecraft cannot be had here).
package net.minecraft.client.gui;

/**
 * Has no buttons, unlike Minecraft's main menu.
 */
public class GuiMainMenu extends GuiScreen {}
