/*
 * Positions and sizes the views of one layout as percentages of the supplied width and height.
 * After a global scale pass, each named view gets its left, width, top and height set in turn, so
 * these explicit values take the place of the scale pass's result for those four properties. A top
 * bar with a back button and a title sits above two stacked row panels. Below them come a six-row
 * option panel and a two-row panel, and both start at 40% of height. Every child view is placed
 * using the full width and height passed in, not the size of its parent panel.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmsettingmini
{
	
/**
 * Every key used below must be present in views, because vw is read straight from the result of
 * get, so a missing name throws NullPointerException. Each size is computed as far edge minus near
 * edge, cast to int as a whole, while the near edge is cast on its own. For example, width 1000
 * and height 2000 give btnback left 0, width 100, top 20 and height 120.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate is set and scaleAll runs before any placement, so the percentage-based position
// and size calls that follow take precedence over the scaled values for those properties.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// The top bar spans the full width and the first 8% of height. The back button and title
		// inside it use 1-7% and 0-8% of height, so they fit within the bar's band.
		views.get("paneltop").vw.setLeft((int)(0d / 100 * width));
		views.get("paneltop").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
		views.get("paneltop").vw.setTop((int)(0d / 100 * height));
		views.get("paneltop").vw.setHeight((int)(8d / 100 * height - (0d / 100 * height)));
		views.get("btnback").vw.setLeft((int)(0d / 100 * width));
		views.get("btnback").vw.setWidth((int)(10d / 100 * width - (0d / 100 * width)));
		views.get("btnback").vw.setTop((int)(1d / 100 * height));
		views.get("btnback").vw.setHeight((int)(7d / 100 * height - (1d / 100 * height)));
		views.get("labtitle").vw.setLeft((int)(12d / 100 * width));
		views.get("labtitle").vw.setWidth((int)(50d / 100 * width - (12d / 100 * width)));
		views.get("labtitle").vw.setTop((int)(0d / 100 * height));
		views.get("labtitle").vw.setHeight((int)(8d / 100 * height - (0d / 100 * height)));
		// The panels panellayer2 and panellayer3 are stacked with no gap, at 8-16% and 16-24% of
		// height. Each is 96% wide, with a 2% margin on both sides.
		views.get("panellayer2").vw.setLeft((int)(2d / 100 * width));
		views.get("panellayer2").vw.setWidth((int)(98d / 100 * width - (2d / 100 * width)));
		views.get("panellayer2").vw.setTop((int)(8d / 100 * height));
		views.get("panellayer2").vw.setHeight((int)(16d / 100 * height - (8d / 100 * height)));
		// Child offsets reuse the full height: the label spans 1-7%, so it ends 1% above the
		// bottom of its 8%-tall panel.
		views.get("panellayer2_label1").vw.setLeft((int)(2d / 100 * width));
		views.get("panellayer2_label1").vw.setWidth((int)(80d / 100 * width - (2d / 100 * width)));
		views.get("panellayer2_label1").vw.setTop((int)(1d / 100 * height));
		views.get("panellayer2_label1").vw.setHeight((int)(7d / 100 * height - (1d / 100 * height)));
		// The divider runs from 7.9% to 8% of height, a strip one thousandth of the height tall.
		// Because the difference is truncated to int, its pixel height depends on the screen,
		// about 2 at a height of 2000.
		views.get("panellayer2_line").vw.setLeft((int)(2d / 100 * width));
		views.get("panellayer2_line").vw.setWidth((int)(96d / 100 * width - (2d / 100 * width)));
		views.get("panellayer2_line").vw.setTop((int)(7.9d / 100 * height));
		views.get("panellayer2_line").vw.setHeight((int)(8d / 100 * height - (7.9d / 100 * height)));
		// The image sits at 80-90% of width and 1.5-6.5% of height, which centres it vertically in
		// the 8% row.
		views.get("panellayer2_imageview1").vw.setLeft((int)(80d / 100 * width));
		views.get("panellayer2_imageview1").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("panellayer2_imageview1").vw.setTop((int)(1.5d / 100 * height));
		views.get("panellayer2_imageview1").vw.setHeight((int)(6.5d / 100 * height - (1.5d / 100 * height)));
		// Same geometry as the panellayer2 group, shifted down by one 8% row.
		views.get("panellayer3").vw.setLeft((int)(2d / 100 * width));
		views.get("panellayer3").vw.setWidth((int)(98d / 100 * width - (2d / 100 * width)));
		views.get("panellayer3").vw.setTop((int)(16d / 100 * height));
		views.get("panellayer3").vw.setHeight((int)(24d / 100 * height - (16d / 100 * height)));
		views.get("panellayer3_label1").vw.setLeft((int)(2d / 100 * width));
		views.get("panellayer3_label1").vw.setWidth((int)(80d / 100 * width - (2d / 100 * width)));
		views.get("panellayer3_label1").vw.setTop((int)(1d / 100 * height));
		views.get("panellayer3_label1").vw.setHeight((int)(7d / 100 * height - (1d / 100 * height)));
		views.get("panellayer3_line").vw.setLeft((int)(2d / 100 * width));
		views.get("panellayer3_line").vw.setWidth((int)(96d / 100 * width - (2d / 100 * width)));
		views.get("panellayer3_line").vw.setTop((int)(7.9d / 100 * height));
		views.get("panellayer3_line").vw.setHeight((int)(8d / 100 * height - (7.9d / 100 * height)));
		views.get("panellayer3_imageview1").vw.setLeft((int)(80d / 100 * width));
		views.get("panellayer3_imageview1").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("panellayer3_imageview1").vw.setTop((int)(1.5d / 100 * height));
		views.get("panellayer3_imageview1").vw.setHeight((int)(6.5d / 100 * height - (1.5d / 100 * height)));
		// Starts at 40% of height, so no view in this method covers 24-40%. Its height of 30%
		// matches the six 5% rows placed inside it.
		views.get("paneltype").vw.setLeft((int)(2d / 100 * width));
		views.get("paneltype").vw.setWidth((int)(98d / 100 * width - (2d / 100 * width)));
		views.get("paneltype").vw.setTop((int)(40d / 100 * height));
		views.get("paneltype").vw.setHeight((int)(70d / 100 * height - (40d / 100 * height)));
		// Each of the six rows pairs a label at 2-70% of width with a radio button at 80-90%, and
		// both are 5% tall. Row n starts at (n-1)*5%, so row 6 runs from 25% to 30%.
		views.get("paneltype_label1").vw.setLeft((int)(2d / 100 * width));
		views.get("paneltype_label1").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("paneltype_label1").vw.setTop((int)(0d / 100 * height));
		views.get("paneltype_label1").vw.setHeight((int)(5d / 100 * height - (0d / 100 * height)));
		views.get("paneltype_radiobutton1").vw.setLeft((int)(80d / 100 * width));
		views.get("paneltype_radiobutton1").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("paneltype_radiobutton1").vw.setTop((int)(0d / 100 * height));
		views.get("paneltype_radiobutton1").vw.setHeight((int)(5d / 100 * height - (0d / 100 * height)));
		views.get("paneltype_label2").vw.setLeft((int)(2d / 100 * width));
		views.get("paneltype_label2").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("paneltype_label2").vw.setTop((int)(5d / 100 * height));
		views.get("paneltype_label2").vw.setHeight((int)(10d / 100 * height - (5d / 100 * height)));
		views.get("paneltype_radiobutton2").vw.setLeft((int)(80d / 100 * width));
		views.get("paneltype_radiobutton2").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("paneltype_radiobutton2").vw.setTop((int)(5d / 100 * height));
		views.get("paneltype_radiobutton2").vw.setHeight((int)(10d / 100 * height - (5d / 100 * height)));
		views.get("paneltype_label3").vw.setLeft((int)(2d / 100 * width));
		views.get("paneltype_label3").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("paneltype_label3").vw.setTop((int)(10d / 100 * height));
		views.get("paneltype_label3").vw.setHeight((int)(15d / 100 * height - (10d / 100 * height)));
		views.get("paneltype_radiobutton3").vw.setLeft((int)(80d / 100 * width));
		views.get("paneltype_radiobutton3").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("paneltype_radiobutton3").vw.setTop((int)(10d / 100 * height));
		views.get("paneltype_radiobutton3").vw.setHeight((int)(15d / 100 * height - (10d / 100 * height)));
		views.get("paneltype_label4").vw.setLeft((int)(2d / 100 * width));
		views.get("paneltype_label4").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("paneltype_label4").vw.setTop((int)(15d / 100 * height));
		views.get("paneltype_label4").vw.setHeight((int)(20d / 100 * height - (15d / 100 * height)));
		views.get("paneltype_radiobutton4").vw.setLeft((int)(80d / 100 * width));
		views.get("paneltype_radiobutton4").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("paneltype_radiobutton4").vw.setTop((int)(15d / 100 * height));
		views.get("paneltype_radiobutton4").vw.setHeight((int)(20d / 100 * height - (15d / 100 * height)));
		views.get("paneltype_label5").vw.setLeft((int)(2d / 100 * width));
		views.get("paneltype_label5").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("paneltype_label5").vw.setTop((int)(20d / 100 * height));
		views.get("paneltype_label5").vw.setHeight((int)(25d / 100 * height - (20d / 100 * height)));
		views.get("paneltype_radiobutton5").vw.setLeft((int)(80d / 100 * width));
		views.get("paneltype_radiobutton5").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("paneltype_radiobutton5").vw.setTop((int)(20d / 100 * height));
		views.get("paneltype_radiobutton5").vw.setHeight((int)(25d / 100 * height - (20d / 100 * height)));
		views.get("paneltype_label6").vw.setLeft((int)(2d / 100 * width));
		views.get("paneltype_label6").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("paneltype_label6").vw.setTop((int)(25d / 100 * height));
		views.get("paneltype_label6").vw.setHeight((int)(30d / 100 * height - (25d / 100 * height)));
		views.get("paneltype_radiobutton6").vw.setLeft((int)(80d / 100 * width));
		views.get("paneltype_radiobutton6").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("paneltype_radiobutton6").vw.setTop((int)(25d / 100 * height));
		views.get("paneltype_radiobutton6").vw.setHeight((int)(30d / 100 * height - (25d / 100 * height)));
		// Shares the 40% top with paneltype, so the two panels occupy the same area when both are
		// shown. Its 10% height gives room for two 5% rows.
		views.get("panelqc").vw.setLeft((int)(2d / 100 * width));
		views.get("panelqc").vw.setWidth((int)(98d / 100 * width - (2d / 100 * width)));
		views.get("panelqc").vw.setTop((int)(40d / 100 * height));
		views.get("panelqc").vw.setHeight((int)(50d / 100 * height - (40d / 100 * height)));
		views.get("panelqc_label1").vw.setLeft((int)(2d / 100 * width));
		views.get("panelqc_label1").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("panelqc_label1").vw.setTop((int)(0d / 100 * height));
		views.get("panelqc_label1").vw.setHeight((int)(5d / 100 * height - (0d / 100 * height)));
		views.get("panelqc_checkbox1").vw.setLeft((int)(80d / 100 * width));
		views.get("panelqc_checkbox1").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("panelqc_checkbox1").vw.setTop((int)(0d / 100 * height));
		views.get("panelqc_checkbox1").vw.setHeight((int)(5d / 100 * height - (0d / 100 * height)));
		views.get("panelqc_label2").vw.setLeft((int)(2d / 100 * width));
		views.get("panelqc_label2").vw.setWidth((int)(70d / 100 * width - (2d / 100 * width)));
		views.get("panelqc_label2").vw.setTop((int)(5d / 100 * height));
		views.get("panelqc_label2").vw.setHeight((int)(10d / 100 * height - (5d / 100 * height)));
		// The edit field spans 5-11% of height, making it 6% tall. That is one point taller than
		// its label and reaches 1% past panelqc's 10% height.
		views.get("panelqc_edittext1").vw.setLeft((int)(80d / 100 * width));
		views.get("panelqc_edittext1").vw.setWidth((int)(90d / 100 * width - (80d / 100 * width)));
		views.get("panelqc_edittext1").vw.setTop((int)(5d / 100 * height));
		views.get("panelqc_edittext1").vw.setHeight((int)(11d / 100 * height - (5d / 100 * height)));
		
	}

}
