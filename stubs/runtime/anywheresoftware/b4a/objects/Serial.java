// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.Serial): only its nested
// BluetoothAdmin, which reports whether the Bluetooth adapter is on.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class Serial {

	public static class BluetoothAdmin {
		private BluetoothAdapter adapter;
		private boolean initialized;

		/** Takes the device's Bluetooth adapter (none on a device without Bluetooth). */
		public void Initialize(BA ba, String eventName) {
			BluetoothManager m = (BluetoothManager) BA.applicationContext.getSystemService(Context.BLUETOOTH_SERVICE);
			adapter = m == null ? null : m.getAdapter();
			initialized = true;
		}

		/** True if the adapter exists and is on. */
		public boolean IsEnabled() {
			if (!initialized)
				throw new RuntimeException("Object should first be initialized (BluetoothAdmin).");
			return adapter != null && adapter.isEnabled();
		}
	}
}
