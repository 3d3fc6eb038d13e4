/*
 * Delivers a friend request to a client and runs its 30-second answer window. The handler keeps at
 * most one pending request in ClientProxy.incomingRequest, declines any request that arrives while
 * one is pending, and starts two timers: one declines on timeout, the other counts
 * ClientProxy.secs down once a second.
 */
package com.dalvatec.friendsandparty.network.packets;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.client.ClientProxy;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.Timer;
import java.util.TimerTask;

public class CFriendRequestPacket implements IMessage {

    /**
     * Name carried by the request and sent back in any decline; it is the only field on the wire.
     */
    public String name;

    public CFriendRequestPacket(){}

    public CFriendRequestPacket(String name){
        this.name = name;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.name);
    }

    public static class Handler implements IMessageHandler {

        @SideOnly(Side.CLIENT)
        public IMessage onMessage(final CFriendRequestPacket message, MessageContext ctx) {
            // A non-empty incomingRequest means a request, friend or group, is already pending, so
            // this one is declined at once and no client state changes.
            if (!ClientProxy.incomingRequest.isEmpty()){
                Main.networkDispatcher.network.sendToServer(new SAnswerFriendRequestPacket(message.name, SAnswerFriendRequestPacket.EnumAnswerRequest.DECLINE));
                return null;
            }

            ClientProxy.incomingRequest = message.name;
            ClientProxy.secs = 30;
            ClientProxy.timerToAccept = new Timer();
            ClientProxy.tickerTimer = new Timer();

            // Fires once after 30*1000 ms; it declines whatever name is in incomingRequest at that
            // moment, then clears it. Both tasks run on their timers' background threads, not the
            // thread that handled the packet.
            ClientProxy.timerToAccept.schedule(new TimerTask() {
                @Override
                public void run() {
                    Main.networkDispatcher.network.sendToServer(new SAnswerFriendRequestPacket(ClientProxy.incomingRequest, SAnswerFriendRequestPacket.EnumAnswerRequest.DECLINE));
                    ClientProxy.incomingRequest = "";
                    ClientProxy.timerToAccept.cancel();
                }
            }, 30*1000);

            // Runs at once and then every 1000 ms: the first run makes secs 29, so secs reaches 0
            // on the thirtieth run, about 29 seconds in, and the ticker stops. An emptied
            // incomingRequest, as after an answer, cancels both timers.
            ClientProxy.tickerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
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
            return onMessage((CFriendRequestPacket) message, ctx);
        }
    }
}
