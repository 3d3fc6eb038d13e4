// Stand-in for Minecraft's integrated server (Minecraft cannot be had here).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

public class MinecraftServer {
	private static final MinecraftServer INSTANCE = new MinecraftServer();
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();
	/** Stand-in only: the server's world, and the chat lines that reached it. */
	public final World world = new World(false);
	public final List<String> chat = new ArrayList<String>();

	/** getServer. */
	public static MinecraftServer func_71276_C() {
		return INSTANCE;
	}

	/** getConfigurationManager. */
	public ServerConfigurationManager func_71203_ab() {
		return configurationManager;
	}
}
