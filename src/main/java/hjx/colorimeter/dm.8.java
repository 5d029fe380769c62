package hjx.colorimeter;

public class dm {
private static dm mostCurrent = new dm();

/**
 * Returns True when at least one row in the card table for the current device has colorName equal
 * to _colorname. Several matching rows still give True. The table is chosen from Main.g_btmode and
 * Main.g_sbpn.
 */
public static boolean  _getexistcolornamecard(anywheresoftware.b4a.BA _ba,String _colorname) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("33080193","----------------------- getExistColornameMst -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// These writes change the shared Main fields on every call. Any other code that reads g_dbname or
// g_dbpath afterwards sees these values.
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
// A new SQL object is made on every call, so this check always passes. The True argument lets the
// database file be created if it is still absent.
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("33080212","Main.g_btmode:"+mostCurrent._main._g_btmode,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33080213","Main.g_sbPn:"+mostCurrent._main._g_sbpn,0);
// Each check below overwrites _ssql. Only one should match, because each model is paired with a
// distinct part number. "none" and LS176 match whatever the part number is.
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
// LS176 ignores g_sbpn, so any part number selects [176card].
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = " SELECT * FROM [176card]  where colorName=?";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("33080280","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// colorName is passed as a bound parameter, so quotes or brackets in the name do not change the
// query text.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2(_ssql, new String[]{_colorname}));
anywheresoftware.b4a.keywords.Common.LogImpl("33080285","cr1.RowCount:"+anywheresoftware.b4a.BA.NumberToString(_cr1.getRowCount()),0);
// Both branches close the cursor before the connection. A fresh connection is opened again on the
// next call.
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
 * Works like _getexistcolornamecard, but checks folderName in the matching cardMst table. Returns
 * True when at least one row matches.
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
// The selection rules match those in _getexistcolornamecard. A new model must be added to both
// methods, or the card and folder lookups will use different tables.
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
 * substring(4,8) throws unless the padded string has at least 8 characters. Values above FF give a
 * longer binary string, and then these slices no longer line up with a byte. For an 8-character
 * result, "A5" gives 10100101 and this method returns "0101".
 */
public static String  _hextobinhigh(anywheresoftware.b4a.BA _ba,String _hexstr) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31441793","------------- hexTobinHigh -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Lower four bits of the 8-bit binary form
return _fillzore(_ba,anywheresoftware.b4a.keywords.Common.Bit.ToBinaryString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexstr,16)),8).substring(4,8);
}
/**
 * For the same "A5" input, which gives 10100101, this method returns "1010". The method name and
 * the half it returns are reversed relative to _hextobinhigh.
 */
public static String  _hextobinlow(anywheresoftware.b4a.BA _ba,String _hexstr) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31376257","------------- hexTobinLow -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Upper four bits of the 8-bit binary form
return _fillzore(_ba,anywheresoftware.b4a.keywords.Common.Bit.ToBinaryString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexstr,16)),8).substring(0,4);
}
/**
 * Reads the hex text as a 16-bit two's-complement number and divides it by 100. Inputs are
 * expected to be at most four hex digits.
 */
public static String  _hextoshortint(anywheresoftware.b4a.BA _ba,String _hexstr) throws Exception{
int _iii = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("31310721","------------- HexToShortint -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_iii = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexstr,16);
// Interpret as a signed 16-bit value, scaled by 1/100
if (_iii>32767) { 
// The double cast keeps the fraction. Without it, 125 / 100 would give 1 instead of 1.25.
return anywheresoftware.b4a.BA.NumberToString((_iii-65536)/(double)100);
 }else {
return anywheresoftware.b4a.BA.NumberToString(_iii/(double)100);
 }
}
}
