// Stand-in for FML's Event (FML cannot be had here).
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		// Any event can be cancelled here; FML throws for an event not marked cancelable.
		canceled = cancel;
	}
}
