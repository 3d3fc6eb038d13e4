/*
 * Lets a client set its own receive-requests flag on the server. The flag travels as one boolean,
 * and the handler stores it with setRecieveRequests on the ExtendedPlayer of
 * ctx.getServerHandler().field_147369_b.
 */
package com.dalvatec.friendsandparty.network.packets;

import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class SChangeRecieveRequestsPacket implements IMessage {

    public boolean value;

    public SChangeRecieveRequestsPacket(){}

    public SChangeRecieveRequestsPacket(boolean value){
        this.value = value;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        value = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(value);
    }

    public static class Handler implements IMessageHandler {

        public IMessage onMessage(SChangeRecieveRequestsPacket message, MessageContext ctx) {
            // The target player comes from the connection, not from the packet, so a client
            // changes only its own flag.
            ExtendedPlayer.get(ctx.getServerHandler().field_147369_b).setRecieveRequests(message.value);
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SChangeRecieveRequestsPacket) message, ctx);
        }
    }
}
