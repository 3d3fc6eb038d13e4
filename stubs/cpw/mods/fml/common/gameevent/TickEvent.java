// Stand-in for FML's tick events (FML cannot be had here).
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	/**
	 * No phase here; FML posts this twice a tick, at START and at END.
	 */
	public static class ClientTickEvent extends TickEvent {}
}
