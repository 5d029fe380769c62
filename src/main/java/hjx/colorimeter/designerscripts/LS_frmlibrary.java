/*
 * Lays out one screen of the app by setting each view's left, top, width and height from
 * hard-coded fractions of the Width and Height passed in. The screen has a full-width top bar with
 * a back button and title, a scroll area below it, and a message panel whose parts carry the
 * panelmemumessage prefix. Each value is computed as a double and then truncated by the int cast.
 * The right and bottom edges therefore come out as the truncated left or top plus a truncated
 * span, which can land a pixel short of the fraction.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

// Positions and sizes the layout's views as fractions of the activity width and height.
public class LS_frmlibrary{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views ,int Width, int Height, float Scale) {
	// The scaling runs before any explicit placement. For each view named below, the later set
	// calls replace the left, top, width and height that scaling had set. The map must hold every
	// key read here, or the .vw access throws a NullPointerException.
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
// Truncation example at Width 1080: left is (int) 129.6 = 129 and width is (int) 950.4 = 950. The
// title's right edge is then 1079, not 1080.
views.get("labtitle").vw.setLeft((int)(0.12*Width));
views.get("labtitle").vw.setWidth((int)(((1*Width) - (0.12*Width)) - ((0.0*Width)+(0*Width))));
views.get("labtitle").vw.setTop((int)(0*Height));
views.get("labtitle").vw.setHeight((int)(((0.08*Height) - (0*Height)) - ((0.0*Height)+(0*Height))));
views.get("scrollview1").vw.setLeft((int)(0*Width));
views.get("scrollview1").vw.setWidth((int)((1*Width) - (0*Width)));
views.get("scrollview1").vw.setTop((int)(0.08*Height));
// The scroll area fills the remaining 92 percent of the height below the top bar. At Height 1920
// that is (int) 1766.4 = 1766 pixels.
views.get("scrollview1").vw.setHeight((int)((1*Height) - (0.08*Height)));
// At 1080 by 1920, the message panel is 756 wide and 768 tall, starting at (162, 576). The views
// with the panelmemumessage prefix also take fractions of the full Width and Height, not of this
// panel's size.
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
// The line's height is 0.001 of Height: (int) 1.92 = 1 pixel at Height 1920. Below a Height of
// 1000 it truncates to 0, so the line gets zero height.
views.get("panelmemumessage_panelline").vw.setTop((int)(0.149*Height));
views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15*Height) - (0.149*Height)));
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.01*Width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65*Width) - (0.01*Width)));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.16*Height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22*Height) - (0.16*Height)));
views.get("panelmemumessage_btnok").vw.setLeft((int)(0.06*Width));
views.get("panelmemumessage_btnok").vw.setWidth((int)((0.60*Width) - (0.06*Width)));
views.get("panelmemumessage_btnok").vw.setTop((int)(0.24*Height));
views.get("panelmemumessage_btnok").vw.setHeight((int)((0.30*Height) - (0.24*Height)));

}
}
