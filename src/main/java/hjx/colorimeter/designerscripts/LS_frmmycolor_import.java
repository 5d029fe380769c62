/*
 * Places every view of a second screen layout by turning fixed fractions of the given pixel width
 * and height into left, top, width and height. LS_general runs the library's uniform scaling over
 * all views first, then writes explicit bounds view by view, and those written bounds are the
 * final ones. The layout stacks a top bar, a create row, and a scroll area down to the bottom
 * edge, with three 0.7-wide panels set over the centre.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmmycolor_import{

/**
 * Views are fetched by exact key with views.get. A key not present returns null, and reading .vw
 * on it throws NullPointerException, so the layout must contain every name used below. The
 * fractions depend only on width and height.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll, so that call scales with 0.3.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each value is a fraction of width or height, truncated by the int cast, and each size is given
// as end fraction minus start fraction. For example, scrollview1's top further down at height 1920
// is (int)(0.16*1920) = (int)307.2 = 307.
views.get("paneltop").vw.setLeft((int)(0d * width));
views.get("paneltop").vw.setWidth((int)((1d) * width - (0d) * width));
views.get("paneltop").vw.setTop((int)(0d * height));
views.get("paneltop").vw.setHeight((int)((0.08d) * height - (0d) * height));
views.get("btnback").vw.setLeft((int)(0d * width));
views.get("btnback").vw.setWidth((int)((0.1d) * width - (0d) * width));
views.get("btnback").vw.setTop((int)(0.01d * height));
views.get("btnback").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
// labtitle fills 0.12 to 0.5 beside btnback, which takes 0 to 0.1.
views.get("labtitle").vw.setLeft((int)(0.12d * width));
views.get("labtitle").vw.setWidth((int)((0.5d) * width - (0.12d) * width));
views.get("labtitle").vw.setTop((int)(0d * height));
views.get("labtitle").vw.setHeight((int)((0.08d) * height - (0d) * height));
// btnselect (0.66 to 0.76) and btndelete (0.78 to 0.88) are each 0.1 wide with a 0.02 gap. No view
// in this bar is placed beyond 0.88.
views.get("btnselect").vw.setLeft((int)(0.66d * width));
views.get("btnselect").vw.setWidth((int)((0.76d) * width - (0.66d) * width));
views.get("btnselect").vw.setTop((int)(0.01d * height));
views.get("btnselect").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
views.get("btndelete").vw.setLeft((int)(0.78d * width));
views.get("btndelete").vw.setWidth((int)((0.88d) * width - (0.78d) * width));
views.get("btndelete").vw.setTop((int)(0.01d * height));
views.get("btndelete").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
// panelcreate starts at 0.08, where paneltop ends, and stops at 0.16, where scrollview1 starts.
views.get("panelcreate").vw.setLeft((int)(0.02d * width));
views.get("panelcreate").vw.setWidth((int)((0.98d) * width - (0.02d) * width));
views.get("panelcreate").vw.setTop((int)(0.08d * height));
views.get("panelcreate").vw.setHeight((int)((0.16d) * height - (0.08d) * height));
// The panelcreate_ views use the screen's width and height like the outer views. Their vertical
// fractions lie between 0.01 and 0.08, inside panelcreate's 0.08 height.
views.get("panelcreate_btncreate").vw.setLeft((int)(0.02d * width));
views.get("panelcreate_btncreate").vw.setWidth((int)((0.7d) * width - (0.02d) * width));
views.get("panelcreate_btncreate").vw.setTop((int)(0.01d * height));
views.get("panelcreate_btncreate").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
// The line is 0.001 of the height tall, so truncation sets its thickness. Height 1920 gives
// (int)1.92 = 1 pixel, and height 900 gives (int)0.9 = 0.
views.get("panelcreate_line").vw.setLeft((int)(0.02d * width));
views.get("panelcreate_line").vw.setWidth((int)((0.96d) * width - (0.02d) * width));
views.get("panelcreate_line").vw.setTop((int)(0.079d * height));
views.get("panelcreate_line").vw.setHeight((int)((0.08d) * height - (0.079d) * height));
// imageview1 covers 0.8 to 0.9, to the right of btncreate, which ends at 0.7. It is 0.04 tall,
// which at height 1920 is (int)(115.2 - 38.4) = 76 pixels.
views.get("panelcreate_imageview1").vw.setLeft((int)(0.8d * width));
views.get("panelcreate_imageview1").vw.setWidth((int)((0.9d) * width - (0.8d) * width));
views.get("panelcreate_imageview1").vw.setTop((int)(0.02d * height));
views.get("panelcreate_imageview1").vw.setHeight((int)((0.06d) * height - (0.02d) * height));
// scrollview1 reaches from 0.16 down to the bottom edge, a height of 0.84.
views.get("scrollview1").vw.setLeft((int)(0d * width));
views.get("scrollview1").vw.setWidth((int)((1d) * width - (0d) * width));
views.get("scrollview1").vw.setTop((int)(0.16d * height));
views.get("scrollview1").vw.setHeight((int)((1d) * height - (0.16d) * height));
// Each of the three panels spans 0.15 to 0.85, a width of 0.7. The delete panel is 0.3 tall, from
// 0.2 to 0.5.
views.get("panelmemudelete").vw.setLeft((int)(0.15d * width));
views.get("panelmemudelete").vw.setWidth((int)((0.85d) * width - (0.15d) * width));
views.get("panelmemudelete").vw.setTop((int)(0.2d * height));
views.get("panelmemudelete").vw.setHeight((int)((0.5d) * height - (0.2d) * height));
views.get("panelmemudelete_labeltitle1").vw.setLeft((int)(0.02d * width));
views.get("panelmemudelete_labeltitle1").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemudelete_labeltitle1").vw.setTop((int)(0.02d * height));
views.get("panelmemudelete_labeltitle1").vw.setHeight((int)((0.06d) * height - (0.02d) * height));
views.get("panelmemudelete_labeltitle2").vw.setLeft((int)(0.02d * width));
views.get("panelmemudelete_labeltitle2").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemudelete_labeltitle2").vw.setTop((int)(0.06d * height));
views.get("panelmemudelete_labeltitle2").vw.setHeight((int)((0.1d) * height - (0.06d) * height));
// Both buttons are 0.7 wide, matching the panel. Stacked at 0.16 to 0.23 and 0.23 to 0.3, they end
// at the panel's 0.3 height.
views.get("panelmemudelete_btnok").vw.setLeft((int)(0d * width));
views.get("panelmemudelete_btnok").vw.setWidth((int)((0.7d) * width - (0d) * width));
views.get("panelmemudelete_btnok").vw.setTop((int)(0.16d * height));
views.get("panelmemudelete_btnok").vw.setHeight((int)((0.23d) * height - (0.16d) * height));
views.get("panelmemudelete_btncancel").vw.setLeft((int)(0d * width));
views.get("panelmemudelete_btncancel").vw.setWidth((int)((0.7d) * width - (0d) * width));
views.get("panelmemudelete_btncancel").vw.setTop((int)(0.23d * height));
views.get("panelmemudelete_btncancel").vw.setHeight((int)((0.3d) * height - (0.23d) * height));
// The name panel is 0.28 tall, from 0.2 to 0.48.
views.get("panelmemucolorname").vw.setLeft((int)(0.15d * width));
views.get("panelmemucolorname").vw.setWidth((int)((0.85d) * width - (0.15d) * width));
views.get("panelmemucolorname").vw.setTop((int)(0.2d * height));
views.get("panelmemucolorname").vw.setHeight((int)((0.48d) * height - (0.2d) * height));
views.get("panelmemucolorname_labeltitle1").vw.setLeft((int)(0.02d * width));
views.get("panelmemucolorname_labeltitle1").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemucolorname_labeltitle1").vw.setTop((int)(0.02d * height));
views.get("panelmemucolorname_labeltitle1").vw.setHeight((int)((0.06d) * height - (0.02d) * height));
views.get("panelmemucolorname_labeltitle2").vw.setLeft((int)(0.02d * width));
views.get("panelmemucolorname_labeltitle2").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemucolorname_labeltitle2").vw.setTop((int)(0.06d * height));
views.get("panelmemucolorname_labeltitle2").vw.setHeight((int)((0.1d) * height - (0.06d) * height));
// The edit box takes 0.11 to 0.18, between labeltitle2 ending at 0.1 and the buttons starting at
// 0.2.
views.get("panelmemucolorname_edittext1").vw.setLeft((int)(0.02d * width));
views.get("panelmemucolorname_edittext1").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemucolorname_edittext1").vw.setTop((int)(0.11d * height));
views.get("panelmemucolorname_edittext1").vw.setHeight((int)((0.18d) * height - (0.11d) * height));
// The two buttons split 0.7 into halves, 0 to 0.35 and 0.35 to 0.7, and both end at the panel's
// 0.28 height.
views.get("panelmemucolorname_btnok").vw.setLeft((int)(0d * width));
views.get("panelmemucolorname_btnok").vw.setWidth((int)((0.35d) * width - (0d) * width));
views.get("panelmemucolorname_btnok").vw.setTop((int)(0.2d * height));
views.get("panelmemucolorname_btnok").vw.setHeight((int)((0.28d) * height - (0.2d) * height));
views.get("panelmemucolorname_btncancel").vw.setLeft((int)(0.35d * width));
views.get("panelmemucolorname_btncancel").vw.setWidth((int)((0.7d) * width - (0.35d) * width));
views.get("panelmemucolorname_btncancel").vw.setTop((int)(0.2d * height));
views.get("panelmemucolorname_btncancel").vw.setHeight((int)((0.28d) * height - (0.2d) * height));
// The message panel is 0.4 tall, from 0.3 to 0.7. Its panelback ends at 0.39 and its btnok at 0.3,
// both within 0.4.
views.get("panelmemumessage").vw.setLeft((int)(0.15d * width));
views.get("panelmemumessage").vw.setWidth((int)((0.85d) * width - (0.15d) * width));
views.get("panelmemumessage").vw.setTop((int)(0.3d * height));
views.get("panelmemumessage").vw.setHeight((int)((0.7d) * height - (0.3d) * height));
views.get("panelmemumessage_panelback").vw.setLeft((int)(0.02d * width));
views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemumessage_panelback").vw.setTop((int)(0.06d * height));
views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39d) * height - (0.06d) * height));
// 0.26 to 0.44 makes the icon 0.18 wide, with its centre at 0.35, the middle of the 0.7 span.
views.get("panelmemumessage_imageviewico").vw.setLeft((int)(0.26d * width));
views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0.44d) * width - (0.26d) * width));
views.get("panelmemumessage_imageviewico").vw.setTop((int)(0.01d * height));
views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0.11d) * height - (0.01d) * height));
views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(0.01d * width));
views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0.65d) * width - (0.01d) * width));
views.get("panelmemumessage_labeltitleval").vw.setTop((int)(0.06d * height));
views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0.14d) * height - (0.06d) * height));
views.get("panelmemumessage_panelline").vw.setLeft((int)(0.01d * width));
views.get("panelmemumessage_panelline").vw.setWidth((int)((0.65d) * width - (0.01d) * width));
// This line is also 0.001 tall and becomes 0 pixels when the height is below about 1000.
views.get("panelmemumessage_panelline").vw.setTop((int)(0.149d * height));
views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15d) * height - (0.149d) * height));
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.01d * width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65d) * width - (0.01d) * width));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.16d * height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22d) * height - (0.16d) * height));
// btnok runs from 0.06 to 0.6, leaving 0.06 on the left and 0.1 on the right of the 0.7 span.
views.get("panelmemumessage_btnok").vw.setLeft((int)(0.06d * width));
views.get("panelmemumessage_btnok").vw.setWidth((int)((0.6d) * width - (0.06d) * width));
views.get("panelmemumessage_btnok").vw.setTop((int)(0.24d * height));
views.get("panelmemumessage_btnok").vw.setHeight((int)((0.3d) * height - (0.24d) * height));
}
}
