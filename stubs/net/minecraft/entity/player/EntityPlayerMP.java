// Stand-in for Minecraft's server-side player (Minecraft cannot be had here).
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	/** Stand-in only: the packets sent to this player's client when it is not the local one. */
	public final List<IMessage> received = new ArrayList<IMessage>();

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}
}
