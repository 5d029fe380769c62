/*
 * Sets the pixel bounds of each named view on one screen from fractions of the width and height
 * passed in, after a general auto-scale pass. Each setLeft or setTop call takes a fraction of
 * width or height. Each setWidth or setHeight call takes the difference between two such
 * fractions, so a view is described by its two edges rather than by a size. The screen-level views
 * paneltop, paneldevice and panelcalibration form three full-width vertical bands, and
 * panelmemumessage and panelmemureconnect are given the same centred rectangle. Nothing is read
 * back, so the only order that matters is that the scaling pass runs before any bound is set.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

// Places the views as fractions of the available width and height.
public class LS_frmcalibration
{
/**
 * Every name looked up here must be a key in views. LinkedHashMap.get returns null for a missing
 * key, and the following .vw access then throws NullPointerException, leaving the views handled
 * before it already moved. The + 0 terms add nothing, so each value depends only on width or
 * height.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
	// The rate is set before scaleAll so that call uses it. scaleAll has to come before the
	// setters below, because they overwrite whatever position and size it gave the views they
	// name.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	views.get("paneltop").vw.setLeft((int)(0*width + 0));
	views.get("paneltop").vw.setWidth((int)((1*width + 0) - ((0*width + 0))));
	// The three bands 0–0.08, 0.08–0.68 and 0.68–1 meet edge to edge. With height 1920, paneltop
	// is 153 high and paneldevice starts at 153 with height (int)(1305.6 − 153.6) = 1152.
	// panelcalibration then starts at 1305 with height (int)614.4 = 614, reaching 1919 of 1920
	// because each cast truncates.
	views.get("paneltop").vw.setTop((int)((0*height + 0)));
	views.get("paneltop").vw.setHeight((int)((0.08d*height + 0) - (0*height + 0)));
	// The cast applies after the subtraction, so a view can end a pixel short of its right
	// fraction. With width 1080, labtitle gets left (int)43.2 = 43 and width (int)(486 − 43.2) =
	// 442, ending at 485 instead of 486.
	views.get("labtitle").vw.setLeft((int)(0.04*width + 0));
	views.get("labtitle").vw.setWidth((int)((0.45d*width + 0) - ((0.04d*width + 0))));
	views.get("labtitle").vw.setTop((int)(0*height + 0));
	views.get("labtitle").vw.setHeight((int)((0.08d*height + 0) - (0*height + 0)));
	// panelbtstate takes the right 0.32 of the width (0.68 to 1) and the full 0.08 height of the
	// top band.
	views.get("panelbtstate").vw.setLeft((int)(0.68d*width + 0));
	views.get("panelbtstate").vw.setWidth((int)((1*width + 0) - ((0.68d*width + 0))));
	views.get("panelbtstate").vw.setTop((int)(0*height + 0));
	views.get("panelbtstate").vw.setHeight((int)((0.08d*height + 0) - (0*height + 0)));
	// The two labels below each get left 0 and width 0.32, the same span as panelbtstate's width.
	// They split the 0.08 band height into rows 0–0.04 and 0.04–0.08.
	views.get("panelbtstate_labelstate").vw.setLeft((int)(0*width + 0));
	views.get("panelbtstate_labelstate").vw.setWidth((int)((0.32d*width + 0) - ((0*width + 0))));
	views.get("panelbtstate_labelstate").vw.setTop((int)(0*height + 0));
	views.get("panelbtstate_labelstate").vw.setHeight((int)((0.04d*height + 0) - (0*height + 0)));
	views.get("panelbtstate_labelsnval").vw.setLeft((int)(0*width + 0));
	views.get("panelbtstate_labelsnval").vw.setWidth((int)((0.32d*width + 0) - ((0*width + 0))));
	views.get("panelbtstate_labelsnval").vw.setTop((int)(0.04d*height + 0));
	views.get("panelbtstate_labelsnval").vw.setHeight((int)((0.08d*height + 0) - (0.04d*height + 0)));
	views.get("paneldevice").vw.setLeft((int)(0*width + 0));
	views.get("paneldevice").vw.setWidth((int)((1*width + 0) - ((0*width + 0))));
	views.get("paneldevice").vw.setTop((int)(0.08d*height + 0));
	views.get("paneldevice").vw.setHeight((int)((0.68d*height + 0) - ((0.08d*height + 0))));
	views.get("paneldevice_labeltitle").vw.setLeft((int)(0.1d*width + 0));
	views.get("paneldevice_labeltitle").vw.setWidth((int)((0.9d*width + 0) - ((0.1d*width + 0))));
	views.get("paneldevice_labeltitle").vw.setTop((int)(0.02d*height + 0));
	views.get("paneldevice_labeltitle").vw.setHeight((int)((0.08d*height + 0) - ((0.02d*height + 0))));
	views.get("paneldevice_imageview1").vw.setLeft((int)(0.2d*width + 0));
	views.get("paneldevice_imageview1").vw.setWidth((int)((0.8d*width + 0) - ((0.2d*width + 0))));
	views.get("paneldevice_imageview1").vw.setTop((int)(0.1d*height + 0));
	views.get("paneldevice_imageview1").vw.setHeight((int)((0.55d*height + 0) - ((0.1d*height + 0))));
	views.get("panelcalibration").vw.setLeft((int)(0*width + 0));
	views.get("panelcalibration").vw.setWidth((int)((1*width + 0) - ((0*width + 0))));
	views.get("panelcalibration").vw.setTop((int)(0.68d*height + 0));
	views.get("panelcalibration").vw.setHeight((int)((1*height + 0) - ((0.68d*height + 0))));
	// Height is (0.061 − 0.06) × height, one thousandth of the height. At height 1920 that is
	// (int)(117.12 − 115.2) = 1 pixel, but it truncates to 0 whenever height is under 1000; for
	// example, 800 gives (int)0.8 = 0.
	views.get("panelcalibration_panelline1").vw.setLeft((int)(0.1d*width + 0));
	views.get("panelcalibration_panelline1").vw.setWidth((int)((0.9d*width + 0) - ((0.1d*width + 0))));
	views.get("panelcalibration_panelline1").vw.setTop((int)(0.06d*height + 0));
	views.get("panelcalibration_panelline1").vw.setHeight((int)((0.061d*height + 0) - (0.06d*height + 0)));
	// btncalibration and btnsikpcalibration share the 0.3–0.7 horizontal span. They stack at
	// 0.12–0.18 and 0.2–0.26 of the height, with 0.02 between them.
	views.get("btncalibration").vw.setLeft((int)(0.3d*width + 0));
	views.get("btncalibration").vw.setWidth((int)((0.7d*width + 0) - ((0.3d*width + 0))));
	views.get("btncalibration").vw.setTop((int)(0.12d*height + 0));
	views.get("btncalibration").vw.setHeight((int)((0.18d*height + 0) - ((0.12d*height + 0))));
	views.get("btnsikpcalibration").vw.setLeft((int)(0.3d*width + 0));
	views.get("btnsikpcalibration").vw.setWidth((int)((0.7d*width + 0) - ((0.3d*width + 0))));
	views.get("btnsikpcalibration").vw.setTop((int)(0.2d*height + 0));
	views.get("btnsikpcalibration").vw.setHeight((int)((0.26d*height + 0) - ((0.2d*height + 0))));
	// panelmemumessage covers 0.15–0.85 by 0.3–0.7, the same rectangle panelmemureconnect gets
	// below, so the two overlap exactly.
	views.get("panelmemumessage").vw.setLeft((int)(0.15d*width + 0));
	views.get("panelmemumessage").vw.setWidth((int)((0.85d*width + 0) - ((0.15d*width + 0))));
	views.get("panelmemumessage").vw.setTop((int)(0.3d*height + 0));
	views.get("panelmemumessage").vw.setHeight((int)((0.7d*height + 0) - ((0.3d*height + 0))));
	// The inner views that follow stay within 0.01 to 0.68 horizontally, which is less than the
	// 0.7 × width given to panelmemumessage.
	views.get("panelmemumessage_panelback").vw.setLeft((int)(0.02d*width + 0));
	views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68d*width + 0) - ((0.02d*width + 0))));
	views.get("panelmemumessage_panelback").vw.setTop((int)(0.06d*height + 0));
	views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39d*height + 0) - ((0.06d*height + 0))));
	// The icon spans 0.26–0.44, centred at 0.35, which is half of panelmemumessage's 0.7 width.
	// panelback (0.02–0.68) shares that centre.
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
	// This is another 0.001 × height line, from 0.149 to 0.15, with the same drop to 0 pixels
	// below height 1000. It sits between labeltitleval, which ends at 0.14, and labelmessageval,
	// which starts at 0.16.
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
	views.get("panelmemureconnect").vw.setLeft((int)(0.15d*width + 0));
	views.get("panelmemureconnect").vw.setWidth((int)((0.85d*width + 0) - ((0.15d*width + 0))));
	views.get("panelmemureconnect").vw.setTop((int)(0.3d*height + 0));
	views.get("panelmemureconnect").vw.setHeight((int)((0.7d*height + 0) - ((0.3d*height + 0))));
	// panelback, imageviewico and labeltitleval here repeat the bounds of their panelmemumessage
	// counterparts exactly.
	views.get("panelmemureconnect_panelback").vw.setLeft((int)(0.02d*width + 0));
	views.get("panelmemureconnect_panelback").vw.setWidth((int)((0.68d*width + 0) - ((0.02d*width + 0))));
	views.get("panelmemureconnect_panelback").vw.setTop((int)(0.06d*height + 0));
	views.get("panelmemureconnect_panelback").vw.setHeight((int)((0.39d*height + 0) - ((0.06d*height + 0))));
	views.get("panelmemureconnect_imageviewico").vw.setLeft((int)(0.26d*width + 0));
	views.get("panelmemureconnect_imageviewico").vw.setWidth((int)((0.44d*width + 0) - ((0.26d*width + 0))));
	views.get("panelmemureconnect_imageviewico").vw.setTop((int)(0.01d*height + 0));
	views.get("panelmemureconnect_imageviewico").vw.setHeight((int)((0.11d*height + 0) - ((0.01d*height + 0))));
	views.get("panelmemureconnect_labeltitleval").vw.setLeft((int)(0.01d*width + 0));
	views.get("panelmemureconnect_labeltitleval").vw.setWidth((int)((0.65d*width + 0) - ((0.01d*width + 0))));
	views.get("panelmemureconnect_labeltitleval").vw.setTop((int)(0.06d*height + 0));
	views.get("panelmemureconnect_labeltitleval").vw.setHeight((int)((0.14d*height + 0) - ((0.06d*height + 0))));
	// btncancel starts at left 0, spans 0.66 of the width and covers 0.26–0.34 of the height. That
	// box is wider and lower than the 0.06–0.6 by 0.24–0.3 box that btnok uses.
	views.get("panelmemureconnect_btncancel").vw.setLeft((int)(0*width + 0));
	views.get("panelmemureconnect_btncancel").vw.setWidth((int)((0.66d*width + 0) - ((0*width + 0))));
	views.get("panelmemureconnect_btncancel").vw.setTop((int)(0.26d*height + 0));
	views.get("panelmemureconnect_btncancel").vw.setHeight((int)((0.34d*height + 0) - ((0.26d*height + 0))));
}
}
