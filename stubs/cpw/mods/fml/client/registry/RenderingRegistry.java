// Stand-in for FML's RenderingRegistry (FML cannot be had here).
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

public class RenderingRegistry {
	public static void registerEntityRenderingHandler(Class entityClass, Render renderer) {
		// Unlike FML, the renderer is never given its render manager.
		RenderManager.renderers.put(entityClass, renderer);
	}
}
