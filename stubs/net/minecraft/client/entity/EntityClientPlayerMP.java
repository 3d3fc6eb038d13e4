// Stand-in for Minecraft's local player (Minecraft cannot be had here).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
	public EntityClientPlayerMP(World world, String name) {
		super(world, name);
	}

	/** sendChatMessage: the line reaches the integrated server. */
	public void func_71165_d(String message) {
		// A line starting with a slash is still kept as chat; Minecraft runs it as a command.
		MinecraftServer.func_71276_C().chat.add("<" + func_70005_c_() + "> " + message);
	}
}
