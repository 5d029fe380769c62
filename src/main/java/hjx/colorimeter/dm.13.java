package hjx.colorimeter;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

// Saves a card's colour values to the local database, choosing the target table by the
// current device mode and part number.
public class dm {
    private static dm mostCurrent = new dm();

    public static String _savecardcolor(BA ba, String id, String colorName, boolean clearValues) throws Exception {
        Common.LogImpl("33604481", "----------------------- saveCardColor -----------------------", 0xff00ff00);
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

        Common.LogImpl("33604927", "sSql:" + sSql, 0xff00ffff);
        sql.ExecNonQuery(sSql);
        sql.Close();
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
}
