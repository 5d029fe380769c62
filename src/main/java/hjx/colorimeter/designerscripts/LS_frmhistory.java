/*
 * Lays out one screen in two stages: the library's scale-all pass at rate 0.3 runs first, then
 * each named view's left, width, top and height are overwritten with fixed percentages of the
 * width and height arguments. A bar across the top 8% of the height holds five views, and a scroll
 * view fills the remaining 92%. Two panels, panelmemudelete and panelmemumessage, each get a block
 * of views whose keys start with the panel's name.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmhistory {

/**
 * Each name is looked up with get, which returns null for an absent key, so every name must be in
 * the map. Otherwise the .vw access throws, leaving earlier views placed and later ones untouched.
 * Each size is the far edge minus the near edge, cast once: at height 1920, btnback's top is
 * (int)19.2 = 19 and its height is (int)(134.4 - 19.2) = 115.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Called first so that the bounds set below are the last ones written to each view.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// The bar is 0–8% of the height. labtitle fills its full height, while btnback, btnselect,
		// btndelete and btnshare run from 1% to 7%, leaving a 1% margin above and below.
		views.get("paneltop").vw.setLeft((int)(0d / 100 * width));
		views.get("paneltop").vw.setWidth((int)(100d / 100 * width - 0d / 100 * width));
		views.get("paneltop").vw.setTop((int)(0d / 100 * height));
		views.get("paneltop").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
views.get("btnback").vw.setLeft((int)(0d / 100 * width));
views.get("btnback").vw.setWidth((int)(10d / 100 * width - 0d / 100 * width));
views.get("btnback").vw.setTop((int)(1d / 100 * height));
views.get("btnback").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
// At width 1080 this gives left (int)129.6 = 129 and width (int)(540 - 129.6) = 410, which leaves
// a 2% gap after btnback's 0–10%.
views.get("labtitle").vw.setLeft((int)(12d / 100 * width));
views.get("labtitle").vw.setWidth((int)(50d / 100 * width - 12d / 100 * width));
views.get("labtitle").vw.setTop((int)(0d / 100 * height));
views.get("labtitle").vw.setHeight((int)(8d / 100 * height - 0d / 100 * height));
// Three 10%-wide views sit at 66, 78 and 90% with 2% gaps, and btnshare's right edge lands on
// 100%.
views.get("btnselect").vw.setLeft((int)(66d / 100 * width));
views.get("btnselect").vw.setWidth((int)(76d / 100 * width - 66d / 100 * width));
views.get("btnselect").vw.setTop((int)(1d / 100 * height));
views.get("btnselect").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
views.get("btndelete").vw.setLeft((int)(78d / 100 * width));
views.get("btndelete").vw.setWidth((int)(88d / 100 * width - 78d / 100 * width));
views.get("btndelete").vw.setTop((int)(1d / 100 * height));
views.get("btndelete").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
views.get("btnshare").vw.setLeft((int)(90d / 100 * width));
views.get("btnshare").vw.setWidth((int)(100d / 100 * width - 90d / 100 * width));
views.get("btnshare").vw.setTop((int)(1d / 100 * height));
views.get("btnshare").vw.setHeight((int)(7d / 100 * height - 1d / 100 * height));
// Starts at 8%, where the bar ends, so the two neither overlap nor leave a strip between them.
views.get("scrollview1").vw.setLeft((int)(0d / 100 * width));
views.get("scrollview1").vw.setWidth((int)(100d / 100 * width - 0d / 100 * width));
views.get("scrollview1").vw.setTop((int)(8d / 100 * height));
views.get("scrollview1").vw.setHeight((int)(100d / 100 * height - 8d / 100 * height));
// The panel is 70% wide and 30% tall. Its keyed children below stay within 0–70% and 0–30%,
// matching that size, though all percentages are still of the full width and height.
views.get("panelmemudelete").vw.setLeft((int)(15d / 100 * width));
views.get("panelmemudelete").vw.setWidth((int)(85d / 100 * width - 15d / 100 * width));
views.get("panelmemudelete").vw.setTop((int)(20d / 100 * height));
views.get("panelmemudelete").vw.setHeight((int)(50d / 100 * height - 20d / 100 * height));
views.get("panelmemudelete_labeltitle1").vw.setLeft((int)(2d / 100 * width));
views.get("panelmemudelete_labeltitle1").vw.setWidth((int)(68d / 100 * width - 2d / 100 * width));
views.get("panelmemudelete_labeltitle1").vw.setTop((int)(2d / 100 * height));
views.get("panelmemudelete_labeltitle1").vw.setHeight((int)(6d / 100 * height - 2d / 100 * height));
views.get("panelmemudelete_labeltitle2").vw.setLeft((int)(2d / 100 * width));
views.get("panelmemudelete_labeltitle2").vw.setWidth((int)(68d / 100 * width - 2d / 100 * width));
views.get("panelmemudelete_labeltitle2").vw.setTop((int)(6d / 100 * height));
views.get("panelmemudelete_labeltitle2").vw.setHeight((int)(10d / 100 * height - 6d / 100 * height));
// btnok (16–23%) and btncancel (23–30%) share an edge, and btncancel ends at the panel's 30%
// height.
views.get("panelmemudelete_btnok").vw.setLeft((int)(0d / 100 * width));
views.get("panelmemudelete_btnok").vw.setWidth((int)(70d / 100 * width - 0d / 100 * width));
views.get("panelmemudelete_btnok").vw.setTop((int)(16d / 100 * height));
views.get("panelmemudelete_btnok").vw.setHeight((int)(23d / 100 * height - 16d / 100 * height));
views.get("panelmemudelete_btncancel").vw.setLeft((int)(0d / 100 * width));
views.get("panelmemudelete_btncancel").vw.setWidth((int)(70d / 100 * width - 0d / 100 * width));
views.get("panelmemudelete_btncancel").vw.setTop((int)(23d / 100 * height));
views.get("panelmemudelete_btncancel").vw.setHeight((int)(30d / 100 * height - 23d / 100 * height));
// This panel is 70% wide and 40% tall, and its children below stay within 0–70% and 0–39%.
views.get("panelmemumessage").vw.setLeft((int)(15d / 100 * width));
views.get("panelmemumessage").vw.setWidth((int)(85d / 100 * width - 15d / 100 * width));
views.get("panelmemumessage").vw.setTop((int)(30d / 100 * height));
views.get("panelmemumessage").vw.setHeight((int)(70d / 100 * height - 30d / 100 * height));
views.get("panelmemumessage_panelback").vw.setLeft((int)(2d / 100 * width));
views.get("panelmemumessage_panelback").vw.setWidth((int)(68d / 100 * width - 2d / 100 * width));
views.get("panelmemumessage_panelback").vw.setTop((int)(6d / 100 * height));
views.get("panelmemumessage_panelback").vw.setHeight((int)(39d / 100 * height - 6d / 100 * height));
// The 26–44% span is centred in the 70% panel width, since (26 + 44) / 2 = 35.
views.get("panelmemumessage_imageviewico").vw.setLeft((int)(26d / 100 * width));
views.get("panelmemumessage_imageviewico").vw.setWidth((int)(44d / 100 * width - 26d / 100 * width));
views.get("panelmemumessage_imageviewico").vw.setTop((int)(1d / 100 * height));
views.get("panelmemumessage_imageviewico").vw.setHeight((int)(11d / 100 * height - 1d / 100 * height));
views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(1d / 100 * width));
views.get("panelmemumessage_labeltitleval").vw.setWidth((int)(65d / 100 * width - 1d / 100 * width));
views.get("panelmemumessage_labeltitleval").vw.setTop((int)(6d / 100 * height));
views.get("panelmemumessage_labeltitleval").vw.setHeight((int)(14d / 100 * height - 6d / 100 * height));
views.get("panelmemumessage_panelline").vw.setLeft((int)(1d / 100 * width));
views.get("panelmemumessage_panelline").vw.setWidth((int)(65d / 100 * width - 1d / 100 * width));
// The height is 15% minus 14.9%, which is 0.1% of the height argument. At 1920 that is (int)(288 -
// 286.08) = 1, and below 1000 the difference is under one, so the cast gives 0.
views.get("panelmemumessage_panelline").vw.setTop((int)(149d / 1000 * height));
views.get("panelmemumessage_panelline").vw.setHeight((int)(15d / 100 * height - 149d / 1000 * height));
views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(1d / 100 * width));
views.get("panelmemumessage_labelmessageval").vw.setWidth((int)(65d / 100 * width - 1d / 100 * width));
views.get("panelmemumessage_labelmessageval").vw.setTop((int)(16d / 100 * height));
views.get("panelmemumessage_labelmessageval").vw.setHeight((int)(22d / 100 * height - 16d / 100 * height));
views.get("panelmemumessage_btnok").vw.setLeft((int)(6d / 100 * width));
views.get("panelmemumessage_btnok").vw.setWidth((int)(60d / 100 * width - 6d / 100 * width));
views.get("panelmemumessage_btnok").vw.setTop((int)(24d / 100 * height));
views.get("panelmemumessage_btnok").vw.setHeight((int)(30d / 100 * height - 24d / 100 * height));
}
}
