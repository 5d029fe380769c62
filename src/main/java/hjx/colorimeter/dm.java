/*
 * Shared static helpers for the colorimeter screens. They cover colour-space conversions (Lab,
 * LCh, Luv, Yxy, RGB, CMYK), six colour-difference formulas, reads and writes of the SQLite file
 * colorimeter.db, CSV export and import, and hex and checksum helpers for the Bluetooth link, plus
 * a few view-styling calls. State is shared through fields of main rather than through return
 * values. The device mode g_btmode and part number g_sbpn pick which family of tables a query
 * uses, and the conversions write their results back into main. Each database method first copies
 * colorimeter.db from the assets when the internal copy is missing, then opens its own connection.
 */
package hjx.colorimeter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import java.util.Arrays;

/**
 * Code module: every method is static and takes the caller's BA. The single instance, mostCurrent,
 * serves only as a path to main's fields and to servicebt, so callers never create or hold a dm
 * object themselves.
 */
public class dm {
	/**
	 * Its _main field is never assigned in this file and stays null. Reads such as
	 * mostCurrent._main._g_dbname still work because those fields of main are static; this file
	 * also writes them as main._g_dbname. Java evaluates a static field access through a null
	 * reference without dereferencing it, so no NullPointerException arises.
	 */
	private static dm mostCurrent = new dm();

	/**
	 * References to the app's other modules. All of them start as null and none is assigned
	 * anywhere in this file.
	 */
	public Common __c = null;
	public main _main = null;
	public servicebt _servicebt = null;
	public frmcolorcompare _frmcolorcompare = null;
	public frmbt _frmbt = null;
	public frmdeviceinfo _frmdeviceinfo = null;
	public frmcalibration _frmcalibration = null;
	public frmcolorcompare_detail _frmcolorcompare_detail = null;
	public frmcolorcompare_select _frmcolorcompare_select = null;
	public frmcolorscan _frmcolorscan = null;
	public frmcolorscan_save _frmcolorscan_save = null;
	public frmhistory _frmhistory = null;
	public frmhistory_value _frmhistory_value = null;
	public frmlibrary _frmlibrary = null;
	public frmlibrary_detail _frmlibrary_detail = null;
	public frmlibrary_save _frmlibrary_save = null;
	public frmlibrary_value _frmlibrary_value = null;
	public frmmycolor _frmmycolor = null;
	public frmmycolor_detail _frmmycolor_detail = null;
	public frmmycolor_import _frmmycolor_import = null;
	public frmmycolor_import_detail _frmmycolor_import_detail = null;
	public frmmycolor_value _frmmycolor_value = null;
	public frmpreview _frmpreview = null;
	public frmselectcolorchart _frmselectcolorchart = null;
	public frmsetting _frmsetting = null;
	public frmsettingmini _frmsettingmini = null;

	/**
	 * A code module has no wrapped object to return, so every call to this method throws a
	 * RuntimeException.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Joins the array into one string and puts a single space after each element, including the
	 * last. {"1","2"} gives "1 2 " with a trailing space, and an empty array gives "". A null
	 * array fails at _data.length.
	 */
	public static String _arraystringtostring(BA ba, String[] _data) throws Exception {
		Common.LogImpl("31507329", "------------- arrayFloatToString -------------", Colors.Green);
		String _resultdata = "";
		int limit1 = _data.length - 1;
		int i = 0;
		for (i = 0; i <= limit1; i = i + 1) {
			_resultdata = _resultdata + _data[i] + " ";
		}
		return _resultdata;
	}

	// CRC-16 (polynomial 0xA001) over a hex string; the result is returned with its two bytes swapped.
	public static String _calecrc16(BA ba, String _str) throws Exception {
		// Indexes are shorts, so the loop can only walk strings of up to 32767 characters. The
		// input must be an even-length hex string because each step reads two characters as one
		// byte. With an odd length, the final substring runs past the end and throws.
		short i = 0;
		short j = 0;
		// The register starts at 0xFFFF. Right shifts with polynomial 0xA001 give the reflected
		// CRC-16 form, the one Modbus also uses, and no final XOR is applied before the byte swap
		// below.
		int crc16 = 0xffff;
		int POLYNOMIAL = 0xa001;
		short limit10 = (short) (_str.length() - 1);
		for (i = 0; i <= limit10; i += 2) {
			String currentByte = _str.substring(i, i + 2);
			// Each pair of hex digits, for example "0A", becomes one byte value from 0 to 255, and
			// that byte is XORed into the low end of the register.
			int value = Common.Bit.ParseInt(currentByte, 16);
			crc16 = Common.Bit.Xor(crc16, value);
			crc16 = Common.Bit.And(crc16, 0xffff);
			// Eight right shifts run for each byte. When the bit shifted out is 1, the polynomial
			// is XORed in. The 0xFFFF masks keep the register within 16 bits throughout.
			for (j = 1; j <= 8; j += 1) {
				if (Common.Bit.And(crc16, 1) == 1) {
					crc16 = Common.Bit.Xor(Common.Bit.UnsignedShiftRight(crc16, 1), POLYNOMIAL);
					crc16 = Common.Bit.And(crc16, 0xffff);
				} else {
					crc16 = Common.Bit.UnsignedShiftRight(crc16, 1);
					crc16 = Common.Bit.And(crc16, 0xffff);
				}
			}
		}
		// The two bytes of the register are swapped. For a register of 0x1234, low byte 0x34 times
		// 256 gives 0x3400; adding the high byte 0x12 (0x1200 / 256) gives 0x3412, which is
		// returned as "3412". An empty input leaves the register at 0xFFFF and returns "FFFF".
		int CRC_lower_byte = Common.Bit.And(crc16, 0xff);
		int CRC_upper_byte = Common.Bit.And(crc16, 0xff00);
		int newCRC = CRC_lower_byte * 256;
		String returnstr = "";
		// ToHexString drops leading zeros, so these branches pad the swapped value back to four
		// digits. 0x00AB becomes "00AB" and 0x000F becomes "000F"; values from 0x1000 up need no
		// padding.
		if (newCRC + (int) (CRC_upper_byte / (double) 256) < 16) {
			returnstr = "000" + Common.Bit.ToHexString((int) (newCRC + (int) (CRC_upper_byte / (double) 256)));
		} else if (newCRC + (int) (CRC_upper_byte / (double) 256) < 256) {
			returnstr = "00" + Common.Bit.ToHexString((int) (newCRC + (int) (CRC_upper_byte / (double) 256)));
		} else if (newCRC + (int) (CRC_upper_byte / (double) 256) < 4096) {
			returnstr = "0" + Common.Bit.ToHexString((int) (newCRC + (int) (CRC_upper_byte / (double) 256)));
		} else {
			returnstr = Common.Bit.ToHexString((int) (newCRC + (int) (CRC_upper_byte / (double) 256)));
		}
		return returnstr.toUpperCase();
	}

	// Euclidean distance between two L*a*b* colors
	public static String _caleformula1(BA ba, String _l1, String _a1, String _b1, String _l2, String _a2, String _b2)
			throws Exception {
		String distance = "";
		String tempvalue1 = "";
		String tempvalue2 = "";
		String tempvalue3 = "";
		// Each difference (second colour minus first) is turned into text and parsed back before
		// it is squared, so the order of the two colours does not matter. Every argument must be
		// numeric text, or parseDouble throws NumberFormatException. Example: (50, 0, 0) against
		// (53, 4, 0) gives differences 3, 4 and 0, and a distance of sqrt(9 + 16) = 5.
		tempvalue1 = BA.NumberToString(Double.parseDouble(_l2) - Double.parseDouble(_l1));
		tempvalue2 = BA.NumberToString(Double.parseDouble(_a2) - Double.parseDouble(_a1));
		tempvalue3 = BA.NumberToString(Double.parseDouble(_b2) - Double.parseDouble(_b1));
		distance = BA.NumberToString(Common.Sqrt(Common
				.Power(Double.parseDouble(tempvalue1), 2) + Common
				.Power(Double.parseDouble(tempvalue2), 2) + Common
				.Power(Double.parseDouble(tempvalue3), 2)));
		return distance;
	}

	// Euclidean distance between two L*u*v* colors (ΔE*uv)
	public static String _caleformula2(BA ba, String _l1, String _a1, String _b1, String _l2, String _a2, String _b2)
			throws Exception {
		String distance = "";
		String tempvalue1 = "";
		String tempvalue2 = "";
		String tempvalue3 = "";
		// The arithmetic is the same as in _caleformula1. The result is a Luv difference only
		// because _calestandstampdeltaeval passes the Luv fields (L, u, v) in the L, a and b
		// slots. Example: L 50 and 50, u 10 and 13, v 0 and 4 give sqrt(0 + 9 + 16) = 5.
		tempvalue1 = BA.NumberToString(Double.parseDouble(_l2) - Double.parseDouble(_l1));
		tempvalue2 = BA.NumberToString(Double.parseDouble(_a2) - Double.parseDouble(_a1));
		tempvalue3 = BA.NumberToString(Double.parseDouble(_b2) - Double.parseDouble(_b1));
		distance = BA.NumberToString(Common.Sqrt(Common
				.Power(Double.parseDouble(tempvalue1), 2) + Common
				.Power(Double.parseDouble(tempvalue2), 2) + Common
				.Power(Double.parseDouble(tempvalue3), 2)));
		return distance;
	}

	/**
	 * Weighted difference with kl = kc = kh = 1 and SL = 1. SC and SH grow with C4, the geometric
	 * mean sqrt(C1*C2) of the two chromas, and the export labels this method "ΔE 94". Worked
	 * example: (50,3,4) against (50,6,8) gives C1 = 5, C2 = 10 and ΔC = 5, with a hue part of 9 +
	 * 16 - 25 = 0. Then C4 = sqrt(50) ≈ 7.07 and SC ≈ 1.318, so the distance is 5 / 1.318 ≈ 3.79.
	 */
	public static String _caleformula3(BA ba, String _l1, String _a1, String _b1, String _l2, String _a2, String _b2)
			throws Exception {
		String l3 = "";
		String a3 = "";
		String b3 = "";
		String c1 = "";
		String c2 = "";
		String c3 = "";
		String h3 = "";
		String c4 = "";
		String sl = "";
		String sc = "";
		String sh = "";
		String kl = "1"; // Weight scaling for Lightness
		String kc = "1"; // Weight scaling for Chroma
		String kh = "1"; // Weight scaling for Hue

		String distance = "";
		l3 = BA.NumberToString(Double.parseDouble(_l2) - Double.parseDouble(_l1)); // l3 = Lightness difference
		a3 = BA.NumberToString(Double.parseDouble(_a2) - Double.parseDouble(_a1)); // a3 = a difference
		b3 = BA.NumberToString(Double.parseDouble(_b2) - Double.parseDouble(_b1)); // b3 = b difference
		// Intermediate values are written to the log for checking by hand. They do not change the
		// result.
		Common.LogImpl("34521996", "L3:" + l3, 0);
		Common.LogImpl("34521997", "A3:" + a3, 0);
		Common.LogImpl("34521998", "B3:" + b3, 0);
		c1 = BA.NumberToString(Common.Sqrt(
				Common.Power(Double.parseDouble(_a1), 2) + Common.Power(Double.parseDouble(_b1), 2)));
		c2 = BA.NumberToString(Common.Sqrt(
				Common.Power(Double.parseDouble(_a2), 2) + Common.Power(Double.parseDouble(_b2), 2)));
		c3 = BA.NumberToString(Double.parseDouble(c2) - Double.parseDouble(c1)); // c3 = Chroma difference
		Common.LogImpl("34522005", "C1:" + c1, 0);
		Common.LogImpl("34522006", "C2:" + c2, 0);
		Common.LogImpl("34522007", "C3:" + c3, 0);
		// The hue difference is derived from the a and b differences minus the chroma difference,
		// not from hue angles. For colours of the same hue the sum is close to zero, and rounding
		// can push it just below zero, where the square root would give NaN. A negative sum is
		// therefore taken as a hue difference of 0.
		if (Common.Power(Double.parseDouble(a3), 2) + Common.Power(Double.parseDouble(b3), 2)
				- Common.Power(Double.parseDouble(c3), 2) >= 0) {

			// h3 = Hue difference
			h3 = BA.NumberToString(Common.Sqrt(Common.Power(Double.parseDouble(a3), 2)
					+ Common.Power(Double.parseDouble(b3), 2) - Common.Power(Double.parseDouble(c3), 2)));
		} else {

			h3 = BA.NumberToString(0); // h3 = Hue difference
		}
		// C4 is the geometric mean of the two chromas. A grey sample (C = 0) makes C4 = 0, and SC
		// and SH then both equal 1, so the result falls back to a plain Euclidean distance in L, C
		// and H.
		c4 = BA.NumberToString( // c4 = chroma value
				Common.Sqrt(Double.parseDouble(c1) * Double.parseDouble(c2)));

		sl = BA.NumberToString( // sl = Weighting function for lightness
				1);
		// Example: C4 = 20 gives SC = 1 + 0.9 = 1.9 and SH = 1 + 0.3 = 1.3, so a chroma difference
		// counts for less than a hue difference of the same size.
		sc = BA.NumberToString(1 + 0.045 * Double.parseDouble(c4)); // sc = Weighting function for chroma
		sh = BA.NumberToString(1 + 0.015 * Double.parseDouble(c4)); // sh = Weighting function for hue
		Common.LogImpl("34522029", "H3:" + h3, 0);
		Common.LogImpl("34522030", "C4:" + c4, 0);
		Common.LogImpl("34522031", "SL:" + sl, 0);
		Common.LogImpl("34522032", "SC:" + sc, 0);
		Common.LogImpl("34522033", "SH:" + sh, 0);

		distance = BA.NumberToString(Common.Sqrt(
				Common.Power(Double.parseDouble(l3) / (Double.parseDouble(kl) * Double.parseDouble(sl)), 2)
						+ Common.Power(Double.parseDouble(c3) / (Double.parseDouble(kc) * Double.parseDouble(sc)), 2)
						+ Common.Power(Double.parseDouble(h3) / (Double.parseDouble(kh) * Double.parseDouble(sh)),
								2)));
		return distance;
	}

	// CMC(l:c) color difference; _kl and _kc weight lightness and chroma
	public static String _caleformula4(BA ba, String _ref_l1, String _ref_a1, String _ref_b1, String _new_l2,
			String _new_a2, String _new_b2, String _kl, String _kc) throws Exception {
		// The first three values are the reference (standard) colour and the last three the new
		// sample. SL, SC, RC and T all depend on the reference colour only, so swapping the two
		// colours changes the result. _calestandstampdeltaeval calls this with kl = 2, kc = 1 for
		// CMC(2:1) and with kl = 1, kc = 1 for CMC(1:1).
		String l3 = "";
		String a3 = "";
		String b3 = "";
		String c1 = "";
		String c2 = "";
		String c3 = "";
		String h3 = "";
		String sl = "";
		String sc = "";
		String sh = "";
		String rc = "";
		String T = "";
		String h1 = "";
		String ch4 = "";
		// L3 = lightness difference of reference and new sample
		// C3 = chroma difference
		// H3 = hue difference
		// L1 = lightness of reference sample
		// C1 = chroma value of reference sample
		l3 = BA.NumberToString(Double.parseDouble(_new_l2) - Double.parseDouble(_ref_l1)); // L3
		// The a difference is only used for the hue term below; it is never weighted on its own.
		a3 = BA.NumberToString(Double.parseDouble(_new_a2) - Double.parseDouble(_ref_a1));
		b3 = BA.NumberToString(Double.parseDouble(_new_b2) - Double.parseDouble(_ref_b1)); // B3
		// Chromas are the lengths of (a, b): a reference of (3, 4) gives C1 = 5.
		c1 = BA.NumberToString(Common.Sqrt(
				Common.Power(Double.parseDouble(_ref_a1), 2) + Common.Power(Double.parseDouble(_ref_b1), 2))); // C1
		c2 = BA.NumberToString(Common.Sqrt(
				Common.Power(Double.parseDouble(_new_a2), 2) + Common.Power(Double.parseDouble(_new_b2), 2))); // C2
		c3 = BA.NumberToString(Double.parseDouble(c2) - Double.parseDouble(c1)); // C3
		// As in _caleformula3, a negative squared hue difference caused by rounding is replaced by
		// 0 instead of being passed to the square root.
		if (Common.Power(Double.parseDouble(a3), 2) + Common.Power(Double.parseDouble(b3), 2)
				- Common.Power(Double.parseDouble(c3), 2) >= 0) {

			h3 = BA.NumberToString(Common.Sqrt(Common.Power(Double.parseDouble(a3), 2)
					+ Common.Power(Double.parseDouble(b3), 2) - Common.Power(Double.parseDouble(c3), 2)));
			// H3
		} else {

			h3 = BA.NumberToString(0); // H3
		}

		ch4 = BA.NumberToString( // CH4 = chroma value
				Common.Sqrt(Double.parseDouble(c1) * Double.parseDouble(c2)));

		sl = ""; // Weighting function for lightness
		// SL changes formula at a reference lightness of 16. L1 = 50 gives 0.040975*50 / (1 +
		// 0.8825) = 2.049 / 1.8825 ≈ 1.088, while any L1 below 16 uses the fixed 0.511.
		if (Double.parseDouble(_ref_l1) >= 16) {
			sl = BA.NumberToString(0.040975 * Double.parseDouble(_ref_l1) / (1 + 0.01765 * Double.parseDouble(_ref_l1)));
		}
		if (Double.parseDouble(_ref_l1) < 16) {
			sl = BA.NumberToString(0.511);
		}
		// sc = Weighting function for chroma
		sc = BA.NumberToString(0.638 + 0.0638 * Double.parseDouble(c1) / (1 + 0.0131 * Double.parseDouble(c1)));
		// RC is sqrt(C1^4 / (C1^4 + 1900)). C1 = 0 gives 0 and large chromas approach 1; C1 = 5
		// gives sqrt(625 / 2525) ≈ 0.50. It sets how strongly T affects SH further down.
		rc = BA.NumberToString(Common.Sqrt(Common.Power(Double.parseDouble(c1), 4)
				/ (Common.Power(Double.parseDouble(c1), 4) + 1900))); // RC
		Common.LogImpl("34587579", "B1:" + _ref_b1, Colors.Yellow);
		Common.LogImpl("34587580", "A1:" + _ref_a1, Colors.Yellow);
		h1 = "";
		// Reference hue angle in degrees, chosen by quadrant because ATanD alone only returns -90
		// to 90. Example: a1 = -3, b1 = 4 gives ATanD(-1.333) ≈ -53.13, and adding 180 gives
		// 126.87. Later checks overwrite earlier ones. No quadrant branch covers a1 = 0, so the
		// last three checks set 90, 270 or 0 directly.
		if (Double.parseDouble(_ref_a1) > 0 && Double.parseDouble(_ref_b1) >= 0) {
			h1 = BA.NumberToString(Common.ATanD(Double.parseDouble(_ref_b1) / Double.parseDouble(_ref_a1))); // h1
		}
		if (Double.parseDouble(_ref_a1) > 0 && Double.parseDouble(_ref_b1) < 0) {
			h1 = BA.NumberToString(360 + Common.ATanD(Double.parseDouble(_ref_b1) / Double.parseDouble(_ref_a1)));
		}
		if (Double.parseDouble(_ref_a1) < 0 && Double.parseDouble(_ref_b1) >= 0) {
			h1 = BA.NumberToString(180 + Common.ATanD(Double.parseDouble(_ref_b1) / Double.parseDouble(_ref_a1)));
		}
		if (Double.parseDouble(_ref_a1) < 0 && Double.parseDouble(_ref_b1) < 0) {
			h1 = BA.NumberToString(180 + Common.ATanD(Double.parseDouble(_ref_b1) / Double.parseDouble(_ref_a1)));
		}
		if (_ref_a1.equals(BA.NumberToString(0)) && Double.parseDouble(_ref_b1) > 0) {
			h1 = BA.NumberToString(90);
		}
		if (_ref_a1.equals(BA.NumberToString(0)) && Double.parseDouble(_ref_b1) < 0) {
			h1 = BA.NumberToString(270);
		}
		if (_ref_a1.equals(BA.NumberToString(0)) && _ref_b1.equals(BA.NumberToString(0))) {
			h1 = BA.NumberToString(0); // hue angle is undefined here, 0 is used
		}

		Common.LogImpl("34587612", "h1:" + h1, 0);
		// T uses one cosine for reference hues from 164 to 345 degrees and another for all other
		// hues. For h1 = 126.87 the second formula applies: 0.36 + |0.4*cos(161.87)| ≈ 0.36 +
		// 0.380 = 0.740.
		if (Double.parseDouble(h1) >= 164 && Double.parseDouble(h1) <= 345) {

			T = BA.NumberToString( // T
					0.56 + Common.Abs(0.2 * Common.CosD(Double.parseDouble(h1) + 168)));
		} else {
			T = BA.NumberToString( // T
					0.36 + Common.Abs(0.4 * Common.CosD(Double.parseDouble(h1) + 35)));
		}

		// SH blends SC and SC*T according to RC. RC = 0 gives SH = SC, and RC = 1 gives SH = SC*T.
		// With SC = 1, RC = 0.5 and T = 0.74, SH = 1*(0.37 + 0.5) = 0.87.
		sh = BA.NumberToString( // SH
				Double.parseDouble(sc) * (Double.parseDouble(rc) * Double.parseDouble(T) + 1 - Double.parseDouble(rc)));
		Common.LogImpl("34587624", "---------------------------------", 0);
		// Only the lightness and chroma terms are divided by the caller's kl and kc. The hue term
		// is divided by SH alone.
		return BA.NumberToString(Common.Sqrt(
				Common.Power(
						Double.parseDouble(l3) / (Double.parseDouble(_kl) * Double.parseDouble(sl)),
						2)
						+ Common.Power(
								Double.parseDouble(c3) / (Double.parseDouble(_kc) * Double.parseDouble(sc)), 2)
						+ Common.Power(
								Double.parseDouble(h3) / Double.parseDouble(sh), 2)));// distance

	}
// Colour difference between two L*a*b* colours (CIEDE2000-style), logging every intermediate value.
public static String _caleformula5(anywheresoftware.b4a.BA _ba,String _l1,String _a1,String _b1,String _l2,String _a2,String _b2) throws Exception{
// Every intermediate value is kept as text and parsed back where it is used. Any argument that is
// not numeric text therefore throws NumberFormatException at its first use.
String _kl = "";
String _kc = "";
String _kh = "";
String _c1 = "";
String _c2 = "";
String _c4 = "";
String _g = "";
String _a1p = "";
String _a2p = "";
String _c1p = "";
String _c2p = "";
String _h1p = "";
String _h2p = "";
String _dtl = "";
String _dtc = "";
String _dth = "";
String _dthbig = "";
String _avgl = "";
String _avgc = "";
String _avgh = "";
String _t = "";
String _sl = "";
String _sc = "";
String _sh = "";
String _jiaodu = "";
String _jiao2 = "";
String _rc = "";
String _rt = "";
String _result = "";
// The three weights are fixed at 1 here. Unlike _caleformula4, this method takes no kl, kc or kh
// arguments.
_kl = BA.NumberToString(1);
_kc = BA.NumberToString(1);
_kh = BA.NumberToString(1);
_c1 = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a1)),2)+Common.Power((double)(Double.parseDouble(_b1)),2)));
_c2 = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a2)),2)+Common.Power((double)(Double.parseDouble(_b2)),2)));
// c4 is the arithmetic mean of the two unadjusted chromas, and it drives G below.
_c4 = BA.NumberToString((Double.parseDouble(_c2)+Double.parseDouble(_c1))/(double)2);
// G stretches the a axis for near-neutral colours. With a mean chroma of 25, the ratio 25^7 /
// (25^7 + 25^7) is 0.5, its root is 0.7071, and G = 0.5*(1 - 0.7071) ≈ 0.146, so every a is
// multiplied by 1.146. For large chromas G tends to 0 and a is almost unchanged; for a mean chroma
// of 0, G is 0.5.
_g = BA.NumberToString(0.5*(1-Common.Sqrt(Common.Power((double)(Double.parseDouble(_c4)),7)/(double)(Common.Power((double)(Double.parseDouble(_c4)),7)+Common.Power(25,7)))));
// Only a is adjusted; b keeps its measured value. The primed chroma and hue below are computed
// from a' together with the original b.
_a1p = BA.NumberToString(Double.parseDouble(_a1)*(1+Double.parseDouble(_g)));
_a2p = BA.NumberToString(Double.parseDouble(_a2)*(1+Double.parseDouble(_g)));
// The numbered log blocks record each stage so the computation can be checked by hand. The values
// logged as A1 and A2 are already the adjusted a'.
Common.LogImpl("34653081","------------- 1 -------------",Colors.Yellow);
Common.LogImpl("34653082","c1:"+_c1,0);
Common.LogImpl("34653083","c2:"+_c2,0);
Common.LogImpl("34653084","c4:"+_c4,0);
Common.LogImpl("34653085","g:"+_g,0);
Common.LogImpl("34653086","L1:"+_l1,0);
Common.LogImpl("34653087","A1:"+_a1p,0);
Common.LogImpl("34653088","B1:"+_b1,0);
Common.LogImpl("34653089","L2:"+_l2,0);
Common.LogImpl("34653090","A2:"+_a2p,0);
Common.LogImpl("34653091","B2:"+_b2,0);
_h1p = "";
_h2p = "";
// The primed chromas C1' and C2' are the lengths of (a', b). For a' = 3.438 and b = 4 this gives
// about 5.27.
_c1p = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a1p)),2)+Common.Power((double)(Double.parseDouble(_b1)),2)));
_c2p = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a2p)),2)+Common.Power((double)(Double.parseDouble(_b2)),2)));
// hue angles in degrees, by quadrant
if ((double)(Double.parseDouble(_a1p))>0 && (double)(Double.parseDouble(_b1))>=0) { 
_h1p = BA.NumberToString(Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
if ((double)(Double.parseDouble(_a1p))>0 && (double)(Double.parseDouble(_b1))<0) { 
_h1p = BA.NumberToString(360+Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
if (((double)(Double.parseDouble(_a1p))<0) && (double)(Double.parseDouble(_b1))>=0) { 
_h1p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
if (((double)(Double.parseDouble(_a1p))<0) && (double)(Double.parseDouble(_b1))<0) { 
_h1p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
if (_a1p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b1))>0) { 
_h1p = BA.NumberToString(90);};
if (_a1p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b1))<0) { 
_h1p = BA.NumberToString(270);};
if (_a1p.equals(BA.NumberToString(0)) && _b1.equals(BA.NumberToString(0))) { 
_h1p = BA.NumberToString(0);};
if ((double)(Double.parseDouble(_a2p))>0 && (double)(Double.parseDouble(_b2))>=0) { 
_h2p = BA.NumberToString(Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if ((double)(Double.parseDouble(_a2p))>0 && (double)(Double.parseDouble(_b2))<0) { 
_h2p = BA.NumberToString(360+Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if (((double)(Double.parseDouble(_a2p))<0) && (double)(Double.parseDouble(_b2))>=0) { 
_h2p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if (((double)(Double.parseDouble(_a2p))<0) && (double)(Double.parseDouble(_b2))<0) { 
_h2p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if (_a2p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b2))>0) { 
_h2p = BA.NumberToString(90);};
if (_a2p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b2))<0) { 
_h2p = BA.NumberToString(270);};
if (_a2p.equals(BA.NumberToString(0)) && _b2.equals(BA.NumberToString(0))) { 
_h2p = BA.NumberToString(0);};
Common.LogImpl("34653187","------------- 2 -------------",Colors.Yellow);
Common.LogImpl("34653188","cx1:"+_c1p,0);
Common.LogImpl("34653189","hx1:"+_h1p,0);
Common.LogImpl("34653190","cx2:"+_c2p,0);
Common.LogImpl("34653191","hx2:"+_h2p,0);
// ΔL' and ΔC' are plain differences, second colour minus first. Only ΔH' below needs trigonometry.
_dtl = BA.NumberToString((double)(Double.parseDouble(_l2)-Double.parseDouble(_l1)));
_dtc = BA.NumberToString((double)((Double.parseDouble(_c2p)-Double.parseDouble(_c1p))));
// The hue difference is taken the short way round, turned into -180..180 across 0/360 degrees.
_dth = BA.NumberToString((double)((Double.parseDouble(_h2p)-Double.parseDouble(_h1p))));
if (Double.parseDouble(_dth)>180) { _dth = BA.NumberToString(Double.parseDouble(_dth)-360);};
if (Double.parseDouble(_dth)<-180) { _dth = BA.NumberToString(Double.parseDouble(_dth)+360);};
// ΔH' turns the hue-angle difference into a distance: 2*sqrt(C1'*C2')*sin(Δh'/2). For C1' = C2' =
// 20 and Δh' = 20 degrees it is 40*sin(10°) ≈ 40*0.1736 = 6.95. A zero chroma on either side makes
// ΔH' 0 whatever the hues are.
_dthbig = BA.NumberToString((double)((2*Common.Sqrt(Double.parseDouble(_c2p)*Double.parseDouble(_c1p)))*Common.SinD(Double.parseDouble(_dth)/(double)2)));
Common.LogImpl("34653200","------------- 3 -------------",Colors.Yellow);
Common.LogImpl("34653201","dtL:"+_dtl,0);
Common.LogImpl("34653202","dtC:"+_dtc,0);
Common.LogImpl("34653203","dtH:"+_dth,0);
Common.LogImpl("34653204","dtHbig:"+_dthbig,0);
// The means of L and C' are plain averages. The hue mean needs the wrap-around adjustment that
// follows.
_avgl = BA.NumberToString((Double.parseDouble(_l2)+Double.parseDouble(_l1))/(double)2);
_avgc = BA.NumberToString((Double.parseDouble(_c2p)+Double.parseDouble(_c1p))/(double)2);
// Worked cases for the adjustment that follows. Hues 10 and 200 average to 105, but they are 190
// degrees apart, so 180 is added to give 285. Hues 350 and 10 average to 180, and since they are
// 340 apart and 180 is not below 180, 180 is subtracted to give 0.
_avgh = BA.NumberToString((Double.parseDouble(_h1p)+Double.parseDouble(_h2p))/(double)2);
// Hues more than 180 degrees apart have their mean on the other side of 0/360.
if (Common.Abs(Double.parseDouble(_h1p)-Double.parseDouble(_h2p))>180) { _avgh = BA.NumberToString(Double.parseDouble(_avgh)+(Double.parseDouble(_avgh)<180 ? 180 : -180));};
// T weights the hue term by where the mean hue lies, using cosines of h̄, 2h̄, 3h̄ and 4h̄. At h̄
// = 0 it is 1 - 0.17*cos(-30) + 0.24 + 0.32*cos(6) - 0.2*cos(-63) ≈ 1 - 0.147 + 0.24 + 0.318 -
// 0.091 = 1.32.
_t = BA.NumberToString(1-0.17*Common.CosD(Double.parseDouble(_avgh)-30)+0.24*Common.CosD(2*Double.parseDouble(_avgh))+0.32*Common.CosD(3*Double.parseDouble(_avgh)+6)-0.2*Common.CosD(4*Double.parseDouble(_avgh)-63));
// SL is exactly 1 at a mean lightness of 50 and grows in both directions. A mean L of 70 gives 1 +
// 0.015*400 / sqrt(420) ≈ 1 + 6 / 20.49 ≈ 1.293, and a mean L of 30 gives the same value.
_sl = BA.NumberToString(1+0.015*Common.Power(Double.parseDouble(_avgl)-50,2)/Common.Sqrt(20+Common.Power(Double.parseDouble(_avgl)-50,2)));
// SC grows with the mean primed chroma, and SH grows with the same chroma times T. A mean C' of 20
// gives SC = 1.9, and with T = 1.32 it gives SH = 1 + 0.3*1.32 ≈ 1.40.
_sc = BA.NumberToString(1+0.045*Double.parseDouble(_avgc));
_sh = BA.NumberToString(1+0.015*Double.parseDouble(_avgc)*Double.parseDouble(_t));
// jiaodu is the rotation angle in degrees, 30*e^(-((h̄-275)/25)²). It peaks at 30 when h̄ = 275,
// is about 30*e^-1 ≈ 11.0 at 250 or 300, and is close to 0 for hues far from 275.
_jiaodu = BA.NumberToString(30*Common.Power(Math.E,0-Common.Power((Double.parseDouble(_avgh)-275)/(double)25,2)));
_jiao2 = BA.NumberToString(30*Common.Power(Math.E,-11.54));
Common.LogImpl("34653223",_jiao2,Colors.Yellow);
// RC uses the same 25^7 ratio as G, but on the mean primed chroma and doubled. At a mean C' of 25
// it is 2*0.7071 ≈ 1.414, and it approaches 2 for large chromas.
_rc = BA.NumberToString(2*Common.Sqrt(Common.Power((double)(Double.parseDouble(_avgc)),7)/(double)(Common.Power((double)(Double.parseDouble(_avgc)),7)+Common.Power(25,7))));
// RT = -sin(2*jiaodu)*RC links the chroma and hue terms. At h̄ = 275 and RC = 1.414 it is
// -sin(60°)*1.414 ≈ -1.22. Far from 275 jiaodu is near 0, so RT is near 0 and the cross term drops
// out.
_rt = BA.NumberToString(0-Common.SinD(2*Double.parseDouble(_jiaodu))*Double.parseDouble(_rc));
Common.LogImpl("34653229","------------- 4 -------------",Colors.Yellow);
Common.LogImpl("34653230","avgL:"+_avgl,0);
Common.LogImpl("34653231","avgC:"+_avgc,0);
Common.LogImpl("34653232","avgH:"+_avgh,0);
Common.LogImpl("34653233","t:"+_t,0);
Common.LogImpl("34653234","SL:"+_sl,0);
Common.LogImpl("34653235","SC:"+_sc,0);
Common.LogImpl("34653236","SH:"+_sh,0);
Common.LogImpl("34653237","jiaodu:"+_jiaodu,0);
Common.LogImpl("34653238","RC:"+_rc,0);
Common.LogImpl("34653239","RT:"+_rt,0);
Common.LogImpl("34653240","1:"+BA.NumberToString(2*Double.parseDouble(_jiaodu)),0);
Common.LogImpl("34653241","2:"+BA.NumberToString(Common.Sin(24.08)),0);
Common.LogImpl("34653242","3:"+BA.NumberToString(Common.SinD(24.08)),0);
// The result is the square root of the three squared weighted terms plus RT times the product of
// the weighted chroma and hue terms. With kl = kc = kh = 1, each weighted term is simply the
// difference divided by its S factor; for example ΔL' = 2 with SL = 1 contributes 4 under the
// root.
_result = BA.NumberToString(Common.Sqrt(Common.Power(Double.parseDouble(_dtl)/(double)(Double.parseDouble(_kl)*Double.parseDouble(_sl)),2)+Common.Power(Double.parseDouble(_dtc)/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc)),2)+Common.Power(Double.parseDouble(_dthbig)/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh)),2)+(Double.parseDouble(_rt)*((Double.parseDouble(_dtc)/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc))))*(Double.parseDouble(_dthbig)/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh))))));
// The last log blocks repeat every term of the sum, each group in its own colour, for checking by
// hand. They do not change _result.
Common.LogImpl("34653251","------------- 5 -------------",Colors.Yellow);
Common.LogImpl("34653252","dtL:"+_dtl,Colors.White);
Common.LogImpl("34653253","KL:"+_kl,Colors.White);
Common.LogImpl("34653254","SL:"+_sl,Colors.White);
Common.LogImpl("34653255","(KL*SL):"+BA.NumberToString((double)((Double.parseDouble(_kl)*Double.parseDouble(_sl)))),Colors.White);
Common.LogImpl("34653256","Power(dtL/(KL*SL),2):"+BA.NumberToString((double)((Common.Power(Double.parseDouble(_dtl)/(double)(Double.parseDouble(_kl)*Double.parseDouble(_sl)),2)))),Colors.White);
Common.LogImpl("34653258","dtC:"+_dtc,Colors.Magenta);
Common.LogImpl("34653259","KC:"+_kc,Colors.Magenta);
Common.LogImpl("34653260","SC:"+_sc,Colors.Magenta);
Common.LogImpl("34653261","dtC/(KC*SC):"+BA.NumberToString((double)(((Double.parseDouble(_dtc))/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc))))),Colors.Magenta);
Common.LogImpl("34653262","Power(dtC/(KC*SC),2):"+BA.NumberToString((double)((Common.Power(Double.parseDouble(_dtc)/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc)),2)))),Colors.Magenta);
Common.LogImpl("34653264","dtHbig:"+_dthbig,Colors.Red);
Common.LogImpl("34653265","KH:"+_kh,Colors.Red);
Common.LogImpl("34653266","SH:"+_sh,Colors.Red);
Common.LogImpl("34653267","dtHbig/(KH*SH):"+BA.NumberToString((double)(((Double.parseDouble(_dthbig))/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh))))),Colors.Red);
Common.LogImpl("34653268","Power(dtHbig/(KH*SH),2):"+BA.NumberToString((double)((Common.Power(Double.parseDouble(_dthbig)/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh)),2)))),Colors.Red);
Common.LogImpl("34653270","RT:"+_rt,Colors.Yellow);
Common.LogImpl("34653271","KC:"+_kc,Colors.Yellow);
Common.LogImpl("34653272","SC:"+_sc,Colors.Yellow);
Common.LogImpl("34653273","dtC/(KC*SC):"+BA.NumberToString((double)(((Double.parseDouble(_dtc))/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc))))),Colors.Yellow);
Common.LogImpl("34653274","RT*(dtC/(KC*SC)):"+BA.NumberToString((double)(((Double.parseDouble(_rt))*((Double.parseDouble(_dtc))/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc)))))),Colors.Yellow);
Common.LogImpl("34653276","dtHbig:"+_dthbig,Colors.Cyan);
Common.LogImpl("34653277","KH:"+_kh,Colors.Cyan);
Common.LogImpl("34653278","SH:"+_sh,Colors.Cyan);
Common.LogImpl("34653279","dtHbig/(KH*SH):"+BA.NumberToString((double)(((Double.parseDouble(_dthbig))/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh))))),Colors.Cyan);
return _result;
}

// Converts an L*a*b* colour to LCh and L*u*v*, stores the rounded values in main and logs them.
public static String _calelabtouv(anywheresoftware.b4a.BA _ba,String _l,String _a,String _b) throws Exception{
// The results are held as floats, so values keep only about seven significant digits before they
// are rounded to two decimals for storage.
float _cc = 0f;
float _hh = 0f;
float _ff = 0f;
float _xx = 0f;
float _yy = 0f;
float _zz = 0f;
float _xxxxx = 0f;
float _yyyyy = 0f;
float _zzzzz = 0f;
float _up = 0f;
float _vp = 0f;
float _uuu = 0f;
float _vvv = 0f;
String[] _laboutargb = null;
// Chroma is the length of (a, b), capped at 600 before it is stored. For example, a = 3 and b = 4
// give C = 5.
_cc = (float) (Common.Sqrt(Common.Power(Double.parseDouble(_a),2)+Common.Power(Double.parseDouble(_b),2)));
if (_cc>600) { 
_cc = (float) (600);};
Common.LogImpl("3851972","C:"+BA.NumberToString(_cc),0);
_hh = (float) (0);
// hue angle in degrees, by quadrant
if ((double)(Double.parseDouble(_a))>0 && (double)(Double.parseDouble(_b))>=0) { 
// ATan returns radians, and multiplying by 57.2957805 (degrees per radian) gives degrees; the
// quadrant then adds 180 or 360. a = -3, b = -4 gives atan(1.333) ≈ 53.13, plus 180, which is
// 233.13. When a is zero no quadrant branch fires, and the three checks below set 0, 90 or 270.
_hh = (float) (Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
if ((double)(Double.parseDouble(_a))>0 && (double)(Double.parseDouble(_b))<0) { 
_hh = (float) (360+Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
if (((double)(Double.parseDouble(_a))<0) && (double)(Double.parseDouble(_b))>=0) { 
_hh = (float) (180+Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
if (((double)(Double.parseDouble(_a))<0) && (double)(Double.parseDouble(_b))<0) { 
_hh = (float) (180+Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
if (_a.equals(BA.NumberToString(0)) && _b.equals(BA.NumberToString(0))) { 
_hh = (float) (0);};
if (_a.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b))>0) { 
_hh = (float) (90);};
if (_a.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b))<0) { 
_hh = (float) (270);};
Common.LogImpl("3851983","H:"+BA.NumberToString(_hh),0);
// Lab back to relative XYZ: fy = (L+16)/116, fx = fy + a/500 and fz = fy - b/200, each passed
// through _revdatarevise. For L = 100 and a = b = 0 all three are 1, so the scaled X, Y and Z
// become 94.81, 100 and 107.32, the reference white used throughout this file.
_ff = (float) ((Double.parseDouble(_l)+16)/(double)116);
_yy = _revdatarevise(_ba,_ff);
_xx = _revdatarevise(_ba,(float) (_ff+Double.parseDouble(_a)/(double)500));
_zz = _revdatarevise(_ba,(float) (_ff-Double.parseDouble(_b)/(double)200));
Common.LogImpl("3851999","Rx:"+BA.NumberToString(_xx),Colors.Cyan);
Common.LogImpl("3852000","Ry:"+BA.NumberToString(_yy),Colors.Cyan);
Common.LogImpl("3852001","Rz:"+BA.NumberToString(_zz),Colors.Cyan);
// Relative values are scaled by the reference white so that Y runs from 0 to 100.
_xxxxx = (float) (94.81*_xx);
_yyyyy = (float) (100*_yy);
_zzzzz = (float) (107.32*_zz);
// When X, Y and Z are all zero, the u' and v' denominators would be zero, so u and v are set to 0
// directly.
if (_xxxxx==0 && _yyyyy==0 && _zzzzz==0) { 
_uuu = (float) (0);
_vvv = (float) (0);
 }else {
// u' = 4X/(X+15Y+3Z) and v' = 9Y/(X+15Y+3Z). The constants 0.1978537 and 0.4695399 equal u' and v'
// of the 94.81/100/107.32 white by the same formula (379.24/1916.77 and 900/1916.77). The white
// therefore maps to u = v = 0, and any colour at L = 0 also gives 0.
_up = (float) (4*_xxxxx/(double)(_xxxxx+15*_yyyyy+3*_zzzzz));
_vp = (float) (9*_yyyyy/(double)(_xxxxx+15*_yyyyy+3*_zzzzz));
_uuu = (float) (13*Double.parseDouble(_l)*(_up-0.1978537));
_vvv = (float) (13*Double.parseDouble(_l)*(_vp-0.4695399));
// u and v are clamped to the range -300 to 300 before they are stored.
if (_uuu<-300) { 
_uuu = (float) (-300);};
if (_uuu>300) { 
_uuu = (float) (300);};
if (_vvv<-300) { 
_vvv = (float) (-300);};
if (_vvv>300) { 
_vvv = (float) (300);};
 };
// _labtorgb receives the same Lab text and fills main's g_colorstand_rgb fields. After this call,
// the standard colour's RGB, LCh, Lab and Luv fields all describe one colour.
_laboutargb = new String[(int) (3)];
Arrays.fill(_laboutargb,"");
_laboutargb[(int) (0)] = _l;
_laboutargb[(int) (1)] = _a;
_laboutargb[(int) (2)] = _b;
_labtorgb(_ba,_laboutargb);
// Every result goes to the g_colorstand fields, rounded to two decimals, and the method returns
// "". The LCh L and Luv L are the Lab L unchanged, and LCh C is the capped chroma.
mostCurrent._main._g_colorstand_lch_l /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_l)),(int) (2)));
mostCurrent._main._g_colorstand_lch_c /*String*/  = BA.NumberToString(Common.Round2(_cc,(int) (2)));
mostCurrent._main._g_colorstand_lch_h /*String*/  = BA.NumberToString(Common.Round2(_hh,(int) (2)));
mostCurrent._main._g_colorstand_lab_l /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_l)),(int) (2)));
mostCurrent._main._g_colorstand_lab_a /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_a)),(int) (2)));
mostCurrent._main._g_colorstand_lab_b /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_b)),(int) (2)));
mostCurrent._main._g_colorstand_luv_l /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_l)),(int) (2)));
mostCurrent._main._g_colorstand_luv_u /*String*/  = BA.NumberToString(Common.Round2(_uuu,(int) (2)));
mostCurrent._main._g_colorstand_luv_v /*String*/  = BA.NumberToString(Common.Round2(_vvv,(int) (2)));
Common.LogImpl("3852046","c:"+BA.NumberToString(_cc),Colors.Yellow);
Common.LogImpl("3852047","h:"+BA.NumberToString(_hh),Colors.Yellow);
Common.LogImpl("3852048","l:"+_l,Colors.Yellow);
Common.LogImpl("3852049","a:"+_a,Colors.Yellow);
Common.LogImpl("3852050","b:"+_b,Colors.Yellow);
Common.LogImpl("3852051","u:"+BA.NumberToString(_uuu),Colors.Yellow);
Common.LogImpl("3852052","v:"+BA.NumberToString(_vvv),Colors.Yellow);
return "";
}

    /**
     * Converts LCh to Lab, then follows the same XYZ, Luv and RGB steps as _calelabtouv and writes
     * the same g_colorstand fields of main. h is in degrees. C and h are stored as given, without
     * the 600 cap that _calelabtouv applies to chroma.
     */
    public static String _calelchtouv(BA ba, String l, String c, String h) throws Exception {
        float a = 0.0f;
        float u = 0.0f;
        float v = 0.0f;
        float b = 0.0f;
        if (h.equals(BA.NumberToString(90)) || h.equals(BA.NumberToString(270))) {
            a = 0.0f;
        }
        // a = C/sqrt(tan²h + 1), which equals C*|cos h|; the branch supplies the sign. It is
        // positive for h below 90 or above 270 and negative between 90 and 270. Example: C = 10
        // and h = 120 give tan = -1.732 and sqrt(3 + 1) = 2, so a = -5.
        if (Double.parseDouble(h) < 90.0d) {
            a = (float) (Double.parseDouble(c) / Common.Sqrt(Common.Power(Common.Tan(Double.parseDouble(h) / 57.2957805d), 2.0d) + 1.0d));
        }
        if (Double.parseDouble(h) > 270.0d && Double.parseDouble(h) <= 360.0d) {
            a = (float) (Double.parseDouble(c) / Common.Sqrt(Common.Power(Common.Tan(Double.parseDouble(h) / 57.2957805d), 2.0d) + 1.0d));
        }
        if (Double.parseDouble(h) > 90.0d && Double.parseDouble(h) < 270.0d) {
            a = (float) (-(Double.parseDouble(c) / Common.Sqrt(Common.Power(Common.Tan(Double.parseDouble(h) / 57.2957805d), 2.0d) + 1.0d)));
        }
        Common.LogImpl("3917524", "A:" + BA.NumberToString(a), Common.Colors.Cyan);
        if (h.equals(BA.NumberToString(90))) {
            b = (float) Double.parseDouble(c);
        }
        if (h.equals(BA.NumberToString(270))) {
            b = (float) (-Double.parseDouble(c));
        }
        // b = tan(h)*a. Continuing the example, -1.732 * -5 ≈ 8.66, so (a, b) = (-5, 8.66),
        // matching C = 10 at 120 degrees. The exact texts "90" and "270" skip the tangent and give
        // b = C or b = -C with a = 0.
        if (!h.equals(BA.NumberToString(90)) && !h.equals(BA.NumberToString(270))) {
            b = (float) (Common.Tan(Double.parseDouble(h) / 57.2957805d) * ((double) a));
        }
        Common.LogImpl("3917548", "B:" + BA.NumberToString(b), Common.Colors.Cyan);
        // From here the steps mirror _calelabtouv: fy, fx and fz go through _revdatarevise and are
        // scaled by the 94.81/100/107.32 white.
        float ff = (float) ((Double.parseDouble(l) + 16.0d) / 116.0d);
        float yy = _revdatarevise(ba, ff);
        float xx = _revdatarevise(ba, (float) ((((double) a) / 500.0d) + ((double) ff)));
        float zz = _revdatarevise(ba, (float) (((double) ff) - (((double) b) / 200.0d)));
        Common.LogImpl("3917564", "Rx:" + BA.NumberToString(xx), Common.Colors.Cyan);
        Common.LogImpl("3917565", "Ry:" + BA.NumberToString(yy), Common.Colors.Cyan);
        Common.LogImpl("3917566", "Rz:" + BA.NumberToString(zz), Common.Colors.Cyan);
        float xxxxx = (float) (((double) xx) * 94.81d);
        float yyyyy = (float) (((double) yy) * 100.0d);
        float zzzzz = (float) (((double) zz) * 107.32d);
        // All-zero XYZ is handled separately so that u' and v' never divide by zero.
        if (xxxxx == 0.0f && yyyyy == 0.0f && zzzzz == 0.0f) {
            u = 0.0f;
            v = 0.0f;
        } else {
            // The same u' and v' formulas as in _calelabtouv apply, so the white again maps to u =
            // v = 0.
            float up = (float) (((double) (xxxxx * 4.0f)) / ((double) ((15.0f * yyyyy) + xxxxx + (3.0f * zzzzz))));
            float vp = (float) (((double) (9.0f * yyyyy)) / ((double) (((15.0f * yyyyy) + xxxxx) + (3.0f * zzzzz))));
            u = (float) ((13.0d * Double.parseDouble(l)) * (((double) up) - 0.1978537d));
            v = (float) ((13.0d * Double.parseDouble(l)) * (((double) vp) - 0.4695399d));
            if (u < -300.0f) {
                u = -300.0f;
            }
            if (u > 300.0f) {
                u = 300.0f;
            }
            if (v < -300.0f) {
                v = -300.0f;
            }
            if (v > 300.0f) {
                v = 300.0f;
            }
        }
        // _labtorgb receives the derived a and b as text and sets the g_colorstand_rgb fields.
        String[] nColor = new String[3];
        Arrays.fill(nColor, "");
        nColor[0] = l;
        nColor[1] = BA.NumberToString(a);
        nColor[2] = BA.NumberToString(b);
        _labtorgb(ba, nColor);
        // main's fields are written through the class name here. They are the same static fields
        // that the other methods reach through mostCurrent._main.
        main._g_colorstand_lch_l = BA.NumberToString(Common.Round2(Double.parseDouble(l), 2));
        main._g_colorstand_lch_c = BA.NumberToString(Common.Round2(Double.parseDouble(c), 2));
        main._g_colorstand_lch_h = BA.NumberToString(Common.Round2(Double.parseDouble(h), 2));
        main._g_colorstand_lab_l = BA.NumberToString(Common.Round2(Double.parseDouble(l), 2));
        main._g_colorstand_lab_a = BA.NumberToString(Common.Round2(a, 2));
        main._g_colorstand_lab_b = BA.NumberToString(Common.Round2(b, 2));
        main._g_colorstand_luv_l = BA.NumberToString(Common.Round2(Double.parseDouble(l), 2));
        main._g_colorstand_luv_u = BA.NumberToString(Common.Round2(u, 2));
        main._g_colorstand_luv_v = BA.NumberToString(Common.Round2(v, 2));
        Common.LogImpl("3917610", "c:" + c, Common.Colors.Yellow);
        Common.LogImpl("3917611", "h:" + h, Common.Colors.Yellow);
        Common.LogImpl("3917612", "l:" + l, Common.Colors.Yellow);
        Common.LogImpl("3917613", "a:" + BA.NumberToString(a), Common.Colors.Yellow);
        Common.LogImpl("3917614", "b:" + BA.NumberToString(b), Common.Colors.Yellow);
        Common.LogImpl("3917615", "u:" + BA.NumberToString(u), Common.Colors.Yellow);
        Common.LogImpl("3917616", "v:" + BA.NumberToString(v), Common.Colors.Yellow);
        return "";
    }

    /**
     * Computes the difference between the standard colour (g_colorstand) and the sample
     * (g_colorstamp) held in main, using the formula whose g_type_val flag holds the text "true".
     * The flags are checked from 1 to 6 and the first match wins. With no flag set, the result is
     * "". The result is the formula's number as text.
     */
    public static String _calestandstampdeltaeval(BA ba) throws Exception {
        String sReturn = "";
        Common.LogImpl("34718593", "-------------------- caleStandStampDeltaeVal --------------------", Common.Colors.Green);
        Common.LogImpl("34718594", "Main.g_colorStand_LAB_L:" + mostCurrent._main._g_colorstand_lab_l, Common.Colors.Magenta);
        Common.LogImpl("34718595", "Main.g_colorStand_LAB_A:" + mostCurrent._main._g_colorstand_lab_a, Common.Colors.Magenta);
        Common.LogImpl("34718596", "Main.g_colorStand_LAB_B:" + mostCurrent._main._g_colorstand_lab_b, Common.Colors.Magenta);
        Common.LogImpl("34718597", "Main.g_colorStand_Luv_L:" + mostCurrent._main._g_colorstand_luv_l, Common.Colors.Magenta);
        Common.LogImpl("34718598", "Main.g_colorStand_Luv_U:" + mostCurrent._main._g_colorstand_luv_u, Common.Colors.Magenta);
        Common.LogImpl("34718599", "Main.g_colorStand_Luv_V:" + mostCurrent._main._g_colorstand_luv_v, Common.Colors.Magenta);
        Common.LogImpl("34718601", "Main.g_colorStamp_LAB_L:" + mostCurrent._main._g_colorstamp_lab_l, Common.Colors.Magenta);
        Common.LogImpl("34718602", "Main.g_colorStamp_LAB_A:" + mostCurrent._main._g_colorstamp_lab_a, Common.Colors.Magenta);
        Common.LogImpl("34718603", "Main.g_colorStamp_LAB_B:" + mostCurrent._main._g_colorstamp_lab_b, Common.Colors.Magenta);
        Common.LogImpl("34718604", "Main.g_colorStamp_Luv_L:" + mostCurrent._main._g_colorstamp_luv_l, Common.Colors.Magenta);
        Common.LogImpl("34718605", "Main.g_colorStamp_Luv_u:" + mostCurrent._main._g_colorstamp_luv_u, Common.Colors.Magenta);
        Common.LogImpl("34718606", "Main.g_colorStamp_Luv_v:" + mostCurrent._main._g_colorstamp_luv_v, Common.Colors.Magenta);
        // Flag 1 selects the Lab distance, flag 2 the same distance on the Luv fields, and flag 3
        // _caleformula3. Flags 4 and 5 select CMC with kl:kc of 2:1 and 1:1, and flag 6 selects
        // _caleformula5. The standard colour is always passed first, which matters for CMC because
        // it weights by the reference.
        if (mostCurrent._main._g_type_val1.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula1(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b);
        } else if (mostCurrent._main._g_type_val2.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula2(ba, mostCurrent._main._g_colorstand_luv_l, mostCurrent._main._g_colorstand_luv_u, mostCurrent._main._g_colorstand_luv_v, mostCurrent._main._g_colorstamp_luv_l, mostCurrent._main._g_colorstamp_luv_u, mostCurrent._main._g_colorstamp_luv_v);
        } else if (mostCurrent._main._g_type_val3.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula3(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b);
        } else if (mostCurrent._main._g_type_val4.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula4(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b, BA.NumberToString(2), BA.NumberToString(1));
        } else if (mostCurrent._main._g_type_val5.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula4(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b, BA.NumberToString(1), BA.NumberToString(1));
        } else if (mostCurrent._main._g_type_val6.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula5(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b);
        }
        return sReturn;
    }

    /**
     * Computes the XOR checksum of the bytes in a hex string and returns it as two upper-case hex
     * digits. Example: "0102" gives 0x01 ^ 0x02, returned as "03", and "FF0F" gives "F0".
     */
    public static String _calexor(BA ba, String sValue) throws Exception {
        byte[] bytes = new byte[0];
        ByteConverter bc = new ByteConverter();
        // If HexToBytes cannot convert the text, the error is logged and stored as the last
        // exception. bytes then stays empty, so the checksum is 0 and the result is "00".
        try {
            bytes = bc.HexToBytes(sValue);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("32097161", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        int checksum = 0;
        int j = bytes.length - 1;
        int i = 0;
        while (i <= j) {
            // And with 255 turns the signed Java byte into 0 to 255 before the XOR, so 0xFF counts
            // as 255 rather than -1.
            checksum = Bit.Xor(Bit.And(255, (int) bytes[i]), checksum);
            i++;
        }
        String sResult = "";
        // ToHexString gives a single digit for values below 16, so those get a leading zero: 0x0A
        // becomes "0A".
        if (checksum >= 0 && checksum < 16) {
            sResult = ("0" + Bit.ToHexString(checksum)).toUpperCase();
        } else {
            sResult = Bit.ToHexString(checksum).toUpperCase();
        }
        Common.LogImpl("32097186", "sResult:" + sResult, 0);
        return sResult;
    }

    /**
     * Resets the compare table to its empty state. Colour values become '---', both selection
     * flags become 'false', g_TestType becomes '0', and the date and time become empty. The update
     * has no WHERE clause, so it applies to every row of compare. main's in-memory compare fields
     * are left as they are.
     */
    public static String _cleancompareltodb(BA ba) throws Exception {
        Common.LogImpl("32883585", "----------------------- cleanCompareltoDb -----------------------", Common.Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";
        mostCurrent._main._g_dbpath = Common.File.getDirInternal();
        Common.LogImpl("32883590", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("32883591", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);
        SQL clcompare = new SQL();
        // The bundled database is copied from the assets when the internal copy is missing, so a
        // fresh install starts from the shipped tables. This method, like the other database
        // helpers, also sets main's g_dbname and g_dbpath.
        if (!Common.File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)) {
            Common.File.Copy(Common.File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }
        if (!clcompare.IsInitialized()) {
            clcompare.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }
        // The statement is fixed text with no values from outside, so it is built by plain
        // concatenation.
        String sSql = "update compare set ";
        sSql = sSql + " g_colorStand_LAB_L ='---'," + " g_colorStand_LAB_A ='---'," + " g_colorStand_LAB_B ='---',"
                + " g_colorStamp_LAB_L ='---'," + " g_colorStamp_LAB_A ='---'," + " g_colorStamp_LAB_B ='---',"
                + " g_colorStand_RGB_R ='---'," + " g_colorStand_RGB_G ='---'," + " g_colorStand_RGB_B ='---',"
                + " g_colorStamp_RGB_R ='---'," + " g_colorStamp_RGB_G ='---'," + " g_colorStamp_RGB_B ='---',"
                + " g_colorStand_Luv_L ='---'," + " g_colorStand_Luv_U ='---'," + " g_colorStand_Luv_V ='---',"
                + " g_colorStamp_Luv_L ='---'," + " g_colorStamp_Luv_U ='---'," + " g_colorStamp_Luv_V ='---',"
                + " g_isStandSelect ='false'," + " g_isStampSelect ='false',"
                + " g_TestType ='0',"
                + " dtdate =''," + " dttime =''";
        Common.LogImpl("32883637", "sSql:" + sSql, Common.Colors.Cyan);
        clcompare.ExecNonQuery(sSql);
        clcompare.Close();
        return "";
    }

    /**
     * Blanks the 19 g_sb colour fields in main: Lab, Luv, LCh, Yxy, CMYK and RGB. Only memory
     * changes. _cleanscantodb does the matching reset for the stored scan row.
     */
    public static String _cleansbcolor(BA ba) throws Exception {
        mostCurrent._main._g_sblab_l = "";
        mostCurrent._main._g_sblab_a = "";
        mostCurrent._main._g_sblab_b = "";
        mostCurrent._main._g_sbluv_l = "";
        mostCurrent._main._g_sbluv_u = "";
        mostCurrent._main._g_sbluv_v = "";
        mostCurrent._main._g_sblch_l = "";
        mostCurrent._main._g_sblch_c = "";
        mostCurrent._main._g_sblch_h = "";
        mostCurrent._main._g_sbyxy_y1 = "";
        mostCurrent._main._g_sbyxy_x = "";
        mostCurrent._main._g_sbyxy_y2 = "";
        mostCurrent._main._g_sbcmyk_c = "";
        mostCurrent._main._g_sbcmyk_m = "";
        mostCurrent._main._g_sbcmyk_y = "";
        mostCurrent._main._g_sbcmyk_k = "";
        mostCurrent._main._g_sbrgb_r = "";
        mostCurrent._main._g_sbrgb_g = "";
        mostCurrent._main._g_sbrgb_b = "";
        return "";
    }

    /**
     * Blanks every value column of the scan table, plus its date and time. Without a WHERE clause
     * this covers all rows. It is the stored counterpart of _cleansbcolor, and _loadscanfromdb
     * will afterwards read back empty strings.
     */
    public static String _cleanscantodb(BA ba) throws Exception {
        anywheresoftware.b4a.keywords.Common.LogImpl("32686977","----------------------- cleanScantoDb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";
        mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
        anywheresoftware.b4a.keywords.Common.LogImpl("32686982","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
        anywheresoftware.b4a.keywords.Common.LogImpl("32686983","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
        SQL _db = new SQL();
        // copy the bundled database on first use
        if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) {
            anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
        };
        if (_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
        }else {
            _db.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
        };
        String _ssql = "";
        _ssql = "update scan set ";
        _ssql = _ssql+" g_sbLab_l ='',";
        _ssql = _ssql+" g_sbLab_a ='',";
        _ssql = _ssql+" g_sbLab_b ='',";
        _ssql = _ssql+" g_sbLuv_l ='',";
        _ssql = _ssql+" g_sbLuv_u ='',";
        _ssql = _ssql+" g_sbLuv_v ='',";
        _ssql = _ssql+" g_sbLch_l ='',";
        _ssql = _ssql+" g_sbLch_c ='',";
        _ssql = _ssql+" g_sbLch_h ='',";
        _ssql = _ssql+" g_sbYxy_y1 ='',";
        _ssql = _ssql+" g_sbYxy_x ='',";
        _ssql = _ssql+" g_sbYxy_y2 ='',";
        _ssql = _ssql+" g_sbCMYK_c ='',";
        _ssql = _ssql+" g_sbCMYK_m ='',";
        _ssql = _ssql+" g_sbCMYK_y ='',";
        _ssql = _ssql+" g_sbCMYK_k ='',";
        _ssql = _ssql+" g_sbRGB_r ='',";
        _ssql = _ssql+" g_sbRGB_g ='',";
        _ssql = _ssql+" g_sbRGB_b ='',";
        _ssql = _ssql+" dtdate ='',";
        _ssql = _ssql+" dttime =''";
        anywheresoftware.b4a.keywords.Common.LogImpl("32687026","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
        _db.ExecNonQuery(_ssql);
        _db.Close();
        return "";
    }
    public static String _closeactivities(BA ba) throws Exception {
        // finish this activity and every activity below it in the task
        JavaObject _jo = new JavaObject();
        _jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        _jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
        return "";
    }
    /**
     * Appends an "id = <value>" test for each row of _row to _sql, joins them with _key, and puts
     * _tidv after each value. Each row must be a list whose element 0 is the id, as
     * _loadcheckfromdb produces. Example: _sql "where ", _key " or ", _tidv "" and ids 3 and 7
     * give "where id = 3 or id = 7". An empty list returns _sql unchanged.
     */
    public static String _convertlisttosql(BA ba,anywheresoftware.b4a.objects.collections.List _row,String _sql,String _key,String _tidv) throws Exception {
        anywheresoftware.b4a.objects.collections.List _rwv = null;
        int _i = 0;
        int limit1;
        limit1 = (int) (_row.getSize()-1);
        _i = 0 ;
        for (int step3 = 1 ;
            (step3 > 0 && _i <= limit1) || (step3 < 0 && _i >= limit1) ;
            _i = ((int)(0 + _i + step3)) ) {
            _rwv = new anywheresoftware.b4a.objects.collections.List();
            _rwv.Initialize();
            // The List created just above is replaced by a wrapper around the row itself, so
            // Get(0) reads the row's first element.
            _rwv = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_row.Get(_i)));
            // entries after the first are preceded by the separator
            if (_i==0) { 
                // The id goes into the SQL unquoted, so it has to be plain numeric text for the
                // resulting clause to parse.
                _sql = _sql+"id = "+anywheresoftware.b4a.BA.ObjectToString(_rwv.Get((int) (0)))+_tidv;
            }else {
                _sql = _sql+_key+"id = "+anywheresoftware.b4a.BA.ObjectToString(_rwv.Get((int) (0)))+_tidv;
            };
        }
;
        return _sql;
    }
    public static float  _convrgbval(BA ba,String _value) throws Exception {
        // linear-to-sRGB gamma companding of one channel
        if ((double)(Double.parseDouble(_value))>0.0031308) { 
            // Above 0.0031308 the curve is 1.055*v^0.4166666 - 0.055. An input of 0.5 gives about
            // 0.735, which _labtorgb multiplies by 255 to get about 187.5. The result is formatted
            // to text and parsed back before it is narrowed to float.
            return (float) Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(1.055*anywheresoftware.b4a.keywords.Common.Power(Double.parseDouble(_value),0.4166666)-0.055));
        }else {
            // At or below the threshold the curve is linear, so 0.002 gives 0.02584. Negative
            // inputs also land here and stay negative; _labtorgb clamps them to 0 afterwards.
            return (float) Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(12.92*Double.parseDouble(_value)));
        }
    }
    /**
     * Deletes the card row whose auto key equals _strautoid, from the card table chosen by device
     * mode and part number. "none" and LS176 choose their table from the mode alone. The other
     * modes need one of their known part numbers; if no pair matches, _ssql stays empty and that
     * empty text is what gets executed.
     */
    public static String _deletecarddetail(BA ba,String _strautoid) throws Exception {
        String _ssql = "";
        anywheresoftware.b4a.keywords.Common.LogImpl("33407873","----------------------- deleteCardDetail -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";
        mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
        anywheresoftware.b4a.keywords.Common.LogImpl("33407878","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
        anywheresoftware.b4a.keywords.Common.LogImpl("33407879","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
        SQL _db = new SQL();
        // copy the bundled database on first use
        if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) {
            anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
        };
        if (_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
        }else {
            _db.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
        };
        // escape quotes so the id stays inside the SQL string literal
        if (_strautoid != null) _strautoid = _strautoid.replace("'", "''");
        // The table map shared by the card methods is as follows. "none", or LS170 with 5620170,
        // uses 170card. LS171/5620171 uses 171card, LS172B/5622172 uses 172card, LS173B/5622173
        // uses 173card and LS175/5620175 uses 175card. LS170/5622170, LS171/5622171,
        // LS172B/5623172, LS173B/5623173 and LS175/5622175 use tables named after the part number.
        // LS176 uses 176card.
        _ssql = "";
        _ssql = "";
        // pick the card table for the connected device model and part number
        if (mostCurrent._main._g_btmode.equals("none")) { 
            _ssql = "Delete From [170card]  where auto='"+_strautoid+"'";};
        if (mostCurrent._main._g_btmode.equals("LS170")) { 
            if (mostCurrent._main._g_sbpn.equals("5620170")) { 
                _ssql = "Delete From [170card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS171")) { 
            if (mostCurrent._main._g_sbpn.equals("5620171")) { 
                _ssql = "Delete From [171card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS172B")) { 
            if (mostCurrent._main._g_sbpn.equals("5622172")) { 
                _ssql = "Delete From [172card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS173B")) { 
            if (mostCurrent._main._g_sbpn.equals("5622173")) { 
                _ssql = "Delete From [173card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS175")) { 
            if (mostCurrent._main._g_sbpn.equals("5620175")) { 
                _ssql = "Delete From [175card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS170")) { 
            if (mostCurrent._main._g_sbpn.equals("5622170")) { 
                _ssql = "Delete From [5622170card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS171")) { 
            if (mostCurrent._main._g_sbpn.equals("5622171")) { 
                _ssql = "Delete From [5622171card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS172B")) { 
            if (mostCurrent._main._g_sbpn.equals("5623172")) { 
                _ssql = "Delete From [5623172card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS173B")) { 
            if (mostCurrent._main._g_sbpn.equals("5623173")) { 
                _ssql = "Delete From [5623173card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS175")) { 
            if (mostCurrent._main._g_sbpn.equals("5622175")) { 
                _ssql = "Delete From [5622175card]  where auto='"+_strautoid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS176")) { 
            _ssql = "Delete From [176card]  where auto='"+_strautoid+"'";};
        anywheresoftware.b4a.keywords.Common.LogImpl("33407958","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
        _db.ExecNonQuery(_ssql);
        _db.Close();
        return "";
    }
    /**
     * Deletes a colour folder: first its master row with id _strid, then every card row whose id
     * column holds the same value. Both deletes run on one open connection with no transaction
     * around them. If the second delete fails, the master row is already gone.
     */
    public static String _deletecardmst(BA ba,String _strid) throws Exception {
        String _ssql = "";
        anywheresoftware.b4a.keywords.Common.LogImpl("33342337","----------------------- deleteCardMst -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";
        mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
        anywheresoftware.b4a.keywords.Common.LogImpl("33342342","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
        anywheresoftware.b4a.keywords.Common.LogImpl("33342343","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
        SQL _db = new SQL();
        // copy the bundled database on first use
        if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) {
            anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
        };
        if (_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
        }else {
            _db.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
        };
        // escape quotes so the id stays inside the SQL string literal
        if (_strid != null) _strid = _strid.replace("'", "''");
        // The master-table choice follows the same mode and part-number map as the card tables,
        // with cardMst in place of card.
        _ssql = "";
        _ssql = "";
        // first delete the card master row, then its detail rows
        if (mostCurrent._main._g_btmode.equals("none")) { 
            _ssql = "Delete From [170cardMst]  where id='"+_strid+"'";};
        if (mostCurrent._main._g_btmode.equals("LS170")) { 
            if (mostCurrent._main._g_sbpn.equals("5620170")) { 
                _ssql = "Delete From [170cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS171")) { 
            if (mostCurrent._main._g_sbpn.equals("5620171")) { 
                _ssql = "Delete From [171cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS172B")) { 
            if (mostCurrent._main._g_sbpn.equals("5622172")) { 
                _ssql = "Delete From [172cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS173B")) { 
            if (mostCurrent._main._g_sbpn.equals("5622173")) { 
                _ssql = "Delete From [173cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS175")) { 
            if (mostCurrent._main._g_sbpn.equals("5620175")) { 
                _ssql = "Delete From [175cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS170")) { 
            if (mostCurrent._main._g_sbpn.equals("5622170")) { 
                _ssql = "Delete From [5622170cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS171")) { 
            if (mostCurrent._main._g_sbpn.equals("5622171")) { 
                _ssql = "Delete From [5622171cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS172B")) { 
            if (mostCurrent._main._g_sbpn.equals("5623172")) { 
                _ssql = "Delete From [5623172cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS173B")) { 
            if (mostCurrent._main._g_sbpn.equals("5623173")) { 
                _ssql = "Delete From [5623173cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS175")) { 
            if (mostCurrent._main._g_sbpn.equals("5622175")) { 
                _ssql = "Delete From [5622175cardMst]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS176")) { 
            _ssql = "Delete From [176cardMst]  where id='"+_strid+"'";};
        anywheresoftware.b4a.keywords.Common.LogImpl("33342422","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
        // The master delete runs before _ssql is rebuilt for the card table. Clearing _ssql in
        // between means that a pair with no match executes empty text rather than repeating the
        // master delete.
        _db.ExecNonQuery(_ssql);
        _ssql = "";
        if (mostCurrent._main._g_btmode.equals("none")) { 
            _ssql = "Delete From [170card]  where id='"+_strid+"'";};
        if (mostCurrent._main._g_btmode.equals("LS170")) { 
            if (mostCurrent._main._g_sbpn.equals("5620170")) { 
                _ssql = "Delete From [170card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS171")) { 
            if (mostCurrent._main._g_sbpn.equals("5620171")) { 
                _ssql = "Delete From [171card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS172B")) { 
            if (mostCurrent._main._g_sbpn.equals("5622172")) { 
                _ssql = "Delete From [172card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS173B")) { 
            if (mostCurrent._main._g_sbpn.equals("5622173")) { 
                _ssql = "Delete From [173card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS175")) { 
            if (mostCurrent._main._g_sbpn.equals("5620175")) { 
                _ssql = "Delete From [175card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS170")) { 
            if (mostCurrent._main._g_sbpn.equals("5622170")) { 
                _ssql = "Delete From [5622170card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS171")) { 
            if (mostCurrent._main._g_sbpn.equals("5622171")) { 
                _ssql = "Delete From [5622171card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS172B")) { 
            if (mostCurrent._main._g_sbpn.equals("5623172")) { 
                _ssql = "Delete From [5623172card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS173B")) { 
            if (mostCurrent._main._g_sbpn.equals("5623173")) { 
                _ssql = "Delete From [5623173card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS175")) { 
            if (mostCurrent._main._g_sbpn.equals("5622175")) { 
                _ssql = "Delete From [5622175card]  where id='"+_strid+"'";};
        };
        if (mostCurrent._main._g_btmode.equals("LS176")) { 
            _ssql = "Delete From [176card]  where id='"+_strid+"'";};
        anywheresoftware.b4a.keywords.Common.LogImpl("33342492","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
        _db.ExecNonQuery(_ssql);
        _db.Close();
        return "";
    }

    /**
     * Deletes the history row with id _sbsn from the current device's history table. The table
     * follows the same mode-to-table map as the card methods, with history in place of card.
     */
    public static String _deletehistory(BA _ba,String _sbsn) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
String _sdbpath = "";
anywheresoftware.b4a.keywords.Common.LogImpl("33276801","----------------------- deleteHistory -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("33276806","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33276807","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
_ssql = "";
_sdbpath = "";
_sdbpath = mostCurrent._main._g_dbpath;
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(_sdbpath,mostCurrent._main._g_dbname) == false) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,_sdbpath,mostCurrent._main._g_dbname);
};
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(_sdbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);};
// String.valueOf turns a null id into the text "null", so a null argument matches rows with id
// 'null' instead of throwing.
_ssql = "";
// escape quotes, the id is put into an SQL string literal
_sbsn = String.valueOf(_sbsn).replace("'", "''");
// the history table depends on the device mode and part number
if (mostCurrent._main._g_btmode.equals((Object)("none"))) { 
_ssql = "Delete From [170history]  where id='"+_sbsn+"'";};
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620170")))) { 
_ssql = "Delete From [170history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620171")))) { 
_ssql = "Delete From [171history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622172")))) { 
_ssql = "Delete From [172history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622173")))) { 
_ssql = "Delete From [173history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620175")))) { 
_ssql = "Delete From [175history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622170")))) { 
_ssql = "Delete From [5622170history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622171")))) { 
_ssql = "Delete From [5622171history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623172")))) { 
_ssql = "Delete From [5623172history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623173")))) { 
_ssql = "Delete From [5623173history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622175")))) { 
_ssql = "Delete From [5622175history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS176"))) { 
_ssql = "Delete From [176history]  where id='"+_sbsn+"'";};
anywheresoftware.b4a.keywords.Common.LogImpl("33276886","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql1.ExecNonQuery(_ssql);
_sql1.Close();
return "";
}
    /**
     * Writes export_compare.csv in internal storage. The file holds a UTF-8 byte order mark, the
     * header template from the assets with its placeholders filled in, and then one line per row
     * of the current device's history table. Each of those lines carries the colour difference
     * and, when QC is on, a PASS or NG verdict. The file is overwritten on each call.
     */
    public static String _exportcomparehistorytocsv(BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
String _sdbpath = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw1 = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr1 = null;
String _sline = "";
int _z = 0;
String _sde_type = "";
String _s = "";
double _nde = 0;
String _s_bqc_pass = "";
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("34915201","----------------------- exportCompareHistoryToCSV -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("34915202","----------------------- export_compare.csv -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("34915208","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("34915209","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
_ssql = "";
_sdbpath = "";
_sdbpath = mostCurrent._main._g_dbpath;
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(_sdbpath,mostCurrent._main._g_dbname) == false) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,_sdbpath,mostCurrent._main._g_dbname);
};
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(_sdbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);};
_ssql = "";
// the history table depends on the device mode and part number
if (mostCurrent._main._g_btmode.equals((Object)("none"))) { 
_ssql = " SELECT * FROM [170history] ";};
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620170")))) { 
_ssql = " SELECT * FROM [170history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620171")))) { 
_ssql = " SELECT * FROM [171history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622172")))) { 
_ssql = " SELECT * FROM [172history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622173")))) { 
_ssql = " SELECT * FROM [173history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620175")))) { 
_ssql = " SELECT * FROM [175history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622170")))) { 
_ssql = " SELECT * FROM [5622170history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622171")))) { 
_ssql = " SELECT * FROM [5622171history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623172")))) { 
_ssql = " SELECT * FROM [5623172history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623173")))) { 
_ssql = " SELECT * FROM [5623173history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622175")))) { 
_ssql = " SELECT * FROM [5622175history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS176"))) { 
_ssql = " SELECT * FROM [176history] ";};
anywheresoftware.b4a.keywords.Common.LogImpl("34915276","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// All history rows of the chosen table are read at once, and the cursor is walked by position
// further down.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery(_ssql));
anywheresoftware.b4a.keywords.Common.LogImpl("34915281","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
_tw1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// OpenOutput with append set to False truncates any earlier export before the byte order mark is
// written.
_tw1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"export_compare.csv",anywheresoftware.b4a.keywords.Common.False).getObject());
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// UTF-8 byte order mark
_tw1.Write(_bc.StringFromBytes(_bc.HexToBytes("EFBBBF"),"UTF8"));
// copy the header template from the assets; its first line is only logged
_tr1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"export_compare.csv").getObject());
_sline = "";
_sline = _tr1.ReadLine();
// Each pass logs the current template line and reads the next one through the single-step inner
// loop. The first template line is therefore only logged, and every later line is written once.
// When the read returns null, the loop ends.
while (_sline!= null) {
{
final int step14 = 1;
final int limit14 = (int) (0);
for (_z = (int) (0); (step14 > 0 && _z <= limit14) || (step14 < 0 && _z >= limit14); _z = ((int)(0 + _z + step14)) ) {
anywheresoftware.b4a.keywords.Common.LogImpl("34915298",_sline,0);
_sline = _tr1.ReadLine();
 };
 };
if (_sline== null) { 
if (true) break;};
// The label for the difference column is chosen by checking all six flags in turn. If more than
// one flag is "true", the last one sets the label.
_sde_type = "";
if (mostCurrent._main._g_type_val1.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE*ab";};
if (mostCurrent._main._g_type_val2.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE*uv";};
if (mostCurrent._main._g_type_val3.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE 94";};
if (mostCurrent._main._g_type_val4.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE cmc(2:1)";};
if (mostCurrent._main._g_type_val5.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE cmc(1:1)";};
if (mostCurrent._main._g_type_val6.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE 00";};
anywheresoftware.b4a.keywords.Common.LogImpl("34915310","Main.g_Type_Val1:"+mostCurrent._main._g_type_val1,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915311","Main.g_Type_Val2:"+mostCurrent._main._g_type_val2,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915312","Main.g_Type_Val3:"+mostCurrent._main._g_type_val3,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915313","Main.g_Type_Val4:"+mostCurrent._main._g_type_val4,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915314","Main.g_Type_Val5:"+mostCurrent._main._g_type_val5,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915315","Main.g_Type_Val6:"+mostCurrent._main._g_type_val6,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915316","s:"+_sde_type,anywheresoftware.b4a.keywords.Common.Colors.Red);
// deltaVal in the template becomes the name of the difference, and holdVal becomes the tolerance
// in brackets. For example, g_qc_val2 "1.5" gives "[1.5]".
_sline = _sline.replace("deltaVal",_sde_type);
_s = "";
_s = "["+mostCurrent._main._g_qc_val2+"]";
anywheresoftware.b4a.keywords.Common.LogImpl("34915321","s:"+_s,0);
_sline = _sline.replace("holdVal",_s);
_tw1.WriteLine(_sline);
 }
;
_tr1.Close();
_i = 0;
{
final int step75 = 1;
final int limit75 = (int) (_cr1.getRowCount()-1);
for (_i = (int) (0); (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75)) ) {
_cr1.setPosition(_i);
// Each history row is copied into main's standard and sample fields so that
// _calestandstampdeltaeval can compute its difference from them. These globals are overwritten for
// every row and, afterwards, hold the last row's values.
mostCurrent._main._g_colorstand_lab_l = _cr1.GetString("g_colorStand_LAB_L");
mostCurrent._main._g_colorstand_lab_a = _cr1.GetString("g_colorStand_LAB_A");
mostCurrent._main._g_colorstand_lab_b = _cr1.GetString("g_colorStand_LAB_B");
mostCurrent._main._g_colorstamp_lab_l = _cr1.GetString("g_colorStamp_LAB_L");
mostCurrent._main._g_colorstamp_lab_a = _cr1.GetString("g_colorStamp_LAB_A");
mostCurrent._main._g_colorstamp_lab_b = _cr1.GetString("g_colorStamp_LAB_B");
mostCurrent._main._g_colorstand_rgb_r = _cr1.GetString("g_colorStand_RGB_R");
mostCurrent._main._g_colorstand_rgb_g = _cr1.GetString("g_colorStand_RGB_G");
mostCurrent._main._g_colorstand_rgb_b = _cr1.GetString("g_colorStand_RGB_B");
mostCurrent._main._g_colorstamp_rgb_r = _cr1.GetString("g_colorStamp_RGB_R");
mostCurrent._main._g_colorstamp_rgb_g = _cr1.GetString("g_colorStamp_RGB_G");
mostCurrent._main._g_colorstamp_rgb_b = _cr1.GetString("g_colorStamp_RGB_B");
mostCurrent._main._g_colorstand_luv_l = _cr1.GetString("g_colorStand_Luv_L");
mostCurrent._main._g_colorstand_luv_u = _cr1.GetString("g_colorStand_Luv_U");
mostCurrent._main._g_colorstand_luv_v = _cr1.GetString("g_colorStand_Luv_V");
mostCurrent._main._g_colorstamp_luv_l = _cr1.GetString("g_colorStamp_Luv_L");
mostCurrent._main._g_colorstamp_luv_u = _cr1.GetString("g_colorStamp_Luv_U");
mostCurrent._main._g_colorstamp_luv_v = _cr1.GetString("g_colorStamp_Luv_V");
// The difference is rounded to two decimals before it is compared or written, so 1.2345 becomes
// 1.23.
_nde = (double)(Double.parseDouble(_calestandstampdeltaeval(_ba)));
_nde = anywheresoftware.b4a.keywords.Common.Round2(_nde,(int) (2));
_sde_type = BA.NumberToString(_nde);
// With QC on, a row passes when its rounded difference is at most the tolerance. With tolerance
// 1.5, a difference of 1.23 gives PASS and 2.0 gives NG. With QC off, both the difference and the
// verdict columns are left blank.
_s_bqc_pass = "";
// QC check against the tolerance in g_qc_val2
if (mostCurrent._main._g_qc_val1.equals((Object)(BA.ObjectToString(true)))) { 
if (Double.parseDouble(_sde_type)>Double.parseDouble(mostCurrent._main._g_qc_val2)) { 
_s_bqc_pass = "NG";};
if (Double.parseDouble(_sde_type)<=Double.parseDouble(mostCurrent._main._g_qc_val2)) { 
_s_bqc_pass = "PASS";};
 }else {
_sde_type = "";
_s_bqc_pass = "";
 };
// Each line holds a 1-based row number, the date and time in one field, g_sbsn (the same for every
// row), standard Lab and RGB, sample Lab and RGB, the difference and the verdict: 17 fields in
// all.
_sline = BA.NumberToString(_i+1)+",";
_sline = _sline+_cr1.GetString("dtdate")+" "+_cr1.GetString("dttime")+",";
_sline = _sline+mostCurrent._main._g_sbsn+",";
_sline = _sline+mostCurrent._main._g_colorstand_lab_l+",";
_sline = _sline+mostCurrent._main._g_colorstand_lab_a+",";
_sline = _sline+mostCurrent._main._g_colorstand_lab_b+",";
_sline = _sline+mostCurrent._main._g_colorstand_rgb_r+",";
_sline = _sline+mostCurrent._main._g_colorstand_rgb_g+",";
_sline = _sline+mostCurrent._main._g_colorstand_rgb_b+",";
_sline = _sline+mostCurrent._main._g_colorstamp_lab_l+",";
_sline = _sline+mostCurrent._main._g_colorstamp_lab_a+",";
_sline = _sline+mostCurrent._main._g_colorstamp_lab_b+",";
_sline = _sline+mostCurrent._main._g_colorstamp_rgb_r+",";
_sline = _sline+mostCurrent._main._g_colorstamp_rgb_g+",";
_sline = _sline+mostCurrent._main._g_colorstamp_rgb_b+",";
_sline = _sline+_sde_type+",";
_sline = _sline+_s_bqc_pass;
_tw1.WriteLine(_sline);
 }
};
// Only the text writer is closed here; the CSV is complete once this returns.
_tw1.Close();
return "";
}


/**
 * Exports every card of one colour folder, that is the rows whose id equals g_colormstid, to
 * import_mycolor.csv in internal storage after the template lines. Each line has 23 fields: date,
 * time, origin, colour name and the 19 colour values. _importmycolortocsv reads the same layout
 * back by field index.
 */
public static String  _exportmycolorhistorytocsv(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _dtr = null;
String _str = "";
String _str1 = "";
String _tableorigin = "";
int _i = 0;
int _lastrow = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("34980737","----------------------- exportMyColorHistoryToCSV -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("34980738","----------------------- import_mycolor.csv -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("34980744","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("34980745","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql = new anywheresoftware.b4a.sql.SQL();
// the database is taken from the assets the first time it is needed
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_ssql = "";
// the table depends on the connected device model and part number
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = " SELECT * FROM [170card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = " SELECT * FROM [170card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = " SELECT * FROM [171card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = " SELECT * FROM [172card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = " SELECT * FROM [173card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = " SELECT * FROM [175card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = " SELECT * FROM [5622170card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = " SELECT * FROM [5622171card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = " SELECT * FROM [5623172card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = " SELECT * FROM [5623173card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = " SELECT * FROM [5622175card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = " SELECT * FROM [176card]  where id=?";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("34980825","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The folder id is bound as a query parameter, so its text needs no escaping.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery2(_ssql,new String[]{BA.ObjectToString(mostCurrent._main._g_colormstid)}))));
anywheresoftware.b4a.keywords.Common.LogImpl("34980830","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",anywheresoftware.b4a.keywords.Common.False).getObject()));
_dtr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_dtr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import_mycolor.csv").getObject()));
// copy the template from the assets; its first line is only logged, not written
_str = _dtr.ReadLine();
while(_str!= null) {
anywheresoftware.b4a.keywords.Common.LogImpl("34980842",_str,0);
_str = _dtr.ReadLine();
if (_str!= null) { 
_tw.WriteLine(_str);
 };
 }
;
_dtr.Close();
_str1 = "";
_tableorigin = "";
// The origin written in field 3 records where the row came from. It is the mode name for "none"
// and for the 5620170, 5620171, 5622172, 5622173 and 5620175 part numbers. It is the part number
// itself for 5622170, 5622171, 5623172, 5623173 and 5622175, and "LS176B" for LS176. The import
// uses this value to choose the target table.
if (mostCurrent._main._g_btmode.equals("none")) { 
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_tableorigin = "LS176B";
 };
// one CSV line per row
_lastrow = _cr1.getRowCount()-1;
// An empty folder writes no rows, so the file then holds only the template lines.
for (_i = 0; _i <= _lastrow; _i++) {
_cr1.setPosition(_i);
_str1 = _str1+_cr1.GetString("dtdate")+",";
_str1 = _str1+_cr1.GetString("dttime")+",";
_str1 = _str1+_tableorigin+",";
_str1 = _str1+_cr1.GetString("colorName")+",";
_str1 = _str1+_cr1.GetString("g_sbLab_l")+",";
_str1 = _str1+_cr1.GetString("g_sbLab_a")+",";
_str1 = _str1+_cr1.GetString("g_sbLab_b")+",";
_str1 = _str1+_cr1.GetString("g_sbLuv_l")+",";
_str1 = _str1+_cr1.GetString("g_sbLuv_u")+",";
_str1 = _str1+_cr1.GetString("g_sbLuv_v")+",";
_str1 = _str1+_cr1.GetString("g_sbLch_l")+",";
_str1 = _str1+_cr1.GetString("g_sbLch_c")+",";
_str1 = _str1+_cr1.GetString("g_sbLch_h")+",";
_str1 = _str1+_cr1.GetString("g_sbYxy_y1")+",";
_str1 = _str1+_cr1.GetString("g_sbYxy_x")+",";
_str1 = _str1+_cr1.GetString("g_sbYxy_y2")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_c")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_m")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_y")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_k")+",";
_str1 = _str1+_cr1.GetString("g_sbRGB_r")+",";
_str1 = _str1+_cr1.GetString("g_sbRGB_g")+",";
_str1 = _str1+_cr1.GetString("g_sbRGB_b");
_tw.WriteLine(_str1);
// _str1 is reset after each write so that the next row starts from an empty string.
_str1 = "";
 }
;
_tw.Close();
return "";
}
/**
 * Exports one card, the row whose auto key equals g_colordetailid, to import_mycolor.csv. The
 * layout is the same 23 fields as _exportmycolorhistorytocsv. The method also sets the global date
 * and time formats, and they stay in force for later DateTime calls elsewhere.
 */
public static String  _exportmycolortocsv(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
String _tableorigin = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _dtr = null;
String _str = "";
String _str1 = "";
int _i = 0;
int _lastrow = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("35046273","----------------------- exportMyColorToCSV -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("35046282","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("35046283","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql = new anywheresoftware.b4a.sql.SQL();
// the database is taken from the assets the first time it is needed
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_tableorigin = "";
_ssql = "";
// the table and the origin written to the CSV depend on the device model and part number
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = " SELECT * FROM [170card]  where auto=?";
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = " SELECT * FROM [170card]  where auto=?";
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = " SELECT * FROM [171card]  where auto=?";
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = " SELECT * FROM [172card]  where auto=?";
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = " SELECT * FROM [173card]  where auto=?";
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = " SELECT * FROM [175card]  where auto=?";
_tableorigin = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = " SELECT * FROM [5622170card]  where auto=?";
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = " SELECT * FROM [5622171card]  where auto=?";
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = " SELECT * FROM [5623172card]  where auto=?";
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = " SELECT * FROM [5623173card]  where auto=?";
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = " SELECT * FROM [5622175card]  where auto=?";
_tableorigin = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = " SELECT * FROM [176card]  where auto=?";
_tableorigin = "LS176B";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("35046376","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The card key is bound as a parameter. An unknown key yields a file that contains only the
// template lines.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery2(_ssql,new String[]{BA.ObjectToString(mostCurrent._main._g_colordetailid)}))));
anywheresoftware.b4a.keywords.Common.LogImpl("35046381","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",anywheresoftware.b4a.keywords.Common.False).getObject()));
_dtr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_dtr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import_mycolor.csv").getObject()));
// copy the template from the assets; its first line is only logged, not written
_str = _dtr.ReadLine();
while(_str!= null) {
anywheresoftware.b4a.keywords.Common.LogImpl("35046393",_str,0);
_str = _dtr.ReadLine();
if (_str!= null) { 
_tw.WriteLine(_str);
 };
 }
;
_dtr.Close();
_str1 = "";
// one CSV line per row
_lastrow = _cr1.getRowCount()-1;
for (_i = 0; _i <= _lastrow; _i++) {
_cr1.setPosition(_i);
_str1 = _str1+_cr1.GetString("dtdate")+",";
_str1 = _str1+_cr1.GetString("dttime")+",";
_str1 = _str1+_tableorigin+",";
_str1 = _str1+_cr1.GetString("colorName")+",";
_str1 = _str1+_cr1.GetString("g_sbLab_l")+",";
_str1 = _str1+_cr1.GetString("g_sbLab_a")+",";
_str1 = _str1+_cr1.GetString("g_sbLab_b")+",";
_str1 = _str1+_cr1.GetString("g_sbLuv_l")+",";
_str1 = _str1+_cr1.GetString("g_sbLuv_u")+",";
_str1 = _str1+_cr1.GetString("g_sbLuv_v")+",";
_str1 = _str1+_cr1.GetString("g_sbLch_l")+",";
_str1 = _str1+_cr1.GetString("g_sbLch_c")+",";
_str1 = _str1+_cr1.GetString("g_sbLch_h")+",";
_str1 = _str1+_cr1.GetString("g_sbYxy_y1")+",";
_str1 = _str1+_cr1.GetString("g_sbYxy_x")+",";
_str1 = _str1+_cr1.GetString("g_sbYxy_y2")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_c")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_m")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_y")+",";
_str1 = _str1+_cr1.GetString("g_sbCMYK_k")+",";
_str1 = _str1+_cr1.GetString("g_sbRGB_r")+",";
_str1 = _str1+_cr1.GetString("g_sbRGB_g")+",";
_str1 = _str1+_cr1.GetString("g_sbRGB_b");
_tw.WriteLine(_str1);
_str1 = "";
 }
;
_tw.Close();
return "";
}

 // Copies the bundled CSV to internal storage and appends the current measurement as a new row
 public static String _exporttestcolortocsv(BA ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _str = "";
String _str1 = "";
String _tableorigin = "";
Common.LogImpl("35111809","----------------------- exportTestColorToCSV -----------------------",Colors.Green);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",false).getObject()));
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import_mycolor.csv").getObject()));
// Template copy: the first line is only logged, and every later line is written.
_str = _tr.ReadLine();
while (_str!= null) {
Common.LogImpl("35111821",_str,0);
_str = _tr.ReadLine();
if (_str!= null) {
_tw.WriteLine(_str);
 };
 }
;
_tr.Close();
Common.DateTime.setDateFormat("yyyy-MM-dd");
Common.DateTime.setTimeFormat("HH:mm:ss");
// The checks run in order and a later match overwrites an earlier one. If no mode and part-number
// pair matches, the device column stays empty. Plain part numbers write the mode name; the
// 5622/5623 variants write the part number itself.
if ((mostCurrent._main._g_btmode /*String*/ ).equals("none")) { 
_tableorigin = mostCurrent._main._g_btmode /*String*/ ;
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620170")) { 
_tableorigin = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620171")) { 
_tableorigin = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622172")) { 
_tableorigin = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622173")) { 
_tableorigin = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620175")) { 
_tableorigin = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622170")) { 
_tableorigin = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622171")) { 
_tableorigin = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623172")) { 
_tableorigin = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623173")) { 
_tableorigin = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622175")) { 
_tableorigin = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS176")) { 
_tableorigin = "LS176B";
 };
// Date and time come from DateTime.Now in the formats just set, yyyy-MM-dd and HH:mm:ss. The
// remaining fields are the current g_sb values, so the line holds whatever was last measured or
// loaded, not a stored row.
_str1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+",";
_str1 = _str1+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+",";
_str1 = _str1+_tableorigin+",";
_str1 = _str1+mostCurrent._main._g_colorname /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sblab_l /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sblab_a /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sblab_b /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbluv_l /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbluv_u /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbluv_v /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sblch_l /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sblch_c /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sblch_h /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbyxy_y1 /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbyxy_x /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbyxy_y2 /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbcmyk_c /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbcmyk_m /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbcmyk_y /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbcmyk_k /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbrgb_r /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbrgb_g /*String*/ +",";
_str1 = _str1+mostCurrent._main._g_sbrgb_b /*String*/ ;
// Only this one data line follows the template, and the file is overwritten on each call because
// OpenOutput was given append false.
_tw.WriteLine(_str1);
_tw.Close();
return "";
}
// Appends ".0" when there is no decimal point, otherwise rounds to ndata decimals
public static String  _fillfloat(BA ba,String _f,int _ndata) throws Exception{
int _i = 0;
String _rs = "";
String _tmp = "";
// Examples: "12" becomes "12.0", and "3.14159" with ndata 2 is rounded to "3.14". "1.50" with
// ndata 2 comes back as "1.5", because the number is reformatted rather than cut.
_i = _f.indexOf(".");
if (_i==-1) { 
_tmp = _f+".0";
_rs = _tmp;
 }else if(_i!=-1) { 
_rs = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_f),_ndata));
 }else {
_rs = _f;
 };
return _rs;
}
// Left-pads s with zeros to eight characters and keeps the last ndata of them
public static String  _fillzore(BA ba,String _s,int _ndata) throws Exception{
// Example: s "A" with ndata 2 gives "0000000A" and then its last two characters, "0A". s must be
// at most 8 characters and ndata between 0 and 8, or substring throws
// StringIndexOutOfBoundsException.
String _tmp = "";
_tmp = "00000000";
Common.LogImpl("31835011","tmp.Length:"+BA.NumberToString(_tmp.length()),0);
Common.LogImpl("31835012","s.Length:"+BA.NumberToString(_s.length()),0);
_tmp = _tmp.substring((int) (0),(int) (_tmp.length()-_s.length()))+_s;
_tmp = _tmp.substring((int) (8-_ndata),(int) (8));
return _tmp;
}
// Builds up to three display lines from the enabled color formats
public static anywheresoftware.b4a.objects.collections.List  _getcolorval(BA ba) throws Exception{
int _cnt = 0;
anywheresoftware.b4a.objects.collections.List _lst;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// The list always has three entries that start as empty strings, so callers get three lines even
// when fewer formats are enabled.
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_lst.Set((int) (0),(Object)(""));
// Lab, when enabled, always takes the first line and sets cnt to 1. Each later enabled format
// raises cnt and is written only when cnt is 2 or 3, so the remaining formats fill the other two
// lines in the order Luv, LCh, Yxy, CMYK, RGB, HEX, and any further formats are not shown.
if ((mostCurrent._main._g_colordisplay_val1 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_lst.Set((int) (0),(Object)("Lab:  "+mostCurrent._main._g_tmplab_l /*String*/ +",  "+mostCurrent._main._g_tmplab_a /*String*/ +",  "+mostCurrent._main._g_tmplab_b /*String*/ ));
_lst.Set((int) (1),(Object)(""));
_lst.Set((int) (2),(Object)(""));
_cnt = (int) (1);
 };
if ((mostCurrent._main._g_colordisplay_val2 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("Luv:  "+mostCurrent._main._g_tmpluv_l /*String*/ +",  "+mostCurrent._main._g_tmpluv_u /*String*/ +",  "+mostCurrent._main._g_tmpluv_v /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("Luv:  "+mostCurrent._main._g_tmpluv_l /*String*/ +",  "+mostCurrent._main._g_tmpluv_u /*String*/ +",  "+mostCurrent._main._g_tmpluv_v /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val3 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("LCh:  "+mostCurrent._main._g_tmplch_l /*String*/ +",  "+mostCurrent._main._g_tmplch_c /*String*/ +",  "+mostCurrent._main._g_tmplch_h /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("LCh:  "+mostCurrent._main._g_tmplch_l /*String*/ +",  "+mostCurrent._main._g_tmplch_c /*String*/ +",  "+mostCurrent._main._g_tmplch_h /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val4 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("Yxy:  "+mostCurrent._main._g_tmpyxy_y1 /*String*/ +",  "+mostCurrent._main._g_tmpyxy_x /*String*/ +",  "+mostCurrent._main._g_tmpyxy_y2 /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("Yxy:  "+mostCurrent._main._g_tmpyxy_y1 /*String*/ +",  "+mostCurrent._main._g_tmpyxy_x /*String*/ +",  "+mostCurrent._main._g_tmpyxy_y2 /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val5 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
// CMYK values are shown with a percent sign after each channel, for example "CMYK:  0%,  49%,
// 100%,  0%".
_lst.Set((int) (1),(Object)("CMYK:  "+mostCurrent._main._g_tmpcmyk_c /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_m /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_y /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_k /*String*/ +"%"));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("CMYK:  "+mostCurrent._main._g_tmpcmyk_c /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_m /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_y /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_k /*String*/ +"%"));
 };
 };
if ((mostCurrent._main._g_colordisplay_val6 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("RGB:  "+mostCurrent._main._g_tmprgb_r /*String*/ +",  "+mostCurrent._main._g_tmprgb_g /*String*/ +",  "+mostCurrent._main._g_tmprgb_b /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("RGB:  "+mostCurrent._main._g_tmprgb_r /*String*/ +",  "+mostCurrent._main._g_tmprgb_g /*String*/ +",  "+mostCurrent._main._g_tmprgb_b /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val7 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
Common.LogImpl("33670090","Main.g_tmpRGB_r:"+mostCurrent._main._g_tmprgb_r /*String*/ ,Colors.Yellow);
if (_cnt==2) { 
// For HEX, each RGB text is parsed, truncated to an integer, converted to upper-case hex and
// padded to two digits by _fillzore. Example: 10.7, 255 and 0 give "#0AFF00".
_lst.Set((int) (1),(Object)("HEX:  #"+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_r /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_g /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_b /*String*/ ))).toUpperCase(),(int) (2))));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("HEX:  #"+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_r /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_g /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_b /*String*/ ))).toUpperCase(),(int) (2))));
 };
 };
Common.LogImpl("33670100","lst:"+BA.ObjectToString(_lst),Colors.Magenta);
return _lst;
}
// Counts the active color cards of the table that matches the connected device
public static int  _getcountcolornamemst(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
_sql = new anywheresoftware.b4a.sql.SQL();
Common.LogImpl("33145729","----------------------- getcountColornameMst -----------------------",Colors.Green);
mostCurrent._main._g_dbname /*String*/ ="colorimeter.db";
mostCurrent._main._g_dbpath /*String*/ =anywheresoftware.b4a.keywords.Common.File.getDirInternal();
Common.LogImpl("33145734","Main.g_dbpath:"+mostCurrent._main._g_dbpath /*String*/ ,0);
Common.LogImpl("33145735","Main.g_dbname:"+mostCurrent._main._g_dbname /*String*/ ,0);
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname /*String*/ ,mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ );
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ ,anywheresoftware.b4a.keywords.Common.True);
 };
// Only master rows with flag = 1 are counted. The table follows the same mode and part-number map
// as the other folder methods.
if ((mostCurrent._main._g_btmode /*String*/ ).equals("none")) { 
_ssql = " SELECT * FROM [170cardMst] ";
_ssql = _ssql+" where flag=1";
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620170")) { 
_ssql = " SELECT * FROM [170cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620171")) { 
_ssql = " SELECT * FROM [171cardMst] ";
_ssql = _ssql+" where  flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622172")) { 
_ssql = " SELECT * FROM [172cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622173")) { 
_ssql = " SELECT * FROM [173cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620175")) { 
_ssql = " SELECT * FROM [175cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622170")) { 
_ssql = " SELECT * FROM [5622170cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622171")) { 
_ssql = " SELECT * FROM [5622171cardMst] ";
_ssql = _ssql+" where  flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623172")) { 
_ssql = " SELECT * FROM [5623172cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623173")) { 
_ssql = " SELECT * FROM [5623173cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622175")) { 
_ssql = " SELECT * FROM [5622175cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS176")) { 
_ssql = " SELECT * FROM [176cardMst] ";
_ssql = _ssql+" where flag=1";
 };
Common.LogImpl("33145812","sSql:"+_ssql,Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery(_ssql)));
Common.LogImpl("33145817","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
// An uninitialized cursor counts as 0 folders; otherwise the result is the number of rows the
// query returned.
if (_cr1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cr1.Close();
_sql.Close();
return (int) (0);
 }else {
_cr1.Close();
_sql.Close();
return _cr1.getRowCount();
 }
}
/**
 * Calls java.util.Locale.getDefault().getLanguage() through reflection and returns the device's
 * language code, such as "en".
 */
public static String  _getdefaultlanguage(BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
// Cuts St to ndata decimals, or pads it with zeros when it has no decimal point
public static String  _getdigit(BA ba,String _st,int _ndata) throws Exception{
String _res = _st;
int _position_decimal = 0;
int _digit_need = 0;
_position_decimal = _st.indexOf(".");
_digit_need = (int) (_position_decimal+1+_ndata);
// When the string is too short to cut, it is returned unchanged. Example: "12" with ndata 2 has no
// point (index -1), so digit_need is 2, past the last index 1, and the result is "12". Padding below
// only happens when the length is greater than ndata.
if (_digit_need>_st.length()-1) { 
return _res;
 };
if (_ndata<0) { 
return _res;
 };
// With ndata 0 the text is cut at the point, so "12.5" gives "12". Text without a point is
// returned unchanged.
if (_ndata==0) { 
if (_position_decimal==-1) { 
return _res;
 }else {
_res = _st.substring((int) (0),(int) (_st.indexOf(".")));
return _res;
 }
 }else if(_ndata>0) { 
// Text without a point gets a point and ndata zeros, so "12345" with ndata 2 gives "12345.00".
if (_position_decimal==-1) { 
_st = _st+".";
for (int _i = 1; _i <= _ndata; _i++) {
_st = _st+"0";
 }
return _st;
 }else {
// Text with a point is cut, not rounded. "3.14159" with ndata 2 gives digit_need 4 and "3.14";
// "2.999" with ndata 1 gives "2.9".
_res = _st.substring((int) (0),_digit_need);
return _res;
 }
 }else {
_res = "";
return _res;
 }
}

/**
 * Reports whether the current device's card table already has a row with exactly this colour name.
 * The name is bound as a parameter. _isexistmycolorfromcvs uses this to find duplicates before an
 * import.
 */
public static boolean  _getexistcolornamecard(anywheresoftware.b4a.BA _ba,String _colorname) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("33080193","----------------------- getExistColornameMst -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("33080198","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33080199","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("33080212","Main.g_btmode:"+mostCurrent._main._g_btmode,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33080213","Main.g_sbPn:"+mostCurrent._main._g_sbpn,0);
_ssql = "";
// The card table depends on the device model and its part number
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = " SELECT * FROM [170card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = " SELECT * FROM [170card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = " SELECT * FROM [171card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = " SELECT * FROM [172card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = " SELECT * FROM [173card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = " SELECT * FROM [175card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = " SELECT * FROM [5622170card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = " SELECT * FROM [5622171card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = " SELECT * FROM [5623172card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = " SELECT * FROM [5623173card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = " SELECT * FROM [5622175card]  where colorName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = " SELECT * FROM [176card]  where colorName=?";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("33080280","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2(_ssql, new String[]{_colorname}));
anywheresoftware.b4a.keywords.Common.LogImpl("33080285","cr1.RowCount:"+anywheresoftware.b4a.BA.NumberToString(_cr1.getRowCount()),0);
// The cursor and the connection are both closed before either answer is returned.
if (_cr1.getRowCount()==0) { 
_cr1.Close();
_sql1.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_cr1.Close();
_sql1.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Performs the same check as _getexistcolornamecard, but on folderName in the master table, so a
 * folder name can be tested for duplicates.
 */
public static boolean  _getexistcolornamemst(anywheresoftware.b4a.BA _ba,String _fdname) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("33014657","----------------------- getExistColornameMst -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("33014662","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33014663","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_ssql = "";
// The folder table depends on the device model and its part number
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = " SELECT * FROM [170cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = " SELECT * FROM [170cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = " SELECT * FROM [171cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = " SELECT * FROM [172cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = " SELECT * FROM [173cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = " SELECT * FROM [175cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = " SELECT * FROM [5622170cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = " SELECT * FROM [5622171cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = " SELECT * FROM [5623172cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = " SELECT * FROM [5623173cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = " SELECT * FROM [5622175cardMst]  where folderName=?";
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = " SELECT * FROM [176cardMst]  where folderName=?";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("33014738","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2(_ssql, new String[]{_fdname}));
anywheresoftware.b4a.keywords.Common.LogImpl("33014743","cr1.RowCount:"+anywheresoftware.b4a.BA.NumberToString(_cr1.getRowCount()),0);
if (_cr1.getRowCount()==0) { 
_cr1.Close();
_sql1.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_cr1.Close();
_sql1.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Example: "A5" parses to 165, which is binary "10100101", and the result is its last four
 * characters, "0101". A value above FF gives more than eight binary digits and makes _fillzore
 * throw.
 */
public static String  _hextobinhigh(anywheresoftware.b4a.BA _ba,String _hexstr) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31441793","------------- hexTobinHigh -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Lower four bits of the 8-bit binary form
return _fillzore(_ba,anywheresoftware.b4a.keywords.Common.Bit.ToBinaryString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexstr,16)),8).substring(4,8);
}
/**
 * Example: "A5" gives binary "10100101", and the result is its first four characters, "1010". A
 * single digit such as "5" is first padded to "00000101", giving "0000".
 */
public static String  _hextobinlow(anywheresoftware.b4a.BA _ba,String _hexstr) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31376257","------------- hexTobinLow -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Upper four bits of the 8-bit binary form
return _fillzore(_ba,anywheresoftware.b4a.keywords.Common.Bit.ToBinaryString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexstr,16)),8).substring(0,4);
}
/**
 * Reads two-byte hex as a signed 16-bit value in hundredths. "04D2" is 1234 and gives 12.34.
 * "FF38" is 65336; minus 65536 it is -200, which gives -2.
 */
public static String  _hextoshortint(anywheresoftware.b4a.BA _ba,String _hexstr) throws Exception{
int _iii = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("31310721","------------- HexToShortint -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_iii = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexstr,16);
// Interpret as a signed 16-bit value, scaled by 1/100
if (_iii>32767) { 
return anywheresoftware.b4a.BA.NumberToString((_iii-65536)/(double)100);
 }else {
return anywheresoftware.b4a.BA.NumberToString(_iii/(double)100);
 }
}

	
/**
 * Imports colour cards from a CSV in the 23-field layout that the export methods write. For each
 * line, the origin field chooses the target card table, and the colour name decides whether an
 * existing row of that name is updated or a new one inserted. Either way the row's id becomes _idx
 * and its date and time become the moment of import. Returns True once the file has been read.
 */
public static boolean _importmycolortocsv(anywheresoftware.b4a.BA _ba,String _importfile,String _idx) throws Exception{
Common.LogImpl("35242881","----------------------- importMyColorToCSV -----------------------",Colors.Green);
mostCurrent._main._g_dbname /*String*/  = "colorimeter.db";
mostCurrent._main._g_dbpath /*String*/  = File.getDirInternal();
Common.LogImpl("35242888","Main.g_dbpath:"+mostCurrent._main._g_dbpath /*String*/ ,0);
Common.LogImpl("35242889","Main.g_dbname:"+mostCurrent._main._g_dbname /*String*/ ,0);
SQL _cursqlite = new SQL();
if (File.Exists(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ )==Common.False) { 
File.Copy(File.getDirAssets(),mostCurrent._main._g_dbname /*String*/ ,mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ );
 };
if (_cursqlite.IsInitialized()==Common.False) { 
_cursqlite.Initialize(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ ,Common.True);
 };
// The external-storage check only logs. The file itself is opened below through ContentDir, where
// the name is treated as a content URI rather than a path.
Common.LogImpl("35242903","File.DirInternal:"+File.getDirRootExternal(),0);
Common.LogImpl("35242904","importfile:"+_importfile,0);
if (File.Exists(File.getDirRootExternal(),_importfile)==Common.True) { 
Common.LogImpl("35242906","okokokokoo",0);
 };
DateTime.setDateFormat("yyyy-MM-dd");
DateTime.setTimeFormat("HH:mm:ss");
// The import date and time are taken once and stored in main, so every row from one import shares
// the same stamp.
mostCurrent._main._g_importdate /*String*/  = DateTime.Date(DateTime.getNow());
mostCurrent._main._g_importime /*String*/  = DateTime.Time(DateTime.getNow());
File.TextReaderWrapper _textreader1 = new File.TextReaderWrapper();
Common.LogImpl("35242918","importfile:"+_importfile,0);
_textreader1.Initialize(File.OpenInput("ContentDir",_importfile).getObject());
// single quotes are doubled so the values stay inside the SQL string literals
if (_idx != null) { 
_idx = _idx.replace("'", "''");
 };
// Every line is processed, including the first. A line whose origin field is none of the known
// values leaves _ssql empty and is skipped by the length check at the end.
String _szline = _textreader1.ReadLine();
while (_szline!= null) {
Common.LogImpl("35242924",_szline,Colors.Yellow);
if ((_szline!= null)) { 
String _smode = "";
String _scolor = "";
String _g_sblab_l = "";
String _g_sblab_a = "";
String _g_sblab_b = "";
String _g_sbluv_l = "";
String _g_sbluv_u = "";
String _g_sbluv_v = "";
String _g_sblch_l = "";
String _g_sblch_c = "";
String _g_sblch_h = "";
String _g_sbyxy_y1 = "";
String _g_sbyxy_x = "";
String _g_sbyxy_y2 = "";
String _g_sbcmyk_c = "";
String _g_sbcmyk_m = "";
String _g_sbcmyk_y = "";
String _g_sbcmyk_k = "";
String _g_sbrgb_r = "";
String _g_sbrgb_g = "";
String _g_sbrgb_b = "";
int _index = 0;
// CSV columns: 2 = mode, 3 = color name, 4..22 = Lab, Luv, LCh, Yxy, CMYK and RGB values
regexbuilder _builder = new regexbuilder();
// The line is split on commas with an escaped pattern built by regexbuilder, and fields are
// matched to variables by position. Fields missing at the end of a short line leave their
// variables as empty strings.
final String[] fields = Regex.Split(_builder._initialize(_ba.processBA == null ? _ba : _ba.processBA)._appendescaped(",")._getpattern(),_szline);
final int fieldCount = fields.length
;int fieldIndex = 0;
;
for (; fieldIndex < fieldCount;fieldIndex++){
String _sfield = fields[fieldIndex];
Common.LogImpl("35242941",_sfield,0);
// Quotes inside each field are doubled before the field is spliced into the SQL text.
_sfield = _sfield.replace("'", "''");
if (((_index==2))) { 
_smode = _sfield;
 };
if (((_index==3))) { 
_scolor = _sfield;
 };
if (((_index==4))) { 
_g_sblab_l = _sfield;
 };
if (((_index==5))) { 
_g_sblab_a = _sfield;
 };
if (((_index==6))) { 
_g_sblab_b = _sfield;
 };
if (((_index==7))) { 
_g_sbluv_l = _sfield;
 };
if (((_index==8))) { 
_g_sbluv_u = _sfield;
 };
if (((_index==9))) { 
_g_sbluv_v = _sfield;
 };
if (((_index==10))) { 
_g_sblch_l = _sfield;
 };
if (((_index==11))) { 
_g_sblch_c = _sfield;
 };
if (((_index==12))) { 
_g_sblch_h = _sfield;
 };
if (((_index==13))) { 
_g_sbyxy_y1 = _sfield;
 };
if (((_index==14))) { 
_g_sbyxy_x = _sfield;
 };
if (((_index==15))) { 
_g_sbyxy_y2 = _sfield;
 };
if (((_index==16))) { 
_g_sbcmyk_c = _sfield;
 };
if (((_index==17))) { 
_g_sbcmyk_m = _sfield;
 };
if (((_index==18))) { 
_g_sbcmyk_y = _sfield;
 };
if (((_index==19))) { 
_g_sbcmyk_k = _sfield;
 };
if (((_index==20))) { 
_g_sbrgb_r = _sfield;
 };
if (((_index==21))) { 
_g_sbrgb_g = _sfield;
 };
if (((_index==22))) { 
_g_sbrgb_b = _sfield;
 };
_index = _index+1;
 }
;
Common.LogImpl("35242978","sMode:"+_smode,Colors.Red);
Common.LogImpl("35242979","Main.g_sbPn:"+mostCurrent._main._g_sbpn /*String*/ ,Colors.Red);
String _ssql = "";
// Accepted origins: LS170, LS171, LS172B, LS173B, LS175 and LS176B map to 170card through 176card,
// and the five part numbers map to tables of the same name. The table comes from the file, not
// from the connected device.
if ((_smode.equals("LS170") || _smode.equals("LS171") || _smode.equals("LS172B") || _smode.equals("LS173B") || _smode.equals("LS175") || _smode.equals("LS176B") || _smode.equals("5622170") || _smode.equals("5622171") || _smode.equals("5623172") || _smode.equals("5623173") || _smode.equals("5622175"))) { 
if ((_smode.equals("LS170"))) { 
_ssql = " SELECT * FROM [170card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS171"))) { 
_ssql = " SELECT * FROM [171card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS172B"))) { 
_ssql = " SELECT * FROM [172card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS173B"))) { 
_ssql = " SELECT * FROM [173card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS175"))) { 
_ssql = " SELECT * FROM [175card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5622170"))) { 
_ssql = " SELECT * FROM [5622170card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5622171"))) { 
_ssql = " SELECT * FROM [5622171card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5623172"))) { 
_ssql = " SELECT * FROM [5623172card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5623173"))) { 
_ssql = " SELECT * FROM [5623173card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5622175"))) { 
_ssql = " SELECT * FROM [5622175card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS176B"))) { 
_ssql = " SELECT * FROM [176card]  where colorName='"+_scolor+"'";
 };
Common.LogImpl("35243044","sSql:"+_ssql,Colors.Cyan);
SQL.CursorWrapper _cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _cursqlite.ExecQuery(_ssql));
Common.LogImpl("35243049","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
// An existing row with the same colour name is updated in place, including its id, so the card
// moves to the folder with id _idx. Otherwise a new row is inserted. The lookup cursor comes from
// ExecQuery with the name spliced into the text.
if (_cr1.getRowCount()>0) { 
if ((_smode.equals("LS170"))) { 
_ssql = "update [170card] set ";
 };
if ((_smode.equals("LS171"))) { 
_ssql = "update [171card] set ";
 };
if ((_smode.equals("LS172B"))) { 
_ssql = "update [172card] set ";
 };
if ((_smode.equals("LS173B"))) { 
_ssql = "update [173card] set ";
 };
if ((_smode.equals("LS175"))) { 
_ssql = "update [175card] set ";
 };
if ((_smode.equals("5622170"))) { 
_ssql = "update [5622170card] set ";
 };
if ((_smode.equals("5622171"))) { 
_ssql = "update [5622171card] set ";
 };
if ((_smode.equals("5623172"))) { 
_ssql = "update [5623172card] set ";
 };
if ((_smode.equals("5623173"))) { 
_ssql = "update [5623173card] set ";
 };
if ((_smode.equals("5622175"))) { 
_ssql = "update [5622175card] set ";
 };
if ((_smode.equals("LS176B"))) { 
_ssql = "update [176card] set ";
 };
// The update writes id and all 19 values, so every colour column is replaced even if the file left
// some of them blank.
_ssql = _ssql+" id ='"+_idx+"',";
_ssql = _ssql+" g_sbLab_l ='"+_g_sblab_l+"',";
_ssql = _ssql+" g_sbLab_a ='"+_g_sblab_a+"',";
_ssql = _ssql+" g_sbLab_b ='"+_g_sblab_b+"',";
_ssql = _ssql+" g_sbLuv_l ='"+_g_sbluv_l+"',";
_ssql = _ssql+" g_sbLuv_u ='"+_g_sbluv_u+"',";
_ssql = _ssql+" g_sbLuv_v ='"+_g_sbluv_v+"',";
_ssql = _ssql+" g_sbLch_l ='"+_g_sblch_l+"',";
_ssql = _ssql+" g_sbLch_c ='"+_g_sblch_c+"',";
_ssql = _ssql+" g_sbLch_h ='"+_g_sblch_h+"',";
_ssql = _ssql+" g_sbYxy_y1 ='"+_g_sbyxy_y1+"',";
_ssql = _ssql+" g_sbYxy_x ='"+_g_sbyxy_x+"',";
_ssql = _ssql+" g_sbYxy_y2 ='"+_g_sbyxy_y2+"',";
_ssql = _ssql+" g_sbCMYK_c ='"+_g_sbcmyk_c+"',";
_ssql = _ssql+" g_sbCMYK_m ='"+_g_sbcmyk_m+"',";
_ssql = _ssql+" g_sbCMYK_y ='"+_g_sbcmyk_y+"',";
_ssql = _ssql+" g_sbCMYK_k ='"+_g_sbcmyk_k+"',";
_ssql = _ssql+" g_sbRGB_r ='"+_g_sbrgb_r+"',";
_ssql = _ssql+" g_sbRGB_g ='"+_g_sbrgb_g+"',";
_ssql = _ssql+" g_sbRGB_b ='"+_g_sbrgb_b+"',";
_ssql = _ssql+" dtdate ='"+mostCurrent._main._g_importdate /*String*/ +"',";
_ssql = _ssql+" dttime ='"+mostCurrent._main._g_importime /*String*/ +"'";
_ssql = _ssql+" where colorName='"+_scolor+"'";
 }else {
if ((_smode.equals("LS170"))) { 
_ssql = "INSERT INTO [170card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS171"))) { 
_ssql = "INSERT INTO [171card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS172B"))) { 
_ssql = "INSERT INTO [172card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS173B"))) { 
_ssql = "INSERT INTO [173card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS175"))) { 
_ssql = "INSERT INTO [175card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5622170"))) { 
_ssql = "INSERT INTO [5622170card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5622171"))) { 
_ssql = "INSERT INTO [5622171card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5623172"))) { 
_ssql = "INSERT INTO [5623172card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5623173"))) { 
_ssql = "INSERT INTO [5623173card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5622175"))) { 
_ssql = "INSERT INTO [5622175card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS176B"))) { 
_ssql = "INSERT INTO [176card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
_ssql = _ssql+"g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
_ssql = _ssql+"g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
_ssql = _ssql+"g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
_ssql = _ssql+") VALUES ('";
_ssql = _ssql+_idx+"','";
_ssql = _ssql+_scolor+"','";
_ssql = _ssql+_g_sblab_l+"','"+_g_sblab_a+"','"+_g_sblab_b+"','";
_ssql = _ssql+_g_sbluv_l+"','"+_g_sbluv_u+"','"+_g_sbluv_v+"','";
_ssql = _ssql+_g_sblch_l+"','"+_g_sblch_c+"','"+_g_sblch_h+"','";
_ssql = _ssql+_g_sbyxy_y1+"','"+_g_sbyxy_x+"','"+_g_sbyxy_y2+"','";
_ssql = _ssql+_g_sbcmyk_c+"','"+_g_sbcmyk_m+"','"+_g_sbcmyk_y+"','"+_g_sbcmyk_k+"','";
_ssql = _ssql+_g_sbrgb_r+"','"+_g_sbrgb_g+"','"+_g_sbrgb_b+"','";
_ssql = _ssql+mostCurrent._main._g_importdate /*String*/ +"','"+mostCurrent._main._g_importime /*String*/ +"')";
 };
 };
Common.LogImpl("35243216","sSql:"+_ssql,Colors.Cyan);
// Lines with an unknown origin leave _ssql empty, so nothing is executed for them.
if (_ssql.length()>0) _cursqlite.ExecNonQuery(_ssql);
 };
_szline = _textreader1.ReadLine();
 }
;
_textreader1.Close();
_cursqlite.Close();
return Common.True;
}
// returns 2 when the mode in the file does not fit Main.g_sbPn, 1 when the color name is already stored, else 0
public static String  _isexistmycolorfromcvs(anywheresoftware.b4a.BA _ba,String _importfile,String _idx) throws Exception{
Common.LogImpl("35177345","----------------------- isExistMyColorFromCVS -----------------------",Colors.Green);
Common.LogImpl("35177348","File.DirInternal:"+File.getDirRootExternal(),0);
Common.LogImpl("35177349","importfile:"+_importfile,0);
if (File.Exists(File.getDirRootExternal(),_importfile)==Common.True) { 
Common.LogImpl("35177351","okokokokoo",0);
 };
File.TextReaderWrapper _textreader1 = new File.TextReaderWrapper();
Common.LogImpl("35177358","importfile:"+_importfile,0);
// The file is opened through ContentDir as in _importmycolortocsv; the external-storage check
// above only logs.
_textreader1.Initialize(File.OpenInput("ContentDir",_importfile).getObject());
String _szline = _textreader1.ReadLine();
while (_szline!= null) {
Common.LogImpl("35177364",_szline,Colors.Yellow);
if ((_szline!= null)) { 
String _smode = "";
String _scolor = "";
int _index = 0;
regexbuilder _builder = new regexbuilder();
// Only field 2 (origin) and field 3 (colour name) of each line are kept here.
final String[] fields = Regex.Split(_builder._initialize(_ba.processBA == null ? _ba : _ba.processBA)._appendescaped(",")._getpattern(),_szline);
final int fieldCount = fields.length
;int fieldIndex = 0;
;
for (; fieldIndex < fieldCount;fieldIndex++){
String _sfield = fields[fieldIndex];
Common.LogImpl("35177381",_sfield,0);
if (((_index==2))) { 
_smode = _sfield;
 };
if (((_index==3))) { 
_scolor = _sfield;
 };
_index = _index+1;
 }
;
Common.LogImpl("35177417","sMode:"+_smode,Colors.Magenta);
Common.LogImpl("35177418","Main.g_btmode:"+mostCurrent._main._g_btmode,Colors.Magenta);
Common.LogImpl("35177419","Main.g_sbPn:"+mostCurrent._main._g_sbpn /*String*/ ,Colors.Magenta);
// Each origin requires a particular connected part number. LS170 needs 5620170, LS171 needs
// 5620171, LS172B needs 5622172, LS173B needs 5622173, LS175 needs 5620175 and LS176B needs
// 5622176. A part-number origin must equal g_sbpn exactly. The first line that fails returns 2 at
// once.
if ((_smode.equals("LS170"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5620170")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS171"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5620171")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS172B"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5622172")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS173B"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5622173")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS175"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5620175")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS176B"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5622176")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("5622170") || _smode.equals("5622171") || _smode.equals("5623172") || _smode.equals("5623173") || _smode.equals("5622175"))) { 
if ((_smode.equals(mostCurrent._main._g_sbpn /*String*/ )==Common.False)) { 
return BA.NumberToString(2);
 };
 };
// The duplicate test uses the connected device's table through _getexistcolornamecard, and the
// first name that already exists returns 1. Lines with other origins, a header for instance, skip
// the mode checks and only get the name test.
if ((_getexistcolornamecard(_ba,_scolor))) { 
if ((mostCurrent._main._g_lang==0)) { 
 };
if ((mostCurrent._main._g_lang==1)) { 
 };
return BA.NumberToString(1);
 };
 };
_szline = _textreader1.ReadLine();
 }
;
_textreader1.Close();
// 0 means every line of the file passed both the mode check and the duplicate check.
return BA.NumberToString(0);
}
/**
 * Returns false when any channel is an empty string. Otherwise the weighted sum of the three
 * channels must be above 192. For example, 200,200,200 gives 59.8 + 117.4 + 22.8 = 200.0, which
 * counts as white. A non-numeric channel throws NumberFormatException from parseDouble.
 */
public static boolean  _iswhite(anywheresoftware.b4a.BA _ba,String _sr,String _sg,String _sb) throws Exception{
Common.LogImpl("35308417","---------------- isWhite ----------------",Colors.Green);
if (_sr.equals("")) { 
return Common.False;
 };
if (_sg.equals("")) { 
return Common.False;
 };
if (_sb.equals("")) { 
return Common.False;
 };
Common.LogImpl("35308418","isWhite计算数值:"+BA.NumberToString((0.299*(double)(Double.parseDouble(_sr))+(0.587*(double)(Double.parseDouble(_sg)))+(0.114*(double)(Double.parseDouble(_sb))))),0);
return (((0.299*(double)(Double.parseDouble(_sr))+(0.587*(double)(Double.parseDouble(_sg)))+(0.114*(double)(Double.parseDouble(_sb))))>192));
}

// Converts a Lab colour (as strings) to RGB and stores it in main's g_colorstand_rgb_* fields.
public static String _labtorgb(BA _ba, String[] _pcolorstand_lab) throws Exception{
// Only the first three entries of the array are read, as L, a and b text.
float[] _tmpxyz1 = null;
float[] _tmplab1 = null;
float[] _tmprgb1 = null;
int[] _tmprgbint = null;
_tmpxyz1 = new float[(int) (3)];
;
_tmplab1 = new float[(int) (3)];
;
_tmprgb1 = new float[(int) (3)];
;
_tmprgbint = new int[(int) (3)];
;
// The same Lab-to-XYZ steps as in the converters above: fy, fx and fz go through _revdatarevise
// and are scaled by the 94.81/100/107.32 white. Example: L = 100 with a = b = 0 gives XYZ =
// (94.81, 100, 107.32).
_tmplab1[(int) (0)] = (float) (((Double.parseDouble(_pcolorstand_lab[(int) (0)])+16)/(double)116));
_tmplab1[(int) (1)] = (float) (_tmplab1[(int) (0)]+(Double.parseDouble(_pcolorstand_lab[(int) (1)])/(double)500));
_tmplab1[(int) (2)] = (float) (_tmplab1[(int) (0)]-Double.parseDouble(_pcolorstand_lab[(int) (2)])/(double)200);
_tmpxyz1[(int) (0)] = (float) (94.81*(_revdatarevise(_ba,_tmplab1[(int) (1)])));
_tmpxyz1[(int) (1)] = (float) (100*(_revdatarevise(_ba,_tmplab1[(int) (0)])));
_tmpxyz1[(int) (2)] = (float) (107.32*(_revdatarevise(_ba,_tmplab1[(int) (2)])));
// XYZ -> linear RGB matrix, then gamma correction via _convrgbval
_tmprgb1[(int) (0)] = 255.0F*_convrgbval(_ba,BA.NumberToString((float) (((3.2404542*_tmpxyz1[(int) (0)])-(1.5371385*_tmpxyz1[(int) (1)])-(0.4985314*_tmpxyz1[(int) (2)]))/(double)100)));
// Each row divides by 100 so that XYZ on the 0 to 100 scale becomes 0 to 1 before companding, and
// 255 turns the companded value into a byte. The coefficients are the standard XYZ-to-linear-sRGB
// set.
_tmprgb1[(int) (1)] = 255.0F*_convrgbval(_ba,BA.NumberToString((float) ((((-0.969266*_tmpxyz1[(int) (0)])+(1.8760108*_tmpxyz1[(int) (1)]))+(0.041556*_tmpxyz1[(int) (2)]))/(double)100)));
_tmprgb1[(int) (2)] = 255.0F*_convrgbval(_ba,BA.NumberToString((float) (((0.0556434*_tmpxyz1[(int) (0)])-(0.2040259*_tmpxyz1[(int) (1)])+(1.0572252*_tmpxyz1[(int) (2)]))/(double)100)));
// Negative channels, from colours outside the RGB gamut, are clamped to 0 before the range check.
if (_tmprgb1[(int) (0)]<0) { 
_tmprgb1[(int) (0)] = 0f;};
if (_tmprgb1[(int) (1)]<0) { 
_tmprgb1[(int) (1)] = 0f;};
if (_tmprgb1[(int) (2)]<0) { 
_tmprgb1[(int) (2)] = 0f;};
if ((_tmprgb1[(int) (0)]>255) || (_tmprgb1[(int) (1)]>255) || (_tmprgb1[(int) (2)]>255)) { 
// Scale all channels down by the largest one so the result fits in 0..255
float _tmpmax = 0f;
if ((_tmprgb1[(int) (0)]>=_tmprgb1[(int) (1)]) && (_tmprgb1[(int) (0)]>=_tmprgb1[(int) (2)])) { 
_tmpmax = (float) (_tmprgb1[(int) (0)]/(double)255);}
else if ((_tmprgb1[(int) (1)]>=_tmprgb1[(int) (0)]) && (_tmprgb1[(int) (1)]>=_tmprgb1[(int) (2)])) { 
_tmpmax = (float) (_tmprgb1[(int) (1)]/(double)255);}
else {
_tmpmax = (float) (_tmprgb1[(int) (2)]/(double)255);};
// Dividing by max/255 maps the largest channel to 255 and keeps the ratios between channels. (300,
// 150, 30) gives a divisor of about 1.176 and becomes (255, 128, 26) after the +0.5 rounding.
_tmprgbint[(int) (0)] = (int) (_tmprgb1[(int) (0)]/(double)_tmpmax + 0.5);
_tmprgbint[(int) (1)] = (int) (_tmprgb1[(int) (1)]/(double)_tmpmax + 0.5);
_tmprgbint[(int) (2)] = (int) (_tmprgb1[(int) (2)]/(double)_tmpmax + 0.5);
 }else {
// In range, adding 0.5 and casting to int rounds to the nearest whole value, with halves going up,
// so 127.5 becomes 128.
_tmprgbint[(int) (0)] = (int) (_tmprgb1[(int) (0)] + 0.5);
_tmprgbint[(int) (1)] = (int) (_tmprgb1[(int) (1)] + 0.5);
_tmprgbint[(int) (2)] = (int) (_tmprgb1[(int) (2)] + 0.5);
 };
// The result always goes to the standard colour's RGB fields, and the return value is "".
mostCurrent._main._g_colorstand_rgb_r = BA.NumberToString(_tmprgbint[(int) (0)]);
mostCurrent._main._g_colorstand_rgb_g = BA.NumberToString(_tmprgbint[(int) (1)]);
mostCurrent._main._g_colorstand_rgb_b = BA.NumberToString(_tmprgbint[(int) (2)]);
anywheresoftware.b4a.keywords.Common.LogImpl("3721035","R:"+BA.NumberToString(_tmprgbint[(int) (0)]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("3721036","g:"+BA.NumberToString(_tmprgbint[(int) (1)]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("3721037","B:"+BA.NumberToString(_tmprgbint[(int) (2)]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
// Converts a Lab colour to Yxy and stores it in main's g_tmpyxy_* fields; logs C and H along the way.
public static String  _labtoyxy(BA _ba,String _tmplab_l,String _tmplab_a,String _tmplab_b) throws Exception{
float _tmpc = 0f;
float _tmph = 0f;
float _tmpx = 0f;
float _tmpy = 0f;
float _tmpz = 0f;
_tmpc = 0f;
_tmph = 0f;
// C (capped at 600) and H are written only to the log. The stored Yxy values depend on L, a and b
// alone.
_tmpc = (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(Double.parseDouble(_tmplab_a),2)+anywheresoftware.b4a.keywords.Common.Power(Double.parseDouble(_tmplab_b),2)));
if (_tmpc>600) { 
_tmpc = 600;};
anywheresoftware.b4a.keywords.Common.LogImpl("3655364","C:"+BA.NumberToString(_tmpc),0);
// Hue angle in degrees, placed in the right quadrant
if ((Double.parseDouble(_tmplab_a)>0) && (Double.parseDouble(_tmplab_b)>=0)) { 
_tmph = (float) (anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
if ((Double.parseDouble(_tmplab_a)>0) && (Double.parseDouble(_tmplab_b)<0)) { 
_tmph = (float) (360+anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
if ((Double.parseDouble(_tmplab_a)<0) && (Double.parseDouble(_tmplab_b)>=0)) { 
_tmph = (float) (180+anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
if ((Double.parseDouble(_tmplab_a)<0) && (Double.parseDouble(_tmplab_b)<0)) { 
_tmph = (float) (180+anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
if ((_tmplab_a.equals(BA.NumberToString(0))) && (_tmplab_b.equals(BA.NumberToString(0)))) { 
_tmph = (float) (0);};
if ((_tmplab_a.equals(BA.NumberToString(0))) && (Double.parseDouble(_tmplab_b)>0)) { 
_tmph = (float) (90);};
if ((_tmplab_a.equals(BA.NumberToString(0))) && (Double.parseDouble(_tmplab_b)<0)) { 
_tmph = (float) (270);};
anywheresoftware.b4a.keywords.Common.LogImpl("3655375","H:"+BA.NumberToString(_tmph),0);
_tmpx = 0f;
_tmpy = 0f;
_tmpz = 0f;
// Lab to XYZ as in _labtorgb: fy = (L+16)/116, fx = fy + a/500 and fz = fy - b/200, each through
// _revdatarevise, and then scaled by the 94.81/100/107.32 white.
_tmpy = _revdatarevise(_ba,(float) ((Double.parseDouble(_tmplab_l)+16)/(double)116));
_tmpx = _revdatarevise(_ba,(float) ((float) ((Double.parseDouble(_tmplab_l)+16)/(double)116)+(Double.parseDouble(_tmplab_a)/(double)500)));
_tmpz = _revdatarevise(_ba,(float) ((float) ((Double.parseDouble(_tmplab_l)+16)/(double)116)-(Double.parseDouble(_tmplab_b)/(double)200)));
anywheresoftware.b4a.keywords.Common.LogImpl("3655391","Rx:"+BA.NumberToString(_tmpx),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("3655392","Ry:"+BA.NumberToString(_tmpy),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("3655393","Rz:"+BA.NumberToString(_tmpz),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_tmpx = (float) (_tmpx*94.81);
_tmpy = (float) (_tmpy*100);
_tmpz = (float) (_tmpz*107.32);
// Black, where all three are zero, is stored as Y = x = y = 0 so that x and y never divide by
// zero.
if ((_tmpx==0) && (_tmpy==0) && (_tmpz==0)) { 
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(0);
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(0);
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(0);
 }else {
// Y is the scaled luminance, and x and y are X and Y over X+Y+Z. For L = 100 and a = b = 0, X+Y+Z
// is 302.13, so x ≈ 0.3138 and y ≈ 0.3310.
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(_tmpy);
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(_tmpx/(double)(_tmpx+_tmpy+_tmpz));
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(_tmpy/(double)(_tmpx+_tmpy+_tmpz));
// Y is clamped to 0 to 300, and x and y to 0 to 1, before rounding.
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y1)<0) { 
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(0);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y1)>300) { 
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(300);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_x)<0) { 
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(0);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_x)>1) { 
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(1);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y2)<0) { 
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(0);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y2)>1) { 
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(1);};
 };
// Y keeps two decimals, and x and y keep four.
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._main._g_tmpyxy_y1),(int) (2)));
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._main._g_tmpyxy_x),(int) (4)));
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._main._g_tmpyxy_y2),(int) (4)));
anywheresoftware.b4a.keywords.Common.LogImpl("3655427","Main.g_tmpYxy_y1:"+mostCurrent._main._g_tmpyxy_y1,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3655428","Main.g_tmpYxy_x:"+mostCurrent._main._g_tmpyxy_x,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3655429","Main.g_tmpYxy_y2:"+mostCurrent._main._g_tmpyxy_y2,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
// Loads the standard colour with the given "auto" key from the card table of the current device into main's g_sb* fields.
public static String  _loadcardtosbcolor(BA _ba,String _auto) throws Exception{
// Like the other database helpers, this also sets main's g_dbname and g_dbpath before opening the
// connection.
String _ssql = "";
anywheresoftware.b4a.sql.SQL _sql1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
int _i1 = 0;
_ssql = "";
anywheresoftware.b4a.keywords.Common.LogImpl("34063233","------------ LoadCardToSbColor ------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("34063238","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("34063239","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// Quotes are doubled so the key cannot break out of the SQL string literal
String _autosql = _auto == null ? null : _auto.replace("'", "''");
_ssql = "";
// The table is chosen from mode and part number as in the other card methods. An unmatched pair
// leaves _ssql empty.
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = (" SELECT * FROM [170card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = (" SELECT * FROM [170card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = (" SELECT * FROM [171card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = (" SELECT * FROM [172card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = (" SELECT * FROM [173card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = (" SELECT * FROM [175card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = (" SELECT * FROM [5622170card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = (" SELECT * FROM [5622171card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = (" SELECT * FROM [5623172card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = (" SELECT * FROM [5623173card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = (" SELECT * FROM [5622175card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = (" SELECT * FROM [176card]  where auto='"+_autosql+"'");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("34063318","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery(_ssql));
anywheresoftware.b4a.keywords.Common.LogImpl("34063323","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
{
final int step29 = 1;
final int limit29 = (int) (_cr1.getRowCount()-1);
_i1 = (int) (0) ;
// The auto key selects at most one row; with no row, main's fields keep their old values. The
// loaded values go into the g_sb fields, together with the row's key, name and stored date and
// time.
for (;_i1 <= limit29 ;_i1 = _i1 + step29 ) {
_cr1.setPosition(_i1);
mostCurrent._main._g_colorauto = _cr1.GetString("auto");
mostCurrent._main._g_colorname = _cr1.GetString("colorName");
mostCurrent._main._g_sblab_l = _cr1.GetString("g_sbLab_l");
mostCurrent._main._g_sblab_a = _cr1.GetString("g_sbLab_a");
mostCurrent._main._g_sblab_b = _cr1.GetString("g_sbLab_b");
mostCurrent._main._g_sbluv_l = _cr1.GetString("g_sbLuv_l");
mostCurrent._main._g_sbluv_u = _cr1.GetString("g_sbLuv_u");
mostCurrent._main._g_sbluv_v = _cr1.GetString("g_sbLuv_v");
mostCurrent._main._g_sblch_l = _cr1.GetString("g_sbLch_l");
mostCurrent._main._g_sblch_c = _cr1.GetString("g_sbLch_c");
mostCurrent._main._g_sblch_h = _cr1.GetString("g_sbLch_h");
mostCurrent._main._g_sbyxy_y1 = _cr1.GetString("g_sbYxy_y1");
mostCurrent._main._g_sbyxy_x = _cr1.GetString("g_sbYxy_x");
mostCurrent._main._g_sbyxy_y2 = _cr1.GetString("g_sbYxy_y2");
mostCurrent._main._g_sbcmyk_c = _cr1.GetString("g_sbCMYK_c");
mostCurrent._main._g_sbcmyk_m = _cr1.GetString("g_sbCMYK_m");
mostCurrent._main._g_sbcmyk_y = _cr1.GetString("g_sbCMYK_y");
mostCurrent._main._g_sbcmyk_k = _cr1.GetString("g_sbCMYK_k");
mostCurrent._main._g_sbrgb_r = _cr1.GetString("g_sbRGB_r");
mostCurrent._main._g_sbrgb_g = _cr1.GetString("g_sbRGB_g");
mostCurrent._main._g_sbrgb_b = _cr1.GetString("g_sbRGB_b");
mostCurrent._main._g_tmpdtdate = _cr1.GetString("dtdate");
mostCurrent._main._g_tmpdttime = _cr1.GetString("dttime");
anywheresoftware.b4a.keywords.Common.LogImpl("34063352","Main.g_colorName:"+mostCurrent._main._g_colorname,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
}
};
_cr1.Close();
_sql1.Close();
return "";
}


    /**
     * Returns one inner list per checked folder (checked = 'true') of the current device. Each
     * inner list holds id, folderName, checked and flag, in that order. Element 0 must stay the
     * id, because _convertlisttosql reads it to build the WHERE clause in _savedeltaevaltodb. An
     * empty list means that no folder is checked.
     */
    public static List _loadcheckfromdb(BA ba) throws Exception {
        List lst = null;
        SQL sql1 = null;

        String sSql = "";

        //=========Load check from DB==========
        //01. variable Initialize
        lst = new List();
        lst.Initialize();

        Common.LogImpl("34259841", "------------ LoadCheckFromdb ------------", Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";        //02. DB Name
        mostCurrent._main._g_dbpath = File.getDirInternal();       //03. DB Path

        Common.LogImpl("34259846", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("34259847", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);

        sql1 = new SQL();                                                 //04. open the db, copying it from the assets if missing
        if (File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)==false){
            File.Copy(File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }

        if (sql1.IsInitialized()==false){
            sql1.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }

        //03-2. pick the card table by mode and part number, only rows with checked == 'true'
        sSql = "";
        if (mostCurrent._main._g_btmode.equals("none")) {
            sSql = " SELECT * FROM [170cardMst] where checked = 'true' ";
        }
        if (mostCurrent._main._g_btmode.equals("LS170")) {
            if (mostCurrent._main._g_sbpn.equals("5620170")){
                sSql = " SELECT * FROM [170cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS171")) {
            if (mostCurrent._main._g_sbpn.equals("5620171")){
                sSql = " SELECT * FROM [171cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS172B")) {
            if (mostCurrent._main._g_sbpn.equals("5622172")){
                sSql = " SELECT * FROM [172cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS173B")) {
            if (mostCurrent._main._g_sbpn.equals("5622173")){
                sSql = " SELECT * FROM [173cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS175")) {
            if (mostCurrent._main._g_sbpn.equals("5620175")){
                sSql = " SELECT * FROM [175cardMst] where checked = 'true' ";
            }
        }

        if (mostCurrent._main._g_btmode.equals("LS170")) {
            if (mostCurrent._main._g_sbpn.equals("5622170")){
                sSql = " SELECT * FROM [5622170cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS171")) {
            if (mostCurrent._main._g_sbpn.equals("5622171")){
                sSql = " SELECT * FROM [5622171cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS172B")) {
            if (mostCurrent._main._g_sbpn.equals("5623172")){
                sSql = " SELECT * FROM [5623172cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS173B")) {
            if (mostCurrent._main._g_sbpn.equals("5623173")){
                sSql = " SELECT * FROM [5623173cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS175")) {
            if (mostCurrent._main._g_sbpn.equals("5622175")){
                sSql = " SELECT * FROM [5622175cardMst] where checked = 'true' ";
            }
        }
        if (mostCurrent._main._g_btmode.equals("LS176")) {
            sSql = " SELECT * FROM [176cardMst] where checked = 'true' ";
        }
        Common.LogImpl("34259914", "sSql:" + sSql, Colors.Cyan);

        SQL.CursorWrapper cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql1.ExecQuery(sSql));

        Common.LogImpl("34259919","cr1.RowCount:"+ BA.NumberToString(cr1.getRowCount()), 0);

        for(int i = 0;i <= cr1.getRowCount()-1;i++)
        {
            cr1.setPosition(i);
            List tmp = new List();
            tmp.Initialize();
            // All four values are read as text, including id and flag.
            tmp.Add(cr1.GetString("id"));
            tmp.Add(cr1.GetString("folderName"));
            tmp.Add(cr1.GetString("checked"));
            tmp.Add(cr1.GetString("flag"));

            // tmp.getObject() adds the plain inner list, which _convertlisttosql later wraps again
            // as a List.
            lst.Add(tmp.getObject());
        }
        //05. Close DB
        cr1.Close();
        sql1.Close();

        return lst;
    }

    /**
     * Loads the compare table into main's standard and sample fields: Lab, RGB, Luv, LCh C and h,
     * the two selection flags and g_TestType. If the table has several rows the last one wins, and
     * with none the fields keep their old values.
     */
    public static String _loadcomparefromdb(BA ba) throws Exception {

        String sSql = null;
        int i = 0;
        SQL sql1 = null;

        //=========loadComparefromdb ==========
        Common.LogImpl("32752513", "----------------------- loadComparefromdb -----------------------", Colors.Green);

        mostCurrent._main._g_dbname = "colorimeter.db";        //02. DB Name
        mostCurrent._main._g_dbpath = File.getDirInternal();       //03. DB Path

        Common.LogImpl("32752518", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("32752519", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);

        sql1 = new SQL();                                                 //04. open the db, copying it from the assets if missing

        if (File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)==false){
            File.Copy(File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }
        if (sql1.IsInitialized()==false){
            sql1.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }

        sSql = "";
        // The whole table is read; the columns are the ones _savecompareltodb writes.
        sSql = "select * from compare ";

        //Load From DataBase
        SQL.CursorWrapper cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql1.ExecQuery(sSql));

        Common.LogImpl("32752534","cr1:"+ BA.ObjectToString(cr1.IsInitialized()), 0);

        //Load compare variables from DB into the globals
        for(i =0;i <= cr1.getRowCount()-1;i++)
        {
            cr1.setPosition(i);

            mostCurrent._main._g_colorstand_lab_l = cr1.GetString("g_colorStand_LAB_L");
            mostCurrent._main._g_colorstand_lab_a = cr1.GetString("g_colorStand_LAB_A");
            mostCurrent._main._g_colorstand_lab_b = cr1.GetString("g_colorStand_LAB_B");

            mostCurrent._main._g_colorstamp_lab_l = cr1.GetString("g_colorStamp_LAB_L");
            mostCurrent._main._g_colorstamp_lab_a = cr1.GetString("g_colorStamp_LAB_A");
            mostCurrent._main._g_colorstamp_lab_b = cr1.GetString("g_colorStamp_LAB_B");

            mostCurrent._main._g_colorstand_rgb_r = cr1.GetString("g_colorStand_RGB_R");
            mostCurrent._main._g_colorstand_rgb_g = cr1.GetString("g_colorStand_RGB_G");
            mostCurrent._main._g_colorstand_rgb_b = cr1.GetString("g_colorStand_RGB_B");

            mostCurrent._main._g_colorstamp_rgb_r = cr1.GetString("g_colorStamp_RGB_R");
            mostCurrent._main._g_colorstamp_rgb_g = cr1.GetString("g_colorStamp_RGB_G");
            mostCurrent._main._g_colorstamp_rgb_b = cr1.GetString("g_colorStamp_RGB_B");

            mostCurrent._main._g_colorstand_luv_l = cr1.GetString("g_colorStand_Luv_L");
            mostCurrent._main._g_colorstand_luv_u = cr1.GetString("g_colorStand_Luv_U");
            mostCurrent._main._g_colorstand_luv_v = cr1.GetString("g_colorStand_Luv_V");

            mostCurrent._main._g_colorstamp_luv_l = cr1.GetString("g_colorStamp_Luv_L");
            mostCurrent._main._g_colorstamp_luv_u = cr1.GetString("g_colorStamp_Luv_U");
            mostCurrent._main._g_colorstamp_luv_v = cr1.GetString("g_colorStamp_Luv_V");

            mostCurrent._main._g_colorstand_lch_c = cr1.GetString("g_colorStand_Lch_c");
            mostCurrent._main._g_colorstand_lch_h = cr1.GetString("g_colorStand_Lch_h");

            mostCurrent._main._g_colorstamp_lch_c = cr1.GetString("g_colorStamp_Lch_c");
            mostCurrent._main._g_colorstamp_lch_h = cr1.GetString("g_colorStamp_Lch_h");

            mostCurrent._main._g_isstandselect = cr1.GetString("g_isStandSelect");
            mostCurrent._main._g_isstampselect = cr1.GetString("g_isStampSelect");
            mostCurrent._main._g_testtype = cr1.GetString("g_TestType");
        }

        //05. Close DB
        cr1.Close();
        sql1.Close();

        return "";
    }

    /**
     * Parses export_compare.csv from the assets with StringUtils.LoadCSV and logs every field of
     * every row. The database is opened, but nothing is read from it or written to it here, and
     * the method returns "".
     */
    public static String _loadcsvtodb(BA ba) throws Exception {
        //local
        SQL sql1 = null;
        //=========loadCsvToDb ==========
        Common.LogImpl("34849665", "----------------------- LoadCsvToDb -----------------------", Colors.Green);

        mostCurrent._main._g_dbname = "colorimeter.db";        //#02. DB Name
        mostCurrent._main._g_dbpath = File.getDirInternal();       //#03. DB Path

        Common.LogImpl("34849670", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("34849671", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);

        sql1 = new SQL();                                                 //#04. open the db, copying it from the assets if missing

        if (File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)==false){
            File.Copy(File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }
        if (sql1.IsInitialized()==false){
            sql1.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }

        //LoadCSV
        BA.IterableList rdelim = null;

        String[] column = null;
        // Each element of the result is a String array holding one CSV row split on commas.
        rdelim = StringUtils.LoadCSV(File.getDirAssets(), "export_compare.csv", BA.ObjectToChar(","));

        int iRow ;

        // log every field of every csv row
        for (iRow = 0; iRow <= rdelim.getSize() - 1; iRow++) {
            column = (String[]) rdelim.Get(iRow);
            for (String field : column) {
                Common.LogImpl("34849688", field, 0);
            }
        }

        return "";
    }

    /**
     * Loads the global settings row into main. It holds seven display flags used by _getcolorval,
     * six formula flags used by _calestandstampdeltaeval, the QC flag and the tolerance. The flags
     * are text and are compared elsewhere with "true". If there are several rows, the last one
     * wins.
     */
    public static String _loadglobalfromdb(BA ba) throws Exception {
        SQL sql1 = null;
        String sSql = null;
        int i = 0;

        //======loadGlobalfromdb========
        Common.LogImpl("32424833", "----------------------- loadGlobalfromdb -----------------------", Colors.Green);

        mostCurrent._main._g_dbname = "colorimeter.db";     //01.DB name
        mostCurrent._main._g_dbpath = File.getDirInternal();  //02.DB path

        Common.LogImpl("32424838", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("32424839", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);

        sql1 = new SQL();                                             //03.open DB
        if (File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)==false){
            File.Copy(File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }
        if (sql1.IsInitialized()==false){
            sql1.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }

        sSql = "";                                                    //04.Load global setting variable from DB
        sSql = "select * from global ";

        SQL.CursorWrapper cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql1.ExecQuery(sSql));
        Common.LogImpl("32424854","cr1:"+ BA.ObjectToString(cr1.IsInitialized()), 0);
        for(i=0;i<=cr1.getRowCount()-1;i++)
        {
            cr1.setPosition(i);
            mostCurrent._main._g_colordisplay_val1 = cr1.GetString("g_ColorDisplay_Val1");
            mostCurrent._main._g_colordisplay_val2 = cr1.GetString("g_ColorDisplay_Val2");
            mostCurrent._main._g_colordisplay_val3 = cr1.GetString("g_ColorDisplay_Val3");
            mostCurrent._main._g_colordisplay_val4 = cr1.GetString("g_ColorDisplay_Val4");
            mostCurrent._main._g_colordisplay_val5 = cr1.GetString("g_ColorDisplay_Val5");
            mostCurrent._main._g_colordisplay_val6 = cr1.GetString("g_ColorDisplay_Val6");
            mostCurrent._main._g_colordisplay_val7 = cr1.GetString("g_ColorDisplay_Val7");

            mostCurrent._main._g_type_val1 = cr1.GetString("g_Type_Val1");
            mostCurrent._main._g_type_val2 = cr1.GetString("g_Type_Val2");
            mostCurrent._main._g_type_val3 = cr1.GetString("g_Type_Val3");
            mostCurrent._main._g_type_val4 = cr1.GetString("g_Type_Val4");
            mostCurrent._main._g_type_val5= cr1.GetString("g_Type_Val5");
            mostCurrent._main._g_type_val6 = cr1.GetString("g_Type_Val6");

            mostCurrent._main._g_qc_val1 = cr1.GetString("g_QC_Val1");
            mostCurrent._main._g_qc_val2 = cr1.GetString("g_QC_Val2");

            Common.LogImpl("32424876", "g_ColorDisplay_Val1:" + mostCurrent._main._g_colordisplay_val1, 0);
            Common.LogImpl("32424877", "g_ColorDisplay_Val2:" + mostCurrent._main._g_colordisplay_val2, 0);
            Common.LogImpl("32424878", "g_ColorDisplay_Val3:" + mostCurrent._main._g_colordisplay_val3, 0);
            Common.LogImpl("32424879", "g_ColorDisplay_Val4:" + mostCurrent._main._g_colordisplay_val4, 0);
            Common.LogImpl("32424880", "g_ColorDisplay_Val5:" + mostCurrent._main._g_colordisplay_val5, 0);
            Common.LogImpl("32424881", "g_ColorDisplay_Val6:" + mostCurrent._main._g_colordisplay_val6, 0);
            Common.LogImpl("32424882", "g_ColorDisplay_Val7:" + mostCurrent._main._g_colordisplay_val7, 0);

            Common.LogImpl("32424884", "g_Type_Val1:" + mostCurrent._main._g_type_val1, 0);
            Common.LogImpl("32424885", "g_Type_Val2:" + mostCurrent._main._g_type_val2, 0);
            Common.LogImpl("32424886", "g_Type_Val3:" + mostCurrent._main._g_type_val3, 0);
            Common.LogImpl("32424887", "g_Type_Val4:" + mostCurrent._main._g_type_val4, 0);
            Common.LogImpl("32424888", "g_Type_Val5:" + mostCurrent._main._g_type_val5, 0);
            Common.LogImpl("32424889", "g_Type_Val6:" + mostCurrent._main._g_type_val6, 0);

            Common.LogImpl("32424891", "g_QC_Val1:" + mostCurrent._main._g_qc_val1, 0);
            Common.LogImpl("32424892", "g_QC_Val2:" + mostCurrent._main._g_qc_val2, 0);
        }

        cr1.Close();                                                  //05.Close DB
        sql1.Close();

        return "";
    }

    /**
     * Loads the saved connection from the mac table: btid, btname, btmode and the part number.
     * g_btmode and g_sbpn, set here, are what every card, folder and history method reads to
     * choose its table.
     */
    public static String _loadmacfromdb(BA ba) throws Exception {
        SQL sql1 = null;
        String sSql = null;
        int i = 0;
        //======LoadMacfromdb========
        Common.LogImpl("32359297", "----------------------- loadMacfromdb -----------------------", Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";       //01.DB name
        mostCurrent._main._g_dbpath = File.getDirInternal();     //02.DB path

        sql1 = new SQL();                                          //03.open DB
        if (File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)==false){
            File.Copy(File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }
        if (sql1.IsInitialized()==false){
            sql1.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }

        sSql = "";                                                 //04.Load bluetooth setting variables from DB
        sSql = "select * from mac ";
        SQL.CursorWrapper cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql1.ExecQuery(sSql));
        Common.LogImpl("32359316","cr1:"+ BA.ObjectToString(cr1.IsInitialized()), 0);

        for(i=0;i<=cr1.getRowCount()-1;i++)
        {
            cr1.setPosition(i);

            // If the table has several rows, the last row's values remain. With no row, main's
            // fields keep their previous values.
            mostCurrent._main._g_btid = cr1.GetString("btid");
            mostCurrent._main._g_btname = cr1.GetString("btname");
            mostCurrent._main._g_btmode = cr1.GetString("btmode");
            mostCurrent._main._g_sbpn = cr1.GetString("g_sbPn");
        }
        Common.LogImpl("32359326", "Main.g_btid:" + mostCurrent._main._g_btid, Colors.Yellow);
        Common.LogImpl("32359327", "Main.g_btname:" + mostCurrent._main._g_btname, Colors.Yellow);
        Common.LogImpl("32359328", "Main.g_btmode:" + mostCurrent._main._g_btmode, Colors.Yellow);
        Common.LogImpl("32359329", "Main.g_sbPn:" + mostCurrent._main._g_sbpn, Colors.Yellow);
        cr1.Close();                                                 //05.Close DB
        sql1.Close();

        return "";
    }

public static String  _loadscanfromdb(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("32555905","----------------------- loadScanfromdb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Like the other database methods, this overwrites Main.g_dbname and g_dbpath as a side effect,
// so any caller relying on other values will see them replaced.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("32555910","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32555911","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database into internal storage on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The scan table is read whole, and each row overwrites the same g_sb fields, so the last row's
// values remain.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("select * from scan ")));
anywheresoftware.b4a.keywords.Common.LogImpl("32555926","cr1:"+BA.ObjectToString(_cr1.IsInitialized()),0);
{
final int step33 = 1;
final int limit33 = (int) (_cr1.getRowCount()-1);
for (_i = (int) (0); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))) {
_cr1.setPosition(_i);
mostCurrent._main._g_sblab_l = _cr1.GetString("g_sbLab_l");
mostCurrent._main._g_sblab_a = _cr1.GetString("g_sbLab_a");
mostCurrent._main._g_sblab_b = _cr1.GetString("g_sbLab_b");
mostCurrent._main._g_sbluv_l = _cr1.GetString("g_sbLuv_l");
mostCurrent._main._g_sbluv_u = _cr1.GetString("g_sbLuv_u");
mostCurrent._main._g_sbluv_v = _cr1.GetString("g_sbLuv_v");
mostCurrent._main._g_sblch_l = _cr1.GetString("g_sbLch_l");
mostCurrent._main._g_sblch_c = _cr1.GetString("g_sbLch_c");
mostCurrent._main._g_sblch_h = _cr1.GetString("g_sbLch_h");
mostCurrent._main._g_sbyxy_y1 = _cr1.GetString("g_sbYxy_y1");
mostCurrent._main._g_sbyxy_x = _cr1.GetString("g_sbYxy_x");
mostCurrent._main._g_sbyxy_y2 = _cr1.GetString("g_sbYxy_y2");
mostCurrent._main._g_sbcmyk_c = _cr1.GetString("g_sbCMYK_c");
mostCurrent._main._g_sbcmyk_m = _cr1.GetString("g_sbCMYK_m");
mostCurrent._main._g_sbcmyk_y = _cr1.GetString("g_sbCMYK_y");
mostCurrent._main._g_sbcmyk_k = _cr1.GetString("g_sbCMYK_k");
mostCurrent._main._g_sbrgb_r = _cr1.GetString("g_sbRGB_r");
mostCurrent._main._g_sbrgb_g = _cr1.GetString("g_sbRGB_g");
mostCurrent._main._g_sbrgb_b = _cr1.GetString("g_sbRGB_b");
anywheresoftware.b4a.keywords.Common.LogImpl("32555954","Main.g_sbRGB_r:"+mostCurrent._main._g_sbrgb_r,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32555955","Main.g_sbRGB_g:"+mostCurrent._main._g_sbrgb_g,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32555956","Main.g_sbRGB_b:"+mostCurrent._main._g_sbrgb_b,0);
 }
};
_cr1.Close();
_sql1.Close();
return "";
}
/**
 * Converts hex text to bytes and returns the first float that ByteConverter decodes from them. At
 * least eight hex characters (four bytes) are needed for one float, and any further bytes are
 * ignored.
 */
public static float  _parsehextofloats(anywheresoftware.b4a.BA _ba,String _data) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _floats_bytes = null;
float[] _floats_data = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_floats_bytes = _bc.HexToBytes(_data);
_floats_data = _bc.FloatsFromBytes(_floats_bytes);
return _floats_data[(int) (0)];
}
/**
 * Copies the 19 colour values of a card record into main's g_tmp fields, which _getcolorval
 * formats for display. _sbpersontotmpcolor performs the same copy.
 */
public static String  _personcolortotmpcolor(anywheresoftware.b4a.BA _ba,_person _person1) throws Exception{
mostCurrent._main._g_tmplab_l = _person1.g_sbLab_l;
mostCurrent._main._g_tmplab_a = _person1.g_sbLab_a;
mostCurrent._main._g_tmplab_b = _person1.g_sbLab_b;
mostCurrent._main._g_tmpluv_l = _person1.g_sbLuv_l;
mostCurrent._main._g_tmpluv_u = _person1.g_sbLuv_u;
mostCurrent._main._g_tmpluv_v = _person1.g_sbLuv_v;
mostCurrent._main._g_tmplch_l = _person1.g_sbLch_l;
mostCurrent._main._g_tmplch_c = _person1.g_sbLch_c;
mostCurrent._main._g_tmplch_h = _person1.g_sbLch_h;
mostCurrent._main._g_tmpyxy_y1 = _person1.g_sbYxy_y1;
mostCurrent._main._g_tmpyxy_x = _person1.g_sbYxy_x;
mostCurrent._main._g_tmpyxy_y2 = _person1.g_sbYxy_y2;
mostCurrent._main._g_tmpcmyk_c = _person1.g_sbCMYK_c;
mostCurrent._main._g_tmpcmyk_m = _person1.g_sbCMYK_m;
mostCurrent._main._g_tmpcmyk_y = _person1.g_sbCMYK_y;
mostCurrent._main._g_tmpcmyk_k = _person1.g_sbCMYK_k;
mostCurrent._main._g_tmprgb_r = _person1.g_sbRGB_r;
mostCurrent._main._g_tmprgb_g = _person1.g_sbRGB_g;
mostCurrent._main._g_tmprgb_b = _person1.g_sbRGB_b;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Makes one folder the only checked one. Afterwards at most the folder _id is checked in the
 * current device's master table, and _id is bound as a parameter. With g_btmode "none" no branch
 * matches, so nothing changes.
 */
public static String  _resetcolornamemstcheck(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
anywheresoftware.b4a.keywords.Common.LogImpl("33211265","----------------------- resetColornameMstCheck -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("33211270","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33211271","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql = new anywheresoftware.b4a.sql.SQL();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// Per device model and part number: clear all checks in its card table, then check the given row
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) { 
_sql.ExecNonQuery("update [170cardMst] set checked='false'");
_ssql = "update [170cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211301","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) { 
_sql.ExecNonQuery("update [171cardMst] set checked='false'");
_ssql = "update [171cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211313","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) { 
_sql.ExecNonQuery("update [172cardMst] set checked='false'");
_ssql = "update [172cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211325","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) { 
_sql.ExecNonQuery("update [173cardMst] set checked='false'");
_ssql = "update [173cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211337","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) { 
_sql.ExecNonQuery("update [175cardMst] set checked='false'");
_ssql = "update [175cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211349","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) { 
_sql.ExecNonQuery("update [5622170cardMst] set checked='false'");
_ssql = "update [5622170cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211363","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) { 
_sql.ExecNonQuery("update [5622171cardMst] set checked='false'");
_ssql = "update [5622171cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211375","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) { 
_sql.ExecNonQuery("update [5623172cardMst] set checked='false'");
_ssql = "update [5623172cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211387","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) { 
_sql.ExecNonQuery("update [5623173cardMst] set checked='false'");
_ssql = "update [5623173cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211399","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) { 
_sql.ExecNonQuery("update [5622175cardMst] set checked='false'");
_ssql = "update [5622175cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211411","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_sql.ExecNonQuery("update [176cardMst] set checked='false'");
_ssql = "update [176cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211425","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
_sql.Close();
return "";
}
// Inverse of the Lab companding function
public static float  _revdatarevise(anywheresoftware.b4a.BA _ba,float _f) throws Exception{
float _datarevise = 0f;
// Above 0.2068966 the value is cubed, so 0.5 gives 0.125 and 1 gives 1 (the reference white).
// Between 0.137931 and 0.2068966 the linear segment applies, so 0.15 gives (0.15 -
// 0.137931)/7.787037 ≈ 0.00155. At or below 0.137931 the result is 0, so XYZ is never negative.
if ((_f>0.2068966)) { 
_datarevise = (float) (anywheresoftware.b4a.keywords.Common.Power(_f,3));
 }else if((_f>0.137931)) { 
_datarevise = (float) ((_f-0.137931)/7.787037);
 }else {
_datarevise = (float) (0);
 };
return _datarevise;
}
// Reverses the order of the two-character groups of a 4-, 6- or 8-character string
public static String  _reversestr(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String _sval = "";
// Example: "12345678" becomes "78563412" and "ABCD" becomes "CDAB". Any other length returns "".
if (_str.length()==4) { 
_sval = _str.substring((int) (2),(int) (4))+_str.substring((int) (0),(int) (2));};
if (_str.length()==6) { 
_sval = _str.substring((int) (4),(int) (6))+_str.substring((int) (2),(int) (4))+_str.substring((int) (0),(int) (2));};
if (_str.length()==8) { 
_sval = _str.substring((int) (6),(int) (8))+_str.substring((int) (4),(int) (6))+_str.substring((int) (2),(int) (4))+_str.substring((int) (0),(int) (2));};
return _sval;
}
/**
 * Converts RGB text (0 to 255) to whole-number CMYK percentages in main's g_tmpcmyk fields. _max
 * is the largest channel, truncated to an integer.
 */
public static String  _rgbtocmyk(anywheresoftware.b4a.BA _ba,String _r,String _g,String _b) throws Exception{
int _max = 0;
int _tmpc = 0;
int _tmpm = 0;
int _tmpy = 0;
int _tmpk = 0;
_max = (int) (anywheresoftware.b4a.keywords.Common.Max((int) (anywheresoftware.b4a.keywords.Common.Max((double)(Double.parseDouble(_r)),(double)(Double.parseDouble(_g)))),(double)(Double.parseDouble(_b))));
// Black, with all three texts "0", is stored as K = 100 and C, M and Y at 0, which also avoids
// dividing by a zero maximum.
if ((_r.equals(BA.NumberToString(0)) && _g.equals(BA.NumberToString(0)) && _b.equals(BA.NumberToString(0)))) { 
mostCurrent._main._g_tmpcmyk_c = BA.NumberToString(0);
mostCurrent._main._g_tmpcmyk_m = BA.NumberToString(0);
mostCurrent._main._g_tmpcmyk_y = BA.NumberToString(0);
mostCurrent._main._g_tmpcmyk_k = BA.NumberToString(100);
anywheresoftware.b4a.keywords.Common.LogImpl("3589836","Main.g_tmpCMYK_c:"+mostCurrent._main._g_tmpcmyk_c,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589837","Main.g_tmpCMYK_m:"+mostCurrent._main._g_tmpcmyk_m,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589838","Main.g_tmpCMYK_y:"+mostCurrent._main._g_tmpcmyk_y,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589839","Main.g_tmpCMYK_k:"+mostCurrent._main._g_tmpcmyk_k,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else {
// C, M and Y are each channel's shortfall from the maximum, as a truncated percentage, and K is
// the maximum's shortfall from 255. Example (255, 128, 0): C = 0, M = int(100*127/255) = 49, Y =
// 100 and K = 0.
_tmpc = (int) (100*((_max-(double)(Double.parseDouble(_r)))/(double)_max));
_tmpm = (int) (100*((_max-(double)(Double.parseDouble(_g)))/(double)_max));
_tmpy = (int) (100*((_max-(double)(Double.parseDouble(_b)))/(double)_max));
_tmpk = (int) (100*((255-_max)/(double)255));
mostCurrent._main._g_tmpcmyk_c = BA.NumberToString(_tmpc);
mostCurrent._main._g_tmpcmyk_m = BA.NumberToString(_tmpm);
mostCurrent._main._g_tmpcmyk_y = BA.NumberToString(_tmpy);
mostCurrent._main._g_tmpcmyk_k = BA.NumberToString(_tmpk);
anywheresoftware.b4a.keywords.Common.LogImpl("3589855","Main.g_tmpCMYK_c:"+mostCurrent._main._g_tmpcmyk_c,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589856","Main.g_tmpCMYK_m:"+mostCurrent._main._g_tmpcmyk_m,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589857","Main.g_tmpCMYK_y:"+mostCurrent._main._g_tmpcmyk_y,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589858","Main.g_tmpCMYK_k:"+mostCurrent._main._g_tmpcmyk_k,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
return "";
}
// Cuts sVal after the given number of decimals; no rounding is done
public static String  _round3(anywheresoftware.b4a.BA _ba,String _sval,int _idecimalcount) throws Exception{
int _idot = 0;
// Example: "3.14159" with 2 gives "3.14", and "2.5" with 3 is shorter than needed and comes back
// unchanged. With 0 decimals, "3.7" gives "3." because the point is kept. Text without a point is
// returned as it is.
_idot = _sval.indexOf(".");
if (_idot==-1) { 
return _sval;};
if (_sval.length()>=_idot+_idecimalcount+1) { 
_sval = _sval.substring((int) (0),_idot+_idecimalcount+1);
 };
return _sval;
}

    /**
     * Inserts the current g_sb colour values as a new card row named colorName in folder id, in
     * the card table for the device mode and part number. The date and time use whatever DateTime
     * formats were set last, because this method sets none. With clearValues, the g_sb fields are
     * blanked after the insert.
     */
    public static String _savecardcolor(BA ba, String id, String colorName, boolean clearValues) throws Exception {
        Common.LogImpl("33604481", "----------------------- saveCardColor -----------------------", Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";
        mostCurrent._main._g_dbpath = Common.File.getDirInternal();
        Common.LogImpl("33604486", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("33604487", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);
        SQL sql = new SQL();
        if (!Common.File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)) {
            Common.File.Copy(Common.File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }

        if (!sql.IsInitialized()) {
            sql.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }

        // Doubled single quotes keep the values inside their SQL string literals
        if (id != null) {
            id = id.replace("'", "''");
        }
        if (colorName != null) {
            colorName = colorName.replace("'", "''");
        }

        String sSql = "";
        // The twelve branches differ only in the table name and follow the same mode and
        // part-number map as the other card methods. When no pair matches, sSql stays empty.
        if (mostCurrent._main._g_btmode.equals("none")) {
            sSql = "INSERT INTO [170card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) {
            sSql = "INSERT INTO [170card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) {
            sSql = "INSERT INTO [171card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) {
            sSql = "INSERT INTO [172card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) {
            sSql = "INSERT INTO [173card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) {
            sSql = "INSERT INTO [175card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) {
            sSql = "INSERT INTO [5622170card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) {
            sSql = "INSERT INTO [5622171card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) {
            sSql = "INSERT INTO [5623172card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) {
            sSql = "INSERT INTO [5623173card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) {
            sSql = "INSERT INTO [5622175card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        if (mostCurrent._main._g_btmode.equals("LS176")) {
            sSql = "INSERT INTO [176card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
            sSql = sSql + "g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
            sSql = sSql + "g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
            sSql = sSql + "g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
            sSql = sSql + ") VALUES ('";

            sSql = sSql + id + "','";
            sSql = sSql + colorName + "','";
            sSql = sSql + mostCurrent._main._g_sblab_l + "','";
            sSql = sSql + mostCurrent._main._g_sblab_a + "','";
            sSql = sSql + mostCurrent._main._g_sblab_b + "','";

            sSql = sSql + mostCurrent._main._g_sbluv_l + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_u + "','";
            sSql = sSql + mostCurrent._main._g_sbluv_v + "','";
            sSql = sSql + mostCurrent._main._g_sblch_l + "','";
            sSql = sSql + mostCurrent._main._g_sblch_c + "','";
            sSql = sSql + mostCurrent._main._g_sblch_h + "','";

            sSql = sSql + mostCurrent._main._g_sbyxy_y1 + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_x + "','";
            sSql = sSql + mostCurrent._main._g_sbyxy_y2 + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_c + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_m + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_y + "','";
            sSql = sSql + mostCurrent._main._g_sbcmyk_k + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_r + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_g + "','";
            sSql = sSql + mostCurrent._main._g_sbrgb_b + "','";

            sSql = sSql + DateTime.Date(DateTime.getNow()) + "','";
            sSql = sSql + DateTime.Time(DateTime.getNow()) + "')";
        }

        Common.LogImpl("33604927", "sSql:" + sSql, Colors.Cyan);
        sql.ExecNonQuery(sSql);
        sql.Close();
        // Clearing runs only after the insert and close, so a failed insert throws first and
        // leaves the fields as they were.
        if (clearValues) {
            mostCurrent._main._g_sblab_l = "";
            mostCurrent._main._g_sblab_a = "";
            mostCurrent._main._g_sblab_b = "";

            mostCurrent._main._g_sbluv_l = "";
            mostCurrent._main._g_sbluv_u = "";
            mostCurrent._main._g_sbluv_v = "";

            mostCurrent._main._g_sblch_l = "";
            mostCurrent._main._g_sblch_c = "";
            mostCurrent._main._g_sblch_h = "";

            mostCurrent._main._g_sbyxy_y1 = "";
            mostCurrent._main._g_sbyxy_x = "";
            mostCurrent._main._g_sbyxy_y2 = "";

            mostCurrent._main._g_sbcmyk_c = "";
            mostCurrent._main._g_sbcmyk_m = "";
            mostCurrent._main._g_sbcmyk_y = "";
            mostCurrent._main._g_sbcmyk_k = "";

            mostCurrent._main._g_sbrgb_r = "";
            mostCurrent._main._g_sbrgb_g = "";
            mostCurrent._main._g_sbrgb_b = "";
        }
        return "";
    }

	/**
	 * Inserts a new folder row with only folderName set, bound as a parameter, and the other
	 * columns take whatever the table gives them. An unmatched mode and part number leaves the
	 * query empty.
	 */
	public static String _savecolornamemst(BA ba, String folderName) throws Exception
	{
		Common.LogImpl("33538945", "----------------------- saveColornameMst -----------------------", Colors.Green);
		main._g_dbname = "colorimeter.db";
		main._g_dbpath = File.getDirInternal();
		Common.LogImpl("33538950", "Main.g_dbpath:" + main._g_dbpath, 0);
		Common.LogImpl("33538951", "Main.g_dbname:" + main._g_dbname, 0);
		SQL sql = new SQL();
		// copy the bundled database on first use
		if (!File.Exists(main._g_dbpath, main._g_dbname))
		{
			File.Copy(File.getDirAssets(), main._g_dbname, main._g_dbpath, main._g_dbname);
		}
		if (!sql.IsInitialized())
		{
			sql.Initialize(main._g_dbpath, main._g_dbname, true);
		}
		String query = "";
		// the master table depends on the device mode and its part number
		if (main._g_btmode.equals("none"))
		{
			query = "INSERT INTO [170cardMst] (folderName) VALUES (?)";
		}
		if (main._g_btmode.equals("LS170"))
		{
			if (main._g_sbpn.equals("5620170"))
			{
				query = "INSERT INTO [170cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS171"))
		{
			if (main._g_sbpn.equals("5620171"))
			{
				query = "INSERT INTO [171cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS172B"))
		{
			if (main._g_sbpn.equals("5622172"))
			{
				query = "INSERT INTO [172cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS173B"))
		{
			if (main._g_sbpn.equals("5622173"))
			{
				query = "INSERT INTO [173cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS175"))
		{
			if (main._g_sbpn.equals("5620175"))
			{
				query = "INSERT INTO [175cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS170"))
		{
			if (main._g_sbpn.equals("5622170"))
			{
				query = "INSERT INTO [5622170cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS171"))
		{
			if (main._g_sbpn.equals("5622171"))
			{
				query = "INSERT INTO [5622171cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS172B"))
		{
			if (main._g_sbpn.equals("5623172"))
			{
				query = "INSERT INTO [5623172cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS173B"))
		{
			if (main._g_sbpn.equals("5623173"))
			{
				query = "INSERT INTO [5623173cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS175"))
		{
			if (main._g_sbpn.equals("5622175"))
			{
				query = "INSERT INTO [5622175cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS176"))
		{
			query = "INSERT INTO [176cardMst] (folderName) VALUES (?)";
		}
		Common.LogImpl("33539042", "sSql:" + query, Colors.Cyan);
		// The folder name is passed in a parameter list, so quotes in it need no escaping.
		List args = new List();
		args.Initialize();
		args.Add(folderName);
		sql.ExecNonQuery2(query, args);
		sql.Close();
		return "";
	}

	/**
	 * Writes main's standard and sample values (Lab, RGB, Luv, LCh C and h), the selection flags
	 * and the test type into every row of compare, stamped with the current date and time. It is
	 * the counterpart of _loadcomparefromdb.
	 */
	public static String _savecompareltodb(BA ba) throws Exception
	{
		Common.LogImpl("32818049", "----------------------- saveCompareltoDb -----------------------", Colors.Green);
		DateTime.setDateFormat("yyyy-MM-dd");
		DateTime.setTimeFormat("HH:mm:ss");
		main._g_dbname = "colorimeter.db";
		main._g_dbpath = File.getDirInternal();
		Common.LogImpl("32818057", "Main.g_dbpath:" + main._g_dbpath, 0);
		Common.LogImpl("32818058", "Main.g_dbname:" + main._g_dbname, 0);
		SQL sql = new SQL();
		// copy the bundled database on first use
		if (!File.Exists(main._g_dbpath, main._g_dbname))
		{
			File.Copy(File.getDirAssets(), main._g_dbname, main._g_dbpath, main._g_dbname);
		}
		if (!sql.IsInitialized())
		{
			sql.Initialize(main._g_dbpath, main._g_dbname, true);
		}
		List args = new List();
		args.Initialize();
		// All values are bound parameters. String.valueOf stores a null field as the text "null".
		String query = "update compare set  g_colorStand_LAB_L = ?,";
		args.Add(String.valueOf(main._g_colorstand_lab_l));
		query = query + " g_colorStand_LAB_A = ?,";
		args.Add(String.valueOf(main._g_colorstand_lab_a));
		query = query + " g_colorStand_LAB_B = ?,";
		args.Add(String.valueOf(main._g_colorstand_lab_b));
		query = query + " g_colorStamp_LAB_L = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lab_l));
		query = query + " g_colorStamp_LAB_A = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lab_a));
		query = query + " g_colorStamp_LAB_B = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lab_b));
		query = query + " g_colorStand_RGB_R = ?,";
		args.Add(String.valueOf(main._g_colorstand_rgb_r));
		query = query + " g_colorStand_RGB_G = ?,";
		args.Add(String.valueOf(main._g_colorstand_rgb_g));
		query = query + " g_colorStand_RGB_B = ?,";
		args.Add(String.valueOf(main._g_colorstand_rgb_b));
		query = query + " g_colorStamp_RGB_R = ?,";
		args.Add(String.valueOf(main._g_colorstamp_rgb_r));
		query = query + " g_colorStamp_RGB_G = ?,";
		args.Add(String.valueOf(main._g_colorstamp_rgb_g));
		query = query + " g_colorStamp_RGB_B = ?,";
		args.Add(String.valueOf(main._g_colorstamp_rgb_b));
		query = query + " g_colorStand_Luv_L = ?,";
		args.Add(String.valueOf(main._g_colorstand_luv_l));
		query = query + " g_colorStand_Luv_U = ?,";
		args.Add(String.valueOf(main._g_colorstand_luv_u));
		query = query + " g_colorStand_Luv_V = ?,";
		args.Add(String.valueOf(main._g_colorstand_luv_v));
		query = query + " g_colorStamp_Luv_L = ?,";
		args.Add(String.valueOf(main._g_colorstamp_luv_l));
		query = query + " g_colorStamp_Luv_U = ?,";
		args.Add(String.valueOf(main._g_colorstamp_luv_u));
		query = query + " g_colorStamp_Luv_V = ?,";
		args.Add(String.valueOf(main._g_colorstamp_luv_v));
		query = query + " g_colorStand_Lch_c = ?,";
		args.Add(String.valueOf(main._g_colorstand_lch_c));
		query = query + " g_colorStand_Lch_h = ?,";
		args.Add(String.valueOf(main._g_colorstand_lch_h));
		query = query + " g_colorStamp_Lch_c = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lch_c));
		query = query + " g_colorStamp_Lch_h = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lch_h));
		query = query + " g_isStandSelect = ?,";
		args.Add(String.valueOf(main._g_isstandselect));
		query = query + " g_isStampSelect = ?,";
		args.Add(String.valueOf(main._g_isstampselect));
		query = query + " g_TestType = ?,";
		args.Add(String.valueOf(main._g_testtype));
		query = query + " dtdate = ?,";
		args.Add(DateTime.Date(DateTime.getNow()));
		query = query + " dttime = ?";
		args.Add(DateTime.Time(DateTime.getNow()));
		Common.LogImpl("32818112", "sSql:" + query, Colors.Cyan);
		sql.ExecNonQuery2(query, args);
		sql.Close();
		return "";
	}

	/**
	 * Finds up to three stored cards nearest to the given Lab colour among the current device's
	 * checked folders. They are returned as _person records sorted by distance, and nothing is
	 * written to the database. With no checked folder, the empty list from _loadcheckfromdb is
	 * returned.
	 */
	public static List _savedeltaevaltodb(BA ba, String labL, String labA, String labB) throws Exception
	{
		Common.LogImpl("32949121", "----------------------- saveDeltaeValtoDb -----------------------", Colors.Green);
		main._g_dbname = "colorimeter.db";
		main._g_dbpath = File.getDirInternal();
		Common.LogImpl("32949126", "Main.g_dbpath:" + main._g_dbpath, 0);
		Common.LogImpl("32949127", "Main.g_dbname:" + main._g_dbname, 0);
		SQL sql = new SQL();
		// copy the bundled database on first use
		if (!File.Exists(main._g_dbpath, main._g_dbname))
		{
			File.Copy(File.getDirAssets(), main._g_dbname, main._g_dbpath, main._g_dbname);
		}
		if (!sql.IsInitialized())
		{
			sql.Initialize(main._g_dbpath, main._g_dbname, true);
		}
		Common.LogImpl("32949141", "-------- select Begin:" + DateTime.Time(DateTime.getNow()), Colors.Yellow);
		List checkedList = new List();
		checkedList.Initialize();
		// _loadcheckfromdb opens and closes its own connection while sql stays open here.
		checkedList = _loadcheckfromdb(ba);
		Common.LogImpl("32949150", "lst" + BA.ObjectToString(checkedList), Colors.Red);
		Common.LogImpl("32949151", "lst.Size" + BA.NumberToString(checkedList.getSize()), Colors.Red);
		if (checkedList.getSize() != 0)
		{
			// For checked ids 3 and 7 this gives "where id = 3 or id = 7", so the query selects
			// every card in those folders.
			String whereClause = _convertlisttosql(ba, checkedList, "where ", " or ", "");
			Common.LogImpl("32949158", "sSQL2:" + whereClause, Colors.Yellow);
			String query = "";
			// the card table depends on the device mode and its part number
			if (main._g_btmode.equals("none"))
			{
				query = " SELECT * FROM [170card] " + whereClause;
			}
			if (main._g_btmode.equals("LS170"))
			{
				if (main._g_sbpn.equals("5620170"))
				{
					query = " SELECT * FROM [170card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS171"))
			{
				if (main._g_sbpn.equals("5620171"))
				{
					query = " SELECT * FROM [171card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS172B"))
			{
				if (main._g_sbpn.equals("5622172"))
				{
					query = " SELECT * FROM [172card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS173B"))
			{
				if (main._g_sbpn.equals("5622173"))
				{
					query = " SELECT * FROM [173card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS175"))
			{
				if (main._g_sbpn.equals("5620175"))
				{
					query = " SELECT * FROM [175card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS170"))
			{
				if (main._g_sbpn.equals("5622170"))
				{
					query = " SELECT * FROM [5622170card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS171"))
			{
				if (main._g_sbpn.equals("5622171"))
				{
					query = " SELECT * FROM [5622171card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS172B"))
			{
				if (main._g_sbpn.equals("5623172"))
				{
					query = " SELECT * FROM [5623172card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS173B"))
			{
				if (main._g_sbpn.equals("5623173"))
				{
					query = " SELECT * FROM [5623173card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS175"))
			{
				if (main._g_sbpn.equals("5622175"))
				{
					query = " SELECT * FROM [5622175card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS176"))
			{
				query = " SELECT * FROM [176card] " + whereClause;
			}
			Common.LogImpl("32949222", "sSql:" + query, Colors.Cyan);
			SQL.CursorWrapper cursor = new SQL.CursorWrapper();
			cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					sql.ExecQuery(query));
			Common.LogImpl("32949227", "-------- select End:" + DateTime.Time(DateTime.getNow()), Colors.Yellow);
			List results = new List();
			results.Initialize();
			Common.LogImpl("32949232", "-------- fro Begin:" + DateTime.Time(DateTime.getNow()), Colors.Magenta);
			// Each card's stored Lab text must parse as a number, or the distance below throws.
			int lastRow = cursor.getRowCount() - 1;
			for (int row = 0; row <= lastRow; row++)
			{
				cursor.setPosition(row);
				_person person = new _person();
				person.auto = BA.NumberToString(cursor.GetInt("auto"));
				person.id = BA.NumberToString(cursor.GetInt("id"));
				person.colorName = cursor.GetString("colorName");
				person.g_sbLab_l = cursor.GetString("g_sbLab_l");
				person.g_sbLab_a = cursor.GetString("g_sbLab_a");
				person.g_sbLab_b = cursor.GetString("g_sbLab_b");
				person.g_sbLuv_l = cursor.GetString("g_sbLuv_l");
				person.g_sbLuv_u = cursor.GetString("g_sbLuv_u");
				person.g_sbLuv_v = cursor.GetString("g_sbLuv_v");
				person.g_sbLch_l = cursor.GetString("g_sbLch_l");
				person.g_sbLch_c = cursor.GetString("g_sbLch_c");
				person.g_sbLch_h = cursor.GetString("g_sbLch_h");
				person.g_sbYxy_y1 = cursor.GetString("g_sbYxy_y1");
				person.g_sbYxy_x = cursor.GetString("g_sbYxy_x");
				person.g_sbYxy_y2 = cursor.GetString("g_sbYxy_y2");
				person.g_sbCMYK_c = cursor.GetString("g_sbCMYK_c");
				person.g_sbCMYK_m = cursor.GetString("g_sbCMYK_m");
				person.g_sbCMYK_y = cursor.GetString("g_sbCMYK_y");
				person.g_sbCMYK_k = cursor.GetString("g_sbCMYK_k");
				person.g_sbRGB_r = cursor.GetString("g_sbRGB_r");
				person.g_sbRGB_g = cursor.GetString("g_sbRGB_g");
				person.g_sbRGB_b = cursor.GetString("g_sbRGB_b");
				// Euclidean distance in Lab space to the measured color
				person.deltae = Common.Sqrt(Common.Power(Double.parseDouble(labL)
						- Double.parseDouble(cursor.GetString("g_sbLab_l")), 2.0)
						+ Common.Power(Double.parseDouble(labA) - Double.parseDouble(cursor.GetString("g_sbLab_a")), 2.0)
						+ Common.Power(Double.parseDouble(labB) - Double.parseDouble(cursor.GetString("g_sbLab_b")), 2.0));
				// The record keeps that distance in deltae. For example, a measured (50, 0, 0) and
				// a card at (53, 4, 0) give 5.
				results.Add(person);
			}
			Common.LogImpl("32949270", "-------- for End:" + DateTime.Time(DateTime.getNow()), Colors.Magenta);
			// An ascending sort on deltae puts the closest card first.
			results.SortType("deltae", true);
			checkedList = new List();
			checkedList.Initialize();
			// keep only the three closest colors
			int lastIndex = results.getSize() - 1;
			// The loop stops after index 2. With fewer than three matches all are returned, and
			// with more the list is cut to three, so distances 5, 1, 3 and 7 return the cards at
			// 1, 3 and 5.
			for (int index = 0; index <= lastIndex; index++)
			{
				_person closest = new _person();
				closest = (_person) results.Get(index);
				checkedList.Add(closest);
				if (index == 2)
				{
					break;
				}
			}
			Common.LogImpl("32949287", "-------- INSERT End:" + DateTime.Time(DateTime.getNow()), Colors.Magenta);
			cursor.Close();
			sql.Close();
			return checkedList;
		}
		sql.Close();
		return checkedList;
	}

    // Writes the global settings into the local database, copying the database
    // from the assets first when it is missing.
    public static String _saveglobaltodb(BA ba) throws Exception {
        Common.LogImpl("32490369", "----------------------- saveGlobaltoDb -----------------------", Colors.Green);
        main._g_dbname = "colorimeter.db";
        main._g_dbpath = File.getDirInternal();
        Common.LogImpl("32490374", "Main.g_dbpath:" + main._g_dbpath, 0);
        Common.LogImpl("32490375", "Main.g_dbname:" + main._g_dbname, 0);
        SQL sql = new SQL();
        if (!File.Exists(main._g_dbpath, main._g_dbname)) {
            File.Copy(File.getDirAssets(), main._g_dbname, main._g_dbpath, main._g_dbname);
        }
        if (!sql.IsInitialized()) {
            sql.Initialize(main._g_dbpath, main._g_dbname, true);
        }
        // Values are bound as text parameters instead of being spliced into the statement.
        List args = new List();
        args.Initialize();
        // There is no WHERE clause, so every row of global receives the values. _loadglobalfromdb
        // reads them back into main.
        String query = "update global set  g_ColorDisplay_Val1 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val1));
        query = query + " g_ColorDisplay_Val2 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val2));
        query = query + " g_ColorDisplay_Val3 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val3));
        query = query + " g_ColorDisplay_Val4 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val4));
        query = query + " g_ColorDisplay_Val5 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val5));
        query = query + " g_ColorDisplay_Val6 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val6));
        query = query + " g_ColorDisplay_Val7 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val7));
        query = query + " g_Type_Val1 = ?,";
        args.Add(String.valueOf(main._g_type_val1));
        query = query + " g_Type_Val2 = ?,";
        args.Add(String.valueOf(main._g_type_val2));
        query = query + " g_Type_Val3 = ?,";
        args.Add(String.valueOf(main._g_type_val3));
        query = query + " g_Type_Val4 = ?,";
        args.Add(String.valueOf(main._g_type_val4));
        query = query + " g_Type_Val5 = ?,";
        args.Add(String.valueOf(main._g_type_val5));
        query = query + " g_Type_Val6 = ?,";
        args.Add(String.valueOf(main._g_type_val6));
        query = query + " g_QC_Val1 = ?,";
        args.Add(String.valueOf(main._g_qc_val1));
        query = query + " g_QC_Val2 = ?";
        args.Add(String.valueOf(main._g_qc_val2));
        Common.LogImpl("32490409", "sSql:" + query, Colors.Cyan);
        sql.ExecNonQuery2(query, args);
        sql.Close();
        return "";
    }


    // 保存一条历史记录到本地数据库，按设备模式和编号选择数据表
    public static String _savehistory(BA ba) throws Exception{
        // Appends one history row with main's standard and sample values (Lab, RGB, Luv, LCh C and
        // h) and the current date and time. The date and time formats are fixed here to yyyy-MM-dd
        // and HH:mm:ss before they are used.
        Common.LogImpl("34784129","----------------------- saveHistory -----------------------",Colors.Green);
        DateTime.setDateFormat("yyyy-MM-dd");
        DateTime.setTimeFormat("HH:mm:ss");
        //数据库的名称
        mostCurrent._main._g_dbname = "colorimeter.db";
        //数据库的路径
        mostCurrent._main._g_dbpath = Common.File.getDirInternal();
        Common.LogImpl("34784138","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
        Common.LogImpl("34784139","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
        final SQL sql1 = new SQL();
        //如果数据库文件不存在，将assets中的数据库拷贝到内部存储目录
        if (Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==Common.False) {
            Common.File.Copy(Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
        };
        //初始化sql1
        if (sql1.IsInitialized()==Common.False) {
            sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,Common.True);
        };
        //判断选择保存的数据表
        String sSql;
        sSql = "";
        //未连接设备时保存到170数据表
        if ((mostCurrent._main._g_btmode).equals("none")) {
            // Values go inside single quotes in the same order as the column list: 18 colour
            // values, then 4 LCh values, then the date and time, 24 columns in all.
            sSql = "INSERT INTO [170history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //170数据库
        if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) {
            sSql = "INSERT INTO [170history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //171数据库
        if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) {
            sSql = "INSERT INTO [171history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //172数据库
        if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) {
            sSql = "INSERT INTO [172history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //173数据库
        if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) {
            sSql = "INSERT INTO [173history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //175数据库
        if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) {
            sSql = "INSERT INTO [175history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //5622170数据库
        if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) {
            sSql = "INSERT INTO [5622170history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //5622171数据库
        if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) {
            sSql = "INSERT INTO [5622171history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //5623172数据库
        if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) {
            sSql = "INSERT INTO [5623172history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //5623173数据库
        if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) {
            sSql = "INSERT INTO [5623173history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //5622175数据库
        if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) {
            sSql = "INSERT INTO [5622175history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        //176数据库
        if ((mostCurrent._main._g_btmode).equals("LS176")) {
            sSql = "INSERT INTO [176history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            sSql = sSql+DateTime.Date(DateTime.getNow())+"','";
            sSql = sSql+DateTime.Time(DateTime.getNow())+"')";
        };
        Common.LogImpl("34784693","sSql:"+sSql,Colors.Cyan);
        //不是查询,执行插入数据到表中
        sql1.ExecNonQuery(sSql);
        sql1.Close();
        return "";
    }

/**
 * Stores the chosen Bluetooth device in main and in every row of the mac table. The mode is
 * derived from the device name. If btid or btname is "none", the id, name and mode all become
 * "none".
 */
public static String  _savemactodb(BA _ba,String _btid,String _btname,String _btmode) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.keywords.Common.LogImpl("32293761","----------------------- saveMactodb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname  = "colorimeter.db";
mostCurrent._main._g_dbpath  = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sql = new anywheresoftware.b4a.sql.SQL();
// First run: copy the bundled database out of the assets.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname )==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname ,mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname );
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname ,anywheresoftware.b4a.keywords.Common.True);};
if (_btid.equals("none")==anywheresoftware.b4a.keywords.Common.False && _btname.equals("none")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._g_btid  = _btid;
mostCurrent._main._g_btname  = _btname;
// The device model is the first five characters of its name; some models map to a "B" variant.
mostCurrent._main._g_btmode  = mostCurrent._main._g_btname .substring((int) (0),(int) (5));
if (mostCurrent._main._g_btmode .equals("LS170")) { 
mostCurrent._main._g_btmode  = "LS170";};
if (mostCurrent._main._g_btmode .equals("LS171")) { 
mostCurrent._main._g_btmode  = "LS171";};
// Example: a name starting "LS172" gives mode "LS172B". LS170, LS171, LS175 and LS176 keep their
// five-character form, and other prefixes are stored as they are. A name shorter than five
// characters makes substring throw.
if (mostCurrent._main._g_btmode .equals("LS172")) { 
mostCurrent._main._g_btmode  = "LS172B";};
if (mostCurrent._main._g_btmode .equals("LS173")) { 
mostCurrent._main._g_btmode  = "LS173B";};
if (mostCurrent._main._g_btmode .equals("LS175")) { 
mostCurrent._main._g_btmode  = "LS175";};
if (mostCurrent._main._g_btmode .equals("LS176")) { 
mostCurrent._main._g_btmode  = "LS176";};
 }else {
mostCurrent._main._g_btid  = "none";
mostCurrent._main._g_btname  = "none";
mostCurrent._main._g_btmode  = "none";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32293818","Main.g_dbpath:"+mostCurrent._main._g_dbpath ,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("32293819","Main.g_dbname:"+mostCurrent._main._g_dbname ,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("32293820","Main.g_btmode:"+mostCurrent._main._g_btmode ,(int) (0));
String _ssql = "update mac set ";
_ssql = _ssql+" btid =?,";
_ssql = _ssql+" btmode =?,";
_ssql = _ssql+" btname =?,";
_ssql = _ssql+" g_sbPn =?";
anywheresoftware.b4a.keywords.Common.LogImpl("32293830","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// g_sbpn is saved from main's current value; this method does not change it.
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._main._g_btid ,mostCurrent._main._g_btmode ,mostCurrent._main._g_btname ,mostCurrent._main._g_sbpn }));
_sql.Close();
return "";
}
/**
 * Saves main's 19 g_sb values and the current date and time into every row of scan as bound
 * parameters. _loadscanfromdb reads them back.
 */
public static String  _savescantodb(BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.keywords.Common.LogImpl("32621441","----------------------- saveScantoDb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
mostCurrent._main._g_dbname  = "colorimeter.db";
mostCurrent._main._g_dbpath  = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("32621449","Main.g_dbpath:"+mostCurrent._main._g_dbpath ,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("32621450","Main.g_dbname:"+mostCurrent._main._g_dbname ,(int) (0));
_sql = new anywheresoftware.b4a.sql.SQL();
// First run: copy the bundled database out of the assets.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname )==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname ,mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname );
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname ,anywheresoftware.b4a.keywords.Common.True);};
// The date and time formats set above decide how dtdate and dttime are stored.
String _ssql = "update scan set ";
_ssql = _ssql+" g_sbLab_l =?,";
_ssql = _ssql+" g_sbLab_a =?,";
_ssql = _ssql+" g_sbLab_b =?,";
_ssql = _ssql+" g_sbLuv_l =?,";
_ssql = _ssql+" g_sbLuv_u =?,";
_ssql = _ssql+" g_sbLuv_v =?,";
_ssql = _ssql+" g_sbLch_l =?,";
_ssql = _ssql+" g_sbLch_c =?,";
_ssql = _ssql+" g_sbLch_h =?,";
_ssql = _ssql+" g_sbYxy_y1 =?,";
_ssql = _ssql+" g_sbYxy_x =?,";
_ssql = _ssql+" g_sbYxy_y2 =?,";
_ssql = _ssql+" g_sbCMYK_c =?,";
_ssql = _ssql+" g_sbCMYK_m =?,";
_ssql = _ssql+" g_sbCMYK_y =?,";
_ssql = _ssql+" g_sbCMYK_k =?,";
_ssql = _ssql+" g_sbRGB_r =?,";
_ssql = _ssql+" g_sbRGB_g =?,";
_ssql = _ssql+" g_sbRGB_b =?,";
_ssql = _ssql+" dtdate =?,";
_ssql = _ssql+" dttime =?";
anywheresoftware.b4a.keywords.Common.LogImpl("32621493","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
mostCurrent._main._g_sblab_l ,
mostCurrent._main._g_sblab_a ,
mostCurrent._main._g_sblab_b ,
mostCurrent._main._g_sbluv_l ,
mostCurrent._main._g_sbluv_u ,
mostCurrent._main._g_sbluv_v ,
mostCurrent._main._g_sblch_l ,
mostCurrent._main._g_sblch_c ,
mostCurrent._main._g_sblch_h ,
mostCurrent._main._g_sbyxy_y1 ,
mostCurrent._main._g_sbyxy_x ,
mostCurrent._main._g_sbyxy_y2 ,
mostCurrent._main._g_sbcmyk_c ,
mostCurrent._main._g_sbcmyk_m ,
mostCurrent._main._g_sbcmyk_y ,
mostCurrent._main._g_sbcmyk_k ,
mostCurrent._main._g_sbrgb_r ,
mostCurrent._main._g_sbrgb_g ,
mostCurrent._main._g_sbrgb_b ,
anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),
anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}));
_sql.Close();
return "";
}
/**
 * Copies the 19 stored g_sb values into the g_tmp fields that _getcolorval displays. The reverse
 * copy is _tmpcolortosbcolor.
 */
public static String  _sbcolortotmpcolor(BA _ba) throws Exception{
mostCurrent._main._g_tmplab_l  = mostCurrent._main._g_sblab_l ;
mostCurrent._main._g_tmplab_a  = mostCurrent._main._g_sblab_a ;
mostCurrent._main._g_tmplab_b  = mostCurrent._main._g_sblab_b ;
mostCurrent._main._g_tmpluv_l  = mostCurrent._main._g_sbluv_l ;
mostCurrent._main._g_tmpluv_u  = mostCurrent._main._g_sbluv_u ;
mostCurrent._main._g_tmpluv_v  = mostCurrent._main._g_sbluv_v ;
mostCurrent._main._g_tmplch_l  = mostCurrent._main._g_sblch_l ;
mostCurrent._main._g_tmplch_c  = mostCurrent._main._g_sblch_c ;
mostCurrent._main._g_tmplch_h  = mostCurrent._main._g_sblch_h ;
mostCurrent._main._g_tmpyxy_y1  = mostCurrent._main._g_sbyxy_y1 ;
mostCurrent._main._g_tmpyxy_x  = mostCurrent._main._g_sbyxy_x ;
mostCurrent._main._g_tmpyxy_y2  = mostCurrent._main._g_sbyxy_y2 ;
mostCurrent._main._g_tmpcmyk_c  = mostCurrent._main._g_sbcmyk_c ;
mostCurrent._main._g_tmpcmyk_m  = mostCurrent._main._g_sbcmyk_m ;
mostCurrent._main._g_tmpcmyk_y  = mostCurrent._main._g_sbcmyk_y ;
mostCurrent._main._g_tmpcmyk_k  = mostCurrent._main._g_sbcmyk_k ;
mostCurrent._main._g_tmprgb_r  = mostCurrent._main._g_sbrgb_r ;
mostCurrent._main._g_tmprgb_g  = mostCurrent._main._g_sbrgb_g ;
mostCurrent._main._g_tmprgb_b  = mostCurrent._main._g_sbrgb_b ;
return "";
}
/**
 * Performs the same copy as _personcolortotmpcolor, from a card record into the g_tmp display
 * fields.
 */
public static String  _sbpersontotmpcolor(BA _ba,dm._person _person) throws Exception{
mostCurrent._main._g_tmplab_l  = _person.g_sbLab_l;
mostCurrent._main._g_tmplab_a  = _person.g_sbLab_a;
mostCurrent._main._g_tmplab_b  = _person.g_sbLab_b;
mostCurrent._main._g_tmpluv_l  = _person.g_sbLuv_l;
mostCurrent._main._g_tmpluv_u  = _person.g_sbLuv_u;
mostCurrent._main._g_tmpluv_v  = _person.g_sbLuv_v;
mostCurrent._main._g_tmplch_l  = _person.g_sbLch_l;
mostCurrent._main._g_tmplch_c  = _person.g_sbLch_c;
mostCurrent._main._g_tmplch_h  = _person.g_sbLch_h;
mostCurrent._main._g_tmpyxy_y1  = _person.g_sbYxy_y1;
mostCurrent._main._g_tmpyxy_x  = _person.g_sbYxy_x;
mostCurrent._main._g_tmpyxy_y2  = _person.g_sbYxy_y2;
mostCurrent._main._g_tmpcmyk_c  = _person.g_sbCMYK_c;
mostCurrent._main._g_tmpcmyk_m  = _person.g_sbCMYK_m;
mostCurrent._main._g_tmpcmyk_y  = _person.g_sbCMYK_y;
mostCurrent._main._g_tmpcmyk_k  = _person.g_sbCMYK_k;
mostCurrent._main._g_tmprgb_r  = _person.g_sbRGB_r;
mostCurrent._main._g_tmprgb_g  = _person.g_sbRGB_g;
mostCurrent._main._g_tmprgb_b  = _person.g_sbRGB_b;
return "";
}
/**
 * Sends hex text as raw bytes through servicebt's Bluetooth manager to a fixed service and
 * characteristic, given as UUID strings. A write error is stored as the last exception and the
 * method still returns "", so callers see no failure.
 */
public static String  _sendbt(BA _ba,String _hex) throws Exception{
byte[] _bytdata = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.keywords.Common.LogImpl("32162689","----------------------- sendbt -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("32162690","蓝牙发送："+_hex,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("32162691","数据长度："+BA.NumberToString(_hex.length()),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Warn when the payload is over 20 bytes (40 hex characters).
if ((_hex.length()>40)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32162692","蓝牙数据大于20字节",anywheresoftware.b4a.keywords.Common.Colors.Red);};
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// Each pair of hex characters becomes one byte, so "A5FF" is two bytes. The length warning above
// only logs; longer data is still sent.
_bytdata = _bc.HexToBytes(_hex);
try { 
mostCurrent._servicebt._manager .WriteData("0000ffe5-0000-1000-8000-00805f9b34fb","0000ffe9-0000-1000-8000-00805f9b34fb",_bytdata);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
if (true) return "";
 };
return "";
}
/**
 * Tints a view's background with a two-state ColorStateList. Focused views get _activecolor and
 * enabled ones get _inactivecolor. Android uses the first state set that matches, so a view that
 * is both focused and enabled takes the active colour.
 */
public static String  _setbackgroundtintlist(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _activecolor,int _inactivecolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _vc = null;
_states = new int[(int) (2)][];
{
int count = _states.length;
int width = (int) (1);
for (int i = 0; i < count; i++) {
_states[i] = new int[width];
}
}
;
// state_focused
{
int[] row = _states[(int) (0)];
row[(int) (0)] = android.R.attr.state_focused;

}
;
// state_enabled
{
int[] row = _states[(int) (1)];
row[(int) (0)] = android.R.attr.state_enabled;

}
;
_colors = new int[(int) (2)];
;
// Colours are matched to state rows by index: row 0 (focused) gets _activecolor and row 1
// (enabled) gets _inactivecolor.
_colors[(int) (0)] = _activecolor;
_colors[(int) (1)] = _inactivecolor;
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_vc = new anywheresoftware.b4j.object.JavaObject();
_vc.InitializeStatic("androidx.core.view.ViewCompat");
_vc.RunMethod("setBackgroundTintList",new Object[]{(Object)(_v.getObject()),(Object)(_csl.getObject())});
return "";
}
/**
 * Tints a compound button's drawable through CompoundButtonCompat. Enabled buttons get
 * _inactivecolor, and disabled ones, through the negated state_enabled entry, get _activecolor.
 */
public static String  _setbuttontintlist(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _activecolor,int _inactivecolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _bc = null;
_states = new int[(int) (2)][];
{
int count = _states.length;
int width = (int) (1);
for (int i = 0; i < count; i++) {
_states[i] = new int[width];
}
}
;
// state_enabled and its negation (disabled)
{
int[] row = _states[(int) (0)];
row[(int) (0)] = android.R.attr.state_enabled;

}
;
{
int[] row = _states[(int) (1)];
// A negative attribute id means that state must be absent, so this row matches disabled buttons.
row[(int) (0)] = -android.R.attr.state_enabled;

}
;
_colors = new int[(int) (2)];
;
_colors[(int) (0)] = _inactivecolor;
_colors[(int) (1)] = _activecolor;
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_bc = new anywheresoftware.b4j.object.JavaObject();
_bc.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
_bc.RunMethod("setButtonTintList",new Object[]{(Object)(_v.getObject()),(Object)(_csl.getObject())});
return "";
}
/**
 * Replaces the background and progress layers of a progress bar's layered drawable with _bg and a
 * clipped copy of _progress. The clip grows from the left with the progress level, so the bar
 * shows _progress only up to the current value. The bar's progress drawable must support
 * setDrawableByLayerId, as a LayerDrawable does.
 */
public static String  _setprogressdrawable(BA _ba,anywheresoftware.b4a.objects.ProgressBarWrapper _pb,Object _progress,Object _bg) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
Object _clip = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_clip = new Object();
// Wrap the progress drawable in a ClipDrawable clipped horizontally from the left.
_clip = _reflection.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_progress,(Object)(anywheresoftware.b4a.keywords.Common.Gravity.LEFT),(Object)(android.graphics.drawable.ClipDrawable.HORIZONTAL)},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
_reflection.Target = (Object)(_pb.getObject());
_reflection.Target = _reflection.RunMethod("getProgressDrawable");
// android.R.id.background and the progress id read from android.R$id name the two layers to swap.
// The type names tell the reflection call which overload to use.
_reflection.RunMethod4("setDrawableByLayerId",new Object[]{(Object)(android.R.id.background),(Object)(_bg)},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
_reflection.RunMethod4("setDrawableByLayerId",new Object[]{_reflection.GetStaticField("android.R$id","progress"),_clip},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Saves a snapshot of the panel as a JPEG at quality 100 to _dir/_filename. Any existing file is
 * deleted first.
 */
public static String  _snapshotview(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlcolor,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.keywords.Common.LogImpl("31572865","------------- SnapshotView -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlcolor.getObject()));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _v.Snapshot();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return "";
}
/**
 * Returns true only for text that IsNumber accepts and that also matches the pattern: an optional
 * minus, digits, and at most one fractional part of 1 to 5 digits. "-12.5" passes, while
 * "0.123456" (six decimals), "+3" and ".5" fail.
 */
public static boolean  _testnumber(BA _ba,String _testnumber) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_testnumber)==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^(-)?\\d+(.\\d{1,5})?$",_testnumber);
 };
return false;
}

    /**
     * Record for one stored card: its keys, its name, the 19 colour values as text, and deltae.
     * deltae is the Lab distance set by _savedeltaevaltodb and used as the sort key.
     */
    public static class _person {
		public boolean IsInitialized;
		public String auto;
		public String id;
		public String colorName;
		public String g_sbLab_l;
		public String g_sbLab_a;
		public String g_sbLab_b;
		public String g_sbLuv_l;
		public String g_sbLuv_u;
		public String g_sbLuv_v;
		public String g_sbLch_l;
		public String g_sbLch_c;
		public String g_sbLch_h;
		public String g_sbYxy_y1;
		public String g_sbYxy_x;
		public String g_sbYxy_y2;
		public String g_sbCMYK_c;
		public String g_sbCMYK_m;
		public String g_sbCMYK_y;
		public String g_sbCMYK_k;
		public String g_sbRGB_r;
		public String g_sbRGB_g;
		public String g_sbRGB_b;
		/**
		 * Filled only by _savedeltaevaltodb. It is the field that List.SortType sorts on.
		 */
		public double deltae;
        /**
         * Gives the standard field dump of the record, which is what appears when a list of these
         * records is logged.
         */
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
		/**
		 * Marks the record as initialized and sets every text field to "" and deltae to 0.
		 */
		public void Initialize() {
			IsInitialized = true;
			auto = "";
			id = "";
			colorName = "";
			
			g_sbLab_l = "";
			g_sbLab_a = "";
			g_sbLab_b = "";
			g_sbLuv_l = "";
			g_sbLuv_u = "";
			g_sbLuv_v = "";
			g_sbLch_l = "";
			g_sbLch_c = "";
			g_sbLch_h = "";
			g_sbYxy_y1 = "";
			g_sbYxy_x = "";
			g_sbYxy_y2 = "";
			g_sbCMYK_c = "";
			g_sbCMYK_m = "";
			g_sbCMYK_y = "";
			g_sbCMYK_k = "";
			g_sbRGB_r = "";
			g_sbRGB_g = "";
			g_sbRGB_b = "";		
			
			deltae = 0;
		}

		
        
	}
	
    // Copies every temporary reading (Lab, Luv, Lch, Yxy, CMYK, RGB) into the stored colour fields.
    public static String  _tmpcolortosbcolor(BA ba) throws Exception{
mostCurrent._main._g_sblab_l = mostCurrent._main._g_tmplab_l;
mostCurrent._main._g_sblab_a = mostCurrent._main._g_tmplab_a;
mostCurrent._main._g_sblab_b = mostCurrent._main._g_tmplab_b;
mostCurrent._main._g_sbluv_l = mostCurrent._main._g_tmpluv_l;
mostCurrent._main._g_sbluv_u = mostCurrent._main._g_tmpluv_u;
mostCurrent._main._g_sbluv_v = mostCurrent._main._g_tmpluv_v;
mostCurrent._main._g_sblch_l = mostCurrent._main._g_tmplch_l;
mostCurrent._main._g_sblch_c = mostCurrent._main._g_tmplch_c;
mostCurrent._main._g_sblch_h = mostCurrent._main._g_tmplch_h;
mostCurrent._main._g_sbyxy_y1 = mostCurrent._main._g_tmpyxy_y1;
mostCurrent._main._g_sbyxy_x = mostCurrent._main._g_tmpyxy_x;
mostCurrent._main._g_sbyxy_y2 = mostCurrent._main._g_tmpyxy_y2;
mostCurrent._main._g_sbcmyk_c = mostCurrent._main._g_tmpcmyk_c;
mostCurrent._main._g_sbcmyk_m = mostCurrent._main._g_tmpcmyk_m;
mostCurrent._main._g_sbcmyk_y = mostCurrent._main._g_tmpcmyk_y;
mostCurrent._main._g_sbcmyk_k = mostCurrent._main._g_tmpcmyk_k;
mostCurrent._main._g_sbrgb_r = mostCurrent._main._g_tmprgb_r;
mostCurrent._main._g_sbrgb_g = mostCurrent._main._g_tmprgb_g;
mostCurrent._main._g_sbrgb_b = mostCurrent._main._g_tmprgb_b;
return "";
}
// Sets the colour name of the card row with the given auto key, in the table that matches the device mode and part number.
public static String  _updatecardtodb(BA ba,String _auto,String _colorname) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
// Double single quotes so the values stay inside their SQL string literals.
if (_auto != null) _auto = _auto.replace("'", "''");
if (_colorname != null) _colorname = _colorname.replace("'", "''");
anywheresoftware.b4a.keywords.Common.LogImpl("34128769","----------------------- updateCardtodb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_ssql = "";
// Tables follow the usual mode and part-number map, with the name and key escaped above. With no
// match, _ssql stays empty.
if ((mostCurrent._main._g_btmode).equals("none")) { 
_ssql = "update [170card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) { 
_ssql = "update [170card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) { 
_ssql = "update [171card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) { 
_ssql = "update [172card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) { 
_ssql = "update [173card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) { 
_ssql = "update [175card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) { 
_ssql = "update [5622170card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) { 
_ssql = "update [5622171card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) { 
_ssql = "update [5623172card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) { 
_ssql = "update [5623173card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) { 
_ssql = "update [5622175card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = "update [176card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("34128864","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql1.ExecNonQuery(_ssql);
_sql1.Close();
return "";
}
// Sets the checked flag of the card master row with the given id, in the table that matches the device mode and part number.
public static String  _updatechecktodb(BA ba,String _id,String _checked) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
// Double single quotes so the values stay inside their SQL string literals.
if (_id != null) _id = _id.replace("'", "''");
if (_checked != null) _checked = _checked.replace("'", "''");
anywheresoftware.b4a.keywords.Common.LogImpl("34194305","----------------------- updateChecktodb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_ssql = "";
// _checked is written as given. 'true' is the value _loadcheckfromdb selects on, so any other text
// leaves the folder unchecked there.
if ((mostCurrent._main._g_btmode).equals("none")) { 
_ssql = "update [170cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) { 
_ssql = "update [170cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) { 
_ssql = "update [171cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) { 
_ssql = "update [172cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) { 
_ssql = "update [173cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) { 
_ssql = "update [175cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) { 
_ssql = "update [5622170cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) { 
_ssql = "update [5622171cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) { 
_ssql = "update [5623172cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) { 
_ssql = "update [5623173cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) { 
_ssql = "update [5622175cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = "update [176cardMst] set  checked ='"+_checked+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("34194400","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql1.ExecNonQuery(_ssql);
_sql1.Close();
return "";
}
// Sets the folder name of the card master row with the given id, in the table that matches the device mode and part number.
public static String  _updatecolornamemst(BA ba,String _foldername,String _id) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
// Double single quotes so the values stay inside their SQL string literals.
if (_foldername != null) _foldername = _foldername.replace("'", "''");
if (_id != null) _id = _id.replace("'", "''");
anywheresoftware.b4a.keywords.Common.LogImpl("33473409","----------------------- updateColornameMst -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("33473414","Main.g_dbPath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33473415","Main.g_dbName:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_ssql = "";
// Renames a folder by its master id; no other column changes, and the cards that share that id are
// not touched.
if ((mostCurrent._main._g_btmode).equals("none")) { 
_ssql = "update [170cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) { 
_ssql = "update [170cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) { 
_ssql = "update [171cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) { 
_ssql = "update [172cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) { 
_ssql = "update [173cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) { 
_ssql = "update [175cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) { 
_ssql = "update [5622170cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) { 
_ssql = "update [5622171cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) { 
_ssql = "update [5623172cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) { 
_ssql = "update [5623173cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) { 
_ssql = "update [5622175cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = "update [176cardMst] set  folderName ='"+_foldername+"'";
_ssql = _ssql+" where id='"+_id+"'";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("33473506","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql1.ExecNonQuery(_ssql);
_sql1.Close();
return "";
}
}
