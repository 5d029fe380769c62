/*
 * Lays out a header band over the top 8% of the height, holding btnback and labtitle, above
 * scrollview1, which fills the remaining 92%. All views are first auto-scaled at rate 0.3, then
 * each named view's bounds are overwritten with percentages of width and height.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmycolor_import_detail {

// Positions and sizes are percentages of the available width and height.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Every key read below must exist in the map, or get returns null and the .vw access throws a
// NullPointerException. For example, height 1920 puts scrollview1 at top (int)153.6 = 153 with
// height (int)1766.4 = 1766.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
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
views.get("scrollview1").vw.setLeft((int)(0d / 100 * width));
views.get("scrollview1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("scrollview1").vw.setTop((int)(8d / 100 * height));
views.get("scrollview1").vw.setHeight((int)((100d / 100 * height) - (8d / 100 * height)));
}

}
