/*
 * Lays out a screen by setting each view's bounds from fixed fractions of the given Width and
 * Height, with each value truncated by the int cast. The screen has the same top bar as the other
 * layouts, then a search row, a scroll area starting just below that row, and a message panel. The
 * search row is split between a text field and a search icon group. That group holds a cancel
 * image, a thin divider and a search button.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

// Positions and sizes the layout's views as fractions of the activity width and height.
public class LS_frmlibrary_detail{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views ,int Width, int Height, float Scale) {
	// Scaling runs first, so the explicit bounds below win for the views they name. Each key read
	// later must be present in the map, or dereferencing .vw throws a NullPointerException.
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
// At 1080 by 1920 the search row starts at (43, 172) and is 993 wide and 115 tall. These come from
// 43.2, 172.8, 993.6 and 115.2, each truncated.
views.get("panelsearch").vw.setLeft((int)(0.04*Width));
views.get("panelsearch").vw.setWidth((int)((0.96*Width) - (0.04*Width)));
views.get("panelsearch").vw.setTop((int)(0.09*Height));
views.get("panelsearch").vw.setHeight((int)((0.15*Height) - (0.09*Height)));
views.get("edittextkey").vw.setLeft((int)(0*Width));
views.get("edittextkey").vw.setWidth((int)((0.66*Width) - (0*Width)));
views.get("edittextkey").vw.setTop((int)(0*Height));
views.get("edittextkey").vw.setHeight((int)((0.06*Height) - (0*Height)));
// The text field spans 0 to 0.66 of Width and the icon group spans 0.66 to 0.92. Together they
// fill the 0.92 of Width that the search row is wide. At Width 1080 the field is 712 wide and the
// group starts at 712.
views.get("panelserachico").vw.setLeft((int)(0.66*Width));
views.get("panelserachico").vw.setWidth((int)((0.92*Width) - (0.66*Width)));
views.get("panelserachico").vw.setTop((int)(0*Height));
views.get("panelserachico").vw.setHeight((int)((0.06*Height) - (0*Height)));
views.get("panelserachico_imageviewcancel").vw.setLeft((int)(0*Width));
views.get("panelserachico_imageviewcancel").vw.setWidth((int)(((0.06*Width) - (0*Width)) - ((0.0*Width)+(0*Width))));
// The cancel image is 0.03 of Height tall. Its top offset of 0.015 of Height leaves equal gaps
// above and below within the 0.06 row height.
views.get("panelserachico_imageviewcancel").vw.setTop((int)(0.015*Height));
views.get("panelserachico_imageviewcancel").vw.setHeight((int)(((0.045*Height) - (0.015*Height)) - ((0.0*Height)+(0*Height))));
// The divider is 0.004 of Width wide: (int) 4.32 = 4 pixels at Width 1080. It drops to 0 below a
// Width of 250. Its left of 0.09 of Width is the same as the search button's left.
views.get("panelserachicoline1").vw.setLeft((int)(0.09*Width));
views.get("panelserachicoline1").vw.setWidth((int)(((0.094*Width) - (0.09*Width)) - ((0.0*Width)+(0*Width))));
views.get("panelserachicoline1").vw.setTop((int)(0.01*Height));
views.get("panelserachicoline1").vw.setHeight((int)(((0.05*Height) - (0.01*Height)) - ((0.0*Height)+(0*Height))));
views.get("btnsearch").vw.setLeft((int)(0.09*Width));
views.get("btnsearch").vw.setWidth((int)(((0.26*Width) - (0.09*Width)) - ((0.0*Width)+(0*Width))));
views.get("btnsearch").vw.setTop((int)(0*Height));
views.get("btnsearch").vw.setHeight((int)(((0.06*Height) - (0*Height)) - ((0.0*Height)+(0*Height))));
views.get("scrollview1").vw.setLeft((int)(0*Width));
views.get("scrollview1").vw.setWidth((int)((1*Width) - (0*Width)));
// The scroll area starts at 0.16 of Height, one hundredth of Height below the search row's bottom
// at 0.15. At Height 1920 it starts at 307 and is (int) 1612.8 = 1612 tall.
views.get("scrollview1").vw.setTop((int)(0.16*Height));
views.get("scrollview1").vw.setHeight((int)((1*Height) - (0.16*Height)));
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
// As in the other message panels, this line is 0.001 of Height tall. That gives 1 pixel at Height
// 1920, and 0 whenever Height is below 1000.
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
