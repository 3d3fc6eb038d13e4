/*
 * Carries a client's answer to a group invite back to the server. name is the owner of the
 * inviting group, and answer goes over the wire as the enum constant's name string. The handler
 * joins the sender to that owner's group only when the answer is ACCEPT and the sender has no
 * group; any other answer changes nothing on the server.
 */
package com.dalvatec.friendsandparty.network.packets.groups;

import com.dalvatec.friendsandparty.groups.GroupList;
import com.dalvatec.friendsandparty.network.packets.SAnswerFriendRequestPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class SAnswerGroupRequestPacket implements IMessage {

    public String name;
    public SAnswerFriendRequestPacket.EnumAnswerRequest answer;

    public SAnswerGroupRequestPacket(){}

    public SAnswerGroupRequestPacket(String name, SAnswerFriendRequestPacket.EnumAnswerRequest answer){
        this.name = name;
        this.answer = answer;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.name = ByteBufUtils.readUTF8String(buf);
        // valueOf needs the exact constant name written by toBytes; any other string throws
        // IllegalArgumentException.
        this.answer = SAnswerFriendRequestPacket.EnumAnswerRequest.valueOf(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.name);
        ByteBufUtils.writeUTF8String(buf, this.answer.name());
    }

    public static class Handler implements IMessageHandler {

        public IMessage onMessage(SAnswerGroupRequestPacket message, MessageContext ctx) {
            EntityPlayerMP sender = ctx.getServerHandler().field_147369_b;
            // The joining player is taken from the connection; a player already in a group is
            // ignored, and an unknown owner is ignored inside addMemberToGroup.
            if (message.answer == SAnswerFriendRequestPacket.EnumAnswerRequest.ACCEPT && ExtendedPlayer.get(sender).getGroup() == null)
                GroupList.addMemberToGroup(sender, message.name);
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SAnswerGroupRequestPacket) message, ctx);
        }
    }
}
