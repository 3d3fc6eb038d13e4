/*
 * Copies a player's ExtendedPlayer data to the client as one NBT tag. The player constructor fills
 * data through saveNBTData, the tag is written and read whole, and the client handler loads it
 * into the ExtendedPlayer of Minecraft.func_71410_x().field_71439_g.
 */
package com.dalvatec.friendsandparty.network.packets;

import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class CSyncPropsPacket implements IMessage {

    // Client - Server sync data packet.

    private NBTTagCompound data = new NBTTagCompound();

    /**
     * Lets the network code create an empty instance before fromBytes fills it.
     */
    public CSyncPropsPacket(){}

    public CSyncPropsPacket(EntityPlayer player){
        ExtendedPlayer.get(player).saveNBTData(data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.data = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, data);
    }

    public static class Handler implements IMessageHandler {


        @SideOnly(Side.CLIENT)
        public IMessage onMessage(CSyncPropsPacket message, MessageContext ctx) {
            // Only the tag is sent, so the data lands on the player in field_71439_g whichever
            // player the packet was built from.
            ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).loadNBTData(message.data);
            return null;
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            return onMessage((CSyncPropsPacket) message, ctx);
        }
    }
}
