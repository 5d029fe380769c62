package hjx.colorimeter;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class dm {
    private static dm mostCurrent = new dm();

    /**
     * Converts an LCh colour (strings l, c, h in degrees) to Lab and Luv, pushes Lab through
     * _labtorgb and stores rounded strings in main's standard-colour fields. Every input must
     * parse as a double or Double.parseDouble throws.
     */
    public static String _calelchtouv(BA ba, String l, String c, String h) throws Exception {
        float a = 0.0f;
        float u = 0.0f;
        float v = 0.0f;
        float b = 0.0f;
        // Tan is undefined at 90 and 270 degrees, so a is 0 there and b is taken directly from c
        // further down. The match is on the exact string, so "90.0" does not take this path and
        // goes through Tan instead.
        if (h.equals(BA.NumberToString(90)) || h.equals(BA.NumberToString(270))) {
            a = 0.0f;
        }
        // The magnitude of a is c·|cos h|, written as c / sqrt(tan²h + 1). The sign is then set by
        // quadrant: positive below 90 and above 270, negative between. For example h = 180 and c =
        // 10 gives tan = 0, so a = -10.
        if (Double.parseDouble(h) < 90.0d) {
            a = (float) (Double.parseDouble(c) / Common.Sqrt(Common.Power(Common.Tan(Double.parseDouble(h) / 57.2957805d), 2.0d) + 1.0d));
        }
        // A hue of exactly 270 fails both this range and the next one, so a keeps the 0 set above.
        if (Double.parseDouble(h) > 270.0d && Double.parseDouble(h) <= 360.0d) {
            a = (float) (Double.parseDouble(c) / Common.Sqrt(Common.Power(Common.Tan(Double.parseDouble(h) / 57.2957805d), 2.0d) + 1.0d));
        }
        if (Double.parseDouble(h) > 90.0d && Double.parseDouble(h) < 270.0d) {
            a = (float) (-(Double.parseDouble(c) / Common.Sqrt(Common.Power(Common.Tan(Double.parseDouble(h) / 57.2957805d), 2.0d) + 1.0d)));
        }
        Common.LogImpl("3917524", "A:" + BA.NumberToString(a), Common.Colors.RGB(0, 255, 255));
        if (h.equals(BA.NumberToString(90))) {
            b = (float) Double.parseDouble(c);
        }
        if (h.equals(BA.NumberToString(270))) {
            b = (float) (-Double.parseDouble(c));
        }
        // b = tan(h)·a, which carries the sign of sin h because a already carries the sign of cos
        // h. For example h = 45 and c = 10 gives a ≈ 7.07 and b ≈ 7.07.
        if (!h.equals(BA.NumberToString(90)) && !h.equals(BA.NumberToString(270))) {
            b = (float) (Common.Tan(Double.parseDouble(h) / 57.2957805d) * ((double) a));
        }
        Common.LogImpl("3917548", "B:" + BA.NumberToString(b), Common.Colors.RGB(0, 255, 255));
        // This is the Lab-to-XYZ inverse: fy = (L+16)/116, fx = fy + a/500, fz = fy - b/200. Each
        // value goes through _revdatarevise, which by its use here undoes the Lab companding. L =
        // 100 gives fy = 1.
        float y2 = (float) ((Double.parseDouble(l) + 16.0d) / 116.0d);
        float y3 = _revdatarevise(ba, y2);
        float x = _revdatarevise(ba, (float) ((((double) a) / 500.0d) + ((double) y2)));
        float z = _revdatarevise(ba, (float) (((double) y2) - (((double) b) / 200.0d)));
        Common.LogImpl("3917564", "Rx:" + BA.NumberToString(x), Common.Colors.RGB(0, 255, 255));
        Common.LogImpl("3917565", "Ry:" + BA.NumberToString(y3), Common.Colors.RGB(0, 255, 255));
        Common.LogImpl("3917566", "Rz:" + BA.NumberToString(z), Common.Colors.RGB(0, 255, 255));
        // Scales by the reference white. These factors must match the u′ and v′ constants below or
        // neutral colours will not land at u = v = 0.
        float x1 = (float) (((double) x) * 94.81d);
        float y = (float) (((double) y3) * 100.0d);
        float z1 = (float) (((double) z) * 107.32d);
        // All-zero XYZ would make the denominator 15Y + X + 3Z zero, so u and v are forced to 0
        // instead of dividing.
        if (x1 == 0.0f && y == 0.0f && z1 == 0.0f) {
            u = 0.0f;
            v = 0.0f;
        } else {
            // u′ = 4X/(X+15Y+3Z) and v′ = 9Y/(X+15Y+3Z). The 0.1978537 and 0.4695399 subtracted
            // below are the white point's u′ and v′.
            float u_i = (float) (((double) (x1 * 4.0f)) / ((double) ((15.0f * y) + x1 + (3.0f * z1))));
            float v_i = (float) (((double) (9.0f * y)) / ((double) (((15.0f * y) + x1) + (3.0f * z1))));
            u = (float) ((13.0d * Double.parseDouble(l)) * (((double) u_i) - 0.1978537d));
            v = (float) ((13.0d * Double.parseDouble(l)) * (((double) v_i) - 0.4695399d));
            // u and v are clamped to the range -300 to 300, so extreme inputs saturate instead of
            // growing without limit.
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
        String[] nColor = new String[3];
        Arrays.fill(nColor, "");
        nColor[0] = l;
        nColor[1] = BA.NumberToString(a);
        nColor[2] = BA.NumberToString(b);
        // Lab (with a and b as strings) goes to _labtorgb before the main fields are written. The
        // L used is the raw input string and is not rounded.
        _labtorgb(ba, nColor);
        main mainVar = mostCurrent._main;
        // The L, C and H values are rounded to 2 decimals and stored as strings. Luv's L reuses
        // Lab's L.
        main._g_colorstand_lch_l = BA.NumberToString(Common.Round2(Double.parseDouble(l), 2));
        main mainVar2 = mostCurrent._main;
        main._g_colorstand_lch_c = BA.NumberToString(Common.Round2(Double.parseDouble(c), 2));
        main mainVar3 = mostCurrent._main;
        main._g_colorstand_lch_h = BA.NumberToString(Common.Round2(Double.parseDouble(h), 2));
        main mainVar4 = mostCurrent._main;
        main._g_colorstand_lab_l = BA.NumberToString(Common.Round2(Double.parseDouble(l), 2));
        main mainVar5 = mostCurrent._main;
        main._g_colorstand_lab_a = BA.NumberToString(Common.Round2((double) a, 2));
        main mainVar6 = mostCurrent._main;
        main._g_colorstand_lab_b = BA.NumberToString(Common.Round2((double) b, 2));
        main mainVar7 = mostCurrent._main;
        main._g_colorstand_luv_l = BA.NumberToString(Common.Round2(Double.parseDouble(l), 2));
        main mainVar8 = mostCurrent._main;
        main._g_colorstand_luv_u = BA.NumberToString(Common.Round2((double) u, 2));
        main mainVar9 = mostCurrent._main;
        main._g_colorstand_luv_v = BA.NumberToString(Common.Round2((double) v, 2));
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
     * Chooses the colour-difference formula from the first _g_type_val flag equal to the string
     * form of true. Only the Luv branch passes the Luv fields. If no flag is set, "" is returned.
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
        if (mostCurrent._main._g_type_val1.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula1(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b);
        } else if (mostCurrent._main._g_type_val2.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula2(ba, mostCurrent._main._g_colorstand_luv_l, mostCurrent._main._g_colorstand_luv_u, mostCurrent._main._g_colorstand_luv_v, mostCurrent._main._g_colorstamp_luv_l, mostCurrent._main._g_colorstamp_luv_u, mostCurrent._main._g_colorstamp_luv_v);
        } else if (mostCurrent._main._g_type_val3.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula3(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b);
        } else if (mostCurrent._main._g_type_val4.equals(BA.ObjectToString(true))) {
            // The same formula is called with the trailing parameters "2","1" in this branch and
            // "1","1" in the next one. Only those two arguments differ.
            sReturn = _caleformula4(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b, BA.NumberToString(2), BA.NumberToString(1));
        } else if (mostCurrent._main._g_type_val5.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula4(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b, BA.NumberToString(1), BA.NumberToString(1));
        } else if (mostCurrent._main._g_type_val6.equals(BA.ObjectToString(true))) {
            sReturn = _caleformula5(ba, mostCurrent._main._g_colorstand_lab_l, mostCurrent._main._g_colorstand_lab_a, mostCurrent._main._g_colorstand_lab_b, mostCurrent._main._g_colorstamp_lab_l, mostCurrent._main._g_colorstamp_lab_a, mostCurrent._main._g_colorstamp_lab_b);
        }
        return sReturn;
    }

    /**
     * Returns the XOR of all bytes in a hex string as two uppercase hex digits. If HexToBytes
     * throws, the error is logged, bytes stays empty and the result is "00".
     */
    public static String _calexor(BA ba, String sValue) throws Exception {
        byte[] bytes = new byte[0];
        ByteConverter bc = new ByteConverter();
        try {
            bytes = bc.HexToBytes(sValue);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("32097161", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        int checsum = 0;
        int j = bytes.length - 1;
        int i = 0;
        while (i <= j) {
            Bit bit = Common.Bit;
            Bit bit2 = Common.Bit;
            // Masking with 255 removes sign extension from the Java byte, so the checksum always
            // stays in 0 to 255.
            checsum = Bit.Xor(Bit.And(255, (int) bytes[i]), checsum);
            i++;
        }
        String sResult = "";
        // Values below 16 are left-padded so the result is always two characters, for example 0x0A
        // gives "0A".
        if (checsum >= 0 && checsum < 16) {
            Bit bit3 = Common.Bit;
            sResult = ("0" + Bit.ToHexString(checsum)).toUpperCase();
        } else {
            Bit bit4 = Common.Bit;
            sResult = Bit.ToHexString(checsum).toUpperCase();
        }
        Common.LogImpl("32097186", "sResult:" + sResult, 0);
        return sResult;
    }

    /**
     * Resets every row of the compare table to placeholder values. The update has no WHERE clause,
     * so all rows are cleared.
     */
    public static String _cleancompareltodb(BA ba) throws Exception {
        Common.LogImpl("32883585", "----------------------- cleanCompareltoDb -----------------------", Common.Colors.Green);
        mostCurrent._main._g_dbname = "colorimeter.db";
        mostCurrent._main._g_dbpath = Common.File.getDirInternal();
        Common.LogImpl("32883590", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("32883591", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);
        SQL clcompare = new SQL();
        // On first run the bundled database is copied from assets into internal storage, because
        // the assets folder is read-only and the update needs a writable file.
        if (!Common.File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)) {
            Common.File.Copy(Common.File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }
        if (!clcompare.IsInitialized()) {
            clcompare.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }
        String sSql = "update compare set ";
        String sSql2 = sSql + " g_colorStand_LAB_L ='---'," + " g_colorStand_LAB_A ='---'," + " g_colorStand_LAB_B ='---',"
                + " g_colorStamp_LAB_L ='---'," + " g_colorStamp_LAB_A ='---'," + " g_colorStamp_LAB_B ='---',"
                + " g_colorStand_RGB_R ='---'," + " g_colorStand_RGB_G ='---'," + " g_colorStand_RGB_B ='---',"
                + " g_colorStamp_RGB_R ='---'," + " g_colorStamp_RGB_G ='---'," + " g_colorStamp_RGB_B ='---',"
                + " g_colorStand_Luv_L ='---'," + " g_colorStand_Luv_U ='---'," + " g_colorStand_Luv_V ='---',"
                + " g_colorStamp_Luv_L ='---'," + " g_colorStamp_Luv_U ='---'," + " g_colorStamp_Luv_V ='---',"
                + " g_isStandSelect ='false'," + " g_isStampSelect ='false',"
                + " g_TestType ='0',"
                + " dtdate =''," + " dttime =''";
        Common.LogImpl("32883637", "sSql:" + sSql2, Common.Colors.Cyan);
        clcompare.ExecNonQuery(sSql2);
        clcompare.Close();
        return "";
    }

    /**
     * Clears all the _g_sb colour strings in main to empty.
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
}
