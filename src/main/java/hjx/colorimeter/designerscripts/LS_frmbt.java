/*
 * Lays out a fixed set of named views. It first applies a global scale rate to the whole map, then
 * gives each view a left, top, width and height as fractions of the width and height arguments.
 * Every block follows one pattern: left and top are a fraction times the dimension, and width and
 * height are the right or bottom fraction minus the left or top fraction, each cast to int. The
 * map is only read, and the views are processed in one fixed order with no branching.
 */
package hjx.colorimeter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds one static layout routine and no state, so calling it again reapplies the same bounds.
 */
public class LS_frmbt
{
    /**
     * Every key looked up below must be present in views. LinkedHashMap.get returns null for a
     * missing key, so reading vw throws a NullPointerException, and every view after that point
     * keeps whatever bounds it had.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
    {
        // The rate is set before scaleAll so that call sees it. Whatever bounds scaleAll leaves on
        // a listed view are then overwritten by the assignments that follow.
        LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);    	
 		
        // The int cast truncates toward zero: with height 1920, 0.080 times 1920 is 153.6, so this
        // top strip is 153 pixels tall.
        views.get("paneltop").vw.setLeft((int)(0.000*width));
        views.get("paneltop").vw.setWidth((int)((1.000*width) - (0.000*width)));
        views.get("paneltop").vw.setTop((int)(0.000*height));
        views.get("paneltop").vw.setHeight((int)((0.080*height) - (0.000*height)));

        // Left and width are truncated separately. With width 1080 the label starts at 43 (from
        // 43.2) and is 604 wide (648 minus 43.2 is 604.8), so it ends at 647 rather than 648.
        views.get("labtitle").vw.setLeft((int)(0.040*width));
        views.get("labtitle").vw.setWidth((int)((0.600*width) - (0.040*width)));
        views.get("labtitle").vw.setTop((int)(0.000*height));
        views.get("labtitle").vw.setHeight((int)((0.080*height) - (0.000*height)));

        // Top 0.010 and bottom 0.070 both fall within the 0 to 0.080 band given to paneltop,
        // leaving a gap of 0.010 of the height at each edge.
        views.get("btnbrowse").vw.setLeft((int)(0.700*width));
        views.get("btnbrowse").vw.setWidth((int)((0.960*width) - (0.700*width)));
        views.get("btnbrowse").vw.setTop((int)(0.010*height));
        views.get("btnbrowse").vw.setHeight((int)((0.070*height) - (0.010*height)));

        // This panel spans 0.080 to 0.680 of the height, starting where the top strip ends; the
        // next panel starts at 0.680.
        views.get("panelbtsearch").vw.setLeft((int)(0.000*width));
        views.get("panelbtsearch").vw.setWidth((int)((1.000*width) - (0.000*width)));
        views.get("panelbtsearch").vw.setTop((int)(0.080*height));
        views.get("panelbtsearch").vw.setHeight((int)((0.680*height) - (0.080*height)));

        // These fractions are multiplied by the same width and height arguments as the outer
        // panels, not by this panel's own size.
        views.get("panelbtsearch_labeltitle").vw.setLeft((int)(0.100*width));
        views.get("panelbtsearch_labeltitle").vw.setWidth((int)((0.900*width) - (0.100*width)));
        views.get("panelbtsearch_labeltitle").vw.setTop((int)(0.020*height));
        views.get("panelbtsearch_labeltitle").vw.setHeight((int)((0.100*height) - (0.020*height)));

        views.get("panelbtsearch_imageview1").vw.setLeft((int)(0.100*width));
        views.get("panelbtsearch_imageview1").vw.setWidth((int)((0.900*width) - (0.100*width)));
        views.get("panelbtsearch_imageview1").vw.setTop((int)(0.100*height));
        views.get("panelbtsearch_imageview1").vw.setHeight((int)((0.550*height) - (0.100*height)));

        views.get("panelbtsearch_labelstate").vw.setLeft((int)(0.100*width));
        views.get("panelbtsearch_labelstate").vw.setWidth((int)((0.900*width) - (0.100*width)));
        views.get("panelbtsearch_labelstate").vw.setTop((int)(0.540*height));
        views.get("panelbtsearch_labelstate").vw.setHeight((int)((0.600*height) - (0.540*height)));

        // Bottom fraction 1.000 makes this panel reach the full height. With height 1920 it starts
        // at 1305 (from 1305.6) and is 614 tall (1920 minus 1305.6 is 614.4).
        views.get("panelbtlist").vw.setLeft((int)(0.000*width));
        views.get("panelbtlist").vw.setWidth((int)((1.000*width) - (0.000*width)));
        views.get("panelbtlist").vw.setTop((int)(0.680*height));
        views.get("panelbtlist").vw.setHeight((int)((1.000*height) - (0.680*height)));

        views.get("panelbtlist_labeltitle").vw.setLeft((int)(0.100*width));
        views.get("panelbtlist_labeltitle").vw.setWidth((int)((0.900*width) - (0.100*width)));
        views.get("panelbtlist_labeltitle").vw.setTop((int)(0.000*height));
        views.get("panelbtlist_labeltitle").vw.setHeight((int)((0.060*height) - (0.000*height)));

        // The height is 0.001 of the layout height, so it truncates to one pixel at height 1920
        // (1.92) and to zero at height 800 (0.8), where the line has no height.
        views.get("panelbtlist_panelline1").vw.setLeft((int)(0.100*width));
        views.get("panelbtlist_panelline1").vw.setWidth((int)((0.900*width) - (0.100*width)));
        views.get("panelbtlist_panelline1").vw.setTop((int)(0.060*height));
        views.get("panelbtlist_panelline1").vw.setHeight((int)((0.061*height) - (0.060*height)));

        views.get("panelbtlist_scrollview1").vw.setLeft((int)(0.000*width));
        views.get("panelbtlist_scrollview1").vw.setWidth((int)((1.000*width) - (0.000*width)));
        views.get("panelbtlist_scrollview1").vw.setTop((int)(0.070*height));
        views.get("panelbtlist_scrollview1").vw.setHeight((int)((0.320*height) - (0.070*height)));

        // This panel and panelmemureconnect get identical bounds, 0.150 to 0.850 of the width and
        // 0.300 to 0.700 of the height, so they occupy the same rectangle.
        views.get("panelmemumessage").vw.setLeft((int)(0.150*width));
        views.get("panelmemumessage").vw.setWidth((int)((0.850*width) - (0.150*width)));
        views.get("panelmemumessage").vw.setTop((int)(0.300*height));
        views.get("panelmemumessage").vw.setHeight((int)((0.700*height) - (0.300*height)));

        views.get("panelmemumessage_panelback").vw.setLeft((int)(0.020*width));
        views.get("panelmemumessage_panelback").vw.setWidth((int)((0.680*width) - (0.020*width)));
        views.get("panelmemumessage_panelback").vw.setTop((int)(0.060*height));
        views.get("panelmemumessage_panelback").vw.setHeight((int)((0.390*height) - (0.060*height)));

        // Left 0.260 and right 0.440 center this icon on 0.350 of the width, the same midpoint as
        // the panelback span from 0.020 to 0.680.
        views.get("panelmemumessage_imageviewico").vw.setLeft((int)(0.260*width));
        views.get("panelmemumessage_imageviewico").vw.setWidth((int)((0.440*width) - (0.260*width)));
        views.get("panelmemumessage_imageviewico").vw.setTop((int)(0.010*height));
        views.get("panelmemumessage_imageviewico").vw.setHeight((int)((0.110*height) - (0.010*height)));

        views.get("panelmemumessage_labeltitleval").vw.setLeft((int)(0.010*width));
        views.get("panelmemumessage_labeltitleval").vw.setWidth((int)((0.650*width) - (0.010*width)));
        views.get("panelmemumessage_labeltitleval").vw.setTop((int)(0.060*height));
        views.get("panelmemumessage_labeltitleval").vw.setHeight((int)((0.140*height) - (0.060*height)));

        // Top 0.149 and bottom 0.150 give the same 0.001 height as the list panel's line: one
        // pixel at height 1920 and zero at height 800.
        views.get("panelmemumessage_panelline").vw.setLeft((int)(0.010*width));
        views.get("panelmemumessage_panelline").vw.setWidth((int)((0.650*width) - (0.010*width)));
        views.get("panelmemumessage_panelline").vw.setTop((int)(0.149*height));
        views.get("panelmemumessage_panelline").vw.setHeight((int)((0.150*height) - (0.149*height)));

        views.get("panelmemumessage_labelmessageval").vw.setLeft((int)(0.010*width));
        views.get("panelmemumessage_labelmessageval").vw.setWidth((int)((0.650*width) - (0.010*width)));
        views.get("panelmemumessage_labelmessageval").vw.setTop((int)(0.160*height));
        views.get("panelmemumessage_labelmessageval").vw.setHeight((int)((0.220*height) - (0.160*height)));

        // The button runs from 0.060 to 0.600 of the width. At width 1080 that is 583 pixels wide
        // (648 minus 64.8 is 583.2).
        views.get("panelmemumessage_btnok").vw.setLeft((int)(0.060*width));
        views.get("panelmemumessage_btnok").vw.setWidth((int)((0.600*width) - (0.060*width)));
        views.get("panelmemumessage_btnok").vw.setTop((int)(0.240*height));
        views.get("panelmemumessage_btnok").vw.setHeight((int)((0.300*height) - (0.240*height)));

        views.get("panelmemureconnect").vw.setLeft((int)(0.150*width));
        views.get("panelmemureconnect").vw.setWidth((int)((0.850*width) - (0.150*width)));
        views.get("panelmemureconnect").vw.setTop((int)(0.300*height));
        views.get("panelmemureconnect").vw.setHeight((int)((0.700*height) - (0.300*height)));

        // The panelback, icon and title blocks here repeat the fractions used under
        // panelmemumessage, so the two sets stay aligned only while they are edited together.
        views.get("panelmemureconnect_panelback").vw.setLeft((int)(0.020*width));
        views.get("panelmemureconnect_panelback").vw.setWidth((int)((0.680*width) - (0.020*width)));
        views.get("panelmemureconnect_panelback").vw.setTop((int)(0.060*height));
        views.get("panelmemureconnect_panelback").vw.setHeight((int)((0.390*height) - (0.060*height)));

        views.get("panelmemureconnect_imageviewico").vw.setLeft((int)(0.260*width));
        views.get("panelmemureconnect_imageviewico").vw.setWidth((int)((0.440*width) - (0.260*width)));
        views.get("panelmemureconnect_imageviewico").vw.setTop((int)(0.010*height));
        views.get("panelmemureconnect_imageviewico").vw.setHeight((int)((0.110*height) - (0.010*height)));

        views.get("panelmemureconnect_labeltitleval").vw.setLeft((int)(0.010*width));
        views.get("panelmemureconnect_labeltitleval").vw.setWidth((int)((0.650*width) - (0.010*width)));
        views.get("panelmemureconnect_labeltitleval").vw.setTop((int)(0.060*height));
        views.get("panelmemureconnect_labeltitleval").vw.setHeight((int)((0.140*height) - (0.060*height)));

        // With left 0.000, the subtraction leaves the width at 0.660 of the width argument. At
        // width 1080 that is 712 (from 712.8), while panelback's span ends at 0.680.
        views.get("panelmemureconnect_btncancel").vw.setLeft((int)(0.000*width));
        views.get("panelmemureconnect_btncancel").vw.setWidth((int)((0.660*width) - (0.000*width)));
        views.get("panelmemureconnect_btncancel").vw.setTop((int)(0.260*height));
        views.get("panelmemureconnect_btncancel").vw.setHeight((int)((0.340*height) - (0.260*height)));

    }
}
