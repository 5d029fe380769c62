// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.collections.Map): a wrapper of a
// java.util.Map (a LinkedHashMap, so keys keep their insertion order).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Map extends AbsObjectWrapper<java.util.Map> {

	/** A new, empty map. */
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	/** Sets the value of key, replacing an older one; returns the value. */
	public Object Put(Object key, Object value) {
		getObject().put(key, value);
		return value;
	}

	/** The value of key, or null. */
	public Object Get(Object key) {
		return getObject().get(key);
	}

	/** The keys in insertion order, as a snapshot list. */
	public BA.IterableList Keys() {
		List l = new List();
		l.setObject(new ArrayList<Object>(getObject().keySet()));
		return l;
	}
}
