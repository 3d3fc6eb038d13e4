// Stand-in for Minecraft's client world (Minecraft cannot be had here).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import standin.Host;

public class WorldClient extends World {
	public WorldClient() {
		super(true);
	}

	/** sendQuittingDisconnectingPacket: the server logs the local player out. */
	public void func_72882_A() {
		Host.logout(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
	}
}
