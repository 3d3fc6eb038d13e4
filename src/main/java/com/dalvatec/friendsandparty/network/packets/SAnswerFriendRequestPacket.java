/*
 * Carries a player's answer to a friend request from client to server, where an acceptance makes
 * the two players friends of each other and resends each one's synced properties. The name and the
 * answer travel as two UTF-8 strings, the answer as its enum constant name, so fromBytes must read
 * them in the order toBytes writes them.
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

public class SAnswerFriendRequestPacket implements IMessage {

    public enum EnumAnswerRequest {
        ACCEPT, DECLINE
    }

    public String name;
    public EnumAnswerRequest answer;

    public SAnswerFriendRequestPacket(){}

    public SAnswerFriendRequestPacket(String name, EnumAnswerRequest answer){
        this.name = name;
        this.answer = answer;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.name = ByteBufUtils.readUTF8String(buf);
        // valueOf throws for any string other than exactly ACCEPT or DECLINE.
        this.answer = EnumAnswerRequest.valueOf(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.name);
        ByteBufUtils.writeUTF8String(buf, this.answer.name());
    }

    public static class Handler implements IMessageHandler {

        public IMessage onMessage(SAnswerFriendRequestPacket message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            EntityPlayerMP requester = NetworkExecutor.getPlayer(message.name);
            // The name is the requester, as in Carl sending ("Dana", ACCEPT) to befriend Dana. A
            // decline, or a requester who is not online, changes nothing and sends nothing.
            if (message.answer == EnumAnswerRequest.ACCEPT && requester != null) {
                // Each side is added under the other's name from the entity, not the raw name in
                // the message.
                ExtendedPlayer.get(player).addFriend(requester.func_70005_c_());
                ExtendedPlayer.get(requester).addFriend(player.func_70005_c_());
                // Each player gets a sync packet with only their own properties.
                Main.networkDispatcher.network.sendTo(new CSyncPropsPacket(player), player);
                Main.networkDispatcher.network.sendTo(new CSyncPropsPacket(requester), requester);
            }
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            // The cast assumes only this packet type is delivered to this handler.
            return onMessage((SAnswerFriendRequestPacket) message, ctx);
        }
    }
}
