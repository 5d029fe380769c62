/*
 * Sets the position and size of each named view on the settings screen from the screen's width and
 * height, so every view keeps the same proportions on any display. The single static method first
 * sets a scale rate and runs scaleAll over the whole view map. It then overwrites left, width, top
 * and height for each named view in a fixed order. Each width or height is written as (right
 * fraction minus left fraction) times the screen size, cast to int once after the subtraction. The
 * class holds no fields, so calling the method again with new dimensions redoes the whole layout
 * from the map it is given.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Applies one fixed layout to the settings screen: every position and size is a fraction of the
 * screen width or height, so the same proportions hold on any screen size.
 */
public class LS_frmsetting {

/**
 * The map must hold an entry under every key used below. LinkedHashMap.get returns null for an
 * absent key, and the .vw access that follows then throws NullPointerException, leaving the views
 * handled before it already moved. Every coordinate is a fraction of width or height, truncated
 * toward zero by the int cast. For example, on a 720 by 1280 screen paneltop gets width 720 and
 * height (int)102.4 = 102.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// setScaleRate is called first so that the scaleAll call after it works with this rate. For each
// view placed below, any left, top, width or height that scaling changes is then replaced by the
// explicit values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The top bar spans the full width and the top 0.08 of the height. The five panellayer rows start
// exactly where it ends, at 0.08.
views.get("paneltop").vw.setLeft((int)(0d * width));
views.get("paneltop").vw.setWidth((int)((1d * width) - (0d * width)));
views.get("paneltop").vw.setTop((int)(0d * height));
views.get("paneltop").vw.setHeight((int)((0.08d * height) - (0d * height)));

// The back button takes the first tenth of the width and runs from 0.01 to 0.07 of the height,
// inset by 0.01 inside the 0.08 top band. On 720 by 1280 this gives left 0, width 72, top
// (int)12.8 = 12 and height (int)(89.6 - 12.8) = 76. Because the difference is cast rather than
// each end, top plus height (88) can fall one pixel short of the truncated bottom (89).
views.get("btnback").vw.setLeft((int)(0d * width));
views.get("btnback").vw.setWidth((int)((0.1d * width) - (0d * width)));
views.get("btnback").vw.setTop((int)(0.01d * height));
views.get("btnback").vw.setHeight((int)((0.07d * height) - (0.01d * height)));

// The title starts at 0.12, leaving a 0.02 gap after the back button's right edge at 0.1, and it
// ends at the middle of the screen. On 720 wide this gives left 86 and width (int)273.6 = 273.
views.get("labtitle").vw.setLeft((int)(0.12d * width));
views.get("labtitle").vw.setWidth((int)((0.5d * width) - (0.12d * width)));
views.get("labtitle").vw.setTop((int)(0d * height));
views.get("labtitle").vw.setHeight((int)((0.08d * height) - (0d * height)));

// This is the first of five equal rows. Each row is 0.08 of the height and 0.96 of the width, with
// 0.02 margins on both sides. The tops step 0.08, 0.16, 0.24, 0.32 and 0.40, so each row begins
// where the previous one ends.
views.get("panellayer1").vw.setLeft((int)(0.02d * width));
views.get("panellayer1").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panellayer1").vw.setTop((int)(0.08d * height));
views.get("panellayer1").vw.setHeight((int)((0.16d * height) - (0.08d * height)));

// The label's top at 0.01 and bottom at 0.07 lie inside the 0.08 height given to each row panel.
// Its right edge at 0.8 meets the left edge of the imageview with the same row prefix.
views.get("panellayer1_label1").vw.setLeft((int)(0.02d * width));
views.get("panellayer1_label1").vw.setWidth((int)((0.8d * width) - (0.02d * width)));
views.get("panellayer1_label1").vw.setTop((int)(0.01d * height));
views.get("panellayer1_label1").vw.setHeight((int)((0.07d * height) - (0.01d * height)));

// The height is 0.001 of the screen height, computed as (int)(0.08h - 0.079h). A height of 1280
// gives (int)1.28 = 1 pixel, while any height below 1000 gives less than 1, which truncates to 0.
// The top at 0.079 places it at the lower edge of a 0.08-high row.
views.get("panellayer1_line").vw.setLeft((int)(0.02d * width));
views.get("panellayer1_line").vw.setWidth((int)((0.96d * width) - (0.02d * width)));
views.get("panellayer1_line").vw.setTop((int)(0.079d * height));
views.get("panellayer1_line").vw.setHeight((int)((0.08d * height) - (0.079d * height)));

views.get("panellayer1_imageview1").vw.setLeft((int)(0.8d * width));
views.get("panellayer1_imageview1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panellayer1_imageview1").vw.setTop((int)(0.015d * height));
views.get("panellayer1_imageview1").vw.setHeight((int)((0.065d * height) - (0.015d * height)));

// Rows 2 to 5 repeat the row 1 pattern with only the panel's top shifted. Their label, line and
// image coordinates are identical, so keeping the rows alike means changing all five sets
// together.
views.get("panellayer2").vw.setLeft((int)(0.02d * width));
views.get("panellayer2").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panellayer2").vw.setTop((int)(0.16d * height));
views.get("panellayer2").vw.setHeight((int)((0.24d * height) - (0.16d * height)));

views.get("panellayer2_label1").vw.setLeft((int)(0.02d * width));
views.get("panellayer2_label1").vw.setWidth((int)((0.8d * width) - (0.02d * width)));
views.get("panellayer2_label1").vw.setTop((int)(0.01d * height));
views.get("panellayer2_label1").vw.setHeight((int)((0.07d * height) - (0.01d * height)));

views.get("panellayer2_line").vw.setLeft((int)(0.02d * width));
views.get("panellayer2_line").vw.setWidth((int)((0.96d * width) - (0.02d * width)));
views.get("panellayer2_line").vw.setTop((int)(0.079d * height));
views.get("panellayer2_line").vw.setHeight((int)((0.08d * height) - (0.079d * height)));

views.get("panellayer2_imageview1").vw.setLeft((int)(0.8d * width));
views.get("panellayer2_imageview1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panellayer2_imageview1").vw.setTop((int)(0.015d * height));
views.get("panellayer2_imageview1").vw.setHeight((int)((0.065d * height) - (0.015d * height)));

// Row 3 covers 0.24 to 0.32; on 1280 high its top is (int)307.2 = 307 and its height (int)(409.6 -
// 307.2) = 102.
views.get("panellayer3").vw.setLeft((int)(0.02d * width));
views.get("panellayer3").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panellayer3").vw.setTop((int)(0.24d * height));
views.get("panellayer3").vw.setHeight((int)((0.32d * height) - (0.24d * height)));

views.get("panellayer3_label1").vw.setLeft((int)(0.02d * width));
views.get("panellayer3_label1").vw.setWidth((int)((0.8d * width) - (0.02d * width)));
views.get("panellayer3_label1").vw.setTop((int)(0.01d * height));
views.get("panellayer3_label1").vw.setHeight((int)((0.07d * height) - (0.01d * height)));

views.get("panellayer3_line").vw.setLeft((int)(0.02d * width));
views.get("panellayer3_line").vw.setWidth((int)((0.96d * width) - (0.02d * width)));
views.get("panellayer3_line").vw.setTop((int)(0.079d * height));
views.get("panellayer3_line").vw.setHeight((int)((0.08d * height) - (0.079d * height)));

views.get("panellayer3_imageview1").vw.setLeft((int)(0.8d * width));
views.get("panellayer3_imageview1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panellayer3_imageview1").vw.setTop((int)(0.015d * height));
views.get("panellayer3_imageview1").vw.setHeight((int)((0.065d * height) - (0.015d * height)));

views.get("panellayer4").vw.setLeft((int)(0.02d * width));
views.get("panellayer4").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panellayer4").vw.setTop((int)(0.32d * height));
views.get("panellayer4").vw.setHeight((int)((0.4d * height) - (0.32d * height)));

views.get("panellayer4_label1").vw.setLeft((int)(0.02d * width));
views.get("panellayer4_label1").vw.setWidth((int)((0.8d * width) - (0.02d * width)));
views.get("panellayer4_label1").vw.setTop((int)(0.01d * height));
views.get("panellayer4_label1").vw.setHeight((int)((0.07d * height) - (0.01d * height)));

views.get("panellayer4_line").vw.setLeft((int)(0.02d * width));
views.get("panellayer4_line").vw.setWidth((int)((0.96d * width) - (0.02d * width)));
views.get("panellayer4_line").vw.setTop((int)(0.079d * height));
views.get("panellayer4_line").vw.setHeight((int)((0.08d * height) - (0.079d * height)));

views.get("panellayer4_imageview1").vw.setLeft((int)(0.8d * width));
views.get("panellayer4_imageview1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panellayer4_imageview1").vw.setTop((int)(0.015d * height));
views.get("panellayer4_imageview1").vw.setHeight((int)((0.065d * height) - (0.015d * height)));

// Row 5 spans 0.40 to 0.48. That is the same top as panelcolordisplay, paneltype, panelqc and
// panelcolorcard, so all of these views overlap on screen in that band.
views.get("panellayer5").vw.setLeft((int)(0.02d * width));
views.get("panellayer5").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panellayer5").vw.setTop((int)(0.4d * height));
views.get("panellayer5").vw.setHeight((int)((0.48d * height) - (0.4d * height)));

views.get("panellayer5_label1").vw.setLeft((int)(0.02d * width));
views.get("panellayer5_label1").vw.setWidth((int)((0.8d * width) - (0.02d * width)));
views.get("panellayer5_label1").vw.setTop((int)(0.01d * height));
views.get("panellayer5_label1").vw.setHeight((int)((0.07d * height) - (0.01d * height)));

views.get("panellayer5_line").vw.setLeft((int)(0.02d * width));
views.get("panellayer5_line").vw.setWidth((int)((0.96d * width) - (0.02d * width)));
views.get("panellayer5_line").vw.setTop((int)(0.079d * height));
views.get("panellayer5_line").vw.setHeight((int)((0.08d * height) - (0.079d * height)));

views.get("panellayer5_imageview1").vw.setLeft((int)(0.8d * width));
views.get("panellayer5_imageview1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panellayer5_imageview1").vw.setTop((int)(0.015d * height));
views.get("panellayer5_imageview1").vw.setHeight((int)((0.065d * height) - (0.015d * height)));

// This block spans 0.40 to 0.80 of the height, 0.4 high. Its title and seven label rows step by
// 0.05 from 0 to 0.40, so the last row's bottom equals the block's height.
views.get("panelcolordisplay").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panelcolordisplay").vw.setTop((int)(0.4d * height));
views.get("panelcolordisplay").vw.setHeight((int)((0.8d * height) - (0.4d * height)));

// The title row has no control beside it. Labels end at 0.7 of the width, leaving a 0.1 gap before
// the controls that start at 0.8.
views.get("panelcolordisplay_labeltitle").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_labeltitle").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_labeltitle").vw.setTop((int)(0d * height));
views.get("panelcolordisplay_labeltitle").vw.setHeight((int)((0.05d * height) - (0d * height)));

// Each label here pairs with the checkbox of the same number, which shares its top and bottom so
// the two line up in one row. For row 1 on 1280 high: top 64 and height (int)(128 - 64) = 64.
views.get("panelcolordisplay_label1").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_label1").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_label1").vw.setTop((int)(0.05d * height));
views.get("panelcolordisplay_label1").vw.setHeight((int)((0.1d * height) - (0.05d * height)));

// Each checkbox is 0.1 of the width and 0.05 of the height, so on a 720 by 1280 screen it is 72 by
// 64.
views.get("panelcolordisplay_checkbox1").vw.setLeft((int)(0.8d * width));
views.get("panelcolordisplay_checkbox1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelcolordisplay_checkbox1").vw.setTop((int)(0.05d * height));
views.get("panelcolordisplay_checkbox1").vw.setHeight((int)((0.1d * height) - (0.05d * height)));

views.get("panelcolordisplay_label2").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_label2").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_label2").vw.setTop((int)(0.1d * height));
views.get("panelcolordisplay_label2").vw.setHeight((int)((0.15d * height) - (0.1d * height)));

views.get("panelcolordisplay_checkbox2").vw.setLeft((int)(0.8d * width));
views.get("panelcolordisplay_checkbox2").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelcolordisplay_checkbox2").vw.setTop((int)(0.1d * height));
views.get("panelcolordisplay_checkbox2").vw.setHeight((int)((0.15d * height) - (0.1d * height)));

views.get("panelcolordisplay_label3").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_label3").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_label3").vw.setTop((int)(0.15d * height));
views.get("panelcolordisplay_label3").vw.setHeight((int)((0.2d * height) - (0.15d * height)));

views.get("panelcolordisplay_checkbox3").vw.setLeft((int)(0.8d * width));
views.get("panelcolordisplay_checkbox3").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelcolordisplay_checkbox3").vw.setTop((int)(0.15d * height));
views.get("panelcolordisplay_checkbox3").vw.setHeight((int)((0.2d * height) - (0.15d * height)));

views.get("panelcolordisplay_label4").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_label4").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_label4").vw.setTop((int)(0.2d * height));
views.get("panelcolordisplay_label4").vw.setHeight((int)((0.25d * height) - (0.2d * height)));

views.get("panelcolordisplay_checkbox4").vw.setLeft((int)(0.8d * width));
views.get("panelcolordisplay_checkbox4").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelcolordisplay_checkbox4").vw.setTop((int)(0.2d * height));
views.get("panelcolordisplay_checkbox4").vw.setHeight((int)((0.25d * height) - (0.2d * height)));

views.get("panelcolordisplay_label5").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_label5").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_label5").vw.setTop((int)(0.25d * height));
views.get("panelcolordisplay_label5").vw.setHeight((int)((0.3d * height) - (0.25d * height)));

views.get("panelcolordisplay_checkbox5").vw.setLeft((int)(0.8d * width));
views.get("panelcolordisplay_checkbox5").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelcolordisplay_checkbox5").vw.setTop((int)(0.25d * height));
views.get("panelcolordisplay_checkbox5").vw.setHeight((int)((0.3d * height) - (0.25d * height)));

views.get("panelcolordisplay_label6").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_label6").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_label6").vw.setTop((int)(0.3d * height));
views.get("panelcolordisplay_label6").vw.setHeight((int)((0.35d * height) - (0.3d * height)));

views.get("panelcolordisplay_checkbox6").vw.setLeft((int)(0.8d * width));
views.get("panelcolordisplay_checkbox6").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelcolordisplay_checkbox6").vw.setTop((int)(0.3d * height));
views.get("panelcolordisplay_checkbox6").vw.setHeight((int)((0.35d * height) - (0.3d * height)));

// The seventh row, 0.35 to 0.40, is the last. It ends at exactly 0.40, the height set for
// panelcolordisplay.
views.get("panelcolordisplay_label7").vw.setLeft((int)(0.02d * width));
views.get("panelcolordisplay_label7").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelcolordisplay_label7").vw.setTop((int)(0.35d * height));
views.get("panelcolordisplay_label7").vw.setHeight((int)((0.4d * height) - (0.35d * height)));

views.get("panelcolordisplay_checkbox7").vw.setLeft((int)(0.8d * width));
views.get("panelcolordisplay_checkbox7").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelcolordisplay_checkbox7").vw.setTop((int)(0.35d * height));
views.get("panelcolordisplay_checkbox7").vw.setHeight((int)((0.4d * height) - (0.35d * height)));

// This block spans 0.40 to 0.70, a 0.3-high area. That holds the six label and radio button rows
// below, which run from 0 to 0.30 in 0.05 steps.
views.get("paneltype").vw.setLeft((int)(0.02d * width));
views.get("paneltype").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("paneltype").vw.setTop((int)(0.4d * height));
views.get("paneltype").vw.setHeight((int)((0.7d * height) - (0.4d * height)));

views.get("paneltype_label1").vw.setLeft((int)(0.02d * width));
views.get("paneltype_label1").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("paneltype_label1").vw.setTop((int)(0d * height));
views.get("paneltype_label1").vw.setHeight((int)((0.05d * height) - (0d * height)));

// The radio buttons use the same 0.8 to 0.9 column as the checkboxes, so controls line up across
// the blocks that share the 0.40 top.
views.get("paneltype_radiobutton1").vw.setLeft((int)(0.8d * width));
views.get("paneltype_radiobutton1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("paneltype_radiobutton1").vw.setTop((int)(0d * height));
views.get("paneltype_radiobutton1").vw.setHeight((int)((0.05d * height) - (0d * height)));

views.get("paneltype_label2").vw.setLeft((int)(0.02d * width));
views.get("paneltype_label2").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("paneltype_label2").vw.setTop((int)(0.05d * height));
views.get("paneltype_label2").vw.setHeight((int)((0.1d * height) - (0.05d * height)));

views.get("paneltype_radiobutton2").vw.setLeft((int)(0.8d * width));
views.get("paneltype_radiobutton2").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("paneltype_radiobutton2").vw.setTop((int)(0.05d * height));
views.get("paneltype_radiobutton2").vw.setHeight((int)((0.1d * height) - (0.05d * height)));

views.get("paneltype_label3").vw.setLeft((int)(0.02d * width));
views.get("paneltype_label3").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("paneltype_label3").vw.setTop((int)(0.1d * height));
views.get("paneltype_label3").vw.setHeight((int)((0.15d * height) - (0.1d * height)));

views.get("paneltype_radiobutton3").vw.setLeft((int)(0.8d * width));
views.get("paneltype_radiobutton3").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("paneltype_radiobutton3").vw.setTop((int)(0.1d * height));
views.get("paneltype_radiobutton3").vw.setHeight((int)((0.15d * height) - (0.1d * height)));

views.get("paneltype_label4").vw.setLeft((int)(0.02d * width));
views.get("paneltype_label4").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("paneltype_label4").vw.setTop((int)(0.15d * height));
views.get("paneltype_label4").vw.setHeight((int)((0.2d * height) - (0.15d * height)));

views.get("paneltype_radiobutton4").vw.setLeft((int)(0.8d * width));
views.get("paneltype_radiobutton4").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("paneltype_radiobutton4").vw.setTop((int)(0.15d * height));
views.get("paneltype_radiobutton4").vw.setHeight((int)((0.2d * height) - (0.15d * height)));

views.get("paneltype_label5").vw.setLeft((int)(0.02d * width));
views.get("paneltype_label5").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("paneltype_label5").vw.setTop((int)(0.2d * height));
views.get("paneltype_label5").vw.setHeight((int)((0.25d * height) - (0.2d * height)));

views.get("paneltype_radiobutton5").vw.setLeft((int)(0.8d * width));
views.get("paneltype_radiobutton5").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("paneltype_radiobutton5").vw.setTop((int)(0.2d * height));
views.get("paneltype_radiobutton5").vw.setHeight((int)((0.25d * height) - (0.2d * height)));

views.get("paneltype_label6").vw.setLeft((int)(0.02d * width));
views.get("paneltype_label6").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("paneltype_label6").vw.setTop((int)(0.25d * height));
views.get("paneltype_label6").vw.setHeight((int)((0.3d * height) - (0.25d * height)));

views.get("paneltype_radiobutton6").vw.setLeft((int)(0.8d * width));
views.get("paneltype_radiobutton6").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("paneltype_radiobutton6").vw.setTop((int)(0.25d * height));
views.get("paneltype_radiobutton6").vw.setHeight((int)((0.3d * height) - (0.25d * height)));

// This block is only 0.1 of the height, from 0.40 to 0.50, and holds two rows: a label with a
// checkbox, and a label with an edit text.
views.get("panelqc").vw.setLeft((int)(0.02d * width));
views.get("panelqc").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panelqc").vw.setTop((int)(0.4d * height));
views.get("panelqc").vw.setHeight((int)((0.5d * height) - (0.4d * height)));

views.get("panelqc_label1").vw.setLeft((int)(0.02d * width));
views.get("panelqc_label1").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelqc_label1").vw.setTop((int)(0d * height));
views.get("panelqc_label1").vw.setHeight((int)((0.05d * height) - (0d * height)));

views.get("panelqc_checkbox1").vw.setLeft((int)(0.8d * width));
views.get("panelqc_checkbox1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelqc_checkbox1").vw.setTop((int)(0d * height));
views.get("panelqc_checkbox1").vw.setHeight((int)((0.05d * height) - (0d * height)));

views.get("panelqc_label2").vw.setLeft((int)(0.02d * width));
views.get("panelqc_label2").vw.setWidth((int)((0.7d * width) - (0.02d * width)));
views.get("panelqc_label2").vw.setTop((int)(0.05d * height));
views.get("panelqc_label2").vw.setHeight((int)((0.1d * height) - (0.05d * height)));

// The bottom is 0.11 rather than 0.10, so this view is 0.06 high, 0.01 taller than the 0.05 rows.
// On 1280 high that is (int)(140.8 - 64) = 76, against 64 for the label beside it, and it reaches
// 0.01 past the 0.1 height of panelqc.
views.get("panelqc_edittext1").vw.setLeft((int)(0.8d * width));
views.get("panelqc_edittext1").vw.setWidth((int)((0.9d * width) - (0.8d * width)));
views.get("panelqc_edittext1").vw.setTop((int)(0.05d * height));
views.get("panelqc_edittext1").vw.setHeight((int)((0.11d * height) - (0.05d * height)));

// This block runs from 0.40 to the bottom of the screen, taking 0.6 of the height, the tallest of
// the blocks that start at 0.40.
views.get("panelcolorcard").vw.setLeft((int)(0.02d * width));
views.get("panelcolorcard").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("panelcolorcard").vw.setTop((int)(0.4d * height));
views.get("panelcolorcard").vw.setHeight((int)((1d * height) - (0.4d * height)));

// Left 0 and top 0, with a width of 0.96 and a height of 0.6, give this view the same size as
// panelcolorcard. On 720 by 1280 both are (int)691.2 = 691 wide and (int)768.0 = 768 high.
views.get("scrollview1").vw.setLeft((int)(0d * width));
views.get("scrollview1").vw.setWidth((int)((0.96d * width) - (0d * width)));
views.get("scrollview1").vw.setTop((int)(0d * height));
views.get("scrollview1").vw.setHeight((int)((0.6d * height) - (0d * height)));
}
}
