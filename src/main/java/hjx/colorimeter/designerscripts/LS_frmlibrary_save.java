/*
 * Lays out a screen by setting each view's bounds from fixed fractions of the given Width and
 * Height, each value truncated by the int cast. Below the shared top bar sits a create row with a
 * button, a thin underline and an image. The layout also places a color-name panel and a message
 * panel. The color-name panel holds two title lines, a text field and a pair of OK and Cancel
 * buttons. Both panels get fixed bounds here whether or not they are shown.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

// Positions and sizes the layout's views as fractions of the activity width and height.
public class LS_frmlibrary_save{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views ,int Width, int Height, float Scale) {
	// Scaling happens before the explicit bounds, so those bounds override it for each named view.
	// Every key read below must exist in the map, or the .vw access throws a NullPointerException.
	LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("paneltop").vw.setLeft((int)(0*Width));
views.get("paneltop").vw.setWidth((int)((1*Width) - (0*Width)));
views.get("paneltop").vw.setTop((int)(0*Height));
views.get("paneltop").vw.setHeight((int)((0.080*Height) - (0*Height)));
views.get("btnback").vw.setLeft((int)(0*Width));
views.get("btnback").vw.setWidth((int)(((0.1*Width) - (0*Width)) - ((0.0*Width)+(0*Width))));
views.get("btnback").vw.setTop((int)(0.01*Height));
views.get("btnback").vw.setHeight((int)(((0.07*Height) - (0.01*Height)) - ((0.0*Height)+(0*Height))));
views.get("labtitle").vw.setLeft((int)(0.12*Width));
views.get("labtitle").vw.setWidth((int)(((1*Width) - (0.12*Width)) - ((0.0*Width)+(0*Width))));
views.get("labtitle").vw.setTop((int)(0*Height));
views.get("labtitle").vw.setHeight((int)(((0.08*Height) - (0*Height)) - ((0.0*Height)+(0*Height))));
// The create row spans 0.08 to 0.16 of Height, directly under the top bar. At 1080 by 1920 it
// starts at (21, 153) and is (int) 1036.8 = 1036 wide and 153 tall.
views.get("panelcreate").vw.setLeft((int)(0.02*Width));
views.get("panelcreate").vw.setWidth((int)((0.98*Width) - (0.02*Width)));
views.get("panelcreate").vw.setTop((int)(0.08*Height));
views.get("panelcreate").vw.setHeight((int)((0.16*Height) - (0.08*Height)));
views.get("panelcreate_btncreate").vw.setLeft((int)(0.02*Width));
views.get("panelcreate_btncreate").vw.setWidth((int)((0.70*Width) - (0.02*Width)));
views.get("panelcreate_btncreate").vw.setTop((int)(0.01*Height));
views.get("panelcreate_btncreate").vw.setHeight((int)((0.07*Height) - (0.01*Height)));
views.get("panelcreate_line").vw.setLeft((int)(0.02*Width));
views.get("panelcreate_line").vw.setWidth((int)((0.96*Width) - (0.02*Width)));
// The underline is 0.001 of Height tall. That gives (int) 1.92 = 1 pixel at Height 1920, and 0 for
// any Height under 1000.
views.get("panelcreate_line").vw.setTop((int)(0.079*Height));
views.get("panelcreate_line").vw.setHeight((int)((0.08*Height) - (0.079*Height)));
// At Width 1080 the image starts at 864 and is 108 wide. At Height 1920 it is (int) 76.8 = 76
// tall.
views.get("panelcreate_imageview1").vw.setLeft((int)(0.8*Width));
views.get("panelcreate_imageview1").vw.setWidth((int)((0.90*Width) - (0.8*Width)));
views.get("panelcreate_imageview1").vw.setTop((int)(0.02*Height));
views.get("panelcreate_imageview1").vw.setHeight((int)((0.06*Height) - (0.02*Height)));
// The color-name panel spans 0.2 to 0.48 of Height, and the message panel spans 0.3 to 0.70. Their
// vertical ranges overlap. At 1080 by 1920 this panel starts at (162, 384) and is 756 by 537.
views.get("panelmemucolorname").vw.setLeft((int)(0.15*Width));
views.get("panelmemucolorname").vw.setWidth((int)((0.85*Width) - (0.15*Width)));
views.get("panelmemucolorname").vw.setTop((int)(0.2*Height));
views.get("panelmemucolorname").vw.setHeight((int)((0.48*Height) - (0.2*Height)));
views.get("panelmemucolorname_labeltitle1").vw.setLeft((int)(0.02*Width));
views.get("panelmemucolorname_labeltitle1").vw.setWidth((int)((0.68*Width) - (0.02*Width)));
views.get("panelmemucolorname_labeltitle1").vw.setTop((int)(0.02*Height));
views.get("panelmemucolorname_labeltitle1").vw.setHeight((int)((0.06*Height) - (0.02*Height)));
// The two title lines stack without a gap: the first runs 0.02 to 0.06 of Height and the second
// 0.06 to 0.10.
views.get("panelmemucolorname_labeltitle2").vw.setLeft((int)(0.02*Width));
views.get("panelmemucolorname_labeltitle2").vw.setWidth((int)((0.68*Width) - (0.02*Width)));
views.get("panelmemucolorname_labeltitle2").vw.setTop((int)(0.06*Height));
views.get("panelmemucolorname_labeltitle2").vw.setHeight((int)((0.10*Height) - (0.06*Height)));
views.get("panelmemucolorname_edittext1").vw.setLeft((int)(0.02*Width));
views.get("panelmemucolorname_edittext1").vw.setWidth((int)((0.68*Width) - (0.02*Width)));
views.get("panelmemucolorname_edittext1").vw.setTop((int)(0.11*Height));
views.get("panelmemucolorname_edittext1").vw.setHeight((int)((0.18*Height) - (0.11*Height)));
views.get("panelmemucolorname_btnok").vw.setLeft((int)(0*Width));
views.get("panelmemucolorname_btnok").vw.setWidth((int)((0.35*Width) - (0*Width)));
views.get("panelmemucolorname_btnok").vw.setTop((int)(0.2*Height));
views.get("panelmemucolorname_btnok").vw.setHeight((int)((0.28*Height) - (0.2*Height)));
views.get("panelmemucolorname_btncancel").vw.setLeft((int)(0.35*Width));
views.get("panelmemucolorname_btncancel").vw.setWidth((int)((0.7*Width) - (0.35*Width)));
views.get("panelmemucolorname_btncancel").vw.setTop((int)(0.2*Height));
views.get("panelmemucolorname_btncancel").vw.setHeight((int)((0.28*Height) - (0.2*Height)));
views.get("panelmemumessage").vw.setLeft((int)(0.15*Width));
views.get("panelmemumessage").vw.setWidth((int)((0.85*Width) - (0.15*Width)));
views.get("panelmemumessage").vw.setTop((int)(0.3*Height));
views.get("panelmemumessage").vw.setHeight((int)((0.70*Height) - (0.3*Height)));
views.get("panelmemumessage_panelback").vw.setLeft((int)(0.02*Width));
views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68*Width) - (0.02*Width)));
views.get("panelmemumessage_panelback").vw.setTop((int)(0.06*Height));
views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39*Height) - (0.06*Height)));
views.get("panelmemumessage_imageviewico").vw.setLeft((int)(0.26*Width));
views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0.44*Width) - (0.26*Width)));
views.get("panelmemumessage_imageviewico").vw.setTop((int)(0.01*Height));
views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0.11*Height) - (0.01*Height)));
views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(0.01*Width));
views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0.65*Width) - (0.01*Width)));
views.get("panelmemumessage_labeltitleval").vw.setTop((int)(0.06*Height));
views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0.14*Height) - (0.06*Height)));
views.get("panelmemumessage_panelline").vw.setLeft((int)(0.01*Width));
views.get("panelmemumessage_panelline").vw.setWidth((int)((0.65*Width) - (0.01*Width)));
views.get("panelmemumessage_panelline").vw.setTop((int)(0.149*Height));
views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15*Height) - (0.149*Height)));
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.01*Width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65*Width) - (0.01*Width)));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.16*Height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22*Height) - (0.16*Height)));
// The message panel's OK button is 0.54 of Width wide, (int) 583.2 = 583 at Width 1080. Its height
// is 0.06 of Height, (int) 115.2 = 115 at Height 1920.
views.get("panelmemumessage_btnok").vw.setLeft((int)(0.06*Width));
views.get("panelmemumessage_btnok").vw.setWidth((int)((0.60*Width) - (0.06*Width)));
views.get("panelmemumessage_btnok").vw.setTop((int)(0.24*Height));
views.get("panelmemumessage_btnok").vw.setHeight((int)((0.30*Height) - (0.24*Height)));

}
}
