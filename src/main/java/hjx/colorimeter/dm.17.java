package hjx.colorimeter;

import anywheresoftware.b4a.BA;

// Shared helper routines: saving colour readings and Bluetooth settings to the database,
// copying colour values into the temporary fields, sending data over Bluetooth, tinting views,
// taking a snapshot of a panel and checking whether text is a number.
public class dm {
private static dm mostCurrent = new dm();


public static String  _savemactodb(BA _ba,String _btid,String _btname,String _btmode) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.keywords.Common.LogImpl("32293761","----------------------- saveMactodb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_dbname  = "colorimeter.db";
mostCurrent._main._g_dbpath  = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sql = new anywheresoftware.b4a.sql.SQL();
// First run: copy the bundled database out of the assets.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname )==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname ,mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname );
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The SQL object was just created, so this check always passes and the database is always opened
// with create set to true.
_sql.Initialize(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname ,anywheresoftware.b4a.keywords.Common.True);};
// If either the id or the name is "none", all three settings fall back to "none" together, so they
// are never stored half set.
if (_btid.equals("none")==anywheresoftware.b4a.keywords.Common.False && _btname.equals("none")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._g_btid  = _btid;
mostCurrent._main._g_btname  = _btname;
// The device model is the first five characters of its name; some models map to a "B" variant.
mostCurrent._main._g_btmode  = mostCurrent._main._g_btname .substring((int) (0),(int) (5));
if (mostCurrent._main._g_btmode .equals("LS170")) { 
mostCurrent._main._g_btmode  = "LS170";};
if (mostCurrent._main._g_btmode .equals("LS171")) { 
mostCurrent._main._g_btmode  = "LS171";};
if (mostCurrent._main._g_btmode .equals("LS172")) { 
mostCurrent._main._g_btmode  = "LS172B";};
if (mostCurrent._main._g_btmode .equals("LS173")) { 
mostCurrent._main._g_btmode  = "LS173B";};
if (mostCurrent._main._g_btmode .equals("LS175")) { 
mostCurrent._main._g_btmode  = "LS175";};
if (mostCurrent._main._g_btmode .equals("LS176")) { 
mostCurrent._main._g_btmode  = "LS176";};
 }else {
mostCurrent._main._g_btid  = "none";
mostCurrent._main._g_btname  = "none";
mostCurrent._main._g_btmode  = "none";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32293818","Main.g_dbpath:"+mostCurrent._main._g_dbpath ,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("32293819","Main.g_dbname:"+mostCurrent._main._g_dbname ,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("32293820","Main.g_btmode:"+mostCurrent._main._g_btmode ,(int) (0));
// The update has no WHERE clause, so every row of the mac table is overwritten. The table is
// expected to hold a single settings row.
String _ssql = "update mac set ";
_ssql = _ssql+" btid =?,";
_ssql = _ssql+" btmode =?,";
_ssql = _ssql+" btname =?,";
_ssql = _ssql+" g_sbPn =?";
anywheresoftware.b4a.keywords.Common.LogImpl("32293830","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// The values must stay in the same order as the placeholders: btid, btmode, btname, g_sbPn.
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._main._g_btid ,mostCurrent._main._g_btmode ,mostCurrent._main._g_btname ,mostCurrent._main._g_sbpn }));
_sql.Close();
return "";
}
public static String  _savescantodb(BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.keywords.Common.LogImpl("32621441","----------------------- saveScantoDb -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// These set the global date and time formats for the whole app, not just for this save.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
mostCurrent._main._g_dbname  = "colorimeter.db";
mostCurrent._main._g_dbpath  = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("32621449","Main.g_dbpath:"+mostCurrent._main._g_dbpath ,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("32621450","Main.g_dbname:"+mostCurrent._main._g_dbname ,(int) (0));
_sql = new anywheresoftware.b4a.sql.SQL();
// First run: copy the bundled database out of the assets.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname )==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname ,mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname );
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath ,mostCurrent._main._g_dbname ,anywheresoftware.b4a.keywords.Common.True);};
// The update has no WHERE clause, so every row of scan is overwritten with the latest reading. The
// table acts as a single "last scan" record.
String _ssql = "update scan set ";
_ssql = _ssql+" g_sbLab_l =?,";
_ssql = _ssql+" g_sbLab_a =?,";
_ssql = _ssql+" g_sbLab_b =?,";
_ssql = _ssql+" g_sbLuv_l =?,";
_ssql = _ssql+" g_sbLuv_u =?,";
_ssql = _ssql+" g_sbLuv_v =?,";
_ssql = _ssql+" g_sbLch_l =?,";
_ssql = _ssql+" g_sbLch_c =?,";
_ssql = _ssql+" g_sbLch_h =?,";
_ssql = _ssql+" g_sbYxy_y1 =?,";
_ssql = _ssql+" g_sbYxy_x =?,";
_ssql = _ssql+" g_sbYxy_y2 =?,";
_ssql = _ssql+" g_sbCMYK_c =?,";
_ssql = _ssql+" g_sbCMYK_m =?,";
_ssql = _ssql+" g_sbCMYK_y =?,";
_ssql = _ssql+" g_sbCMYK_k =?,";
_ssql = _ssql+" g_sbRGB_r =?,";
_ssql = _ssql+" g_sbRGB_g =?,";
_ssql = _ssql+" g_sbRGB_b =?,";
_ssql = _ssql+" dtdate =?,";
_ssql = _ssql+" dttime =?";
anywheresoftware.b4a.keywords.Common.LogImpl("32621493","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// The values are bound by position, so this list must keep the same order as the column list
// above. The date and time come from two separate getNow calls formatted as "yyyy-MM-dd" and
// "HH:mm:ss".
_sql.ExecNonQuery2(_ssql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
mostCurrent._main._g_sblab_l ,
mostCurrent._main._g_sblab_a ,
mostCurrent._main._g_sblab_b ,
mostCurrent._main._g_sbluv_l ,
mostCurrent._main._g_sbluv_u ,
mostCurrent._main._g_sbluv_v ,
mostCurrent._main._g_sblch_l ,
mostCurrent._main._g_sblch_c ,
mostCurrent._main._g_sblch_h ,
mostCurrent._main._g_sbyxy_y1 ,
mostCurrent._main._g_sbyxy_x ,
mostCurrent._main._g_sbyxy_y2 ,
mostCurrent._main._g_sbcmyk_c ,
mostCurrent._main._g_sbcmyk_m ,
mostCurrent._main._g_sbcmyk_y ,
mostCurrent._main._g_sbcmyk_k ,
mostCurrent._main._g_sbrgb_r ,
mostCurrent._main._g_sbrgb_g ,
mostCurrent._main._g_sbrgb_b ,
anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),
anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}));
_sql.Close();
return "";
}
/**
 * Copies the live reading into the temporary fields field by field. Any new colour field must be
 * added here, in sbPersonToTmpColor and in saveScanToDb.
 */
public static String  _sbcolortotmpcolor(BA _ba) throws Exception{
mostCurrent._main._g_tmplab_l  = mostCurrent._main._g_sblab_l ;
mostCurrent._main._g_tmplab_a  = mostCurrent._main._g_sblab_a ;
mostCurrent._main._g_tmplab_b  = mostCurrent._main._g_sblab_b ;
mostCurrent._main._g_tmpluv_l  = mostCurrent._main._g_sbluv_l ;
mostCurrent._main._g_tmpluv_u  = mostCurrent._main._g_sbluv_u ;
mostCurrent._main._g_tmpluv_v  = mostCurrent._main._g_sbluv_v ;
mostCurrent._main._g_tmplch_l  = mostCurrent._main._g_sblch_l ;
mostCurrent._main._g_tmplch_c  = mostCurrent._main._g_sblch_c ;
mostCurrent._main._g_tmplch_h  = mostCurrent._main._g_sblch_h ;
mostCurrent._main._g_tmpyxy_y1  = mostCurrent._main._g_sbyxy_y1 ;
mostCurrent._main._g_tmpyxy_x  = mostCurrent._main._g_sbyxy_x ;
mostCurrent._main._g_tmpyxy_y2  = mostCurrent._main._g_sbyxy_y2 ;
mostCurrent._main._g_tmpcmyk_c  = mostCurrent._main._g_sbcmyk_c ;
mostCurrent._main._g_tmpcmyk_m  = mostCurrent._main._g_sbcmyk_m ;
mostCurrent._main._g_tmpcmyk_y  = mostCurrent._main._g_sbcmyk_y ;
mostCurrent._main._g_tmpcmyk_k  = mostCurrent._main._g_sbcmyk_k ;
mostCurrent._main._g_tmprgb_r  = mostCurrent._main._g_sbrgb_r ;
mostCurrent._main._g_tmprgb_g  = mostCurrent._main._g_sbrgb_g ;
mostCurrent._main._g_tmprgb_b  = mostCurrent._main._g_sbrgb_b ;
return "";
}
/**
 * Copies the same nineteen colour fields as sbColorToTmpColor, but takes them from a saved record
 * instead of the live reading.
 */
public static String  _sbpersontotmpcolor(BA _ba,dm._person _person) throws Exception{
mostCurrent._main._g_tmplab_l  = _person.g_sbLab_l;
mostCurrent._main._g_tmplab_a  = _person.g_sbLab_a;
mostCurrent._main._g_tmplab_b  = _person.g_sbLab_b;
mostCurrent._main._g_tmpluv_l  = _person.g_sbLuv_l;
mostCurrent._main._g_tmpluv_u  = _person.g_sbLuv_u;
mostCurrent._main._g_tmpluv_v  = _person.g_sbLuv_v;
mostCurrent._main._g_tmplch_l  = _person.g_sbLch_l;
mostCurrent._main._g_tmplch_c  = _person.g_sbLch_c;
mostCurrent._main._g_tmplch_h  = _person.g_sbLch_h;
mostCurrent._main._g_tmpyxy_y1  = _person.g_sbYxy_y1;
mostCurrent._main._g_tmpyxy_x  = _person.g_sbYxy_x;
mostCurrent._main._g_tmpyxy_y2  = _person.g_sbYxy_y2;
mostCurrent._main._g_tmpcmyk_c  = _person.g_sbCMYK_c;
mostCurrent._main._g_tmpcmyk_m  = _person.g_sbCMYK_m;
mostCurrent._main._g_tmpcmyk_y  = _person.g_sbCMYK_y;
mostCurrent._main._g_tmpcmyk_k  = _person.g_sbCMYK_k;
mostCurrent._main._g_tmprgb_r  = _person.g_sbRGB_r;
mostCurrent._main._g_tmprgb_g  = _person.g_sbRGB_g;
mostCurrent._main._g_tmprgb_b  = _person.g_sbRGB_b;
return "";
}
public static String  _sendbt(BA _ba,String _hex) throws Exception{
byte[] _bytdata = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.keywords.Common.LogImpl("32162689","----------------------- sendbt -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("32162690","蓝牙发送："+_hex,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("32162691","数据长度："+BA.NumberToString(_hex.length()),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Warn when the payload is over 20 bytes (40 hex characters).
if ((_hex.length()>40)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32162692","蓝牙数据大于20字节",anywheresoftware.b4a.keywords.Common.Colors.Red);};
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// The hex string must have an even length and contain only hex digits, or HexToBytes fails before
// anything is written.
_bytdata = _bc.HexToBytes(_hex);
try { 
// The write goes to service ffe5, characteristic ffe9. A failed write is recorded as the last
// exception and the method returns "" as normal, so callers cannot tell a send succeeded.
mostCurrent._servicebt._manager .WriteData("0000ffe5-0000-1000-8000-00805f9b34fb","0000ffe9-0000-1000-8000-00805f9b34fb",_bytdata);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
if (true) return "";
 };
return "";
}
public static String  _setbackgroundtintlist(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _activecolor,int _inactivecolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _vc = null;
_states = new int[(int) (2)][];
{
int count = _states.length;
int width = (int) (1);
for (int i = 0; i < count; i++) {
_states[i] = new int[width];
}
}
;
// state_focused
{
// A focused view matches row 0 and takes the active colour. Any other enabled view falls to row 1
// and takes the inactive colour. A view that is neither focused nor enabled matches no row and
// gets the list's default colour.
int[] row = _states[(int) (0)];
row[(int) (0)] = 16842908;

}
;
// state_enabled
{
int[] row = _states[(int) (1)];
row[(int) (0)] = 16842910;

}
;
_colors = new int[(int) (2)];
;
_colors[(int) (0)] = _activecolor;
_colors[(int) (1)] = _inactivecolor;
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_vc = new anywheresoftware.b4j.object.JavaObject();
_vc.InitializeStatic("androidx.core.view.ViewCompat");
_vc.RunMethod("setBackgroundTintList",new Object[]{(Object)(_v.getObject()),(Object)(_csl.getObject())});
return "";
}
public static String  _setbuttontintlist(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _activecolor,int _inactivecolor) throws Exception{
int[][] _states = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _xml = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _bc = null;
_states = new int[(int) (2)][];
{
int count = _states.length;
int width = (int) (1);
for (int i = 0; i < count; i++) {
_states[i] = new int[width];
}
}
;
_xml = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
// state_enabled and its negation (disabled)
{
int[] row = _states[(int) (0)];
row[(int) (0)] = 16842910;

}
;
{
int[] row = _states[(int) (1)];
// A negative state id means "not in this state", so this row matches disabled views. Rows are
// checked in order, so the enabled row must stay first.
row[(int) (0)] = -16842910;

}
;
_colors = new int[(int) (2)];
;
// The colours are paired with the state rows by index. Here the enabled state gets the inactive
// colour and the disabled state gets the active colour.
_colors[(int) (0)] = _inactivecolor;
_colors[(int) (1)] = _activecolor;
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_bc = new anywheresoftware.b4j.object.JavaObject();
_bc.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
_bc.RunMethod("setButtonTintList",new Object[]{(Object)(_v.getObject()),(Object)(_csl.getObject())});
return "";
}
public static String  _setprogressdrawable(BA _ba,anywheresoftware.b4a.objects.ProgressBarWrapper _pb,Object _progress,Object _bg) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
Object _clip = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_clip = new Object();
// Wrap the progress drawable in a ClipDrawable clipped horizontally from the left.
_clip = _reflection.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_progress,(Object)(anywheresoftware.b4a.keywords.Common.Gravity.LEFT),(Object)(1)},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
_reflection.Target = (Object)(_pb.getObject());
// From here on the reflection target is the bar's current progress drawable, which must be a
// LayerDrawable with background and progress layers for these calls to work.
_reflection.Target = _reflection.RunMethod("getProgressDrawable");
_reflection.RunMethod4("setDrawableByLayerId",new Object[]{(Object)(android.R.id.background),(Object)(_bg)},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
_reflection.RunMethod4("setDrawableByLayerId",new Object[]{_reflection.GetStaticField("android.R$id","progress"),_clip},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
return "";
}
public static String  _snapshotview(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlcolor,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _in = null;
anywheresoftware.b4a.keywords.Common.LogImpl("31572865","------------- SnapshotView -------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlcolor.getObject()));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _v.Snapshot();
_in = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The old file is deleted first and then opened with append off, so the snapshot always replaces
// any earlier image. It is written as JPEG at quality 100.
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
_in = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream(_in.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_in.Close();
return "";
}
/**
 * Accepts text only when B4A IsNumber passes and it also matches an optional minus, digits and at
 * most five fraction digits: "12.34567" passes, "12.345678", "1e5" and " 12" fail. The "." in the
 * pattern is unescaped, so any single character can stand between the integer and fraction parts.
 */
public static boolean  _testnumber(BA _ba,String _testnumber) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_testnumber)==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^(-)?\\d+(.\\d{1,5})?$",_testnumber);
 };
return false;
}
}
