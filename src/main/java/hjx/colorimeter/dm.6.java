package hjx.colorimeter;

import anywheresoftware.b4a.BA;

public class dm {

	/**
	 * A single static instance gives these static methods access to Main's globals.
	 */
	private static dm mostCurrent = new dm();

/**
 * Writes the rows of the current color record, selected by Main.g_colormstid, to
 * import_mycolor.csv in the internal directory. The file starts with the template header taken
 * from the assets. Always returns an empty string.
 */
public static String  _exportmycolorhistorytocsv(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _sql1 = "";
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
// This overwrites Main's database name and path, so other code reading them afterwards sees the
// internal directory.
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
// A new SQL object is never initialized yet, so this always opens the database. The True argument
// creates the file if it is still missing.
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_sql1 = "";
// the table depends on the connected device model and part number
if (mostCurrent._main._g_btmode.equals("none")) { 
_sql1 = " SELECT * FROM [170card]  where id=?";
 };
// Each model and part number pair matches only one branch, so at most one query is chosen. This
// list must be kept in step with the origin list further down.
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_sql1 = " SELECT * FROM [170card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_sql1 = " SELECT * FROM [171card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_sql1 = " SELECT * FROM [172card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_sql1 = " SELECT * FROM [173card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_sql1 = " SELECT * FROM [175card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_sql1 = " SELECT * FROM [5622170card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_sql1 = " SELECT * FROM [5622171card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_sql1 = " SELECT * FROM [5623172card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_sql1 = " SELECT * FROM [5623173card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_sql1 = " SELECT * FROM [5622175card]  where id=?";
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_sql1 = " SELECT * FROM [176card]  where id=?";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("34980825","sSql:"+_sql1,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The history export selects every row whose id equals Main.g_colormstid, so one call can write
// many measurements.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery2(_sql1,new String[]{BA.ObjectToString(mostCurrent._main._g_colormstid)}))));
anywheresoftware.b4a.keywords.Common.LogImpl("34980830","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Append is False, so each export replaces the previous import_mycolor.csv. exportMyColorToCSV
// writes the same file, so whichever method runs last decides its content.
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",anywheresoftware.b4a.keywords.Common.False).getObject()));
_dtr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_dtr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import_mycolor.csv").getObject()));
// copy the template from the assets; its first line is only logged, not written
_str = _dtr.ReadLine();
// Every template line after the first is written, and each line, including the first, is logged. A
// template with a single line gives a file holding only data rows, and an empty template gives no
// header at all.
while(_str!= null) {
anywheresoftware.b4a.keywords.Common.LogImpl("34980842",_str,0);
_str = _dtr.ReadLine();
if (_str!= null) { 
_tw.WriteLine(_str);
 };
 }
;
// The asset reader is closed before the rows are written, because only the writer is still needed.
_dtr.Close();
_str1 = "";
_tableorigin = "";
// The origin column repeats the table choice above. Part numbers 5620xxx and 5622172/5622173 give
// the model name, such as "LS171". The 5622170, 5622171, 5622175 and 5623xxx part numbers give the
// part number itself. LS176 gives "LS176B" whatever its part number.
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
// LS176 is matched on the model alone, so every LS176 part number maps to this origin.
_tableorigin = "LS176B";
 };
// one CSV line per row
_lastrow = _cr1.getRowCount()-1;
// With no matching rows, lastrow is -1 and the loop does not run, leaving only the template lines
// in the file.
for (_i = 0; _i <= _lastrow; _i++) {
_cr1.setPosition(_i);
// Each line has 23 fields joined by commas in a fixed order: date, time, origin, name, then Lab,
// Luv, Lch and Yxy with three values each, CMYK with four, and RGB with three. Values go in as the
// cursor returns them, with no quoting. The header lines copied from the template must keep this
// same column order.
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
// Closing flushes the writer; rows written before the close may not yet be on disk.
_tw.Close();
return "";
}
/**
 * Writes the detail rows selected by Main.g_colordetailid to the same import_mycolor.csv, after
 * the template header. The date format is yyyy-MM-dd and the time format is HH:mm:ss. Always
 * returns an empty string.
 */
public static String  _exportmycolortocsv(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _sql1 = "";
String _g_sbpn = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _dtr = null;
String _str = "";
String _str1 = "";
int _i = 0;
int _lastrow = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("35046273","----------------------- exportMyColorToCSV -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// These formats are set on the shared DateTime object, so they stay in effect for the rest of the
// app after this call.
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
_g_sbpn = "";
_sql1 = "";
// the table and the origin written to the CSV depend on the device model and part number
if (mostCurrent._main._g_btmode.equals("none")) { 
_sql1 = " SELECT * FROM [170card]  where auto=?";
_g_sbpn = mostCurrent._main._g_btmode;
 };
// Each model and part number pair appears in only one branch, so at most one of these assignments
// takes effect. A new device needs both a new table name here and a matching origin value.
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_sql1 = " SELECT * FROM [170card]  where auto=?";
_g_sbpn = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_sql1 = " SELECT * FROM [171card]  where auto=?";
_g_sbpn = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_sql1 = " SELECT * FROM [172card]  where auto=?";
_g_sbpn = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_sql1 = " SELECT * FROM [173card]  where auto=?";
_g_sbpn = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_sql1 = " SELECT * FROM [175card]  where auto=?";
_g_sbpn = mostCurrent._main._g_btmode;
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_sql1 = " SELECT * FROM [5622170card]  where auto=?";
_g_sbpn = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_sql1 = " SELECT * FROM [5622171card]  where auto=?";
_g_sbpn = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_sql1 = " SELECT * FROM [5623172card]  where auto=?";
_g_sbpn = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_sql1 = " SELECT * FROM [5623173card]  where auto=?";
_g_sbpn = mostCurrent._main._g_sbpn;
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_sql1 = " SELECT * FROM [5622175card]  where auto=?";
_g_sbpn = mostCurrent._main._g_sbpn;
 };
// LS176 ignores the part number and always reads [176card], with the origin "LS176B".
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_sql1 = " SELECT * FROM [176card]  where auto=?";
_g_sbpn = "LS176B";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("35046376","sSql:"+_sql1,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// This export selects by the auto column using Main.g_colordetailid, unlike the history export,
// which selects by id.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery2(_sql1,new String[]{BA.ObjectToString(mostCurrent._main._g_colordetailid)}))));
anywheresoftware.b4a.keywords.Common.LogImpl("35046381","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Append is False, so this replaces any file left by exportMyColorHistoryToCSV or by an earlier
// call.
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",anywheresoftware.b4a.keywords.Common.False).getObject()));
_dtr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_dtr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import_mycolor.csv").getObject()));
// copy the template from the assets; its first line is only logged, not written
_str = _dtr.ReadLine();
while(_str!= null) {
anywheresoftware.b4a.keywords.Common.LogImpl("35046393",_str,0);
// The next line is read before the write so the null that ends the file is never passed to
// WriteLine.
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
// Same 23-field layout as the history export, so both files can be read by the same importer.
_str1 = _str1+_cr1.GetString("dtdate")+",";
_str1 = _str1+_cr1.GetString("dttime")+",";
_str1 = _str1+_g_sbpn+",";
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
}
