/*
 * Tells a client that its group is gone. The packet has no payload; the handler sets
 * ClientProxy.group to null and, if the screen in field_71462_r is a GuiGroup or GuiAddToGroup,
 * opens a fresh GuiGroup in its place through func_147108_a.
 */
package com.dalvatec.friendsandparty.network.packets.groups;

import com.dalvatec.friendsandparty.client.ClientProxy;
import com.dalvatec.friendsandparty.client.gui.groups.GuiAddToGroup;
import com.dalvatec.friendsandparty.client.gui.groups.GuiGroup;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class CGroupRemovedPacket implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    public static class Handler implements IMessageHandler {

        @SideOnly(Side.CLIENT)
        public IMessage onMessage(CGroupRemovedPacket message, MessageContext ctx) {
            ClientProxy.group = null;
            Minecraft mc = Minecraft.func_71410_x();
            // Other screens stay open unchanged; only the two group screens are swapped for a new
            // GuiGroup.
            if (mc.field_71462_r instanceof GuiGroup || mc.field_71462_r instanceof GuiAddToGroup)
                mc.func_147108_a(new GuiGroup());
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((CGroupRemovedPacket) message, ctx);
        }
    }
}
