// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.LayoutBuilder): what the designer
// scripts call on the views of a loaded layout.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate = 0.3;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales the text of every view for the screen: 1 + rate x (screen size / the designer's
	 * 320 x 480 dip variant - 1). The scripts then set the positions and sizes themselves.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double delta = ((dm.widthPixels + dm.heightPixels) / (double) dm.density / (320 + 480)) - 1;
		float scale = (float) (1 + scaleRate * delta);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			// Only the text size is scaled here; B4A's AutoScaleAll also scales each view's left,
			// top, width and height.
			if (view instanceof TextView) {
				TextView t = (TextView) view;
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * scale);
			}
		}
	}
}
