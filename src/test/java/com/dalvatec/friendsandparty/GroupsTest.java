/*
 * Covers groups end to end through the test host: inviting from the group screen, accepting on
 * either side, an owner removing a member, a member leaving, the owner leaving, and the rules on
 * who may invite whom. Other players answer by sending SAnswerGroupRequestPacket under their own
 * name, while the local player answers with Y or N. last() reads the newest packet sent to another
 * player, to check syncs and removals.
 */
package com.dalvatec.friendsandparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvatec.friendsandparty.client.ClientProxy;
import com.dalvatec.friendsandparty.groups.GroupList;
import com.dalvatec.friendsandparty.network.packets.SAnswerFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.SChangeRecieveRequestsPacket;
import com.dalvatec.friendsandparty.network.packets.SFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.groups.CGroupRemovedPacket;
import com.dalvatec.friendsandparty.network.packets.groups.CInviteMemberPacket;
import com.dalvatec.friendsandparty.network.packets.groups.CSyncGroupPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SAnswerGroupRequestPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SInviteMemberPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SLeaveGroupPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import standin.Host;

public class GroupsTest extends HostTestBase {
	private static final SAnswerFriendRequestPacket.EnumAnswerRequest ACCEPT = SAnswerFriendRequestPacket.EnumAnswerRequest.ACCEPT;

	/**
	 * Assumes at least one packet has arrived; on an empty list get(-1) throws.
	 */
	private static IMessage last(EntityPlayerMP player) {
		return player.received.get(player.received.size() - 1);
	}

	/**
	 * Expects the group screen to be open already.
	 */
	private static void inviteFromTheGroupScreen(String name) {
		Host.click("Добавить");
		Host.type(name);
		enter();
	}

	@Test
	public void inviteAndAcceptBothWays() {
		Host.login("Hal", true);
		EntityPlayerMP ivy = Host.login("Ivy", false);
		Host.key(Keyboard.KEY_G, 'g');
		// G opens the group screen before any group exists. By their button colours, Добавить is
		// drawn enabled and Покинуть группу greyed out.
		assertTrue(drawn("e0e0e0 Добавить"));
		assertTrue(drawn("a0a0a0 Покинуть группу"));
		inviteFromTheGroupScreen("Ivy");
		// The invite carries the owner's name. The server created Hal's group when this first
		// invite arrived.
		assertEquals("Hal", ((CInviteMemberPacket) last(ivy)).name);

		Host.sendAs("Ivy", new SAnswerGroupRequestPacket("Hal", ACCEPT));
		assertEquals(Arrays.asList("Hal", "Ivy"), ((CSyncGroupPacket) last(ivy)).group.getMembers());
		// Accepting syncs the group both to the new member and to the owner's local client.
		assertEquals(Arrays.asList("Hal", "Ivy"), ClientProxy.group.getMembers());
		assertTrue(drawn(" Hal @"));
		assertTrue(drawn("(Лидер группы)"));
		assertTrue(drawn(" Ivy @"));

		// The other way round: Jay's invite reaches the local Kay, and Y joins her to his group.
		Host.login("Kay", true);
		Host.login("Jay", false);
		Host.sendAs("Jay", new SInviteMemberPacket("Kay"));
		assertTrue(drawn("Jay, хочет добавить вас в группу."));
		Host.key(Keyboard.KEY_Y, 'y');
		assertEquals(Arrays.asList("Jay", "Kay"), ClientProxy.group.getMembers());
		// The server agrees: Kay's group belongs to Jay.
		assertEquals("Jay", ExtendedPlayer.get(Host.player("Kay")).getGroup().getOwner());
	}

	@Test
	public void theOwnerRemovesAMemberAMemberLeavesTheOwnerLeaves() {
		Host.login("Jon", true);
		EntityPlayerMP kim = Host.login("Kim", false);
		EntityPlayerMP lou = Host.login("Lou", false);
		Host.key(Keyboard.KEY_G, 'g');
		inviteFromTheGroupScreen("Kim");
		Host.sendAs("Kim", new SAnswerGroupRequestPacket("Jon", ACCEPT));
		inviteFromTheGroupScreen("Lou");
		Host.sendAs("Lou", new SAnswerGroupRequestPacket("Jon", ACCEPT));

		// The click selects a member row, and the checks below show it is Kim who is removed.
		Host.click(50, 104);
		Host.click("Удалить");
		// The removed player is told with a CGroupRemovedPacket, while the owner's view resyncs
		// without Kim.
		assertTrue(last(kim) instanceof CGroupRemovedPacket);
		assertEquals(Arrays.asList("Jon", "Lou"), ClientProxy.group.getMembers());

		// A leaving member names themself and sends the group copy the local client holds.
		Host.sendAs("Lou", new SLeaveGroupPacket(ClientProxy.group, "Lou"));
		assertTrue(last(lou) instanceof CGroupRemovedPacket);
		assertNull(ExtendedPlayer.get(lou).getGroup());
		// Jon is left alone, and a group with one member still exists.
		assertEquals(Arrays.asList("Jon"), ClientProxy.group.getMembers());

		Host.sendAs("Jon", new SInviteMemberPacket("Kim"));
		Host.sendAs("Kim", new SAnswerGroupRequestPacket("Jon", ACCEPT));
		Host.key(Keyboard.KEY_G, 'g');
		// When the owner leaves, the whole group goes: Kim is told, the local copy is cleared, and
		// the server no longer finds it by owner.
		Host.click("Покинуть группу");
		assertTrue(last(kim) instanceof CGroupRemovedPacket);
		assertNull(ClientProxy.group);
		assertNull(GroupList.getGroupByOwner("Jon"));
	}

	@Test
	public void onlyTheOwnerInvitesOnlyThoseFreeAndReceivingAndFriendRequestsStillWork() {
		Host.login("Max", true);
		Host.login("Ned", false);
		EntityPlayerMP oli = Host.login("Oli", false);
		EntityPlayerMP pam = Host.login("Pam", false);
		// Ned has no group, so his invite creates one, and Oli joins it by accepting.
		Host.sendAs("Ned", new SInviteMemberPacket("Oli"));
		Host.sendAs("Oli", new SAnswerGroupRequestPacket("Ned", ACCEPT));
		Host.sendAs("Pam", new SChangeRecieveRequestsPacket(false));
		pam.received.clear();

		// Three invites, all refused. Oli is a member of Ned's group but not its owner. Oli is
		// already in a group when Max invites. Pam has turned requests off.
		Host.sendAs("Oli", new SInviteMemberPacket("Max"));
		Host.sendAs("Max", new SInviteMemberPacket("Oli"));
		Host.sendAs("Ned", new SInviteMemberPacket("Pam"));
		assertEquals("", ClientProxy.incomingRequest);
		// Oli's newest packet is still the group sync from joining, so no invite reached her.
		assertTrue(last(oli) instanceof CSyncGroupPacket);
		assertTrue(pam.received.isEmpty());

		// N on a group invite clears the group the invite brought.
		Host.sendAs("Max", new SLeaveGroupPacket(ClientProxy.group, "Max"));
		// Max leaves first because his refused invite to Oli still made him owner of a new group,
		// and he can only be invited while in no group.
		Host.sendAs("Ned", new SInviteMemberPacket("Max"));
		// A second invite while one is pending is declined and leaves the first in place.
		Host.sendAs("Pam", new SInviteMemberPacket("Max"));
		assertEquals("Ned", ClientProxy.incomingRequest);
		Host.key(Keyboard.KEY_N, 'n');
		assertNull(ClientProxy.group);
		// Ned's group is unchanged by the decline.
		assertEquals(Arrays.asList("Ned", "Oli"), GroupList.getGroupByOwner("Ned").getMembers());

		// A member of a group still answers a friend request as one.
		Host.sendAs("Ned", new SInviteMemberPacket("Max"));
		// Y joins Max to Ned's group.
		Host.key(Keyboard.KEY_Y, 'y');
		Host.sendAs("Oli", new SFriendRequestPacket("Max"));
		assertTrue(drawn("Oli, хочет добавить вас в друзья."));
		Host.key(Keyboard.KEY_Y, 'y');
		assertTrue(ExtendedPlayer.get(oli).hasFriend("Max"));
		// Accepting a friend request leaves group membership as it was.
		assertEquals("Ned", ExtendedPlayer.get(Host.player("Max")).getGroup().getOwner());
	}
}
