package com.dalvatec.friendsandparty;

import com.dalvatec.friendsandparty.client.ClientProxy;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.lwjgl.input.Keyboard;

import standin.Host;

/**
 * Starts the mod once on the stand-in host and logs everybody out before each test; each test
 * uses names of its own, since saved data and groups outlive a logout.
 */
public abstract class HostTestBase {
	protected static final Minecraft mc = Minecraft.func_71410_x();

	@Before
	public void resetHost() {
		Host.start();
		// Iterates over a copy, because a logout removes the player from the list being walked.
		for (EntityPlayerMP player : new ArrayList<EntityPlayerMP>(MinecraftServer.func_71276_C().func_71203_ab().field_72404_b))
			Host.logout(player.func_70005_c_());
		// Any screen left open, the pending request and the group are client statics that would
		// otherwise carry into the next test.
		mc.func_147108_a(null);
		ClientProxy.incomingRequest = "";
		ClientProxy.group = null;
	}

	/**
	 * True if the text appears anywhere in any line of the current frame.
	 */
	protected static boolean drawn(String text) {
		for (String line : Host.frame())
			if (line.contains(text))
				return true;
		return false;
	}

	/** ESC opens the exit menu, whose first button goes back to the game. */
	protected static void backToGame() {
		Host.key(Keyboard.KEY_ESCAPE, (char) 27);
		Host.click("Вернуться в игру");
	}

	protected static void enter() {
		Host.key(Keyboard.KEY_RETURN, '\r');
	}
}
