/*
 * Sets pixel bounds for a screen made of a top bar holding a back button and title, a scroll area
 * below it and one overlay panel, all as fractions of the width and height passed in. Each left or
 * top is a fraction of width or height, and each width or height is the truncated difference of
 * two fractions. The auto-scale pass runs first, and the explicit bounds then overwrite the
 * position and size it produced.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

// Places the views as fractions of the available width and height.
public class LS_frmcolorcompare_select
{
/**
 * Every name here must be a key in views, since a missing one makes get return null and the .vw
 * access throw NullPointerException.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
	// The rate is set before scaleAll so that call uses it. scaleAll runs before the setters so
	// their bounds are the ones that remain.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	views.get("paneltop").vw.setLeft((int)(0*width + 0));
	views.get("paneltop").vw.setWidth((int)((1*width + 0) - ((0*width + 0))));
	views.get("paneltop").vw.setTop((int)((0*height + 0)));
	views.get("paneltop").vw.setHeight((int)((0.08d*height + 0) - (0*height + 0)));
	// btnback is 0.1 of the width and inset 0.01 inside the 0.08 top band. labtitle starts at 0.12
	// and runs to the right edge.
	views.get("btnback").vw.setLeft((int)(0*width + 0));
	views.get("btnback").vw.setWidth((int)((0.1d*width + 0) - ((0*width + 0))));
	views.get("btnback").vw.setTop((int)(0.01d*height + 0));
	views.get("btnback").vw.setHeight((int)((0.07d*height + 0) - ((0.01d*height + 0))));
	views.get("labtitle").vw.setLeft((int)(0.12d*width + 0));
	views.get("labtitle").vw.setWidth((int)((1*width + 0) - ((0.12d*width + 0))));
	views.get("labtitle").vw.setTop((int)(0*height + 0));
	views.get("labtitle").vw.setHeight((int)((0.08d*height + 0) - (0*height + 0)));
	// scrollview1 fills everything below the top bar. With height 1920 it gets top (int)153.6 =
	// 153 and height (int)(1920 − 153.6) = 1766, ending at 1919.
	views.get("scrollview1").vw.setLeft((int)(0*width + 0));
	views.get("scrollview1").vw.setWidth((int)((1*width + 0) - ((0*width + 0))));
	views.get("scrollview1").vw.setTop((int)(0.08d*height + 0));
	views.get("scrollview1").vw.setHeight((int)((1*height + 0) - ((0.08d*height + 0))));
	// The overlay panel covers 0.15–0.85 by 0.3–0.7, and its inner bounds match those in
	// LS_frmcolorcompare_detail.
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
	// This line is (0.15 − 0.149) × height tall: 1 pixel at height 1920, and 0 whenever height is
	// below 1000.
	views.get("panelmemumessage_panelline").vw.setTop((int)(0.149d*height + 0));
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
