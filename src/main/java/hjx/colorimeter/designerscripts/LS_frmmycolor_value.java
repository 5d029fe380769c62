/*
 * Lays out a header bar, a name row with two buttons, a panel of three stacked labels, a titled
 * strip, three identically built result rows and a message box. It first auto-scales every view in
 * the map at rate 0.3, then overwrites each named view's left, top, width and height with
 * percentages of the width and height arguments. The single static method keeps no state; it reads
 * each view from the map by name and changes it in place. Every name used must be a key of the
 * map, because a missing key makes get return null and the following .vw access throw a
 * NullPointerException.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmycolor_value {

// Positions and sizes are percentages of the available width and height.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scaling step must come first, since the setters that follow overwrite the positions and
// sizes it produced. Each extent is computed as (end% − start%) of the dimension in double and
// truncated once, not as the difference of two truncated edges, so neighbouring views can be a
// pixel off. With width 1080, labtitle gets left (int)129.6 = 129 and width (int)410.4 = 410, so
// it ends at 539 rather than 540.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// paneltop, btnback and labtitle use the same percentages as in LS_frmmycolor_import_detail, so
// both layouts share one header geometry; changing one without the other makes them differ.
views.get("paneltop").vw.setLeft((int)(0d / 100 * width));
views.get("paneltop").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("paneltop").vw.setTop((int)(0d / 100 * height));
views.get("paneltop").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
views.get("btnback").vw.setLeft((int)(0d / 100 * width));
views.get("btnback").vw.setWidth((int)((10d / 100 * width) - (0d / 100 * width)));
views.get("btnback").vw.setTop((int)(1d / 100 * height));
views.get("btnback").vw.setHeight((int)((7d / 100 * height) - (1d / 100 * height)));
views.get("labtitle").vw.setLeft((int)(12d / 100 * width));
views.get("labtitle").vw.setWidth((int)((50d / 100 * width) - (12d / 100 * width)));
views.get("labtitle").vw.setTop((int)(0d / 100 * height));
views.get("labtitle").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
// panelname spans 2%–98% of the width and 9%–16% of the height, leaving a 1% gap under the 8%
// header. With height 1920 that is top (int)172.8 = 172 and height (int)134.4 = 134.
views.get("panelname").vw.setLeft((int)(2d / 100 * width));
views.get("panelname").vw.setWidth((int)((98d / 100 * width) - (2d / 100 * width)));
views.get("panelname").vw.setTop((int)(9d / 100 * height));
views.get("panelname").vw.setHeight((int)((16d / 100 * height) - (9d / 100 * height)));
// From here the tops are small (0%–8%) although panelname starts at 9%, so edittextname,
// panelname_line1, btnsave and btnshare only fit when measured inside an enclosing view. The
// percentages are still of the full width and height passed in, not of that view's size.
views.get("edittextname").vw.setLeft((int)(0d / 100 * width));
views.get("edittextname").vw.setWidth((int)((70d / 100 * width) - (0d / 100 * width)));
views.get("edittextname").vw.setTop((int)(0d / 100 * height));
views.get("edittextname").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
// The line's height is the 0.1% difference between 7% and 6.9%, truncated after the multiply.
// Height 1920 gives (int)1.92 = 1 pixel, while a height under 1000 gives less than 1 and so 0
// pixels.
views.get("panelname_line1").vw.setLeft((int)(2d / 100 * width));
views.get("panelname_line1").vw.setWidth((int)((96d / 100 * width) - (2d / 100 * width)));
views.get("panelname_line1").vw.setTop((int)(6.9d / 100 * height));
views.get("panelname_line1").vw.setHeight((int)((7d / 100 * height) - (6.9d / 100 * height)));
// btnsave (72%–82%) and btnshare (84%–94%) sit to the right of edittextname, which ends at 70%,
// with 2% gaps between the three. Both buttons are 10% wide and 6% tall.
views.get("btnsave").vw.setLeft((int)(72d / 100 * width));
views.get("btnsave").vw.setWidth((int)((82d / 100 * width) - (72d / 100 * width)));
views.get("btnsave").vw.setTop((int)(0d / 100 * height));
views.get("btnsave").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
views.get("btnshare").vw.setLeft((int)(84d / 100 * width));
views.get("btnshare").vw.setWidth((int)((94d / 100 * width) - (84d / 100 * width)));
views.get("btnshare").vw.setTop((int)(0d / 100 * height));
views.get("btnshare").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
// panelscan occupies 17%–39% of the height, 1% below panelname's end at 16%. The three labels
// inside it step down by 6% (tops 3%, 9%, 15%) and are each 4% tall and 66% wide, so the last ends
// at 19%, within panelscan's 22% height.
views.get("panelscan").vw.setLeft((int)(2d / 100 * width));
views.get("panelscan").vw.setWidth((int)((98d / 100 * width) - (2d / 100 * width)));
views.get("panelscan").vw.setTop((int)(17d / 100 * height));
views.get("panelscan").vw.setHeight((int)((39d / 100 * height) - (17d / 100 * height)));
views.get("labeltypeval1").vw.setLeft((int)(2d / 100 * width));
views.get("labeltypeval1").vw.setWidth((int)((68d / 100 * width) - (2d / 100 * width)));
views.get("labeltypeval1").vw.setTop((int)(3d / 100 * height));
views.get("labeltypeval1").vw.setHeight((int)((7d / 100 * height) - (3d / 100 * height)));
views.get("labeltypeval2").vw.setLeft((int)(2d / 100 * width));
views.get("labeltypeval2").vw.setWidth((int)((68d / 100 * width) - (2d / 100 * width)));
views.get("labeltypeval2").vw.setTop((int)(9d / 100 * height));
views.get("labeltypeval2").vw.setHeight((int)((13d / 100 * height) - (9d / 100 * height)));
views.get("labeltypeval3").vw.setLeft((int)(2d / 100 * width));
views.get("labeltypeval3").vw.setWidth((int)((68d / 100 * width) - (2d / 100 * width)));
views.get("labeltypeval3").vw.setTop((int)(15d / 100 * height));
views.get("labeltypeval3").vw.setHeight((int)((19d / 100 * height) - (15d / 100 * height)));
// panellayer1 spans 40%–47%, with a title row as tall as its full 7% and a divider at 6%–6.2%,
// both 96% wide like the panel. The divider is 0.2% tall, which is 3 pixels at height 1920
// ((int)3.84) and 0 pixels for heights under 500.
views.get("panellayer1").vw.setLeft((int)(2d / 100 * width));
views.get("panellayer1").vw.setWidth((int)((98d / 100 * width) - (2d / 100 * width)));
views.get("panellayer1").vw.setTop((int)(40d / 100 * height));
views.get("panellayer1").vw.setHeight((int)((47d / 100 * height) - (40d / 100 * height)));
views.get("panellayer1_title").vw.setLeft((int)(0d / 100 * width));
views.get("panellayer1_title").vw.setWidth((int)((96d / 100 * width) - (0d / 100 * width)));
views.get("panellayer1_title").vw.setTop((int)(0d / 100 * height));
views.get("panellayer1_title").vw.setHeight((int)((7d / 100 * height) - (0d / 100 * height)));
views.get("panellayer1_line").vw.setLeft((int)(0d / 100 * width));
views.get("panellayer1_line").vw.setWidth((int)((96d / 100 * width) - (0d / 100 * width)));
views.get("panellayer1_line").vw.setTop((int)(6d / 100 * height));
views.get("panellayer1_line").vw.setHeight((int)((6.2d / 100 * height) - (6d / 100 * height)));
// The three result rows are full-width bands 14% tall starting at 48%, 63% and 78%, each 1% below
// the end of the previous one, so the last ends at 92%. Their children use the same offsets in
// every row, so a change to one row's inner layout has to be repeated in the other two to keep the
// rows aligned.
views.get("panelval1").vw.setLeft((int)(0d / 100 * width));
views.get("panelval1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("panelval1").vw.setTop((int)(48d / 100 * height));
views.get("panelval1").vw.setHeight((int)((62d / 100 * height) - (48d / 100 * height)));
// Inside each row, the color view spans 2%–22% of the width and is 12% tall from 1%, while the
// text starts at 26%. The folder-name line is 4% tall, and the three color lines follow at tops
// 4%, 7% and 10%, 3% each, ending at 13%, the same bottom as the color view.
views.get("panelval1_colorval").vw.setLeft((int)(2d / 100 * width));
views.get("panelval1_colorval").vw.setWidth((int)((22d / 100 * width) - (2d / 100 * width)));
views.get("panelval1_colorval").vw.setTop((int)(1d / 100 * height));
views.get("panelval1_colorval").vw.setHeight((int)((13d / 100 * height) - (1d / 100 * height)));
views.get("panelval1_labfoldername").vw.setLeft((int)(26d / 100 * width));
views.get("panelval1_labfoldername").vw.setWidth((int)((98d / 100 * width) - (26d / 100 * width)));
views.get("panelval1_labfoldername").vw.setTop((int)(0d / 100 * height));
views.get("panelval1_labfoldername").vw.setHeight((int)((4d / 100 * height) - (0d / 100 * height)));
views.get("panelval1_labcolor1").vw.setLeft((int)(26d / 100 * width));
views.get("panelval1_labcolor1").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval1_labcolor1").vw.setTop((int)(4d / 100 * height));
views.get("panelval1_labcolor1").vw.setHeight((int)((7d / 100 * height) - (4d / 100 * height)));
views.get("panelval1_labcolor2").vw.setLeft((int)(26d / 100 * width));
views.get("panelval1_labcolor2").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval1_labcolor2").vw.setTop((int)(7d / 100 * height));
views.get("panelval1_labcolor2").vw.setHeight((int)((10d / 100 * height) - (7d / 100 * height)));
views.get("panelval1_labcolor3").vw.setLeft((int)(26d / 100 * width));
views.get("panelval1_labcolor3").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval1_labcolor3").vw.setTop((int)(10d / 100 * height));
views.get("panelval1_labcolor3").vw.setHeight((int)((13d / 100 * height) - (10d / 100 * height)));
// The delta view spans 80%–98%, right of the color lines that end at 78%. The label inside it is
// 16% wide from 1%, leaving a 1% margin on each side of the 18% width, and 5% tall from 1% within
// the view's 7.5% height.
views.get("panelval1_deltae").vw.setLeft((int)(80d / 100 * width));
views.get("panelval1_deltae").vw.setWidth((int)((98d / 100 * width) - (80d / 100 * width)));
views.get("panelval1_deltae").vw.setTop((int)(3.5d / 100 * height));
views.get("panelval1_deltae").vw.setHeight((int)((11d / 100 * height) - (3.5d / 100 * height)));
views.get("panelval1_labdeltaval").vw.setLeft((int)(1d / 100 * width));
views.get("panelval1_labdeltaval").vw.setWidth((int)((17d / 100 * width) - (1d / 100 * width)));
views.get("panelval1_labdeltaval").vw.setTop((int)(1d / 100 * height));
views.get("panelval1_labdeltaval").vw.setHeight((int)((6d / 100 * height) - (1d / 100 * height)));
// Same inner offsets as panelval1; only the row's own top of 63% differs.
views.get("panelval2").vw.setLeft((int)(0d / 100 * width));
views.get("panelval2").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("panelval2").vw.setTop((int)(63d / 100 * height));
views.get("panelval2").vw.setHeight((int)((77d / 100 * height) - (63d / 100 * height)));
views.get("panelval2_colorval").vw.setLeft((int)(2d / 100 * width));
views.get("panelval2_colorval").vw.setWidth((int)((22d / 100 * width) - (2d / 100 * width)));
views.get("panelval2_colorval").vw.setTop((int)(1d / 100 * height));
views.get("panelval2_colorval").vw.setHeight((int)((13d / 100 * height) - (1d / 100 * height)));
views.get("panelval2_labfoldername").vw.setLeft((int)(26d / 100 * width));
views.get("panelval2_labfoldername").vw.setWidth((int)((98d / 100 * width) - (26d / 100 * width)));
views.get("panelval2_labfoldername").vw.setTop((int)(0d / 100 * height));
views.get("panelval2_labfoldername").vw.setHeight((int)((4d / 100 * height) - (0d / 100 * height)));
views.get("panelval2_labcolor1").vw.setLeft((int)(26d / 100 * width));
views.get("panelval2_labcolor1").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval2_labcolor1").vw.setTop((int)(4d / 100 * height));
views.get("panelval2_labcolor1").vw.setHeight((int)((7d / 100 * height) - (4d / 100 * height)));
views.get("panelval2_labcolor2").vw.setLeft((int)(26d / 100 * width));
views.get("panelval2_labcolor2").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval2_labcolor2").vw.setTop((int)(7d / 100 * height));
views.get("panelval2_labcolor2").vw.setHeight((int)((10d / 100 * height) - (7d / 100 * height)));
views.get("panelval2_labcolor3").vw.setLeft((int)(26d / 100 * width));
views.get("panelval2_labcolor3").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval2_labcolor3").vw.setTop((int)(10d / 100 * height));
views.get("panelval2_labcolor3").vw.setHeight((int)((13d / 100 * height) - (10d / 100 * height)));
views.get("panelval2_deltae").vw.setLeft((int)(80d / 100 * width));
views.get("panelval2_deltae").vw.setWidth((int)((98d / 100 * width) - (80d / 100 * width)));
views.get("panelval2_deltae").vw.setTop((int)(3.5d / 100 * height));
views.get("panelval2_deltae").vw.setHeight((int)((11d / 100 * height) - (3.5d / 100 * height)));
views.get("panelval2_labdeltaval").vw.setLeft((int)(1d / 100 * width));
views.get("panelval2_labdeltaval").vw.setWidth((int)((17d / 100 * width) - (1d / 100 * width)));
views.get("panelval2_labdeltaval").vw.setTop((int)(1d / 100 * height));
views.get("panelval2_labdeltaval").vw.setHeight((int)((6d / 100 * height) - (1d / 100 * height)));
// Last row, 78%–92%. With height 1920 it starts at (int)1497.6 = 1497 and is (int)268.8 = 268
// tall.
views.get("panelval3").vw.setLeft((int)(0d / 100 * width));
views.get("panelval3").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("panelval3").vw.setTop((int)(78d / 100 * height));
views.get("panelval3").vw.setHeight((int)((92d / 100 * height) - (78d / 100 * height)));
views.get("panelval3_colorval").vw.setLeft((int)(2d / 100 * width));
views.get("panelval3_colorval").vw.setWidth((int)((22d / 100 * width) - (2d / 100 * width)));
views.get("panelval3_colorval").vw.setTop((int)(1d / 100 * height));
views.get("panelval3_colorval").vw.setHeight((int)((13d / 100 * height) - (1d / 100 * height)));
views.get("panelval3_labfoldername").vw.setLeft((int)(26d / 100 * width));
views.get("panelval3_labfoldername").vw.setWidth((int)((98d / 100 * width) - (26d / 100 * width)));
views.get("panelval3_labfoldername").vw.setTop((int)(0d / 100 * height));
views.get("panelval3_labfoldername").vw.setHeight((int)((4d / 100 * height) - (0d / 100 * height)));
views.get("panelval3_labcolor1").vw.setLeft((int)(26d / 100 * width));
views.get("panelval3_labcolor1").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval3_labcolor1").vw.setTop((int)(4d / 100 * height));
views.get("panelval3_labcolor1").vw.setHeight((int)((7d / 100 * height) - (4d / 100 * height)));
views.get("panelval3_labcolor2").vw.setLeft((int)(26d / 100 * width));
views.get("panelval3_labcolor2").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval3_labcolor2").vw.setTop((int)(7d / 100 * height));
views.get("panelval3_labcolor2").vw.setHeight((int)((10d / 100 * height) - (7d / 100 * height)));
views.get("panelval3_labcolor3").vw.setLeft((int)(26d / 100 * width));
views.get("panelval3_labcolor3").vw.setWidth((int)((78d / 100 * width) - (26d / 100 * width)));
views.get("panelval3_labcolor3").vw.setTop((int)(10d / 100 * height));
views.get("panelval3_labcolor3").vw.setHeight((int)((13d / 100 * height) - (10d / 100 * height)));
views.get("panelval3_deltae").vw.setLeft((int)(80d / 100 * width));
views.get("panelval3_deltae").vw.setWidth((int)((98d / 100 * width) - (80d / 100 * width)));
views.get("panelval3_deltae").vw.setTop((int)(3.5d / 100 * height));
views.get("panelval3_deltae").vw.setHeight((int)((11d / 100 * height) - (3.5d / 100 * height)));
views.get("panelval3_labdeltaval").vw.setLeft((int)(1d / 100 * width));
views.get("panelval3_labdeltaval").vw.setWidth((int)((17d / 100 * width) - (1d / 100 * width)));
views.get("panelval3_labdeltaval").vw.setTop((int)(1d / 100 * height));
views.get("panelval3_labdeltaval").vw.setHeight((int)((6d / 100 * height) - (1d / 100 * height)));
// panelmemumessage is 70% wide (15%–85%) and 40% tall (30%–70%), centred on both axes since 15 +
// 70 + 15 = 100 and 30 + 40 + 30 = 100. Its band overlaps the scan, title and first result areas
// laid out above.
views.get("panelmemumessage").vw.setLeft((int)(15d / 100 * width));
views.get("panelmemumessage").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
views.get("panelmemumessage").vw.setTop((int)(30d / 100 * height));
views.get("panelmemumessage").vw.setHeight((int)((70d / 100 * height) - (30d / 100 * height)));
// Its children again use small offsets: panelback runs 2%–68%, a 2% margin on each side of the 70%
// width, and 6%–39% in height.
views.get("panelmemumessage_panelback").vw.setLeft((int)(2d / 100 * width));
views.get("panelmemumessage_panelback").vw.setWidth((int)((68d / 100 * width) - (2d / 100 * width)));
views.get("panelmemumessage_panelback").vw.setTop((int)(6d / 100 * height));
views.get("panelmemumessage_panelback").vw.setHeight((int)((39d / 100 * height) - (6d / 100 * height)));
// The icon spans 26%–44%, whose midpoint of 35% is half of the box's 70% width, so it is centred
// horizontally; it is 10% tall from 1%.
views.get("panelmemumessage_imageviewico").vw.setLeft((int)(26d / 100 * width));
views.get("panelmemumessage_imageviewico").vw.setWidth((int)((44d / 100 * width) - (26d / 100 * width)));
views.get("panelmemumessage_imageviewico").vw.setTop((int)(1d / 100 * height));
views.get("panelmemumessage_imageviewico").vw.setHeight((int)((11d / 100 * height) - (1d / 100 * height)));
// Title text (6%–14%), a 0.1% divider (14.9%–15%) and message text (16%–22%) stack down the box at
// 1%–65% width. Like panelname_line1, the divider truncates to 0 pixels when the height is under
// 1000.
views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(1d / 100 * width));
views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((65d / 100 * width) - (1d / 100 * width)));
views.get("panelmemumessage_labeltitleval").vw.setTop((int)(6d / 100 * height));
views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((14d / 100 * height) - (6d / 100 * height)));
views.get("panelmemumessage_panelline").vw.setLeft((int)(1d / 100 * width));
views.get("panelmemumessage_panelline").vw.setWidth((int)((65d / 100 * width) - (1d / 100 * width)));
views.get("panelmemumessage_panelline").vw.setTop((int)(14.9d / 100 * height));
views.get("panelmemumessage_panelline").vw.setHeight((int)((15d / 100 * height) - (14.9d / 100 * height)));
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(1d / 100 * width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((65d / 100 * width) - (1d / 100 * width)));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(16d / 100 * height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((22d / 100 * height) - (16d / 100 * height)));
// btnok spans 6%–60% and 24%–30%, ending 10% above the bottom of the box's 40% height. For
// example, width 1080 gives left (int)64.8 = 64 and width (int)583.2 = 583.
views.get("panelmemumessage_btnok").vw.setLeft((int)(6d / 100 * width));
views.get("panelmemumessage_btnok").vw.setWidth((int)((60d / 100 * width) - (6d / 100 * width)));
views.get("panelmemumessage_btnok").vw.setTop((int)(24d / 100 * height));
views.get("panelmemumessage_btnok").vw.setHeight((int)((30d / 100 * height) - (24d / 100 * height)));
}

}
