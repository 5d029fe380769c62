package hjx.colorimeter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.Arrays;

public class dm 
{

private static dm mostCurrent = new dm();

// Colour difference between two L*a*b* colours (CIEDE2000-style), logging every intermediate value.
public static String _caleformula5(anywheresoftware.b4a.BA _ba,String _l1,String _a1,String _b1,String _l2,String _a2,String _b2) throws Exception{
String _kl = "";
String _kc = "";
String _kh = "";
String _c1 = "";
String _c2 = "";
String _c4 = "";
String _g = "";
String _a1p = "";
String _a2p = "";
String _c1p = "";
String _c2p = "";
String _h1p = "";
String _h2p = "";
String _dtl = "";
String _dtc = "";
String _dth = "";
String _dthbig = "";
String _avgl = "";
String _avgc = "";
String _avgh = "";
String _t = "";
String _sl = "";
String _sc = "";
String _sh = "";
String _jiaodu = "";
String _jiao2 = "";
String _rc = "";
String _rt = "";
String _result = "";
// The three weighting factors are fixed at 1, so each term is divided only by its S factor.
_kl = BA.NumberToString(1);
_kc = BA.NumberToString(1);
_kh = BA.NumberToString(1);
_c1 = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a1)),2)+Common.Power((double)(Double.parseDouble(_b1)),2)));
_c2 = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a2)),2)+Common.Power((double)(Double.parseDouble(_b2)),2)));
_c4 = BA.NumberToString((Double.parseDouble(_c2)+Double.parseDouble(_c1))/(double)2);
// G depends only on the mean chroma of the raw inputs. For example, with c4 = 25 the ratio
// c4^7/(c4^7+25^7) is 0.5, its root is 0.7071, and g = 0.5*(1-0.7071) = 0.1464. As c4 grows, g
// falls toward 0.
_g = BA.NumberToString(0.5*(1-Common.Sqrt(Common.Power((double)(Double.parseDouble(_c4)),7)/(double)(Common.Power((double)(Double.parseDouble(_c4)),7)+Common.Power(25,7)))));
// Only a is scaled by (1+g); b is used unchanged, so chroma and hue below are computed from the
// adjusted a.
_a1p = BA.NumberToString(Double.parseDouble(_a1)*(1+Double.parseDouble(_g)));
_a2p = BA.NumberToString(Double.parseDouble(_a2)*(1+Double.parseDouble(_g)));
Common.LogImpl("34653081","------------- 1 -------------",-256);
Common.LogImpl("34653082","c1:"+_c1,0);
Common.LogImpl("34653083","c2:"+_c2,0);
Common.LogImpl("34653084","c4:"+_c4,0);
Common.LogImpl("34653085","g:"+_g,0);
Common.LogImpl("34653086","L1:"+_l1,0);
Common.LogImpl("34653087","A1:"+_a1p,0);
Common.LogImpl("34653088","B1:"+_b1,0);
Common.LogImpl("34653089","L2:"+_l2,0);
Common.LogImpl("34653090","A2:"+_a2p,0);
Common.LogImpl("34653091","B2:"+_b2,0);
_h1p = "";
_h2p = "";
_c1p = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a1p)),2)+Common.Power((double)(Double.parseDouble(_b1)),2)));
_c2p = BA.NumberToString(Common.Sqrt(Common.Power((double)(Double.parseDouble(_a2p)),2)+Common.Power((double)(Double.parseDouble(_b2)),2)));
// hue angles in degrees, by quadrant
if ((double)(Double.parseDouble(_a1p))>0 && (double)(Double.parseDouble(_b1))>=0) { 
_h1p = BA.NumberToString(Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
if ((double)(Double.parseDouble(_a1p))>0 && (double)(Double.parseDouble(_b1))<0) { 
_h1p = BA.NumberToString(360+Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
if (((double)(Double.parseDouble(_a1p))<0) && (double)(Double.parseDouble(_b1))>=0) { 
_h1p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
if (((double)(Double.parseDouble(_a1p))<0) && (double)(Double.parseDouble(_b1))<0) { 
_h1p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b1))/(double)(Double.parseDouble(_a1p))));};
// When a' is exactly zero, none of the strict >0 or <0 quadrant tests above matched, so these
// cases supply 90, 270 or 0 degrees.
if (_a1p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b1))>0) { 
_h1p = BA.NumberToString(90);};
if (_a1p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b1))<0) { 
_h1p = BA.NumberToString(270);};
if (_a1p.equals(BA.NumberToString(0)) && _b1.equals(BA.NumberToString(0))) { 
_h1p = BA.NumberToString(0);};
if ((double)(Double.parseDouble(_a2p))>0 && (double)(Double.parseDouble(_b2))>=0) { 
_h2p = BA.NumberToString(Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if ((double)(Double.parseDouble(_a2p))>0 && (double)(Double.parseDouble(_b2))<0) { 
_h2p = BA.NumberToString(360+Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if (((double)(Double.parseDouble(_a2p))<0) && (double)(Double.parseDouble(_b2))>=0) { 
_h2p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if (((double)(Double.parseDouble(_a2p))<0) && (double)(Double.parseDouble(_b2))<0) { 
_h2p = BA.NumberToString(180+Common.ATanD((double)(Double.parseDouble(_b2))/(double)(Double.parseDouble(_a2p))));};
if (_a2p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b2))>0) { 
_h2p = BA.NumberToString(90);};
if (_a2p.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b2))<0) { 
_h2p = BA.NumberToString(270);};
if (_a2p.equals(BA.NumberToString(0)) && _b2.equals(BA.NumberToString(0))) { 
_h2p = BA.NumberToString(0);};
Common.LogImpl("34653187","------------- 2 -------------",-256);
Common.LogImpl("34653188","cx1:"+_c1p,0);
Common.LogImpl("34653189","hx1:"+_h1p,0);
Common.LogImpl("34653190","cx2:"+_c2p,0);
Common.LogImpl("34653191","hx2:"+_h2p,0);
_dtl = BA.NumberToString((double)(Double.parseDouble(_l2)-Double.parseDouble(_l1)));
_dtc = BA.NumberToString((double)((Double.parseDouble(_c2p)-Double.parseDouble(_c1p))));
// The hue difference is the plain difference of two angles in [0, 360), so it can range from -360
// to 360.
_dth = BA.NumberToString((double)((Double.parseDouble(_h2p)-Double.parseDouble(_h1p))));
// The chroma-weighted hue difference uses half the angle difference. For example, with C'1 = C'2 =
// 10 and dh = 60, it is 2*10*sin(30) = 10.
_dthbig = BA.NumberToString((double)((2*Common.Sqrt(Double.parseDouble(_c2p)*Double.parseDouble(_c1p)))*Common.SinD(Double.parseDouble(_dth)/(double)2)));
Common.LogImpl("34653200","------------- 3 -------------",-256);
Common.LogImpl("34653201","dtL:"+_dtl,0);
Common.LogImpl("34653202","dtC:"+_dtc,0);
Common.LogImpl("34653203","dtH:"+_dth,0);
Common.LogImpl("34653204","dtHbig:"+_dthbig,0);
_avgl = BA.NumberToString((Double.parseDouble(_l2)+Double.parseDouble(_l1))/(double)2);
_avgc = BA.NumberToString((Double.parseDouble(_c2p)+Double.parseDouble(_c1p))/(double)2);
_avgh = BA.NumberToString((Double.parseDouble(_h1p)+Double.parseDouble(_h2p))/(double)2);
// The average hue feeds T in degrees. The four cosine terms use multiples 1 to 4 of that average
// with fixed phase offsets.
_t = BA.NumberToString(1-0.17*Common.CosD(Double.parseDouble(_avgh)-30)+0.24*Common.CosD(2*Double.parseDouble(_avgh))+0.32*Common.CosD(3*Double.parseDouble(_avgh)+6)-0.2*Common.CosD(4*Double.parseDouble(_avgh)-63));
// SL is 1 at avgL = 50 and grows with distance from 50. For avgL = 70 it is 1+0.015*400/sqrt(420)
// = 1.2928.
_sl = BA.NumberToString(1+0.015*Common.Power(Double.parseDouble(_avgl)-50,2)/Common.Sqrt(20+Common.Power(Double.parseDouble(_avgl)-50,2)));
// SC grows linearly with mean chroma; for example, avgC = 20 gives 1.9.
_sc = BA.NumberToString(1+0.045*Double.parseDouble(_avgc));
_sh = BA.NumberToString(1+0.015*Double.parseDouble(_avgc)*Double.parseDouble(_t));
// The exponential peaks at avgH = 275, where jiaodu is 30. It falls off with a width of 25
// degrees.
_jiaodu = BA.NumberToString(30*Common.Power(2.718281828459045,0-Common.Power((Double.parseDouble(_avgh)-275)/(double)25,2)));
_jiao2 = BA.NumberToString(30*Common.Power(2.718281828459045,-11.54));
Common.LogImpl("34653223",_jiao2,-256);
// RC uses the same c^7/(c^7+25^7) ratio as G, here on the adjusted mean chroma, and ranges from 0
// to 2.
_rc = BA.NumberToString(2*Common.Sqrt(Common.Power((double)(Double.parseDouble(_avgc)),7)/(double)(Common.Power((double)(Double.parseDouble(_avgc)),7)+Common.Power(25,7))));
_rt = BA.NumberToString(0-Common.SinD(2*Double.parseDouble(_jiaodu))*Double.parseDouble(_rc));
Common.LogImpl("34653229","------------- 4 -------------",-256);
Common.LogImpl("34653230","avgL:"+_avgl,0);
Common.LogImpl("34653231","avgC:"+_avgc,0);
Common.LogImpl("34653232","avgH:"+_avgh,0);
Common.LogImpl("34653233","t:"+_t,0);
Common.LogImpl("34653234","SL:"+_sl,0);
Common.LogImpl("34653235","SC:"+_sc,0);
Common.LogImpl("34653236","SH:"+_sh,0);
Common.LogImpl("34653237","jiaodu:"+_jiaodu,0);
Common.LogImpl("34653238","RC:"+_rc,0);
Common.LogImpl("34653239","RT:"+_rt,0);
Common.LogImpl("34653240","1:"+BA.NumberToString(2*Double.parseDouble(_jiaodu)),0);
Common.LogImpl("34653241","2:"+BA.NumberToString(Common.Sin(24.08)),0);
Common.LogImpl("34653242","3:"+BA.NumberToString(Common.SinD(24.08)),0);
// The result is the square root of the three weighted squares plus the RT cross term. All divisors
// are K*S with K = 1 and S >= 1, so none of them is zero.
_result = BA.NumberToString(Common.Sqrt(Common.Power(Double.parseDouble(_dtl)/(double)(Double.parseDouble(_kl)*Double.parseDouble(_sl)),2)+Common.Power(Double.parseDouble(_dtc)/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc)),2)+Common.Power(Double.parseDouble(_dthbig)/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh)),2)+(Double.parseDouble(_rt)*((Double.parseDouble(_dtc)/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc))))*(Double.parseDouble(_dthbig)/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh))))));
Common.LogImpl("34653251","------------- 5 -------------",-256);
Common.LogImpl("34653252","dtL:"+_dtl,-1);
Common.LogImpl("34653253","KL:"+_kl,-1);
Common.LogImpl("34653254","SL:"+_sl,-1);
Common.LogImpl("34653255","(KL*SL):"+BA.NumberToString((double)((Double.parseDouble(_kl)*Double.parseDouble(_sl)))),-1);
Common.LogImpl("34653256","Power(dtL/(KL*SL),2):"+BA.NumberToString((double)((Common.Power(Double.parseDouble(_dtl)/(double)(Double.parseDouble(_kl)*Double.parseDouble(_sl)),2)))),-1);
Common.LogImpl("34653258","dtC:"+_dtc,-65281);
Common.LogImpl("34653259","KC:"+_kc,-65281);
Common.LogImpl("34653260","SC:"+_sc,-65281);
Common.LogImpl("34653261","dtC/(KC*SC):"+BA.NumberToString((double)(((Double.parseDouble(_dtc))/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc))))),-65281);
Common.LogImpl("34653262","Power(dtC/(KC*SC),2):"+BA.NumberToString((double)((Common.Power(Double.parseDouble(_dtc)/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc)),2)))),-65281);
Common.LogImpl("34653264","dtHbig:"+_dthbig,-65536);
Common.LogImpl("34653265","KH:"+_kh,-65536);
Common.LogImpl("34653266","SH:"+_sh,-65536);
Common.LogImpl("34653267","dtHbig/(KH*SH):"+BA.NumberToString((double)(((Double.parseDouble(_dthbig))/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh))))),-65536);
Common.LogImpl("34653268","Power(dtHbig/(KH*SH),2):"+BA.NumberToString((double)((Common.Power(Double.parseDouble(_dthbig)/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh)),2)))),-65536);
Common.LogImpl("34653270","RT:"+_rt,-256);
Common.LogImpl("34653271","KC:"+_kc,-256);
Common.LogImpl("34653272","SC:"+_sc,-256);
Common.LogImpl("34653273","dtC/(KC*SC):"+BA.NumberToString((double)(((Double.parseDouble(_dtc))/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc))))),-256);
Common.LogImpl("34653274","RT*(dtC/(KC*SC)):"+BA.NumberToString((double)(((Double.parseDouble(_rt))*((Double.parseDouble(_dtc))/(double)(Double.parseDouble(_kc)*Double.parseDouble(_sc)))))),-256);
Common.LogImpl("34653276","dtHbig:"+_dthbig,-16711681);
Common.LogImpl("34653277","KH:"+_kh,-16711681);
Common.LogImpl("34653278","SH:"+_sh,-16711681);
Common.LogImpl("34653279","dtHbig/(KH*SH):"+BA.NumberToString((double)(((Double.parseDouble(_dthbig))/(double)(Double.parseDouble(_kh)*Double.parseDouble(_sh))))),-16711681);
return _result;
}

// Converts an L*a*b* colour to LCh and L*u*v*, stores the rounded values in main and logs them.
public static String _calelabtouv(anywheresoftware.b4a.BA _ba,String _l,String _a,String _b) throws Exception{
float _cc = 0f;
float _hh = 0f;
float _ff = 0f;
float _xx = 0f;
float _yy = 0f;
float _zz = 0f;
float _xxxxx = 0f;
float _yyyyy = 0f;
float _zzzzz = 0f;
float _up = 0f;
float _vp = 0f;
float _uuu = 0f;
float _vvv = 0f;
String[] _laboutargb = null;
// Chroma is clamped to 600 before it is logged and stored.
_cc = (float) (Common.Sqrt(Common.Power(Double.parseDouble(_a),2)+Common.Power(Double.parseDouble(_b),2)));
if (_cc>600) { 
_cc = (float) (600);};
Common.LogImpl("3851972","C:"+BA.NumberToString(_cc),0);
_hh = (float) (0);
// hue angle in degrees, by quadrant
if ((double)(Double.parseDouble(_a))>0 && (double)(Double.parseDouble(_b))>=0) { 
_hh = (float) (Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
if ((double)(Double.parseDouble(_a))>0 && (double)(Double.parseDouble(_b))<0) { 
_hh = (float) (360+Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
if (((double)(Double.parseDouble(_a))<0) && (double)(Double.parseDouble(_b))>=0) { 
_hh = (float) (180+Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
if (((double)(Double.parseDouble(_a))<0) && (double)(Double.parseDouble(_b))<0) { 
_hh = (float) (180+Common.ATan((double)(Double.parseDouble(_b))/(double)(Double.parseDouble(_a)))*57.2957805);};
// These zero checks compare the input text to BA.NumberToString(0), so other spellings of zero do
// not match. In that case no branch fires and the hue keeps its initial 0.
if (_a.equals(BA.NumberToString(0)) && _b.equals(BA.NumberToString(0))) { 
_hh = (float) (0);};
if (_a.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b))>0) { 
_hh = (float) (90);};
if (_a.equals(BA.NumberToString(0)) && (double)(Double.parseDouble(_b))<0) { 
_hh = (float) (270);};
Common.LogImpl("3851983","H:"+BA.NumberToString(_hh),0);
// This value is the shared base of the three inverse functions; a/500 and b/200 offset it for x
// and z.
_ff = (float) ((Double.parseDouble(_l)+16)/(double)116);
_yy = _revdatarevise(_ba,_ff);
_xx = _revdatarevise(_ba,(float) (_ff+Double.parseDouble(_a)/(double)500));
_zz = _revdatarevise(_ba,(float) (_ff-Double.parseDouble(_b)/(double)200));
Common.LogImpl("3851999","Rx:"+BA.NumberToString(_xx),-16711681);
Common.LogImpl("3852000","Ry:"+BA.NumberToString(_yy),-16711681);
Common.LogImpl("3852001","Rz:"+BA.NumberToString(_zz),-16711681);
_xxxxx = (float) (94.81*_xx);
_yyyyy = (float) (100*_yy);
_zzzzz = (float) (107.32*_zz);
// All-zero scaled values would make the u' and v' denominators zero. They are sent straight to u =
// v = 0.
if (_xxxxx==0 && _yyyyy==0 && _zzzzz==0) { 
_uuu = (float) (0);
_vvv = (float) (0);
 }else {
// u' and v' share the denominator X+15Y+3Z.
_up = (float) (4*_xxxxx/(double)(_xxxxx+15*_yyyyy+3*_zzzzz));
_vp = (float) (9*_yyyyy/(double)(_xxxxx+15*_yyyyy+3*_zzzzz));
// u and v scale with L, so L = 0 gives 0 for both whatever the chroma.
_uuu = (float) (13*Double.parseDouble(_l)*(_up-0.1978537));
_vvv = (float) (13*Double.parseDouble(_l)*(_vp-0.4695399));
// u and v are each clamped to the range [-300, 300].
if (_uuu<-300) { 
_uuu = (float) (-300);};
if (_uuu>300) { 
_uuu = (float) (300);};
if (_vvv<-300) { 
_vvv = (float) (-300);};
if (_vvv>300) { 
_vvv = (float) (300);};
 };
// This packs L, a and b into a three-element array in that order before it is handed to _labtorgb.
_laboutargb = new String[(int) (3)];
Arrays.fill(_laboutargb,"");
_laboutargb[(int) (0)] = _l;
_laboutargb[(int) (1)] = _a;
_laboutargb[(int) (2)] = _b;
_labtorgb(_ba,_laboutargb);
// All stored values are rounded to 2 decimals with Round2. L is written identically into the LCh,
// Lab and Luv fields.
mostCurrent._main._g_colorstand_lch_l /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_l)),(int) (2)));
mostCurrent._main._g_colorstand_lch_c /*String*/  = BA.NumberToString(Common.Round2(_cc,(int) (2)));
mostCurrent._main._g_colorstand_lch_h /*String*/  = BA.NumberToString(Common.Round2(_hh,(int) (2)));
mostCurrent._main._g_colorstand_lab_l /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_l)),(int) (2)));
mostCurrent._main._g_colorstand_lab_a /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_a)),(int) (2)));
mostCurrent._main._g_colorstand_lab_b /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_b)),(int) (2)));
mostCurrent._main._g_colorstand_luv_l /*String*/  = BA.NumberToString(Common.Round2((double)(Double.parseDouble(_l)),(int) (2)));
mostCurrent._main._g_colorstand_luv_u /*String*/  = BA.NumberToString(Common.Round2(_uuu,(int) (2)));
mostCurrent._main._g_colorstand_luv_v /*String*/  = BA.NumberToString(Common.Round2(_vvv,(int) (2)));
Common.LogImpl("3852046","c:"+BA.NumberToString(_cc),-256);
Common.LogImpl("3852047","h:"+BA.NumberToString(_hh),-256);
Common.LogImpl("3852048","l:"+_l,-256);
Common.LogImpl("3852049","a:"+_a,-256);
Common.LogImpl("3852050","b:"+_b,-256);
Common.LogImpl("3852051","u:"+BA.NumberToString(_uuu),-256);
Common.LogImpl("3852052","v:"+BA.NumberToString(_vvv),-256);
return "";
}
}
