/*
 * Lets a group owner remove a named player. The server looks up the sender's group and, only when
 * the sender owns it, hands the name and the group to NetworkExecutor.processSLeaveGroupPacket.
 */
package com.dalvatec.friendsandparty.network.packets.groups;

import com.dalvatec.friendsandparty.groups.Group;
import com.dalvatec.friendsandparty.network.NetworkExecutor;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class SRemoveFromGroupPacket implements IMessage {

    public String name;

    public SRemoveFromGroupPacket(){}

    public SRemoveFromGroupPacket(String name){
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

        public IMessage onMessage(SRemoveFromGroupPacket message, MessageContext ctx) {
            EntityPlayerMP sender = ctx.getServerHandler().field_147369_b;
            // This is null when the sender is in no group, and then nothing happens.
            Group group = ExtendedPlayer.get(sender).getGroup();
            // Only the owner removes; naming himself removes the whole group.
            if (group != null && group.getOwner().equals(sender.func_70005_c_()))
                NetworkExecutor.processSLeaveGroupPacket(message.name, group);
            // The name is passed on as received. Nothing here checks that it belongs to a member.
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SRemoveFromGroupPacket) message, ctx);
        }
    }
}
