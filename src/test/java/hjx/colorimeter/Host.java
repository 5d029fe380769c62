/*
 * Plays the Android host around the app's modules under Robolectric, so that tests can drive whole
 * user journeys. The constructor resets each module's static process fields, which makes one JVM
 * behave like a freshly started app. launch and run then advance the main looper in 10 ms steps.
 * After each step pump starts the services and activities the app asked for, tears down a front
 * activity that has finished, and grants pending permission requests. It repeats until a pass
 * changes nothing. tap, shown, texts and screenshot all work on the view tree of the activity held
 * in front.
 */
package hjx.colorimeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part of Android, on Robolectric: a new process, the launcher's start of main, the
 * activities and services that the app starts (the one in front paused when another comes), the
 * user's answer to permission requests, and the main looper run for app time.
 */
public class Host {
	/**
	 * Each name is loaded as hjx.colorimeter.<name>; a name with no such class makes the
	 * constructor throw.
	 */
	static final String[] MODULES = { "main", "frmbt", "frmcalibration", "frmcolorcompare", "frmcolorcompare_detail",
			"frmcolorcompare_select", "frmcolorscan", "frmcolorscan_save", "frmdeviceinfo", "frmhistory",
			"frmhistory_value", "frmlibrary", "frmlibrary_detail", "frmlibrary_save", "frmlibrary_value", "frmmycolor",
			"frmmycolor_detail", "frmmycolor_import", "frmmycolor_import_detail", "frmmycolor_value", "frmpreview",
			"frmselectcolorchart", "frmsetting", "frmsettingmini", "servicebt" };

	public final Application app = RuntimeEnvironment.getApplication();
	public ActivityController<? extends Activity> front;
	/**
	 * Holds one controller per service class. A later start of the same service reuses it, so
	 * onCreate runs once and each start only adds a start command.
	 */
	public final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	/** Intents for other apps (share choosers, system settings), in the order they were sent. */
	public final List<Intent> external = new ArrayList<>();
	/**
	 * Compared by identity, so the last request stays answered on every later pump until the app
	 * makes a new one.
	 */
	private Object answeredRequest;

	/** A new process of the app on a phone whose Bluetooth is on. */
	public Host() {
		// Clearing processBA, mostCurrent and the first-run flags makes every module take its
		// cold-start path again.
		for (String m : MODULES) {
			try {
				Class<?> c = Class.forName("hjx.colorimeter." + m);
				set(c, "processBA", null);
				set(c, "mostCurrent", null);
				set(c, "isFirst", true);
				set(c, "afterFirstLayout", false);
				set(c, "previousOne", null);
				set(c, "processGlobalsRun", false);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		// Cleared so the application context kept from an earlier Host is not carried over.
		anywheresoftware.b4a.BA.applicationContext = null;
		// The adapter reports itself enabled, so the app never has to ask for Bluetooth to be
		// switched on.
		shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
	}

	private static void set(Class<?> c, String name, Object value) {
		try {
			java.lang.reflect.Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			// The null target is there because every field set here is static.
			f.set(null, value);
		} catch (NoSuchFieldException e) {
			// not every module has every field
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Switches a stand-in colorimeter on within the phone's reach. */
	public Host place(standin.Colorimeter device) {
		device.place(app);
		return this;
	}

	/** Starts main the way the launcher does, and runs for ms of app time. */
	public Host launch(long ms) {
		// An explicit component together with the launcher's action and category.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app, "hjx.colorimeter.main");
		return launch(intent, ms);
	}

	public Host launch(Intent intent, long ms) {
		// show sets the activity up right away, and run then lets the work it posted proceed.
		show(intent);
		return run(ms);
	}

	public Activity activity() {
		// Null before any launch, and again once pump has destroyed a front activity that
		// finished.
		return front == null ? null : front.get();
	}

	/** Runs the main looper for ms of app time, doing the host's part as it goes. */
	public Host run(long ms) {
		// Time moves in 10 ms steps, so it is rounded up to the next step: run(15) idles at t=0
		// and t=10, 20 ms in all. run(0) neither idles nor pumps.
		long step = 10;
		for (long t = 0; t < ms; t += step) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			pump();
		}
		return this;
	}

	private void pump() {
		// The loop runs again whenever a pass starts or ends something, because a new service or
		// activity can queue further starts of its own.
		boolean again = true;
		while (again) {
			again = false;
			Intent next;
			// Robolectric only records started intents, and each one is taken out once, here.
			while ((next = shadowOf(app).getNextStartedService()) != null) {
				startService(next);
				again = true;
			}
			while ((next = shadowOf(app).getNextStartedActivity()) != null) {
				// Only this app's own components are shown. Choosers, system settings and intents
				// with no component go to external.
				if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName()))
					show(next);
				else
					external.add(next);
				again = true;
			}
			Activity a = activity();
			if (a != null && a.isFinishing()) {
				// An activity that finished itself is taken through pause, stop and destroy, and
				// activity() then returns null.
				front.pause().stop().destroy();
				front = null;
				again = true;
			}
			// A request from an activity that is finishing is left unanswered.
			if (a != null && !a.isFinishing())
				answerPermissions(a);
			// Runs the work that the starts queued, without moving the clock.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent intent) {
		try {
			Class<? extends Service> c = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			ServiceController<? extends Service> sc = services.get(c);
			if (sc == null) {
				// The intent that first starts a service is also the one it is built with.
				sc = Robolectric.buildService(c, intent).create();
				services.put(c, sc);
			}
			// Every start is given flags 0 and start id 1.
			sc.withIntent(intent).startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void show(Intent intent) {
		try {
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// The order follows Android: the old activity pauses before the new one is created,
			// and stops only after the new one is set up.
			ActivityController<? extends Activity> previous = front;
			if (previous != null && !previous.get().isFinishing())
				previous.pause();
			// setup() takes the new activity all the way to resumed and visible.
			front = Robolectric.buildActivity(c, intent).setup();
			if (previous != null) {
				// An old activity that did not finish is left stopped and drops out of tracking,
				// so the host never resumes or destroys it.
				if (previous.get().isFinishing())
					previous.stop().destroy();
				else
					previous.stop();
			}
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Answers the last permission request as a user who allows it. */
	private void answerPermissions(Activity a) {
		ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
		// Null when the front activity has never requested anything.
		if (req == null || req == answeredRequest)
			return;
		answeredRequest = req;
		shadowOf(app).grantPermissions(req.requestedPermissions);
		int[] results = new int[req.requestedPermissions.length];
		java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
		// Every requested permission is reported as granted, with a result array of the same
		// length.
		a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
	}

	/** The user taps the shown view with that text (or the clickable view that holds it). */
	public Host tap(String text) {
		// Needs a front activity; the search only looks at views that are shown.
		View v = shown(text);
		if (v == null)
			throw new AssertionError("not on screen: " + text);
		// Climbs from the text view until it reaches a view that has a click listener, and that
		// view gets the click.
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		v.performClick();
		return this;
	}

	/** The shown text view with that text on the screen in front, or null. */
	public View shown(String text) {
		return find(activity().getWindow().getDecorView(), text);
	}

	private static View find(View v, String text) {
		// isShown also takes ancestors into account, so a hidden subtree is skipped whole. The
		// search is depth-first, and the first match in child order wins.
		if (!v.isShown())
			return null;
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	/** The visible texts of the screen in front, in view order. */
	public List<String> texts() {
		List<String> out = new ArrayList<>();
		collect(activity().getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (!v.isShown())
			return;
		// Empty texts are left out of the list.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	/** Writes a PNG of the screen in front (Robolectric's native graphics) to target/<name>.png. */
	public File screenshot(String name) throws Exception {
		View root = activity().getWindow().getDecorView();
		// The bitmap takes the decor view's current laid-out size.
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		// Relative to the working directory; FileOutputStream fails if target does not exist.
		File f = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
