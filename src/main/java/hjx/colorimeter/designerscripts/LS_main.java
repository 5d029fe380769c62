/*
 * Lays out two full-width labels stacked in the lower part of the screen, after the same 0.3-rate
 * scale pass used in LS_frmsettingmini. label1 covers 55-60% of height, and label2 takes the 5%
 * band directly below it, from 60% to 65%.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main
{
	
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("label1").vw.setLeft((int)(0d / 100 * width));
		views.get("label1").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
		views.get("label1").vw.setTop((int)(55d / 100 * height));
		views.get("label1").vw.setHeight((int)(60d / 100 * height - (55d / 100 * height)));
		views.get("label2").vw.setLeft((int)(0d / 100 * width));
		views.get("label2").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
		views.get("label2").vw.setTop((int)(60d / 100 * height));
		views.get("label2").vw.setHeight((int)(65d / 100 * height - (60d / 100 * height)));
		
	}

}
