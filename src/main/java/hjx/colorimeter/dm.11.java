package hjx.colorimeter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

// Loaders that open the colorimeter database, copy it from the assets when it is missing,
// read its tables and store the values in the shared main fields.
public class dm {
    /**
     * Single shared instance through which every loader reaches the main fields; the methods are
     * static and keep no state of their own.
     */
    private static dm mostCurrent = new dm();

    /**
     * Returns one entry per card row with checked = 'true'. Each entry is an inner list of four
     * strings in the order id, folderName, checked, flag. If the table has no such rows, the list
     * is empty.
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
        // Every loader sets the database name and path again, so each one works whichever loader
        // runs first.
        mostCurrent._main._g_dbname = "colorimeter.db";        //02. DB Name
        mostCurrent._main._g_dbpath = File.getDirInternal();       //03. DB Path

        Common.LogImpl("34259846", "Main.g_dbpath:" + mostCurrent._main._g_dbpath, 0);
        Common.LogImpl("34259847", "Main.g_dbname:" + mostCurrent._main._g_dbname, 0);

        sql1 = new SQL();                                                 //04. open the db, copying it from the assets if missing
        // The copy must come before Initialize. Initialize is called with create = true, so
        // opening a missing file would give an empty database without the tables the queries below
        // read.
        if (File.Exists(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname)==false){
            File.Copy(File.getDirAssets(), mostCurrent._main._g_dbname, mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname);
        }

        // The SQL object was just constructed, so this check always passes here and the database
        // is always opened.
        if (sql1.IsInitialized()==false){
            sql1.Initialize(mostCurrent._main._g_dbpath, mostCurrent._main._g_dbname, true);
        }

        //03-2. pick the card table by mode and part number, only rows with checked == 'true'
        sSql = "";
        // The blocks are not exclusive and run in order, so a later match overwrites an earlier
        // one. Only the listed mode and part-number pairs set a query. "none" and "LS176" ignore
        // the part number. Any other combination leaves sSql as the empty string.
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

        // Same modes as above, paired with the second part number of each model. These pairs
        // select the table named after the part number instead of the model.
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

        // The cursor and database stay open until the end of the method. The cursor is closed
        // before the database.
        SQL.CursorWrapper cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql1.ExecQuery(sSql));

        Common.LogImpl("34259919","cr1.RowCount:"+ BA.NumberToString(cr1.getRowCount()), 0);

        // The bound rowCount - 1 gives no passes when the query returns zero rows.
        for(int i = 0;i <= cr1.getRowCount()-1;i++)
        {
            cr1.setPosition(i);
            List tmp = new List();
            tmp.Initialize();
            // The position in this inner list is the contract with callers, so the column order
            // must stay id, folderName, checked, flag.
            tmp.Add(cr1.GetString("id"));
            tmp.Add(cr1.GetString("folderName"));
            tmp.Add(cr1.GetString("checked"));
            tmp.Add(cr1.GetString("flag"));

            // The inner list is added through its underlying object, so the outer list holds the
            // raw list, not the wrapper.
            lst.Add(tmp.getObject());
        }
        //05. Close DB
        cr1.Close();
        sql1.Close();

        return lst;
    }

    /**
     * Copies the compare settings into the main fields. It always returns an empty string.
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
        sSql = "select * from compare ";

        //Load From DataBase
        SQL.CursorWrapper cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), sql1.ExecQuery(sSql));

        Common.LogImpl("32752534","cr1:"+ BA.ObjectToString(cr1.IsInitialized()), 0);

        //Load compare variables from DB into the globals
        for(i =0;i <= cr1.getRowCount()-1;i++)
        {
            cr1.setPosition(i);

            // Stand and stamp values are kept as strings exactly as stored. Any numeric conversion
            // is up to whoever reads the fields.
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
     * Reads export_compare.csv from the assets and logs every field of every row. Nothing is
     * written to the database that is opened here.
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
        // LoadCSV splits on commas. Each element of the result is a String[] holding one row's
        // fields.
        rdelim = StringUtils.LoadCSV(File.getDirAssets(), "export_compare.csv", (char)(BA.ObjectToChar(",")));

        int iRow ;

        // log every field of every csv row
        for (iRow = 0; iRow <= rdelim.getSize() - 1; iRow++) {
            // Rows may have different field counts, so the inner loop follows each row's own
            // length.
            column = (String[]) rdelim.Get(iRow);
            for (String i :column) {
                Common.LogImpl("34849688", i, 0);
            }
        }

        return "";
    }

    /**
     * Copies the global display, type and QC settings into the main fields. It always returns an
     * empty string.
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
        // As with the compare table, a table with several rows leaves the values of the last row.
        // A table with no rows leaves the fields unchanged and logs nothing.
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

            // Logged inside the loop, so each row's values appear in the log, not only the final
            // ones.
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
     * Loads the bluetooth id, name, mode and part number. The card loader later uses the mode and
     * part number to choose its table.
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

        // Only the last row of the mac table takes effect. With no rows, the four fields keep
        // their earlier values.
        for(i=0;i<=cr1.getRowCount()-1;i++)
        {
            cr1.setPosition(i);

            mostCurrent._main._g_btid = cr1.GetString("btid");
            mostCurrent._main._g_btname = cr1.GetString("btname");
            mostCurrent._main._g_btmode = cr1.GetString("btmode");
            mostCurrent._main._g_sbpn = cr1.GetString("g_sbPn");
        }
        // Logged after the loop, so this shows the values that remain in effect, not each row.
        Common.LogImpl("32359326", "Main.g_btid:" + mostCurrent._main._g_btid, Colors.Yellow);
        Common.LogImpl("32359327", "Main.g_btname:" + mostCurrent._main._g_btname, Colors.Yellow);
        Common.LogImpl("32359328", "Main.g_btmode:" + mostCurrent._main._g_btmode, Colors.Yellow);
        Common.LogImpl("32359329", "Main.g_sbPn:" + mostCurrent._main._g_sbpn, Colors.Yellow);
        cr1.Close();                                                 //05.Close DB
        sql1.Close();

        return "";
    }

}
