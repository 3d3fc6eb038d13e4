/*
 * Pushes the server's current copy of a group to one client. The group goes over the wire as its
 * saveToNBT tag and is rebuilt with loadFromNBT; the client handler then replaces
 * ClientProxy.group with it.
 */
package com.dalvatec.friendsandparty.network.packets.groups;

import com.dalvatec.friendsandparty.client.ClientProxy;
import com.dalvatec.friendsandparty.groups.Group;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.client.Minecraft;

public class CSyncGroupPacket implements IMessage {

    public Group group;

    public CSyncGroupPacket(){}

    public CSyncGroupPacket(Group group){
        this.group = group;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.group = Group.loadFromNBT(ByteBufUtils.readTag(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, group.saveToNBT());
    }

    public static class Handler implements IMessageHandler {

        @SideOnly(Side.CLIENT)
        public IMessage onMessage(CSyncGroupPacket message, MessageContext ctx) {
            ClientProxy.group = message.group;
            List members = ClientProxy.group.getMembers();
            // If the name from field_71439_g.func_70005_c_() is not in the member list, the group
            // is dropped instead of kept, so after this handler ClientProxy.group is either null
            // or a group that lists that name.
            if (!members.contains(Minecraft.func_71410_x().field_71439_g.func_70005_c_()))
                ClientProxy.group = null;
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((CSyncGroupPacket) message, ctx);
        }
    }
}
