// Stand-in for Forge's RenderGameOverlayEvent (Forge cannot be had here).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
	public final ScaledResolution resolution;
	public final ElementType type;

	public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
		this.resolution = resolution;
		this.type = type;
	}

	public static enum ElementType {
		/**
		 * Only six element types; Forge's enum also has HOTBAR and others.
		 */
		ALL, HEALTH, ARMOR, FOOD, HEALTHMOUNT, EXPERIENCE
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ScaledResolution resolution, ElementType type) {
			super(resolution, type);
		}
	}
}
