/*
 * Positions the views of a preview screen by hand after one uniform scaling pass, using only
 * fractions of the width and height passed in. LS_general sets a scale rate and scales the whole
 * map first. It then overwrites each named view's left, width, top and height in turn, so these
 * explicit values are the ones that remain. Each edge is an offset plus a fraction times width or
 * height, and each size is the far edge minus the near edge, truncated to int. A top bar, name
 * row, scan panel, layer header and three result rows stack down the screen, followed by two
 * pop-up panels that share one rectangle.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only a static layout routine with no fields, so calls carry no state between them and may
 * repeat for any new width and height.
 */
public class LS_frmpreview{

/**
 * Precondition: views must hold an entry for every key looked up below, because a missing key
 * makes get return null and the following .vw access throws NullPointerException. The fractions
 * always multiply the full width and height given here, never the size of a panel a view may sit
 * in, so every number reads as a share of the whole area.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate has to be set before scaleAll runs, since scaleAll is called right after it with no
// rate of its own; every position and size written afterwards replaces what scaling gave these
// views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// Worked example at width 1080 and height 1920: paneltop gets left 0 and width 1080 - 0, and its
// height is 0.08*1920 - 0 = 153.6, which the int cast truncates to 153.
views.get("paneltop").vw.setLeft((int)(0d + 0d*width));
views.get("paneltop").vw.setWidth((int)((0d + 1d*width) - (0d + 0d*width)));
views.get("paneltop").vw.setTop((int)(0d + 0d*height));
views.get("paneltop").vw.setHeight((int)((0d + 0.08d*height) - (0d + 0d*height)));
views.get("imageviewlogo").vw.setLeft((int)(0d + 0d*width));
views.get("imageviewlogo").vw.setWidth((int)((0d + 0.3d*width) - (0d + 0d*width)));
views.get("imageviewlogo").vw.setTop((int)(0d + 0d*height));
views.get("imageviewlogo").vw.setHeight((int)((0d + 0.08d*height) - (0d + 0d*height)));
// Date and time share the column from 0.38 to 0.62 and split the bar's 0.08 height into two rows
// of 0.04. At width 1080 the left is 410.4 and the width is 669.6 - 410.4 = 259.2, truncated to
// 410 and 259.
views.get("labeldateval").vw.setLeft((int)(0d + 0.38d*width));
views.get("labeldateval").vw.setWidth((int)((0d + 0.62d*width) - (0d + 0.38d*width)));
views.get("labeldateval").vw.setTop((int)(0d + 0d*height));
views.get("labeldateval").vw.setHeight((int)((0d + 0.04d*height) - (0d + 0d*height)));
views.get("labeltimeval").vw.setLeft((int)(0d + 0.38d*width));
views.get("labeltimeval").vw.setWidth((int)((0d + 0.62d*width) - (0d + 0.38d*width)));
// At height 1920 the time row gets top 76.8 and height 153.6 - 76.8 = 76.8, both truncated to 76,
// so it ends at 152 while the bar ends at 153.
views.get("labeltimeval").vw.setTop((int)(0d + 0.04d*height));
views.get("labeltimeval").vw.setHeight((int)((0d + 0.08d*height) - (0d + 0.04d*height)));
// Serial and mode labels fill the column from 0.68 to the right edge, in the same two 0.04 rows as
// date and time.
views.get("labelsnval").vw.setLeft((int)(0d + 0.68d*width));
views.get("labelsnval").vw.setWidth((int)((0d + 1d*width) - (0d + 0.68d*width)));
views.get("labelsnval").vw.setTop((int)(0d + 0d*height));
views.get("labelsnval").vw.setHeight((int)((0d + 0.04d*height) - (0d + 0d*height)));
views.get("labelmodeval").vw.setLeft((int)(0d + 0.68d*width));
views.get("labelmodeval").vw.setWidth((int)((0d + 1d*width) - (0d + 0.68d*width)));
views.get("labelmodeval").vw.setTop((int)(0d + 0.04d*height));
views.get("labelmodeval").vw.setHeight((int)((0d + 0.08d*height) - (0d + 0.04d*height)));
// The name row runs from 0.09 to 0.16 of height with 0.02 margins on each side, leaving a 0.01 gap
// under the bar.
views.get("panelname").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelname").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.02d*width)));
views.get("panelname").vw.setTop((int)(0d + 0.09d*height));
views.get("panelname").vw.setHeight((int)((0d + 0.16d*height) - (0d + 0.09d*height)));
// Its 0.07 height equals the name row's height and it starts at 0,0, so the text field fills the
// row's height at 70% of the width.
views.get("edittextname").vw.setLeft((int)(0d + 0d*width));
views.get("edittextname").vw.setWidth((int)((0d + 0.7d*width) - (0d + 0d*width)));
views.get("edittextname").vw.setTop((int)(0d + 0d*height));
views.get("edittextname").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0d*height)));
views.get("panelname_line1").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelname_line1").vw.setWidth((int)((0d + 0.96d*width) - (0d + 0.02d*width)));
views.get("panelname_line1").vw.setTop((int)(0d + 0.069d*height));
views.get("panelname_line1").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0.069d*height)));
// The scan panel spans 0.17 to 0.39 of height, leaving a 0.01 gap after the name row.
views.get("panelscan").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelscan").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.02d*width)));
views.get("panelscan").vw.setTop((int)(0d + 0.17d*height));
views.get("panelscan").vw.setHeight((int)((0d + 0.39d*height) - (0d + 0.17d*height)));
// The three type labels sit at tops 0.03, 0.09 and 0.15, each 0.04 tall and 0.66 wide, so the last
// ends at 0.19, inside the scan panel's 0.22 height.
views.get("labeltypeval1").vw.setLeft((int)(0d + 0.02d*width));
views.get("labeltypeval1").vw.setWidth((int)((0d + 0.68d*width) - (0d + 0.02d*width)));
views.get("labeltypeval1").vw.setTop((int)(0d + 0.03d*height));
views.get("labeltypeval1").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0.03d*height)));
views.get("labeltypeval2").vw.setLeft((int)(0d + 0.02d*width));
views.get("labeltypeval2").vw.setWidth((int)((0d + 0.68d*width) - (0d + 0.02d*width)));
views.get("labeltypeval2").vw.setTop((int)(0d + 0.09d*height));
views.get("labeltypeval2").vw.setHeight((int)((0d + 0.13d*height) - (0d + 0.09d*height)));
views.get("labeltypeval3").vw.setLeft((int)(0d + 0.02d*width));
views.get("labeltypeval3").vw.setWidth((int)((0d + 0.68d*width) - (0d + 0.02d*width)));
views.get("labeltypeval3").vw.setTop((int)(0d + 0.15d*height));
views.get("labeltypeval3").vw.setHeight((int)((0d + 0.19d*height) - (0d + 0.15d*height)));
// The layer header band covers 0.40 to 0.47; its title spans 0.96 of the width at the band's full
// 0.07 height.
views.get("panellayer1").vw.setLeft((int)(0d + 0.02d*width));
views.get("panellayer1").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.02d*width)));
views.get("panellayer1").vw.setTop((int)(0d + 0.4d*height));
views.get("panellayer1").vw.setHeight((int)((0d + 0.47d*height) - (0d + 0.4d*height)));
views.get("panellayer1_title").vw.setLeft((int)(0d + 0d*width));
views.get("panellayer1_title").vw.setWidth((int)((0d + 0.96d*width) - (0d + 0d*width)));
views.get("panellayer1_title").vw.setTop((int)(0d + 0d*height));
views.get("panellayer1_title").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0d*height)));
views.get("panellayer1_line").vw.setLeft((int)(0d + 0d*width));
views.get("panellayer1_line").vw.setWidth((int)((0d + 0.96d*width) - (0d + 0d*width)));
// The line is 0.002 of height tall: at 1920 it starts at 115.2 and its height is 119.04 - 115.2 =
// 3.84, so it lands at 115 with height 3.
views.get("panellayer1_line").vw.setTop((int)(0d + 0.06d*height));
views.get("panellayer1_line").vw.setHeight((int)((0d + 0.062d*height) - (0d + 0.06d*height)));
// The three result rows use identical inner fractions and differ only in top, at 0.48, 0.63 and
// 0.78. Each is 0.14 tall with a 0.01 gap, so the third ends at 0.92. A change to one row's inner
// layout needs the same edit in the other two blocks to keep them aligned.
views.get("panelval1").vw.setLeft((int)(0d + 0d*width));
views.get("panelval1").vw.setWidth((int)((0d + 1d*width) - (0d + 0d*width)));
views.get("panelval1").vw.setTop((int)(0d + 0.48d*height));
views.get("panelval1").vw.setHeight((int)((0d + 0.62d*height) - (0d + 0.48d*height)));
// The color swatch covers 0.02 to 0.22 across and 0.01 to 0.13 down, inside the row's 0.14 height.
views.get("panelval1_colorval").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelval1_colorval").vw.setWidth((int)((0d + 0.22d*width) - (0d + 0.02d*width)));
views.get("panelval1_colorval").vw.setTop((int)(0d + 0.01d*height));
views.get("panelval1_colorval").vw.setHeight((int)((0d + 0.13d*height) - (0d + 0.01d*height)));
// The folder name takes the top 0.04 of the row between 0.26 and 0.98 across.
views.get("panelval1_labfoldername").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval1_labfoldername").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.26d*width)));
views.get("panelval1_labfoldername").vw.setTop((int)(0d + 0d*height));
views.get("panelval1_labfoldername").vw.setHeight((int)((0d + 0.04d*height) - (0d + 0d*height)));
// The three color labels split 0.04 to 0.13 into equal 0.03 rows between 0.26 and 0.78 across,
// leaving room for the delta box that starts at 0.80.
views.get("panelval1_labcolor1").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval1_labcolor1").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval1_labcolor1").vw.setTop((int)(0d + 0.04d*height));
views.get("panelval1_labcolor1").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0.04d*height)));
views.get("panelval1_labcolor2").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval1_labcolor2").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval1_labcolor2").vw.setTop((int)(0d + 0.07d*height));
views.get("panelval1_labcolor2").vw.setHeight((int)((0d + 0.1d*height) - (0d + 0.07d*height)));
views.get("panelval1_labcolor3").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval1_labcolor3").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval1_labcolor3").vw.setTop((int)(0d + 0.1d*height));
views.get("panelval1_labcolor3").vw.setHeight((int)((0d + 0.13d*height) - (0d + 0.1d*height)));
// The delta box covers 0.80 to 0.98 across and 0.035 to 0.11 down. The value label below it, at
// offsets 0.01, measures 0.16 by 0.05 and so fits inside the box's 0.18 by 0.075.
views.get("panelval1_deltae").vw.setLeft((int)(0d + 0.8d*width));
views.get("panelval1_deltae").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.8d*width)));
views.get("panelval1_deltae").vw.setTop((int)(0d + 0.035d*height));
views.get("panelval1_deltae").vw.setHeight((int)((0d + 0.11d*height) - (0d + 0.035d*height)));
views.get("panelval1_labdeltaval").vw.setLeft((int)(0d + 0.01d*width));
views.get("panelval1_labdeltaval").vw.setWidth((int)((0d + 0.17d*width) - (0d + 0.01d*width)));
views.get("panelval1_labdeltaval").vw.setTop((int)(0d + 0.01d*height));
views.get("panelval1_labdeltaval").vw.setHeight((int)((0d + 0.06d*height) - (0d + 0.01d*height)));
// Same inner layout as panelval1, placed at 0.63 to 0.77.
views.get("panelval2").vw.setLeft((int)(0d + 0d*width));
views.get("panelval2").vw.setWidth((int)((0d + 1d*width) - (0d + 0d*width)));
views.get("panelval2").vw.setTop((int)(0d + 0.63d*height));
views.get("panelval2").vw.setHeight((int)((0d + 0.77d*height) - (0d + 0.63d*height)));
views.get("panelval2_colorval").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelval2_colorval").vw.setWidth((int)((0d + 0.22d*width) - (0d + 0.02d*width)));
views.get("panelval2_colorval").vw.setTop((int)(0d + 0.01d*height));
views.get("panelval2_colorval").vw.setHeight((int)((0d + 0.13d*height) - (0d + 0.01d*height)));
views.get("panelval2_labfoldername").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval2_labfoldername").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.26d*width)));
views.get("panelval2_labfoldername").vw.setTop((int)(0d + 0d*height));
views.get("panelval2_labfoldername").vw.setHeight((int)((0d + 0.04d*height) - (0d + 0d*height)));
views.get("panelval2_labcolor1").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval2_labcolor1").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval2_labcolor1").vw.setTop((int)(0d + 0.04d*height));
views.get("panelval2_labcolor1").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0.04d*height)));
views.get("panelval2_labcolor2").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval2_labcolor2").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval2_labcolor2").vw.setTop((int)(0d + 0.07d*height));
views.get("panelval2_labcolor2").vw.setHeight((int)((0d + 0.1d*height) - (0d + 0.07d*height)));
views.get("panelval2_labcolor3").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval2_labcolor3").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval2_labcolor3").vw.setTop((int)(0d + 0.1d*height));
views.get("panelval2_labcolor3").vw.setHeight((int)((0d + 0.13d*height) - (0d + 0.1d*height)));
views.get("panelval2_deltae").vw.setLeft((int)(0d + 0.8d*width));
views.get("panelval2_deltae").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.8d*width)));
views.get("panelval2_deltae").vw.setTop((int)(0d + 0.035d*height));
views.get("panelval2_deltae").vw.setHeight((int)((0d + 0.11d*height) - (0d + 0.035d*height)));
views.get("panelval2_labdeltaval").vw.setLeft((int)(0d + 0.01d*width));
views.get("panelval2_labdeltaval").vw.setWidth((int)((0d + 0.17d*width) - (0d + 0.01d*width)));
views.get("panelval2_labdeltaval").vw.setTop((int)(0d + 0.01d*height));
views.get("panelval2_labdeltaval").vw.setHeight((int)((0d + 0.06d*height) - (0d + 0.01d*height)));
// Third result row, 0.78 to 0.92; its inner fractions repeat panelval1's.
views.get("panelval3").vw.setLeft((int)(0d + 0d*width));
views.get("panelval3").vw.setWidth((int)((0d + 1d*width) - (0d + 0d*width)));
views.get("panelval3").vw.setTop((int)(0d + 0.78d*height));
views.get("panelval3").vw.setHeight((int)((0d + 0.92d*height) - (0d + 0.78d*height)));
views.get("panelval3_colorval").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelval3_colorval").vw.setWidth((int)((0d + 0.22d*width) - (0d + 0.02d*width)));
views.get("panelval3_colorval").vw.setTop((int)(0d + 0.01d*height));
views.get("panelval3_colorval").vw.setHeight((int)((0d + 0.13d*height) - (0d + 0.01d*height)));
views.get("panelval3_labfoldername").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval3_labfoldername").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.26d*width)));
views.get("panelval3_labfoldername").vw.setTop((int)(0d + 0d*height));
views.get("panelval3_labfoldername").vw.setHeight((int)((0d + 0.04d*height) - (0d + 0d*height)));
views.get("panelval3_labcolor1").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval3_labcolor1").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval3_labcolor1").vw.setTop((int)(0d + 0.04d*height));
views.get("panelval3_labcolor1").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0.04d*height)));
views.get("panelval3_labcolor2").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval3_labcolor2").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval3_labcolor2").vw.setTop((int)(0d + 0.07d*height));
views.get("panelval3_labcolor2").vw.setHeight((int)((0d + 0.1d*height) - (0d + 0.07d*height)));
views.get("panelval3_labcolor3").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelval3_labcolor3").vw.setWidth((int)((0d + 0.78d*width) - (0d + 0.26d*width)));
views.get("panelval3_labcolor3").vw.setTop((int)(0d + 0.1d*height));
views.get("panelval3_labcolor3").vw.setHeight((int)((0d + 0.13d*height) - (0d + 0.1d*height)));
views.get("panelval3_deltae").vw.setLeft((int)(0d + 0.8d*width));
views.get("panelval3_deltae").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.8d*width)));
views.get("panelval3_deltae").vw.setTop((int)(0d + 0.035d*height));
views.get("panelval3_deltae").vw.setHeight((int)((0d + 0.11d*height) - (0d + 0.035d*height)));
views.get("panelval3_labdeltaval").vw.setLeft((int)(0d + 0.01d*width));
views.get("panelval3_labdeltaval").vw.setWidth((int)((0d + 0.17d*width) - (0d + 0.01d*width)));
views.get("panelval3_labdeltaval").vw.setTop((int)(0d + 0.01d*height));
views.get("panelval3_labdeltaval").vw.setHeight((int)((0d + 0.06d*height) - (0d + 0.01d*height)));
views.get("panelmemumessage").vw.setLeft((int)(0d + 0.15d*width));
views.get("panelmemumessage").vw.setWidth((int)((0d + 0.85d*width) - (0d + 0.15d*width)));
views.get("panelmemumessage").vw.setTop((int)(0d + 0.3d*height));
views.get("panelmemumessage").vw.setHeight((int)((0d + 0.7d*height) - (0d + 0.3d*height)));
// The back panel spans 0.02 to 0.68 across and 0.06 to 0.39 down.
views.get("panelmemumessage_panelback").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelmemumessage_panelback").vw.setWidth((int)((0d + 0.68d*width) - (0d + 0.02d*width)));
views.get("panelmemumessage_panelback").vw.setTop((int)(0d + 0.06d*height));
views.get("panelmemumessage_panelback").vw.setHeight((int)((0d + 0.39d*height) - (0d + 0.06d*height)));
// The icon's top at 0.01 is above the back panel's 0.06, so the icon's lower part overlaps the
// back panel's top edge.
views.get("panelmemumessage_imageviewico").vw.setLeft((int)(0d + 0.26d*width));
views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0d + 0.44d*width) - (0d + 0.26d*width)));
views.get("panelmemumessage_imageviewico").vw.setTop((int)(0d + 0.01d*height));
views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0d + 0.11d*height) - (0d + 0.01d*height)));
views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(0d + 0.01d*width));
views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0d + 0.65d*width) - (0d + 0.01d*width)));
views.get("panelmemumessage_labeltitleval").vw.setTop((int)(0d + 0.06d*height));
views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0d + 0.14d*height) - (0d + 0.06d*height)));
// The divider is 0.001 of height tall, so it has the same truncation as the name line: 1 pixel at
// height 1920 and 0 below height 1000.
views.get("panelmemumessage_panelline").vw.setLeft((int)(0d + 0.01d*width));
views.get("panelmemumessage_panelline").vw.setWidth((int)((0d + 0.65d*width) - (0d + 0.01d*width)));
views.get("panelmemumessage_panelline").vw.setTop((int)(0d + 0.149d*height));
views.get("panelmemumessage_panelline").vw.setHeight((int)((0d + 0.15d*height) - (0d + 0.149d*height)));
// Title, divider, message and button stack in that order at 0.06, 0.149, 0.16 and 0.24, all
// starting at 0.01 or 0.06 across.
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0d + 0.01d*width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0d + 0.65d*width) - (0d + 0.01d*width)));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0d + 0.16d*height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0d + 0.22d*height) - (0d + 0.16d*height)));
views.get("panelmemumessage_btnok").vw.setLeft((int)(0d + 0.06d*width));
views.get("panelmemumessage_btnok").vw.setWidth((int)((0d + 0.6d*width) - (0d + 0.06d*width)));
views.get("panelmemumessage_btnok").vw.setTop((int)(0d + 0.24d*height));
views.get("panelmemumessage_btnok").vw.setHeight((int)((0d + 0.3d*height) - (0d + 0.24d*height)));
views.get("panelmemushare").vw.setLeft((int)(0d + 0.15d*width));
views.get("panelmemushare").vw.setWidth((int)((0d + 0.85d*width) - (0d + 0.15d*width)));
views.get("panelmemushare").vw.setTop((int)(0d + 0.3d*height));
views.get("panelmemushare").vw.setHeight((int)((0d + 0.7d*height) - (0d + 0.3d*height)));
// The share title spans the top 0.02 to 0.10 at 0.7 width.
views.get("panelmemushare_labeltitleval").vw.setLeft((int)(0d + 0d*width));
views.get("panelmemushare_labeltitleval").vw.setWidth((int)((0d + 0.7d*width) - (0d + 0d*width)));
views.get("panelmemushare_labeltitleval").vw.setTop((int)(0d + 0.02d*height));
views.get("panelmemushare_labeltitleval").vw.setHeight((int)((0d + 0.1d*height) - (0d + 0.02d*height)));
// The three share buttons are 0.5 wide from 0.1, each 0.07 tall, at tops 0.11, 0.20 and 0.29 with
// 0.02 gaps, so the last ends at 0.36 within the panel's 0.4 height.
views.get("panelmemushare_btnimage").vw.setLeft((int)(0d + 0.1d*width));
views.get("panelmemushare_btnimage").vw.setWidth((int)((0d + 0.6d*width) - (0d + 0.1d*width)));
views.get("panelmemushare_btnimage").vw.setTop((int)(0d + 0.11d*height));
views.get("panelmemushare_btnimage").vw.setHeight((int)((0d + 0.18d*height) - (0d + 0.11d*height)));
views.get("panelmemushare_btndata").vw.setLeft((int)(0d + 0.1d*width));
views.get("panelmemushare_btndata").vw.setWidth((int)((0d + 0.6d*width) - (0d + 0.1d*width)));
views.get("panelmemushare_btndata").vw.setTop((int)(0d + 0.2d*height));
views.get("panelmemushare_btndata").vw.setHeight((int)((0d + 0.27d*height) - (0d + 0.2d*height)));
views.get("panelmemushare_btncancel").vw.setLeft((int)(0d + 0.1d*width));
views.get("panelmemushare_btncancel").vw.setWidth((int)((0d + 0.6d*width) - (0d + 0.1d*width)));
views.get("panelmemushare_btncancel").vw.setTop((int)(0d + 0.29d*height));
views.get("panelmemushare_btncancel").vw.setHeight((int)((0d + 0.36d*height) - (0d + 0.29d*height)));
}
}
