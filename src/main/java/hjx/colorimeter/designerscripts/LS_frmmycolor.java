/*
 * Sizes and positions every named view of a second screen as fixed fractions of the screen width
 * and height. Its one static method sets the scale rate, scales all views, then writes left,
 * width, top and height for each name in order. The names cover a top bar with three buttons, a
 * create row, a scroll area filling the rest of the height, and three pop-up boxes. Two of the
 * boxes use overlapping regions. The message box repeats the fractions used in
 * LS_frmlibrary_value.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmycolor{

/**
 * Every key read below must be present in views. A missing key makes get return null, and the .vw
 * access then throws NullPointerException. Views not named keep their earlier bounds.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Uses the 0.3 rate set just above. The setters that follow replace the left, width, top and
// height of each view they name, so their values are the final bounds.
LayoutBuilder.scaleAll(views);
		// Each bound is a fraction of the full width or height, truncated to an int after the
		// double arithmetic. Nested-sounding names such as panelcreate_btncreate get their values
		// from the same full-screen basis.
		views.get("paneltop").vw.setLeft((int)((0)*width));
		views.get("paneltop").vw.setWidth((int)((1)*width - (0)*width));
		views.get("paneltop").vw.setTop((int)((0)*height));
		views.get("paneltop").vw.setHeight((int)((0.08)*height - (0)*height));

		views.get("btnback").vw.setLeft((int)((0)*width));
		views.get("btnback").vw.setWidth((int)((0.1)*width - (0)*width));
		views.get("btnback").vw.setTop((int)((0.01)*height));
		views.get("btnback").vw.setHeight((int)((0.07)*height - (0.01)*height));

		views.get("labtitle").vw.setLeft((int)((0.12)*width));
		// The title ends at 0.5 of width, leaving room for btnselect (0.66–0.76) and btndelete
		// (0.78–0.88) in the same 0.01–0.07 band as btnback.
		views.get("labtitle").vw.setWidth((int)((0.5)*width - (0.12)*width));
		views.get("labtitle").vw.setTop((int)((0)*height));
		views.get("labtitle").vw.setHeight((int)((0.08)*height - (0)*height));

		views.get("btnselect").vw.setLeft((int)((0.66)*width));
		views.get("btnselect").vw.setWidth((int)((0.76)*width - (0.66)*width));
		views.get("btnselect").vw.setTop((int)((0.01)*height));
		views.get("btnselect").vw.setHeight((int)((0.07)*height - (0.01)*height));

		views.get("btndelete").vw.setLeft((int)((0.78)*width));
		views.get("btndelete").vw.setWidth((int)((0.88)*width - (0.78)*width));
		views.get("btndelete").vw.setTop((int)((0.01)*height));
		views.get("btndelete").vw.setHeight((int)((0.07)*height - (0.01)*height));

		// Starts at 0.08 of height, where paneltop ends, and runs to 0.16, where scrollview1
		// begins. The three bands therefore meet without gaps, before truncation.
		views.get("panelcreate").vw.setLeft((int)((0.02)*width));
		views.get("panelcreate").vw.setWidth((int)((0.98)*width - (0.02)*width));
		views.get("panelcreate").vw.setTop((int)((0.08)*height));
		views.get("panelcreate").vw.setHeight((int)((0.16)*height - (0.08)*height));

		views.get("panelcreate_btncreate").vw.setLeft((int)((0.02)*width));
		views.get("panelcreate_btncreate").vw.setWidth((int)((0.8)*width - (0.02)*width));
		views.get("panelcreate_btncreate").vw.setTop((int)((0.01)*height));
		views.get("panelcreate_btncreate").vw.setHeight((int)((0.07)*height - (0.01)*height));

		views.get("panelcreate_line").vw.setLeft((int)((0.02)*width));
		views.get("panelcreate_line").vw.setWidth((int)((0.96)*width - (0.02)*width));
		views.get("panelcreate_line").vw.setTop((int)((0.079)*height));
		// The line's height is 0.001 of height: 1 px at height 1280 (1.28 truncated), and 0 px for
		// any height under 1000.
		views.get("panelcreate_line").vw.setHeight((int)((0.08)*height - (0.079)*height));

		views.get("panelcreate_imageview1").vw.setLeft((int)((0.8)*width));
		views.get("panelcreate_imageview1").vw.setWidth((int)((0.9)*width - (0.8)*width));
		views.get("panelcreate_imageview1").vw.setTop((int)((0.01)*height));
		views.get("panelcreate_imageview1").vw.setHeight((int)((0.07)*height - (0.01)*height));

		// Fills from 0.16 of height to the bottom. With height 1280, top is 204 px (204.8
		// truncated) and height is 1075 px (0.84 × 1280 = 1075.2).
		views.get("scrollview1").vw.setLeft((int)((0)*width));
		views.get("scrollview1").vw.setWidth((int)((1)*width - (0)*width));
		views.get("scrollview1").vw.setTop((int)((0.16)*height));
		views.get("scrollview1").vw.setHeight((int)((1)*height - (0.16)*height));

		// Takes 0.15–0.85 of width and 0.2–0.5 of height. Its OK and Cancel buttons are stacked in
		// the 0.16–0.23 and 0.23–0.3 bands, each 0.7 of width wide.
		views.get("panelmemudelete").vw.setLeft((int)((0.15)*width));
		views.get("panelmemudelete").vw.setWidth((int)((0.85)*width - (0.15)*width));
		views.get("panelmemudelete").vw.setTop((int)((0.2)*height));
		views.get("panelmemudelete").vw.setHeight((int)((0.5)*height - (0.2)*height));

		views.get("panelmemudelete_labeltitle1").vw.setLeft((int)((0.02)*width));
		views.get("panelmemudelete_labeltitle1").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("panelmemudelete_labeltitle1").vw.setTop((int)((0.02)*height));
		views.get("panelmemudelete_labeltitle1").vw.setHeight((int)((0.06)*height - (0.02)*height));

		views.get("panelmemudelete_labeltitle2").vw.setLeft((int)((0.02)*width));
		views.get("panelmemudelete_labeltitle2").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("panelmemudelete_labeltitle2").vw.setTop((int)((0.06)*height));
		views.get("panelmemudelete_labeltitle2").vw.setHeight((int)((0.1)*height - (0.06)*height));

		views.get("panelmemudelete_btnok").vw.setLeft((int)((0)*width));
		views.get("panelmemudelete_btnok").vw.setWidth((int)((0.7)*width - (0)*width));
		views.get("panelmemudelete_btnok").vw.setTop((int)((0.16)*height));
		views.get("panelmemudelete_btnok").vw.setHeight((int)((0.23)*height - (0.16)*height));

		views.get("panelmemudelete_btncancel").vw.setLeft((int)((0)*width));
		views.get("panelmemudelete_btncancel").vw.setWidth((int)((0.7)*width - (0)*width));
		views.get("panelmemudelete_btncancel").vw.setTop((int)((0.23)*height));
		views.get("panelmemudelete_btncancel").vw.setHeight((int)((0.3)*height - (0.23)*height));

		// Same horizontal span and top as panelmemudelete, ending at 0.48 instead of 0.5 of
		// height. The two boxes occupy almost the same screen area.
		views.get("panelmemucolorname").vw.setLeft((int)((0.15)*width));
		views.get("panelmemucolorname").vw.setWidth((int)((0.85)*width - (0.15)*width));
		views.get("panelmemucolorname").vw.setTop((int)((0.2)*height));
		views.get("panelmemucolorname").vw.setHeight((int)((0.48)*height - (0.2)*height));

		views.get("panelmemucolorname_labeltitle1").vw.setLeft((int)((0.02)*width));
		views.get("panelmemucolorname_labeltitle1").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("panelmemucolorname_labeltitle1").vw.setTop((int)((0.02)*height));
		views.get("panelmemucolorname_labeltitle1").vw.setHeight((int)((0.06)*height - (0.02)*height));

		views.get("panelmemucolorname_labeltitle2").vw.setLeft((int)((0.02)*width));
		views.get("panelmemucolorname_labeltitle2").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("panelmemucolorname_labeltitle2").vw.setTop((int)((0.06)*height));
		views.get("panelmemucolorname_labeltitle2").vw.setHeight((int)((0.1)*height - (0.06)*height));

		views.get("panelmemucolorname_edittext1").vw.setLeft((int)((0.02)*width));
		views.get("panelmemucolorname_edittext1").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("panelmemucolorname_edittext1").vw.setTop((int)((0.11)*height));
		views.get("panelmemucolorname_edittext1").vw.setHeight((int)((0.18)*height - (0.11)*height));

		// OK covers 0–0.35 and Cancel covers 0.35–0.7 of width, so together they span 0.7 of
		// width, side by side in the 0.2–0.28 band. With width 720, each is 252 px wide.
		views.get("panelmemucolorname_btnok").vw.setLeft((int)((0)*width));
		views.get("panelmemucolorname_btnok").vw.setWidth((int)((0.35)*width - (0)*width));
		views.get("panelmemucolorname_btnok").vw.setTop((int)((0.2)*height));
		views.get("panelmemucolorname_btnok").vw.setHeight((int)((0.28)*height - (0.2)*height));

		views.get("panelmemucolorname_btncancel").vw.setLeft((int)((0.35)*width));
		views.get("panelmemucolorname_btncancel").vw.setWidth((int)((0.7)*width - (0.35)*width));
		views.get("panelmemucolorname_btncancel").vw.setTop((int)((0.2)*height));
		views.get("panelmemucolorname_btncancel").vw.setHeight((int)((0.28)*height - (0.2)*height));

		// Uses the same fractions as the panelmemumessage entries in LS_frmlibrary_value, so the
		// message box and its contents land at identical bounds on both screens for equal width
		// and height.
		views.get("panelmemumessage").vw.setLeft((int)((0.15)*width));
		views.get("panelmemumessage").vw.setWidth((int)((0.85)*width - (0.15)*width));
		views.get("panelmemumessage").vw.setTop((int)((0.3)*height));
		views.get("panelmemumessage").vw.setHeight((int)((0.7)*height - (0.3)*height));

		views.get("panelmemumessage_panelback").vw.setLeft((int)((0.02)*width));
		views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("panelmemumessage_panelback").vw.setTop((int)((0.06)*height));
		views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39)*height - (0.06)*height));

		views.get("panelmemumessage_imageviewico").vw.setLeft((int)((0.26)*width));
		views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0.44)*width - (0.26)*width));
		views.get("panelmemumessage_imageviewico").vw.setTop((int)((0.01)*height));
		views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0.11)*height - (0.01)*height));

		views.get("panelmemumessage_labeltitleval").vw.setLeft((int)((0.01)*width));
		views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0.65)*width - (0.01)*width));
		views.get("panelmemumessage_labeltitleval").vw.setTop((int)((0.06)*height));
		views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0.14)*height - (0.06)*height));

		views.get("panelmemumessage_panelline").vw.setLeft((int)((0.01)*width));
		views.get("panelmemumessage_panelline").vw.setWidth((int)((0.65)*width - (0.01)*width));
		views.get("panelmemumessage_panelline").vw.setTop((int)((0.149)*height));
		views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15)*height - (0.149)*height));

		views.get("panelmemumessage_labelmessageval").vw.setLeft((int)((0.01)*width));
		views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65)*width - (0.01)*width));
		views.get("panelmemumessage_labelmessageval").vw.setTop((int)((0.16)*height));
		views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22)*height - (0.16)*height));

		views.get("panelmemumessage_btnok").vw.setLeft((int)((0.06)*width));
		views.get("panelmemumessage_btnok").vw.setWidth((int)((0.6)*width - (0.06)*width));
		views.get("panelmemumessage_btnok").vw.setTop((int)((0.24)*height));
		views.get("panelmemumessage_btnok").vw.setHeight((int)((0.3)*height - (0.24)*height));

}
}
