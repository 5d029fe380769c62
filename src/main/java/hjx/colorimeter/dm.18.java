package hjx.colorimeter;
import anywheresoftware.b4a.BA;

// Copies the temporary colour readings into the stored colour fields and updates the
// card, check and colour-name rows in the database.
// _main is declared elsewhere in the class.
public class dm {
	private static dm mostCurrent = new dm();
    /**
     * Record for one stored colour. Every reading is kept as text, and deltae is the only numeric
     * field.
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
		public double deltae;
        @Override
		public String toString() {
			// Formats the fields through the library's generic type printer, not by hand.
			return BA.TypeToString(this, false);
		}
		/**
		 * Sets every text field to "" rather than null, so a fresh record can be joined into
		 * strings or SQL without any null checks.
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
			
			// A fresh record starts with a deltae of zero.
			deltae = 0;
		}

		
        
	}
	
    // Copies every temporary reading (Lab, Luv, Lch, Yxy, CMYK, RGB) into the stored colour fields.
    public static String  _tmpcolortosbcolor(BA ba) throws Exception{
// Strings are immutable, so later changes to the temporary readings do not alter these stored
// values until this method runs again.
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
// Always returns "", and callers get nothing else from it.
return "";
}
// Sets the colour name of the card row with the given auto key, in the table that matches the device mode and part number.
public static String  _updatecardtodb(BA ba,String _auto,String _colorname) throws Exception{
// A new handle is opened for each call and closed before returning, so no connection is kept
// between calls.
anywheresoftware.b4a.sql.SQL _dataisland = null;
String _ssql = "";
// Double single quotes so the values stay inside their SQL string literals.
if (_auto != null) _auto = _auto.replace("'", "''");
if (_colorname != null) _colorname = _colorname.replace("'", "''");
anywheresoftware.b4a.keywords.Common.LogImpl("34128769","----------------------- updateCardtodb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// This overwrites the shared database name and path on every call, so other code reading them sees
// these values afterward.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_dataisland = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
// The handle was just created, so this check always passes and Initialize always runs.
if (_dataisland.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_dataisland.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// The blocks below are separate ifs, not else-ifs, and the last match wins. "none" and "LS176"
// match on mode alone. Every other mode also needs the exact part number, so LS170 with 5620170
// goes to [170card] but LS170 with 5622170 goes to [5622170card]. If no pair matches, the
// statement stays "".
_ssql = "";
// The mode is read with equals on the shared field, so it must not be null when this runs.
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
// Any part number is accepted for this mode.
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = "update [176card] set  colorName ='"+_colorname+"'";
_ssql = _ssql+" where auto='"+_auto+"'";
 };
// The full statement is logged with its values already in place.
anywheresoftware.b4a.keywords.Common.LogImpl("34128864","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// This updates every row whose auto matches, and it is not an error if no row matches.
_dataisland.ExecNonQuery(_ssql);
// Close is reached only if the statement did not throw, because there is no finally block.
_dataisland.Close();
return "";
}
// Sets the checked flag of the card master row with the given id, in the table that matches the device mode and part number.
public static String  _updatechecktodb(BA ba,String _id,String _checked) throws Exception{
anywheresoftware.b4a.sql.SQL _dataisland = null;
String _ssql = "";
// Double single quotes so the values stay inside their SQL string literals.
if (_id != null) _id = _id.replace("'", "''");
if (_checked != null) _checked = _checked.replace("'", "''");
anywheresoftware.b4a.keywords.Common.LogImpl("34194305","----------------------- updateChecktodb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_dataisland = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_dataisland.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_dataisland.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// The table is chosen in the same way as in _updatecardtodb, but these are the cardMst tables and
// rows are matched on id, not auto. If no mode and part number pair matches, the statement stays
// "".
_ssql = "";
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
// This updates every row whose id matches.
_dataisland.ExecNonQuery(_ssql);
_dataisland.Close();
return "";
}
// Sets the folder name of the card master row with the given id, in the table that matches the device mode and part number.
public static String  _updatecolornamemst(BA ba,String _foldername,String _id) throws Exception{
anywheresoftware.b4a.sql.SQL _dataisland = null;
String _ssql = "";
// Double single quotes so the values stay inside their SQL string literals.
if (_foldername != null) _foldername = _foldername.replace("'", "''");
if (_id != null) _id = _id.replace("'", "''");
anywheresoftware.b4a.keywords.Common.LogImpl("33473409","----------------------- updateColornameMst -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Only this method logs the resolved database location.
anywheresoftware.b4a.keywords.Common.LogImpl("33473414","Main.g_dbPath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33473415","Main.g_dbName:"+mostCurrent._main._g_dbname,0);
_dataisland = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_dataisland.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_dataisland.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// The table choice matches _updatechecktodb exactly, so the same cardMst row is addressed for the
// same mode and part number.
_ssql = "";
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
// This updates every row whose id matches, and it is not an error if no row matches.
_dataisland.ExecNonQuery(_ssql);
_dataisland.Close();
return "";
}
}
