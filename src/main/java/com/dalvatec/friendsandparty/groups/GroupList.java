package com.dalvatec.friendsandparty.groups;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class GroupList {

    private static final Map groupsData = new HashMap(); // <Owner, Group>

    /**
     * @param owner Owner of the group
     * @return Group with owner @param owner
     */
    public static Group getGroupByOwner(String owner){
        return((Group) groupsData.get(owner));
    }

    public static Group createNewGroup(EntityPlayerMP owner){
        return null;
    }

    public static void removeGroup(Group group){
    }

    public static void addMemberToGroup(EntityPlayerMP member, String group){
    }

    public static void removeMemberFromGroup(String memberName, String group){
    }

    public static void syncGroupWithMembers(Group group, boolean isRemoved){
    }
}
