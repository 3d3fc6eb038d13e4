// Stand-in for Minecraft's ServerConfigurationManager (Minecraft cannot be had here).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager {
	/** playerEntityList. */
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

	/** The online player of that name, or null. */
	public EntityPlayerMP func_152612_a(String name) {
		// Case-sensitive here; Minecraft ignores case.
		for (EntityPlayerMP player : field_72404_b)
			if (player.func_70005_c_().equals(name))
				return player;
		return null;
	}
}
