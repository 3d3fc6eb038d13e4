/*
 * Handles a group invite. The server makes sure the sender has a group, creating one if needed,
 * then checks that the sender owns it and that the invitee is free. If so, it forwards a
 * CInviteMemberPacket carrying the sender's name and the group to the invitee.
 */
package com.dalvatec.friendsandparty.network.packets.groups;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.groups.Group;
import com.dalvatec.friendsandparty.groups.GroupList;
import com.dalvatec.friendsandparty.network.NetworkExecutor;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class SInviteMemberPacket implements IMessage {

    public String name;

    public SInviteMemberPacket(){}

    public SInviteMemberPacket(String name){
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

        public IMessage onMessage(SInviteMemberPacket message, MessageContext ctx) {
            EntityPlayerMP sender = ctx.getServerHandler().field_147369_b;
            Group group = ExtendedPlayer.get(sender).getGroup();
            // A sender with no group gets a new one here, before any other check. So even an
            // invite that is then refused leaves the sender owning a group; the owner check below
            // expects the sender to own it.
            if (group == null)
                group = GroupList.createNewGroup(sender);
            // Only the owner invites.
            if (!group.getOwner().equals(sender.func_70005_c_()))
                return null;
            EntityPlayerMP invited = NetworkExecutor.getPlayer(message.name);
            // The invitee must be online, someone else, in no group and accepting requests. For
            // example, Max inviting Oli is refused because Oli already belongs to Ned's group, yet
            // Max still ends up with a new group of his own.
            if (invited != null && invited != sender && ExtendedPlayer.get(invited).getGroup() == null
                    && ExtendedPlayer.get(invited).isRecieveRequests())
                Main.networkDispatcher.network.sendTo(new CInviteMemberPacket(sender.func_70005_c_(), group), invited);
            // Nothing is sent back to the sender, whatever the outcome.
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SInviteMemberPacket) message, ctx);
        }
    }
}
