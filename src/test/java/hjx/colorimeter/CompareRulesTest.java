package hjx.colorimeter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the compare screen rests on: each ΔE formula on published reference pairs, ΔE 2000 on
 * pairs whose hues lie on both sides of 0°, and the Lab/LCh conversions of the input dialog.
 * Reference values: the CIEDE2000 test data of Sharma, Wu and Dalal (2005), and the examples and
 * test data of the colour-science library (colour.difference, colour.models).
 */
@RunWith(RobolectricTestRunner.class)
public class CompareRulesTest {
	private static final double[] PAIR = { 48.99183622, -0.10561667, 400.65619925, 50.65907324, -0.11671910,
			402.82235718 };

	/** ΔE of standard (l1, a1, b1) and sample (l2, a2, b2) by formula type 1..6, to 4 decimals. */
	private static double deltaE(int type, double... p) throws Exception {
		main._g_type_val1 = String.valueOf(type == 1);
		main._g_type_val2 = String.valueOf(type == 2);
		main._g_type_val3 = String.valueOf(type == 3);
		main._g_type_val4 = String.valueOf(type == 4);
		main._g_type_val5 = String.valueOf(type == 5);
		main._g_type_val6 = String.valueOf(type == 6);
		main._g_colorstand_lab_l = main._g_colorstand_luv_l = String.valueOf(p[0]);
		main._g_colorstand_lab_a = main._g_colorstand_luv_u = String.valueOf(p[1]);
		main._g_colorstand_lab_b = main._g_colorstand_luv_v = String.valueOf(p[2]);
		main._g_colorstamp_lab_l = main._g_colorstamp_luv_l = String.valueOf(p[3]);
		main._g_colorstamp_lab_a = main._g_colorstamp_luv_u = String.valueOf(p[4]);
		main._g_colorstamp_lab_b = main._g_colorstamp_luv_v = String.valueOf(p[5]);
		return Math.round(Double.parseDouble(dm._calestandstampdeltaeval(null)) * 1e4) / 1e4;
	}

	@Test
	public void eachDeltaEFormulaMatchesPublishedPairs() throws Exception {
		assertEquals(2.7335, deltaE(1, PAIR), 0); // ΔE*ab
		assertEquals(2.7335, deltaE(2, PAIR), 0); // ΔE*uv: the same distance, in L*u*v*
		assertEquals(1.6711, deltaE(3, PAIR), 0); // ΔE 94
		assertEquals(0.8997, deltaE(4, PAIR), 0); // ΔE CMC(2:1)
		assertEquals(172.7048, deltaE(5, 100, 21.57210357, 272.22819350, 100, 426.67945353, 72.39590835), 0);
		assertEquals(1.6709, deltaE(6, PAIR), 0); // ΔE 2000
	}

	@Test
	public void deltaE2000TakesTheHueDifferenceAcrossZero() throws Exception {
		assertEquals(2.0425, deltaE(6, 50, 2.6772, -79.7751, 50, 0, -82.7485), 0); // both near 272°
		assertEquals(4.3065, deltaE(6, 50, 2.5, 0, 50, 0, -2.5), 0); // 0° and 270°
		assertEquals(27.1492, deltaE(6, 50, 2.5, 0, 73, 25, -18), 0); // 0° and 324°
		assertEquals(31.9030, deltaE(6, 50, 2.5, 0, 56, -27, -3), 0); // 0° and 186°
		assertEquals(7.2195, deltaE(6, 50, 2.49, -0.001, 50, -2.49, 0.0011), 0); // 360° and 180°
	}

	@Test
	public void inputDialogConvertsBetweenLabAndLch() throws Exception {
		dm._calelabtouv(null, "41.52787529", "52.63858304", "26.92317922");
		assertEquals("59.12", main._g_colorstand_lch_c);
		assertEquals("27.09", main._g_colorstand_lch_h);
		dm._calelabtouv(null, "55.11636304", "-41.08791787", "30.91825778");
		assertEquals("51.42", main._g_colorstand_lch_c);
		assertEquals("143.04", main._g_colorstand_lch_h);
		dm._calelchtouv(null, "41.52787529", "59.12425901", "27.08848784");
		assertEquals("52.64", main._g_colorstand_lab_a);
		assertEquals("26.92", main._g_colorstand_lab_b);
		dm._calelchtouv(null, "55.11636304", "51.42135412", "143.03889556");
		assertEquals("-41.09", main._g_colorstand_lab_a);
		assertEquals("30.92", main._g_colorstand_lab_b);
	}
}
