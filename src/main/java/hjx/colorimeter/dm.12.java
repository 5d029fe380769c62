package hjx.colorimeter;

import anywheresoftware.b4a.BA;

public class dm {
private static dm mostCurrent = new dm();
public static String  _loadscanfromdb(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sqlthemerecv = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("32555905","----------------------- loadScanfromdb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// This method and resetColornameMstCheck both overwrite Main.g_dbname and g_dbpath as a side
// effect, so any caller relying on other values will see them replaced.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("32555910","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32555911","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sqlthemerecv = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database into internal storage on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
// The copy runs only when the file is absent. A database already in internal storage is never
// refreshed from the assets, so a changed schema in the bundled file has no effect on devices that
// already have a copy.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
// The SQL object was created just above, so this check always passes and Initialize always runs.
// The True argument allows the file to be created.
if (_sqlthemerecv.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sqlthemerecv.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqlthemerecv.ExecQuery("select * from scan ")));
anywheresoftware.b4a.keywords.Common.LogImpl("32555926","cr1:"+BA.ObjectToString(_cr1.IsInitialized()),0);
{
final int step33 = 1;
final int limit33 = (int) (_cr1.getRowCount()-1);
// Every row overwrites the same Main globals, so only the last row of scan remains afterwards.
// With an empty table the loop does not run, and the globals keep their previous values.
for (_i = (int) (0); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))) {
_cr1.setPosition(_i);
mostCurrent._main._g_sblab_l = _cr1.GetString("g_sbLab_l");
mostCurrent._main._g_sblab_a = _cr1.GetString("g_sbLab_a");
mostCurrent._main._g_sblab_b = _cr1.GetString("g_sbLab_b");
mostCurrent._main._g_sbluv_l = _cr1.GetString("g_sbLuv_l");
mostCurrent._main._g_sbluv_u = _cr1.GetString("g_sbLuv_u");
mostCurrent._main._g_sbluv_v = _cr1.GetString("g_sbLuv_v");
mostCurrent._main._g_sblch_l = _cr1.GetString("g_sbLch_l");
mostCurrent._main._g_sblch_c = _cr1.GetString("g_sbLch_c");
mostCurrent._main._g_sblch_h = _cr1.GetString("g_sbLch_h");
mostCurrent._main._g_sbyxy_y1 = _cr1.GetString("g_sbYxy_y1");
mostCurrent._main._g_sbyxy_x = _cr1.GetString("g_sbYxy_x");
mostCurrent._main._g_sbyxy_y2 = _cr1.GetString("g_sbYxy_y2");
mostCurrent._main._g_sbcmyk_c = _cr1.GetString("g_sbCMYK_c");
mostCurrent._main._g_sbcmyk_m = _cr1.GetString("g_sbCMYK_m");
mostCurrent._main._g_sbcmyk_y = _cr1.GetString("g_sbCMYK_y");
mostCurrent._main._g_sbcmyk_k = _cr1.GetString("g_sbCMYK_k");
mostCurrent._main._g_sbrgb_r = _cr1.GetString("g_sbRGB_r");
mostCurrent._main._g_sbrgb_g = _cr1.GetString("g_sbRGB_g");
mostCurrent._main._g_sbrgb_b = _cr1.GetString("g_sbRGB_b");
anywheresoftware.b4a.keywords.Common.LogImpl("32555954","Main.g_sbRGB_r:"+mostCurrent._main._g_sbrgb_r,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32555955","Main.g_sbRGB_g:"+mostCurrent._main._g_sbrgb_g,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32555956","Main.g_sbRGB_b:"+mostCurrent._main._g_sbrgb_b,0);
 }
};
// If anything inside the loop throws, for example a column missing from scan, execution never
// reaches these Close calls.
_cr1.Close();
_sqlthemerecv.Close();
return "";
}
public static float  _parsehextofloats(anywheresoftware.b4a.BA _ba,String _data) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _floats_bytes = null;
float[] _floats_data = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// Only the first float is returned. The input must hold at least 4 bytes of hex, or indexing [0]
// throws. The byte order is whatever ByteConverter is set to by default, and it is not changed
// here.
_floats_bytes = _bc.HexToBytes(_data);
_floats_data = _bc.FloatsFromBytes(_floats_bytes);
return _floats_data[(int) (0)];
}
/**
 * This copies all nineteen colour fields from person1 into the g_tmp* globals, field for field.
 * The sb and tmp names correspond one to one, so adding a colour component means updating both
 * this method and loadScanfromdb.
 */
public static String  _personcolortotmpcolor(anywheresoftware.b4a.BA _ba,_person _person1) throws Exception{
mostCurrent._main._g_tmplab_l = _person1.g_sbLab_l;
mostCurrent._main._g_tmplab_a = _person1.g_sbLab_a;
mostCurrent._main._g_tmplab_b = _person1.g_sbLab_b;
mostCurrent._main._g_tmpluv_l = _person1.g_sbLuv_l;
mostCurrent._main._g_tmpluv_u = _person1.g_sbLuv_u;
mostCurrent._main._g_tmpluv_v = _person1.g_sbLuv_v;
mostCurrent._main._g_tmplch_l = _person1.g_sbLch_l;
mostCurrent._main._g_tmplch_c = _person1.g_sbLch_c;
mostCurrent._main._g_tmplch_h = _person1.g_sbLch_h;
mostCurrent._main._g_tmpyxy_y1 = _person1.g_sbYxy_y1;
mostCurrent._main._g_tmpyxy_x = _person1.g_sbYxy_x;
mostCurrent._main._g_tmpyxy_y2 = _person1.g_sbYxy_y2;
mostCurrent._main._g_tmpcmyk_c = _person1.g_sbCMYK_c;
mostCurrent._main._g_tmpcmyk_m = _person1.g_sbCMYK_m;
mostCurrent._main._g_tmpcmyk_y = _person1.g_sbCMYK_y;
mostCurrent._main._g_tmpcmyk_k = _person1.g_sbCMYK_k;
mostCurrent._main._g_tmprgb_r = _person1.g_sbRGB_r;
mostCurrent._main._g_tmprgb_g = _person1.g_sbRGB_g;
mostCurrent._main._g_tmprgb_b = _person1.g_sbRGB_b;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _resetcolornamemstcheck(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
anywheresoftware.b4a.keywords.Common.LogImpl("33211265","----------------------- resetColornameMstCheck -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("33211270","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33211271","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql = new anywheresoftware.b4a.sql.SQL();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// Per device model and part number: clear all checks in its card table, then check the given row
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) { 
_sql.ExecNonQuery("update [170cardMst] set checked='false'");
_ssql = "update [170cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211301","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// The id is passed as a bound parameter. Only the table name is fixed in the SQL text, and it is
// chosen by the branch.
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) { 
_sql.ExecNonQuery("update [171cardMst] set checked='false'");
_ssql = "update [171cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211313","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) { 
_sql.ExecNonQuery("update [172cardMst] set checked='false'");
_ssql = "update [172cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211325","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) { 
_sql.ExecNonQuery("update [173cardMst] set checked='false'");
_ssql = "update [173cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211337","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) { 
_sql.ExecNonQuery("update [175cardMst] set checked='false'");
_ssql = "update [175cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211349","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) { 
_sql.ExecNonQuery("update [5622170cardMst] set checked='false'");
_ssql = "update [5622170cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211363","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) { 
_sql.ExecNonQuery("update [5622171cardMst] set checked='false'");
_ssql = "update [5622171cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211375","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) { 
_sql.ExecNonQuery("update [5623172cardMst] set checked='false'");
_ssql = "update [5623172cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211387","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) { 
_sql.ExecNonQuery("update [5623173cardMst] set checked='false'");
_ssql = "update [5623173cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211399","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) { 
_sql.ExecNonQuery("update [5622175cardMst] set checked='false'");
_ssql = "update [5622175cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211411","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_sql.ExecNonQuery("update [176cardMst] set checked='false'");
_ssql = "update [176cardMst] set ";
_ssql = _ssql+" checked='true'";
_ssql = _ssql+" where id=?";
anywheresoftware.b4a.keywords.Common.LogImpl("33211425","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 };
// The database is closed on normal return only; an exception from any update skips this call.
_sql.Close();
return "";
}
// Inverse of the Lab companding function
public static float  _revdatarevise(anywheresoftware.b4a.BA _ba,float _f) throws Exception{
float _datarevise = 0f;
// The thresholds 0.2068966 and 0.137931 are close to 6/29 and 4/29. Above the first, the cube
// undoes the cube-root branch. Example: f=0.5 gives 0.125.
if ((_f>0.2068966)) { 
_datarevise = (float) (anywheresoftware.b4a.keywords.Common.Power(_f,3));
 }else if((_f>0.137931)) { 
// This linear branch undoes f = 7.787037*t + 0.137931. Example: f=0.17 gives
// (0.17-0.137931)/7.787037 ≈ 0.00412.
_datarevise = (float) ((_f-0.137931)/7.787037);
 }else {
// Inputs at or below 0.137931, including negatives, are clamped to 0 and are not extended
// linearly.
_datarevise = (float) (0);
 };
return _datarevise;
}
// Reverses the order of the two-character groups of a 4-, 6- or 8-character string
public static String  _reversestr(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String _sval = "";
// Any other length, including empty, leaves sVal as "" and returns it. Odd or longer inputs are
// never partly reversed. Example: "A1B2C3" becomes "C3B2A1".
if (_str.length()==4) { 
_sval = _str.substring((int) (2),(int) (4))+_str.substring((int) (0),(int) (2));};
if (_str.length()==6) { 
_sval = _str.substring((int) (4),(int) (6))+_str.substring((int) (2),(int) (4))+_str.substring((int) (0),(int) (2));};
if (_str.length()==8) { 
_sval = _str.substring((int) (6),(int) (8))+_str.substring((int) (4),(int) (6))+_str.substring((int) (2),(int) (4))+_str.substring((int) (0),(int) (2));};
return _sval;
}
public static String  _rgbtocmyk(anywheresoftware.b4a.BA _ba,String _r,String _g,String _b) throws Exception{
int _max = 0;
int _tmpc = 0;
int _tmpm = 0;
int _tmpy = 0;
int _tmpk = 0;
// Max throws away the fractions: each channel is parsed as a double, the larger of r and g is cast
// to int before the third comparison, and the result is cast to int again. Values such as "200.7"
// are therefore truncated before the percentages are taken.
_max = (int) (anywheresoftware.b4a.keywords.Common.Max((int) (anywheresoftware.b4a.keywords.Common.Max((double)(Double.parseDouble(_r)),(double)(Double.parseDouble(_g)))),(double)(Double.parseDouble(_b))));
// This test compares strings, so only the literal text produced by BA.NumberToString(0) counts as
// black. "0.0" or "00" fall through to the division below, and with a max of 0 the int casts of
// NaN give 0 for C, M and Y.
if ((_r.equals(BA.NumberToString(0)) && _g.equals(BA.NumberToString(0)) && _b.equals(BA.NumberToString(0)))) { 
mostCurrent._main._g_tmpcmyk_c = BA.NumberToString(0);
mostCurrent._main._g_tmpcmyk_m = BA.NumberToString(0);
mostCurrent._main._g_tmpcmyk_y = BA.NumberToString(0);
mostCurrent._main._g_tmpcmyk_k = BA.NumberToString(100);
anywheresoftware.b4a.keywords.Common.LogImpl("3589836","Main.g_tmpCMYK_c:"+mostCurrent._main._g_tmpcmyk_c,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589837","Main.g_tmpCMYK_m:"+mostCurrent._main._g_tmpcmyk_m,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589838","Main.g_tmpCMYK_y:"+mostCurrent._main._g_tmpcmyk_y,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589839","Main.g_tmpCMYK_k:"+mostCurrent._main._g_tmpcmyk_k,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else {
// Example: r=255, g=128, b=0 gives max 255, so C=0, M=(255-128)/255*100=49.8, cast to 49, Y=100,
// and K=0. The int casts truncate, so percentages are never rounded up.
_tmpc = (int) (100*((_max-(double)(Double.parseDouble(_r)))/(double)_max));
_tmpm = (int) (100*((_max-(double)(Double.parseDouble(_g)))/(double)_max));
_tmpy = (int) (100*((_max-(double)(Double.parseDouble(_b)))/(double)_max));
// K depends only on the brightest channel and assumes channels run 0..255. A max above 255 yields
// a negative K.
_tmpk = (int) (100*((255-_max)/(double)255));
mostCurrent._main._g_tmpcmyk_c = BA.NumberToString(_tmpc);
mostCurrent._main._g_tmpcmyk_m = BA.NumberToString(_tmpm);
mostCurrent._main._g_tmpcmyk_y = BA.NumberToString(_tmpy);
mostCurrent._main._g_tmpcmyk_k = BA.NumberToString(_tmpk);
anywheresoftware.b4a.keywords.Common.LogImpl("3589855","Main.g_tmpCMYK_c:"+mostCurrent._main._g_tmpcmyk_c,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589856","Main.g_tmpCMYK_m:"+mostCurrent._main._g_tmpcmyk_m,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589857","Main.g_tmpCMYK_y:"+mostCurrent._main._g_tmpcmyk_y,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3589858","Main.g_tmpCMYK_k:"+mostCurrent._main._g_tmpcmyk_k,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
return "";
}
// Cuts sVal after the given number of decimals; no rounding is done
public static String  _round3(anywheresoftware.b4a.BA _ba,String _sval,int _idecimalcount) throws Exception{
int _idot = 0;
// Only the first "." is used. A string without a dot is returned as is, even if it is in exponent
// form.
_idot = _sval.indexOf(".");
if (_idot==-1) { 
return _sval;};
// The length check keeps substring in range when the string has fewer decimals than requested.
// Example: ("1.23456", 3) gives "1.234", while ("1.2", 3) is returned unchanged. A decimal count
// of 0 keeps the trailing dot, as in "1.".
if (_sval.length()>=_idot+_idecimalcount+1) { 
_sval = _sval.substring((int) (0),_idot+_idecimalcount+1);
 };
return _sval;
}
}
