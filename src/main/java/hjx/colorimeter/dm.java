package hjx.colorimeter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

public class dm {
	private static dm mostCurrent = new dm();

	public Common __c = null;
	/**
	 * References to the other modules. They are never assigned in this file.
	 */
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

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Joins the items with a single space after each one, so a non-empty result always ends in a
	 * trailing space. An empty array gives "".
	 */
	public static String _arraystringtostring(BA ba, String[] _data) throws Exception {
		Common.LogImpl("31507329", "------------- arrayFloatToString -------------", (int) 0xff00ff00);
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
		short i = 0;
		short j = 0;
		int crc16 = 0xffff;
		int POLYNOMIAL = 0xa001;
		short limit10 = (short) (_str.length() - 1);
		// Reads two hex digits per step, so the input is taken as whole bytes. An odd-length
		// string makes the last substring run past the end and throw.
		for (i = 0; i <= limit10; i += 0 + 2) {
			String currentByte = _str.substring(i, i + 2);
			int value = Common.Bit.ParseInt(currentByte, 16);
			crc16 = Common.Bit.Xor(crc16, value);
			// Masking after each step keeps crc16 within 16 bits. The shift and the polynomial XOR
			// never carry it higher, but the mask makes the bound explicit.
			crc16 = Common.Bit.And(crc16, 0xffff) + 0;
			for (j = 1; j <= 8; j += 0 + 1) {
				if (Common.Bit.And(crc16, 1) == 1) {
					crc16 = Common.Bit.Xor(Common.Bit.UnsignedShiftRight(crc16, 1), POLYNOMIAL);
					crc16 = Common.Bit.And(crc16, 0xffff) + 0;
				} else {
					crc16 = Common.Bit.UnsignedShiftRight(crc16, 1);
					crc16 = Common.Bit.And(crc16, 0xffff) + 0;
				}
			}
		}
		int CRC_lower_byte = Common.Bit.And(crc16, 0xff) + 0;
		int CRC_upper_byte = Common.Bit.And(crc16, 0xff00) + 0;
		int newCRC = CRC_lower_byte * 256;
		String returnstr = "";
		// Builds the byte-swapped value: the low CRC byte goes high and the high byte goes low.
		// For example, crc16 0x1234 gives 0x3412.
		if (newCRC + (int) (CRC_upper_byte / (double) 256) < 16) {
			// Below 16 this branch uses the decimal form rather than hex. The digit is the same
			// for 0 to 9, but 10 to 15 give two decimal digits, so the result is five characters
			// long.
			returnstr = "000" + BA.NumberToString((int) (newCRC + (int) (CRC_upper_byte / (double) 256)));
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
		// Each difference is turned into a string and parsed back, so it goes through BA number
		// formatting before it is squared.
		tempvalue1 = BA.NumberToString(Double.parseDouble(_l2) - Double.parseDouble(_l1));
		tempvalue2 = BA.NumberToString(Double.parseDouble(_a2) - Double.parseDouble(_a1));
		tempvalue3 = BA.NumberToString(Double.parseDouble(_b2) - Double.parseDouble(_b1));
		distance = BA.NumberToString(Common.Sqrt(Common
				.Power(Double.parseDouble(tempvalue1), 2) + Common
				.Power(Double.parseDouble(tempvalue2), 2) + Common
				.Power(Double.parseDouble(tempvalue3), 2)));
		return distance;
	}

	// Euclidean distance between two L*a*b* colors
	public static String _caleformula2(BA ba, String _l1, String _a1, String _b1, String _l2, String _a2, String _b2)
			throws Exception {
		String distance = "";
		String tempvalue1 = "";
		String tempvalue2 = "";
		String tempvalue3 = "";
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
	 * Weighted distance of lightness, chroma and hue differences, with kl, kc and kh fixed at 1
	 * and sl fixed at 1. sc and sh grow with the mean chroma c4.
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
		// The hue difference is the square root of da² + db² - dC². Rounding can push that term
		// slightly below zero, so it is clamped to 0 instead of taking the root of a negative
		// number.
		if (Common.Power(Double.parseDouble(a3), 2) + Common.Power(Double.parseDouble(b3), 2)
				- Common.Power(Double.parseDouble(c3), 2) >= 0) {

			// h3 = Hue difference
			h3 = BA.NumberToString(Common.Sqrt(Common.Power(Double.parseDouble(a3), 2)
					+ Common.Power(Double.parseDouble(b3), 2) - Common.Power(Double.parseDouble(c3), 2)));
		} else {

			h3 = BA.NumberToString(0); // h3 = Hue difference
		}
		// c4 is the geometric mean of the two chromas. For example, c1 = 9 and c2 = 16 give c4 =
		// 12, so sc = 1.54 and sh = 1.18.
		c4 = BA.NumberToString( // c4 = chroma value
				Common.Sqrt(Double.parseDouble(c1) * Double.parseDouble(c2)));

		sl = BA.NumberToString( // sl = Weighting function for lightness
				1);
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
		a3 = BA.NumberToString(Double.parseDouble(_new_a2) - Double.parseDouble(_ref_a1));
		b3 = BA.NumberToString(Double.parseDouble(_new_b2) - Double.parseDouble(_ref_b1)); // B3
		c1 = BA.NumberToString(Common.Sqrt(
				Common.Power(Double.parseDouble(_ref_a1), 2) + Common.Power(Double.parseDouble(_ref_b1), 2))); // C1
		c2 = BA.NumberToString(Common.Sqrt(
				Common.Power(Double.parseDouble(_new_a2), 2) + Common.Power(Double.parseDouble(_new_b2), 2))); // C2
		c3 = BA.NumberToString(Double.parseDouble(c2) - Double.parseDouble(c1)); // C3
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
		// The two tests split at L = 16, so sl is always set. At L = 50, sl = 2.04875 / 1.8825,
		// about 1.088.
		if (Double.parseDouble(_ref_l1) >= 16) {
			sl = BA.NumberToString(0.040975 * Double.parseDouble(_ref_l1) / (1 + 0.01765 * Double.parseDouble(_ref_l1)));
		}
		if (Double.parseDouble(_ref_l1) < 16) {
			sl = BA.NumberToString(0.511);
		}
		// sc = Weighting function for chroma
		sc = BA.NumberToString(0.638 + 0.0638 * Double.parseDouble(c1) / (1 + 0.0131 * Double.parseDouble(c1)));
		// rc rises from 0 toward 1 as chroma grows. For example, c1 = 0 gives 0, while c1 = 10
		// gives sqrt(10000 / 11900), about 0.917.
		rc = BA.NumberToString(Common.Sqrt(Common.Power(Double.parseDouble(c1), 4)
				/ (Common.Power(Double.parseDouble(c1), 4) + 1900))); // RC
		Common.LogImpl("34587579", "B1:" + _ref_b1, Colors.Yellow);
		Common.LogImpl("34587580", "A1:" + _ref_a1, Colors.Yellow);
		h1 = "";
		// Picks the quadrant so that h1 falls in [0, 360). a = 0 is handled separately below,
		// which avoids dividing by zero in ATanD.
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
		// These checks compare the text of _ref_a1 with the formatted zero. An input such as "0.0"
		// or "-0" does not match, falls past all the branches and leaves h1 empty, and the later
		// parse of h1 then throws.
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
		// T uses a different cosine form inside the hue band 164 to 345 degrees. For example, h1 =
		// 0 gives 0.36 + |0.4·cos 35°|, about 0.688.
		if (Double.parseDouble(h1) >= 164 && Double.parseDouble(h1) <= 345) {

			T = BA.NumberToString( // T
					0.56 + Common.Abs(0.2 * Common.CosD(Double.parseDouble(h1) + 168)));
		} else {
			T = BA.NumberToString( // T
					0.36 + Common.Abs(0.4 * Common.CosD(Double.parseDouble(h1) + 35)));
		}

		// When rc = 0, sh equals sc. When rc is close to 1, sh is close to sc·T.
		sh = BA.NumberToString( // SH
				Double.parseDouble(sc) * (Double.parseDouble(rc) * Double.parseDouble(T) + 1 - Double.parseDouble(rc)));
		Common.LogImpl("34587624", "---------------------------------", 0);
		// _kl and _kc are taken as strings and divide the lightness and chroma terms, so "0" or
		// non-numeric text fails here. The hue term has no weight factor.
		return BA.NumberToString(Common.Sqrt(
				Common.Power(
						Double.parseDouble(l3) / (Double.parseDouble(_kl) * Double.parseDouble(sl)),
						2)
						+ Common.Power(
								Double.parseDouble(c3) / (Double.parseDouble(_kc) * Double.parseDouble(sc)), 2)
						+ Common.Power(
								Double.parseDouble(h3) / Double.parseDouble(sh), 2)));// distance

	}
}
