// The stand-in colorimeter, on the test class path only (the tests and the start use it): a plain
// LS17x Bluetooth LE colorimeter played on Robolectric's Bluetooth shadows. It advertises its name,
// accepts a connection (unless told not to answer), offers service ffe0 with the notifying
// characteristic ffe4 and service ffe5 with the writable characteristic ffe9, and answers each
// command written to ffe9 with notifications on ffe4 (once notifications are on), built from the
// values it was given. It sends nothing it was not asked for.
//
// Frames: AB, command, fields little-endian, then CRC-16/MODBUS of all earlier bytes, low byte
// first. A command with a bad CRC, an unknown command or an unknown register gets no reply.
//   AB 20 reg(2) len(2)   read a register: 0x0B battery (volts x 10), 0x0E state, 0x2E calibration
//                         value; reply AB 20 reg len value(2) CRC.
//   AB 40 addr(4) len(2)  read the information memory; reply: the request's 8 bytes, len bytes from
//                         addr, CRC. 0x00-0x13 production record (2-3 year, 4 month, 5 day,
//                         6-9 serial number, 10-13 part number, 16 firmware, 18-19 CRC of 0-17,
//                         the rest 0); 0x24-0x29 calibration date (year(2), month, day, 0, 0).
//   AB 44 addr(4) len(2)  measure; reply: the request's 8 bytes, 54 bytes of reading, CRC. The
//                         reading: L*a*b* (s16 x 100), L*u*v* (s16 x 100), L*C*h (u16 x 100),
//                         Y (u16 x 100), x and y (u16 x 10000), C, M, Y, K, R, G, B (u8), then 0.
//                         Or an error reply AB C0 code 44 CRC: code 06 no valid data, 0A must
//                         calibrate.
// A reply longer than 20 bytes (the payload of the default ATT MTU) goes out as 20-byte
// notifications, back to back.
package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

public class Colorimeter {
	public static final UUID NOTIFY_SERVICE = uuid("ffe0"), NOTIFY = uuid("ffe4");
	public static final UUID WRITE_SERVICE = uuid("ffe5"), WRITE = uuid("ffe9");
	private static final UUID CCC = uuid("2902");
	/** How long the device takes to answer a command, and between two notifications. */
	private static final long ANSWER_MS = 30, NEXT_MS = 10;

	/** What the device does when asked to measure. */
	public enum Measure {
		READING, NO_VALID_DATA, MUST_CALIBRATE, BAD_CHECKSUM, NO_REPLY
	}

	/** A reading: L*a*b*, L*u*v*, L*C*h, Yxy, C M Y K and R G B. */
	public static class Reading {
		final double[] lab, luv, lch, yxy;
		final int[] cmyk, rgb;

		public Reading(double[] lab, double[] luv, double[] lch, double[] yxy, int[] cmyk, int[] rgb) {
			this.lab = lab;
			this.luv = luv;
			this.lch = lch;
			this.yxy = yxy;
			this.cmyk = cmyk;
			this.rgb = rgb;
		}
	}

	public final String name, address;
	private int serial, partNumber, firmware, battery, state, calibrationValue;
	private int[] produced = { 0, 0, 0 }, calibrated = { 0, 0, 0 };
	private Reading reading;
	private Measure measure = Measure.READING;
	private boolean answers = true;
	/** The commands written to the device, as upper-case hex, in order. */
	public final List<String> received = new ArrayList<String>();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private BluetoothGatt gatt;
	private BluetoothGattCallback phone;
	private BluetoothGattCharacteristic notify;
	private boolean notifying;

	public Colorimeter(String name, String address) {
		this.name = name;
		this.address = address;
	}

	public Colorimeter serial(int serial) {
		this.serial = serial;
		return this;
	}

	public Colorimeter partNumber(int partNumber) {
		this.partNumber = partNumber;
		return this;
	}

	public Colorimeter produced(int year, int month, int day) {
		produced = new int[] { year, month, day };
		return this;
	}

	public Colorimeter calibrated(int year, int month, int day) {
		calibrated = new int[] { year, month, day };
		return this;
	}

	/** Firmware version x 10 (17 is V1.7). */
	public Colorimeter firmware(int firmware) {
		this.firmware = firmware;
		return this;
	}

	/** Battery voltage x 10 (40 is 4.0 V). */
	public Colorimeter battery(int battery) {
		this.battery = battery;
		return this;
	}

	public Colorimeter state(int state) {
		this.state = state;
		return this;
	}

	public Colorimeter calibrationValue(int calibrationValue) {
		this.calibrationValue = calibrationValue;
		return this;
	}

	public Colorimeter reading(Reading reading) {
		this.reading = reading;
		return this;
	}

	/** What the next measurements give (a reading unless told otherwise). */
	public Colorimeter measure(Measure measure) {
		this.measure = measure;
		return this;
	}

	/** A device that does not answer never completes a connection. */
	public Colorimeter answers(boolean answers) {
		this.answers = answers;
		return this;
	}

	/**
	 * Switches the device on within reach of the phone of context: it advertises its name to the
	 * scans that are running and to those that start later.
	 */
	public Colorimeter place(Context context) {
		BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		BluetoothDevice device = adapter.getRemoteDevice(address);
		ShadowBluetoothDevice shadow = Shadow.extract(device);
		shadow.setName(name);
		shadow.setGattConnectionInterceptor(this::connecting);
		byte[] n = name.getBytes(StandardCharsets.US_ASCII);
		ByteArrayOutputStream adv = new ByteArrayOutputStream();
		adv.write(new byte[] { 2, 0x01, 0x06, (byte) (n.length + 1), 0x09 }, 0, 5);
		adv.write(n, 0, n.length);
		ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv.toByteArray()), -60,
				SystemClock.elapsedRealtimeNanos());
		ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
		scanner.addScanResult(result);
		for (ScanCallback running : new ArrayList<ScanCallback>(scanner.getScanCallbacks()))
			running.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
		return this;
	}

	/** The phone opens a GATT connection: the device offers its services and accepts it. */
	private void connecting(BluetoothGatt g) {
		if (!answers)
			return;
		final ShadowBluetoothGatt shadow = Shadow.extract(g);
		BluetoothGattService notifyService = new BluetoothGattService(NOTIFY_SERVICE,
				BluetoothGattService.SERVICE_TYPE_PRIMARY);
		BluetoothGattCharacteristic n = new BluetoothGattCharacteristic(NOTIFY,
				BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
		n.addDescriptor(new BluetoothGattDescriptor(CCC,
				BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
		notifyService.addCharacteristic(n);
		BluetoothGattService writeService = new BluetoothGattService(WRITE_SERVICE,
				BluetoothGattService.SERVICE_TYPE_PRIMARY);
		writeService.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
				BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
				BluetoothGattCharacteristic.PERMISSION_WRITE));
		shadow.addDiscoverableService(notifyService);
		shadow.addDiscoverableService(writeService);
		shadow.allowCharacteristicNotification(n);
		gatt = g;
		notify = n;
		notifying = false;
		phone = shadow.getGattCallback();
		shadow.setGattCallback(new Link());
		handler.postDelayed(() -> shadow.notifyConnection(address), ANSWER_MS);
	}

	/** The air between the phone's GATT client and the device: passes the phone's callbacks on. */
	private class Link extends BluetoothGattCallback {
		@Override
		public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
			phone.onConnectionStateChange(g, status, newState);
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt g, int status) {
			phone.onServicesDiscovered(g, status);
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
			if (d.getUuid().equals(CCC) && d.getCharacteristic() == notify)
				notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			phone.onDescriptorWrite(g, d, status);
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
			byte[] command = c.getValue().clone();
			phone.onCharacteristicWrite(g, c, status);
			if (c.getUuid().equals(WRITE))
				answer(command);
		}
	}

	private void answer(byte[] command) {
		received.add(hex(command));
		byte[] reply = reply(command);
		if (reply == null || !notifying)
			return;
		final BluetoothGatt g = gatt;
		for (int i = 0; i < reply.length; i += 20) {
			final byte[] part = Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20));
			handler.postDelayed(() -> {
				ShadowBluetoothGatt shadow = Shadow.extract(g);
				if (g == gatt && shadow.isConnected())
					phone.onCharacteristicChanged(g, notify, part);
			}, ANSWER_MS + i / 20 * NEXT_MS);
		}
	}

	/** The reply to a command, or null for none. */
	private byte[] reply(byte[] c) {
		int n = c.length;
		if (n < 4 || (c[0] & 0xFF) != 0xAB || crc(c, 0, n - 2) != u16(c, n - 2))
			return null;
		switch (c[1] & 0xFF) {
		case 0x20: {
			if (n != 8)
				return null;
			int reg = u16(c, 2);
			int value = reg == 0x0B ? battery : reg == 0x0E ? state : reg == 0x2E ? calibrationValue : -1;
			if (value < 0)
				return null;
			byte[] r = Arrays.copyOf(c, 8);
			put16(r, 6, value);
			return framed(r);
		}
		case 0x40: {
			if (n != 10)
				return null;
			byte[] memory = new byte[0x30];
			put16(memory, 2, produced[0]);
			memory[4] = (byte) produced[1];
			memory[5] = (byte) produced[2];
			put32(memory, 6, serial);
			put32(memory, 10, partNumber);
			memory[16] = (byte) firmware;
			put16(memory, 18, crc(memory, 0, 18));
			put16(memory, 0x24, calibrated[0]);
			memory[0x26] = (byte) calibrated[1];
			memory[0x27] = (byte) calibrated[2];
			int addr = u16(c, 2) | u16(c, 4) << 16, len = u16(c, 6);
			if (addr < 0 || addr + len > memory.length)
				return null;
			return framed(concat(Arrays.copyOf(c, 8), Arrays.copyOfRange(memory, addr, addr + len)));
		}
		case 0x44: {
			if (n != 10 || measure == Measure.NO_REPLY)
				return null;
			if (measure == Measure.NO_VALID_DATA || measure == Measure.MUST_CALIBRATE)
				return framed(new byte[] { (byte) 0xAB, (byte) 0xC0, (byte) (measure == Measure.NO_VALID_DATA ? 0x06 : 0x0A),
						0x44 });
			byte[] data = new byte[54];
			for (int i = 0; i < 3; i++) {
				put16(data, 2 * i, (int) Math.round(reading.lab[i] * 100));
				put16(data, 6 + 2 * i, (int) Math.round(reading.luv[i] * 100));
				put16(data, 12 + 2 * i, (int) Math.round(reading.lch[i] * 100));
			}
			put16(data, 18, (int) Math.round(reading.yxy[0] * 100));
			put16(data, 20, (int) Math.round(reading.yxy[1] * 10000));
			put16(data, 22, (int) Math.round(reading.yxy[2] * 10000));
			for (int i = 0; i < 4; i++)
				data[24 + i] = (byte) reading.cmyk[i];
			for (int i = 0; i < 3; i++)
				data[28 + i] = (byte) reading.rgb[i];
			byte[] r = framed(concat(Arrays.copyOf(c, 8), data));
			r[r.length - 1] ^= measure == Measure.BAD_CHECKSUM ? 0xFF : 0;
			return r;
		}
		default:
			return null;
		}
	}

	/** b followed by its CRC. */
	private static byte[] framed(byte[] b) {
		byte[] r = Arrays.copyOf(b, b.length + 2);
		put16(r, b.length, crc(b, 0, b.length));
		return r;
	}

	/** CRC-16/MODBUS of b[from..to). */
	static int crc(byte[] b, int from, int to) {
		int crc = 0xFFFF;
		for (int i = from; i < to; i++) {
			crc ^= b[i] & 0xFF;
			for (int k = 0; k < 8; k++)
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
		}
		return crc;
	}

	private static int u16(byte[] b, int i) {
		return (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8;
	}

	private static void put16(byte[] b, int i, int v) {
		b[i] = (byte) v;
		b[i + 1] = (byte) (v >> 8);
	}

	private static void put32(byte[] b, int i, int v) {
		put16(b, i, v);
		put16(b, i + 2, v >> 16);
	}

	private static byte[] concat(byte[] a, byte[] b) {
		byte[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	private static String hex(byte[] b) {
		StringBuilder s = new StringBuilder();
		for (byte x : b)
			s.append(String.format("%02X", x & 0xFF));
		return s.toString();
	}

	private static UUID uuid(String short16) {
		return UUID.fromString("0000" + short16 + "-0000-1000-8000-00805f9b34fb");
	}
}
