/*
 * Delivers a group invite to a client together with a copy of the group, and runs the same
 * 30-second answer window as friend requests. The handler shares ClientProxy.incomingRequest, secs
 * and both timers with CFriendRequestPacket, so a pending friend request makes any invite be
 * declined at once, and the other way round. Declines go back as SAnswerGroupRequestPacket.
 */
package com.dalvatec.friendsandparty.network.packets.groups;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.client.ClientProxy;
import com.dalvatec.friendsandparty.groups.Group;
import com.dalvatec.friendsandparty.network.packets.SAnswerFriendRequestPacket;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.Timer;
import java.util.TimerTask;

public class CInviteMemberPacket implements IMessage {

    /**
     * Sent back in the answer, where the server's handler passes it as the owner to
     * GroupList.addMemberToGroup.
     */
    public String name;
    /**
     * Copy of the group, rebuilt on the client through loadFromNBT.
     */
    public Group group;

    public CInviteMemberPacket(){}

    public CInviteMemberPacket(String name, Group group){
        this.name = name;
        this.group = group;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read order must match toBytes: name first, then the group tag.
        this.name = ByteBufUtils.readUTF8String(buf);
        this.group = Group.loadFromNBT(ByteBufUtils.readTag(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.name);
        ByteBufUtils.writeTag(buf, group.saveToNBT());
    }

    public static class Handler implements IMessageHandler {

        @SideOnly(Side.CLIENT)
        public IMessage onMessage(final CInviteMemberPacket message, MessageContext ctx) {
            if (!ClientProxy.incomingRequest.isEmpty()) {
                Main.networkDispatcher.network.sendToServer(new SAnswerGroupRequestPacket(message.name, SAnswerFriendRequestPacket.EnumAnswerRequest.DECLINE));
                return null;
            }

            ClientProxy.incomingRequest = message.name;
            ClientProxy.secs = 30;
            // The invited group is stored before any answer, so ClientProxy.group holds it while
            // the invite is pending; the timeout clears it again.
            ClientProxy.group = message.group;
            ClientProxy.timerToAccept = new Timer();
            ClientProxy.tickerTimer = new Timer();

            ClientProxy.timerToAccept.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Declines the name held in incomingRequest when the timer fires, 30 seconds
                    // after the invite.
                    Main.networkDispatcher.network.sendToServer(new SAnswerGroupRequestPacket(ClientProxy.incomingRequest, SAnswerFriendRequestPacket.EnumAnswerRequest.DECLINE));
                    ClientProxy.incomingRequest = "";
                    ClientProxy.group = null;
                    ClientProxy.timerToAccept.cancel();
                }
            }, 30*1000);

            ClientProxy.tickerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Same countdown as friend requests: secs becomes 29 on the first, immediate
                    // run and reaches 0 about 29 seconds in, when the ticker cancels itself.
                    ClientProxy.secs--;
                    if(ClientProxy.incomingRequest.isEmpty()) {
                        ClientProxy.tickerTimer.cancel();
                        ClientProxy.timerToAccept.cancel();
                    }
                    if (ClientProxy.secs == 0)
                        ClientProxy.tickerTimer.cancel();
                }
            }, 0, 1000L);

            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((CInviteMemberPacket) message, ctx);
        }
    }
}
