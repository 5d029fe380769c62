/*
 * Runs the Bluetooth LE jobs end to end from launch: finding devices, connecting and retrying,
 * calibrating, measuring with its error replies, device information, and disconnecting or exiting.
 * Colorimeters are placed in reach of a Host before launch and configured by chained setters.
 * ls170 gives the common device, and measuring drives launch, the tap on its list entry and the
 * calibration skip to reach frmcolorscan. The tests check the texts shown through host.texts(),
 * the current activity, the main and servicebt statics, the mac table, and the command hex each
 * device received.
 */
package hjx.colorimeter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Colorimeter;
import standin.Colorimeter.Reading;

/** The jobs of the Bluetooth LE path, each from the start, with stand-in colorimeters in reach. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/** An LS170 whose reading is a light grey. */
	static Colorimeter ls170(String address) {
		return new Colorimeter("LS170-00001", address).serial(12345678).partNumber(5620170).produced(2024, 5, 17)
				.calibrated(2024, 6, 1).firmware(17).battery(40).state(0).calibrationValue(7)
				.reading(new Reading(new double[] { 77.7, 0.5, -1.2 }, new double[] { 77.7, 0.4, -1.5 },
						new double[] { 77.7, 1.3, 292.62 }, new double[] { 52.7, 0.3127, 0.329 },
						new int[] { 0, 0, 0, 24 }, new int[] { 193, 193, 193 }));
	}

	/** From the start to frmcolorscan (through frmcalibration's skip), connected to device. */
	static Host measuring(Colorimeter device) {
		Host host = new Host().place(device).launch(5000);
		// The device list shows LS170-00001 as "170-00001", which is the text tapped here.
		host.tap("170-00001");
		host.run(2000).tap("Skip");
		return host.run(1500);
	}

	@Test
	public void findDevices() {
		Host host = new Host().place(new Colorimeter("LS170-00001", "00:11:22:33:44:01"))
				.place(new Colorimeter("LS171-00002", "00:11:22:33:44:02"))
				.place(new Colorimeter("Headset-123", "00:11:22:33:44:03")).launch(5000);
		assertTrue(host.activity() instanceof frmbt);
		// Headset-123 is left out, so the count reads 2 and its address is not shown.
		assertTrue(host.texts().containsAll(asList("Found 2 available device, click to connect", "170-00001",
				"00:11:22:33:44:01", "171-00002", "00:11:22:33:44:02")));
		assertFalse(host.texts().contains("00:11:22:33:44:03"));
		assertNotNull(shadowOf(servicebt.mostCurrent).getLastForegroundNotification());
	}

	@Test
	public void connect() {
		Host host = new Host().place(ls170("00:11:22:33:44:01").answers(false)).launch(5000);
		host.tap("170-00001");
		// The device never answers, and after the 16000 run the attempt has ended with Connect
		// failed and Re-search offered. A second device is placed before the rescan finishes and
		// is picked by its address.
		host.run(16000);
		assertTrue(host.texts().containsAll(asList("Connect failed", "Re-search")));
		host.tap("Re-search");
		host.place(ls170("00:11:22:33:44:02")).run(1500);
		host.tap("00:11:22:33:44:02");
		host.run(2000);
		assertTrue(host.activity() instanceof frmcalibration);
		assertEquals(asList("12345678", "5620170", "2024/5/17", "17"),
				asList(main._g_sbsn, main._g_sbpn, main._g_sbproduction_year + "/" + main._g_sbproduction_mon + "/"
						+ main._g_sbproduction_day, main._g_sbsoftware));
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFilesDir() + "/colorimeter.db", null,
				SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery("select btid, btmode from mac", null)) {
			assertTrue(c.moveToFirst());
			// The mac table keeps the connected address and the model taken from the device's
			// name, LS170.
			assertEquals(asList("00:11:22:33:44:02", "LS170"), asList(c.getString(0), c.getString(1)));
		}
		assertTrue(host.texts().containsAll(asList("Device connected", "SN:12345678")));
	}

	@Test
	public void calibrate() {
		Colorimeter device = ls170("00:11:22:33:44:01");
		Host host = measuring(device);
		assertTrue(host.activity() instanceof frmcolorscan);
		frmcolorscan.mostCurrent._btnmemu.getObject().performClick();
		host.tap("Calibration");
		host.run(500);
		assertTrue(host.activity() instanceof frmcalibration);
		host.tap("Calibrate");
		host.run(1500);
		assertTrue(device.received.contains("AB202E000200904F"));
		assertTrue(host.activity() instanceof frmcolorscan);
	}

	@Test
	public void measure() {
		Colorimeter device = ls170("00:11:22:33:44:01");
		Host host = measuring(device);
		host.tap("Scan");
		host.run(1500);
		assertTrue(device.received.contains("AB440000000036001864"));
		frmcolorscan s = frmcolorscan.mostCurrent;
		// RGB 193, 193, 193 is 0xC1 in each channel, so the swatch is the opaque colour
		// 0xFFC1C1C1, with black text on it.
		assertEquals(0xFFC1C1C1, ((ColorDrawable) s._panelscan.getBackground()).getColor());
		assertEquals(Color.BLACK, s._labeltypeval1.getObject().getCurrentTextColor());
		assertTrue(host.texts().containsAll(asList("Lab:  77.7,  0.5,  -1.2", "LCh:  77.7,  1.3,  292.62",
				"RGB:  193,  193,  193", "SN:12345678")));
		assertNotNull(s._imageviewpowerval.getBackground());

		String[][] errors = { { "MUST_CALIBRATE", "Device needs to be recalibrated" },
				{ "NO_VALID_DATA", "No valid value was obtained" }, { "NO_REPLY", "No device information was obtained" },
				{ "BAD_CHECKSUM", "No device information was obtained" } };
		// Each failure mode shows its message within the 5500 run, and NO_REPLY and BAD_CHECKSUM
		// share one message. After OK, the test waits 5000, taps the device in the list again and
		// skips calibration, so every mode starts from a fresh connection on frmcolorscan.
		for (String[] e : errors) {
			device.measure(Colorimeter.Measure.valueOf(e[0]));
			host.tap("Scan");
			host.run(5500);
			assertTrue(e[0], host.texts().contains(e[1]));
			frmcolorscan.mostCurrent._panelmemumessage_btnok.getObject().performClick();
			host.run(5000).tap("170-00001");
			host.run(2000).tap("Skip");
			host.run(1500);
		}
	}

	@Test
	public void deviceInformation() {
		Host host = measuring(ls170("00:11:22:33:44:01"));
		frmcolorscan.mostCurrent._btnmemu.getObject().performClick();
		host.tap("Device Info");
		host.run(3000);
		assertTrue(host.activity() instanceof frmdeviceinfo);
		// The production date 2024/5/17 and calibration date 2024/6/1 come from ls170's produced
		// and calibrated values, and firmware 17 reads as V1.7.
		assertTrue(host.texts().containsAll(
				asList("LS170", "12345678", "2024/5/17", "2024/6/1", "75%(4V)", "Normal", "V1.7")));
	}

	@Test
	public void disconnectAndExit() {
		Host host = measuring(ls170("00:11:22:33:44:01"));
		frmcolorscan.mostCurrent._btnmemu.getObject().performClick();
		host.tap("Disconnect BT");
		host.run(1500);
		assertTrue(host.activity() instanceof frmbt);
		assertFalse(servicebt._connected);

		host.tap("170-00001");
		host.run(2000);
		host.tap("Skip");
		host.run(1500);
		// Back on frmcolorscan asks before leaving. Confirming disconnects and closes the app,
		// leaving no current activity.
		host.activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.run(100);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Whether to disconnect Bluetooth and exit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.run(500);
		assertFalse(servicebt._connected);
		assertNull(host.activity());
	}
}
