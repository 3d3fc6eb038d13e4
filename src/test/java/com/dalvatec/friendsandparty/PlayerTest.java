/*
 * Checks behaviour tied to the player entity and the client: friends kept across logout, death and
 * loading a save without the mod's tag; items picked up only while sneaking close by, with the
 * matching hint; the exit menu's countdown and its creative shortcut; and per-tick limits on view
 * settings.
 */
package com.dalvatec.friendsandparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvatec.friendsandparty.client.gui.GuiExitMenu;
import com.dalvatec.friendsandparty.network.packets.SAnswerFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.SKillMePlzPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import java.util.Set;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import standin.Host;

public class PlayerTest extends HostTestBase {
	private static final String HINT = "Нажмите [LSHIFT], чтобы подобрать предмет!";

	@Test
	public void friendsStayAcrossLogoutAndDeath() {
		Host.login("Quinn", true);
		Host.login("Rex", false);
		Host.sendAs("Rex", new SAnswerFriendRequestPacket("Quinn", SAnswerFriendRequestPacket.EnumAnswerRequest.ACCEPT));
		// Logging out and back in must restore the friend list from saved data.
		Host.logout("Quinn");
		Host.login("Quinn", true);
		assertTrue(ExtendedPlayer.get(mc.field_71439_g).hasFriend("Rex"));

		EntityPlayerMP quinn = Host.player("Quinn");
		// The server kills the player who sends this packet. Respawning creates a new player
		// entity, which must get the friends back on both server and client.
		Main.networkDispatcher.network.sendToServer(new SKillMePlzPacket());
		assertTrue(quinn.field_70128_L);
		Host.respawn("Quinn");
		assertTrue(ExtendedPlayer.get(Host.player("Quinn")).hasFriend("Rex"));
		assertTrue(ExtendedPlayer.get(mc.field_71439_g).hasFriend("Rex"));

		// A save from before the mod, without its tag, loads and keeps what the player has.
		Host.player("Quinn").func_70020_e(new NBTTagCompound());
		assertTrue(ExtendedPlayer.get(Host.player("Quinn")).hasFriend("Rex"));
	}

	@Test
	public void itemsArePickedUpOnlyWhileSneakingWithinHalfABlockAndTheHintFollows() {
		EntityPlayerMP sam = Host.login("Sam", true);
		// The offsets 0.4 and 0.6 fall on either side of the 0.5-block pickup limit.
		EntityItem near = Host.dropItem(0.4, 0, 0);
		EntityItem far = Host.dropItem(0, 0, 0.6);
		// Without sneaking, touching the item does not pick it up, even when it is near.
		near.func_70100_b_(sam);
		assertFalse(near.field_70128_L);
		// Once sneaking, the far item still stays and only the near one is taken.
		sam.func_70095_a(true);
		far.func_70100_b_(sam);
		assertFalse(far.field_70128_L);
		near.func_70100_b_(sam);
		assertTrue(near.field_70128_L);

		assertTrue(drawn(HINT));
		// Moving 5 blocks away and running one tick clears the hint.
		Host.move("Sam", 5, 0, 0);
		Host.tick();
		assertFalse(drawn(HINT));
	}

	@Test
	public void theExitMenuCountsDownThenLeavesToTheMainMenu() throws InterruptedException {
		Host.login("Tom", true);
		// With the creative flag set, ESC leaves no screen open.
		mc.field_71439_g.field_71075_bZ.field_75098_d = true;
		Host.key(Keyboard.KEY_ESCAPE, (char) 27);
		assertNull(mc.field_71462_r);
		mc.field_71439_g.field_71075_bZ.field_75098_d = false;
		// These are the threads alive before the menu opens, used to pick out the timer threads it
		// starts.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		// The menu is opened and closed twice, and every timer thread started along the way must
		// end.
		backToGame();
		backToGame();
		assertNull(mc.field_71462_r);
		// Closing the menu ends its timer thread.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
				thread.join(1000);
				assertFalse(thread.isAlive());
			}

		Host.key(Keyboard.KEY_ESCAPE, (char) 27);
		Host.click("Начать выход из игры");
		Thread.sleep(300);
		// After 0.3 s the greyed button reads 14 seconds in red. After 15 more seconds it offers
		// the exit.
		assertTrue(drawn("a0a0a0 \u00a7cВыход из игры через 14 секунд"));
		Thread.sleep(15000);
		Host.click("Выход из игры доступен!");
		// Leaving returns to the main menu, unloads the client world and removes Tom from the
		// server.
		assertTrue(mc.field_71462_r instanceof GuiMainMenu);
		assertNull(mc.field_71441_e);
		assertNull(Host.player("Tom"));

		// In creative mode the same button leaves at once.
		Host.login("Tom", true);
		Host.key(Keyboard.KEY_ESCAPE, (char) 27);
		mc.field_71439_g.field_71075_bZ.field_75098_d = true;
		Host.click("Начать выход из игры");
		assertTrue(mc.field_71462_r instanceof GuiMainMenu);
	}

	@Test
	public void eachClientTickKeepsRenderDistanceGammaAndHitboxes() {
		Host.login("Uma", true);
		// A render distance of 2 and a gamma of 3 are set out of range here, along with hitbox
		// drawing. One client tick must put them back to 5 and 1 and switch the hitboxes off.
		mc.field_71474_y.field_151451_c = 2;
		mc.field_71474_y.field_74333_Y = 3.0F;
		RenderManager.field_85095_o = true;
		Host.tick();
		assertEquals(5, mc.field_71474_y.field_151451_c);
		assertEquals(1.0F, mc.field_71474_y.field_74333_Y, 0);
		assertFalse(RenderManager.field_85095_o);
	}
}
