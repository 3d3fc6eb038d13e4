// Stand-in for Minecraft's World (Minecraft cannot be had here): spawning posts
// EntityJoinWorldEvent.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
	/** isRemote. */
	public final boolean field_72995_K;
	/** loadedEntityList. */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();

	public World(boolean remote) {
		field_72995_K = remote;
	}

	/** spawnEntityInWorld. */
	public boolean func_72838_d(Entity entity) {
		// A cancelled join stops every entity here, players included, whereas Minecraft still
		// spawns a player whose join is cancelled.
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity)))
			return false;
		field_72996_f.add(entity);
		return true;
	}

	/** getPlayerEntityByName. */
	public EntityPlayer func_72924_a(String name) {
		for (Entity entity : field_72996_f)
			if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_70005_c_().equals(name))
				return (EntityPlayer) entity;
		return null;
	}
}
