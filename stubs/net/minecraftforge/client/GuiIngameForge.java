// Stand-in for Forge's GuiIngameForge (Forge cannot be had here).
package net.minecraftforge.client;

import net.minecraft.client.gui.Gui;

/**
 * Extends Gui here; Forge's GuiIngameForge extends GuiIngame.
 */
public class GuiIngameForge extends Gui {}
