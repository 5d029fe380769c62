package hjx.colorimeter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Colorimeter;
import standin.Colorimeter.Reading;

/** The jobs of the Bluetooth LE path, each from the start, with stand-in colorimeters in reach. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/** An LS170 whose reading is a light grey. */
	private static Colorimeter ls170(String address) {
		return new Colorimeter("LS170-00001", address).serial(12345678).partNumber(5620170).produced(2024, 5, 17)
				.calibrated(2024, 6, 1).firmware(17).battery(40).state(0).calibrationValue(7)
				.reading(new Reading(new double[] { 77.7, 0.5, -1.2 }, new double[] { 77.7, 0.4, -1.5 },
						new double[] { 77.7, 1.3, 292.62 }, new double[] { 0.3127, 0.329 }, new int[] { 0, 0, 0, 24 },
						new int[] { 193, 193, 193 }));
	}

	/** Taps the shown view with that text (or the clickable view that holds it). */
	private static void tap(Host host, String text) {
		View v = find(host.activity().getWindow().getDecorView(), text);
		assertNotNull(text, v);
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		v.performClick();
	}

	private static View find(View v, String text) {
		if (!v.isShown())
			return null;
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	@Test
	public void findDevices() {
		Host host = new Host().place(new Colorimeter("LS170-00001", "00:11:22:33:44:01"))
				.place(new Colorimeter("LS171-00002", "00:11:22:33:44:02"))
				.place(new Colorimeter("Headset-123", "00:11:22:33:44:03")).launch(5000);
		assertTrue(host.activity() instanceof frmbt);
		assertTrue(host.texts().containsAll(asList("Found 2 available device, click to connect", "170-00001",
				"00:11:22:33:44:01", "171-00002", "00:11:22:33:44:02")));
		assertFalse(host.texts().contains("00:11:22:33:44:03"));
		assertNotNull(shadowOf(servicebt.mostCurrent).getLastForegroundNotification());
	}

	@Test
	public void connect() {
		Host host = new Host().place(ls170("00:11:22:33:44:01").answers(false)).launch(5000);
		tap(host, "170-00001");
		host.run(16000);
		assertTrue(host.texts().containsAll(asList("Connect failed", "Re-search")));
		tap(host, "Re-search");
		host.place(ls170("00:11:22:33:44:02")).run(1500);
		tap(host, "00:11:22:33:44:02");
		host.run(2000);
		assertTrue(host.activity() instanceof frmcalibration);
		assertEquals(asList("12345678", "5620170", "2024/5/17", "17"),
				asList(main._g_sbsn, main._g_sbpn, main._g_sbproduction_year + "/" + main._g_sbproduction_mon + "/"
						+ main._g_sbproduction_day, main._g_sbsoftware));
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFilesDir() + "/colorimeter.db", null,
				SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery("select btid, btmode from mac", null)) {
			assertTrue(c.moveToFirst());
			assertEquals(asList("00:11:22:33:44:02", "LS170"), asList(c.getString(0), c.getString(1)));
		}
		assertTrue(host.texts().containsAll(asList("Device connected", "SN:12345678")));
	}
}
