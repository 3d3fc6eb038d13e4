/*
 * Carries a friend request, which names the target player, from client to server. The server
 * checks it and forwards it to the target as a CFriendRequestPacket that carries the sender's
 * name. Nothing is stored here, and the answer comes back separately.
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

public class SFriendRequestPacket implements IMessage {

    public String name;

    public SFriendRequestPacket(){}

    public SFriendRequestPacket(String name){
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

        public IMessage onMessage(SFriendRequestPacket message, MessageContext ctx) {
            EntityPlayerMP sender = ctx.getServerHandler().field_147369_b;
            // The name comes straight from the client. The checks below decide whether it goes
            // anywhere.
            EntityPlayerMP receiver = NetworkExecutor.getPlayer(message.name);
            // Forwarded only to an online player who is not the sender, not yet a friend, and
            // receives requests.
            if (receiver != null && receiver != sender && !ExtendedPlayer.get(sender).hasFriend(message.name)
                    && ExtendedPlayer.get(receiver).isRecieveRequests())
                Main.networkDispatcher.network.sendTo(new CFriendRequestPacket(sender.func_70005_c_()), receiver);
            // Returning null sends nothing back, so to the sender a refused request looks the same
            // as a forwarded one. Only the sender's friend list is checked for the name. The
            // answer handler adds a friendship to both lists at once.
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SFriendRequestPacket) message, ctx);
        }
    }
}
