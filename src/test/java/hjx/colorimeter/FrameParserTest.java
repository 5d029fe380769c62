/*
 * Feeds servicebt byte frames as Bluetooth LE notifications and checks the values it leaves in
 * main's static fields. @Before creates the service and sets the chosen device in main. notify
 * turns each hex piece into bytes and delivers it as a separate data-available call, so servicebt
 * must join a frame given in several pieces across calls. The tests cover production data,
 * measurements, register replies, the calibration date and error replies. They also check what
 * happens to the values and the checksum flag when a checksum does not match or a frame is cut
 * short, and they call the checksum helper directly.
 */
package hjx.colorimeter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.objects.collections.Map;

/** servicebt's reading of the notifications (each as the device splits it) and dm's checksum. */
@RunWith(RobolectricTestRunner.class)
public class FrameParserTest {
	@Before
	public void service() {
		new Host();
		Robolectric.buildService(servicebt.class).create();
		// the device chosen on frmbt
		main._g_btid = "00:11:22:33:44:01";
		main._g_btname = "LS170-00001";
	}

	/**
	 * Each piece becomes its own call, carrying a Map with a single entry keyed by the
	 * characteristic UUID and holding the bytes from ByteConverter.HexToBytes. Pieces are
	 * delivered in the order given.
	 */
	private static void notify(String... parts) throws Exception {
		for (String hex : parts) {
			Map data = new Map();
			data.Initialize();
			data.Put("0000ffe4-0000-1000-8000-00805f9b34fb", new ByteConverter().HexToBytes(hex));
			servicebt._manager_dataavailable("0000ffe0-0000-1000-8000-00805f9b34fb", data);
		}
	}

	@Test
	public void productionInformation() throws Exception {
		notify("AB400000000014000000E80705114E61BC00CAC1", "55E32A5075D80C14B8DB");
		assertArrayEquals(new String[] { "12345678", "5620170", "2024", "5", "17", "17", "true" },
				new String[] { main._g_sbsn, main._g_sbpn, main._g_sbproduction_year, main._g_sbproduction_mon,
						main._g_sbproduction_day, main._g_sbsoftware, main._g_sbischksum });
		assertTrue(main._g_sbisrecivedata);
	}

	@Test
	public void productionInformationWithAWrongChecksum() throws Exception {
		// One byte of the second piece differs from productionInformation. The serial number is
		// still stored, while _g_sbischksum becomes "false".
		notify("AB400000000014000000E80705114E61BC00CAC1", "559A31638A785D325596");
		assertEquals("12345678", main._g_sbsn);
		assertEquals("false", main._g_sbischksum);
	}

	@Test
	public void measurement() throws Exception {
		notify("AB4400000000360072141EFBB90B721426F8F20D", "7214AD0CE22BA011370CDA0C0A141E2878828C00",
				"0000000000000000000000000000000000000000", "0000A312");
		assertArrayEquals(
				new String[] { "52.34", "-12.5", "30.01", "52.34", "-20.1", "35.7", "52.34", "32.45", "112.34", "45.12",
						"0.3127", "0.329", "10", "20", "30", "40", "120", "130", "140", "true" },
				new String[] { main._g_sblab_l, main._g_sblab_a, main._g_sblab_b, main._g_sbluv_l, main._g_sbluv_u,
						main._g_sbluv_v, main._g_sblch_l, main._g_sblch_c, main._g_sblch_h, main._g_sbyxy_y1,
						main._g_sbyxy_x, main._g_sbyxy_y2, main._g_sbcmyk_c, main._g_sbcmyk_m, main._g_sbcmyk_y,
						main._g_sbcmyk_k, main._g_sbrgb_r, main._g_sbrgb_g, main._g_sbrgb_b, main._g_sbischksum });
		assertTrue(main._g_sbisrecivedata);
	}

	@Test
	public void measurementWithAWrongChecksum() throws Exception {
		// One byte differs from measurement's second piece. R comes out as 121 instead of 120, the
		// values are still stored, and the checksum flag is "false".
		notify("AB4400000000360072141EFBB90B721426F8F20D", "7214AD0CE22BA011370CDA0C0A141E2879828C00",
				"0000000000000000000000000000000000000000", "0000A312");
		assertEquals("121", main._g_sbrgb_r);
		assertEquals("false", main._g_sbischksum);
	}

	@Test
	public void aFrameCutShortGivesWayToTheNext() throws Exception {
		// A production frame that never receives its second piece is followed by a measurement
		// frame with changed bytes and a different last piece. That frame is still read as a
		// measurement (R 120), with a failing checksum. Later, an unfinished measurement frame
		// followed by a complete one ends with a passing checksum, so a new frame start takes the
		// place of the unfinished one.
		notify("AB400000000014000000E80705114E61BC00CAC1");
		notify("AB4400000000360072141EFBB90B721426F8F20D", "7214AD0CE22B1100370CDA0C0A141E2878828C00",
				"0000000000000000000000000000000000000000", "0000CF59");
		assertEquals("120", main._g_sbrgb_r);
		assertEquals("false", main._g_sbischksum);
		notify("AB4400000000360072141EFBB90B721426F8F20D", "7214AD0CE22BA011370CDA0C0A141E2878828C00",
				"0000000000000000000000000000000000000000");
		notify("AB4400000000360072141EFBB90B721426F8F20D", "7214AD0CE22BA011370CDA0C0A141E2878828C00",
				"0000000000000000000000000000000000000000", "0000A312");
		assertEquals("true", main._g_sbischksum);
	}

	@Test
	public void registers() throws Exception {
		// Three register replies, each complete in a single notification and each setting its own
		// field.
		notify("AB200B00020025003051", "AB200E00020003002A64", "AB202E00020007002FC4");
		assertEquals("3.7", main._g_sbpower);
		assertEquals("3", main._g_sbstate);
		assertEquals("7", main._issbcalibration);
	}

	@Test
	public void calibrationDate() throws Exception {
		notify("AB40240000000600E80706010000FC50");
		assertEquals("2024/6/1", main._g_sbflag_year + "/" + main._g_sbflag_mon + "/" + main._g_sbflag_day);
	}

	@Test
	public void errorReplies() throws Exception {
		// Each error reply is one short frame that sets its own flag in main.
		notify("ABC0064423AF");
		assertTrue(main._g_sbisnovaliddata);
		notify("ABC00A4426AF");
		assertTrue(main._g_sbismustcalibration);
	}

	@Test
	public void checksumIsTheCrcAsItLiesOnTheWire() throws Exception {
		// Both the input and the result are hex text. The second case below shows the result's
		// byte order.
		assertEquals("9B43", dm._calecrc16(servicebt.processBA, "AB200B000200"));
		// CRC 0x0A00: the swapped value is 10
		assertEquals("000A", dm._calecrc16(servicebt.processBA, "FFE7"));
	}
}
