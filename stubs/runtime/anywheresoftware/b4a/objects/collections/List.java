// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.collections.List): a wrapper of a
// java.util.List (an ArrayList once initialised) with the list keywords the app calls.
package anywheresoftware.b4a.objects.collections;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {

	/** A new, empty list. */
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	/** Replaces the item at index. */
	public void Set(int index, Object item) {
		getObject().set(index, item);
	}

	public int getSize() {
		return getObject().size();
	}

	public void Clear() {
		getObject().clear();
	}

	/**
	 * Sorts items of a user type (a class with public fields, e.g. dm._person) by the field named
	 * fieldName (matched exactly, else ignoring case and a leading "_"). Numbers compare as numbers,
	 * strings as strings; the sort is stable.
	 */
	public void SortType(String fieldName, final boolean ascending) {
		java.util.List l = getObject();
		if (l.isEmpty())
			return;
		final Field f = findField(l.get(0).getClass(), fieldName);
		Collections.sort(l, new Comparator<Object>() {
			public int compare(Object a, Object b) {
				try {
					int c = compareValues(f.get(a), f.get(b));
					return ascending ? c : -c;
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	private static Field findField(Class<?> c, String name) {
		try {
			return c.getField(name);
		} catch (NoSuchFieldException e) {
			// fall through to the lenient lookup
		}
		String wanted = strip(name);
		for (Field f : c.getFields()) {
			if (!Modifier.isStatic(f.getModifiers()) && strip(f.getName()).equals(wanted))
				return f;
		}
		throw new RuntimeException("Field not found: " + name + " in " + c.getName());
	}

	private static String strip(String s) {
		s = s.toLowerCase(BA.cul);
		return s.startsWith("_") ? s.substring(1) : s;
	}

	private static int compareValues(Object a, Object b) {
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		if (a instanceof Number && b instanceof Number)
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		if (a instanceof Comparable && a.getClass() == b.getClass())
			return ((Comparable) a).compareTo(b);
		return String.valueOf(a).compareTo(String.valueOf(b));
	}
}
