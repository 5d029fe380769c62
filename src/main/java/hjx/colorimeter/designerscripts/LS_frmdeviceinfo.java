/*
 * Lays out a screen of paired labels by fractions of the given width and height. LS_general runs a
 * uniform scale pass over the whole map, then overwrites left, width, top and height of each named
 * view, truncating every computed value to int. A top bar with a back button and title comes
 * first. Below it is one large panel holding nine rows, each a title label on the left and a value
 * label on the right at the same height.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmdeviceinfo {

	/**
	 * Percentages are of the passed width and height for every view, including the panelinfo_
	 * children, so row sizes do not follow the panel's size. Each key must be present, since a
	 * null from get fails at the .vw access.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The scale pass runs before the setters, so the bounds written below replace the scaled
		// ones for each named view.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// The bar covers the full width and the first 8% of height; at 1080 x 1920 that is 1080 x
		// 153.
		views.get("paneltop").vw.setLeft((int)(0d / 100 * width));
		views.get("paneltop").vw.setWidth((int)(100d / 100 * width - 0d / 100 * width));
		views.get("paneltop").vw.setTop((int)((0d / 100 * height)));
		views.get("paneltop").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
		// The back button's 1%–7% band leaves a 1% margin above and below inside the bar.
		views.get("btnback").vw.setLeft((int)(0d / 100 * width));
		views.get("btnback").vw.setWidth((int)(10d / 100 * width - 0d / 100 * width));
		views.get("btnback").vw.setTop((int)(1d / 100 * height));
		views.get("btnback").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
		// The title begins at 12%, just right of the button's 10% edge, and fills the bar's
		// height.
		views.get("labtitle").vw.setLeft((int)(12d / 100 * width));
		views.get("labtitle").vw.setWidth((int)(50d / 100 * width - 12d / 100 * width));
		views.get("labtitle").vw.setTop((int)((0d / 100 * height)));
		views.get("labtitle").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
		// At 1080 x 1920 the panel gets left (int)21.6 = 21, width (int)1036.8 = 1036, top 192 and
		// height 1536.
		views.get("panelinfo").vw.setLeft((int)(2d / 100 * width));
		views.get("panelinfo").vw.setWidth((int)(98d / 100 * width - 2d / 100 * width));
		views.get("panelinfo").vw.setTop((int)(10d / 100 * height));
		views.get("panelinfo").vw.setHeight((int)(90d / 100 * height - 10d / 100 * height));
		// Rows follow one rule: the row numbered n (2 to 10) has top (4 + 6(n-2))% and bottom 4
		// points lower, leaving a 2% gap between rows; row 2 spans 4%–8% and row 3 spans 10%–14%.
		views.get("panelinfo_labeltitle2").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle2").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle2").vw.setTop((int)(4d / 100 * height));
		views.get("panelinfo_labeltitle2").vw.setHeight((int)(8d / 100 * height - 4d / 100 * height));
		// The value column starts at 32%, a 2% gap after the title column's 30% right edge, and
		// ends at 90%, inside the panel's 98% right edge.
		views.get("panelinfo_labelval2").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval2").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval2").vw.setTop((int)(4d / 100 * height));
		views.get("panelinfo_labelval2").vw.setHeight((int)(8d / 100 * height - 4d / 100 * height));
		// The same title/value pattern repeats with top advanced by 6% per row.
		views.get("panelinfo_labeltitle3").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle3").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle3").vw.setTop((int)(10d / 100 * height));
		views.get("panelinfo_labeltitle3").vw.setHeight((int)(14d / 100 * height - 10d / 100 * height));
		views.get("panelinfo_labelval3").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval3").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval3").vw.setTop((int)(10d / 100 * height));
		views.get("panelinfo_labelval3").vw.setHeight((int)(14d / 100 * height - 10d / 100 * height));
		views.get("panelinfo_labeltitle4").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle4").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle4").vw.setTop((int)(16d / 100 * height));
		views.get("panelinfo_labeltitle4").vw.setHeight((int)(20d / 100 * height - 16d / 100 * height));
		views.get("panelinfo_labelval4").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval4").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval4").vw.setTop((int)(16d / 100 * height));
		views.get("panelinfo_labelval4").vw.setHeight((int)(20d / 100 * height - 16d / 100 * height));
		views.get("panelinfo_labeltitle5").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle5").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle5").vw.setTop((int)(22d / 100 * height));
		views.get("panelinfo_labeltitle5").vw.setHeight((int)(26d / 100 * height - 22d / 100 * height));
		views.get("panelinfo_labelval5").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval5").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval5").vw.setTop((int)(22d / 100 * height));
		views.get("panelinfo_labelval5").vw.setHeight((int)(26d / 100 * height - 22d / 100 * height));
		views.get("panelinfo_labeltitle6").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle6").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle6").vw.setTop((int)(28d / 100 * height));
		views.get("panelinfo_labeltitle6").vw.setHeight((int)(32d / 100 * height - 28d / 100 * height));
		views.get("panelinfo_labelval6").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval6").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval6").vw.setTop((int)(28d / 100 * height));
		views.get("panelinfo_labelval6").vw.setHeight((int)(32d / 100 * height - 28d / 100 * height));
		views.get("panelinfo_labeltitle7").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle7").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle7").vw.setTop((int)(34d / 100 * height));
		views.get("panelinfo_labeltitle7").vw.setHeight((int)(38d / 100 * height - 34d / 100 * height));
		views.get("panelinfo_labelval7").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval7").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval7").vw.setTop((int)(34d / 100 * height));
		views.get("panelinfo_labelval7").vw.setHeight((int)(38d / 100 * height - 34d / 100 * height));
		views.get("panelinfo_labeltitle8").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle8").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle8").vw.setTop((int)(40d / 100 * height));
		views.get("panelinfo_labeltitle8").vw.setHeight((int)(44d / 100 * height - 40d / 100 * height));
		views.get("panelinfo_labelval8").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval8").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval8").vw.setTop((int)(40d / 100 * height));
		views.get("panelinfo_labelval8").vw.setHeight((int)(44d / 100 * height - 40d / 100 * height));
		views.get("panelinfo_labeltitle9").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle9").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle9").vw.setTop((int)(46d / 100 * height));
		views.get("panelinfo_labeltitle9").vw.setHeight((int)(50d / 100 * height - 46d / 100 * height));
		views.get("panelinfo_labelval9").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval9").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval9").vw.setTop((int)(46d / 100 * height));
		views.get("panelinfo_labelval9").vw.setHeight((int)(50d / 100 * height - 46d / 100 * height));
		// The last row ends at 56% of height, within the panel's 90% bottom edge; at height 1920
		// its top is (int)998.4 = 998 and its height (int)(1075.2 - 998.4) = 76.
		views.get("panelinfo_labeltitle10").vw.setLeft((int)(5d / 100 * width));
		views.get("panelinfo_labeltitle10").vw.setWidth((int)(30d / 100 * width - 5d / 100 * width));
		views.get("panelinfo_labeltitle10").vw.setTop((int)(52d / 100 * height));
		views.get("panelinfo_labeltitle10").vw.setHeight((int)(56d / 100 * height - 52d / 100 * height));
		// Shares its row's top and height with the title label, so each pair lines up on one band.
		views.get("panelinfo_labelval10").vw.setLeft((int)(32d / 100 * width));
		views.get("panelinfo_labelval10").vw.setWidth((int)(90d / 100 * width - 32d / 100 * width));
		views.get("panelinfo_labelval10").vw.setTop((int)(52d / 100 * height));
		views.get("panelinfo_labelval10").vw.setHeight((int)(56d / 100 * height - 52d / 100 * height));
	}
}
