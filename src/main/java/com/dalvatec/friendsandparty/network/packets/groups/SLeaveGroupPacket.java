/*
 * Asks the server to take a named player out of a group. The group travels as its NBT tag followed
 * by the name, and the handler passes both to NetworkExecutor.processSLeaveGroupPacket, which
 * looks up the server's group by the sent group's owner alone.
 */
package com.dalvatec.friendsandparty.network.packets.groups;

import com.dalvatec.friendsandparty.groups.Group;
import com.dalvatec.friendsandparty.network.NetworkExecutor;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class SLeaveGroupPacket implements IMessage {

    public Group group;
    public String name;

    public SLeaveGroupPacket(){}

    public SLeaveGroupPacket(Group group, String name){
        this.group = group;
        this.name = name;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in the order toBytes writes: the group tag, then the name.
        this.group = Group.loadFromNBT(ByteBufUtils.readTag(buf));
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, group.saveToNBT());
        ByteBufUtils.writeUTF8String(buf, this.name);
    }

    public static class Handler implements IMessageHandler {


        public IMessage onMessage(SLeaveGroupPacket message, MessageContext ctx) {
            // Only the owner of the sent group is used; if that owner equals the name, the whole
            // group is removed, otherwise just that member.
            NetworkExecutor.processSLeaveGroupPacket(message.name, message.group);
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SLeaveGroupPacket) message, ctx);
        }
    }
}
