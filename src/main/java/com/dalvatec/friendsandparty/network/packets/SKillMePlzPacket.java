/*
 * Carries no data; on the server its handler calls func_70097_a on the sending connection's player
 * with DamageSource.field_76380_i and Float.MAX_VALUE as the amount.
 */
package com.dalvatec.friendsandparty.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.DamageSource;

public class SKillMePlzPacket implements IMessage {

    public String name;

    /**
     * Nothing is written or read, so the packet is only its registered id.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler {

        public IMessage onMessage(SKillMePlzPacket message, MessageContext ctx) {
            ctx.getServerHandler().field_147369_b.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((SKillMePlzPacket) message, ctx);
        }
    }
}
