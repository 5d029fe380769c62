package hjx.colorimeter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class dm {
	
private static dm mostCurrent = new dm();
/**
 * Reads the import file line by line and writes each row into the card table picked by its mode
 * column, updating the row with the same colorName or inserting a new one. It always returns true
 * once the whole file is read.
 */
public static boolean _importmycolortocsv(anywheresoftware.b4a.BA _ba,String _importfile,String _idx) throws Exception{
Common.LogImpl("35242881","----------------------- importMyColorToCSV -----------------------",Colors.Green);
mostCurrent._main._g_dbname /*String*/  = "colorimeter.db";
mostCurrent._main._g_dbpath /*String*/  = File.getDirInternal();
Common.LogImpl("35242888","Main.g_dbpath:"+mostCurrent._main._g_dbpath /*String*/ ,0);
Common.LogImpl("35242889","Main.g_dbname:"+mostCurrent._main._g_dbname /*String*/ ,0);
SQL _cursqlite = new SQL();
// The bundled database is copied from the assets on the first run, so the table schema exists
// before Initialize opens the file.
if (File.Exists(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ )==Common.False) { 
File.Copy(File.getDirAssets(),mostCurrent._main._g_dbname /*String*/ ,mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ );
 };
// The SQL object was just created, so this branch always runs here.
if (_cursqlite.IsInitialized()==Common.False) { 
_cursqlite.Initialize(mostCurrent._main._g_dbpath /*String*/ ,mostCurrent._main._g_dbname /*String*/ ,Common.True);
 };
Common.LogImpl("35242903","File.DirInternal:"+File.getDirRootExternal(),0);
Common.LogImpl("35242904","importfile:"+_importfile,0);
// The existence check only logs. The file is always opened from ContentDir below, whatever this
// check finds.
if (File.Exists(File.getDirRootExternal(),_importfile)==Common.True) { 
Common.LogImpl("35242906","okokokokoo",0);
 };
// These formats are process-wide DateTime settings, so they also change how other code formats
// dates and times after an import.
DateTime.setDateFormat("yyyy-MM-dd");
DateTime.setTimeFormat("HH:mm:ss");
// The stamp is taken once per import, so every row written by this call gets the same dtdate and
// dttime.
mostCurrent._main._g_importdate /*String*/  = DateTime.Date(DateTime.getNow());
mostCurrent._main._g_importime /*String*/  = DateTime.Time(DateTime.getNow());
File.TextReaderWrapper _textreader1 = new File.TextReaderWrapper();
Common.LogImpl("35242918","importfile:"+_importfile,0);
_textreader1.Initialize(File.OpenInput("ContentDir",_importfile).getObject());
// single quotes are doubled so the values stay inside the SQL string literals
if (_idx != null) { 
// A null idx is left as null, and string concatenation then writes the text null into the id
// column.
_idx = _idx.replace("'", "''");
 };
String _szline = _textreader1.ReadLine();
while (_szline!= null) {
Common.LogImpl("35242924",_szline,Colors.Yellow);
if ((_szline!= null)) { 
String _smode = "";
String _scolor = "";
String _g_sblab_l = "";
String _g_sblab_a = "";
String _g_sblab_b = "";
String _g_sbluv_l = "";
String _g_sbluv_u = "";
String _g_sbluv_v = "";
String _g_sblch_l = "";
String _g_sblch_c = "";
String _g_sblch_h = "";
String _g_sbyxy_y1 = "";
String _g_sbyxy_x = "";
String _g_sbyxy_y2 = "";
String _g_sbcmyk_c = "";
String _g_sbcmyk_m = "";
String _g_sbcmyk_y = "";
String _g_sbcmyk_k = "";
String _g_sbrgb_r = "";
String _g_sbrgb_g = "";
String _g_sbrgb_b = "";
int _index = 0;
// CSV columns: 2 = mode, 3 = color name, 4..22 = Lab, Luv, LCh, Yxy, CMYK and RGB values
regexbuilder _builder = new regexbuilder();
// Fields are split on every comma with no quote handling, so a comma inside a value shifts all
// later columns. Columns missing from a short line keep their empty-string defaults.
final String[] fields = Regex.Split(_builder._initialize(_ba.processBA == null ? _ba : _ba.processBA)._appendescaped(",")._getpattern(),_szline);
final int fieldCount = fields.length
;int fieldIndex = 0;
;
for (; fieldIndex < fieldCount;fieldIndex++){
String _db = fields[fieldIndex];
Common.LogImpl("35242941",_db,0);
// Every field has its single quotes doubled before it is assigned, so all values are already
// escaped when they are spliced into the SQL text below.
_db = _db.replace("'", "''");
if (((_index==2))) { 
_smode = _db;
 };
if (((_index==3))) { 
_scolor = _db;
 };
if (((_index==4))) { 
_g_sblab_l = _db;
 };
if (((_index==5))) { 
_g_sblab_a = _db;
 };
if (((_index==6))) { 
_g_sblab_b = _db;
 };
if (((_index==7))) { 
_g_sbluv_l = _db;
 };
if (((_index==8))) { 
_g_sbluv_u = _db;
 };
if (((_index==9))) { 
_g_sbluv_v = _db;
 };
if (((_index==10))) { 
_g_sblch_l = _db;
 };
if (((_index==11))) { 
_g_sblch_c = _db;
 };
if (((_index==12))) { 
_g_sblch_h = _db;
 };
if (((_index==13))) { 
_g_sbyxy_y1 = _db;
 };
if (((_index==14))) { 
_g_sbyxy_x = _db;
 };
if (((_index==15))) { 
_g_sbyxy_y2 = _db;
 };
if (((_index==16))) { 
_g_sbcmyk_c = _db;
 };
if (((_index==17))) { 
_g_sbcmyk_m = _db;
 };
if (((_index==18))) { 
_g_sbcmyk_y = _db;
 };
if (((_index==19))) { 
_g_sbcmyk_k = _db;
 };
if (((_index==20))) { 
_g_sbrgb_r = _db;
 };
if (((_index==21))) { 
_g_sbrgb_g = _db;
 };
if (((_index==22))) { 
_g_sbrgb_b = _db;
 };
_index = _index+1;
 }
;
Common.LogImpl("35242978","sMode:"+_smode,Colors.Red);
Common.LogImpl("35242979","Main.g_sbPn:"+mostCurrent._main._g_sbpn /*String*/ ,Colors.Red);
String _ssql = "";
// Only these mode values pick a table. Each one maps to exactly one card table, and the same
// mapping is repeated for the SELECT, UPDATE and INSERT texts.
if ((_smode.equals("LS170") || _smode.equals("LS171") || _smode.equals("LS172B") || _smode.equals("LS173B") || _smode.equals("LS175") || _smode.equals("LS176B") || _smode.equals("5622170") || _smode.equals("5622171") || _smode.equals("5623172") || _smode.equals("5623173") || _smode.equals("5622175"))) { 
if ((_smode.equals("LS170"))) { 
_ssql = " SELECT * FROM [170card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS171"))) { 
_ssql = " SELECT * FROM [171card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS172B"))) { 
_ssql = " SELECT * FROM [172card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS173B"))) { 
_ssql = " SELECT * FROM [173card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS175"))) { 
_ssql = " SELECT * FROM [175card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5622170"))) { 
_ssql = " SELECT * FROM [5622170card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5622171"))) { 
_ssql = " SELECT * FROM [5622171card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5623172"))) { 
_ssql = " SELECT * FROM [5623172card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5623173"))) { 
_ssql = " SELECT * FROM [5623173card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("5622175"))) { 
_ssql = " SELECT * FROM [5622175card]  where colorName='"+_scolor+"'";
 };
if ((_smode.equals("LS176B"))) { 
_ssql = " SELECT * FROM [176card]  where colorName='"+_scolor+"'";
 };
Common.LogImpl("35243044","sSql:"+_ssql,Colors.Cyan);
SQL.CursorWrapper _cr1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _cursqlite.ExecQuery(_ssql));
Common.LogImpl("35243049","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
// colorName is the match key, so if a name appears twice in one file, the later line overwrites
// the values written by the earlier one.
if (_cr1.getRowCount()>0) { 
if ((_smode.equals("LS170"))) { 
_ssql = "update [170card] set ";
 };
if ((_smode.equals("LS171"))) { 
_ssql = "update [171card] set ";
 };
if ((_smode.equals("LS172B"))) { 
_ssql = "update [172card] set ";
 };
if ((_smode.equals("LS173B"))) { 
_ssql = "update [173card] set ";
 };
if ((_smode.equals("LS175"))) { 
_ssql = "update [175card] set ";
 };
if ((_smode.equals("5622170"))) { 
_ssql = "update [5622170card] set ";
 };
if ((_smode.equals("5622171"))) { 
_ssql = "update [5622171card] set ";
 };
if ((_smode.equals("5623172"))) { 
_ssql = "update [5623172card] set ";
 };
if ((_smode.equals("5623173"))) { 
_ssql = "update [5623173card] set ";
 };
if ((_smode.equals("5622175"))) { 
_ssql = "update [5622175card] set ";
 };
if ((_smode.equals("LS176B"))) { 
_ssql = "update [176card] set ";
 };
// An update also replaces id with the idx passed to this import.
_ssql = _ssql+" id ='"+_idx+"',";
_ssql = _ssql+" g_sbLab_l ='"+_g_sblab_l+"',";
_ssql = _ssql+" g_sbLab_a ='"+_g_sblab_a+"',";
_ssql = _ssql+" g_sbLab_b ='"+_g_sblab_b+"',";
_ssql = _ssql+" g_sbLuv_l ='"+_g_sbluv_l+"',";
_ssql = _ssql+" g_sbLuv_u ='"+_g_sbluv_u+"',";
_ssql = _ssql+" g_sbLuv_v ='"+_g_sbluv_v+"',";
_ssql = _ssql+" g_sbLch_l ='"+_g_sblch_l+"',";
_ssql = _ssql+" g_sbLch_c ='"+_g_sblch_c+"',";
_ssql = _ssql+" g_sbLch_h ='"+_g_sblch_h+"',";
_ssql = _ssql+" g_sbYxy_y1 ='"+_g_sbyxy_y1+"',";
_ssql = _ssql+" g_sbYxy_x ='"+_g_sbyxy_x+"',";
_ssql = _ssql+" g_sbYxy_y2 ='"+_g_sbyxy_y2+"',";
_ssql = _ssql+" g_sbCMYK_c ='"+_g_sbcmyk_c+"',";
_ssql = _ssql+" g_sbCMYK_m ='"+_g_sbcmyk_m+"',";
_ssql = _ssql+" g_sbCMYK_y ='"+_g_sbcmyk_y+"',";
_ssql = _ssql+" g_sbCMYK_k ='"+_g_sbcmyk_k+"',";
_ssql = _ssql+" g_sbRGB_r ='"+_g_sbrgb_r+"',";
_ssql = _ssql+" g_sbRGB_g ='"+_g_sbrgb_g+"',";
_ssql = _ssql+" g_sbRGB_b ='"+_g_sbrgb_b+"',";
_ssql = _ssql+" dtdate ='"+mostCurrent._main._g_importdate /*String*/ +"',";
_ssql = _ssql+" dttime ='"+mostCurrent._main._g_importime /*String*/ +"'";
_ssql = _ssql+" where colorName='"+_scolor+"'";
 }else {
if ((_smode.equals("LS170"))) { 
_ssql = "INSERT INTO [170card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS171"))) { 
_ssql = "INSERT INTO [171card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS172B"))) { 
_ssql = "INSERT INTO [172card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS173B"))) { 
_ssql = "INSERT INTO [173card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS175"))) { 
_ssql = "INSERT INTO [175card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5622170"))) { 
_ssql = "INSERT INTO [5622170card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5622171"))) { 
_ssql = "INSERT INTO [5622171card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5623172"))) { 
_ssql = "INSERT INTO [5623172card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5623173"))) { 
_ssql = "INSERT INTO [5623173card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("5622175"))) { 
_ssql = "INSERT INTO [5622175card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
if ((_smode.equals("LS176B"))) { 
_ssql = "INSERT INTO [176card] (id,colorName,g_sbLab_l,g_sbLab_a,g_sbLab_b,";
 };
_ssql = _ssql+"g_sbLuv_l,g_sbLuv_u,g_sbLuv_v,g_sbLch_l,g_sbLch_c,g_sbLch_h,";
_ssql = _ssql+"g_sbYxy_y1,g_sbYxy_x,g_sbYxy_y2,g_sbCMYK_c,g_sbCMYK_m,g_sbCMYK_y,g_sbCMYK_k,";
_ssql = _ssql+"g_sbRGB_r,g_sbRGB_g,g_sbRGB_b,dtdate,dttime";
// The VALUES list must stay in the same order and count as the 23 columns named above: id,
// colorName, 19 color values, then dtdate and dttime.
_ssql = _ssql+") VALUES ('";
_ssql = _ssql+_idx+"','";
_ssql = _ssql+_scolor+"','";
_ssql = _ssql+_g_sblab_l+"','"+_g_sblab_a+"','"+_g_sblab_b+"','";
_ssql = _ssql+_g_sbluv_l+"','"+_g_sbluv_u+"','"+_g_sbluv_v+"','";
_ssql = _ssql+_g_sblch_l+"','"+_g_sblch_c+"','"+_g_sblch_h+"','";
_ssql = _ssql+_g_sbyxy_y1+"','"+_g_sbyxy_x+"','"+_g_sbyxy_y2+"','";
_ssql = _ssql+_g_sbcmyk_c+"','"+_g_sbcmyk_m+"','"+_g_sbcmyk_y+"','"+_g_sbcmyk_k+"','";
_ssql = _ssql+_g_sbrgb_r+"','"+_g_sbrgb_g+"','"+_g_sbrgb_b+"','";
_ssql = _ssql+mostCurrent._main._g_importdate /*String*/ +"','"+mostCurrent._main._g_importime /*String*/ +"')";
 };
 };
Common.LogImpl("35243216","sSql:"+_ssql,Colors.Cyan);
_cursqlite.ExecNonQuery(_ssql);
 };
_szline = _textreader1.ReadLine();
 }
;
_textreader1.Close();
_cursqlite.Close();
return Common.True;
}
// returns 2 when the mode in the file does not fit Main.g_sbPn, 1 when the color name is already stored, else 0
public static String  _isexistmycolorfromcvs(anywheresoftware.b4a.BA _ba,String _importfile,String _idx) throws Exception{
Common.LogImpl("35177345","----------------------- isExistMyColorFromCVS -----------------------",Colors.Green);
Common.LogImpl("35177348","File.DirInternal:"+File.getDirRootExternal(),0);
Common.LogImpl("35177349","importfile:"+_importfile,0);
if (File.Exists(File.getDirRootExternal(),_importfile)==Common.True) { 
Common.LogImpl("35177351","okokokokoo",0);
 };
File.TextReaderWrapper _textreader1 = new File.TextReaderWrapper();
Common.LogImpl("35177358","importfile:"+_importfile,0);
_textreader1.Initialize(File.OpenInput("ContentDir",_importfile).getObject());
String _szline = _textreader1.ReadLine();
while (_szline!= null) {
Common.LogImpl("35177364",_szline,Colors.Yellow);
if ((_szline!= null)) { 
String _smode = "";
String _scolor = "";
int _index = 0;
regexbuilder _builder = new regexbuilder();
final String[] fields = Regex.Split(_builder._initialize(_ba.processBA == null ? _ba : _ba.processBA)._appendescaped(",")._getpattern(),_szline);
final int fieldCount = fields.length
;int fieldIndex = 0;
;
for (; fieldIndex < fieldCount;fieldIndex++){
String _db = fields[fieldIndex];
Common.LogImpl("35177381",_db,0);
if (((_index==2))) { 
_smode = _db;
 };
if (((_index==3))) { 
_scolor = _db;
 };
_index = _index+1;
 }
;
Common.LogImpl("35177417","sMode:"+_smode,Colors.Magenta);
Common.LogImpl("35177418","Main.g_btmode:"+mostCurrent._main._g_btmode,Colors.Magenta);
Common.LogImpl("35177419","Main.g_sbPn:"+mostCurrent._main._g_sbpn /*String*/ ,Colors.Magenta);
if ((_smode.equals("LS170"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5620170")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS171"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5620171")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS172B"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5622172")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS173B"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5622173")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS175"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5620175")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
if ((_smode.equals("LS176B"))) { 
if ((mostCurrent._main._g_sbpn /*String*/ .equals("5622176")==Common.False)) { 
return BA.NumberToString(2);
 };
 };
// For these modes the mode string itself must equal Main.g_sbPn, while the LS modes above each
// require one fixed g_sbPn value.
if ((_smode.equals("5622170") || _smode.equals("5622171") || _smode.equals("5623172") || _smode.equals("5623173") || _smode.equals("5622175"))) { 
if ((_smode.equals(mostCurrent._main._g_sbpn /*String*/ )==Common.False)) { 
return BA.NumberToString(2);
 };
 };
// A line whose mode fits but whose color name is already stored returns 1 at once.
if ((_getexistcolornamecard(_ba,_scolor))) { 
if ((mostCurrent._main._g_lang==0)) { 
 };
if ((mostCurrent._main._g_lang==1)) { 
 };
return BA.NumberToString(1);
 };
 };
_szline = _textreader1.ReadLine();
 }
;
_textreader1.Close();
return BA.NumberToString(0);
}
/**
 * Returns false when any channel is an empty string. Otherwise the weighted sum of the three
 * channels must be above 192. For example, 200,200,200 gives 59.8 + 115.6 + 22.8 = 198.2, which
 * counts as white. A non-numeric channel throws NumberFormatException from parseDouble.
 */
public static boolean  _iswhite(anywheresoftware.b4a.BA _ba,String _sr,String _sg,String _sb) throws Exception{
Common.LogImpl("35308417","---------------- isWhite ----------------",Colors.Green);
if (_sr.equals("")) { 
return Common.False;
 };
if (_sg.equals("")) { 
return Common.False;
 };
if (_sb.equals("")) { 
return Common.False;
 };
Common.LogImpl("35308418","isWhite计算数值:"+BA.NumberToString((0.299*(double)(Double.parseDouble(_sr))+(0.578*(double)(Double.parseDouble(_sg)))+(0.114*(double)(Double.parseDouble(_sb))))),0);
return (((0.299*(double)(Double.parseDouble(_sr))+(0.578*(double)(Double.parseDouble(_sg)))+(0.114*(double)(Double.parseDouble(_sb))))>192));
}
}
