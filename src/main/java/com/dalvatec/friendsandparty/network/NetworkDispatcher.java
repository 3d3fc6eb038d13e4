package com.dalvatec.friendsandparty.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkDispatcher {
    int discriminnator = 0;
    public SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel("CraftZF&P");
}
