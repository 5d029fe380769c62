/*
 * Sets pixel bounds for a screen with a top bar, a title strip, a search row and a scroll area
 * filling the rest, plus one overlay panel, all computed from the width and height passed in. Each
 * view's left and top are fractions of width or height, and its width and height are the truncated
 * difference of two fractions. The auto-scale pass runs first, and the explicit bounds then
 * overwrite the position and size it produced. Vertically the screen runs 0–0.08, 0.08–0.16, a
 * 0.01 gap, 0.17–0.23 and 0.23–1.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

// Places the views as fractions of the available width and height.
public class LS_frmcolorcompare_detail
{
/**
 * Each key must exist in views. get returns null for an absent name, and .vw then throws
 * NullPointerException partway through the layout. The + 0 terms leave each value a plain fraction
 * of width or height.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
	// The rate is set before scaleAll so that call uses it. scaleAll must precede the bound
	// setters, or it would overwrite what they set.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	views.get("paneltop").vw.setLeft((int)(0*width + 0));
	views.get("paneltop").vw.setWidth((int)((1*width + 0) - ((0*width + 0))));
	views.get("paneltop").vw.setTop((int)((0*height + 0)));
	views.get("paneltop").vw.setHeight((int)((0.08d*height + 0) - (0*height + 0)));
	// btnback is 0.1 wide and inset 0.01 above and below within the 0.08 top band, and labtitle
	// starts at 0.12. With width 1080, btnback is 108 wide, while labtitle gets left (int)129.6 =
	// 129 and width (int)(1080 − 129.6) = 950, ending at 1079.
	views.get("btnback").vw.setLeft((int)(0*width + 0));
	views.get("btnback").vw.setWidth((int)((0.1d*width + 0) - ((0*width + 0))));
	views.get("btnback").vw.setTop((int)(0.01d*height + 0));
	views.get("btnback").vw.setHeight((int)((0.07d*height + 0) - ((0.01d*height + 0))));
	views.get("labtitle").vw.setLeft((int)(0.12d*width + 0));
	views.get("labtitle").vw.setWidth((int)((1*width + 0) - ((0.12d*width + 0))));
	views.get("labtitle").vw.setTop((int)(0*height + 0));
	views.get("labtitle").vw.setHeight((int)((0.08d*height + 0) - (0*height + 0)));
	views.get("paneltitle").vw.setLeft((int)(0.02d*width + 0));
	views.get("paneltitle").vw.setWidth((int)((0.98d*width + 0) - ((0.02d*width + 0))));
	views.get("paneltitle").vw.setTop((int)(0.08d*height + 0));
	views.get("paneltitle").vw.setHeight((int)((0.16d*height + 0) - ((0.08d*height + 0))));
	// btnrename (0.02–0.7) and labval1 (0.7–0.98) split the row at 0.7 of the width. Both are
	// inset 0.01 from the top and bottom of a 0.08 height.
	views.get("btnrename").vw.setLeft((int)(0.02d*width + 0));
	views.get("btnrename").vw.setWidth((int)((0.7d*width + 0) - ((0.02d*width + 0))));
	views.get("btnrename").vw.setTop((int)(0.01d*height + 0));
	views.get("btnrename").vw.setHeight((int)((0.07d*height + 0) - ((0.01d*height + 0))));
	views.get("paneltitle_line").vw.setLeft((int)(0.02d*width + 0));
	views.get("paneltitle_line").vw.setWidth((int)((0.96d*width + 0) - ((0.02d*width + 0))));
	// The line height is (0.08 − 0.079) × height, about 1 pixel at height 1920, and it truncates
	// to 0 whenever height is below 1000.
	views.get("paneltitle_line").vw.setTop((int)(0.079d*height + 0));
	views.get("paneltitle_line").vw.setHeight((int)((0.08d*height + 0) - (0.079d*height + 0)));
	views.get("paneltitle_labval1").vw.setLeft((int)(0.7d*width + 0));
	views.get("paneltitle_labval1").vw.setWidth((int)((0.98d*width + 0) - ((0.7d*width + 0))));
	views.get("paneltitle_labval1").vw.setTop((int)(0.01d*height + 0));
	views.get("paneltitle_labval1").vw.setHeight((int)((0.07d*height + 0) - ((0.01d*height + 0))));
	views.get("panelsearch").vw.setLeft((int)(0.04d*width + 0));
	views.get("panelsearch").vw.setWidth((int)((0.96d*width + 0) - ((0.04d*width + 0))));
	views.get("panelsearch").vw.setTop((int)(0.17d*height + 0));
	views.get("panelsearch").vw.setHeight((int)((0.23d*height + 0) - ((0.17d*height + 0))));
	// edittextkey (0–0.66) and panelserachico (0.66–0.92) together fill the 0.92 width that
	// panelsearch gets, both at its full 0.06 height.
	views.get("edittextkey").vw.setLeft((int)(0*width + 0));
	views.get("edittextkey").vw.setWidth((int)((0.66d*width + 0) - ((0*width + 0))));
	views.get("edittextkey").vw.setTop((int)(0*height + 0));
	views.get("edittextkey").vw.setHeight((int)((0.06d*height + 0) - ((0*height + 0))));
	views.get("panelserachico").vw.setLeft((int)(0.66d*width + 0));
	views.get("panelserachico").vw.setWidth((int)((0.92d*width + 0) - ((0.66d*width + 0))));
	views.get("panelserachico").vw.setTop((int)(0*height + 0));
	views.get("panelserachico").vw.setHeight((int)((0.06d*height + 0) - ((0*height + 0))));
	views.get("panelserachico_imageviewcancel").vw.setLeft((int)(0*width + 0));
	views.get("panelserachico_imageviewcancel").vw.setWidth((int)((0.06d*width + 0) - ((0*width + 0))));
	// The cancel image is 0.03 tall starting at 0.015, leaving 0.015 above and below within a 0.06
	// height.
	views.get("panelserachico_imageviewcancel").vw.setTop((int)(0.015d*height + 0));
	views.get("panelserachico_imageviewcancel").vw.setHeight((int)((0.045d*height + 0) - ((0.015d*height + 0))));
	// This line is 0.004 of the width wide, for example (int)(101.52 − 97.2) = 4 pixels at width
	// 1080, and 0.04 tall starting at 0.01. btnsearch starts at the same 0.09 left, so the two
	// overlap.
	views.get("panelserachicoline1").vw.setLeft((int)(0.09d*width + 0));
	views.get("panelserachicoline1").vw.setWidth((int)((0.094d*width + 0) - ((0.09d*width + 0))));
	views.get("panelserachicoline1").vw.setTop((int)(0.01d*height + 0));
	views.get("panelserachicoline1").vw.setHeight((int)((0.05d*height + 0) - (0.01d*height + 0)));
	views.get("btnsearch").vw.setLeft((int)(0.09d*width + 0));
	views.get("btnsearch").vw.setWidth((int)((0.26d*width + 0) - ((0.09d*width + 0))));
	views.get("btnsearch").vw.setTop((int)(0*height + 0));
	views.get("btnsearch").vw.setHeight((int)((0.06d*height + 0) - ((0*height + 0))));
	views.get("scrollview1").vw.setLeft((int)(0*width + 0));
	views.get("scrollview1").vw.setWidth((int)((1*width + 0) - ((0*width + 0))));
	// scrollview1 starts where panelsearch ends (0.23), and its height 1 − 0.23 runs to the bottom
	// edge, give or take one truncated pixel.
	views.get("scrollview1").vw.setTop((int)(0.23d*height + 0));
	views.get("scrollview1").vw.setHeight((int)((1*height + 0) - ((0.23d*height + 0))));
	// The overlay block from here to the end uses the same bounds as the one in
	// LS_frmcolorcompare_select. A change to one leaves the overlay different between the two
	// screens.
	views.get("panelmemumessage").vw.setLeft((int)(0.15d*width + 0));
	views.get("panelmemumessage").vw.setWidth((int)((0.85d*width + 0) - ((0.15d*width + 0))));
	views.get("panelmemumessage").vw.setTop((int)(0.3d*height + 0));
	views.get("panelmemumessage").vw.setHeight((int)((0.7d*height + 0) - ((0.3d*height + 0))));
	views.get("panelmemumessage_panelback").vw.setLeft((int)(0.02d*width + 0));
	views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68d*width + 0) - ((0.02d*width + 0))));
	views.get("panelmemumessage_panelback").vw.setTop((int)(0.06d*height + 0));
	views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39d*height + 0) - ((0.06d*height + 0))));
	views.get("panelmemumessage_imageviewico").vw.setLeft((int)(0.26d*width + 0));
	views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0.44d*width + 0) - ((0.26d*width + 0))));
	views.get("panelmemumessage_imageviewico").vw.setTop((int)(0.01d*height + 0));
	views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0.11d*height + 0) - ((0.01d*height + 0))));
	views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(0.01d*width + 0));
	views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0.65d*width + 0) - ((0.01d*width + 0))));
	views.get("panelmemumessage_labeltitleval").vw.setTop((int)(0.06d*height + 0));
	views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0.14d*height + 0) - ((0.06d*height + 0))));
	views.get("panelmemumessage_panelline").vw.setLeft((int)(0.01d*width + 0));
	views.get("panelmemumessage_panelline").vw.setWidth((int)((0.65d*width + 0) - ((0.01d*width + 0))));
	views.get("panelmemumessage_panelline").vw.setTop((int)(0.149d*height + 0));
	// This is a 0.001 × height line that truncates to 0 pixels when height is below 1000.
	views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15d*height + 0) - (0.149d*height + 0)));
	views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.01d*width + 0));
	views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65d*width + 0) - ((0.01d*width + 0))));
	views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.16d*height + 0));
	views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22d*height + 0) - ((0.16d*height + 0))));
	views.get("panelmemumessage_btnok").vw.setLeft((int)(0.06d*width + 0));
	views.get("panelmemumessage_btnok").vw.setWidth((int)((0.6d*width + 0) - ((0.06d*width + 0))));
	views.get("panelmemumessage_btnok").vw.setTop((int)(0.24d*height + 0));
	views.get("panelmemumessage_btnok").vw.setHeight((int)((0.3d*height + 0) - ((0.24d*height + 0))));
}
}
