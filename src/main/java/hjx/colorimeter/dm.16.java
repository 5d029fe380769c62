package hjx.colorimeter;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.sql.SQL;

public class dm {
    /**
     * This single instance is what the static method reads to reach the shared state held in
     * _main.
     */
    private static dm mostCurrent = new dm();

    // 保存一条历史记录到本地数据库，按设备模式和编号选择数据表
    public static String _savehistory(BA ba) throws Exception{
        Common.LogImpl("34784129","----------------------- saveHistory -----------------------",Colors.Green);
        // These patterns are set before DateTime.Date and DateTime.Time build the dtdate and
        // dttime values below, so each row gets a date such as 2024-03-05 and a time such as
        // 14:07:09. DateTime formats apply to the whole process, so every later Date or Time call
        // anywhere in the app uses these patterns too.
        DateTime.setDateFormat("yyyy-MM-dd");
        DateTime.setTimeFormat("HH:mm:ss");
        //数据库的名称
        mostCurrent._main._g_dbname = "colorimeter.db";
        //数据库的路径
        mostCurrent._main._g_dbpath = Common.File.getDirInternal();
        Common.LogImpl("34784138","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
        Common.LogImpl("34784139","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
        // A new SQL object is made on each call and is closed before the method returns.
        final SQL sql1 = new SQL();
        //如果数据库文件不存在，将assets中的数据库拷贝到内部存储目录
        if (Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==Common.False) {
            // The file is copied from assets only when it is absent from the internal directory.
            // An existing database, with the history already saved in it, is never overwritten.
            // The packaged copy is what supplies the history tables the inserts below expect.
            Common.File.Copy(Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
        };
        //初始化sql1
        if (sql1.IsInitialized()==Common.False) {
            // sql1 was created just above, so this check always passes and the connection is
            // opened on every call. The third argument True lets the file be created if it is
            // still missing after the copy step.
            sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,Common.True);
        };
        //判断选择保存的数据表
        String sSql;
        // The branches below are separate if blocks rather than else-if, so more than one could
        // assign sSql. The last match would win. The shown conditions do not overlap, because each
        // pairs a distinct g_btmode with a distinct g_sbpn. Keep them disjoint when adding a
        // model, or a later block will replace an earlier table choice.
        sSql = "";
        //未连接设备时保存到170数据表
        if ((mostCurrent._main._g_btmode).equals("none")) {
            // When no device is connected, rows go to the same 170history table that an LS170 with
            // number 5620170 uses. The two kinds of record cannot be told apart by table.
            sSql = "INSERT INTO [170history] (";
            sSql = sSql+"g_colorStand_LAB_L,g_colorStand_LAB_A,g_colorStand_LAB_B,";
            sSql = sSql+"g_colorStamp_LAB_L,g_colorStamp_LAB_A,g_colorStamp_LAB_B,";
            sSql = sSql+"g_colorStand_RGB_R,g_colorStand_RGB_G,g_colorStand_RGB_B,";
            sSql = sSql+"g_colorStamp_RGB_R,g_colorStamp_RGB_G,g_colorStamp_RGB_B,";
            sSql = sSql+"g_colorStand_Luv_L,g_colorStand_Luv_U,g_colorStand_Luv_V,";
            sSql = sSql+"g_colorStamp_Luv_L,g_colorStamp_Luv_U,g_colorStamp_Luv_V,";
            sSql = sSql+"g_colorStand_Lch_c,g_colorStand_Lch_h,g_colorStamp_Lch_c,g_colorStamp_Lch_h,";
            sSql = sSql+"dtdate,dttime";
            // Every value is wrapped in single quotes, so each one is stored as a text literal
            // whatever its numeric form. The value list must stay in exactly the same order as the
            // 24 column names above: 22 colour fields, then dtdate, then dttime.
            sSql = sSql+") VALUES ('";
            sSql = sSql+mostCurrent._main._g_colorstand_lab_l+"','"+mostCurrent._main._g_colorstand_lab_a+"','"+mostCurrent._main._g_colorstand_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_lab_l+"','"+mostCurrent._main._g_colorstamp_lab_a+"','"+mostCurrent._main._g_colorstamp_lab_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_rgb_r+"','"+mostCurrent._main._g_colorstand_rgb_g+"','"+mostCurrent._main._g_colorstand_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_rgb_r+"','"+mostCurrent._main._g_colorstamp_rgb_g+"','"+mostCurrent._main._g_colorstamp_rgb_b+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_luv_l+"','"+mostCurrent._main._g_colorstand_luv_u+"','"+mostCurrent._main._g_colorstand_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstamp_luv_l+"','"+mostCurrent._main._g_colorstamp_luv_u+"','"+mostCurrent._main._g_colorstamp_luv_v+"','";
            sSql = sSql+mostCurrent._main._g_colorstand_lch_c+"','"+mostCurrent._main._g_colorstand_lch_h+"','"+mostCurrent._main._g_colorstamp_lch_c+"','"+mostCurrent._main._g_colorstamp_lch_h+"','";
            // DateTime.getNow is read once for the date and again for the time. Both use the
            // formats set at the top of this method.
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
        // The whole statement is logged, values included, which shows which table was chosen for
        // this save.
        Common.LogImpl("34784693","sSql:"+sSql,Colors.Cyan);
        //不是查询,执行插入数据到表中
        sql1.ExecNonQuery(sSql);
        // The connection is opened and closed within each call, so no handle is held between
        // saves.
        sql1.Close();
        // The method always returns an empty string. It reports nothing about which table was
        // written.
        return "";
    }
}
