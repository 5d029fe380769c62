// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.BleManager2): a Bluetooth LE central
// on android.bluetooth (adapter state, scan, GATT connection, notifications, reads and writes)
// that reports to its module through <eventName>_statechanged, _devicefound, _connected,
// _dataavailable and _disconnected, always raised on the main thread.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Scan, Connect and ReadData2 of B4A's BleManager2 are absent; only Scan2, Connect2 and ReadData
 * are here.
 */
public class BleManager2 {
	/** Values of getState() and of the statechanged event (this runtime's own numbering). */
	public static final int STATE_POWERED_OFF = 10;
	public static final int STATE_POWERED_ON = 12;
	public static final int STATE_UNSUPPORTED = 1;

	/** The Client Characteristic Configuration descriptor, written to turn notifications on/off. */
	private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	/** How long a GATT operation may wait for its callback before the next one is started. */
	private static final long OP_TIMEOUT_MS = 3000;

	private BA ba;
	private String eventName;
	private BluetoothAdapter adapter;
	private BroadcastReceiver stateReceiver;

	private BluetoothLeScanner scanner;
	private ScanCallback scanCallback;
	private final HashSet<String> reported = new HashSet<String>();

	private BluetoothGatt gatt;
	private final ArrayDeque<Op> ops = new ArrayDeque<Op>();
	private Op current;
	private final Runnable opTimeout = new Runnable() {
		public void run() {
			BA.LogInfo("BLE: operation timed out");
			completed(null, null, false);
		}
	};

	/**
	 * Takes the Bluetooth adapter and raises &lt;eventName&gt;_statechanged(state) with the current
	 * state, then again whenever the adapter is switched on or off.
	 */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		Context c = BA.applicationContext;
		BluetoothManager m = (BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE);
		adapter = m == null ? null : m.getAdapter();
		if (stateReceiver != null) {
			try {
				c.unregisterReceiver(stateReceiver);
			} catch (IllegalArgumentException e) {
				// was not registered
			}
			stateReceiver = null;
		}
		if (adapter != null) {
			// Only the settled states are reported: the turning on/off steps would read as "off".
			stateReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					int s = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
					if (s == BluetoothAdapter.STATE_ON || s == BluetoothAdapter.STATE_OFF)
						raise("_statechanged", getState());
				}
			};
			c.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
		}
		raise("_statechanged", getState());
	}

	/** STATE_POWERED_ON when the adapter is on, STATE_UNSUPPORTED without one, else STATE_POWERED_OFF. */
	public int getState() {
		if (adapter == null)
			return STATE_UNSUPPORTED;
		return adapter.getState() == BluetoothAdapter.STATE_ON ? STATE_POWERED_ON : STATE_POWERED_OFF;
	}

	/**
	 * Starts an LE scan, for devices advertising one of serviceUuids (all devices when the list is
	 * uninitialised or empty). Each device is reported through &lt;eventName&gt;_devicefound(name,
	 * address, advertisingData, rssi), where advertisingData maps each AD type (Integer) to its bytes.
	 * Without allowDuplicates a device is reported once per scan for each name it shows ("" when it
	 * has none yet), so a name that arrives with a later scan response is still reported.
	 */
	public void Scan2(List serviceUuids, final boolean allowDuplicates) {
		StopScan();
		BluetoothLeScanner sc = adapter == null ? null : adapter.getBluetoothLeScanner();
		if (sc == null) {
			BA.LogInfo("BLE: scan not started, the adapter is off");
			return;
		}
		java.util.List<ScanFilter> filters = null;
		if (serviceUuids != null && serviceUuids.IsInitialized() && serviceUuids.getSize() > 0) {
			filters = new ArrayList<ScanFilter>();
			for (int i = 0; i < serviceUuids.getSize(); i++)
				filters.add(new ScanFilter.Builder()
						.setServiceUuid(ParcelUuid.fromString(String.valueOf(serviceUuids.Get(i)))).build());
		}
		ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
		reported.clear();
		Scan cb = new Scan(allowDuplicates);
		try {
			sc.startScan(filters, settings, cb);
			scanner = sc;
			scanCallback = cb;
		} catch (RuntimeException e) {
			// SecurityException without the scan permission, IllegalStateException when switched off
			BA.LogInfo("BLE: scan not started: " + e);
			ba.setLastException(e);
		}
	}

	/** Receives the scan results (on any thread) and hands them to the main thread. */
	private class Scan extends ScanCallback {
		final boolean allowDuplicates;

		Scan(boolean allowDuplicates) {
			this.allowDuplicates = allowDuplicates;
		}

		@Override
		public void onScanResult(int callbackType, final ScanResult result) {
			BA.handler.post(new Runnable() {
				public void run() {
					found(Scan.this, result);
				}
			});
		}

		@Override
		public void onBatchScanResults(final java.util.List<ScanResult> results) {
			BA.handler.post(new Runnable() {
				public void run() {
					for (ScanResult r : results)
						found(Scan.this, r);
				}
			});
		}

		@Override
		public void onScanFailed(int errorCode) {
			BA.LogInfo("BLE: scan failed, error " + errorCode);
		}
	}

	private void found(Scan from, ScanResult r) {
		if (from != scanCallback)
			return; // a result of a stopped scan
		BluetoothDevice d = r.getDevice();
		String address = d.getAddress();
		ScanRecord rec = r.getScanRecord();
		String name = rec == null ? null : rec.getDeviceName();
		if (name == null) {
			try {
				name = d.getName();
			} catch (SecurityException e) {
				name = null;
			}
		}
		if (name == null)
			name = "";
		if (!from.allowDuplicates && !reported.add(address + "\n" + name))
			return;
		Map adv = new Map();
		adv.Initialize();
		byte[] b = rec == null ? null : rec.getBytes();
		if (b != null) {
			int i = 0;
			while (i < b.length) {
				int len = b[i] & 0xFF;
				if (len == 0 || i + 1 + len > b.length)
					break;
				adv.Put(b[i + 1] & 0xFF, Arrays.copyOfRange(b, i + 2, i + 1 + len));
				i += 1 + len;
			}
		}
		ba.raiseEvent(this, eventName + "_devicefound", name, address, adv, (double) r.getRssi());
	}

	/** Stops the scan started by Scan2, if any. */
	public void StopScan() {
		if (scanner != null && scanCallback != null) {
			try {
				scanner.stopScan(scanCallback);
			} catch (RuntimeException e) {
				BA.LogInfo("BLE: stopScan: " + e);
			}
		}
		scanner = null;
		scanCallback = null;
	}

	/**
	 * Connects to the device with the given MAC address (an earlier connection is dropped first).
	 * When its services are discovered, &lt;eventName&gt;_connected(services) is raised with the list
	 * of their UUIDs (lower-case text); a failed or lost connection raises
	 * &lt;eventName&gt;_disconnected.
	 */
	public void Connect2(String macAddress, boolean autoConnect) {
		closeGatt();
		if (adapter == null) {
			BA.LogInfo("BLE: no Bluetooth adapter");
			raise("_disconnected");
			return;
		}
		try {
			BluetoothDevice d = adapter.getRemoteDevice(macAddress);
			GattCallback cb = new GattCallback();
			if (Build.VERSION.SDK_INT >= 23)
				gatt = d.connectGatt(BA.applicationContext, autoConnect, cb, BluetoothDevice.TRANSPORT_LE);
			else
				gatt = d.connectGatt(BA.applicationContext, autoConnect, cb);
			if (gatt == null)
				raise("_disconnected");
		} catch (RuntimeException e) {
			// IllegalArgumentException for a bad address, SecurityException without the permission
			BA.LogInfo("BLE: connect failed: " + e);
			ba.setLastException(e);
			gatt = null;
			raise("_disconnected");
		}
	}

	/** Drops the connection (or the connection attempt) and raises &lt;eventName&gt;_disconnected. */
	public void Disconnect() {
		if (gatt == null)
			return;
		closeGatt();
		raise("_disconnected");
	}

	private void closeGatt() {
		BluetoothGatt g = gatt;
		gatt = null;
		ops.clear();
		current = null;
		BA.handler.removeCallbacks(opTimeout);
		if (g != null) {
			try {
				g.disconnect();
				g.close();
			} catch (RuntimeException e) {
				BA.LogInfo("BLE: disconnect: " + e);
			}
		}
	}

	/**
	 * Turns notifications (or indications, for a characteristic that only indicates) of the
	 * characteristic on or off; each notification then raises &lt;eventName&gt;_dataavailable(serviceId,
	 * map of characteristicId to bytes).
	 */
	public void SetNotify(String service, String characteristic, boolean notify) {
		BluetoothGattCharacteristic c = characteristic(service, characteristic);
		if (!gatt.setCharacteristicNotification(c, notify))
			BA.LogInfo("BLE: setCharacteristicNotification refused for " + characteristic);
		final BluetoothGattDescriptor d = c.getDescriptor(CCC);
		if (d == null) {
			BA.LogInfo("BLE: " + characteristic + " has no configuration descriptor");
			return;
		}
		int props = c.getProperties();
		final byte[] value = !notify ? BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
				: (props & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
						&& (props & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
								? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
								: BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
		enqueue(new Op(d) {
			@SuppressWarnings("deprecation")
			boolean start(BluetoothGatt g) {
				if (Build.VERSION.SDK_INT >= 33)
					return g.writeDescriptor(d, value) == BluetoothGatt.GATT_SUCCESS;
				d.setValue(value);
				return g.writeDescriptor(d);
			}
		});
	}

	/**
	 * Writes data to the characteristic (with response when the characteristic supports it, else
	 * without). Writes and other GATT operations are queued and sent one at a time.
	 */
	public void WriteData(String service, String characteristic, byte[] data) {
		final BluetoothGattCharacteristic c = characteristic(service, characteristic);
		int props = c.getProperties();
		final int type = (props & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0
				&& (props & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
						? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
						: BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
		final byte[] value = data.clone();
		enqueue(new Op(c) {
			@SuppressWarnings("deprecation")
			boolean start(BluetoothGatt g) {
				if (Build.VERSION.SDK_INT >= 33)
					return g.writeCharacteristic(c, value, type) == BluetoothGatt.GATT_SUCCESS;
				c.setWriteType(type);
				c.setValue(value);
				return g.writeCharacteristic(c);
			}
		});
	}

	/**
	 * Reads every readable characteristic of the service, then raises
	 * &lt;eventName&gt;_dataavailable(serviceId, map of characteristicId to bytes) once with the values
	 * read.
	 */
	public void ReadData(final String service) {
		BluetoothGattService s = service(service);
		final Map values = new Map();
		values.Initialize();
		final ArrayList<BluetoothGattCharacteristic> readable = new ArrayList<BluetoothGattCharacteristic>();
		for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
			if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0)
				readable.add(c);
		}
		final String serviceId = s.getUuid().toString();
		if (readable.isEmpty()) {
			raise("_dataavailable", serviceId, values);
			return;
		}
		final int[] left = { readable.size() };
		for (final BluetoothGattCharacteristic c : readable) {
			enqueue(new Op(c) {
				boolean start(BluetoothGatt g) {
					return g.readCharacteristic(c);
				}

				@Override
				void done(byte[] value, boolean ok) {
					if (ok && value != null)
						values.Put(c.getUuid().toString(), value);
					if (--left[0] == 0)
						raise("_dataavailable", serviceId, values);
				}
			});
		}
	}

	private BluetoothGattService service(String service) {
		if (gatt == null)
			throw new RuntimeException("BLE: not connected");
		BluetoothGattService s = gatt.getService(UUID.fromString(service));
		if (s == null)
			throw new RuntimeException("BLE: service not found: " + service);
		return s;
	}

	private BluetoothGattCharacteristic characteristic(String service, String characteristic) {
		BluetoothGattCharacteristic c = service(service).getCharacteristic(UUID.fromString(characteristic));
		if (c == null)
			throw new RuntimeException("BLE: characteristic not found: " + characteristic);
		return c;
	}

	/** A queued GATT operation on a characteristic or descriptor (its target, for matching replies). */
	private abstract static class Op {
		final Object target;

		Op(Object target) {
			this.target = target;
		}

		/** Starts the operation; false if it could not be started. */
		abstract boolean start(BluetoothGatt g);

		/** Called on the main thread when the operation completed, failed or timed out. */
		void done(byte[] value, boolean ok) {
		}
	}

	private void enqueue(Op op) {
		ops.add(op);
		next();
	}

	private void next() {
		while (current == null && gatt != null && !ops.isEmpty()) {
			Op op = ops.poll();
			current = op;
			boolean started;
			try {
				started = op.start(gatt);
			} catch (RuntimeException e) {
				BA.LogInfo("BLE: operation failed: " + e);
				started = false;
			}
			if (started) {
				BA.handler.postDelayed(opTimeout, OP_TIMEOUT_MS);
				return;
			}
			BA.LogInfo("BLE: operation could not be started");
			current = null;
			op.done(null, false);
		}
	}

	/** Completes the current operation (target null = whatever is current, e.g. on timeout). */
	private void completed(Object target, byte[] value, boolean ok) {
		Op op = current;
		if (op == null || (target != null && !sameTarget(op.target, target)))
			return;
		current = null;
		BA.handler.removeCallbacks(opTimeout);
		op.done(value, ok);
		next();
	}

	private static boolean sameTarget(Object a, Object b) {
		if (a == b)
			return true;
		if (a instanceof BluetoothGattCharacteristic && b instanceof BluetoothGattCharacteristic)
			return ((BluetoothGattCharacteristic) a).getUuid().equals(((BluetoothGattCharacteristic) b).getUuid());
		if (a instanceof BluetoothGattDescriptor && b instanceof BluetoothGattDescriptor)
			return ((BluetoothGattDescriptor) a).getUuid().equals(((BluetoothGattDescriptor) b).getUuid());
		return false;
	}

	/** Raises &lt;eventName&gt;&lt;suffix&gt; with params on the main thread, after the current work. */
	private void raise(final String suffix, final Object... params) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(BleManager2.this, eventName + suffix, params);
			}
		});
	}

	/** Receives the GATT callbacks (binder threads) and hands them to the main thread. */
	private class GattCallback extends BluetoothGattCallback {
		@Override
		public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (g != gatt)
						return; // an older connection
					if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
						boolean ok;
						try {
							ok = g.discoverServices();
						} catch (RuntimeException e) {
							ok = false;
						}
						if (!ok)
							Disconnect();
					} else if (newState == BluetoothProfile.STATE_DISCONNECTED
							|| status != BluetoothGatt.GATT_SUCCESS) {
						Disconnect();
					}
				}
			});
		}

		@Override
		public void onServicesDiscovered(final BluetoothGatt g, final int status) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (g != gatt)
						return;
					if (status != BluetoothGatt.GATT_SUCCESS) {
						Disconnect();
						return;
					}
					List services = new List();
					services.Initialize();
					for (BluetoothGattService s : g.getServices())
						services.Add(s.getUuid().toString());
					ba.raiseEvent(BleManager2.this, eventName + "_connected", services);
				}
			});
		}

		@Override
		public void onCharacteristicWrite(final BluetoothGatt g, final BluetoothGattCharacteristic c,
				final int status) {
			finish(g, c, null, status);
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
			finish(g, d, null, status);
		}

		/** API 33+. */
		@Override
		public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
			finish(g, c, value == null ? null : value.clone(), status);
		}

		/** Before API 33. */
		@Override
		@SuppressWarnings("deprecation")
		public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
			byte[] v = c.getValue();
			finish(g, c, v == null ? null : v.clone(), status);
		}

		/** API 33+. */
		@Override
		public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
			changed(g, c, value == null ? new byte[0] : value.clone());
		}

		/** Before API 33. */
		@Override
		@SuppressWarnings("deprecation")
		public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
			byte[] v = c.getValue();
			changed(g, c, v == null ? new byte[0] : v.clone());
		}

		private void finish(final BluetoothGatt g, final Object target, final byte[] value, final int status) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (g == gatt)
						completed(target, value, status == BluetoothGatt.GATT_SUCCESS);
				}
			});
		}

		private void changed(final BluetoothGatt g, final BluetoothGattCharacteristic c, final byte[] value) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (g != gatt)
						return;
					Map data = new Map();
					data.Initialize();
					data.Put(c.getUuid().toString(), value);
					ba.raiseEvent(BleManager2.this, eventName + "_dataavailable",
							c.getService().getUuid().toString(), data);
				}
			});
		}
	}
}
