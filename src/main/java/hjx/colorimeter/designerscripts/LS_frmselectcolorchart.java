/*
 * Lays out a color-chart selection screen by scaling every view in the map at rate 0.3. It then
 * overwrites each named view's position and size with fractions of the passed width and height,
 * truncated to int. A header bar holds a back button and a title, and below it a card panel holds
 * a scroll view.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmselectcolorchart{

/**
 * Every key looked up must exist in views, or get returns null and the .vw access throws.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("paneltop").vw.setLeft((int)(0d + 0d*width));
views.get("paneltop").vw.setWidth((int)((0d + 1d*width) - (0d + 0d*width)));
views.get("paneltop").vw.setTop((int)(0d + 0d*height));
views.get("paneltop").vw.setHeight((int)((0d + 0.08d*height) - (0d + 0d*height)));
// The back button is inset 0.01 from the bar's top and bottom, and the title starts at 0.12,
// leaving a 0.02 gap after it.
views.get("btnback").vw.setLeft((int)(0d + 0d*width));
views.get("btnback").vw.setWidth((int)((0d + 0.1d*width) - (0d + 0d*width)));
views.get("btnback").vw.setTop((int)(0d + 0.01d*height));
views.get("btnback").vw.setHeight((int)((0d + 0.07d*height) - (0d + 0.01d*height)));
views.get("labtitle").vw.setLeft((int)(0d + 0.12d*width));
views.get("labtitle").vw.setWidth((int)((0d + 1d*width) - (0d + 0.12d*width)));
views.get("labtitle").vw.setTop((int)(0d + 0d*height));
views.get("labtitle").vw.setHeight((int)((0d + 0.08d*height) - (0d + 0d*height)));
// The card panel starts at 0.08, right under the bar, and runs to the bottom edge.
views.get("panelcolorcard").vw.setLeft((int)(0d + 0.02d*width));
views.get("panelcolorcard").vw.setWidth((int)((0d + 0.98d*width) - (0d + 0.02d*width)));
views.get("panelcolorcard").vw.setTop((int)(0d + 0.08d*height));
views.get("panelcolorcard").vw.setHeight((int)((0d + 1d*height) - (0d + 0.08d*height)));
// The 0.92 height matches the card's 1 - 0.08: at 1920 both come to 1766.4, truncated to 1766.
views.get("scrollview1").vw.setLeft((int)(0d + 0d*width));
views.get("scrollview1").vw.setWidth((int)((0d + 0.96d*width) - (0d + 0d*width)));
views.get("scrollview1").vw.setTop((int)(0d + 0d*height));
views.get("scrollview1").vw.setHeight((int)((0d + 0.92d*height) - (0d + 0d*height)));
}
}
