/*
 * Places each named view of one screen layout at a fixed fraction of the available width and
 * height, so the same arrangement stretches to any screen size. A single static method receives a
 * map from view name to wrapper. It first runs a library scaling step over all of them, then sets
 * each listed view's left, width, top and height in turn. Each horizontal value is a fraction of
 * the width argument and each vertical value a fraction of the height argument, cast to int. The
 * class holds no fields, so each call recomputes every listed position from its arguments.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmcolorscan{

/**
 * Every lookup uses views.get(name).vw, so each listed name must be in the map: a missing key
 * makes LinkedHashMap return null, and the field access then throws NullPointerException after the
 * earlier views have already been moved. Child names such as panelbtstate_labelstate are computed
 * from the same width and height arguments, so their numbers are fractions of the full dimensions
 * passed in, not of the parent's size.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set first so that scaleAll on the next line runs with it rather than with whatever
// rate was set before.
LayoutBuilder.setScaleRate(0.3d);
// The setters below run after this call, so for each listed view the left, width, top and height
// assigned here replace whatever scaleAll left in those properties.
LayoutBuilder.scaleAll(views);
// Each width is the right fraction times width minus the left fraction times width, with the
// difference cast to int, which truncates toward zero. For paneltop the fractions are 0 and 1, so
// on a 1080-wide screen it spans 0 to 1080. Its height, 0.08 of 1920, is 153.6, truncated to 153.
views.get("paneltop").vw.setLeft((int)(0d * width));
views.get("paneltop").vw.setWidth((int)(1d * width - 0d * width));
views.get("paneltop").vw.setTop((int)(0d * height));
views.get("paneltop").vw.setHeight((int)(0.08d * height - 0d * height));
views.get("btnmemu").vw.setLeft((int)(0d * width));
views.get("btnmemu").vw.setWidth((int)(0.1d * width - 0d * width));
views.get("btnmemu").vw.setTop((int)(0.02d * height));
views.get("btnmemu").vw.setHeight((int)(0.06d * height - 0.02d * height));
// Left and width are truncated separately, so right edges can fall a pixel short. With width 1080
// the left is 0.12 × 1080 = 129.6, cast to 129. The width is 540 − 129.6 = 410.4, cast to 410. The
// label therefore ends at 539, although the right fraction 0.5 gives 540.
views.get("labtitle").vw.setLeft((int)(0.12d * width));
views.get("labtitle").vw.setWidth((int)(0.5d * width - 0.12d * width));
views.get("labtitle").vw.setTop((int)(0d * height));
views.get("labtitle").vw.setHeight((int)(0.08d * height - 0d * height));
// This span, 0.46 to 0.54 of the width, starts before labtitle's right fraction of 0.5, so the two
// rectangles share the strip from 0.46 to 0.5.
views.get("imageviewpowerval").vw.setLeft((int)(0.46d * width));
views.get("imageviewpowerval").vw.setWidth((int)(0.54d * width - 0.46d * width));
views.get("imageviewpowerval").vw.setTop((int)(0.02d * height));
views.get("imageviewpowerval").vw.setHeight((int)(0.06d * height - 0.02d * height));
// Its vertical range, 0.01 to 0.07, is 0.06 of the height against 0.04 for btnmemu and
// imageviewpowerval. On a 1920-high screen it gets (int)115.2 = 115 pixels, while those get
// (int)76.8 = 76.
views.get("btnhistory").vw.setLeft((int)(0.56d * width));
views.get("btnhistory").vw.setWidth((int)(0.66d * width - 0.56d * width));
views.get("btnhistory").vw.setTop((int)(0.01d * height));
views.get("btnhistory").vw.setHeight((int)(0.07d * height - 0.01d * height));
// panelbtstate fills the rest of the top strip, from 0.68 of the width to the right edge. The two
// label rows that follow split its 0.08 height into halves at 0.04.
views.get("panelbtstate").vw.setLeft((int)(0.68d * width));
views.get("panelbtstate").vw.setWidth((int)(1d * width - 0.68d * width));
views.get("panelbtstate").vw.setTop((int)(0d * height));
views.get("panelbtstate").vw.setHeight((int)(0.08d * height - 0d * height));
// Both state labels get 0.32 of the full width, which equals panelbtstate's own width of 1 − 0.68.
// With width 1080, each label is (int)345.6 = 345 wide, and the panel is (int)(1080 − 734.4) = 345
// as well.
views.get("panelbtstate_labelstate").vw.setLeft((int)(0d * width));
views.get("panelbtstate_labelstate").vw.setWidth((int)(0.32d * width - 0d * width));
views.get("panelbtstate_labelstate").vw.setTop((int)(0d * height));
views.get("panelbtstate_labelstate").vw.setHeight((int)(0.04d * height - 0d * height));
views.get("panelbtstate_labelsnval").vw.setLeft((int)(0d * width));
views.get("panelbtstate_labelsnval").vw.setWidth((int)(0.32d * width - 0d * width));
views.get("panelbtstate_labelsnval").vw.setTop((int)(0.04d * height));
views.get("panelbtstate_labelsnval").vw.setHeight((int)(0.08d * height - 0.04d * height));
// panelname begins at 0.09 of the height, one hundredth below paneltop's bottom at 0.08. The
// blocks after it keep similar small gaps: panelscan from 0.17, panellayer1 from 0.4, then the
// three value rows.
views.get("panelname").vw.setLeft((int)(0.02d * width));
views.get("panelname").vw.setWidth((int)(0.98d * width - 0.02d * width));
views.get("panelname").vw.setTop((int)(0.09d * height));
views.get("panelname").vw.setHeight((int)(0.16d * height - 0.09d * height));
views.get("panelname_back").vw.setLeft((int)(0d * width));
views.get("panelname_back").vw.setWidth((int)(0.7d * width - 0d * width));
views.get("panelname_back").vw.setTop((int)(0.005d * height));
views.get("panelname_back").vw.setHeight((int)(0.065d * height - 0.005d * height));
// edittextname has the same left and width as panelname_back but starts at 0 instead of 0.005.
// With height 1920 it spans 0 to 115, while the back spans 9 to 124 (top (int)9.6, height
// (int)(124.8 − 9.6)).
views.get("edittextname").vw.setLeft((int)(0d * width));
views.get("edittextname").vw.setWidth((int)(0.7d * width - 0d * width));
views.get("edittextname").vw.setTop((int)(0d * height));
views.get("edittextname").vw.setHeight((int)(0.06d * height - 0d * height));
// The line's thickness comes from the gap between 0.069 and 0.067 of the height: 132.48 − 128.64 =
// 3.84, cast to 3 pixels at height 1920. Below a height of 500 the difference drops under 1, and
// the cast yields 0.
views.get("panelname_line1").vw.setLeft((int)(0.02d * width));
views.get("panelname_line1").vw.setWidth((int)(0.96d * width - 0.02d * width));
views.get("panelname_line1").vw.setTop((int)(0.067d * height));
views.get("panelname_line1").vw.setHeight((int)(0.069d * height - 0.067d * height));
// btnsave and btnshare share panelname_back's vertical range, 0.005 to 0.065, and each is 0.1 of
// the width wide. There is a 0.02 gap after panelname_back's right fraction of 0.7 and another
// between the two buttons.
views.get("btnsave").vw.setLeft((int)(0.72d * width));
views.get("btnsave").vw.setWidth((int)(0.82d * width - 0.72d * width));
views.get("btnsave").vw.setTop((int)(0.005d * height));
views.get("btnsave").vw.setHeight((int)(0.065d * height - 0.005d * height));
views.get("btnshare").vw.setLeft((int)(0.84d * width));
views.get("btnshare").vw.setWidth((int)(0.94d * width - 0.84d * width));
views.get("btnshare").vw.setTop((int)(0.005d * height));
views.get("btnshare").vw.setHeight((int)(0.065d * height - 0.005d * height));
views.get("panelscan").vw.setLeft((int)(0.02d * width));
views.get("panelscan").vw.setWidth((int)(0.98d * width - 0.02d * width));
views.get("panelscan").vw.setTop((int)(0.17d * height));
views.get("panelscan").vw.setHeight((int)(0.39d * height - 0.17d * height));
views.get("btnscan").vw.setLeft((int)(0.68d * width));
views.get("btnscan").vw.setWidth((int)(0.94d * width - 0.68d * width));
views.get("btnscan").vw.setTop((int)(0.07d * height));
views.get("btnscan").vw.setHeight((int)(0.15d * height - 0.07d * height));
// The three labeltypeval rows are each 0.04 high and step down by 0.06, from 0.03 to 0.09 to 0.15,
// leaving 0.02 between rows. All three share the span 0.02 to 0.68, which ends where btnscan
// begins.
views.get("labeltypeval1").vw.setLeft((int)(0.02d * width));
views.get("labeltypeval1").vw.setWidth((int)(0.68d * width - 0.02d * width));
views.get("labeltypeval1").vw.setTop((int)(0.03d * height));
views.get("labeltypeval1").vw.setHeight((int)(0.07d * height - 0.03d * height));
views.get("labeltypeval2").vw.setLeft((int)(0.02d * width));
views.get("labeltypeval2").vw.setWidth((int)(0.68d * width - 0.02d * width));
views.get("labeltypeval2").vw.setTop((int)(0.09d * height));
views.get("labeltypeval2").vw.setHeight((int)(0.13d * height - 0.09d * height));
views.get("labeltypeval3").vw.setLeft((int)(0.02d * width));
views.get("labeltypeval3").vw.setWidth((int)(0.68d * width - 0.02d * width));
views.get("labeltypeval3").vw.setTop((int)(0.15d * height));
views.get("labeltypeval3").vw.setHeight((int)(0.19d * height - 0.15d * height));
// imageviewloading spans 0.18 to 0.42 across and 0.04 to 0.18 down, which lies inside the area of
// the labeltypeval rows, so it is placed over them rather than beside them.
views.get("imageviewloading").vw.setLeft((int)(0.18d * width));
views.get("imageviewloading").vw.setWidth((int)(0.42d * width - 0.18d * width));
views.get("imageviewloading").vw.setTop((int)(0.04d * height));
views.get("imageviewloading").vw.setHeight((int)(0.18d * height - 0.04d * height));
// panellayer1 runs from 0.4 to 0.47 of the height. panellayer1_title fills that whole 0.07, and
// panellayer1_line sits in its last 0.002, from 0.068 to 0.07.
views.get("panellayer1").vw.setLeft((int)(0.02d * width));
views.get("panellayer1").vw.setWidth((int)(0.98d * width - 0.02d * width));
views.get("panellayer1").vw.setTop((int)(0.4d * height));
views.get("panellayer1").vw.setHeight((int)(0.47d * height - 0.4d * height));
views.get("panellayer1_title").vw.setLeft((int)(0d * width));
views.get("panellayer1_title").vw.setWidth((int)(0.64d * width - 0d * width));
views.get("panellayer1_title").vw.setTop((int)(0d * height));
views.get("panellayer1_title").vw.setHeight((int)(0.07d * height - 0d * height));
// Starting at 0.65, just after the title's right edge at 0.64, the button reaches 0.96, which
// equals panellayer1's width of 0.98 − 0.02.
views.get("btnselectcolorchart").vw.setLeft((int)(0.65d * width));
views.get("btnselectcolorchart").vw.setWidth((int)(0.96d * width - 0.65d * width));
views.get("btnselectcolorchart").vw.setTop((int)(0.002d * height));
views.get("btnselectcolorchart").vw.setHeight((int)(0.062d * height - 0.002d * height));
// As with panelname_line1, a 0.002 difference of the height sets the thickness: 3 pixels at height
// 1920, and 0 once the height is under 500.
views.get("panellayer1_line").vw.setLeft((int)(0d * width));
views.get("panellayer1_line").vw.setWidth((int)(0.96d * width - 0d * width));
views.get("panellayer1_line").vw.setTop((int)(0.068d * height));
views.get("panellayer1_line").vw.setHeight((int)(0.07d * height - 0.068d * height));
// The rows panelval1, panelval2 and panelval3 each span the full width and 0.14 of the height,
// starting at 0.48, 0.63 and 0.78. Each begins 0.01 below the previous row's bottom, and the last
// ends at 0.92, just before panelunder at 0.93.
views.get("panelval1").vw.setLeft((int)(0d * width));
views.get("panelval1").vw.setWidth((int)(1d * width - 0d * width));
views.get("panelval1").vw.setTop((int)(0.48d * height));
views.get("panelval1").vw.setHeight((int)(0.62d * height - 0.48d * height));
// The child fractions below are repeated unchanged for panelval2 and panelval3, so a change to one
// row's layout must be made three times to keep the rows matching.
views.get("panelval1_colorval").vw.setLeft((int)(0.02d * width));
views.get("panelval1_colorval").vw.setWidth((int)(0.22d * width - 0.02d * width));
views.get("panelval1_colorval").vw.setTop((int)(0.01d * height));
views.get("panelval1_colorval").vw.setHeight((int)(0.13d * height - 0.01d * height));
views.get("panelval1_labfoldername").vw.setLeft((int)(0.26d * width));
views.get("panelval1_labfoldername").vw.setWidth((int)(0.98d * width - 0.26d * width));
views.get("panelval1_labfoldername").vw.setTop((int)(0d * height));
views.get("panelval1_labfoldername").vw.setHeight((int)(0.04d * height - 0d * height));
// labcolor1 to labcolor3 stack in 0.03 steps from 0.04 to 0.13, directly under labfoldername's 0
// to 0.04. They end at the same 0.13 as the bottom of colorval.
views.get("panelval1_labcolor1").vw.setLeft((int)(0.26d * width));
views.get("panelval1_labcolor1").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval1_labcolor1").vw.setTop((int)(0.04d * height));
views.get("panelval1_labcolor1").vw.setHeight((int)(0.07d * height - 0.04d * height));
views.get("panelval1_labcolor2").vw.setLeft((int)(0.26d * width));
views.get("panelval1_labcolor2").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval1_labcolor2").vw.setTop((int)(0.07d * height));
views.get("panelval1_labcolor2").vw.setHeight((int)(0.1d * height - 0.07d * height));
views.get("panelval1_labcolor3").vw.setLeft((int)(0.26d * width));
views.get("panelval1_labcolor3").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval1_labcolor3").vw.setTop((int)(0.1d * height));
views.get("panelval1_labcolor3").vw.setHeight((int)(0.13d * height - 0.1d * height));
// deltae sits from 0.8 to 0.98 across, to the right of the labcolor rows that end at 0.78, and
// from 0.035 to 0.11 down.
views.get("panelval1_deltae").vw.setLeft((int)(0.8d * width));
views.get("panelval1_deltae").vw.setWidth((int)(0.98d * width - 0.8d * width));
views.get("panelval1_deltae").vw.setTop((int)(0.035d * height));
views.get("panelval1_deltae").vw.setHeight((int)(0.11d * height - 0.035d * height));
// The labdeltaval fractions, 0.01 to 0.17 across and 0.01 to 0.06 down, fit inside the 0.18 by
// 0.075 size given to panelval1_deltae.
views.get("panelval1_labdeltaval").vw.setLeft((int)(0.01d * width));
views.get("panelval1_labdeltaval").vw.setWidth((int)(0.17d * width - 0.01d * width));
views.get("panelval1_labdeltaval").vw.setTop((int)(0.01d * height));
views.get("panelval1_labdeltaval").vw.setHeight((int)(0.06d * height - 0.01d * height));
// Only this row's own top and bottom, 0.63 and 0.77, differ from panelval1; its children reuse the
// same fractions.
views.get("panelval2").vw.setLeft((int)(0d * width));
views.get("panelval2").vw.setWidth((int)(1d * width - 0d * width));
views.get("panelval2").vw.setTop((int)(0.63d * height));
views.get("panelval2").vw.setHeight((int)(0.77d * height - 0.63d * height));
views.get("panelval2_colorval").vw.setLeft((int)(0.02d * width));
views.get("panelval2_colorval").vw.setWidth((int)(0.22d * width - 0.02d * width));
views.get("panelval2_colorval").vw.setTop((int)(0.01d * height));
views.get("panelval2_colorval").vw.setHeight((int)(0.13d * height - 0.01d * height));
views.get("panelval2_labfoldername").vw.setLeft((int)(0.26d * width));
views.get("panelval2_labfoldername").vw.setWidth((int)(0.98d * width - 0.26d * width));
views.get("panelval2_labfoldername").vw.setTop((int)(0d * height));
views.get("panelval2_labfoldername").vw.setHeight((int)(0.04d * height - 0d * height));
views.get("panelval2_labcolor1").vw.setLeft((int)(0.26d * width));
views.get("panelval2_labcolor1").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval2_labcolor1").vw.setTop((int)(0.04d * height));
views.get("panelval2_labcolor1").vw.setHeight((int)(0.07d * height - 0.04d * height));
views.get("panelval2_labcolor2").vw.setLeft((int)(0.26d * width));
views.get("panelval2_labcolor2").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval2_labcolor2").vw.setTop((int)(0.07d * height));
views.get("panelval2_labcolor2").vw.setHeight((int)(0.1d * height - 0.07d * height));
views.get("panelval2_labcolor3").vw.setLeft((int)(0.26d * width));
views.get("panelval2_labcolor3").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval2_labcolor3").vw.setTop((int)(0.1d * height));
views.get("panelval2_labcolor3").vw.setHeight((int)(0.13d * height - 0.1d * height));
views.get("panelval2_deltae").vw.setLeft((int)(0.8d * width));
views.get("panelval2_deltae").vw.setWidth((int)(0.98d * width - 0.8d * width));
views.get("panelval2_deltae").vw.setTop((int)(0.035d * height));
views.get("panelval2_deltae").vw.setHeight((int)(0.11d * height - 0.035d * height));
views.get("panelval2_labdeltaval").vw.setLeft((int)(0.01d * width));
views.get("panelval2_labdeltaval").vw.setWidth((int)(0.17d * width - 0.01d * width));
views.get("panelval2_labdeltaval").vw.setTop((int)(0.01d * height));
views.get("panelval2_labdeltaval").vw.setHeight((int)(0.06d * height - 0.01d * height));
// Only this row's top and bottom, 0.78 and 0.92, differ from the first two rows; the children
// below repeat their fractions.
views.get("panelval3").vw.setLeft((int)(0d * width));
views.get("panelval3").vw.setWidth((int)(1d * width - 0d * width));
views.get("panelval3").vw.setTop((int)(0.78d * height));
views.get("panelval3").vw.setHeight((int)(0.92d * height - 0.78d * height));
views.get("panelval3_colorval").vw.setLeft((int)(0.02d * width));
views.get("panelval3_colorval").vw.setWidth((int)(0.22d * width - 0.02d * width));
views.get("panelval3_colorval").vw.setTop((int)(0.01d * height));
views.get("panelval3_colorval").vw.setHeight((int)(0.13d * height - 0.01d * height));
views.get("panelval3_labfoldername").vw.setLeft((int)(0.26d * width));
views.get("panelval3_labfoldername").vw.setWidth((int)(0.98d * width - 0.26d * width));
views.get("panelval3_labfoldername").vw.setTop((int)(0d * height));
views.get("panelval3_labfoldername").vw.setHeight((int)(0.04d * height - 0d * height));
views.get("panelval3_labcolor1").vw.setLeft((int)(0.26d * width));
views.get("panelval3_labcolor1").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval3_labcolor1").vw.setTop((int)(0.04d * height));
views.get("panelval3_labcolor1").vw.setHeight((int)(0.07d * height - 0.04d * height));
views.get("panelval3_labcolor2").vw.setLeft((int)(0.26d * width));
views.get("panelval3_labcolor2").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval3_labcolor2").vw.setTop((int)(0.07d * height));
views.get("panelval3_labcolor2").vw.setHeight((int)(0.1d * height - 0.07d * height));
views.get("panelval3_labcolor3").vw.setLeft((int)(0.26d * width));
views.get("panelval3_labcolor3").vw.setWidth((int)(0.78d * width - 0.26d * width));
views.get("panelval3_labcolor3").vw.setTop((int)(0.1d * height));
views.get("panelval3_labcolor3").vw.setHeight((int)(0.13d * height - 0.1d * height));
views.get("panelval3_deltae").vw.setLeft((int)(0.8d * width));
views.get("panelval3_deltae").vw.setWidth((int)(0.98d * width - 0.8d * width));
views.get("panelval3_deltae").vw.setTop((int)(0.035d * height));
views.get("panelval3_deltae").vw.setHeight((int)(0.11d * height - 0.035d * height));
views.get("panelval3_labdeltaval").vw.setLeft((int)(0.01d * width));
views.get("panelval3_labdeltaval").vw.setWidth((int)(0.17d * width - 0.01d * width));
views.get("panelval3_labdeltaval").vw.setTop((int)(0.01d * height));
views.get("panelval3_labdeltaval").vw.setHeight((int)(0.06d * height - 0.01d * height));
// panelunder takes the last 0.07 of the height. With height 1920, its top 1785.6 is cast to 1785
// and its height 1920 − 1785.6 = 134.4 is cast to 134, so its bottom edge lands at 1919.
views.get("panelunder").vw.setLeft((int)(0d * width));
views.get("panelunder").vw.setWidth((int)(1d * width - 0d * width));
views.get("panelunder").vw.setTop((int)(0.93d * height));
views.get("panelunder").vw.setHeight((int)(1d * height - 0.93d * height));
// The two bottom buttons split the width at 0.5. For an odd width such as 1081, the first gets
// (int)540.5 = 540. The second starts at 540 with width (int)(1081 − 540.5) = 540, so it stops at
// 1080.
views.get("btncolorscan").vw.setLeft((int)(0d * width));
views.get("btncolorscan").vw.setWidth((int)(0.5d * width - 0d * width));
views.get("btncolorscan").vw.setTop((int)(0d * height));
views.get("btncolorscan").vw.setHeight((int)(0.07d * height - 0d * height));
views.get("btncolorcompare").vw.setLeft((int)(0.5d * width));
views.get("btncolorcompare").vw.setWidth((int)(1d * width - 0.5d * width));
views.get("btncolorcompare").vw.setTop((int)(0d * height));
views.get("btncolorcompare").vw.setHeight((int)(0.07d * height - 0d * height));
// panelmemu covers 0.6 of the width, from paneltop's bottom at 0.08 to the bottom edge, so it
// overlaps the content blocks and panelunder. Each row below pairs an icon at 0.02 to 0.1 with a
// button at 0.13 to 0.6.
views.get("panelmemu").vw.setLeft((int)(0d * width));
views.get("panelmemu").vw.setWidth((int)(0.6d * width - 0d * width));
views.get("panelmemu").vw.setTop((int)(0.08d * height));
views.get("panelmemu").vw.setHeight((int)(1d * height - 0.08d * height));
// Each icon and button pair shares one 0.04-high slot. Slots step by 0.06 from 0.01 to 0.37,
// giving seven rows that end at 0.41 of the height.
views.get("panelmemu_imageview6").vw.setLeft((int)(0.02d * width));
views.get("panelmemu_imageview6").vw.setWidth((int)(0.1d * width - 0.02d * width));
views.get("panelmemu_imageview6").vw.setTop((int)(0.01d * height));
views.get("panelmemu_imageview6").vw.setHeight((int)(0.05d * height - 0.01d * height));
views.get("btnmemusetting").vw.setLeft((int)(0.13d * width));
views.get("btnmemusetting").vw.setWidth((int)(0.6d * width - 0.13d * width));
views.get("btnmemusetting").vw.setTop((int)(0.01d * height));
views.get("btnmemusetting").vw.setHeight((int)(0.05d * height - 0.01d * height));
views.get("panelmemu_imageview3").vw.setLeft((int)(0.02d * width));
views.get("panelmemu_imageview3").vw.setWidth((int)(0.1d * width - 0.02d * width));
views.get("panelmemu_imageview3").vw.setTop((int)(0.07d * height));
views.get("panelmemu_imageview3").vw.setHeight((int)(0.11d * height - 0.07d * height));
views.get("btnmemumycolor").vw.setLeft((int)(0.13d * width));
views.get("btnmemumycolor").vw.setWidth((int)(0.6d * width - 0.13d * width));
views.get("btnmemumycolor").vw.setTop((int)(0.07d * height));
views.get("btnmemumycolor").vw.setHeight((int)(0.11d * height - 0.07d * height));
views.get("panelmemu_imageview5").vw.setLeft((int)(0.02d * width));
views.get("panelmemu_imageview5").vw.setWidth((int)(0.1d * width - 0.02d * width));
views.get("panelmemu_imageview5").vw.setTop((int)(0.13d * height));
views.get("panelmemu_imageview5").vw.setHeight((int)(0.17d * height - 0.13d * height));
views.get("btnmemucomparehistory").vw.setLeft((int)(0.13d * width));
views.get("btnmemucomparehistory").vw.setWidth((int)(0.6d * width - 0.13d * width));
views.get("btnmemucomparehistory").vw.setTop((int)(0.13d * height));
views.get("btnmemucomparehistory").vw.setHeight((int)(0.17d * height - 0.13d * height));
views.get("panelmemu_imageview4").vw.setLeft((int)(0.02d * width));
views.get("panelmemu_imageview4").vw.setWidth((int)(0.1d * width - 0.02d * width));
views.get("panelmemu_imageview4").vw.setTop((int)(0.19d * height));
views.get("panelmemu_imageview4").vw.setHeight((int)(0.23d * height - 0.19d * height));
// btnmemulibrary and its icon take the fourth slot, 0.19 to 0.23, matching the 0.06 step from the
// slot above.
views.get("btnmemulibrary").vw.setLeft((int)(0.13d * width));
views.get("btnmemulibrary").vw.setWidth((int)(0.6d * width - 0.13d * width));
views.get("btnmemulibrary").vw.setTop((int)(0.19d * height));
views.get("btnmemulibrary").vw.setHeight((int)(0.23d * height - 0.19d * height));
views.get("panelmemu_imageview2").vw.setLeft((int)(0.02d * width));
views.get("panelmemu_imageview2").vw.setWidth((int)(0.1d * width - 0.02d * width));
views.get("panelmemu_imageview2").vw.setTop((int)(0.25d * height));
views.get("panelmemu_imageview2").vw.setHeight((int)(0.29d * height - 0.25d * height));
views.get("btnmemudeviceinfo").vw.setLeft((int)(0.13d * width));
views.get("btnmemudeviceinfo").vw.setWidth((int)(0.6d * width - 0.13d * width));
views.get("btnmemudeviceinfo").vw.setTop((int)(0.25d * height));
views.get("btnmemudeviceinfo").vw.setHeight((int)(0.29d * height - 0.25d * height));
views.get("panelmemu_imageview7").vw.setLeft((int)(0.02d * width));
views.get("panelmemu_imageview7").vw.setWidth((int)(0.1d * width - 0.02d * width));
views.get("panelmemu_imageview7").vw.setTop((int)(0.31d * height));
views.get("panelmemu_imageview7").vw.setHeight((int)(0.35d * height - 0.31d * height));
// btnmemucalibration uses the sixth slot, 0.31 to 0.35. btnmemuconnect below takes the seventh and
// last, 0.37 to 0.41.
views.get("btnmemucalibration").vw.setLeft((int)(0.13d * width));
views.get("btnmemucalibration").vw.setWidth((int)(0.6d * width - 0.13d * width));
views.get("btnmemucalibration").vw.setTop((int)(0.31d * height));
views.get("btnmemucalibration").vw.setHeight((int)(0.35d * height - 0.31d * height));
views.get("panelmemu_imageview8").vw.setLeft((int)(0.02d * width));
views.get("panelmemu_imageview8").vw.setWidth((int)(0.1d * width - 0.02d * width));
views.get("panelmemu_imageview8").vw.setTop((int)(0.37d * height));
views.get("panelmemu_imageview8").vw.setHeight((int)(0.41d * height - 0.37d * height));
views.get("btnmemuconnect").vw.setLeft((int)(0.13d * width));
views.get("btnmemuconnect").vw.setWidth((int)(0.6d * width - 0.13d * width));
views.get("btnmemuconnect").vw.setTop((int)(0.37d * height));
views.get("btnmemuconnect").vw.setHeight((int)(0.41d * height - 0.37d * height));
views.get("panelmemumessage").vw.setLeft((int)(0.15d * width));
views.get("panelmemumessage").vw.setWidth((int)(0.85d * width - 0.15d * width));
views.get("panelmemumessage").vw.setTop((int)(0.3d * height));
views.get("panelmemumessage").vw.setHeight((int)(0.7d * height - 0.3d * height));
views.get("panelmemumessage_panelback").vw.setLeft((int)(0.02d * width));
views.get("panelmemumessage_panelback").vw.setWidth((int)(0.68d * width - 0.02d * width));
views.get("panelmemumessage_panelback").vw.setTop((int)(0.06d * height));
views.get("panelmemumessage_panelback").vw.setHeight((int)(0.39d * height - 0.06d * height));
// The icon at 0.26 to 0.44 is centred across the 0.7-wide panel, since its midpoint is 0.35. Its
// range of 0.01 to 0.11 extends past panelback's top at 0.06.
views.get("panelmemumessage_imageviewico").vw.setLeft((int)(0.26d * width));
views.get("panelmemumessage_imageviewico").vw.setWidth((int)(0.44d * width - 0.26d * width));
views.get("panelmemumessage_imageviewico").vw.setTop((int)(0.01d * height));
views.get("panelmemumessage_imageviewico").vw.setHeight((int)(0.11d * height - 0.01d * height));
views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(0.01d * width));
views.get("panelmemumessage_labeltitleval").vw.setWidth((int)(0.65d * width - 0.01d * width));
views.get("panelmemumessage_labeltitleval").vw.setTop((int)(0.06d * height));
views.get("panelmemumessage_labeltitleval").vw.setHeight((int)(0.14d * height - 0.06d * height));
// panelline's thickness is 0.15 − 0.149 of the height: 288 − 286.08 = 1.92, cast to 1 pixel at
// height 1920. It becomes 0 for any height under 1000.
views.get("panelmemumessage_panelline").vw.setLeft((int)(0.01d * width));
views.get("panelmemumessage_panelline").vw.setWidth((int)(0.65d * width - 0.01d * width));
views.get("panelmemumessage_panelline").vw.setTop((int)(0.149d * height));
views.get("panelmemumessage_panelline").vw.setHeight((int)(0.15d * height - 0.149d * height));
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.01d * width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)(0.65d * width - 0.01d * width));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.16d * height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)(0.22d * height - 0.16d * height));
// btnok spans 0.06 to 0.6 across and 0.24 to 0.3 down, inside panelback's 0.02 to 0.68 across and
// 0.06 to 0.39 down.
views.get("panelmemumessage_btnok").vw.setLeft((int)(0.06d * width));
views.get("panelmemumessage_btnok").vw.setWidth((int)(0.6d * width - 0.06d * width));
views.get("panelmemumessage_btnok").vw.setTop((int)(0.24d * height));
views.get("panelmemumessage_btnok").vw.setHeight((int)(0.3d * height - 0.24d * height));
// Its panelback, imageviewico and labeltitleval reuse the panelmemumessage fractions exactly. In
// place of panelline, labelmessageval and btnok, it has only btncancel.
views.get("panelmemureconnect").vw.setLeft((int)(0.15d * width));
views.get("panelmemureconnect").vw.setWidth((int)(0.85d * width - 0.15d * width));
views.get("panelmemureconnect").vw.setTop((int)(0.3d * height));
views.get("panelmemureconnect").vw.setHeight((int)(0.7d * height - 0.3d * height));
views.get("panelmemureconnect_panelback").vw.setLeft((int)(0.02d * width));
views.get("panelmemureconnect_panelback").vw.setWidth((int)(0.68d * width - 0.02d * width));
views.get("panelmemureconnect_panelback").vw.setTop((int)(0.06d * height));
views.get("panelmemureconnect_panelback").vw.setHeight((int)(0.39d * height - 0.06d * height));
views.get("panelmemureconnect_imageviewico").vw.setLeft((int)(0.26d * width));
views.get("panelmemureconnect_imageviewico").vw.setWidth((int)(0.44d * width - 0.26d * width));
views.get("panelmemureconnect_imageviewico").vw.setTop((int)(0.01d * height));
views.get("panelmemureconnect_imageviewico").vw.setHeight((int)(0.11d * height - 0.01d * height));
views.get("panelmemureconnect_labeltitleval").vw.setLeft((int)(0.01d * width));
views.get("panelmemureconnect_labeltitleval").vw.setWidth((int)(0.65d * width - 0.01d * width));
views.get("panelmemureconnect_labeltitleval").vw.setTop((int)(0.06d * height));
views.get("panelmemureconnect_labeltitleval").vw.setHeight((int)(0.14d * height - 0.06d * height));
// btncancel starts at 0, left of panelback's 0.02, and is 0.66 of the width wide. Its rows 0.26 to
// 0.34 fall inside panelback's 0.06 to 0.39.
views.get("panelmemureconnect_btncancel").vw.setLeft((int)(0d * width));
views.get("panelmemureconnect_btncancel").vw.setWidth((int)(0.66d * width - 0d * width));
views.get("panelmemureconnect_btncancel").vw.setTop((int)(0.26d * height));
views.get("panelmemureconnect_btncancel").vw.setHeight((int)(0.34d * height - 0.26d * height));
}
}
