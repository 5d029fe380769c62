package hjx.colorimeter;

import anywheresoftware.b4a.BA;

/**
 * Static helpers for the history tables in colorimeter.db. They read and overwrite the shared
 * state held in mostCurrent._main.
 */
public class dm {
private static dm mostCurrent = new dm();
    /**
     * Deletes the row whose id equals _sbsn from the history table that matches the current
     * g_btmode and g_sbpn pair. The database is opened and closed within each call.
     */
    public static String _deletehistory(BA _ba,String _sbsn) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
String _sdbpath = "";
anywheresoftware.b4a.keywords.Common.LogImpl("33276801","----------------------- deleteHistory -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// The name and directory are reset on every call, so earlier values in main are always replaced
// before the file is opened.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("33276806","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33276807","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
_ssql = "";
_sdbpath = "";
_sdbpath = mostCurrent._main._g_dbpath;
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(_sdbpath,mostCurrent._main._g_dbname) == false) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,_sdbpath,mostCurrent._main._g_dbname);
};
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(_sdbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);};
_ssql = "";
// escape quotes, the id is put into an SQL string literal
_sbsn = String.valueOf(_sbsn).replace("'", "''");
// the history table depends on the device mode and part number
if (mostCurrent._main._g_btmode.equals((Object)("none"))) { 
_ssql = "Delete From [170history]  where id='"+_sbsn+"'";};
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620170")))) { 
_ssql = "Delete From [170history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620171")))) { 
_ssql = "Delete From [171history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622172")))) { 
_ssql = "Delete From [172history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622173")))) { 
_ssql = "Delete From [173history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620175")))) { 
_ssql = "Delete From [175history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622170")))) { 
_ssql = "Delete From [5622170history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622171")))) { 
_ssql = "Delete From [5622171history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623172")))) { 
_ssql = "Delete From [5623172history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623173")))) { 
_ssql = "Delete From [5623173history]  where id='"+_sbsn+"'";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622175")))) { 
_ssql = "Delete From [5622175history]  where id='"+_sbsn+"'";};
 };
// LS176 picks its table from the mode alone and ignores g_sbpn.
if (mostCurrent._main._g_btmode.equals((Object)("LS176"))) { 
_ssql = "Delete From [176history]  where id='"+_sbsn+"'";};
anywheresoftware.b4a.keywords.Common.LogImpl("33276886","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_sql1.ExecNonQuery(_ssql);
_sql1.Close();
return "";
}
    /**
     * Writes export_compare.csv in the internal directory: a BOM, then the header lines from the
     * asset template with placeholders filled, then one line per history row with its delta E and
     * QC verdict. An existing file is overwritten because append is False.
     */
    public static String _exportcomparehistorytocsv(BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
String _sdbpath = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw1 = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr1 = null;
String _sline = "";
int _z = 0;
String _sde_type = "";
String _s = "";
double _nde = 0;
String _s_bqc_pass = "";
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("34915201","----------------------- exportCompareHistoryToCSV -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("34915202","----------------------- export_compare.csv -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("34915208","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("34915209","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
_ssql = "";
_sdbpath = "";
_sdbpath = mostCurrent._main._g_dbpath;
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(_sdbpath,mostCurrent._main._g_dbname) == false) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,_sdbpath,mostCurrent._main._g_dbname);
};
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(_sdbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);};
_ssql = "";
// the history table depends on the device mode and part number
if (mostCurrent._main._g_btmode.equals((Object)("none"))) { 
_ssql = " SELECT * FROM [170history] ";};
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620170")))) { 
_ssql = " SELECT * FROM [170history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620171")))) { 
_ssql = " SELECT * FROM [171history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622172")))) { 
_ssql = " SELECT * FROM [172history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622173")))) { 
_ssql = " SELECT * FROM [173history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5620175")))) { 
_ssql = " SELECT * FROM [175history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS170"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622170")))) { 
_ssql = " SELECT * FROM [5622170history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS171"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622171")))) { 
_ssql = " SELECT * FROM [5622171history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS172B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623172")))) { 
_ssql = " SELECT * FROM [5623172history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS173B"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5623173")))) { 
_ssql = " SELECT * FROM [5623173history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS175"))) { 
if ((mostCurrent._main._g_sbpn.equals((Object)("5622175")))) { 
_ssql = " SELECT * FROM [5622175history] ";};
 };
if (mostCurrent._main._g_btmode.equals((Object)("LS176"))) { 
_ssql = " SELECT * FROM [176history] ";};
anywheresoftware.b4a.keywords.Common.LogImpl("34915276","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery(_ssql));
anywheresoftware.b4a.keywords.Common.LogImpl("34915281","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
_tw1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tw1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"export_compare.csv",anywheresoftware.b4a.keywords.Common.False).getObject());
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// UTF-8 byte order mark
_tw1.Write(_bc.StringFromBytes(_bc.HexToBytes("EFBBBF"),"UTF8"));
// copy the header template from the assets; its first line is only logged
_tr1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"export_compare.csv").getObject());
_sline = "";
_sline = _tr1.ReadLine();
// The inner loop runs exactly once (z from 0 to 0). It logs the current line and reads the next
// one. As a result, every template line after the first is written, and every line is logged.
while (_sline!= null) {
{
final int step14 = 1;
final int limit14 = (int) (0);
for (_z = (int) (0); (step14 > 0 && _z <= limit14) || (step14 < 0 && _z >= limit14); _z = ((int)(0 + _z + step14)) ) {
anywheresoftware.b4a.keywords.Common.LogImpl("34915298",_sline,0);
_sline = _tr1.ReadLine();
 };
 };
// Leaves the loop at the end of the template. An empty or one-line template produces no header
// lines.
if (_sline== null) { 
if (true) break;};
_sde_type = "";
// Later true flags overwrite earlier ones, so the highest-numbered true flag names the delta E
// type. If none is true, "deltaVal" is replaced with nothing.
if (mostCurrent._main._g_type_val1.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE*ab";};
if (mostCurrent._main._g_type_val2.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE*uv";};
if (mostCurrent._main._g_type_val3.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE 94";};
if (mostCurrent._main._g_type_val4.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE cmc(2:1)";};
if (mostCurrent._main._g_type_val5.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE cmc(1:1)";};
if (mostCurrent._main._g_type_val6.equals((Object)(BA.ObjectToString(true)))) { 
_sde_type = "ΔE 00";};
anywheresoftware.b4a.keywords.Common.LogImpl("34915310","Main.g_Type_Val1:"+mostCurrent._main._g_type_val1,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915311","Main.g_Type_Val2:"+mostCurrent._main._g_type_val2,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915312","Main.g_Type_Val3:"+mostCurrent._main._g_type_val3,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915313","Main.g_Type_Val4:"+mostCurrent._main._g_type_val4,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915314","Main.g_Type_Val5:"+mostCurrent._main._g_type_val5,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915315","Main.g_Type_Val6:"+mostCurrent._main._g_type_val6,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("34915316","s:"+_sde_type,anywheresoftware.b4a.keywords.Common.Colors.Red);
_sline = _sline.replace("deltaVal",_sde_type);
_s = "";
// The tolerance is shown in brackets, so g_qc_val2 = "1.5" gives "[1.5]" in place of "holdVal".
_s = "["+mostCurrent._main._g_qc_val2+"]";
anywheresoftware.b4a.keywords.Common.LogImpl("34915321","s:"+_s,0);
_sline = _sline.replace("holdVal",_s);
_tw1.WriteLine(_sline);
 }
;
_tr1.Close();
_i = 0;
{
final int step75 = 1;
// An empty table gives limit -1, so the loop body never runs and the file holds only the BOM and
// header.
final int limit75 = (int) (_cr1.getRowCount()-1);
for (_i = (int) (0); (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75)) ) {
_cr1.setPosition(_i);
// These main fields are filled before _calestandstampdeltaeval is called. After the export they
// keep the last row's values.
mostCurrent._main._g_colorstand_lab_l = _cr1.GetString("g_colorStand_LAB_L");
mostCurrent._main._g_colorstand_lab_a = _cr1.GetString("g_colorStand_LAB_A");
mostCurrent._main._g_colorstand_lab_b = _cr1.GetString("g_colorStand_LAB_B");
mostCurrent._main._g_colorstamp_lab_l = _cr1.GetString("g_colorStamp_LAB_L");
mostCurrent._main._g_colorstamp_lab_a = _cr1.GetString("g_colorStamp_LAB_A");
mostCurrent._main._g_colorstamp_lab_b = _cr1.GetString("g_colorStamp_LAB_B");
mostCurrent._main._g_colorstand_rgb_r = _cr1.GetString("g_colorStand_RGB_R");
mostCurrent._main._g_colorstand_rgb_g = _cr1.GetString("g_colorStand_RGB_G");
mostCurrent._main._g_colorstand_rgb_b = _cr1.GetString("g_colorStand_RGB_B");
mostCurrent._main._g_colorstamp_rgb_r = _cr1.GetString("g_colorStamp_RGB_R");
mostCurrent._main._g_colorstamp_rgb_g = _cr1.GetString("g_colorStamp_RGB_G");
mostCurrent._main._g_colorstamp_rgb_b = _cr1.GetString("g_colorStamp_RGB_B");
mostCurrent._main._g_colorstand_luv_l = _cr1.GetString("g_colorStand_Luv_L");
mostCurrent._main._g_colorstand_luv_u = _cr1.GetString("g_colorStand_Luv_U");
mostCurrent._main._g_colorstand_luv_v = _cr1.GetString("g_colorStand_Luv_V");
mostCurrent._main._g_colorstamp_luv_l = _cr1.GetString("g_colorStamp_Luv_L");
mostCurrent._main._g_colorstamp_luv_u = _cr1.GetString("g_colorStamp_Luv_U");
mostCurrent._main._g_colorstamp_luv_v = _cr1.GetString("g_colorStamp_Luv_V");
// The returned string must parse as a number, or parseDouble throws and the file is left unclosed.
_nde = (double)(Double.parseDouble(_calestandstampdeltaeval(_ba)));
// Rounds to two decimals: 1.2345 becomes 1.23. The PASS/NG test uses this rounded value.
_nde = anywheresoftware.b4a.keywords.Common.Round2(_nde,(int) (2));
_sde_type = BA.NumberToString(_nde);
_s_bqc_pass = "";
// QC check against the tolerance in g_qc_val2
if (mostCurrent._main._g_qc_val1.equals((Object)(BA.ObjectToString(true)))) { 
// A value equal to the tolerance passes. With a tolerance of 1.5, a value of 1.50 gives PASS and
// 1.51 gives NG. g_qc_val2 must parse as a number whenever QC is on.
if (Double.parseDouble(_sde_type)>Double.parseDouble(mostCurrent._main._g_qc_val2)) { 
_s_bqc_pass = "NG";};
if (Double.parseDouble(_sde_type)<=Double.parseDouble(mostCurrent._main._g_qc_val2)) { 
_s_bqc_pass = "PASS";};
 }else {
// With QC off, both the delta E column and the verdict column are left blank.
_sde_type = "";
_s_bqc_pass = "";
 };
// The row number starts at 1. Date and time go into a single column separated by a space.
_sline = BA.NumberToString(_i+1)+",";
_sline = _sline+_cr1.GetString("dtdate")+" "+_cr1.GetString("dttime")+",";
// The serial column comes from g_sbsn, not from the row, so every line carries the same value.
_sline = _sline+mostCurrent._main._g_sbsn+",";
// Values are joined with commas and not quoted. The column order here must match the header
// template: standard LAB and RGB, sample LAB and RGB, delta E, verdict. Luv values are read but
// not written.
_sline = _sline+mostCurrent._main._g_colorstand_lab_l+",";
_sline = _sline+mostCurrent._main._g_colorstand_lab_a+",";
_sline = _sline+mostCurrent._main._g_colorstand_lab_b+",";
_sline = _sline+mostCurrent._main._g_colorstand_rgb_r+",";
_sline = _sline+mostCurrent._main._g_colorstand_rgb_g+",";
_sline = _sline+mostCurrent._main._g_colorstand_rgb_b+",";
_sline = _sline+mostCurrent._main._g_colorstamp_lab_l+",";
_sline = _sline+mostCurrent._main._g_colorstamp_lab_a+",";
_sline = _sline+mostCurrent._main._g_colorstamp_lab_b+",";
_sline = _sline+mostCurrent._main._g_colorstamp_rgb_r+",";
_sline = _sline+mostCurrent._main._g_colorstamp_rgb_g+",";
_sline = _sline+mostCurrent._main._g_colorstamp_rgb_b+",";
_sline = _sline+_sde_type+",";
_sline = _sline+_s_bqc_pass;
_tw1.WriteLine(_sline);
 }
};
_tw1.Close();
return "";
}
}
