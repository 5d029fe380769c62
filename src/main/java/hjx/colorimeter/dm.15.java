package hjx.colorimeter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class dm {
    private static dm mostCurrent = new dm();

    // Writes the global settings into the local database, copying the database
    // from the assets first when it is missing.
    public static String _saveglobaltodb(BA ba) throws Exception {
        Colors colors = Common.Colors;
        Common.LogImpl("32490369", "----------------------- saveGlobaltoDb -----------------------", -16711936);
        main mainRef1 = mostCurrent._main;
        // The name and the internal directory are reassigned on every call, so whatever values
        // these globals held before are replaced here.
        main._g_dbname = "colorimeter.db";
        main mainRef2 = mostCurrent._main;
        File fileApi = Common.File;
        main._g_dbpath = File.getDirInternal();
        main mainRef3 = mostCurrent._main;
        Common.LogImpl("32490374", "Main.g_dbpath:" + main._g_dbpath, 0);
        main mainRef4 = mostCurrent._main;
        Common.LogImpl("32490375", "Main.g_dbname:" + main._g_dbname, 0);
        SQL sql = new SQL();
        File fileApi2 = Common.File;
        main mainRef5 = mostCurrent._main;
        String dbPath = main._g_dbpath;
        main mainRef6 = mostCurrent._main;
        // The database is copied from the assets only when no file of that name exists in the
        // internal directory, so an existing file, with any earlier saved values, is never
        // overwritten.
        if (!File.Exists(dbPath, main._g_dbname)) {
            File fileApi3 = Common.File;
            File fileApi4 = Common.File;
            String dirAssets = File.getDirAssets();
            main mainRef7 = mostCurrent._main;
            String destName = main._g_dbname;
            main mainRef8 = mostCurrent._main;
            String destPath = main._g_dbpath;
            main mainRef9 = mostCurrent._main;
            File.Copy(dirAssets, destName, destPath, main._g_dbname);
        }
        // The SQL object is created just above, so this check always passes and the connection is
        // opened on every call; the true flag lets it create the file if the copy left none.
        if (!sql.IsInitialized()) {
            main mainRef7 = mostCurrent._main;
            String initPath = main._g_dbpath;
            main mainRef8 = mostCurrent._main;
            sql.Initialize(initPath, main._g_dbname, true);
        }
        // Values are bound as text parameters instead of being spliced into the statement.
        List args = new List();
        args.Initialize();
        main mainRef7 = mostCurrent._main;
        // Each column fragment is appended right after its value is added, so the order of
        // placeholders matches the order of the values; moving one without the other puts values
        // in the wrong columns.
        String query1 = "update global set  g_ColorDisplay_Val1 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val1));
        main mainRef8 = mostCurrent._main;
        String query2 = query1 + " g_ColorDisplay_Val2 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val2));
        main mainRef9 = mostCurrent._main;
        String query3 = query2 + " g_ColorDisplay_Val3 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val3));
        main mainRef10 = mostCurrent._main;
        String query4 = query3 + " g_ColorDisplay_Val4 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val4));
        main mainRef11 = mostCurrent._main;
        String query5 = query4 + " g_ColorDisplay_Val5 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val5));
        main mainRef12 = mostCurrent._main;
        String query6 = query5 + " g_ColorDisplay_Val6 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val6));
        main mainRef13 = mostCurrent._main;
        String query7 = query6 + " g_ColorDisplay_Val7 = ?,";
        args.Add(String.valueOf(main._g_colordisplay_val7));
        main mainRef14 = mostCurrent._main;
        String query8 = query7 + " g_Type_Val1 = ?,";
        args.Add(String.valueOf(main._g_type_val1));
        main mainRef15 = mostCurrent._main;
        String query9 = query8 + " g_Type_Val2 = ?,";
        args.Add(String.valueOf(main._g_type_val2));
        main mainRef16 = mostCurrent._main;
        String query10 = query9 + " g_Type_Val3 = ?,";
        args.Add(String.valueOf(main._g_type_val3));
        main mainRef17 = mostCurrent._main;
        String query11 = query10 + " g_Type_Val4 = ?,";
        args.Add(String.valueOf(main._g_type_val4));
        main mainRef18 = mostCurrent._main;
        String query12 = query11 + " g_Type_Val5 = ?,";
        args.Add(String.valueOf(main._g_type_val5));
        main mainRef19 = mostCurrent._main;
        String query13 = query12 + " g_Type_Val6 = ?,";
        args.Add(String.valueOf(main._g_type_val6));
        main mainRef20 = mostCurrent._main;
        String query14 = query13 + " g_QC_Val1 = ?,";
        args.Add(String.valueOf(main._g_qc_val1));
        main mainRef21 = mostCurrent._main;
        // The last column has no trailing comma, because a comma before the end of the statement
        // would be invalid SQL.
        String query15 = query14 + " g_QC_Val2 = ?";
        args.Add(String.valueOf(main._g_qc_val2));
        String logSql = "sSql:" + query15;
        Colors colors2 = Common.Colors;
        Common.LogImpl("32490409", logSql, -16711681);
        // The update has no WHERE clause, so every row of the global table gets the same values;
        // an empty table stays empty, since nothing is inserted.
        sql.ExecNonQuery2(query15, args);
        // The connection is closed after each save, and the next call opens it again.
        sql.Close();
        return "";
    }
}
