// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.PanelWrapper): a Panel, a ViewGroup
// (a BALayout when created here) whose children sit at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/** Creates a new, empty BALayout. */
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName, true);
	}

	/** Adds v at (left, top) with that size, in pixels. */
	public void AddView(View v, int left, int top, int width, int height) {
		getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Every descendant view, depth first (a parent before its children), as they are now. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> views = new ArrayList<View>();
		collect(getObject(), views);
		return new BA.IterableList() {
			public Object Get(int index) {
				return views.get(index);
			}

			public int getSize() {
				return views.size();
			}
		};
	}

	private static void collect(ViewGroup g, ArrayList<View> out) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			out.add(c);
			if (c instanceof ViewGroup)
				collect((ViewGroup) c, out);
		}
	}
}
