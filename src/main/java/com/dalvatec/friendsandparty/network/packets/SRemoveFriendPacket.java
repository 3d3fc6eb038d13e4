/*
 * Handles a player's request to drop a friend. The server removes the named player from the
 * sender's list and resends the sender's properties, then mirrors the change on the named player's
 * side.
 */
package com.dalvatec.friendsandparty.network.packets;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.network.NetworkExecutor;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class SRemoveFriendPacket implements IMessage {

    public String name;

    public SRemoveFriendPacket(){}

    public SRemoveFriendPacket(String name){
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

        public IMessage onMessage(SRemoveFriendPacket message, MessageContext ctx) {
            EntityPlayerMP sender = ctx.getServerHandler().field_147369_b;
            // No check comes first that the name really is a friend, so the sender gets a sync
            // packet either way.
            ExtendedPlayer.get(sender).removeFriend(message.name);
            Main.networkDispatcher.network.sendTo(new CSyncPropsPacket(sender), sender);
            // The other side loses the sender only where that player is online.
            EntityPlayerMP friend = NetworkExecutor.getPlayer(message.name);
            if (friend != null) {
                // The sender is removed by the name from their own entity, not by anything taken
                // from the message.
                ExtendedPlayer.get(friend).removeFriend(sender.func_70005_c_());
                Main.networkDispatcher.network.sendTo(new CSyncPropsPacket(friend), friend);
            }
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SRemoveFriendPacket) message, ctx);
        }
    }
}
