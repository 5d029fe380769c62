package hjx.colorimeter;

import anywheresoftware.b4a.BA;

// Colour conversion between Lab, RGB and Yxy values, and loading a colour card row from the database.
public class dm {
private static dm mostCurrent = new dm();

// Converts a Lab colour (as strings) to RGB and stores it in main's g_colorstand_rgb_* fields.
public static String _labtorgb(BA _ba, String[] _pcolorstand_lab) throws Exception{
float[] _tmpxyz1 = null;
float[] _tmplab1 = null;
float[] _tmprgb1 = null;
int[] _tmprgbint = null;
_tmpxyz1 = new float[(int) (3)];
;
_tmplab1 = new float[(int) (3)];
;
_tmprgb1 = new float[(int) (3)];
;
_tmprgbint = new int[(int) (3)];
;
// The three Lab components become the intermediate f values. L sets the base, a is added and b is
// subtracted. For example, L=50 gives (50+16)/116 ≈ 0.569.
_tmplab1[(int) (0)] = (float) (((Double.parseDouble(_pcolorstand_lab[(int) (0)])+16)/(double)116));
_tmplab1[(int) (1)] = (float) (_tmplab1[(int) (0)]+(Double.parseDouble(_pcolorstand_lab[(int) (1)])/(double)500));
_tmplab1[(int) (2)] = (float) (_tmplab1[(int) (0)]-Double.parseDouble(_pcolorstand_lab[(int) (2)])/(double)200);
// X is built from the a-derived value, Y from the L-derived value and Z from the b-derived value,
// each scaled by its white-point factor.
_tmpxyz1[(int) (0)] = (float) (94.81*(_revdatarevise(_ba,_tmplab1[(int) (1)])));
_tmpxyz1[(int) (1)] = (float) (100*(_revdatarevise(_ba,_tmplab1[(int) (0)])));
_tmpxyz1[(int) (2)] = (float) (107.32*(_revdatarevise(_ba,_tmplab1[(int) (2)])));
// XYZ -> linear RGB matrix, then gamma correction via _convrgbval
_tmprgb1[(int) (0)] = 255.0F*_convrgbval(_ba,BA.NumberToString((float) (((3.2404542*_tmpxyz1[(int) (0)])-(1.5371385*_tmpxyz1[(int) (1)])-(0.4985314*_tmpxyz1[(int) (2)]))/(double)100)));
_tmprgb1[(int) (1)] = 255.0F*_convrgbval(_ba,BA.NumberToString((float) ((((-0.969266*_tmpxyz1[(int) (0)])+(1.8760108*_tmpxyz1[(int) (1)]))+(0.041556*_tmpxyz1[(int) (2)]))/(double)100)));
_tmprgb1[(int) (2)] = 255.0F*_convrgbval(_ba,BA.NumberToString((float) (((0.0556434*_tmpxyz1[(int) (0)])-(0.2040259*_tmpxyz1[(int) (1)])+(1.0572252*_tmpxyz1[(int) (2)]))/(double)100)));
// Negatives are clamped to 0 before the overflow check, so the largest-channel search below only
// sees values of 0 or more.
if (_tmprgb1[(int) (0)]<0) { 
_tmprgb1[(int) (0)] = 0f;};
if (_tmprgb1[(int) (1)]<0) { 
_tmprgb1[(int) (1)] = 0f;};
if (_tmprgb1[(int) (2)]<0) { 
_tmprgb1[(int) (2)] = 0f;};
if ((_tmprgb1[(int) (0)]>255) || (_tmprgb1[(int) (1)]>255) || (_tmprgb1[(int) (2)]>255)) { 
// Scale all channels down by the largest one so the result fits in 0..255
float _tmpmax = 0f;
if ((_tmprgb1[(int) (0)]>=_tmprgb1[(int) (1)]) && (_tmprgb1[(int) (0)]>=_tmprgb1[(int) (2)])) { 
_tmpmax = (float) (_tmprgb1[(int) (0)]/(double)255);}
else if ((_tmprgb1[(int) (1)]>=_tmprgb1[(int) (0)]) && (_tmprgb1[(int) (1)]>=_tmprgb1[(int) (2)])) { 
_tmpmax = (float) (_tmprgb1[(int) (1)]/(double)255);}
else {
_tmpmax = (float) (_tmprgb1[(int) (2)]/(double)255);};
// Dividing by max/255 brings the largest channel to exactly 255 and keeps the ratios between
// channels. For example, 300,150,0 gives a factor of about 1.176 and the result 255,128,0.
_tmprgbint[(int) (0)] = (int) (_tmprgb1[(int) (0)]/(double)_tmpmax + 0.5);
_tmprgbint[(int) (1)] = (int) (_tmprgb1[(int) (1)]/(double)_tmpmax + 0.5);
_tmprgbint[(int) (2)] = (int) (_tmprgb1[(int) (2)]/(double)_tmpmax + 0.5);
 }else {
// Adding 0.5 and truncating rounds half up, which works because every channel is already 0 or more
// here.
_tmprgbint[(int) (0)] = (int) (_tmprgb1[(int) (0)] + 0.5);
_tmprgbint[(int) (1)] = (int) (_tmprgb1[(int) (1)] + 0.5);
_tmprgbint[(int) (2)] = (int) (_tmprgb1[(int) (2)] + 0.5);
 };
// The results are stored as strings in main's fields, and the method always returns an empty
// string.
mostCurrent._main._g_colorstand_rgb_r = BA.NumberToString(_tmprgbint[(int) (0)]);
mostCurrent._main._g_colorstand_rgb_g = BA.NumberToString(_tmprgbint[(int) (1)]);
mostCurrent._main._g_colorstand_rgb_b = BA.NumberToString(_tmprgbint[(int) (2)]);
anywheresoftware.b4a.keywords.Common.LogImpl("3721035","R:"+BA.NumberToString(_tmprgbint[(int) (0)]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("3721036","g:"+BA.NumberToString(_tmprgbint[(int) (1)]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("3721037","B:"+BA.NumberToString(_tmprgbint[(int) (2)]),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
// Converts a Lab colour to Yxy and stores it in main's g_tmpyxy_* fields; logs C and H along the way.
public static String  _labtoyxy(BA _ba,String _tmplab_l,String _tmplab_a,String _tmplab_b) throws Exception{
float _tmpc = 0f;
float _tmph = 0f;
float _tmpx = 0f;
float _tmpy = 0f;
float _tmpz = 0f;
_tmpc = 0f;
_tmph = 0f;
_tmpc = (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(Double.parseDouble(_tmplab_a),2)+anywheresoftware.b4a.keywords.Common.Power(Double.parseDouble(_tmplab_b),2)));
// Chroma is capped at 600. It is only logged and does not feed into the Yxy result.
if (_tmpc>600) { 
_tmpc = 600;};
anywheresoftware.b4a.keywords.Common.LogImpl("3655364","C:"+BA.NumberToString(_tmpc),0);
// Hue angle in degrees, placed in the right quadrant
if ((Double.parseDouble(_tmplab_a)>0) && (Double.parseDouble(_tmplab_b)>=0)) { 
_tmph = (float) (anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
if ((Double.parseDouble(_tmplab_a)>0) && (Double.parseDouble(_tmplab_b)<0)) { 
_tmph = (float) (360+anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
// ATan only returns values between -90 and 90 degrees, so both negative-a quadrants add 180 to
// land in 90..270.
if ((Double.parseDouble(_tmplab_a)<0) && (Double.parseDouble(_tmplab_b)>=0)) { 
_tmph = (float) (180+anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
if ((Double.parseDouble(_tmplab_a)<0) && (Double.parseDouble(_tmplab_b)<0)) { 
_tmph = (float) (180+anywheresoftware.b4a.keywords.Common.ATan(Double.parseDouble(_tmplab_b)/(double)Double.parseDouble(_tmplab_a))*57.2957805);};
// The zero tests compare the text of the input with the text of the number 0. An input such as
// "0.0" does not match. With a equal to 0 neither the a>0 nor the a<0 branch runs, so H then stays
// 0.
if ((_tmplab_a.equals(BA.NumberToString(0))) && (_tmplab_b.equals(BA.NumberToString(0)))) { 
_tmph = (float) (0);};
if ((_tmplab_a.equals(BA.NumberToString(0))) && (Double.parseDouble(_tmplab_b)>0)) { 
_tmph = (float) (90);};
if ((_tmplab_a.equals(BA.NumberToString(0))) && (Double.parseDouble(_tmplab_b)<0)) { 
_tmph = (float) (270);};
anywheresoftware.b4a.keywords.Common.LogImpl("3655375","H:"+BA.NumberToString(_tmph),0);
_tmpx = 0f;
_tmpy = 0f;
_tmpz = 0f;
// This is the same Lab-to-XYZ step as in _labtorgb. Y comes from L alone, and X and Z add the a
// and b offsets.
_tmpy = _revdatarevise(_ba,(float) ((Double.parseDouble(_tmplab_l)+16)/(double)116));
_tmpx = _revdatarevise(_ba,(float) ((float) ((Double.parseDouble(_tmplab_l)+16)/(double)116)+(Double.parseDouble(_tmplab_a)/(double)500)));
_tmpz = _revdatarevise(_ba,(float) ((float) ((Double.parseDouble(_tmplab_l)+16)/(double)116)-(Double.parseDouble(_tmplab_b)/(double)200)));
anywheresoftware.b4a.keywords.Common.LogImpl("3655391","Rx:"+BA.NumberToString(_tmpx),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("3655392","Ry:"+BA.NumberToString(_tmpy),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("3655393","Rz:"+BA.NumberToString(_tmpz),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_tmpx = (float) (_tmpx*94.81);
_tmpy = (float) (_tmpy*100);
_tmpz = (float) (_tmpz*107.32);
// When all three are zero, the chromaticity sum would be zero. Every output is set to 0 instead of
// being divided.
if ((_tmpx==0) && (_tmpy==0) && (_tmpz==0)) { 
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(0);
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(0);
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(0);
 }else {
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(_tmpy);
// x and y are chromaticity coordinates, X/(X+Y+Z) and Y/(X+Y+Z). Y1 keeps the absolute luminance.
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(_tmpx/(double)(_tmpx+_tmpy+_tmpz));
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(_tmpy/(double)(_tmpx+_tmpy+_tmpz));
// Limits applied after the conversion: Y1 stays in 0..300, and x and y stay in 0..1.
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y1)<0) { 
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(0);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y1)>300) { 
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(300);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_x)<0) { 
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(0);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_x)>1) { 
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(1);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y2)<0) { 
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(0);};
if (Double.parseDouble(mostCurrent._main._g_tmpyxy_y2)>1) { 
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(1);};
 };
mostCurrent._main._g_tmpyxy_y1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._main._g_tmpyxy_y1),(int) (2)));
mostCurrent._main._g_tmpyxy_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._main._g_tmpyxy_x),(int) (4)));
mostCurrent._main._g_tmpyxy_y2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._main._g_tmpyxy_y2),(int) (4)));
anywheresoftware.b4a.keywords.Common.LogImpl("3655427","Main.g_tmpYxy_y1:"+mostCurrent._main._g_tmpyxy_y1,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3655428","Main.g_tmpYxy_x:"+mostCurrent._main._g_tmpyxy_x,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3655429","Main.g_tmpYxy_y2:"+mostCurrent._main._g_tmpyxy_y2,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
// Loads the standard colour with the given "auto" key from the card table of the current device into main's g_sb* fields.
public static String  _loadcardtosbcolor(BA _ba,String _auto) throws Exception{
String _ssql = "";
anywheresoftware.b4a.sql.SQL _sql1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
int _i1 = 0;
_ssql = "";
anywheresoftware.b4a.keywords.Common.LogImpl("34063233","------------ LoadCardToSbColor ------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Each call resets main's database name and path to the internal-storage copy.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("34063238","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("34063239","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname))) { 
// The copy happens only when no file exists yet. An existing database is never overwritten, so
// edits made on the device persist.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
// The final True asks Initialize to create the file if it is missing.
_sql1.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// Quotes are doubled so the key cannot break out of the SQL string literal
String _autosql = _auto == null ? null : _auto.replace("'", "''");
_ssql = "";
// These checks run in sequence and do not stop at a match, so if several match, the last one
// decides the table. When none match, sSql stays an empty string.
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = (" SELECT * FROM [170card]  where auto='"+_autosql+"'");
 };
// The table depends on both the mode and the part number. The same LS170 mode reads [170card] or
// [5622170card] depending on g_sbpn.
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = (" SELECT * FROM [170card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = (" SELECT * FROM [171card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = (" SELECT * FROM [172card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = (" SELECT * FROM [173card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = (" SELECT * FROM [175card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = (" SELECT * FROM [5622170card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = (" SELECT * FROM [5622171card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = (" SELECT * FROM [5623172card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = (" SELECT * FROM [5623173card]  where auto='"+_autosql+"'");
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = (" SELECT * FROM [5622175card]  where auto='"+_autosql+"'");
 };
// LS176 picks its table from the mode alone, whatever g_sbpn holds.
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = (" SELECT * FROM [176card]  where auto='"+_autosql+"'");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("34063318","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery(_ssql));
anywheresoftware.b4a.keywords.Common.LogImpl("34063323","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
{
final int step29 = 1;
// With zero rows the limit is -1, so the loop body never runs and main's g_sb* fields keep
// whatever they held before.
final int limit29 = (int) (_cr1.getRowCount()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit29 ;_i1 = _i1 + step29 ) {
// Every row overwrites the same fields, so when several rows share the key, the last row read
// wins.
_cr1.setPosition(_i1);
mostCurrent._main._g_colorauto = _cr1.GetString("auto");
mostCurrent._main._g_colorname = _cr1.GetString("colorName");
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
anywheresoftware.b4a.keywords.Common.LogImpl("34063352","Main.g_colorName:"+mostCurrent._main._g_colorname,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
}
};
// The cursor is closed before the database it belongs to.
_cr1.Close();
_sql1.Close();
return "";
}
}
