// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ActivityWrapper): an activity module's
// `Activity` object. LoadLayout inflates a layout of res/layout, binds its views to the module's
// fields by their tags, hooks their events and runs the layout's designer script. The ground set on
// the layout's root (the designer's Activity colour) becomes the activity's.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.Map;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(final BA ba, String eventName) {
		this.ba = ba;
		final String ev = eventName.toLowerCase(BA.cul);
		if (ba.subExists(ev + "_touch")) {
			ba.layout.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					ba.raiseEvent(v, ev + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
		}
	}

	/** The activity's root view. */
	public BALayout getObject() {
		return ba.layout;
	}

	public int getWidth() {
		return ba.layout.getWidth();
	}

	public int getHeight() {
		return ba.layout.getHeight();
	}

	public void Finish() {
		ba.activity.finish();
	}

	public IntentWrapper GetStartingIntent() {
		IntentWrapper w = new IntentWrapper();
		w.setObject(ba.activity.getIntent());
		return w;
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * Inflates an Android XML layout from res/layout and returns nothing. B4A's LoadLayout reads a
	 * designer .bal file from the assets and returns LayoutValues.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		Activity act = ba.activity;
		String lower = name.toLowerCase(BA.cul);
		int id = act.getResources().getIdentifier(lower, "layout", act.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		BALayout root = ba.layout;
		XmlResourceParser xml = act.getResources().getLayout(id);
		while (xml.next() != XmlResourceParser.START_TAG) {
		}
		TypedArray ground = act.obtainStyledAttributes(Xml.asAttributeSet(xml), new int[] { android.R.attr.background });
		if (ground.hasValue(0))
			root.setBackground(ground.getDrawable(0));
		ground.recycle();
		xml.close();
		int before = root.getChildCount();
		act.getLayoutInflater().inflate(id, root, true);
		ArrayList<View> loaded = new ArrayList<View>();
		for (int i = before; i < root.getChildCount(); i++)
			collect(root.getChildAt(i), loaded);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (View v : loaded) {
			if (!(v.getTag() instanceof String))
				continue;
			String viewName = ((String) v.getTag()).toLowerCase(BA.cul);
			ViewWrapper<?> vw = bind(act, ba, viewName, v);
			views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(vw));
		}
		Class<?> script = Class.forName(act.getPackageName() + ".designerscripts.LS_" + lower);
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views,
				root.getWidth(), root.getHeight(), BALayout.getDeviceScale());
	}

	private static void collect(View v, ArrayList<View> out) {
		out.add(v);
		if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView)) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				collect(g.getChildAt(i), out);
		}
	}

	/** Puts the view into the module's field `_<name>`, in the field's wrapper or custom view class. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ViewWrapper<?> bind(Activity act, BA ba, String name, View v) throws Exception {
		ViewWrapper plain = new ViewWrapper();
		plain.setObject(v);
		Field f;
		try {
			f = act.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
			return plain;
		}
		Object o = f.get(act);
		if (o == null) {
			o = f.getType().newInstance();
			f.set(act, o);
		}
		if (o instanceof AbsObjectWrapper) {
			((AbsObjectWrapper) o).setObject(v);
			if (o instanceof ViewWrapper) {
				((ViewWrapper) o).innerInitialize(ba, name, true);
				return (ViewWrapper<?>) o;
			}
			return plain;
		}
		// A custom view of a class module: the class builds itself inside the panel of the layout.
		PanelWrapper base = new PanelWrapper();
		base.setObject((ViewGroup) v);
		Method init = o.getClass().getMethod("_initialize", BA.class, Object.class, String.class);
		init.invoke(o, ba, act, name);
		Map props = new Map();
		props.Initialize();
		o.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(o, base,
				new LabelWrapper(), props);
		return plain;
	}
}
