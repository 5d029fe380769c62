/*
 * Lays out a second screen the same way: the library's scale-all pass at rate 0.3 runs first, then
 * each named view gets fixed percentage bounds from the width and height arguments. An 8% top bar
 * holds btnback and labtitle. Below it, panelcompare holds a grid of labels in rows at 8, 14, 20,
 * 26 and 32% of the height, with value columns starting at 10.5, 30.5, 50.5 and 70.5% of the
 * width, followed by two full-width lines. Two side-by-side panels from 58% to 92% each hold one
 * label, and labelno sits at the bottom.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmhistory_value {

/**
 * Each name is fetched with get, which returns null for an absent key, so every name used here
 * must be present. Otherwise the .vw call throws and layout stops with only the earlier views
 * placed.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Runs before any bounds are written so that the percentages below are the final position and size
// of each view.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// Each size is (far edge minus near edge) percent, cast to int once. For example, width 1080
		// at 10.5% gives (int)113.4 = 113 for left, and the width is (int)(318.6 - 113.4) = 205.
		views.get("paneltop").vw.setLeft((int)(0d / 100 * width));
		views.get("paneltop").vw.setWidth((int)(100d / 100 * width - 0d / 100 * width));
		views.get("paneltop").vw.setTop((int)(0d / 100 * height));
		views.get("paneltop").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
// btnback sits 1–7% inside the 0–8% bar, while labtitle fills the bar's full height from 12% to
// 50% of the width.
views.get("btnback").vw.setLeft((int)(0d / 100 * width));
views.get("btnback").vw.setWidth((int)(10d / 100 * width - 0d / 100 * width));
views.get("btnback").vw.setTop((int)(1d / 100 * height));
views.get("btnback").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
views.get("labtitle").vw.setLeft((int)(12d / 100 * width));
views.get("labtitle").vw.setWidth((int)(50d / 100 * width - 12d / 100 * width));
views.get("labtitle").vw.setTop((int)(0d / 100 * height));
views.get("labtitle").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
// The panel is 96% wide and 46% tall. The compare_ children below use spans within 0–96% and
// 0–46%, matching that size, while still being percentages of the full width and height arguments.
views.get("panelcompare").vw.setLeft((int)(2d / 100 * width));
views.get("panelcompare").vw.setWidth((int)(98d / 100 * width - 2d / 100 * width));
views.get("panelcompare").vw.setTop((int)(10d / 100 * height));
views.get("panelcompare").vw.setHeight((int)(56d / 100 * height - 10d / 100 * height));
// This header row sits at 2–6% over the first three value columns. Each of those columns is 19%
// wide (10.5–29.5, 30.5–49.5, 50.5–69.5) with 1% gaps, and no header is placed over the fourth
// column at 70.5%.
views.get("compare_labeltitle4").vw.setLeft((int)(10.5d / 100 * width));
views.get("compare_labeltitle4").vw.setWidth((int)(29.5d / 100 * width - 10.5d / 100 * width));
views.get("compare_labeltitle4").vw.setTop((int)(2d / 100 * height));
views.get("compare_labeltitle4").vw.setHeight((int)(6d / 100 * height - 2d / 100 * height));
views.get("compare_labeltitle5").vw.setLeft((int)(30.5d / 100 * width));
views.get("compare_labeltitle5").vw.setWidth((int)(49.5d / 100 * width - 30.5d / 100 * width));
views.get("compare_labeltitle5").vw.setTop((int)(2d / 100 * height));
views.get("compare_labeltitle5").vw.setHeight((int)(6d / 100 * height - 2d / 100 * height));
views.get("compare_labeltitle6").vw.setLeft((int)(50.5d / 100 * width));
views.get("compare_labeltitle6").vw.setWidth((int)(69.5d / 100 * width - 50.5d / 100 * width));
views.get("compare_labeltitle6").vw.setTop((int)(2d / 100 * height));
views.get("compare_labeltitle6").vw.setHeight((int)(6d / 100 * height - 2d / 100 * height));
// Row titles share the 4–10% column and are 4% tall. Titles 7 and 8 go to the rows at 26% and 32%,
// and titles 1 to 3 to the rows at 8, 14 and 20%, so these blocks are not written in row order.
views.get("compare_labeltitle7").vw.setLeft((int)(4d / 100 * width));
views.get("compare_labeltitle7").vw.setWidth((int)(10d / 100 * width - 4d / 100 * width));
views.get("compare_labeltitle7").vw.setTop((int)(26d / 100 * height));
views.get("compare_labeltitle7").vw.setHeight((int)(30d / 100 * height - 26d / 100 * height));
views.get("compare_labeltitle8").vw.setLeft((int)(4d / 100 * width));
views.get("compare_labeltitle8").vw.setWidth((int)(10d / 100 * width - 4d / 100 * width));
views.get("compare_labeltitle8").vw.setTop((int)(32d / 100 * height));
views.get("compare_labeltitle8").vw.setHeight((int)(36d / 100 * height - 32d / 100 * height));
views.get("compare_labeltitle1").vw.setLeft((int)(4d / 100 * width));
views.get("compare_labeltitle1").vw.setWidth((int)(10d / 100 * width - 4d / 100 * width));
views.get("compare_labeltitle1").vw.setTop((int)(8d / 100 * height));
views.get("compare_labeltitle1").vw.setHeight((int)(12d / 100 * height - 8d / 100 * height));
views.get("compare_labeltitle2").vw.setLeft((int)(4d / 100 * width));
views.get("compare_labeltitle2").vw.setWidth((int)(10d / 100 * width - 4d / 100 * width));
views.get("compare_labeltitle2").vw.setTop((int)(14d / 100 * height));
views.get("compare_labeltitle2").vw.setHeight((int)(18d / 100 * height - 14d / 100 * height));
views.get("compare_labeltitle3").vw.setLeft((int)(4d / 100 * width));
views.get("compare_labeltitle3").vw.setWidth((int)(10d / 100 * width - 4d / 100 * width));
views.get("compare_labeltitle3").vw.setTop((int)(20d / 100 * height));
views.get("compare_labeltitle3").vw.setHeight((int)(24d / 100 * height - 20d / 100 * height));
// Rows start 6% apart and are 4% tall, leaving 2% between them. At height 1920 this row starts at
// (int)153.6 = 153 with height (int)(230.4 - 153.6) = 76.
views.get("compare_labellval1").vw.setLeft((int)(10.5d / 100 * width));
views.get("compare_labellval1").vw.setWidth((int)(29.5d / 100 * width - 10.5d / 100 * width));
views.get("compare_labellval1").vw.setTop((int)(8d / 100 * height));
views.get("compare_labellval1").vw.setHeight((int)(12d / 100 * height - 8d / 100 * height));
views.get("compare_labellval2").vw.setLeft((int)(30.5d / 100 * width));
views.get("compare_labellval2").vw.setWidth((int)(49.5d / 100 * width - 30.5d / 100 * width));
views.get("compare_labellval2").vw.setTop((int)(8d / 100 * height));
views.get("compare_labellval2").vw.setHeight((int)(12d / 100 * height - 8d / 100 * height));
views.get("compare_labellval3").vw.setLeft((int)(50.5d / 100 * width));
views.get("compare_labellval3").vw.setWidth((int)(69.5d / 100 * width - 50.5d / 100 * width));
views.get("compare_labellval3").vw.setTop((int)(8d / 100 * height));
views.get("compare_labellval3").vw.setHeight((int)(12d / 100 * height - 8d / 100 * height));
// The fourth column is 24% wide rather than 19%. At width 1080 it gets left (int)761.4 = 761 and
// width (int)(1020.6 - 761.4) = 259.
views.get("compare_labellval4").vw.setLeft((int)(70.5d / 100 * width));
views.get("compare_labellval4").vw.setWidth((int)(94.5d / 100 * width - 70.5d / 100 * width));
views.get("compare_labellval4").vw.setTop((int)(8d / 100 * height));
views.get("compare_labellval4").vw.setHeight((int)(12d / 100 * height - 8d / 100 * height));
// The labelbval row (14–18%) and the labelaval row (20–24%) repeat the same four column spans.
views.get("compare_labelbval1").vw.setLeft((int)(10.5d / 100 * width));
views.get("compare_labelbval1").vw.setWidth((int)(29.5d / 100 * width - 10.5d / 100 * width));
views.get("compare_labelbval1").vw.setTop((int)(14d / 100 * height));
views.get("compare_labelbval1").vw.setHeight((int)(18d / 100 * height - 14d / 100 * height));
views.get("compare_labelbval2").vw.setLeft((int)(30.5d / 100 * width));
views.get("compare_labelbval2").vw.setWidth((int)(49.5d / 100 * width - 30.5d / 100 * width));
views.get("compare_labelbval2").vw.setTop((int)(14d / 100 * height));
views.get("compare_labelbval2").vw.setHeight((int)(18d / 100 * height - 14d / 100 * height));
views.get("compare_labelbval3").vw.setLeft((int)(50.5d / 100 * width));
views.get("compare_labelbval3").vw.setWidth((int)(69.5d / 100 * width - 50.5d / 100 * width));
views.get("compare_labelbval3").vw.setTop((int)(14d / 100 * height));
views.get("compare_labelbval3").vw.setHeight((int)(18d / 100 * height - 14d / 100 * height));
views.get("compare_labelbval4").vw.setLeft((int)(70.5d / 100 * width));
views.get("compare_labelbval4").vw.setWidth((int)(94.5d / 100 * width - 70.5d / 100 * width));
views.get("compare_labelbval4").vw.setTop((int)(14d / 100 * height));
views.get("compare_labelbval4").vw.setHeight((int)(18d / 100 * height - 14d / 100 * height));
views.get("compare_labelaval1").vw.setLeft((int)(10.5d / 100 * width));
views.get("compare_labelaval1").vw.setWidth((int)(29.5d / 100 * width - 10.5d / 100 * width));
views.get("compare_labelaval1").vw.setTop((int)(20d / 100 * height));
views.get("compare_labelaval1").vw.setHeight((int)(24d / 100 * height - 20d / 100 * height));
views.get("compare_labelaval2").vw.setLeft((int)(30.5d / 100 * width));
views.get("compare_labelaval2").vw.setWidth((int)(49.5d / 100 * width - 30.5d / 100 * width));
views.get("compare_labelaval2").vw.setTop((int)(20d / 100 * height));
views.get("compare_labelaval2").vw.setHeight((int)(24d / 100 * height - 20d / 100 * height));
views.get("compare_labelaval3").vw.setLeft((int)(50.5d / 100 * width));
views.get("compare_labelaval3").vw.setWidth((int)(69.5d / 100 * width - 50.5d / 100 * width));
views.get("compare_labelaval3").vw.setTop((int)(20d / 100 * height));
views.get("compare_labelaval3").vw.setHeight((int)(24d / 100 * height - 20d / 100 * height));
views.get("compare_labelaval4").vw.setLeft((int)(70.5d / 100 * width));
views.get("compare_labelaval4").vw.setWidth((int)(94.5d / 100 * width - 70.5d / 100 * width));
views.get("compare_labelaval4").vw.setTop((int)(20d / 100 * height));
views.get("compare_labelaval4").vw.setHeight((int)(24d / 100 * height - 20d / 100 * height));
// The rows at 26% (labelcval) and 32% (labelhval) use only the first three columns. The fourth
// span appears only in the rows at 8, 14 and 20%.
views.get("compare_labelcval1").vw.setLeft((int)(10.5d / 100 * width));
views.get("compare_labelcval1").vw.setWidth((int)(29.5d / 100 * width - 10.5d / 100 * width));
views.get("compare_labelcval1").vw.setTop((int)(26d / 100 * height));
views.get("compare_labelcval1").vw.setHeight((int)(30d / 100 * height - 26d / 100 * height));
views.get("compare_labelcval2").vw.setLeft((int)(30.5d / 100 * width));
views.get("compare_labelcval2").vw.setWidth((int)(49.5d / 100 * width - 30.5d / 100 * width));
views.get("compare_labelcval2").vw.setTop((int)(26d / 100 * height));
views.get("compare_labelcval2").vw.setHeight((int)(30d / 100 * height - 26d / 100 * height));
views.get("compare_labelcval3").vw.setLeft((int)(50.5d / 100 * width));
views.get("compare_labelcval3").vw.setWidth((int)(69.5d / 100 * width - 50.5d / 100 * width));
views.get("compare_labelcval3").vw.setTop((int)(26d / 100 * height));
views.get("compare_labelcval3").vw.setHeight((int)(30d / 100 * height - 26d / 100 * height));
views.get("compare_labelhval1").vw.setLeft((int)(10.5d / 100 * width));
views.get("compare_labelhval1").vw.setWidth((int)(29.5d / 100 * width - 10.5d / 100 * width));
views.get("compare_labelhval1").vw.setTop((int)(32d / 100 * height));
views.get("compare_labelhval1").vw.setHeight((int)(36d / 100 * height - 32d / 100 * height));
views.get("compare_labelhval2").vw.setLeft((int)(30.5d / 100 * width));
views.get("compare_labelhval2").vw.setWidth((int)(49.5d / 100 * width - 30.5d / 100 * width));
views.get("compare_labelhval2").vw.setTop((int)(32d / 100 * height));
views.get("compare_labelhval2").vw.setHeight((int)(36d / 100 * height - 32d / 100 * height));
views.get("compare_labelhval3").vw.setLeft((int)(50.5d / 100 * width));
views.get("compare_labelhval3").vw.setWidth((int)(69.5d / 100 * width - 50.5d / 100 * width));
views.get("compare_labelhval3").vw.setTop((int)(32d / 100 * height));
views.get("compare_labelhval3").vw.setHeight((int)(36d / 100 * height - 32d / 100 * height));
// These two full-width lines stack with no gap, 38–42% then 42–46%, so labelqcval ends on
// panelcompare's 46% height.
views.get("compare_labeltotalval").vw.setLeft((int)(0d / 100 * width));
views.get("compare_labeltotalval").vw.setWidth((int)(96d / 100 * width - 0d / 100 * width));
views.get("compare_labeltotalval").vw.setTop((int)(38d / 100 * height));
views.get("compare_labeltotalval").vw.setHeight((int)(42d / 100 * height - 38d / 100 * height));
views.get("compare_labelqcval").vw.setLeft((int)(0d / 100 * width));
views.get("compare_labelqcval").vw.setWidth((int)(96d / 100 * width - 0d / 100 * width));
views.get("compare_labelqcval").vw.setTop((int)(42d / 100 * height));
views.get("compare_labelqcval").vw.setHeight((int)(46d / 100 * height - 42d / 100 * height));
// The two panels are each 47% wide with a 2% gap between them (2–49% and 51–98%). They start at
// 58%, 2% below panelcompare's bottom at 56%.
views.get("panelscanstand").vw.setLeft((int)(2d / 100 * width));
views.get("panelscanstand").vw.setWidth((int)(49d / 100 * width - 2d / 100 * width));
views.get("panelscanstand").vw.setTop((int)(58d / 100 * height));
views.get("panelscanstand").vw.setHeight((int)(92d / 100 * height - 58d / 100 * height));
// labelstandcolor and labelsamplecolor each span 0–47%, the full width of their 47%-wide panel,
// and 2–10% of the height.
views.get("labelstandcolor").vw.setLeft((int)(0d / 100 * width));
views.get("labelstandcolor").vw.setWidth((int)(47d / 100 * width - 0d / 100 * width));
views.get("labelstandcolor").vw.setTop((int)(2d / 100 * height));
views.get("labelstandcolor").vw.setHeight((int)(10d / 100 * height - 2d / 100 * height));
views.get("panelscansample").vw.setLeft((int)(51d / 100 * width));
views.get("panelscansample").vw.setWidth((int)(98d / 100 * width - 51d / 100 * width));
views.get("panelscansample").vw.setTop((int)(58d / 100 * height));
views.get("panelscansample").vw.setHeight((int)(92d / 100 * height - 58d / 100 * height));
views.get("labelsamplecolor").vw.setLeft((int)(0d / 100 * width));
views.get("labelsamplecolor").vw.setWidth((int)(47d / 100 * width - 0d / 100 * width));
views.get("labelsamplecolor").vw.setTop((int)(2d / 100 * height));
views.get("labelsamplecolor").vw.setHeight((int)(10d / 100 * height - 2d / 100 * height));
// labelno sits at 93–99%, 1% below the panels' 92% edge. At height 1920 it starts at (int)1785.6 =
// 1785 with height (int)(1900.8 - 1785.6) = 115.
views.get("labelno").vw.setLeft((int)(2d / 100 * width));
views.get("labelno").vw.setWidth((int)(98d / 100 * width - 2d / 100 * width));
views.get("labelno").vw.setTop((int)(93d / 100 * height));
views.get("labelno").vw.setHeight((int)(99d / 100 * height - 93d / 100 * height));
}
}
