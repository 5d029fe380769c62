/*
 * Positions the views of one screen layout: from the available width and height in pixels, it sets
 * each named view's left, top, width and height as fixed fractions of those two numbers.
 * LS_general first applies the library's uniform scaling to all views and then overwrites the
 * bounds of each listed view in turn, so the explicit fractions are the bounds that remain. The
 * screen splits into a top bar, a title row under it, a scroll area filling the rest, and three
 * equally wide panels that lie over the middle of the scroll area.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmmycolor_detail{

/**
 * Each view is looked up with views.get by its exact key. A key missing from the map gives null,
 * and the .vw access that follows throws NullPointerException, so every name here must match a
 * view in the layout. Only the width and height arguments feed the fractions.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll is called, so scaleAll runs with 0.3 for this layout.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each bound is a fraction times width or height, cast to int, and the cast truncates. A width is
// written as right fraction minus left fraction, so the view spans exactly those two edges. For
// example, with height 1920, paneltop's height is (int)(0.08*1920) = (int)153.6 = 153, not 154.
views.get("paneltop").vw.setLeft((int)(0d * width));
views.get("paneltop").vw.setWidth((int)((1d) * width - (0d) * width));
views.get("paneltop").vw.setTop((int)(0d * height));
views.get("paneltop").vw.setHeight((int)((0.08d) * height - (0d) * height));
// The top-bar buttons share one vertical band from 0.01 to 0.07, which leaves a 0.01 margin inside
// the 0.08 bar. With height 1920 the top is (int)19.2 = 19 and the height is (int)(134.4 - 19.2) =
// 115.
views.get("btnback").vw.setLeft((int)(0d * width));
views.get("btnback").vw.setWidth((int)((0.1d) * width - (0d) * width));
views.get("btnback").vw.setTop((int)(0.01d * height));
views.get("btnback").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
views.get("labtitle").vw.setLeft((int)(0.12d * width));
views.get("labtitle").vw.setWidth((int)((0.5d) * width - (0.12d) * width));
views.get("labtitle").vw.setTop((int)(0d * height));
views.get("labtitle").vw.setHeight((int)((0.08d) * height - (0d) * height));
// btnselect, btndelete and btnshare are each 0.1 of the width with 0.02 gaps between them, and
// btnshare ends at the right edge (0.9 to 1.0). btnback covers 0 to 0.1 on the left, and labtitle
// sits between 0.12 and 0.5.
views.get("btnselect").vw.setLeft((int)(0.66d * width));
views.get("btnselect").vw.setWidth((int)((0.76d) * width - (0.66d) * width));
views.get("btnselect").vw.setTop((int)(0.01d * height));
views.get("btnselect").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
views.get("btndelete").vw.setLeft((int)(0.78d * width));
views.get("btndelete").vw.setWidth((int)((0.88d) * width - (0.78d) * width));
views.get("btndelete").vw.setTop((int)(0.01d * height));
views.get("btndelete").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
views.get("btnshare").vw.setLeft((int)(0.9d * width));
views.get("btnshare").vw.setWidth((int)((1d) * width - (0.9d) * width));
views.get("btnshare").vw.setTop((int)(0.01d * height));
views.get("btnshare").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
// paneltitle starts at 0.08, where paneltop ends, and is 0.08 tall, so it ends at 0.16, where
// scrollview1 starts.
views.get("paneltitle").vw.setLeft((int)(0.02d * width));
views.get("paneltitle").vw.setWidth((int)((0.98d) * width - (0.02d) * width));
views.get("paneltitle").vw.setTop((int)(0.08d * height));
views.get("paneltitle").vw.setHeight((int)((0.16d) * height - (0.08d) * height));
// btnrename and the paneltitle_ views use the same width and height as the outer views. All their
// top and bottom fractions, from 0.01 to 0.08, fit within the 0.08 height given to paneltitle.
views.get("btnrename").vw.setLeft((int)(0.02d * width));
views.get("btnrename").vw.setWidth((int)((0.7d) * width - (0.02d) * width));
views.get("btnrename").vw.setTop((int)(0.01d * height));
views.get("btnrename").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
// The line is only 0.001 of the height tall, so the cast decides its thickness. At height 1920 it
// gets (int)1.92 = 1 pixel, and at height 900 it gets (int)0.9 = 0, so it vanishes.
views.get("paneltitle_line").vw.setLeft((int)(0.02d * width));
views.get("paneltitle_line").vw.setWidth((int)((0.96d) * width - (0.02d) * width));
views.get("paneltitle_line").vw.setTop((int)(0.079d * height));
views.get("paneltitle_line").vw.setHeight((int)((0.08d) * height - (0.079d) * height));
views.get("paneltitle_labval1").vw.setLeft((int)(0.7d * width));
views.get("paneltitle_labval1").vw.setWidth((int)((0.98d) * width - (0.7d) * width));
views.get("paneltitle_labval1").vw.setTop((int)(0.01d * height));
views.get("paneltitle_labval1").vw.setHeight((int)((0.07d) * height - (0.01d) * height));
// scrollview1 runs from 0.16 to the bottom, which makes it 0.84 of the height. With height 1920
// that is (int)(1920 - 307.2) = 1612.
views.get("scrollview1").vw.setLeft((int)(0d * width));
views.get("scrollview1").vw.setWidth((int)((1d) * width - (0d) * width));
views.get("scrollview1").vw.setTop((int)(0.16d * height));
views.get("scrollview1").vw.setHeight((int)((1d) * height - (0.16d) * height));
// panelmemudelete, panelmemucolorname and panelmemumessage each span 0.15 to 0.85 of the width, a
// span of 0.7. The delete panel is 0.3 of the height tall, from 0.2 to 0.5.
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
views.get("panelmemudelete_btnok").vw.setLeft((int)(0d * width));
views.get("panelmemudelete_btnok").vw.setWidth((int)((0.7d) * width - (0d) * width));
views.get("panelmemudelete_btnok").vw.setTop((int)(0.16d * height));
views.get("panelmemudelete_btnok").vw.setHeight((int)((0.23d) * height - (0.16d) * height));
views.get("panelmemudelete_btncancel").vw.setLeft((int)(0d * width));
views.get("panelmemudelete_btncancel").vw.setWidth((int)((0.7d) * width - (0d) * width));
views.get("panelmemudelete_btncancel").vw.setTop((int)(0.23d * height));
views.get("panelmemudelete_btncancel").vw.setHeight((int)((0.3d) * height - (0.23d) * height));
// This panel is 0.28 tall, from 0.2 to 0.48, and its views below stay within that 0.28.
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
// edittext1 takes 0.11 to 0.18, which puts it between labeltitle2, ending at 0.1, and the buttons,
// starting at 0.2.
views.get("panelmemucolorname_edittext1").vw.setLeft((int)(0.02d * width));
views.get("panelmemucolorname_edittext1").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemucolorname_edittext1").vw.setTop((int)(0.11d * height));
views.get("panelmemucolorname_edittext1").vw.setHeight((int)((0.18d) * height - (0.11d) * height));
// OK and Cancel split the 0.7 width into halves side by side, 0 to 0.35 and 0.35 to 0.7. Both end
// at 0.28, the panel's height fraction.
views.get("panelmemucolorname_btnok").vw.setLeft((int)(0d * width));
views.get("panelmemucolorname_btnok").vw.setWidth((int)((0.35d) * width - (0d) * width));
views.get("panelmemucolorname_btnok").vw.setTop((int)(0.2d * height));
views.get("panelmemucolorname_btnok").vw.setHeight((int)((0.28d) * height - (0.2d) * height));
views.get("panelmemucolorname_btncancel").vw.setLeft((int)(0.35d * width));
views.get("panelmemucolorname_btncancel").vw.setWidth((int)((0.7d) * width - (0.35d) * width));
views.get("panelmemucolorname_btncancel").vw.setTop((int)(0.2d * height));
views.get("panelmemucolorname_btncancel").vw.setHeight((int)((0.28d) * height - (0.2d) * height));
// panelmemumessage runs from 0.3 to 0.7 of the height, so it is 0.4 tall.
// panelmemumessage_panelback ends at 0.39 and panelmemumessage_btnok at 0.3, both within 0.4.
views.get("panelmemumessage").vw.setLeft((int)(0.15d * width));
views.get("panelmemumessage").vw.setWidth((int)((0.85d) * width - (0.15d) * width));
views.get("panelmemumessage").vw.setTop((int)(0.3d * height));
views.get("panelmemumessage").vw.setHeight((int)((0.7d) * height - (0.3d) * height));
views.get("panelmemumessage_panelback").vw.setLeft((int)(0.02d * width));
views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68d) * width - (0.02d) * width));
views.get("panelmemumessage_panelback").vw.setTop((int)(0.06d * height));
views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39d) * height - (0.06d) * height));
// The icon is 0.18 wide, from 0.26 to 0.44, and so is centred in the 0.7 span: 0.26 + 0.09 = 0.35.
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
// Like paneltitle_line, this line is 0.001 of the height tall, so it truncates to 0 pixels when
// the height is below roughly 1000.
views.get("panelmemumessage_panelline").vw.setTop((int)(0.149d * height));
views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15d) * height - (0.149d) * height));
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.01d * width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65d) * width - (0.01d) * width));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.16d * height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22d) * height - (0.16d) * height));
// btnok spans 0.06 to 0.6, which leaves 0.06 on its left and 0.1 on its right within the 0.7 span.
views.get("panelmemumessage_btnok").vw.setLeft((int)(0.06d * width));
views.get("panelmemumessage_btnok").vw.setWidth((int)((0.6d) * width - (0.06d) * width));
views.get("panelmemumessage_btnok").vw.setTop((int)(0.24d * height));
views.get("panelmemumessage_btnok").vw.setHeight((int)((0.3d) * height - (0.24d) * height));
}
}
