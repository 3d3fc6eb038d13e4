// Stand-in for FML's pre-init event (FML cannot be had here).
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {}
