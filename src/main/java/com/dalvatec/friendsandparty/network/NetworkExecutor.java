package com.dalvatec.friendsandparty.network;

import com.dalvatec.friendsandparty.groups.Group;
import com.dalvatec.friendsandparty.groups.GroupList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetworkExecutor {

    /**
     * Works on the server's group of that owner: the owner leaving removes the group, anyone else
     * is removed from it.
     */
    public static void processSLeaveGroupPacket(String sender, Group group){
        // Only the owner name is taken from the received group. Membership is checked against the
        // server's own group.
        Group serverGroup = GroupList.getGroupByOwner(group.getOwner());
        // A sender outside that group, or an owner with no group, is ignored.
        if (serverGroup == null || !serverGroup.getMembers().contains(sender))
            return;
        if (serverGroup.getOwner().equals(sender))
            GroupList.removeGroup(serverGroup);
        else
            GroupList.removeMemberFromGroup(sender, serverGroup.getOwner());
    }

    /**
     * @return the online player of that name, or null
     */
    public static EntityPlayerMP getPlayer(String name){
        return MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
    }
}
