/*
 * Keeps every live group in one static map keyed by owner name and pushes changes to players. Each
 * change updates the map and the affected players' ExtendedPlayer group, then calls
 * syncGroupWithMembers, which sends a group packet or a removal packet to each member who is
 * online; offline members get nothing.
 */
package com.dalvatec.friendsandparty.groups;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.network.NetworkExecutor;
import com.dalvatec.friendsandparty.network.packets.groups.CGroupRemovedPacket;
import com.dalvatec.friendsandparty.network.packets.groups.CSyncGroupPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class GroupList {

    /**
     * Shared by all callers; since the key is the owner name, a new group for the same owner
     * replaces the old entry.
     */
    private static final Map groupsData = new HashMap(); // <Owner, Group>

    /**
     * @param owner Owner of the group
     * @return Group with owner @param owner
     */
    public static Group getGroupByOwner(String owner){
        return (Group) groupsData.get(owner);
    }

    public static Group createNewGroup(EntityPlayerMP owner){
        // The owner is added as a member at once, so a new group starts with its owner as its only
        // member.
        Group group = new Group(owner.func_70005_c_());
        group.addMember(owner.func_70005_c_());
        groupsData.put(group.getOwner(), group);
        ExtendedPlayer.get(owner).setGroup(group);
        syncGroupWithMembers(group, false);
        return group;
    }

    public static void removeGroup(Group group){
        // Removed from the map before the sync, but the member list is untouched, so every online
        // member still gets the removal packet and has their group cleared.
        groupsData.remove(group.getOwner());
        syncGroupWithMembers(group, true);
    }

    public static void addMemberToGroup(EntityPlayerMP member, String owner){
        Group memberGroup = getGroupByOwner(owner);
        // An unknown owner, such as one whose group was already removed, makes this a silent
        // no-op.
        if (memberGroup == null)
            return;
        memberGroup.addMember(member.func_70005_c_());
        ExtendedPlayer.get(member).setGroup(memberGroup);
        syncGroupWithMembers(memberGroup, false);
    }

    public static void removeMemberFromGroup(String memberName, String owner){
        Group memberGroup = getGroupByOwner(owner);
        // The name is removed before the sync, so the removed player gets only the removal packet
        // from tellRemoved and the remaining online members get the updated group.
        memberGroup.removeMember(memberName);
        EntityPlayerMP member = NetworkExecutor.getPlayer(memberName);
        if (member != null)
            tellRemoved(member);
        syncGroupWithMembers(memberGroup, false);
    }

    /**
     * Sends each online member the group, or CGroupRemovedPacket (clearing their group) when
     * isRemoved.
     */
    public static void syncGroupWithMembers(Group group, boolean isRemoved){
        for (Object memberName : group.getMembers()) {
            EntityPlayerMP member = NetworkExecutor.getPlayer((String) memberName);
            if (member == null)
                continue;
            if (isRemoved)
                tellRemoved(member);
            else
                Main.networkDispatcher.network.sendTo(new CSyncGroupPacket(group), member);
        }
    }

    /**
     * Clears the player's group and tells their client it is gone.
     */
    private static void tellRemoved(EntityPlayerMP member){
        ExtendedPlayer.get(member).setGroup(null);
        Main.networkDispatcher.network.sendTo(new CGroupRemovedPacket(), member);
    }
}
