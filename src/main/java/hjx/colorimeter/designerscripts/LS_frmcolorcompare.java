/*
 * Positions and sizes each view named in a screen layout as fixed fractions of the width and
 * height passed in. For each view, left and top are one fraction times width or height. Width and
 * height are a far-edge fraction minus that near-edge fraction, scaled the same way and then cast
 * to int. The one method first calls the layout builder's scale-rate and scale-all helpers, then
 * sets bounds view by view in a fixed order. The final bounds therefore depend only on the two
 * size arguments. Views are found by lowercase name in the supplied map, which must hold every
 * name used.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static general-variant layout routine and keeps no fields, so each call depends
 * only on its arguments and the views in the map.
 */
public class LS_frmcolorcompare {

/**
 * The views map is keyed by lowercase view name, and width and height are the extent every
 * fraction below multiplies. LinkedHashMap.get returns null for a missing key, so a name absent
 * from the map makes the .vw access throw NullPointerException. Views handled before that point
 * keep their new bounds and later ones keep their old ones. Zero width or height gives zero for
 * every coordinate and size.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The scale rate is set before scaleAll runs, so scaleAll works with 0.3 rather than
		// whatever rate an earlier layout left in the shared builder.
		LayoutBuilder.setScaleRate(0.3);
    // Every explicit setLeft, setTop, setWidth and setHeight below runs after this call, so for
    // these views any bounds it assigns are replaced by the fractional values.
    LayoutBuilder.scaleAll(views);
		 // Top bar spans the full width and the band from 0 to 0.08 of height; with height 1920
		 // that is 0.08*1920 = 153.6, truncated to 153.
		 views.get("paneltop").vw.setLeft((int)(0d * width));
		views.get("paneltop").vw.setWidth((int)((1d) * width - (0d * width)));
		views.get("paneltop").vw.setTop((int)(0d * height));
		views.get("paneltop").vw.setHeight((int)((0.08d) * height - (0d * height)));
		// Each height is computed as (bottom fraction minus top fraction) times height. With
		// height 1920 this button gets top 0.02*1920 = 38.4 → 38 and height 76.8 − 38.4 = 76.8 →
		// 76, placing it within the top bar's 0–0.08 band.
		views.get("btnmemu").vw.setLeft((int)(0d * width));
		views.get("btnmemu").vw.setWidth((int)((0.1d) * width - (0d * width)));
		views.get("btnmemu").vw.setTop((int)(0.02d * height));
		views.get("btnmemu").vw.setHeight((int)((0.06d) * height - (0.02d * height)));
		// Left and width are truncated separately, so the right edge can fall one unit short of
		// the far fraction. With width 1080, left 0.12*1080 = 129.6 → 129 and width 540 − 129.6 =
		// 410.4 → 410 give a right edge of 539, not 540.
		views.get("labtitle").vw.setLeft((int)(0.12d * width));
		views.get("labtitle").vw.setWidth((int)((0.5d) * width - (0.12d * width)));
		views.get("labtitle").vw.setTop((int)(0d * height));
		views.get("labtitle").vw.setHeight((int)((0.08d) * height - (0d * height)));
		// Small square-ish element spanning 0.46–0.54 of width, centred on the screen's midline at
		// 0.5, in the same 0.02–0.06 vertical band as the menu button.
		views.get("imageviewpowerval").vw.setLeft((int)(0.46d * width));
		views.get("imageviewpowerval").vw.setWidth((int)((0.54d) * width - (0.46d * width)));
		views.get("imageviewpowerval").vw.setTop((int)(0.02d * height));
		views.get("imageviewpowerval").vw.setHeight((int)((0.06d) * height - (0.02d * height)));
		// Occupies 0.56–0.66 across and 0.01–0.07 down, a 0.1 by 0.06 cell within the top bar's
		// height.
		views.get("btnhistory").vw.setLeft((int)(0.56d * width));
		views.get("btnhistory").vw.setWidth((int)((0.66d) * width - (0.56d * width)));
		views.get("btnhistory").vw.setTop((int)(0.01d * height));
		views.get("btnhistory").vw.setHeight((int)((0.07d) * height - (0.01d * height)));
		// Status block fills the right 0.32 of the top bar (0.68 to 1.0) and its full 0.08 height;
		// the two labels that follow are sized to split exactly this area.
		views.get("panelbtstate").vw.setLeft((int)(0.68d * width));
		views.get("panelbtstate").vw.setWidth((int)((1d) * width - (0.68d * width)));
		views.get("panelbtstate").vw.setTop((int)(0d * height));
		views.get("panelbtstate").vw.setHeight((int)((0.08d) * height - (0d * height)));
		// First status label spans 0–0.32 of width, matching the status block's width, and the
		// upper half of its height (0–0.04).
		views.get("panelbtstate_labelstate").vw.setLeft((int)(0d * width));
		views.get("panelbtstate_labelstate").vw.setWidth((int)((0.32d) * width - (0d * width)));
		views.get("panelbtstate_labelstate").vw.setTop((int)(0d * height));
		views.get("panelbtstate_labelstate").vw.setHeight((int)((0.04d) * height - (0d * height)));
		// Second status label takes the lower half, 0.04–0.08, so together the two labels cover
		// the block's 0.08 height with no gap or overlap.
		views.get("panelbtstate_labelsnval").vw.setLeft((int)(0d * width));
		views.get("panelbtstate_labelsnval").vw.setWidth((int)((0.32d) * width - (0d * width)));
		views.get("panelbtstate_labelsnval").vw.setTop((int)(0.04d * height));
		views.get("panelbtstate_labelsnval").vw.setHeight((int)((0.08d) * height - (0.04d * height)));
		// Main comparison area leaves a 0.01 margin on each side (0.01 to 0.99) and runs from 0.1
		// to 0.56 of height, a 0.46-tall region just below the top bar.
		views.get("panelcompare").vw.setLeft((int)(0.01d * width));
		views.get("panelcompare").vw.setWidth((int)((0.99d) * width - (0.01d * width)));
		views.get("panelcompare").vw.setTop((int)(0.1d * height));
		views.get("panelcompare").vw.setHeight((int)((0.56d) * height - (0.1d * height)));
		// The header row sits at 0.02–0.06. Its three headers use the same first three column
		// spans as the value grid below: 0.105–0.295, 0.305–0.495 and 0.505–0.695. Each column is
		// 0.19 wide with 0.01 gaps between them. The fourth value column (0.705–0.965) has no
		// header positioned in this method.
		views.get("compare_labeltitle4").vw.setLeft((int)(0.105d * width));
		views.get("compare_labeltitle4").vw.setWidth((int)((0.295d) * width - (0.105d * width)));
		views.get("compare_labeltitle4").vw.setTop((int)(0.02d * height));
		views.get("compare_labeltitle4").vw.setHeight((int)((0.06d) * height - (0.02d * height)));
		views.get("compare_labeltitle5").vw.setLeft((int)(0.305d * width));
		views.get("compare_labeltitle5").vw.setWidth((int)((0.495d) * width - (0.305d * width)));
		views.get("compare_labeltitle5").vw.setTop((int)(0.02d * height));
		views.get("compare_labeltitle5").vw.setHeight((int)((0.06d) * height - (0.02d * height)));
		views.get("compare_labeltitle6").vw.setLeft((int)(0.505d * width));
		views.get("compare_labeltitle6").vw.setWidth((int)((0.695d) * width - (0.505d * width)));
		views.get("compare_labeltitle6").vw.setTop((int)(0.02d * height));
		views.get("compare_labeltitle6").vw.setHeight((int)((0.06d) * height - (0.02d * height)));
		// Row labels share the narrow column 0.04–0.1. Their rows start at 0.08, 0.14, 0.20, 0.26
		// and 0.32, so each row is 0.04 tall with a 0.02 gap before the next. The value rows below
		// reuse these same top and bottom fractions.
		views.get("compare_labeltitle1").vw.setLeft((int)(0.04d * width));
		views.get("compare_labeltitle1").vw.setWidth((int)((0.1d) * width - (0.04d * width)));
		views.get("compare_labeltitle1").vw.setTop((int)(0.08d * height));
		views.get("compare_labeltitle1").vw.setHeight((int)((0.12d) * height - (0.08d * height)));
		views.get("compare_labeltitle2").vw.setLeft((int)(0.04d * width));
		views.get("compare_labeltitle2").vw.setWidth((int)((0.1d) * width - (0.04d * width)));
		views.get("compare_labeltitle2").vw.setTop((int)(0.14d * height));
		views.get("compare_labeltitle2").vw.setHeight((int)((0.18d) * height - (0.14d * height)));
		views.get("compare_labeltitle3").vw.setLeft((int)(0.04d * width));
		views.get("compare_labeltitle3").vw.setWidth((int)((0.1d) * width - (0.04d * width)));
		views.get("compare_labeltitle3").vw.setTop((int)(0.2d * height));
		views.get("compare_labeltitle3").vw.setHeight((int)((0.24d) * height - (0.2d * height)));
		views.get("compare_labeltitle7").vw.setLeft((int)(0.04d * width));
		views.get("compare_labeltitle7").vw.setWidth((int)((0.1d) * width - (0.04d * width)));
		views.get("compare_labeltitle7").vw.setTop((int)(0.26d * height));
		views.get("compare_labeltitle7").vw.setHeight((int)((0.3d) * height - (0.26d * height)));
		views.get("compare_labeltitle8").vw.setLeft((int)(0.04d * width));
		views.get("compare_labeltitle8").vw.setWidth((int)((0.1d) * width - (0.04d * width)));
		views.get("compare_labeltitle8").vw.setTop((int)(0.32d * height));
		views.get("compare_labeltitle8").vw.setHeight((int)((0.36d) * height - (0.32d * height)));
		// First value row (0.08–0.12) fills four columns. The fourth column runs 0.705–0.965,
		// giving it 0.26 of width, wider than the 0.19 of the other three.
		views.get("compare_labellval1").vw.setLeft((int)(0.105d * width));
		views.get("compare_labellval1").vw.setWidth((int)((0.295d) * width - (0.105d * width)));
		views.get("compare_labellval1").vw.setTop((int)(0.08d * height));
		views.get("compare_labellval1").vw.setHeight((int)((0.12d) * height - (0.08d * height)));
		views.get("compare_labellval2").vw.setLeft((int)(0.305d * width));
		views.get("compare_labellval2").vw.setWidth((int)((0.495d) * width - (0.305d * width)));
		views.get("compare_labellval2").vw.setTop((int)(0.08d * height));
		views.get("compare_labellval2").vw.setHeight((int)((0.12d) * height - (0.08d * height)));
		views.get("compare_labellval3").vw.setLeft((int)(0.505d * width));
		views.get("compare_labellval3").vw.setWidth((int)((0.695d) * width - (0.505d * width)));
		views.get("compare_labellval3").vw.setTop((int)(0.08d * height));
		views.get("compare_labellval3").vw.setHeight((int)((0.12d) * height - (0.08d * height)));
		views.get("compare_labellval4").vw.setLeft((int)(0.705d * width));
		views.get("compare_labellval4").vw.setWidth((int)((0.965d) * width - (0.705d * width)));
		views.get("compare_labellval4").vw.setTop((int)(0.08d * height));
		views.get("compare_labellval4").vw.setHeight((int)((0.12d) * height - (0.08d * height)));
		// Second value row uses the 0.14–0.18 band, lining up with the second row label, across
		// the same four column spans.
		views.get("compare_labelbval1").vw.setLeft((int)(0.105d * width));
		views.get("compare_labelbval1").vw.setWidth((int)((0.295d) * width - (0.105d * width)));
		views.get("compare_labelbval1").vw.setTop((int)(0.14d * height));
		views.get("compare_labelbval1").vw.setHeight((int)((0.18d) * height - (0.14d * height)));
		views.get("compare_labelbval2").vw.setLeft((int)(0.305d * width));
		views.get("compare_labelbval2").vw.setWidth((int)((0.495d) * width - (0.305d * width)));
		views.get("compare_labelbval2").vw.setTop((int)(0.14d * height));
		views.get("compare_labelbval2").vw.setHeight((int)((0.18d) * height - (0.14d * height)));
		views.get("compare_labelbval3").vw.setLeft((int)(0.505d * width));
		views.get("compare_labelbval3").vw.setWidth((int)((0.695d) * width - (0.505d * width)));
		views.get("compare_labelbval3").vw.setTop((int)(0.14d * height));
		views.get("compare_labelbval3").vw.setHeight((int)((0.18d) * height - (0.14d * height)));
		views.get("compare_labelbval4").vw.setLeft((int)(0.705d * width));
		views.get("compare_labelbval4").vw.setWidth((int)((0.965d) * width - (0.705d * width)));
		views.get("compare_labelbval4").vw.setTop((int)(0.14d * height));
		views.get("compare_labelbval4").vw.setHeight((int)((0.18d) * height - (0.14d * height)));
		// Third value row uses the 0.20–0.24 band, lining up with the third row label, again
		// across four columns.
		views.get("compare_labelaval1").vw.setLeft((int)(0.105d * width));
		views.get("compare_labelaval1").vw.setWidth((int)((0.295d) * width - (0.105d * width)));
		views.get("compare_labelaval1").vw.setTop((int)(0.2d * height));
		views.get("compare_labelaval1").vw.setHeight((int)((0.24d) * height - (0.2d * height)));
		views.get("compare_labelaval2").vw.setLeft((int)(0.305d * width));
		views.get("compare_labelaval2").vw.setWidth((int)((0.495d) * width - (0.305d * width)));
		views.get("compare_labelaval2").vw.setTop((int)(0.2d * height));
		views.get("compare_labelaval2").vw.setHeight((int)((0.24d) * height - (0.2d * height)));
		views.get("compare_labelaval3").vw.setLeft((int)(0.505d * width));
		views.get("compare_labelaval3").vw.setWidth((int)((0.695d) * width - (0.505d * width)));
		views.get("compare_labelaval3").vw.setTop((int)(0.2d * height));
		views.get("compare_labelaval3").vw.setHeight((int)((0.24d) * height - (0.2d * height)));
		views.get("compare_labelaval4").vw.setLeft((int)(0.705d * width));
		views.get("compare_labelaval4").vw.setWidth((int)((0.965d) * width - (0.705d * width)));
		views.get("compare_labelaval4").vw.setTop((int)(0.2d * height));
		views.get("compare_labelaval4").vw.setHeight((int)((0.24d) * height - (0.2d * height)));
		// Fourth value row (0.26–0.30) positions only the first three columns; no fourth-column
		// cell is set for this row.
		views.get("compare_labelcval1").vw.setLeft((int)(0.105d * width));
		views.get("compare_labelcval1").vw.setWidth((int)((0.295d) * width - (0.105d * width)));
		views.get("compare_labelcval1").vw.setTop((int)(0.26d * height));
		views.get("compare_labelcval1").vw.setHeight((int)((0.3d) * height - (0.26d * height)));
		views.get("compare_labelcval2").vw.setLeft((int)(0.305d * width));
		views.get("compare_labelcval2").vw.setWidth((int)((0.495d) * width - (0.305d * width)));
		views.get("compare_labelcval2").vw.setTop((int)(0.26d * height));
		views.get("compare_labelcval2").vw.setHeight((int)((0.3d) * height - (0.26d * height)));
		views.get("compare_labelcval3").vw.setLeft((int)(0.505d * width));
		views.get("compare_labelcval3").vw.setWidth((int)((0.695d) * width - (0.505d * width)));
		views.get("compare_labelcval3").vw.setTop((int)(0.26d * height));
		views.get("compare_labelcval3").vw.setHeight((int)((0.3d) * height - (0.26d * height)));
		// Fifth value row (0.32–0.36) also has three columns. Its bottom at 0.36 is the lowest
		// edge of the grid, matching the backing panel set next.
		views.get("compare_labelhval1").vw.setLeft((int)(0.105d * width));
		views.get("compare_labelhval1").vw.setWidth((int)((0.295d) * width - (0.105d * width)));
		views.get("compare_labelhval1").vw.setTop((int)(0.32d * height));
		views.get("compare_labelhval1").vw.setHeight((int)((0.36d) * height - (0.32d * height)));
		views.get("compare_labelhval2").vw.setLeft((int)(0.305d * width));
		views.get("compare_labelhval2").vw.setWidth((int)((0.495d) * width - (0.305d * width)));
		views.get("compare_labelhval2").vw.setTop((int)(0.32d * height));
		views.get("compare_labelhval2").vw.setHeight((int)((0.36d) * height - (0.32d * height)));
		views.get("compare_labelhval3").vw.setLeft((int)(0.505d * width));
		views.get("compare_labelhval3").vw.setWidth((int)((0.695d) * width - (0.505d * width)));
		views.get("compare_labelhval3").vw.setTop((int)(0.32d * height));
		views.get("compare_labelhval3").vw.setHeight((int)((0.36d) * height - (0.32d * height)));
		// Backing panel covers the whole first column, 0.105–0.295 across and 0.02–0.36 down. This
		// spans the header and all five value rows, so it lies behind every first-column cell.
		// With height 1920 its height is 691.2 − 38.4 = 652.8 → 652.
		views.get("panelstand_back").vw.setLeft((int)(0.105d * width));
		views.get("panelstand_back").vw.setWidth((int)((0.295d) * width - (0.105d * width)));
		views.get("panelstand_back").vw.setTop((int)(0.02d * height));
		views.get("panelstand_back").vw.setHeight((int)((0.36d) * height - (0.02d * height)));
		// This label's band, 0.38–0.42, is the same vertical band as the total-value label set
		// next. Horizontally it sits at 0.74–0.94, inside that label's 0–0.98 span.
		views.get("labsetting").vw.setLeft((int)(0.74d * width));
		views.get("labsetting").vw.setWidth((int)((0.94d) * width - (0.74d * width)));
		views.get("labsetting").vw.setTop((int)(0.38d * height));
		views.get("labsetting").vw.setHeight((int)((0.42d) * height - (0.38d * height)));
		// Summary label stretches from 0 to 0.98 of width directly under the grid, in the
		// 0.38–0.42 band.
		views.get("compare_labeltotalval").vw.setLeft((int)(0d * width));
		views.get("compare_labeltotalval").vw.setWidth((int)((0.98d) * width - (0d * width)));
		views.get("compare_labeltotalval").vw.setTop((int)(0.38d * height));
		views.get("compare_labeltotalval").vw.setHeight((int)((0.42d) * height - (0.38d * height)));
		// Second summary line follows immediately at 0.42–0.46 with no gap. Its bottom at 0.46
		// equals the comparison area's height of 0.56 − 0.1.
		views.get("compare_labelqcval").vw.setLeft((int)(0d * width));
		views.get("compare_labelqcval").vw.setWidth((int)((0.98d) * width - (0d * width)));
		views.get("compare_labelqcval").vw.setTop((int)(0.42d * height));
		views.get("compare_labelqcval").vw.setHeight((int)((0.46d) * height - (0.42d * height)));
		// Indicator is centred horizontally, since 0.38 and 0.62 are equally far from 0.5. It
		// overlaps grid rows two to four vertically (0.14–0.28) when shown.
		views.get("imageviewloading").vw.setLeft((int)(0.38d * width));
		views.get("imageviewloading").vw.setWidth((int)((0.62d) * width - (0.38d * width)));
		views.get("imageviewloading").vw.setTop((int)(0.14d * height));
		views.get("imageviewloading").vw.setHeight((int)((0.28d) * height - (0.14d * height)));
		// Tool strip spans 0.01–0.99 across and 0.58–0.66 down. It starts 0.02 below the
		// comparison area's bottom edge at 0.56.
		views.get("paneltools").vw.setLeft((int)(0.01d * width));
		views.get("paneltools").vw.setWidth((int)((0.99d) * width - (0.01d * width)));
		views.get("paneltools").vw.setTop((int)(0.58d * height));
		views.get("paneltools").vw.setHeight((int)((0.66d) * height - (0.58d * height)));
		// The four tool buttons are each 0.23 wide, at 0.01, 0.25, 0.5 and 0.74, and share the
		// 0.01–0.07 band. That band fits inside the tool strip's 0.08 height.
		views.get("btnsavestand").vw.setLeft((int)(0.01d * width));
		views.get("btnsavestand").vw.setWidth((int)((0.24d) * width - (0.01d * width)));
		views.get("btnsavestand").vw.setTop((int)(0.01d * height));
		views.get("btnsavestand").vw.setHeight((int)((0.07d) * height - (0.01d * height)));
		views.get("btninputstand").vw.setLeft((int)(0.25d * width));
		views.get("btninputstand").vw.setWidth((int)((0.48d) * width - (0.25d * width)));
		views.get("btninputstand").vw.setTop((int)(0.01d * height));
		views.get("btninputstand").vw.setHeight((int)((0.07d) * height - (0.01d * height)));
		views.get("btnaddstand").vw.setLeft((int)(0.5d * width));
		views.get("btnaddstand").vw.setWidth((int)((0.73d) * width - (0.5d * width)));
		views.get("btnaddstand").vw.setTop((int)(0.01d * height));
		views.get("btnaddstand").vw.setHeight((int)((0.07d) * height - (0.01d * height)));
		views.get("btnaddsample").vw.setLeft((int)(0.74d * width));
		views.get("btnaddsample").vw.setWidth((int)((0.97d) * width - (0.74d * width)));
		views.get("btnaddsample").vw.setTop((int)(0.01d * height));
		views.get("btnaddsample").vw.setHeight((int)((0.07d) * height - (0.01d * height)));
		// Left half-panel spans 0.01–0.49. Together with the right one at 0.51–0.99 it splits the
		// row around a 0.02 central gap, and both occupy 0.68–0.91 of height.
		views.get("panelstand").vw.setLeft((int)(0.01d * width));
		views.get("panelstand").vw.setWidth((int)((0.49d) * width - (0.01d * width)));
		views.get("panelstand").vw.setTop((int)(0.68d * height));
		views.get("panelstand").vw.setHeight((int)((0.91d) * height - (0.68d * height)));
		// Scan button spans 0.03–0.45, leaving 0.03 on each side of the half-panel's 0.48 width.
		// It sits in the 0.07–0.15 band, within the panel's 0.23 height.
		views.get("btnscanstand").vw.setLeft((int)(0.03d * width));
		views.get("btnscanstand").vw.setWidth((int)((0.45d) * width - (0.03d * width)));
		views.get("btnscanstand").vw.setTop((int)(0.07d * height));
		views.get("btnscanstand").vw.setHeight((int)((0.15d) * height - (0.07d * height)));
		// Right half-panel mirrors the left one at the same height band, and its scan button below
		// reuses identical fractions.
		views.get("panelsample").vw.setLeft((int)(0.51d * width));
		views.get("panelsample").vw.setWidth((int)((0.99d) * width - (0.51d * width)));
		views.get("panelsample").vw.setTop((int)(0.68d * height));
		views.get("panelsample").vw.setHeight((int)((0.91d) * height - (0.68d * height)));
		views.get("btnscansample").vw.setLeft((int)(0.03d * width));
		views.get("btnscansample").vw.setWidth((int)((0.45d) * width - (0.03d * width)));
		views.get("btnscansample").vw.setTop((int)(0.07d * height));
		views.get("btnscansample").vw.setHeight((int)((0.15d) * height - (0.07d * height)));
		// Bottom bar covers the full width from 0.93 to 1.0 of height. With height 1920 that is
		// top 1785.6 → 1785 and height 134.4 → 134.
		views.get("panelunder").vw.setLeft((int)(0d * width));
		views.get("panelunder").vw.setWidth((int)((1d) * width - (0d * width)));
		views.get("panelunder").vw.setTop((int)(0.93d * height));
		views.get("panelunder").vw.setHeight((int)((1d) * height - (0.93d * height)));
		// The two bottom buttons split the width exactly in half (0–0.5 and 0.5–1.0). Their 0–0.07
		// height equals the bottom bar's height.
		views.get("btncolorscan").vw.setLeft((int)(0d * width));
		views.get("btncolorscan").vw.setWidth((int)((0.5d) * width - (0d * width)));
		views.get("btncolorscan").vw.setTop((int)(0d * height));
		views.get("btncolorscan").vw.setHeight((int)((0.07d) * height - (0d * height)));
		views.get("btncolorcompare").vw.setLeft((int)(0.5d * width));
		views.get("btncolorcompare").vw.setWidth((int)((1d) * width - (0.5d * width)));
		views.get("btncolorcompare").vw.setTop((int)(0d * height));
		views.get("btncolorcompare").vw.setHeight((int)((0.07d) * height - (0d * height)));
		// Side menu spans the left 0.6 of width and runs from 0.08, where the top bar ends, down
		// to the bottom edge. It therefore overlaps the content and the bottom bar when shown.
		views.get("panelmemu").vw.setLeft((int)(0d * width));
		views.get("panelmemu").vw.setWidth((int)((0.6d) * width - (0d * width)));
		views.get("panelmemu").vw.setTop((int)(0.08d * height));
		views.get("panelmemu").vw.setHeight((int)((1d) * height - (0.08d * height)));
		// Menu rows follow one pattern: an icon at 0.02–0.1 and a button at 0.13–0.6, both 0.04
		// tall. Rows start at 0.01, 0.07, 0.13, 0.19, 0.25, 0.31 and 0.37, a step of 0.06, giving
		// seven rows.
		views.get("panelmemu_imageview6").vw.setLeft((int)(0.02d * width));
		views.get("panelmemu_imageview6").vw.setWidth((int)((0.1d) * width - (0.02d * width)));
		views.get("panelmemu_imageview6").vw.setTop((int)(0.01d * height));
		views.get("panelmemu_imageview6").vw.setHeight((int)((0.05d) * height - (0.01d * height)));
		// Each menu button ends at 0.6, the same fraction as the side menu's width, so the buttons
		// reach its right edge.
		views.get("btnmemusetting").vw.setLeft((int)(0.13d * width));
		views.get("btnmemusetting").vw.setWidth((int)((0.6d) * width - (0.13d * width)));
		views.get("btnmemusetting").vw.setTop((int)(0.01d * height));
		views.get("btnmemusetting").vw.setHeight((int)((0.05d) * height - (0.01d * height)));
		views.get("panelmemu_imageview3").vw.setLeft((int)(0.02d * width));
		views.get("panelmemu_imageview3").vw.setWidth((int)((0.1d) * width - (0.02d * width)));
		views.get("panelmemu_imageview3").vw.setTop((int)(0.07d * height));
		views.get("panelmemu_imageview3").vw.setHeight((int)((0.11d) * height - (0.07d * height)));
		views.get("btnmemumycolor").vw.setLeft((int)(0.13d * width));
		views.get("btnmemumycolor").vw.setWidth((int)((0.6d) * width - (0.13d * width)));
		views.get("btnmemumycolor").vw.setTop((int)(0.07d * height));
		views.get("btnmemumycolor").vw.setHeight((int)((0.11d) * height - (0.07d * height)));
		views.get("panelmemu_imageview5").vw.setLeft((int)(0.02d * width));
		views.get("panelmemu_imageview5").vw.setWidth((int)((0.1d) * width - (0.02d * width)));
		views.get("panelmemu_imageview5").vw.setTop((int)(0.13d * height));
		views.get("panelmemu_imageview5").vw.setHeight((int)((0.17d) * height - (0.13d * height)));
		views.get("btnmemucomparehistory").vw.setLeft((int)(0.13d * width));
		views.get("btnmemucomparehistory").vw.setWidth((int)((0.6d) * width - (0.13d * width)));
		views.get("btnmemucomparehistory").vw.setTop((int)(0.13d * height));
		views.get("btnmemucomparehistory").vw.setHeight((int)((0.17d) * height - (0.13d * height)));
		views.get("panelmemu_imageview4").vw.setLeft((int)(0.02d * width));
		views.get("panelmemu_imageview4").vw.setWidth((int)((0.1d) * width - (0.02d * width)));
		views.get("panelmemu_imageview4").vw.setTop((int)(0.19d * height));
		views.get("panelmemu_imageview4").vw.setHeight((int)((0.23d) * height - (0.19d * height)));
		views.get("btnmemulibrary").vw.setLeft((int)(0.13d * width));
		views.get("btnmemulibrary").vw.setWidth((int)((0.6d) * width - (0.13d * width)));
		views.get("btnmemulibrary").vw.setTop((int)(0.19d * height));
		views.get("btnmemulibrary").vw.setHeight((int)((0.23d) * height - (0.19d * height)));
		views.get("panelmemu_imageview2").vw.setLeft((int)(0.02d * width));
		views.get("panelmemu_imageview2").vw.setWidth((int)((0.1d) * width - (0.02d * width)));
		views.get("panelmemu_imageview2").vw.setTop((int)(0.25d * height));
		views.get("panelmemu_imageview2").vw.setHeight((int)((0.29d) * height - (0.25d * height)));
		views.get("btnmemudeviceinfo").vw.setLeft((int)(0.13d * width));
		views.get("btnmemudeviceinfo").vw.setWidth((int)((0.6d) * width - (0.13d * width)));
		views.get("btnmemudeviceinfo").vw.setTop((int)(0.25d * height));
		views.get("btnmemudeviceinfo").vw.setHeight((int)((0.29d) * height - (0.25d * height)));
		views.get("panelmemu_imageview7").vw.setLeft((int)(0.02d * width));
		views.get("panelmemu_imageview7").vw.setWidth((int)((0.1d) * width - (0.02d * width)));
		views.get("panelmemu_imageview7").vw.setTop((int)(0.31d * height));
		views.get("panelmemu_imageview7").vw.setHeight((int)((0.35d) * height - (0.31d * height)));
		views.get("btnmemucalibration").vw.setLeft((int)(0.13d * width));
		views.get("btnmemucalibration").vw.setWidth((int)((0.6d) * width - (0.13d * width)));
		views.get("btnmemucalibration").vw.setTop((int)(0.31d * height));
		views.get("btnmemucalibration").vw.setHeight((int)((0.35d) * height - (0.31d * height)));
		views.get("panelmemu_imageview8").vw.setLeft((int)(0.02d * width));
		views.get("panelmemu_imageview8").vw.setWidth((int)((0.1d) * width - (0.02d * width)));
		views.get("panelmemu_imageview8").vw.setTop((int)(0.37d * height));
		views.get("panelmemu_imageview8").vw.setHeight((int)((0.41d) * height - (0.37d * height)));
		views.get("btnmemuconnect").vw.setLeft((int)(0.13d * width));
		views.get("btnmemuconnect").vw.setWidth((int)((0.6d) * width - (0.13d * width)));
		views.get("btnmemuconnect").vw.setTop((int)(0.37d * height));
		views.get("btnmemuconnect").vw.setHeight((int)((0.41d) * height - (0.37d * height)));
		// Message dialog is centred on both axes. It is 0.7 wide (0.15 to 0.85) and 0.4 tall (0.3
		// to 0.7), so both margins are equal. The reconnect dialog below uses the same frame.
		views.get("panelmemumessage").vw.setLeft((int)(0.15d * width));
		views.get("panelmemumessage").vw.setWidth((int)((0.85d) * width - (0.15d * width)));
		views.get("panelmemumessage").vw.setTop((int)(0.3d * height));
		views.get("panelmemumessage").vw.setHeight((int)((0.7d) * height - (0.3d * height)));
		// Background card spans 0.02–0.68 across and 0.06–0.39 down. It starts 0.06 below the top
		// so the icon placed next can overlap its upper edge.
		views.get("panelmemumessage_panelback").vw.setLeft((int)(0.02d * width));
		views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68d) * width - (0.02d * width)));
		views.get("panelmemumessage_panelback").vw.setTop((int)(0.06d * height));
		views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39d) * height - (0.06d * height)));
		// Icon spans 0.26–0.44, centred on 0.35, which is half of the dialog's 0.7 width. Its
		// 0.01–0.11 band crosses the background card's top edge at 0.06.
		views.get("panelmemumessage_imageviewico").vw.setLeft((int)(0.26d * width));
		views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0.44d) * width - (0.26d * width)));
		views.get("panelmemumessage_imageviewico").vw.setTop((int)(0.01d * height));
		views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0.11d) * height - (0.01d * height)));
		views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(0.01d * width));
		views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0.65d) * width - (0.01d * width)));
		views.get("panelmemumessage_labeltitleval").vw.setTop((int)(0.06d * height));
		views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0.14d) * height - (0.06d * height)));
		// Divider line is one-thousandth of height tall (0.149 to 0.15). With height 1920 this is
		// 288 − 286.08 = 1.92 → 1. With height 900 it is 135 − 134.1 = 0.9 → 0, so the line
		// collapses on shorter screens.
		views.get("panelmemumessage_panelline").vw.setLeft((int)(0.01d * width));
		views.get("panelmemumessage_panelline").vw.setWidth((int)((0.65d) * width - (0.01d * width)));
		views.get("panelmemumessage_panelline").vw.setTop((int)(0.149d * height));
		views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15d) * height - (0.149d * height)));
		// Message text sits at 0.16–0.22, just below the divider. It shares the title's 0.01–0.65
		// horizontal span.
		views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.01d * width));
		views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65d) * width - (0.01d * width)));
		views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.16d * height));
		views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22d) * height - (0.16d * height)));
		// Confirm button spans 0.06–0.6 and 0.24–0.3, ending before the background card's bottom
		// at 0.39.
		views.get("panelmemumessage_btnok").vw.setLeft((int)(0.06d * width));
		views.get("panelmemumessage_btnok").vw.setWidth((int)((0.6d) * width - (0.06d * width)));
		views.get("panelmemumessage_btnok").vw.setTop((int)(0.24d * height));
		views.get("panelmemumessage_btnok").vw.setHeight((int)((0.3d) * height - (0.24d * height)));
		// Reconnect dialog uses exactly the message dialog's frame (0.15–0.85, 0.3–0.7), and its
		// background, icon and title repeat the same fractions.
		views.get("panelmemureconnect").vw.setLeft((int)(0.15d * width));
		views.get("panelmemureconnect").vw.setWidth((int)((0.85d) * width - (0.15d * width)));
		views.get("panelmemureconnect").vw.setTop((int)(0.3d * height));
		views.get("panelmemureconnect").vw.setHeight((int)((0.7d) * height - (0.3d * height)));
		views.get("panelmemureconnect_panelback").vw.setLeft((int)(0.02d * width));
		views.get("panelmemureconnect_panelback").vw.setWidth((int)((0.68d) * width - (0.02d * width)));
		views.get("panelmemureconnect_panelback").vw.setTop((int)(0.06d * height));
		views.get("panelmemureconnect_panelback").vw.setHeight((int)((0.39d) * height - (0.06d * height)));
		views.get("panelmemureconnect_imageviewico").vw.setLeft((int)(0.26d * width));
		views.get("panelmemureconnect_imageviewico").vw.setWidth((int)((0.44d) * width - (0.26d * width)));
		views.get("panelmemureconnect_imageviewico").vw.setTop((int)(0.01d * height));
		views.get("panelmemureconnect_imageviewico").vw.setHeight((int)((0.11d) * height - (0.01d * height)));
		views.get("panelmemureconnect_labeltitleval").vw.setLeft((int)(0.01d * width));
		views.get("panelmemureconnect_labeltitleval").vw.setWidth((int)((0.65d) * width - (0.01d * width)));
		views.get("panelmemureconnect_labeltitleval").vw.setTop((int)(0.06d * height));
		views.get("panelmemureconnect_labeltitleval").vw.setHeight((int)((0.14d) * height - (0.06d * height)));
		// Cancel button runs from 0 to 0.66 across, wider than the background card's 0.02 start,
		// in the 0.26–0.34 band.
		views.get("panelmemureconnect_btncancel").vw.setLeft((int)(0d * width));
		views.get("panelmemureconnect_btncancel").vw.setWidth((int)((0.66d) * width - (0d * width)));
		views.get("panelmemureconnect_btncancel").vw.setTop((int)(0.26d * height));
		views.get("panelmemureconnect_btncancel").vw.setHeight((int)((0.34d) * height - (0.26d * height)));
		// Input dialog is centred horizontally (0.15–0.85) and spans 0.16–0.62 of height, so it is
		// 0.46 tall.
		views.get("panelmemuinputstand").vw.setLeft((int)(0.15d * width));
		views.get("panelmemuinputstand").vw.setWidth((int)((0.85d) * width - (0.15d * width)));
		views.get("panelmemuinputstand").vw.setTop((int)(0.16d * height));
		views.get("panelmemuinputstand").vw.setHeight((int)((0.62d) * height - (0.16d * height)));
		// Background spans 0–0.7 by 0–0.46, exactly the input dialog's own width and height, so it
		// fills the dialog.
		views.get("panelmemuinputstand_panelback").vw.setLeft((int)(0d * width));
		views.get("panelmemuinputstand_panelback").vw.setWidth((int)((0.7d) * width - (0d * width)));
		views.get("panelmemuinputstand_panelback").vw.setTop((int)(0d * height));
		views.get("panelmemuinputstand_panelback").vw.setHeight((int)((0.46d) * height - (0d * height)));
		views.get("panelmemuinputstand_labtitle").vw.setLeft((int)(0d * width));
		views.get("panelmemuinputstand_labtitle").vw.setWidth((int)((0.7d) * width - (0d * width)));
		views.get("panelmemuinputstand_labtitle").vw.setTop((int)(0.01d * height));
		views.get("panelmemuinputstand_labtitle").vw.setHeight((int)((0.06d) * height - (0.01d * height)));
		// The two option buttons split the row at 0.07–0.11. One spans 0.1–0.35 and the other
		// 0.45–0.7, each 0.25 wide.
		views.get("panelmemuinputstand_radiobuttonlab").vw.setLeft((int)(0.1d * width));
		views.get("panelmemuinputstand_radiobuttonlab").vw.setWidth((int)((0.35d) * width - (0.1d * width)));
		views.get("panelmemuinputstand_radiobuttonlab").vw.setTop((int)(0.07d * height));
		views.get("panelmemuinputstand_radiobuttonlab").vw.setHeight((int)((0.11d) * height - (0.07d * height)));
		views.get("panelmemuinputstand_radiobuttonlch").vw.setLeft((int)(0.45d * width));
		views.get("panelmemuinputstand_radiobuttonlch").vw.setWidth((int)((0.7d) * width - (0.45d * width)));
		views.get("panelmemuinputstand_radiobuttonlch").vw.setTop((int)(0.07d * height));
		views.get("panelmemuinputstand_radiobuttonlch").vw.setHeight((int)((0.11d) * height - (0.07d * height)));
		// Three entry rows start at 0.12, 0.20 and 0.28, each 0.06 tall. Every row has a label at
		// 0.06–0.12, a text field at 0.18–0.38 and a second label at 0.42–0.7.
		views.get("panelmemuinputstand_label1").vw.setLeft((int)(0.06d * width));
		views.get("panelmemuinputstand_label1").vw.setWidth((int)((0.12d) * width - (0.06d * width)));
		views.get("panelmemuinputstand_label1").vw.setTop((int)(0.12d * height));
		views.get("panelmemuinputstand_label1").vw.setHeight((int)((0.18d) * height - (0.12d * height)));
		views.get("panelmemuinputstand_edittext1").vw.setLeft((int)(0.18d * width));
		views.get("panelmemuinputstand_edittext1").vw.setWidth((int)((0.38d) * width - (0.18d * width)));
		views.get("panelmemuinputstand_edittext1").vw.setTop((int)(0.12d * height));
		views.get("panelmemuinputstand_edittext1").vw.setHeight((int)((0.18d) * height - (0.12d * height)));
		views.get("panelmemuinputstand_label4").vw.setLeft((int)(0.42d * width));
		views.get("panelmemuinputstand_label4").vw.setWidth((int)((0.7d) * width - (0.42d * width)));
		views.get("panelmemuinputstand_label4").vw.setTop((int)(0.12d * height));
		views.get("panelmemuinputstand_label4").vw.setHeight((int)((0.18d) * height - (0.12d * height)));
		views.get("panelmemuinputstand_label2").vw.setLeft((int)(0.06d * width));
		views.get("panelmemuinputstand_label2").vw.setWidth((int)((0.12d) * width - (0.06d * width)));
		views.get("panelmemuinputstand_label2").vw.setTop((int)(0.2d * height));
		views.get("panelmemuinputstand_label2").vw.setHeight((int)((0.26d) * height - (0.2d * height)));
		views.get("panelmemuinputstand_edittext2").vw.setLeft((int)(0.18d * width));
		views.get("panelmemuinputstand_edittext2").vw.setWidth((int)((0.38d) * width - (0.18d * width)));
		views.get("panelmemuinputstand_edittext2").vw.setTop((int)(0.2d * height));
		views.get("panelmemuinputstand_edittext2").vw.setHeight((int)((0.26d) * height - (0.2d * height)));
		views.get("panelmemuinputstand_label5").vw.setLeft((int)(0.42d * width));
		views.get("panelmemuinputstand_label5").vw.setWidth((int)((0.7d) * width - (0.42d * width)));
		views.get("panelmemuinputstand_label5").vw.setTop((int)(0.2d * height));
		views.get("panelmemuinputstand_label5").vw.setHeight((int)((0.26d) * height - (0.2d * height)));
		views.get("panelmemuinputstand_label3").vw.setLeft((int)(0.06d * width));
		views.get("panelmemuinputstand_label3").vw.setWidth((int)((0.12d) * width - (0.06d * width)));
		views.get("panelmemuinputstand_label3").vw.setTop((int)(0.28d * height));
		views.get("panelmemuinputstand_label3").vw.setHeight((int)((0.34d) * height - (0.28d * height)));
		views.get("panelmemuinputstand_edittext3").vw.setLeft((int)(0.18d * width));
		views.get("panelmemuinputstand_edittext3").vw.setWidth((int)((0.38d) * width - (0.18d * width)));
		views.get("panelmemuinputstand_edittext3").vw.setTop((int)(0.28d * height));
		views.get("panelmemuinputstand_edittext3").vw.setHeight((int)((0.34d) * height - (0.28d * height)));
		views.get("panelmemuinputstand_label6").vw.setLeft((int)(0.42d * width));
		views.get("panelmemuinputstand_label6").vw.setWidth((int)((0.7d) * width - (0.42d * width)));
		views.get("panelmemuinputstand_label6").vw.setTop((int)(0.28d * height));
		views.get("panelmemuinputstand_label6").vw.setHeight((int)((0.34d) * height - (0.28d * height)));
		// Confirm and cancel sit side by side at 0.1–0.3 and 0.4–0.6, both in the 0.38–0.43 band.
		// That band ends before the dialog's 0.46 height.
		views.get("panelmemuinputstand_btnok").vw.setLeft((int)(0.1d * width));
		views.get("panelmemuinputstand_btnok").vw.setWidth((int)((0.3d) * width - (0.1d * width)));
		views.get("panelmemuinputstand_btnok").vw.setTop((int)(0.38d * height));
		views.get("panelmemuinputstand_btnok").vw.setHeight((int)((0.43d) * height - (0.38d * height)));
		views.get("panelmemuinputstand_btncancel").vw.setLeft((int)(0.4d * width));
		views.get("panelmemuinputstand_btncancel").vw.setWidth((int)((0.6d) * width - (0.4d * width)));
		views.get("panelmemuinputstand_btncancel").vw.setTop((int)(0.38d * height));
		views.get("panelmemuinputstand_btncancel").vw.setHeight((int)((0.43d) * height - (0.38d * height)));
		// Save dialog is centred horizontally (0.15–0.85) and spans 0.26–0.52 of height, so it is
		// 0.26 tall.
		views.get("panelmemusavestand").vw.setLeft((int)(0.15d * width));
		views.get("panelmemusavestand").vw.setWidth((int)((0.85d) * width - (0.15d * width)));
		views.get("panelmemusavestand").vw.setTop((int)(0.26d * height));
		views.get("panelmemusavestand").vw.setHeight((int)((0.52d) * height - (0.26d * height)));
		// Background spans 0–0.7 by 0–0.26, the save dialog's exact width and height.
		views.get("panelmemusavestand_panelback").vw.setLeft((int)(0d * width));
		views.get("panelmemusavestand_panelback").vw.setWidth((int)((0.7d) * width - (0d * width)));
		views.get("panelmemusavestand_panelback").vw.setTop((int)(0d * height));
		views.get("panelmemusavestand_panelback").vw.setHeight((int)((0.26d) * height - (0d * height)));
		// Single text field spans 0.05–0.65, leaving 0.05 margins inside the 0.7 width, in the
		// 0.04–0.1 band.
		views.get("panelmemusavestand_edittext1").vw.setLeft((int)(0.05d * width));
		views.get("panelmemusavestand_edittext1").vw.setWidth((int)((0.65d) * width - (0.05d * width)));
		views.get("panelmemusavestand_edittext1").vw.setTop((int)(0.04d * height));
		views.get("panelmemusavestand_edittext1").vw.setHeight((int)((0.1d) * height - (0.04d * height)));
		// Confirm and cancel reuse the input dialog's button columns (0.1–0.3 and 0.4–0.6) but sit
		// in the 0.18–0.23 band. That band fits within the save dialog's 0.26 height.
		views.get("panelmemusavestand_btnok").vw.setLeft((int)(0.1d * width));
		views.get("panelmemusavestand_btnok").vw.setWidth((int)((0.3d) * width - (0.1d * width)));
		views.get("panelmemusavestand_btnok").vw.setTop((int)(0.18d * height));
		views.get("panelmemusavestand_btnok").vw.setHeight((int)((0.23d) * height - (0.18d * height)));
		views.get("panelmemusavestand_btncancel").vw.setLeft((int)(0.4d * width));
		views.get("panelmemusavestand_btncancel").vw.setWidth((int)((0.6d) * width - (0.4d * width)));
		views.get("panelmemusavestand_btncancel").vw.setTop((int)(0.18d * height));
		views.get("panelmemusavestand_btncancel").vw.setHeight((int)((0.23d) * height - (0.18d * height)));
		
}
}
