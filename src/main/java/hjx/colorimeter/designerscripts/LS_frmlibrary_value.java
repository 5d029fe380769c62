/*
 * Places every named view of one screen at a fixed fraction of the screen's width and height. A
 * single static method takes the name-to-view map, runs the library's scaling over all views, then
 * sets left, width, top and height for each name in turn. Each bound is a constant times width or
 * height, and each width or height is the difference of two such products, truncated to whole
 * pixels. The same fractions are used whatever the name prefix, so every coordinate is measured
 * against the full width and height.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmlibrary_value{

/**
 * Needs every key used below to be in views: LinkedHashMap.get returns null for a missing key, and
 * the following .vw then throws NullPointerException. Views not named here keep whatever bounds
 * they had.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set first so that scaleAll on the next line runs with 0.3.
LayoutBuilder.setScaleRate(0.3);
// Runs before the setters. For every view named below, the explicit left, width, top and height
// then replace whatever bounds this call set.
LayoutBuilder.scaleAll(views);
		// The left/width and top/height pairs describe spans from one fraction to another. With
		// width 720, paneltop spans 0 to 720 and its height is 0.08 of the screen height.
		views.get("paneltop").vw.setLeft((int)((0)*width));
		views.get("paneltop").vw.setWidth((int)((1)*width - (0)*width));
		views.get("paneltop").vw.setTop((int)((0)*height));
		views.get("paneltop").vw.setHeight((int)((0.08)*height - (0)*height));

		views.get("btnback").vw.setLeft((int)((0)*width));
		views.get("btnback").vw.setWidth((int)((0.1)*width - (0)*width));
		views.get("btnback").vw.setTop((int)((0.01)*height));
		views.get("btnback").vw.setHeight((int)((0.07)*height - (0.01)*height));

		views.get("labtitle").vw.setLeft((int)((0.12)*width));
		views.get("labtitle").vw.setWidth((int)((1)*width - (0.12)*width));
		views.get("labtitle").vw.setTop((int)((0)*height));
		views.get("labtitle").vw.setHeight((int)((0.08)*height - (0)*height));

		views.get("panelname").vw.setLeft((int)((0.02)*width));
		// The subtraction happens in double before the cast, so the width is truncated once. With
		// width 720: 705.6 − 14.4 = 691.2, giving 691 px.
		views.get("panelname").vw.setWidth((int)((0.98)*width - (0.02)*width));
		views.get("panelname").vw.setTop((int)((0.09)*height));
		views.get("panelname").vw.setHeight((int)((0.16)*height - (0.09)*height));

		views.get("edittextname").vw.setLeft((int)((0)*width));
		views.get("edittextname").vw.setWidth((int)((0.7)*width - (0)*width));
		views.get("edittextname").vw.setTop((int)((0)*height));
		views.get("edittextname").vw.setHeight((int)((0.08)*height - (0)*height));

		views.get("panelname_line1").vw.setLeft((int)((0.02)*width));
		views.get("panelname_line1").vw.setWidth((int)((0.96)*width - (0.02)*width));
		views.get("panelname_line1").vw.setTop((int)((0.069)*height));
		// A span of 0.001 of height gives a one-pixel line at height 1280 (1.28 → 1). Any height
		// below 1000 truncates to 0 px.
		views.get("panelname_line1").vw.setHeight((int)((0.07)*height - (0.069)*height));

		views.get("btnsave").vw.setLeft((int)((0.82)*width));
		views.get("btnsave").vw.setWidth((int)((0.92)*width - (0.82)*width));
		views.get("btnsave").vw.setTop((int)((0)*height));
		views.get("btnsave").vw.setHeight((int)((0.06)*height - (0)*height));

		views.get("panelscan").vw.setLeft((int)((0.02)*width));
		views.get("panelscan").vw.setWidth((int)((0.98)*width - (0.02)*width));
		views.get("panelscan").vw.setTop((int)((0.17)*height));
		views.get("panelscan").vw.setHeight((int)((0.39)*height - (0.17)*height));

		views.get("labeltypeval1").vw.setLeft((int)((0.02)*width));
		views.get("labeltypeval1").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("labeltypeval1").vw.setTop((int)((0.03)*height));
		views.get("labeltypeval1").vw.setHeight((int)((0.07)*height - (0.03)*height));

		views.get("labeltypeval2").vw.setLeft((int)((0.02)*width));
		views.get("labeltypeval2").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("labeltypeval2").vw.setTop((int)((0.09)*height));
		views.get("labeltypeval2").vw.setHeight((int)((0.13)*height - (0.09)*height));

		views.get("labeltypeval3").vw.setLeft((int)((0.02)*width));
		views.get("labeltypeval3").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("labeltypeval3").vw.setTop((int)((0.15)*height));
		views.get("labeltypeval3").vw.setHeight((int)((0.19)*height - (0.15)*height));

		// Spans 0.15 to 0.85 of width and 0.3 to 0.7 of height, a box centred on the screen. Its
		// width is 0.7 of screen width, and the views below use fractions up to 0.68 of the full
		// width.
		views.get("panelmemumessage").vw.setLeft((int)((0.15)*width));
		views.get("panelmemumessage").vw.setWidth((int)((0.85)*width - (0.15)*width));
		views.get("panelmemumessage").vw.setTop((int)((0.3)*height));
		views.get("panelmemumessage").vw.setHeight((int)((0.7)*height - (0.3)*height));

		views.get("panelmemumessage_panelback").vw.setLeft((int)((0.02)*width));
		views.get("panelmemumessage_panelback").vw.setWidth((int)((0.68)*width - (0.02)*width));
		views.get("panelmemumessage_panelback").vw.setTop((int)((0.06)*height));
		views.get("panelmemumessage_panelback").vw.setHeight((int)((0.39)*height - (0.06)*height));

		views.get("panelmemumessage_imageviewico").vw.setLeft((int)((0.26)*width));
		views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0.44)*width - (0.26)*width));
		views.get("panelmemumessage_imageviewico").vw.setTop((int)((0.01)*height));
		views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0.11)*height - (0.01)*height));

		views.get("panelmemumessage_labeltitleval").vw.setLeft((int)((0.01)*width));
		views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0.65)*width - (0.01)*width));
		views.get("panelmemumessage_labeltitleval").vw.setTop((int)((0.06)*height));
		views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0.14)*height - (0.06)*height));

		views.get("panelmemumessage_panelline").vw.setLeft((int)((0.01)*width));
		views.get("panelmemumessage_panelline").vw.setWidth((int)((0.65)*width - (0.01)*width));
		views.get("panelmemumessage_panelline").vw.setTop((int)((0.149)*height));
		views.get("panelmemumessage_panelline").vw.setHeight((int)((0.15)*height - (0.149)*height));

		views.get("panelmemumessage_labelmessageval").vw.setLeft((int)((0.01)*width));
		views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.65)*width - (0.01)*width));
		views.get("panelmemumessage_labelmessageval").vw.setTop((int)((0.16)*height));
		views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.22)*height - (0.16)*height));

		// With width 720, left is 43 px (43.2 truncated) and width is 388 px (0.54 × 720 = 388.8).
		views.get("panelmemumessage_btnok").vw.setLeft((int)((0.06)*width));
		views.get("panelmemumessage_btnok").vw.setWidth((int)((0.6)*width - (0.06)*width));
		views.get("panelmemumessage_btnok").vw.setTop((int)((0.24)*height));
		views.get("panelmemumessage_btnok").vw.setHeight((int)((0.3)*height - (0.24)*height));

}
}
