/*
 * Opens the mod's single network channel and registers every packet type with its handler. Each
 * registration takes the next number from discriminator, starting at 0, so the order of these
 * calls fixes each packet's id: CFriendRequestPacket is 0, CSyncGroupPacket 4,
 * SFriendRequestPacket 5 and SRemoveFromGroupPacket 13. Types starting with C are registered for
 * Side.CLIENT and those starting with S for Side.SERVER, the side whose handler receives them.
 */
package com.dalvatec.friendsandparty.network;

import com.dalvatec.friendsandparty.Utils;
import com.dalvatec.friendsandparty.network.packets.CFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.CSyncPropsPacket;
import com.dalvatec.friendsandparty.network.packets.SAnswerFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.SChangeRecieveRequestsPacket;
import com.dalvatec.friendsandparty.network.packets.SFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.SKillMePlzPacket;
import com.dalvatec.friendsandparty.network.packets.SRemoveFriendPacket;
import com.dalvatec.friendsandparty.network.packets.groups.CGroupRemovedPacket;
import com.dalvatec.friendsandparty.network.packets.groups.CInviteMemberPacket;
import com.dalvatec.friendsandparty.network.packets.groups.CSyncGroupPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SAnswerGroupRequestPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SInviteMemberPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SLeaveGroupPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SRemoveFromGroupPacket;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class NetworkDispatcher {
    /**
     * Next id to hand out; field initializers run before the constructor body, so it is 0 and
     * network already exists when registration starts.
     */
    int discriminator = 0;
    /**
     * Channel named by Utils.MODID; other classes send through this public field via
     * Main.networkDispatcher.
     */
    public SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel(Utils.MODID);

    public NetworkDispatcher(){
        // The ids travel with each packet to pick its class on the receiving end, so both ends
        // must register in this same order; inserting or reordering a line here shifts every later
        // id.
        network.registerMessage((Class) CFriendRequestPacket.Handler.class, CFriendRequestPacket.class, discriminator++, Side.CLIENT);
        network.registerMessage((Class) CSyncPropsPacket.Handler.class, CSyncPropsPacket.class, discriminator++, Side.CLIENT);
        network.registerMessage((Class) CGroupRemovedPacket.Handler.class, CGroupRemovedPacket.class, discriminator++, Side.CLIENT);
        network.registerMessage((Class) CInviteMemberPacket.Handler.class, CInviteMemberPacket.class, discriminator++, Side.CLIENT);
        network.registerMessage((Class) CSyncGroupPacket.Handler.class, CSyncGroupPacket.class, discriminator++, Side.CLIENT);
        // Ids 5 to 13 are the server-handled packets, which clients send with sendToServer.
        network.registerMessage((Class) SFriendRequestPacket.Handler.class, SFriendRequestPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SAnswerFriendRequestPacket.Handler.class, SAnswerFriendRequestPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SRemoveFriendPacket.Handler.class, SRemoveFriendPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SChangeRecieveRequestsPacket.Handler.class, SChangeRecieveRequestsPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SKillMePlzPacket.Handler.class, SKillMePlzPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SInviteMemberPacket.Handler.class, SInviteMemberPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SAnswerGroupRequestPacket.Handler.class, SAnswerGroupRequestPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SLeaveGroupPacket.Handler.class, SLeaveGroupPacket.class, discriminator++, Side.SERVER);
        network.registerMessage((Class) SRemoveFromGroupPacket.Handler.class, SRemoveFromGroupPacket.class, discriminator++, Side.SERVER);
    }
}
