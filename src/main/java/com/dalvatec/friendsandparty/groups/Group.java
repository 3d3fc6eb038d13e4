/*
 * Holds one group as an owner name plus a list of member names, and converts it to and from NBT so
 * packets can carry it. saveToNBT and loadFromNBT share one layout: the owner string, and a nested
 * members compound with one entry per member plus a count.
 */
package com.dalvatec.friendsandparty.groups;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

public class Group {

    private String owner;
    /**
     * Raw list of member name strings; the constructor leaves it empty, so callers must add the
     * owner themselves.
     */
    private List members;

    public Group(String owner){
        this.owner = owner;
        this.members = new ArrayList();
    }

    public String getOwner(){
        return owner;
    }

    /**
     * No duplicate check: adding a name twice stores it twice, and removeMember takes out only the
     * first match.
     */
    public void addMember(String playerName){
        members.add(playerName);
    }

    public void removeMember(String playerName){
        members.remove(playerName);
    }

    /**
     * Returns the live list, so changes made through it change the group.
     */
    public List getMembers(){
        return members;
    }

    public void setMembers(List members){
        this.members = members;
    }

    public NBTTagCompound saveToNBT(){
        NBTTagCompound tagCompound = new NBTTagCompound();
        NBTTagCompound memberTagCompound = new NBTTagCompound();
        // Keys are player_0, player_1 and so on in list order; a three-member group also gets
        // count 3.
        for (int i = 0; i < members.size(); i++)
            memberTagCompound.func_74778_a("player_"+i, (String) members.get(i));
        memberTagCompound.func_74768_a("count", members.size());
        tagCompound.func_74778_a("owner", owner);
        tagCompound.func_74782_a("members", memberTagCompound);
        return tagCompound;
    }

    public static Group loadFromNBT(NBTTagCompound tagCompound){
        NBTTagCompound members = (NBTTagCompound) tagCompound.func_74781_a("members");
        List myMembers = new ArrayList();
        String owner = tagCompound.func_74779_i("owner");
        int count = members.func_74762_e("count");
        // Stops at count or at the first missing player_<i> key, whichever comes first; with count
        // 3 and no player_1, only player_0 is loaded.
        for (int i = 0; i < count && members.func_74781_a("player_"+i) != null; i++)
            myMembers.add(members.func_74779_i("player_"+i));
        Group group = new Group(owner);
        group.setMembers(myMembers);
        return group;
    }
}
