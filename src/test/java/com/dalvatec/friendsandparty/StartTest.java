/*
 * Checks that loading the mod chose the client proxy and installed ZRenderItem for dropped items.
 * It also checks that packets reach their handlers through the channel in both directions.
 */
package com.dalvatec.friendsandparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvatec.friendsandparty.client.ClientProxy;
import com.dalvatec.friendsandparty.client.render.ZRenderItem;
import com.dalvatec.friendsandparty.network.packets.CFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.SChangeRecieveRequestsPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import standin.Host;

public class StartTest extends HostTestBase {

	@Test
	public void mainLoadsAndPacketsReachTheirHandlersThroughTheChannel() {
		assertTrue(Main.proxy instanceof ClientProxy);
		assertTrue(RenderManager.renderers.get(EntityItem.class) instanceof ZRenderItem);
		Host.login("Anna", true);
		Host.login("Boris", false);

		Main.networkDispatcher.network.sendToServer(new SChangeRecieveRequestsPacket(false));
		// The local player's toggle went through sendToServer and reached the server handler.
		assertFalse(ExtendedPlayer.get(Host.player("Anna")).isRecieveRequests());

		Main.networkDispatcher.network.sendTo(new CFriendRequestPacket("Boris"), Host.player("Anna"));
		// A server-to-client request is recorded on the client as the incoming request.
		assertEquals("Boris", ClientProxy.incomingRequest);
		Host.key(Keyboard.KEY_N, 'n');
	}
}
