/*
 * Drives the friend features end to end through the test host. Alice sends a request from the
 * friend list screen and accepts one with Y. Carl messages and removes a friend and turns off
 * incoming requests. The server's forwarding rules and the N key are checked last. Each test logs
 * in one local player, whose keys and screens are driven, and other players whose received packet
 * lists are inspected.
 */
package com.dalvatec.friendsandparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvatec.friendsandparty.client.ClientProxy;
import com.dalvatec.friendsandparty.client.gui.GuiFriendList;
import com.dalvatec.friendsandparty.network.packets.CFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.SAnswerFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.SChangeRecieveRequestsPacket;
import com.dalvatec.friendsandparty.network.packets.SFriendRequestPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import standin.Host;

public class FriendsTest extends HostTestBase {

	@Test
	public void requestFromTheListAndAcceptWithY() {
		Host.login("Alice", true);
		EntityPlayerMP bob = Host.login("Bob", false);
		// Clearing first means the emptiness check below sees only what the list screen sends.
		bob.received.clear();

		Host.key(Keyboard.KEY_F, 'f');
		assertTrue(mc.field_71462_r instanceof GuiFriendList);
		Host.click("Добавить");
		// Pressing Enter with the name field still empty must send nothing, which the next line
		// checks.
		enter();
		assertTrue(bob.received.isEmpty());
		Host.type("Bob");
		enter();
		assertEquals("Alice", ((CFriendRequestPacket) bob.received.get(0)).name);
		backToGame();

		Host.sendAs("Bob", new SFriendRequestPacket("Alice"));
		Host.key(45, 'x');
		assertTrue(drawn("Bob, хочет добавить вас в друзья. Нажмите [Y]"));
		// This checks that the prompt's background rectangle, starting at 0,20, is drawn.
		assertTrue(drawn("rect 0,20-"));
		Host.key(Keyboard.KEY_Y, 'y');

		// Y sends the acceptance. Both sides gain the friend, and the prompt goes away.
		assertTrue(ExtendedPlayer.get(Host.player("Alice")).hasFriend("Bob"));
		assertTrue(ExtendedPlayer.get(bob).hasFriend("Alice"));
		assertFalse(drawn("хочет добавить"));
		Host.key(Keyboard.KEY_F, 'f');
		assertTrue(drawn(" Bob @"));
		assertTrue(drawn("(Онлайн)"));
	}

	@Test
	public void removeMessageAndTheReceiveToggle() {
		Host.login("Carl", true);
		EntityPlayerMP dana = Host.login("Dana", false);
		// An accept packet on its own makes the two players friends, which the test uses as a
		// quick setup.
		Host.sendAs("Carl", new SAnswerFriendRequestPacket("Dana", SAnswerFriendRequestPacket.EnumAnswerRequest.ACCEPT));
		Host.key(Keyboard.KEY_F, 'f');

		Host.click(50, 54);
		Host.click(200, 125);
		Host.type("hi");
		enter();
		// The message typed after the two clicks reaches the server as a /m chat command from
		// Carl.
		assertTrue(MinecraftServer.func_71276_C().chat.contains("<Carl> /m Dana hi"));

		Host.click("Удалить");
		assertTrue(ExtendedPlayer.get(mc.field_71439_g).getFriends().isEmpty());
		// Dana is online, so the removal clears her side as well.
		assertTrue(ExtendedPlayer.get(dana).getFriends().isEmpty());

		Host.click("Получаю запросы: Да");
		// After the toggle, the server drops Dana's request, so no incoming request is recorded.
		assertTrue(drawn("Получаю запросы: Нет"));
		Host.sendAs("Dana", new SFriendRequestPacket("Carl"));
		assertEquals("", ClientProxy.incomingRequest);
	}

	@Test
	public void theServerForwardsOnlyToAnOnlineOtherNonFriendWhoReceives() {
		Host.login("Eve", true);
		EntityPlayerMP finn = Host.login("Finn", false);
		EntityPlayerMP gus = Host.login("Gus", false);
		Host.sendAs("Gus", new SAnswerFriendRequestPacket("Finn", SAnswerFriendRequestPacket.EnumAnswerRequest.ACCEPT));
		Host.sendAs("Gus", new SChangeRecieveRequestsPacket(false));
		// The packet lists are cleared after setup, so the accept and the toggle's own traffic are
		// not counted.
		finn.received.clear();
		gus.received.clear();

		// Four requests, each refused for a different reason: no such player online, a request to
		// oneself, players who are already friends (Gus and Finn), and a receiver who has turned
		// requests off (Gus).
		Host.sendAs("Finn", new SFriendRequestPacket("Nobody"));
		Host.sendAs("Finn", new SFriendRequestPacket("Finn"));
		Host.sendAs("Gus", new SFriendRequestPacket("Finn"));
		Host.sendAs("Eve", new SFriendRequestPacket("Gus"));
		assertTrue(finn.received.isEmpty());
		assertTrue(gus.received.isEmpty());

		// N declines: nobody becomes a friend.
		Host.sendAs("Finn", new SFriendRequestPacket("Eve"));
		// Finn's request to the local player Eve gets through and is now pending.
		assertEquals("Finn", ClientProxy.incomingRequest);
		// A second request while one is pending is declined and leaves the first in place.
		Host.sendAs("Gus", new SFriendRequestPacket("Eve"));
		assertEquals("Finn", ClientProxy.incomingRequest);
		Host.key(Keyboard.KEY_N, 'n');
		assertEquals("", ClientProxy.incomingRequest);
		assertFalse(ExtendedPlayer.get(finn).hasFriend("Eve"));
		// After N, neither side holds the friendship.
		assertFalse(ExtendedPlayer.get(Host.player("Eve")).hasFriend("Finn"));
	}
}
