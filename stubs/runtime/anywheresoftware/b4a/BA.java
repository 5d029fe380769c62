// Stand-in for the B4A runtime (anywheresoftware.b4a.BA): the per-module context that raises
// events into the modules' static `_sub` methods by name, and the runtime's conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());

	public final Context context;
	public Activity activity;
	public Service service;
	public final BALayout layout;
	/** The module's process BA; null on a process BA itself. */
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final String className;
	private boolean paused = true;
	private Exception lastException;
	private final HashMap<String, ArrayList<Waiter>> waiters = new HashMap<String, ArrayList<Waiter>>();
	private final ArrayList<Object> senders = new ArrayList<Object>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	/** The list-like results of the runtime (views of a panel, keys of a map, CSV rows). */
	public interface IterableList {
		Object Get(int index);

		int getSize();
	}

	/** A sub that waits (Sleep, WaitFor); resume is called again with the awaited event's values. */
	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	private static class Waiter {
		final ResumableSub rs;
		final Object filter;
		final BA ba;

		Waiter(ResumableSub rs, Object filter, BA ba) {
			this.rs = rs;
			this.filter = filter;
			this.ba = ba;
		}
	}

	public BA(Context context, BALayout layout, BA processBA, String packageName, String className) {
		this.context = context;
		this.layout = layout;
		this.processBA = processBA;
		this.className = className;
		if (context != null && (applicationContext == null || processBA == null))
			applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			htSubs = new HashMap<String, Method>();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	private BA proc() {
		return processBA == null ? this : processBA;
	}

	/** Fills htSubs with the module's static subs: "_name" is found as "name". */
	public void loadHtSubs(Class<?> moduleClass) {
		for (Method m : moduleClass.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String lowerName) {
		return htSubs.containsKey(lowerName.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		proc().paused = value;
	}

	public boolean isActivityPaused() {
		return proc().paused;
	}

	/** The activity in front for this module's process, or null. */
	public Activity getActivity() {
		if (activity != null)
			return activity;
		WeakReference<BA> ref = proc().sharedProcessBA.activityBA;
		BA a = ref == null ? null : ref.get();
		return a == null ? null : a.activity;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		BA p = proc();
		event = event.toLowerCase(cul);
		ArrayList<Waiter> list = p.waiters.get(event);
		if (list != null) {
			for (Iterator<Waiter> it = list.iterator(); it.hasNext();) {
				Waiter w = it.next();
				if (w.filter == null || w.filter == sender) {
					it.remove();
					resumeSub(w.ba, w.rs, params);
					return null;
				}
			}
		}
		Method m = htSubs.get(event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (p.paused && !allowDuringPause && p.service == null && p.isActivityModule()) {
			LogInfo("ignoring event: " + event + " (activity paused)");
			return null;
		}
		p.senders.add(sender);
		try {
			return m.invoke(null, coerce(m.getParameterTypes(), params));
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			p.senders.remove(p.senders.size() - 1);
		}
	}

	private boolean isActivityModule() {
		try {
			return Activity.class.isAssignableFrom(Class.forName(className));
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	private static Object[] coerce(Class<?>[] types, Object[] params) {
		if (params == null)
			params = new Object[0];
		if (params.length != types.length)
			throw new RuntimeException("Wrong number of parameters: " + params.length + " for " + types.length);
		Object[] out = params.clone();
		for (int i = 0; i < types.length; i++) {
			Object o = out[i];
			if (o instanceof Number && types[i].isPrimitive()) {
				Number n = (Number) o;
				if (types[i] == int.class)
					out[i] = n.intValue();
				else if (types[i] == long.class)
					out[i] = n.longValue();
				else if (types[i] == double.class)
					out[i] = n.doubleValue();
				else if (types[i] == float.class)
					out[i] = n.floatValue();
			}
		}
		return out;
	}

	/** The object that raised the event now being handled. */
	public Object getSender() {
		ArrayList<Object> s = proc().senders;
		return s.isEmpty() ? null : s.get(s.size() - 1);
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
		return null;
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
		return null;
	}

	/** Registers rs to be resumed by the next event of that name (from senderFilter when not null). */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		BA p = proc();
		event = event.toLowerCase(cul);
		ArrayList<Waiter> list = p.waiters.get(event);
		if (list == null)
			p.waiters.put(event, list = new ArrayList<Waiter>());
		list.add(new Waiter(rs, senderFilter, this));
	}

	public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setLastException(Exception e) {
		proc().lastException = e;
	}

	public Exception getLastException() {
		return proc().lastException;
	}

	public boolean runHook(String hookName, Object target, Object[] args) {
		// This stub always gives false, where the B4A runtime calls the module's hook method when
		// one exists.
		return false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		android.util.Log.i("B4A", msg);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value).contains("E") ? new java.math.BigDecimal(value).toPlainString()
				: Double.toString(value);
	}

	public static String NumberToString(float value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Float.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		return String.valueOf(o).charAt(0);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v))
				return i;
		}
		return -1;
	}

	public static <E extends Enum<E>> E getEnumFromString(Class<E> c, String name) {
		return Enum.valueOf(c, name);
	}

	/** Prints the public fields of an object of a user type: [name=value, ...]. */
	public static String TypeToString(Object o, boolean isB4XType) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				if (sb.length() > 1)
					sb.append(", ");
				String name = f.getName();
				sb.append(name.startsWith("_") ? name.substring(1) : name).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
