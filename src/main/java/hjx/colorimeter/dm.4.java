package hjx.colorimeter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class dm {

    private static dm mostCurrent = new dm();
    /**
     * Runs an UPDATE with no WHERE clause, so every row of scan has its colour fields and
     * date/time blanked. The rows themselves stay in the table.
     */
    public static String _cleanscantodb(BA ba) throws Exception {
        anywheresoftware.b4a.keywords.Common.LogImpl("32686977","----------------------- cleanScantoDb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
        // Overwrites the shared database name and path on Main as a side effect. Other code
        // reading those fields sees these values afterwards.
        mostCurrent._main._g_dbname = "colorimeter.db";
        mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
        anywheresoftware.b4a.keywords.Common.LogImpl("32686982","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
        anywheresoftware.b4a.keywords.Common.LogImpl("32686983","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
        SQL _db = new SQL();
        // copy the bundled database on first use
        if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) {
            anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
        };
        // The SQL object was just created, so this check always takes the else branch and opens
        // the file. The final True argument lets the file be created if it is absent.
        if (_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
        }else {
            // The path and name come from the Main fields set at the top of this method, so both
            // must be assigned before this call.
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
        // The last assignment has no trailing comma, so any column added to this list must keep
        // the comma on every line except the final one.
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
        // Uses the process-level BA when one exists so the context passed to finishAffinity is the
        // activity's. Otherwise falls back to the given BA.
        _jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        // Passes null as the argument array because finishAffinity takes no parameters.
        _jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
        return "";
    }
    /**
     * Appends one "id = <first item>" clause per row, joined by _key, with _tidv appended after
     * every id. Each element of _row must itself be a list whose item 0 is the id. For example,
     * rows [[3],[7]] with _sql "where ", _key " or " and _tidv "" give "where id = 3 or id = 7".
     * An empty _row returns _sql unchanged.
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
            // The fresh list built just above is replaced here by a wrapper around the row's own
            // java.util.List. Only this wrapper is read.
            _rwv = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_row.Get(_i)));
            // entries after the first are preceded by the separator
            if (_i==0) { 
                _sql = _sql+"id = "+anywheresoftware.b4a.BA.ObjectToString(_rwv.Get((int) (0)))+_tidv;
            }else {
                _sql = _sql+_key+"id = "+anywheresoftware.b4a.BA.ObjectToString(_rwv.Get((int) (0)))+_tidv;
            };
        }
;
        return _sql;
    }
    /**
     * Parses the text as a double, so non-numeric input throws NumberFormatException. Values above
     * 0.0031308 take the power curve with exponent 0.4166666 (about 1/2.4). Values at or below it
     * take the linear segment. For example, 0.5 gives 1.055*0.5^0.4167-0.055 ≈ 0.735, and 0.002
     * gives 12.92*0.002 ≈ 0.0258.
     */
    public static float  _convrgbval(BA ba,String _value) throws Exception {
        // linear-to-sRGB gamma companding of one channel
        if ((double)(Double.parseDouble(_value))>0.0031308) { 
            // The result goes through NumberToString and back to a double before the float cast.
            // The returned value is therefore whatever that text form keeps, not the raw product.
            return (float) Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(1.055*anywheresoftware.b4a.keywords.Common.Power(Double.parseDouble(_value),0.4166666)-0.055));
        }else {
            return (float) Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(12.92*Double.parseDouble(_value)));
        }
    }
    /**
     * Deletes one row, matched on auto, from the card table chosen by Main._g_btmode and
     * Main._g_sbpn. The checks are independent ifs, so the last matching one decides the
     * statement. Mode "none" always uses [170card], and LS176 uses [176card] whatever the part
     * number.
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
        // Same mode as the LS170 check above, but part number 5622170 selects the separate
        // [5622170card] table instead of [170card]. The other models follow the same split between
        // the two part-number families.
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
        // If no mode and part number pair matched, _ssql is still the empty string when it reaches
        // here.
        _db.ExecNonQuery(_ssql);
        _db.Close();
        return "";
    }
    /**
     * Deletes the master row and then all detail rows sharing that id, using the same model and
     * part-number table choice as deleteCardDetail. Both deletes run on one open connection with
     * no transaction, so a failure in the second leaves the master already removed.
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
        _db.ExecNonQuery(_ssql);
        // Reset so the detail delete never reuses the master statement when no branch below
        // matches.
        _ssql = "";
        if (mostCurrent._main._g_btmode.equals("none")) { 
            // Detail rows are matched on id here, the master's key, whereas deleteCardDetail
            // matches a single row on auto.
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
}
