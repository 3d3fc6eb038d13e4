// Stand-in for Minecraft's RenderManager (Minecraft cannot be had here).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
	/** debugBoundingBox, the hitbox display. */
	public static boolean field_85095_o;
	/** Stand-in only: the renderer of each entity class. */
	public static final Map<Class, Render> renderers = new HashMap<Class, Render>();
}
