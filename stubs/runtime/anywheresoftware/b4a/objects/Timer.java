// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.Timer): raises <eventName>_tick on
// the main thread every interval milliseconds while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	/** The pending tick; replaced on every start so a stopped timer's tick never runs. */
	private Runnable ticker;

	/** Sets up the timer (disabled); ticks go to ba's module as "<eventName>_tick". */
	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** Starts (the first tick comes one interval later) or stops the timer. */
	public void setEnabled(boolean value) {
		if (ticker != null) {
			BA.handler.removeCallbacks(ticker);
			ticker = null;
		}
		if (value) {
			if (ba == null)
				throw new RuntimeException("Timer should first be initialized.");
			ticker = new Runnable() {
				public void run() {
					if (ticker != this)
						return;
					BA.handler.postDelayed(this, Math.max(1, interval));
					ba.raiseEvent(Timer.this, eventName);
				}
			};
			BA.handler.postDelayed(ticker, Math.max(1, interval));
		}
	}
}
