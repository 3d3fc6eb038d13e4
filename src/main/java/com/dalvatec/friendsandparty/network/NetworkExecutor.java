package com.dalvatec.friendsandparty.network;

import com.dalvatec.friendsandparty.groups.Group;

public class NetworkExecutor {

    public static void processSLeaveGroupPacket(String sender, Group group){
    }
}
