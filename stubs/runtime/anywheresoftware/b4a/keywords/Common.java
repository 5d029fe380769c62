// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Common): the language's keywords
// (activities and services, CallSub, Sleep and Wait For, message boxes, maths, logging).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Starts at 1 here, while B4A's Density is the device's scale, its DPI divided by 160 (for
	 * example 2 on an xhdpi screen).
	 */
	public static float Density = 1;
	public static final File File = null;
	public static final Bit Bit = null;
	public static final Colors Colors = null;
	public static final DateTime DateTime = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final Regex Regex = null;
	public static final ApplicationT Application = new ApplicationT();
	public static final Gravity Gravity = null;

	/**
	 * Only PackageName is here; B4A's Application also gives LabelName, VersionCode, VersionName
	 * and Icon.
	 */
	public static class ApplicationT {
		public String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	/**
	 * Here id and color are ignored and the text goes to logcat at info level; in B4A, LogColor
	 * shows its text in that colour in the IDE's log.
	 */
	public static void LogImpl(String id, String msg, int color) {
		android.util.Log.i("B4A", msg);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static double Abs(double x) {
		return Math.abs(x);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Power(double b, double e) {
		return Math.pow(b, e);
	}

	public static double Sqrt(double x) {
		return Math.sqrt(x);
	}

	public static double Sin(double rad) {
		return Math.sin(rad);
	}

	public static double SinD(double deg) {
		return Math.sin(Math.toRadians(deg));
	}

	public static double CosD(double deg) {
		return Math.cos(Math.toRadians(deg));
	}

	public static double Tan(double rad) {
		return Math.tan(rad);
	}

	public static double ATan(double x) {
		return Math.atan(x);
	}

	public static double ATanD(double x) {
		return Math.toDegrees(Math.atan(x));
	}

	/** Rounds half up to the given number of decimals: 1.2345 gives 1.23 with 2. */
	public static double Round2(double v, int digits) {
		if (Double.isNaN(v) || Double.isInfinite(v))
			return v;
		return new java.math.BigDecimal(Double.toString(v)).setScale(digits, java.math.RoundingMode.HALF_UP)
				.doubleValue();
	}

	public static List ArrayToList(Object[] a) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(a)));
		return l;
	}

	/** The view or object that raised the event being handled. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	private static BA layoutBA(BA ba) {
		if (ba.layout != null)
			return ba;
		java.lang.ref.WeakReference<BA> ref = (ba.processBA == null ? ba : ba.processBA).sharedProcessBA.activityBA;
		return ref == null ? null : ref.get();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutBA(ba).layout.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutBA(ba).layout.getHeight());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	private static Class<?> moduleClass(Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		if (component instanceof String)
			return Class.forName(BA.applicationContext.getPackageName() + "." + ((String) component).toLowerCase(BA.cul));
		return component.getClass();
	}

	private static Context startContext(BA ba, Intent intent) {
		Activity a = ba.getActivity();
		if (a != null && !a.isFinishing())
			return a;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return BA.applicationContext;
	}

	/** Starts an activity given as a module class, a module name or an Intent. */
	public static void StartActivity(BA ba, Object target) throws ClassNotFoundException {
		Intent intent = target instanceof Intent ? (Intent) target
				: new Intent(BA.applicationContext, moduleClass(target));
		startContext(ba, intent).startActivity(intent);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		Intent intent = service instanceof Intent ? (Intent) service
				: new Intent(BA.applicationContext, moduleClass(service));
		BA.applicationContext.startService(intent);
	}

	private static BA moduleBA(Object component) throws Exception {
		return (BA) moduleClass(component).getField("processBA").get(null);
	}

	private static Object callSub(BA ba, Object component, String sub, Object... args) throws Exception {
		BA target = moduleBA(component);
		if (target == null || (target.service == null && target.isActivityPaused()))
			return "";
		return target.raiseEvent2(ba, false, sub.toLowerCase(BA.cul), true, args);
	}

	/** Calls the sub of another module now; an activity that is paused is not called. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
		return callSub(ba, component, sub, arg);
	}

	/** Calls the sub once the current event is done, starting the service first if it isn't running. */
	public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				try {
					Class<?> c = moduleClass(component);
					BA target = moduleBA(c);
					// A paused activity is not called here, and neither is one that was never
					// started: callSub returns "". B4A's CallSubDelayed instead starts or resumes
					// the activity and then calls the sub.
					if (android.app.Service.class.isAssignableFrom(c)
							&& (target == null || target.service == null)) {
						if (tries++ == 0)
							StartService(ba, c);
						if (tries < 100)
							BA.handler.postDelayed(this, 10);
						return;
					}
					callSub(ba, c, sub);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** Resumes rs after ms milliseconds, on the main thread. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resumeSub(ba, rs, null);
			}
		}, ms);
	}

	/** rs is resumed by the next event of that name raised on ba's module, from senderFilter if not null. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}

	/** Shows a message box with an OK button on the activity in front. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// Returns at once, and shows nothing without an activity; B4A's Msgbox is modal and waits
		// until the dialog is closed.
		Activity a = ba.getActivity();
		if (a == null)
			return;
		Msgbox.show(new AlertDialog.Builder(a).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create());
	}

	/** Shows a dialog and raises msgbox_result(button) on ba when a button is pressed. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		Activity a = ba.getActivity();
		final AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message)
				.setCancelable(cancelable);
		final Object[] sender = new Object[1];
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(sender[0], "msgbox_result", which);
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
		AlertDialog d = b.create();
		sender[0] = d;
		d.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				ba.raiseEvent(sender[0], "msgbox_result", DialogInterface.BUTTON_NEUTRAL);
			}
		});
		Msgbox.show(d);
		return d;
	}
}
