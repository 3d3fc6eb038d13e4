/*
 * Keeps per-player social state, namely a list of friend names, a flag for accepting requests and
 * a group, attached to a player under a fixed key through Forge extended properties. register
 * attaches a fresh instance and get fetches it. saveNBTData and loadNBTData write and read the
 * friends and the flag as a nested compound, and the group is not part of that data. saveProxyData
 * and loadProxyData move the compound through CommonProxy, keyed by player name, and loading then
 * sends a CSyncPropsPacket to that player.
 */
package com.dalvatec.friendsandparty.player;

import com.dalvatec.friendsandparty.CommonProxy;
import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.groups.Group;
import com.dalvatec.friendsandparty.network.packets.CSyncPropsPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayer implements IExtendedEntityProperties {

    public final static String EXT_PROP_NAME = "DalvaTecPlayer";
    private final EntityPlayer player;
    private List friends;
    private boolean recieveRequests;
    private Group group;

    /**
     * A new instance starts with no friends, accepts requests and has a null group.
     */
    public ExtendedPlayer(EntityPlayer player) {
        this.player = player;
        this.friends = new ArrayList();
        this.recieveRequests = true;
    }

    @Override
    public void init(Entity entity, World world) {

    }

    /**
     * Duplicates are not checked, so one name can appear twice, and removeFriend drops only the
     * first equal entry.
     */
    public void addFriend(String name) {
        this.friends.add(name);
    }

    public void removeFriend(String name) {
        this.friends.remove(name);
    }

    public boolean hasFriend(String name) {
        return this.friends.contains(name);
    }

    public boolean isRecieveRequests() {
        return recieveRequests;
    }

    public void setRecieveRequests(boolean recieveRequests) {
        this.recieveRequests = recieveRequests;
    }

    /**
     * Returns the list itself, so changes made by callers are what gets saved.
     */
    public List getFriends() {
        return this.friends;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        NBTTagCompound tagCompound = new NBTTagCompound();

        // Friends are stored as a count plus one "friend_<i>" entry per index; loading reads only
        // indices below count.
        tagCompound.func_74768_a("count", this.friends.size());
        tagCompound.func_74757_a("recieveRequests", recieveRequests);

        for (int i = 0; i < this.friends.size(); i++) {
            tagCompound.func_74778_a("friend_" + i, (String) this.friends.get(i));
        }
        compound.func_74782_a(EXT_PROP_NAME, tagCompound);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        NBTTagCompound tagCompound = (NBTTagCompound) compound.func_74781_a(EXT_PROP_NAME);
        // With no saved compound the current friends and flag stay as they are.
        if (tagCompound == null)
            return;

        int size = tagCompound.func_74762_e("count");
        // A new list replaces the old one so a second load cannot duplicate names; with a count of
        // 2, only friend_0 and friend_1 are read.
        this.friends = new ArrayList();
        recieveRequests = tagCompound.func_74767_n("recieveRequests");

        for (int i = 0; i < size; i++) {
            friends.add(tagCompound.func_74779_i("friend_" + i));
        }
    }


    /**
     * This must run before get, or get has no instance to return for this player.
     */
    public final static void register(EntityPlayer player) {
        player.registerExtendedProperties(ExtendedPlayer.EXT_PROP_NAME, new ExtendedPlayer(player));
    }
    public final static ExtendedPlayer get(EntityPlayer player) {
        return (ExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
    }

    public static void saveProxyData(EntityPlayer player) {
        ExtendedPlayer playerData = ExtendedPlayer.get(player);
        NBTTagCompound savedData = new NBTTagCompound();
        // Assumes register has already run, since get would otherwise yield null here.
        playerData.saveNBTData(savedData);
        CommonProxy.storeEntityData(getSaveKey(player), savedData);
    }

    public static void loadProxyData(EntityPlayer player) {
        ExtendedPlayer playerData = ExtendedPlayer.get(player);
        NBTTagCompound savedData = CommonProxy.getEntityData(getSaveKey(player));
        if (savedData != null) {
            playerData.loadNBTData(savedData);
        }
        // The sync is sent even when nothing was stored, and the cast assumes a server-side
        // player.
        Main.networkDispatcher.network.sendTo(new CSyncPropsPacket(player), (EntityPlayerMP) player);
    }

    /**
     * For a player named Steve the key is "Steve:DalvaTecPlayer".
     */
    private static String getSaveKey(EntityPlayer player) {
        // Data stays tied to the player name.
        return player.func_70005_c_() + ":" + EXT_PROP_NAME;
    }
}
