/*
 * Places the views of one screen by fractions of the given width and height. LS_general first runs
 * a uniform scale pass over the whole map. It then overwrites left, width, top and height for each
 * named view, so a view it does not name keeps only its scaled bounds. Each width or height is
 * written as a right or bottom percentage minus a left or top percentage, and every result is
 * truncated to int.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmcolorscan_save {

	/**
	 * All percentages are of the passed width and height, including for child views whose keys
	 * carry a parent prefix, so a child's size does not follow its parent's size. Each key must be
	 * present: a missing one makes get return null and the .vw access throw NullPointerException.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate is set before the whole map is scaled; the setters below then replace the
		// scaled bounds of each view they name.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// The top bar spans the full width and the first 8% of height; at 1080 x 1920 that is 1080
		// x 153, since 0.08 * 1920 = 153.6 truncates to 153.
		views.get("paneltop").vw.setLeft((int)(0d / 100 * width));
		views.get("paneltop").vw.setWidth((int)(100d / 100 * width - 0d / 100 * width));
		views.get("paneltop").vw.setTop((int)((0d / 100 * height)));
		views.get("paneltop").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
		// The 1%–7% band leaves a 1% margin above and below inside the 8% bar; at width 1080 the
		// button is 108 wide.
		views.get("btnback").vw.setLeft((int)(0d / 100 * width));
		views.get("btnback").vw.setWidth((int)(10d / 100 * width - 0d / 100 * width));
		views.get("btnback").vw.setTop((int)(1d / 100 * height));
		views.get("btnback").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
		views.get("labtitle").vw.setLeft((int)(12d / 100 * width));
		views.get("labtitle").vw.setWidth((int)(50d / 100 * width - 12d / 100 * width));
		views.get("labtitle").vw.setTop((int)((0d / 100 * height)));
		views.get("labtitle").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
		// A second 8% strip sits directly under the top bar, inset 2% on both sides.
		views.get("panelcreate").vw.setLeft((int)(2d / 100 * width));
		views.get("panelcreate").vw.setWidth((int)(98d / 100 * width - 2d / 100 * width));
		views.get("panelcreate").vw.setTop((int)(8d / 100 * height));
		views.get("panelcreate").vw.setHeight((int)(16d / 100 * height - 8d / 100 * height));
		// Child offsets are fractions of the full size, so the 1%–7% band fits inside the strip's
		// 8% height.
		views.get("panelcreate_btncreate").vw.setLeft((int)(2d / 100 * width));
		views.get("panelcreate_btncreate").vw.setWidth((int)(70d / 100 * width - 2d / 100 * width));
		views.get("panelcreate_btncreate").vw.setTop((int)(1d / 100 * height));
		views.get("panelcreate_btncreate").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
		views.get("panelcreate_line").vw.setLeft((int)(2d / 100 * width));
		views.get("panelcreate_line").vw.setWidth((int)(96d / 100 * width - 2d / 100 * width));
		views.get("panelcreate_line").vw.setTop((int)(0.079 * height));
		views.get("panelcreate_line").vw.setHeight((int)(8d / 100 * height - 0.079 * height));
		views.get("panelcreate_imageview1").vw.setLeft((int)(80d / 100 * width));
		views.get("panelcreate_imageview1").vw.setWidth((int)(90d / 100 * width - 80d / 100 * width));
		views.get("panelcreate_imageview1").vw.setTop((int)(2d / 100 * height));
		views.get("panelcreate_imageview1").vw.setHeight((int)(6d / 100 * height - 2d / 100 * height));
		// Starts at 16%, where the strip above ends; at height 1920 that gives top 307 and height
		// (int)1612.8 = 1612.
		views.get("scrollview1").vw.setLeft((int)(0d / 100 * width));
		views.get("scrollview1").vw.setWidth((int)(100d / 100 * width - 0d / 100 * width));
		views.get("scrollview1").vw.setTop((int)(16d / 100 * height));
		views.get("scrollview1").vw.setHeight((int)(100d / 100 * height - 16d / 100 * height));
		// This 70%-wide, 28%-tall panel lies over the scroll area's band rather than beside it.
		views.get("panelmemucolorname").vw.setLeft((int)(15d / 100 * width));
		views.get("panelmemucolorname").vw.setWidth((int)(85d / 100 * width - 15d / 100 * width));
		views.get("panelmemucolorname").vw.setTop((int)(20d / 100 * height));
		views.get("panelmemucolorname").vw.setHeight((int)(48d / 100 * height - 20d / 100 * height));
		views.get("panelmemucolorname_labeltitle1").vw.setLeft((int)(2d / 100 * width));
		views.get("panelmemucolorname_labeltitle1").vw.setWidth((int)(68d / 100 * width - 2d / 100 * width));
		views.get("panelmemucolorname_labeltitle1").vw.setTop((int)(2d / 100 * height));
		views.get("panelmemucolorname_labeltitle1").vw.setHeight((int)(6d / 100 * height - 2d / 100 * height));
		views.get("panelmemucolorname_labeltitle2").vw.setLeft((int)(2d / 100 * width));
		views.get("panelmemucolorname_labeltitle2").vw.setWidth((int)(68d / 100 * width - 2d / 100 * width));
		views.get("panelmemucolorname_labeltitle2").vw.setTop((int)(6d / 100 * height));
		views.get("panelmemucolorname_labeltitle2").vw.setHeight((int)(10d / 100 * height - 6d / 100 * height));
		views.get("panelmemucolorname_edittext1").vw.setLeft((int)(2d / 100 * width));
		views.get("panelmemucolorname_edittext1").vw.setWidth((int)(68d / 100 * width - 2d / 100 * width));
		views.get("panelmemucolorname_edittext1").vw.setTop((int)(11d / 100 * height));
		views.get("panelmemucolorname_edittext1").vw.setHeight((int)(18d / 100 * height - 11d / 100 * height));
		// The two buttons split the panel's 70% width into 35% halves with no gap, and their band
		// ends exactly at the panel's 28% height.
		views.get("panelmemucolorname_btnok").vw.setLeft((int)(0d / 100 * width));
		views.get("panelmemucolorname_btnok").vw.setWidth((int)(35d / 100 * width - 0d / 100 * width));
		views.get("panelmemucolorname_btnok").vw.setTop((int)(20d / 100 * height));
		views.get("panelmemucolorname_btnok").vw.setHeight((int)(28d / 100 * height - 20d / 100 * height));
		views.get("panelmemucolorname_btncancel").vw.setLeft((int)(35d / 100 * width));
		views.get("panelmemucolorname_btncancel").vw.setWidth((int)(70d / 100 * width - 35d / 100 * width));
		views.get("panelmemucolorname_btncancel").vw.setTop((int)(20d / 100 * height));
		views.get("panelmemucolorname_btncancel").vw.setHeight((int)(28d / 100 * height - 20d / 100 * height));
		views.get("panelmemumessage").vw.setLeft((int)(15d / 100 * width));
		views.get("panelmemumessage").vw.setWidth((int)(85d / 100 * width - 15d / 100 * width));
		views.get("panelmemumessage").vw.setTop((int)(30d / 100 * height));
		views.get("panelmemumessage").vw.setHeight((int)(70d / 100 * height - 30d / 100 * height));
		views.get("panelmemumessage_panelback").vw.setLeft((int)(2d / 100 * width));
		views.get("panelmemumessage_panelback").vw.setWidth((int)(68d / 100 * width - 2d / 100 * width));
		views.get("panelmemumessage_panelback").vw.setTop((int)(6d / 100 * height));
		views.get("panelmemumessage_panelback").vw.setHeight((int)(39d / 100 * height - 6d / 100 * height));
		// The span 26%–44% has midpoint 35%, half the panel's 70% width, so the icon is centred
		// horizontally.
		views.get("panelmemumessage_imageviewico").vw.setLeft((int)(26d / 100 * width));
		views.get("panelmemumessage_imageviewico").vw.setWidth((int)(44d / 100 * width - 26d / 100 * width));
		views.get("panelmemumessage_imageviewico").vw.setTop((int)(1d / 100 * height));
		views.get("panelmemumessage_imageviewico").vw.setHeight((int)(11d / 100 * height - 1d / 100 * height));
		views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(1d / 100 * width));
		views.get("panelmemumessage_labeltitleval").vw.setWidth((int)(65d / 100 * width - 1d / 100 * width));
		views.get("panelmemumessage_labeltitleval").vw.setTop((int)(6d / 100 * height));
		views.get("panelmemumessage_labeltitleval").vw.setHeight((int)(14d / 100 * height - 6d / 100 * height));
		views.get("panelmemumessage_panelline").vw.setLeft((int)(1d / 100 * width));
		views.get("panelmemumessage_panelline").vw.setWidth((int)(65d / 100 * width - 1d / 100 * width));
		// Same thin-line scheme as above: at height 1920 top is (int)286.08 = 286 and height
		// (int)(288 - 286.08) = 1.
		views.get("panelmemumessage_panelline").vw.setTop((int)(0.149 * height));
		views.get("panelmemumessage_panelline").vw.setHeight((int)(15d / 100 * height - 0.149 * height));
		views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(1d / 100 * width));
		views.get("panelmemumessage_labelmessageval").vw.setWidth((int)(65d / 100 * width - 1d / 100 * width));
		views.get("panelmemumessage_labelmessageval").vw.setTop((int)(16d / 100 * height));
		views.get("panelmemumessage_labelmessageval").vw.setHeight((int)(22d / 100 * height - 16d / 100 * height));
		views.get("panelmemumessage_btnok").vw.setLeft((int)(6d / 100 * width));
		views.get("panelmemumessage_btnok").vw.setWidth((int)(60d / 100 * width - 6d / 100 * width));
		views.get("panelmemumessage_btnok").vw.setTop((int)(24d / 100 * height));
		views.get("panelmemumessage_btnok").vw.setHeight((int)(30d / 100 * height - 24d / 100 * height));
	}
}
