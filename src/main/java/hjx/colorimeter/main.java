/*
 * Runs the app's start screen on the B4A runtime. It creates the process-wide and per-activity BA
 * objects, waits for the first layout pass, then raises activity_create and activity_resume so the
 * routines near the end of the class run. Android lifecycle, key, menu and permission callbacks
 * are passed to the runtime as hooks or named events, and static state (mostCurrent, previousOne,
 * dontPause) decides which instance may raise them. On resume a state machine checks the package
 * name, sets the language, asks for Bluetooth and permissions, loads stored settings through dm,
 * and may open another screen based on g_appfrom and g_sharefrom. Once that machine enables the
 * 3000 ms timer, each tick opens the frmbt screen until the pause handler disables it.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields such as mostCurrent, processBA and isFirst outlive each instance, so a recreated
 * activity (after rotation, for example) finds them already set.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; delayed
	 * runnables compare against it so that work posted by an older instance is skipped.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs only once per onCreate; onCreate resets
	 * it to false.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its module initializers only once per process, even when
     * the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Root view for this instance; WaitForLayout reads its measured size before the activity BA is
	 * built on it.
	 */
	BALayout layout;
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout; it stays null between onCreate and the first
	 * layout, and onResume relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; it stays null when no items were
     * added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Matches the window setup in onCreate, which requests no title and the fullscreen flag
	 * directly.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so that a later onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	/**
	 * The first create in a process builds processBA, and later creates reuse it. Each create then
	 * defers the activity-level setup to WaitForLayout, because view sizes are not known until the
	 * first layout pass.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is null only on the first create of the process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A different earlier instance that paused without finishing is finished here, so only
			// one instance of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, or Android throws, so this has
		// to stay ahead of the layout setup.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared reference to the previous instance's BA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does its work again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted 5 ms later only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the layout parameters to the
	 * measured size and calls afterFirstLayout exactly once. It does nothing if no instance is
	 * current or the work has already been done.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the measured height and width keeps later layout loading working against a
			// fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the process and activity globals, then raises
	 * activity_create with isFirst and activity_resume. onResume skips the resume event while
	 * activityBA is null, so it is raised here instead.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.main");
        // A weak reference, so the shared process BA does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each activity instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first create, and CREATE is raised
        // on every create, before the usual globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The process globals must run before activity_create, because _activity_create writes
        // process fields such as _g_dbname that _process_globals would otherwise reset.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first create in this process, so the create routine can
        // tell a fresh start from a recreation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create ran in between and mostCurrent may have changed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called through reflection; a failure
        // is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items are queued here and only become real menu entries when Android calls
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick routine exists. A hook
	 * that returns true takes over the menu; otherwise each queued item is added, and false is
	 * returned when none were queued so that no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The ActionBar is reached by reflection; any exception, for example on older
            // platforms, is printed and skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear in the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's culture; a click raises
			// "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button, which only does something after
        // onCreateOptionsMenu has enabled it.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * null means not checked yet; the first key press looks up the routine once and caches the
     * answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance. With an activity_keypress routine, Back on API 18+ is posted and
	 * consumed at once, and its outcome is decided by the runnable. Other keys are handled
	 * directly and fall through to the default handling when the routine returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Posting Back on API 18+ moves the event, and a possible finish, out of the key
			// dispatch call.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress with the key code. A null or true result counts as consumed. For
     * example, a false result for KEYCODE_BACK finishes the activity and still reports the key as
     * consumed, while false for any other key returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, such as when no value comes back, is treated like true, which
            // swallows the key.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * Same pattern as onKeyDown, but without the delayed Back handling or finish; a null or true
	 * result from activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means that later GetStartingIntent calls see this new intent
		// rather than the one that launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until afterFirstLayout has built _activity, and nothing for an instance that is
     * no longer current. It raises activity_pause with whether the activity is finishing, and
     * remembers a non-finishing instance in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
        	return;
		Msgbox.dismiss(true);
        // isFinishing() is true when the activity is closing, which the log reports as UserClosed.
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event has fired but the activity stays marked as running
        // and current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, because onCreate uses previousOne to finish
        // stale copies.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate does not try to finish an already destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after the current
        	// lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resuming activity weakly and raises activity_resume only if that same activity is
     * still mostCurrent when the posted message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// Skips the resume if the activity paused, or another instance became current, after
			// the message was posted.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // setActivityPaused may run code that changes mostCurrent, so it is checked again
            // before the event is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The runtime receives the full result including data, while the hook gets only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals routine, which creates this instance's label wrappers before
	 * activity_create loads the layout.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised for each permission, with a Boolean that is
     * true when its grant result is 0, PERMISSION_GRANTED. For example, two permissions with
     * results {0, -1} raise (first, true) and then (second, false).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static Map _gifscache = null;
/**
 * Static, so it survives activity recreation; _activity_create initializes it only once and the
 * pause handler disables it.
 */
public static Timer _timer1 = null;
/**
 * Instance fields, recreated by _globals for every activity instance, unlike the static fields
 * around them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labconnect = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Set by the resume routine: 0 when the default language is "zh", otherwise 1.
 */
public static int _g_lang = 0;
/**
 * The resume routine checks the values 1, 2 and 3, each of which opens its own screen when the
 * Bluetooth service is connected.
 */
public static int _g_appfrom = 0;
public static int _g_appoldfrom = 0;
/**
 * The resume routine checks the values 4, 5 and 9, each of which opens a different screen; when it
 * and g_appfrom are both 0, stored scan and compare data is cleared.
 */
public static int _g_sharefrom = 0;
public static String _g_btid = "";
public static String _g_btname = "";
public static String _g_btmode = "";
public static anywheresoftware.b4a.objects.collections.List _g_lstbtid = null;
public static anywheresoftware.b4a.objects.collections.List _g_lstbtname = null;
public static String _g_isbrowsemode = "";
public static String _g_sbsn = "";
public static String _g_sbpn = "";
public static String _g_sbsoftware = "";
public static String _g_sbchksum = "";
public static String _g_sbstate = "";
public static String _g_sbpower = "";
public static String _g_sbpercent = "";
public static String _g_sbflag_year = "";
public static String _g_sbflag_mon = "";
public static String _g_sbflag_day = "";
public static String _g_sbproduction_year = "";
public static String _g_sbproduction_mon = "";
public static String _g_sbproduction_day = "";
public static boolean _g_sbisrecivedata = false;
public static boolean _g_sbismustcalibration = false;
public static boolean _g_sbisnovaliddata = false;
public static String _issbcalibration = "";
public static boolean _g_isfrmcolorcomparesave = false;
public static boolean _g_isfrmcolorscansave = false;
public static String _g_sblab_l = "";
public static String _g_sblab_a = "";
public static String _g_sblab_b = "";
public static String _g_sbluv_l = "";
public static String _g_sbluv_u = "";
public static String _g_sbluv_v = "";
public static String _g_sblch_l = "";
public static String _g_sblch_c = "";
public static String _g_sblch_h = "";
public static String _g_sbyxy_y1 = "";
public static String _g_sbyxy_x = "";
public static String _g_sbyxy_y2 = "";
public static String _g_sbcmyk_c = "";
public static String _g_sbcmyk_m = "";
public static String _g_sbcmyk_y = "";
public static String _g_sbcmyk_k = "";
public static String _g_sbrgb_r = "";
public static String _g_sbrgb_g = "";
public static String _g_sbrgb_b = "";
public static String _g_tmplab_l = "";
public static String _g_tmplab_a = "";
public static String _g_tmplab_b = "";
public static String _g_tmpluv_l = "";
public static String _g_tmpluv_u = "";
public static String _g_tmpluv_v = "";
public static String _g_tmplch_l = "";
public static String _g_tmplch_c = "";
public static String _g_tmplch_h = "";
public static String _g_tmpyxy_y1 = "";
public static String _g_tmpyxy_x = "";
public static String _g_tmpyxy_y2 = "";
public static String _g_tmpcmyk_c = "";
public static String _g_tmpcmyk_m = "";
public static String _g_tmpcmyk_y = "";
public static String _g_tmpcmyk_k = "";
public static String _g_tmprgb_r = "";
public static String _g_tmprgb_g = "";
public static String _g_tmprgb_b = "";
public static String _g_testtype = "";
public static String _g_isstandselect = "";
public static String _g_isstampselect = "";
public static String _g_colorstand_lab_l = "";
public static String _g_colorstand_lab_a = "";
public static String _g_colorstand_lab_b = "";
public static String _g_colorstand_rgb_r = "";
public static String _g_colorstand_rgb_g = "";
public static String _g_colorstand_rgb_b = "";
public static String _g_colorstand_luv_l = "";
public static String _g_colorstand_luv_u = "";
public static String _g_colorstand_luv_v = "";
public static String _g_colorstand_lch_l = "";
public static String _g_colorstand_lch_c = "";
public static String _g_colorstand_lch_h = "";
public static String _g_colorstamp_lab_l = "";
public static String _g_colorstamp_lab_a = "";
public static String _g_colorstamp_lab_b = "";
public static String _g_colorstamp_rgb_r = "";
public static String _g_colorstamp_rgb_g = "";
public static String _g_colorstamp_rgb_b = "";
public static String _g_colorstamp_luv_l = "";
public static String _g_colorstamp_luv_u = "";
public static String _g_colorstamp_luv_v = "";
public static String _g_colorstamp_lch_c = "";
public static String _g_colorstamp_lch_h = "";
public static String _g_coloreta1 = "";
public static String _g_coloreta2 = "";
public static String _g_coloreta3 = "";
public static String _g_colorauto = "";
public static String _g_colorname = "";
public static String _g_foldername = "";
public static String _g_colormstid = "";
public static String _g_colordetailid = "";
public static String _g_tmpcolorname = "";
public static String _g_tmpdtdate = "";
public static String _g_tmpdttime = "";
public static String _g_colortotal = "";
/**
 * Filled with the starting intent's data when that data contains "import_mycolor", before the
 * import screen is opened.
 */
public static String _g_importfile = "";
public static int _itotalerror = 0;
public static String _g_sbischksum = "";
public static String _g_btindex1 = "";
public static String _g_btdata1 = "";
public static String _g_btindex2 = "";
public static String _g_btdata2 = "";
public static String _g_colordisplay_val1 = "";
public static String _g_colordisplay_val2 = "";
public static String _g_colordisplay_val3 = "";
public static String _g_colordisplay_val4 = "";
public static String _g_colordisplay_val5 = "";
public static String _g_colordisplay_val6 = "";
public static String _g_colordisplay_val7 = "";
public static String _g_type_val1 = "";
public static String _g_type_val2 = "";
public static String _g_type_val3 = "";
public static String _g_type_val4 = "";
public static String _g_type_val5 = "";
public static String _g_type_val6 = "";
public static String _g_qc_val1 = "";
public static String _g_qc_val2 = "";
public static int _g_selecttotal1 = 0;
public static int _g_selecttotal2 = 0;
public static int _g_rowindex = 0;
public static boolean _g_isbuttonpress = false;
public static String _g_importdate = "";
public static String _g_importime = "";
public static boolean _g_isuserenter = false;
/**
 * Reset to "" by _process_globals; _activity_create then sets the database file name and puts its
 * folder in _g_dbpath.
 */
public static String _g_dbname = "";
public static String _g_dbpath = "";
public hjx.colorimeter.dm _dm = null;
public hjx.colorimeter.servicebt _servicebt = null;
public hjx.colorimeter.frmcolorcompare _frmcolorcompare = null;
public hjx.colorimeter.frmbt _frmbt = null;
public hjx.colorimeter.frmdeviceinfo _frmdeviceinfo = null;
public hjx.colorimeter.frmcalibration _frmcalibration = null;
public hjx.colorimeter.frmcolorcompare_detail _frmcolorcompare_detail = null;
public hjx.colorimeter.frmcolorcompare_select _frmcolorcompare_select = null;
public hjx.colorimeter.frmcolorscan _frmcolorscan = null;
public hjx.colorimeter.frmcolorscan_save _frmcolorscan_save = null;
public hjx.colorimeter.frmhistory _frmhistory = null;
public hjx.colorimeter.frmhistory_value _frmhistory_value = null;
public hjx.colorimeter.frmlibrary _frmlibrary = null;
public hjx.colorimeter.frmlibrary_detail _frmlibrary_detail = null;
public hjx.colorimeter.frmlibrary_save _frmlibrary_save = null;
public hjx.colorimeter.frmlibrary_value _frmlibrary_value = null;
public hjx.colorimeter.frmmycolor _frmmycolor = null;
public hjx.colorimeter.frmmycolor_detail _frmmycolor_detail = null;
public hjx.colorimeter.frmmycolor_import _frmmycolor_import = null;
public hjx.colorimeter.frmmycolor_import_detail _frmmycolor_import_detail = null;
public hjx.colorimeter.frmmycolor_value _frmmycolor_value = null;
public hjx.colorimeter.frmpreview _frmpreview = null;
public hjx.colorimeter.frmselectcolorchart _frmselectcolorchart = null;
public hjx.colorimeter.frmsetting _frmsetting = null;
public hjx.colorimeter.frmsettingmini _frmsettingmini = null;
/**
 * Loads the "main" layout, sets up the 3000 ms Timer1 on the first create only, and sets the
 * database location and the date and time formats used across the runtime.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// _timer1 is static and outlives the activity, so it is initialized only once.
if (anywheresoftware.b4a.keywords.Common.Not(_timer1.IsInitialized())) { 
_timer1.Initialize(processBA,"Timer1",(long) (3000));
 };
_g_dbname = "colorimeter.db";
_g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Dates then format as a four-digit year, month and day joined by hyphens, and times as 24-hour
// hours, minutes and seconds.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
return "";
}
/**
 * Stops Timer1 so that its tick does not open frmbt while this screen is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only logs each permission and its result; the resume routine separately waits for the same
 * event.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3327681","Permission:"+_permission,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("3327682","Result:"+BA.ObjectToString(_result),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * A new ResumableSub starts at state 0 on every resume, so each resume runs the whole startup
 * sequence again.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * It is created with a null parent, which works because every member reached through parent is
 * static. The integer state picks the next step; "break" loops to that step, and "return" either
 * ends the run or suspends it at the permission wait.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(hjx.colorimeter.main parent) {
this.parent = parent;
}
hjx.colorimeter.main parent;
/**
 * Locals of the resumable routine, kept as fields so that their values survive the suspension in
 * WaitFor.
 */
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.Serial.BluetoothAdmin _bluetooth = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;
String _s = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // The loop runs steps until one returns; state -1 means the routine has already finished.
    while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("3196609","Application.PackageName:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName(),0);
 if (true) break;

case 1:
// a foreign package name is treated as an unofficial copy: warn and close the app
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Application.getPackageName().equals("hjx.colorimeter")==!true) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("你的应用可能不是正版应用，请在正式市场下载"),BA.ObjectToCharSequence("提示"),parent.mostCurrent.activityBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

case 4:
this.state = 9;
// dm decides the language code, and only "zh" selects the value 0 and the Chinese label texts.
if ((parent.mostCurrent._dm._getdefaultlanguage(parent.mostCurrent.activityBA)).equals("zh")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._g_lang = (int) (0);
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence("示例仪器厂"));
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence("www.vendor.example"));
 if (true) break;

case 8:
this.state = 9;
parent._g_lang = (int) (1);
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence("Example Instruments Inc."));
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence("www.vendor.example"));
 if (true) break;

case 9:
this.state = 10;
// The Bluetooth adapter is queried through a fresh BluetoothAdmin on every resume.
_bluetooth = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_bluetooth.Initialize(processBA,"bluetooth");
 if (true) break;

case 10:
this.state = 13;
// When Bluetooth is enabled, the routine skips state 12 and goes straight to the permission
// requests.
if (_bluetooth.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
// Bluetooth is off: open the system Bluetooth settings
this.state = 13;
parent.mostCurrent._servicebt._connected = anywheresoftware.b4a.keywords.Common.False;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.settings.BLUETOOTH_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 13:
this.state = 14;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// Three permissions are requested, and each grant or denial reaches onRequestPermissionsResult as
// its own event.
_rp.CheckAndRequest(processBA,_rp.PERMISSION_ACCESS_COARSE_LOCATION);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_READ_EXTERNAL_STORAGE);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_ACCESS_FINE_LOCATION);
// Suspends here; state 68 runs when activity_permissionresult is raised, with result[0] holding
// the permission and result[1] whether it was granted.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 68;
return;
case 68:
this.state = 14;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
 if (true) break;

// Both outcomes of the permission check lead to state 17, so startup goes on even when the
// permission was denied.
case 14:
this.state = 17;
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
// Stored MAC and global settings are reloaded from the database, and Timer1 starts, on every
// resume that gets past the permission wait.
parent._g_isuserenter = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._dm._loadmacfromdb(parent.mostCurrent.activityBA);
parent.mostCurrent._dm._loadglobalfromdb(parent.mostCurrent.activityBA);
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 18:
this.state = 25;
// A launch intent that carries data may send the user to the import screen instead of the usual
// routing.
if ((parent.mostCurrent._activity.GetStartingIntent().GetData()!= null)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("3196676","-------------------- GetStartingIntent --------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("3196677",parent.mostCurrent._activity.GetStartingIntent().GetData(),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_s = "";
_s = parent.mostCurrent._activity.GetStartingIntent().GetData();
 if (true) break;

case 21:
this.state = 24;
if (_s.indexOf("import_mycolor")!=-1) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._g_importfile = parent.mostCurrent._activity.GetStartingIntent().GetData();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmmycolor_import.getObject()));
 // Returning here ends this run, so none of the later g_sharefrom or g_appfrom routing happens.
 if (true) return;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 26;
;
anywheresoftware.b4a.keywords.Common.LogImpl("3196693","-------------------  第一次运行程序 -------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("3196694","g_sharefrom:"+BA.NumberToString(parent._g_sharefrom),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3196695","g_appfrom:"+BA.NumberToString(parent._g_appfrom),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 if (true) break;

case 26:
this.state = 29;
// Stored scan and compare results are cleared only when neither value asks for another screen, as
// on a plain start.
if (parent._g_appfrom==0 && parent._g_sharefrom==0) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._dm._cleanscantodb(parent.mostCurrent.activityBA);
parent.mostCurrent._dm._cleancompareltodb(parent.mostCurrent.activityBA);
 if (true) break;

case 29:
this.state = 30;
;
anywheresoftware.b4a.keywords.Common.LogImpl("3196703","-------------------  g_sharefrom 共享 -------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("3196704","g_sharefrom:"+BA.NumberToString(parent._g_sharefrom),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3196705","g_appfrom:"+BA.NumberToString(parent._g_appfrom),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 if (true) break;

case 30:
this.state = 33;
// Each of the values 4, 5 and 9 opens one screen and ends the run. For example, a g_sharefrom of 5
// opens frmhistory and skips all g_appfrom handling.
if (parent._g_sharefrom==4) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmmycolor_detail.getObject()));
 if (true) return;

case 33:
this.state = 36;
;
if (parent._g_sharefrom==5) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmhistory.getObject()));
 if (true) return;

case 36:
this.state = 39;
;
if (parent._g_sharefrom==9) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmpreview.getObject()));
 if (true) return;

case 39:
this.state = 40;
;
anywheresoftware.b4a.keywords.Common.LogImpl("3196723","-------------------  g_appfrom 窗体 -------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("3196724","g_sharefrom:"+BA.NumberToString(parent._g_sharefrom),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("3196725","g_appfrom:"+BA.NumberToString(parent._g_appfrom),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 if (true) break;

case 40:
this.state = 49;
// For a g_appfrom of 1 the run ends at state 48 whether or not a screen opened. Without a
// connection, nothing opens and the later checks are skipped.
if (parent._g_appfrom==1) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 48;
if (parent.mostCurrent._servicebt._connected) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 48;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmcolorscan.getObject()));
 if (true) break;

case 48:
this.state = 49;
;
 // This return ends the run for g_appfrom 1, so state 49 is never reached in that case.
 if (true) return;

case 49:
this.state = 58;
;
// The pattern matches g_appfrom 1. For example, a g_appfrom of 2 with the service disconnected
// passes through states 52 and 57 and returns without opening frmcolorcompare.
if (parent._g_appfrom==2) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
 if (true) break;

case 52:
this.state = 57;
if (parent.mostCurrent._servicebt._connected) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmcolorcompare.getObject()));
 if (true) break;

case 57:
this.state = 58;
;
 if (true) return;

case 58:
this.state = 67;
;
if (parent._g_appfrom==3) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
 if (true) break;

case 61:
this.state = 66;
if (parent.mostCurrent._servicebt._connected) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmmycolor_value.getObject()));
 if (true) break;

case 66:
this.state = 67;
;
 if (true) return;

case 67:
this.state = -1;
;
 if (true) break;
        }
    }
}
}
/**
 * Creates fresh label wrappers for each activity instance; it runs after the process globals and
 * before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._labconnect = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Runs _process_globals for this class and every other module once per process. Any checked
 * exception is rethrown unchecked, so a failing initializer stops startup.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
dm._process_globals();
servicebt._process_globals();
frmcolorcompare._process_globals();
frmbt._process_globals();
frmdeviceinfo._process_globals();
frmcalibration._process_globals();
frmcolorcompare_detail._process_globals();
frmcolorcompare_select._process_globals();
frmcolorscan._process_globals();
frmcolorscan_save._process_globals();
frmhistory._process_globals();
frmhistory_value._process_globals();
frmlibrary._process_globals();
frmlibrary_detail._process_globals();
frmlibrary_save._process_globals();
frmlibrary_value._process_globals();
frmmycolor._process_globals();
frmmycolor_detail._process_globals();
frmmycolor_import._process_globals();
frmmycolor_import_detail._process_globals();
frmmycolor_value._process_globals();
frmpreview._process_globals();
frmselectcolorchart._process_globals();
frmsetting._process_globals();
frmsettingmini._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * true when any listed activity module has a current instance. The non-short-circuit | means every
 * field is read, but this does not change the result.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (frmcolorcompare.mostCurrent != null);
vis = vis | (frmbt.mostCurrent != null);
vis = vis | (frmdeviceinfo.mostCurrent != null);
vis = vis | (frmcalibration.mostCurrent != null);
vis = vis | (frmcolorcompare_detail.mostCurrent != null);
vis = vis | (frmcolorcompare_select.mostCurrent != null);
vis = vis | (frmcolorscan.mostCurrent != null);
vis = vis | (frmcolorscan_save.mostCurrent != null);
vis = vis | (frmhistory.mostCurrent != null);
vis = vis | (frmhistory_value.mostCurrent != null);
vis = vis | (frmlibrary.mostCurrent != null);
vis = vis | (frmlibrary_detail.mostCurrent != null);
vis = vis | (frmlibrary_save.mostCurrent != null);
vis = vis | (frmlibrary_value.mostCurrent != null);
vis = vis | (frmmycolor.mostCurrent != null);
vis = vis | (frmmycolor_detail.mostCurrent != null);
vis = vis | (frmmycolor_import.mostCurrent != null);
vis = vis | (frmmycolor_import_detail.mostCurrent != null);
vis = vis | (frmmycolor_value.mostCurrent != null);
vis = vis | (frmpreview.mostCurrent != null);
vis = vis | (frmselectcolorchart.mostCurrent != null);
vis = vis | (frmsetting.mostCurrent != null);
vis = vis | (frmsettingmini.mostCurrent != null);
return vis;}
/**
 * Raises "<eventName>_click" with the item's title as the sender, and always reports the click as
 * handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;

    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }

    public boolean onMenuItemClick(android.view.MenuItem item) {
    	processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
/**
 * Resets every static field of this class to its starting value. It runs once per process, before
 * activity_create, which then sets the database name and path.
 */
public static String  _process_globals() throws Exception{
_gifscache = new anywheresoftware.b4a.objects.collections.Map();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_g_lang = 0;
_g_appfrom = 0;
_g_appoldfrom = 0;
_g_sharefrom = 0;
_g_btid = "";
_g_btname = "";
_g_btmode = "";
_g_lstbtid = new anywheresoftware.b4a.objects.collections.List();
_g_lstbtname = new anywheresoftware.b4a.objects.collections.List();
_g_isbrowsemode = "";
_g_sbsn = "";
_g_sbpn = "";
_g_sbsoftware = "";
_g_sbchksum = "";
_g_sbstate = "";
_g_sbpower = "";
_g_sbpercent = "";
_g_sbflag_year = "";
_g_sbflag_mon = "";
_g_sbflag_day = "";
_g_sbproduction_year = "";
_g_sbproduction_mon = "";
_g_sbproduction_day = "";
_g_sbisrecivedata = false;
_g_sbismustcalibration = false;
_g_sbisnovaliddata = false;
_issbcalibration = "";
_g_isfrmcolorcomparesave = false;
_g_isfrmcolorscansave = false;
_g_sblab_l = "";
_g_sblab_a = "";
_g_sblab_b = "";
_g_sbluv_l = "";
_g_sbluv_u = "";
_g_sbluv_v = "";
_g_sblch_l = "";
_g_sblch_c = "";
_g_sblch_h = "";
_g_sbyxy_y1 = "";
_g_sbyxy_x = "";
_g_sbyxy_y2 = "";
_g_sbcmyk_c = "";
_g_sbcmyk_m = "";
_g_sbcmyk_y = "";
_g_sbcmyk_k = "";
_g_sbrgb_r = "";
_g_sbrgb_g = "";
_g_sbrgb_b = "";
_g_tmplab_l = "";
_g_tmplab_a = "";
_g_tmplab_b = "";
_g_tmpluv_l = "";
_g_tmpluv_u = "";
_g_tmpluv_v = "";
_g_tmplch_l = "";
_g_tmplch_c = "";
_g_tmplch_h = "";
_g_tmpyxy_y1 = "";
_g_tmpyxy_x = "";
_g_tmpyxy_y2 = "";
_g_tmpcmyk_c = "";
_g_tmpcmyk_m = "";
_g_tmpcmyk_y = "";
_g_tmpcmyk_k = "";
_g_tmprgb_r = "";
_g_tmprgb_g = "";
_g_tmprgb_b = "";
_g_testtype = "";
_g_isstandselect = "";
_g_isstampselect = "";
_g_colorstand_lab_l = "";
_g_colorstand_lab_a = "";
_g_colorstand_lab_b = "";
_g_colorstand_rgb_r = "";
_g_colorstand_rgb_g = "";
_g_colorstand_rgb_b = "";
_g_colorstand_luv_l = "";
_g_colorstand_luv_u = "";
_g_colorstand_luv_v = "";
_g_colorstand_lch_l = "";
_g_colorstand_lch_c = "";
_g_colorstand_lch_h = "";
_g_colorstamp_lab_l = "";
_g_colorstamp_lab_a = "";
_g_colorstamp_lab_b = "";
_g_colorstamp_rgb_r = "";
_g_colorstamp_rgb_g = "";
_g_colorstamp_rgb_b = "";
_g_colorstamp_luv_l = "";
_g_colorstamp_luv_u = "";
_g_colorstamp_luv_v = "";
_g_colorstamp_lch_c = "";
_g_colorstamp_lch_h = "";
_g_coloreta1 = "";
_g_coloreta2 = "";
_g_coloreta3 = "";
_g_colorauto = "";
_g_colorname = "";
_g_foldername = "";
_g_colormstid = "";
_g_colordetailid = "";
_g_tmpcolorname = "";
_g_tmpdtdate = "";
_g_tmpdttime = "";
_g_colortotal = "";
_g_importfile = "";
_itotalerror = 0;
_g_sbischksum = "";
_g_btindex1 = "";
_g_btdata1 = "";
_g_btindex2 = "";
_g_btdata2 = "";
_g_colordisplay_val1 = "";
_g_colordisplay_val2 = "";
_g_colordisplay_val3 = "";
_g_colordisplay_val4 = "";
_g_colordisplay_val5 = "";
_g_colordisplay_val6 = "";
_g_colordisplay_val7 = "";
_g_type_val1 = "";
_g_type_val2 = "";
_g_type_val3 = "";
_g_type_val4 = "";
_g_type_val5 = "";
_g_type_val6 = "";
_g_qc_val1 = "";
_g_qc_val2 = "";
_g_selecttotal1 = 0;
_g_selecttotal2 = 0;
_g_rowindex = 0;
_g_isbuttonpress = false;
_g_importdate = "";
_g_importime = "";
_g_isuserenter = anywheresoftware.b4a.keywords.Common.False;
_g_dbname = "";
_g_dbpath = "";
return "";
}
/**
 * Each tick of Timer1 opens the frmbt screen. Leaving this screen pauses it, and the pause handler
 * then stops the timer.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmbt.getObject()));
return "";
}
}
