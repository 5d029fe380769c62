package hjx.colorimeter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

public class dm {
private static dm mostCurrent = new dm();

 // Copies the bundled CSV to internal storage and appends the current measurement as a new row
 public static String _exporttestcolortocsv(BA ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _l = "";
String _sdate = "";
String _scolor = "";
Common.LogImpl("35111809","----------------------- exportTestColorToCSV -----------------------",Colors.Green);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Append is false, so each call rewrites the file from scratch. It ends up holding the copied
// asset lines plus this single new row, not a growing history.
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",false).getObject()));
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import_mycolor.csv").getObject()));
// The first line read is only logged. Each pass writes the line after it, so only lines after the
// first reach the output file.
_l = _tr.ReadLine();
while (_l!= null) {
Common.LogImpl("35111821",_l,0);
_l = _tr.ReadLine();
if (_l!= null) {
_tw.WriteLine(_l);
 };
 }
;
_tr.Close();
// These formats change the app-wide DateTime settings. They must be set before Date and Time are
// called below, e.g. "2024-01-31" and "14:05:09".
Common.DateTime.setDateFormat("yyyy-MM-dd");
Common.DateTime.setTimeFormat("HH:mm:ss");
// The checks run in order and a later match overwrites an earlier one. If no mode and part-number
// pair matches, the color column stays empty. Plain part numbers write the mode name; the
// 5622/5623 variants write the part number itself.
if ((mostCurrent._main._g_btmode /*String*/ ).equals("none")) { 
_scolor = mostCurrent._main._g_btmode /*String*/ ;
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620170")) { 
_scolor = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620171")) { 
_scolor = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622172")) { 
_scolor = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622173")) { 
_scolor = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620175")) { 
_scolor = mostCurrent._main._g_btmode /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622170")) { 
_scolor = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622171")) { 
_scolor = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623172")) { 
_scolor = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623173")) { 
_scolor = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622175")) { 
_scolor = mostCurrent._main._g_sbpn /*String*/ ;
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS176")) { 
_scolor = "LS176B";
 };
// The column order is fixed as date, time, device, color name, then Lab, Luv, LCh, Yxy, CMYK and
// RGB. The values are joined with bare commas and no quoting, so a comma inside any value shifts
// the later columns.
_sdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+",";
_sdate = _sdate+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+",";
_sdate = _sdate+_scolor+",";
_sdate = _sdate+mostCurrent._main._g_colorname /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sblab_l /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sblab_a /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sblab_b /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbluv_l /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbluv_u /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbluv_v /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sblch_l /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sblch_c /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sblch_h /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbyxy_y1 /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbyxy_x /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbyxy_y2 /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbcmyk_c /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbcmyk_m /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbcmyk_y /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbcmyk_k /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbrgb_r /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbrgb_g /*String*/ +",";
_sdate = _sdate+mostCurrent._main._g_sbrgb_b /*String*/ ;
_tw.WriteLine(_sdate);
_tw.Close();
return "";
}
// Appends ".0" when there is no decimal point, otherwise rounds to ndata decimals
public static String  _fillfloat(BA ba,String _f,int _ndata) throws Exception{
int _i = 0;
String _rs = "";
String _tmp = "";
// Example: "5" becomes "5.0", and "3.14159" with ndata 2 becomes 3.14 after rounding. Values that
// are not numeric throw in parseDouble.
_i = _f.indexOf(".");
if (_i==-1) { 
_tmp = _f+".0";
_rs = _tmp;
 }else if(_i!=-1) { 
_rs = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_f),_ndata));
 }else {
_rs = _f;
 };
return _rs;
}
// Left-pads s with zeros to eight characters and keeps the last ndata of them
public static String  _fillzore(BA ba,String _s,int _ndata) throws Exception{
String _tmp = "";
_tmp = "00000000";
Common.LogImpl("31835011","tmp.Length:"+BA.NumberToString(_tmp.length()),0);
Common.LogImpl("31835012","s.Length:"+BA.NumberToString(_s.length()),0);
// This throws if s is longer than eight characters, because the start index goes negative.
_tmp = _tmp.substring((int) (0),(int) (_tmp.length()-_s.length()))+_s;
// Example: s "A" with ndata 2 gives "0000000A" and then "0A". With ndata 2, a hex byte such as
// "FF" stays "FF".
_tmp = _tmp.substring((int) (8-_ndata),(int) (8));
return _tmp;
}
// Builds up to three display lines from the enabled color formats
public static anywheresoftware.b4a.objects.collections.List  _getcolorval(BA ba) throws Exception{
int _cnt = 0;
anywheresoftware.b4a.objects.collections.List _lst;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_lst.Set((int) (0),(Object)(""));
// Slot 0 is filled only by Lab. Each later enabled format raises the count and takes slot 1 at
// count 2 or slot 2 at count 3. If Lab is off, the first enabled format reaches count 1 and is not
// shown. Formats past the third are dropped.
if ((mostCurrent._main._g_colordisplay_val1 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_lst.Set((int) (0),(Object)("Lab:  "+mostCurrent._main._g_tmplab_l /*String*/ +",  "+mostCurrent._main._g_tmplab_a /*String*/ +",  "+mostCurrent._main._g_tmplab_b /*String*/ ));
_lst.Set((int) (1),(Object)(""));
_lst.Set((int) (2),(Object)(""));
_cnt = (int) (1);
 };
if ((mostCurrent._main._g_colordisplay_val2 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("Luv:  "+mostCurrent._main._g_tmpluv_l /*String*/ +",  "+mostCurrent._main._g_tmpluv_u /*String*/ +",  "+mostCurrent._main._g_tmpluv_v /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("Luv:  "+mostCurrent._main._g_tmpluv_l /*String*/ +",  "+mostCurrent._main._g_tmpluv_u /*String*/ +",  "+mostCurrent._main._g_tmpluv_v /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val3 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("LCh:  "+mostCurrent._main._g_tmplch_l /*String*/ +",  "+mostCurrent._main._g_tmplch_c /*String*/ +",  "+mostCurrent._main._g_tmplch_h /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("LCh:  "+mostCurrent._main._g_tmplch_l /*String*/ +",  "+mostCurrent._main._g_tmplch_c /*String*/ +",  "+mostCurrent._main._g_tmplch_h /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val4 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("Yxy:  "+mostCurrent._main._g_tmpyxy_y1 /*String*/ +",  "+mostCurrent._main._g_tmpyxy_x /*String*/ +",  "+mostCurrent._main._g_tmpyxy_y2 /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("Yxy:  "+mostCurrent._main._g_tmpyxy_y1 /*String*/ +",  "+mostCurrent._main._g_tmpyxy_x /*String*/ +",  "+mostCurrent._main._g_tmpyxy_y2 /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val5 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("CMYK:  "+mostCurrent._main._g_tmpcmyk_c /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_m /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_y /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_k /*String*/ +"%"));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("CMYK:  "+mostCurrent._main._g_tmpcmyk_c /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_m /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_y /*String*/ +"%,  "+mostCurrent._main._g_tmpcmyk_k /*String*/ +"%"));
 };
 };
if ((mostCurrent._main._g_colordisplay_val6 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
if (_cnt==2) { 
_lst.Set((int) (1),(Object)("RGB:  "+mostCurrent._main._g_tmprgb_r /*String*/ +",  "+mostCurrent._main._g_tmprgb_g /*String*/ +",  "+mostCurrent._main._g_tmprgb_b /*String*/ ));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("RGB:  "+mostCurrent._main._g_tmprgb_r /*String*/ +",  "+mostCurrent._main._g_tmprgb_g /*String*/ +",  "+mostCurrent._main._g_tmprgb_b /*String*/ ));
 };
 };
if ((mostCurrent._main._g_colordisplay_val7 /*String*/ ).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_cnt = (int) (_cnt+1);
Common.LogImpl("33670090","Main.g_tmpRGB_r:"+mostCurrent._main._g_tmprgb_r /*String*/ ,Colors.Yellow);
if (_cnt==2) { 
// Each RGB string is parsed as a double and truncated to int before hex conversion. The value is
// then padded to two digits, e.g. 10 becomes "0A".
_lst.Set((int) (1),(Object)("HEX:  #"+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_r /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_g /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_b /*String*/ ))).toUpperCase(),(int) (2))));
 };
if (_cnt==3) { 
_lst.Set((int) (2),(Object)("HEX:  #"+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_r /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_g /*String*/ ))).toUpperCase(),(int) (2))+_fillzore(ba,anywheresoftware.b4a.keywords.Common.Bit.ToHexString((int) (Double.parseDouble(mostCurrent._main._g_tmprgb_b /*String*/ ))).toUpperCase(),(int) (2))));
 };
 };
Common.LogImpl("33670100","lst:"+BA.ObjectToString(_lst),Colors.Magenta);
return _lst;
}
// Counts the active color cards of the table that matches the connected device
public static int  _getcountcolornamemst(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
_sql = new anywheresoftware.b4a.sql.SQL();
Common.LogImpl("33145729","----------------------- getcountColornameMst -----------------------",Colors.Green);
mostCurrent._main._g_dbname /*String*/ ="colorimeter.db";
mostCurrent._main._g_dbpath /*String*/ =anywheresoftware.b4a.keywords.Common.File.getDirInternal();
Common.LogImpl("33145734","Main.g_dbpath:"+mostCurrent._main._g_dbpath /*String*/ ,0);
Common.LogImpl("33145735","Main.g_dbname:"+mostCurrent._main._g_dbname /*String*/ ,0);
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname /*String*/ ,mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ );
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The true argument lets SQLite create the file if it does not exist.
_sql.Initialize(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ ,anywheresoftware.b4a.keywords.Common.True);
 };
// The table follows the same mode and part-number pairs as the CSV export, and later matches
// override earlier ones. If nothing matches, the query string stays empty.
if ((mostCurrent._main._g_btmode /*String*/ ).equals("none")) { 
_ssql = " SELECT * FROM [170cardMst] ";
_ssql = _ssql+" where flag=1";
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620170")) { 
_ssql = " SELECT * FROM [170cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620171")) { 
_ssql = " SELECT * FROM [171cardMst] ";
_ssql = _ssql+" where  flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622172")) { 
_ssql = " SELECT * FROM [172cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622173")) { 
_ssql = " SELECT * FROM [173cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5620175")) { 
_ssql = " SELECT * FROM [175cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622170")) { 
_ssql = " SELECT * FROM [5622170cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622171")) { 
_ssql = " SELECT * FROM [5622171cardMst] ";
_ssql = _ssql+" where  flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623172")) { 
_ssql = " SELECT * FROM [5623172cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5623173")) { 
_ssql = " SELECT * FROM [5623173cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn /*String*/ ).equals("5622175")) { 
_ssql = " SELECT * FROM [5622175cardMst] ";
_ssql = _ssql+" where flag=1";
 };
 };
if ((mostCurrent._main._g_btmode /*String*/ ).equals("LS176")) { 
_ssql = " SELECT * FROM [176cardMst] ";
_ssql = _ssql+" where flag=1";
 };
Common.LogImpl("33145812","sSql:"+_ssql,Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery(_ssql)));
Common.LogImpl("33145817","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
// The row count is what the caller uses as the number of cards with flag=1. The result is 0 when
// the cursor is not initialized.
if (_cr1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cr1.Close();
_sql.Close();
return (int) (0);
 }else {
_cr1.Close();
_sql.Close();
return _cr1.getRowCount();
 }
}
/**
 * Returns the language code of the default JVM locale through reflection, e.g. "en".
 */
public static String  _getdefaultlanguage(BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
// Cuts St to ndata decimals, or pads it with zeros when it has no decimal point
public static String  _getdigit(BA ba,String _st,int _ndata) throws Exception{
String _res = _st;
int _position_decimal = 0;
int _digit_need = 0;
_position_decimal = _st.indexOf(".");
// digit_need is the end index for keeping ndata decimals. Example: "3.14159" with ndata 2 has the
// point at index 1, so digit_need is 4 and the result is "3.14".
_digit_need = (int) (_position_decimal+1+_ndata);
// When the string is too short to cut, it is returned unchanged. Example: "12" with ndata 2 gives
// digit_need 1+... here -1+1+2 = 2, which is more than 1, so the result is "12". Padding below
// only happens when the length is greater than ndata.
if (_digit_need>_st.length()-1) { 
return _res;
 };
if (_ndata<0) { 
return _res;
 };
// ndata 0 drops the point and all decimals, e.g. "7.5" becomes "7".
if (_ndata==0) { 
if (_position_decimal==-1) { 
return _res;
 }else {
_res = _st.substring((int) (0),(int) (_st.indexOf(".")));
return _res;
 }
 }else if(_ndata>0) { 
if (_position_decimal==-1) { 
// Example: "123" with ndata 1 becomes "123.0".
_st = _st+".";
for (int _i = 1; _i <= _ndata; _i++) {
_st = _st+"0";
 }
return _st;
 }else {
_res = _st.substring((int) (0),_digit_need);
return _res;
 }
 }else {
_res = "";
return _res;
 }
}
}
