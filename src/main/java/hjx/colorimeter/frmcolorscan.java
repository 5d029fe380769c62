/*
 * Runs the colour-scan screen of a Bluetooth colorimeter app. It is a full-screen Android activity
 * whose lifecycle callbacks pass into BA events such as activity_create, activity_resume and
 * activity_pause, and the static underscore methods handle those events. On resume it reloads
 * stored values, resets the scan flags in main, sends a command through dm._sendbt and starts
 * timerMain. timerMain is a one-second poll that shows the connection state and battery level, and
 * when a checksummed reading arrives it redraws the measured colour with up to three closest
 * stored matches. A scan click sends two commands 200 ms apart and arms timerOverTime, whose
 * five-second tick reports a failed reading from the flags in main. Shared state lives in static
 * fields and in main's globals, and the UI methods reach the views through mostCurrent, so that
 * field must be set before they run.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items and raise events into this activity.
 * Instance fields hold per-activity state, while the static fields survive recreation of the
 * activity within the same process.
 */
public class frmcolorscan extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. The delayed runnables check it, so work meant for an
	 * older instance is dropped.
	 */
	public static frmcolorscan mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width, so the create logic in
	 * afterFirstLayout runs once per onCreate. onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to
	 * _activity_create as its first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances. It raises events
	 * and owns the timers.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout, created in afterFirstLayout. It is null until then, and
     * onResume uses that null to tell a first create from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into Android menu entries in onCreateOptionsMenu. It
     * stays null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises the pause event but keeps mostCurrent and does not mark the
     * BA paused.
     */
    public static boolean dontPause;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one instance stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup runs only on the first key
     * press. Null means the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Created in _process_globals and initialized in _activity_create. timerMain ticks every 1000 ms
 * to poll the connection and pick up readings, and timerOverTime ticks every 5000 ms to report a
 * scan that gave no usable result.
 */
public static Timer _timermain = null;
public static Timer _timerovertime = null;
/**
 * True from the second command of a scan until the reading is handled or reported as failed.
 * _timerovertime_tick reports failures only while it is set.
 */
public static boolean _isscan = false;
public Common __c = null;
/**
 * View wrappers for the screen. _globals gives each field a new wrapper before _activity_create
 * loads the layout, so none is null when the handlers use them.
 */
public LabelWrapper _btncolorcompare = null;
public LabelWrapper _btncolorscan = null;
public ButtonWrapper _btnhistory = null;
public ButtonWrapper _btnmemu = null;
public LabelWrapper _btnmemucalibration = null;
public LabelWrapper _btnmemucomparehistory = null;
public LabelWrapper _btnmemuconnect = null;
public LabelWrapper _btnmemudeviceinfo = null;
public LabelWrapper _btnmemuhome = null;
public LabelWrapper _btnmemulibrary = null;
public LabelWrapper _btnmemumycolor = null;
public LabelWrapper _btnmemusetting = null;
public ButtonWrapper _btnsave = null;
public ButtonWrapper _btnscan = null;
public ButtonWrapper _btnshare = null;
public EditTextWrapper _edittextname = null;
public ImageViewWrapper _imageviewpowerval = null;
public LabelWrapper _labeltypeval1 = null;
public LabelWrapper _labeltypeval2 = null;
public LabelWrapper _labeltypeval3 = null;
public LabelWrapper _labtitle = null;
public PanelWrapper _panelbtstate = null;
public LabelWrapper _panelbtstate_labelsnval = null;
public LabelWrapper _panelbtstate_labelstate = null;
public PanelWrapper _panellayer1 = null;
public PanelWrapper _panellayer1_line = null;
public LabelWrapper _panellayer1_title = null;
public PanelWrapper _panelmemu = null;
public ImageViewWrapper _panelmemu_imageview1 = null;
public ImageViewWrapper _panelmemu_imageview2 = null;
public ImageViewWrapper _panelmemu_imageview3 = null;
public ImageViewWrapper _panelmemu_imageview4 = null;
public ImageViewWrapper _panelmemu_imageview5 = null;
public ImageViewWrapper _panelmemu_imageview6 = null;
public ImageViewWrapper _panelmemu_imageview7 = null;
public ImageViewWrapper _panelmemu_imageview8 = null;
public PanelWrapper _panelmemumessage = null;
public ButtonWrapper _panelmemumessage_btnok = null;
public ImageViewWrapper _panelmemumessage_imageviewico = null;
public LabelWrapper _panelmemumessage_labelmessageval = null;
public LabelWrapper _panelmemumessage_labeltitleval = null;
public PanelWrapper _panelmemumessage_panelback = null;
public PanelWrapper _panelmemumessage_panelline = null;
public PanelWrapper _panelmemureconnect = null;
public ButtonWrapper _panelmemureconnect_btncancel = null;
public ImageViewWrapper _panelmemureconnect_imageviewico = null;
public LabelWrapper _panelmemureconnect_labeltitleval = null;
public PanelWrapper _panelmemureconnect_panelback = null;
public PanelWrapper _panelname = null;
public PanelWrapper _panelname_line1 = null;
public PanelWrapper _panelscan = null;
public PanelWrapper _paneltop = null;
public PanelWrapper _panelunder = null;
/**
 * Three match rows, one per close stored colour. _setlang fills rows 1, 2 and 3 from list indexes
 * 0, 1 and 2 and leaves hidden any row without an entry.
 */
public PanelWrapper _panelval1 = null;
public PanelWrapper _panelval1_colorval = null;
public PanelWrapper _panelval1_deltae = null;
public LabelWrapper _panelval1_labcolor1 = null;
public LabelWrapper _panelval1_labcolor2 = null;
public LabelWrapper _panelval1_labcolor3 = null;
public LabelWrapper _panelval1_labdeltaval = null;
public LabelWrapper _panelval1_labfoldername = null;
public PanelWrapper _panelval2 = null;
public PanelWrapper _panelval2_colorval = null;
public PanelWrapper _panelval2_deltae = null;
public LabelWrapper _panelval2_labcolor1 = null;
public LabelWrapper _panelval2_labcolor2 = null;
public LabelWrapper _panelval2_labcolor3 = null;
public LabelWrapper _panelval2_labdeltaval = null;
public LabelWrapper _panelval2_labfoldername = null;
public PanelWrapper _panelval3 = null;
public PanelWrapper _panelval3_colorval = null;
public PanelWrapper _panelval3_deltae = null;
public LabelWrapper _panelval3_labcolor1 = null;
public LabelWrapper _panelval3_labcolor2 = null;
public LabelWrapper _panelval3_labcolor3 = null;
public LabelWrapper _panelval3_labdeltaval = null;
public LabelWrapper _panelval3_labfoldername = null;
/**
 * Loading animation. A scan click starts it, and a finished reading, a failure report or a lost
 * connection stops it.
 */
public gifviewer _imageviewloading = null;
public PanelWrapper _panelname_back = null;
public ButtonWrapper _btnselectcolorchart = null;
/**
 * References to the app's other modules. The code here calls their static members directly, such
 * as main's globals, dm's helpers and servicebt's connection flag.
 */
public main _main = null;
public dm _dm = null;
public servicebt _servicebt = null;
public frmcolorcompare _frmcolorcompare = null;
public frmbt _frmbt = null;
public frmdeviceinfo _frmdeviceinfo = null;
public frmcalibration _frmcalibration = null;
public frmcolorcompare_detail _frmcolorcompare_detail = null;
public frmcolorcompare_select _frmcolorcompare_select = null;
public frmcolorscan_save _frmcolorscan_save = null;
public frmhistory _frmhistory = null;
public frmhistory_value _frmhistory_value = null;
public frmlibrary _frmlibrary = null;
public frmlibrary_detail _frmlibrary_detail = null;
public frmlibrary_save _frmlibrary_save = null;
public frmlibrary_value _frmlibrary_value = null;
public frmmycolor _frmmycolor = null;
public frmmycolor_detail _frmmycolor_detail = null;
public frmmycolor_import _frmmycolor_import = null;
public frmmycolor_import_detail _frmmycolor_import_detail = null;
public frmmycolor_value _frmmycolor_value = null;
public frmpreview _frmpreview = null;
public frmselectcolorchart _frmselectcolorchart = null;
public frmsetting _frmsetting = null;
public frmsettingmini _frmsettingmini = null;

  @Override
	 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Set before anything else so that WaitForLayout and afterFirstLayout can tell this instance
     // is the current one.
     mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the event subs of this
		// class and sets the layout scale from the screen density. A later instance instead
		// finishes the previous one still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmcolorscan");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The comparison with this keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmcolorscan).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears the flag after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title feature must be requested before setContentView, because Android rejects
        // requestFeature once content has been set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Cleared so that nothing reaches an activity BA of an older instance before
		// afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is posted after 5 ms only when startFromActivity returns true. When it returns false,
		// this method does not post wl itself.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
			BA.handler.postDelayed(wl, 5L);
	}
	/**
	 * Runs once the layout has a size. It builds the activity BA, sets up the globals, raises
	 * activity_create and then activity_resume, which gives the first start the same order as a
	 * later resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // nothing is built.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmcolorscan");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views of this layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on the first create only, the CREATE event is
        // raised every time, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmcolorscan", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both kinds of globals are set up before activity_create, because its handler uses the
        // timers and the view wrappers they create.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmcolorscan) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have changed mostCurrent; in that case the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmcolorscan) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection, and
        // any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
	        }
        }
        catch (Exception e) {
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go onto
				        // the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul before the listener adds the _click
			// suffix.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button raises activity_actionbarhomeclick; every other item goes to
        // the default handling.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event for one menu item, passing the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class so that other modules can pass it to StartActivity and CallSubDelayed, as
     * this file does with theirs.
     */
    public static Class<?> getObject() {
		return frmcolorscan.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	 * Runs the key handler either posted, for Back, or directly. kc holds the key code for the
	 * posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. False on Back finishes the activity, and
			// false on any other key returns false so that onKeyDown passes the key on. On this
			// screen _activity_keypress returns true for Back, so the dialog decides whether to
			// close.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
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
		// Stores the new intent so that a later getIntent returns it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early before activityBA exists or when a newer instance is current, so pausing a
        // stale instance raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmcolorscan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmcolorscan) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing. The handler on this screen
        // finishes the activity in either case.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and does nothing if another instance has become current or this
     * one was paused, so a late post cannot resume a stale screen.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            frmcolorscan mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			// mostCurrent is read again after unpausing, because it can change before the event is
			// raised.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmcolorscan) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the BA first, and then the hook gets the request and result codes
		// without the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles, so the wrappers are reset for each new
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
  @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission, with true when its grant
		// result is 0, which is PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by reflection on the package name. Any failure,
			// including a missing class or method, is rethrown as a RuntimeException and ends the
			// create.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	// Waits until the layout has a size before running the activity create logic.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// The layout step runs at most once per onCreate, and stops if no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is retried
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so the layout keeps those fixed
			// dimensions afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

/**
 * Loads the layout, then initializes each timer only if it is not yet initialized. The timers live
 * in process globals and survive recreation, so a second create keeps the same timers with their
 * event names and intervals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmColorScan",mostCurrent.activityBA);
if (!_timermain.IsInitialized()) { 
_timermain.Initialize(processBA,"timerMain",1000L);
 };
if (!_timerovertime.IsInitialized()) { 
_timerovertime.Initialize(processBA,"timerOverTime",5000L);
 };
// The loading animation is loaded from the assets here but started only by a scan click.
mostCurrent._imageviewloading._setgif(File.getDirAssets(),"btn_loadingcolor.gif");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning true consumes the back key, so the activity stays open until the user confirms in the
// dialog.
if (_keycode==KeyEvent.KEYCODE_BACK) { 
_openmsgbox();
return true;
 }else {
return false;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Sets _g_appfrom to 1 and finishes the screen each time the pause event reaches this handler.
// Leaving for another screen therefore closes this one, and coming back goes through a new
// onCreate.
main._g_appfrom = 1;
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Outside browse mode, a missing connection starts Main. The rest of this method still runs
// afterwards.
if (main._g_isbrowsemode.equals(BA.ObjectToString(false))) { 
if (!servicebt._connected) { 
Common.StartActivity(processBA,"Main");
 };
 };
// The name field's background tint is made transparent through dm, using Colors.Transparent for
// both colour arguments.
dm._setbackgroundtintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._edittextname.getObject()),Colors.Transparent,Colors.Transparent);
// Stored settings and the last scan are loaded before _setlang, which draws the screen from main's
// globals.
dm._loadglobalfromdb(mostCurrent.activityBA);
dm._loadscanfromdb(mostCurrent.activityBA);
// All overlays start hidden and the buttons start enabled; _setenablebtn still keeps the device
// actions off in browse mode.
_setvisiblemenumessage(false);
_setvisiblemenureconnect(false);
_setvisiblemenu(false);
_setvisiblemenuval1(false);
_setvisiblemenuval2(false);
_setvisiblemenuval3(false);
_setenablebtn(true);
// Polling restarts, while the overtime timer stays off until a scan arms it.
_timermain.setEnabled(true);
_timerovertime.setEnabled(false);
// The scan flags are reset so that a reading left from an earlier visit does not count. _g_sbpower
// becomes "0", which parses to 0 and selects the lowest battery icon until a new value arrives.
main._g_sbisrecivedata = false;
main._g_sbischksum = BA.ObjectToString(false);
main._g_sbisnovaliddata = false;
main._g_sbismustcalibration = false;
main._g_sbpower = "0";
_isscan = false;
main._g_isbuttonpress = false;
// This is the same command that a scan click sends as its second step, sent here on every resume.
dm._sendbt(mostCurrent.activityBA,"AB200B0002009B43");
// In browse mode the Bluetooth scan is stopped and the link is closed through delayed calls into
// servicebt.
if (main._g_isbrowsemode.equals(BA.ObjectToString(true))) { 
Common.CallSubDelayed(processBA,servicebt.getObject(),"StopScan");
Common.CallSubDelayed(processBA,servicebt.getObject(),"Disconnect");
 };
_setlang();
Common.LogImpl("315597626","--------------------- setLang ---------------------",Colors.Green);
Common.LogImpl("315597627","g_sbLab_l:"+main._g_sblab_l,Colors.Yellow);
Common.LogImpl("315597628","g_sbLab_a:"+main._g_sblab_a,Colors.Yellow);
Common.LogImpl("315597629","g_sbLab_b:"+main._g_sblab_b,Colors.Yellow);
// Focus goes to the name field after _setlang has set its hint.
mostCurrent._edittextname.RequestFocus();
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
// Both log lines only trace the touch position and half the activity width.
Common.LogImpl("315859713","x:"+BA.NumberToString(_x)+" y:"+BA.NumberToString(_y),0);
Common.LogImpl("315859714",BA.NumberToString(mostCurrent._activity.getWidth()/2.0),0);
// A touch on the right half closes the open menu
if (_x>mostCurrent._activity.getWidth()/2.0 && mostCurrent._panelmemu.getVisible()) { 
_setvisiblemenu(false);
_setenablebtn(true);
 };
return "";
}
public static void  _btncolorcompare_click() throws Exception{
// Starts the resumable sub with a null parent; the sub uses mostCurrent and the static fields
// instead.
new ResumableSub_btnColorCompare_Click(null).resume(processBA, null);
}
public static String  _btncolorscan_click() throws Exception{
return "";
}
public static String  _btnhistory_click() throws Exception{
// Opens frmmycolor, the same screen as the My Colors menu item, with the save flag set to false.
main._g_isfrmcolorscansave = false;
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.StartActivity(processBA,frmmycolor.getObject());
return "";
}
public static String  _btnmemu_click() throws Exception{
// Toggles the menu. Opening it disables the name panel and the device buttons, and closing it
// re-enables them.
if (mostCurrent._panelmemu.getVisible()) { 
_setvisiblemenu(false);
_setenablebtn(true);
 }else {
_setvisiblemenu(true);
mostCurrent._panelname.setEnabled(false);
_setenablebtn(false);
 };
return "";
}
public static String  _btnmemucalibration_click() throws Exception{
// Each menu handler sets navigation globals in main before starting its screen. _g_appoldfrom and
// _g_appfrom get 1, and _g_isfrmcolorscansave is set true or false per item; when true, the next
// _setlang on this screen stores the scan.
main._g_isfrmcolorscansave = true;
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.StartActivity(processBA,frmcalibration.getObject());
return "";
}
public static String  _btnmemucomparehistory_click() throws Exception{
main._g_isfrmcolorscansave = false;
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.StartActivity(processBA,frmhistory.getObject());
return "";
}
public static String  _btnmemuconnect_click() throws Exception{
main._g_isfrmcolorscansave = true;
// Whether or not servicebt reports a connection, the link is closed by a delayed Disconnect and
// frmbt is opened.
if (servicebt._connected) { 
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.CallSubDelayed(processBA,servicebt.getObject(),"Disconnect");
Common.StartActivity(processBA,frmbt.getObject());
 }else {
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.CallSubDelayed(processBA,servicebt.getObject(),"Disconnect");
Common.StartActivity(processBA,frmbt.getObject());
 };
return "";
}
public static String  _btnmemudeviceinfo_click() throws Exception{
main._g_isfrmcolorscansave = true;
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.StartActivity(processBA,frmdeviceinfo.getObject());
return "";
}
public static String  _btnmemulibrary_click() throws Exception{
main._g_isfrmcolorscansave = true;
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.StartActivity(processBA,frmlibrary.getObject());
return "";
}
public static String  _btnmemumycolor_click() throws Exception{
main._g_isfrmcolorscansave = false;
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.StartActivity(processBA,frmmycolor.getObject());
return "";
}
public static String  _btnmemusetting_click() throws Exception{
main._g_isfrmcolorscansave = true;
main._g_appoldfrom = 1;
main._g_appfrom = 1;
Common.StartActivity(processBA,frmsetting.getObject());
return "";
}
public static String  _btnsave_click() throws Exception{
// Acts only when a device mode is set and a Lab L value exists. The check against the stored
// colour cards runs before the empty-name check, and only a new, non-empty name is stored in
// _g_tmpcolorname and opens frmcolorscan_save.
main._g_appfrom = 1;
if (!main._g_btmode.equals("none")) { 
if (!main._g_sblab_l.equals("")) { 
if (dm._getexistcolornamecard(mostCurrent.activityBA,mostCurrent._edittextname.getText())) { 
// Messages exist for _g_lang 0 and 1 only; any other value shows nothing.
if (main._g_lang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u8be5\u540d\u79f0\u5df2\u5b58\u5728"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if (main._g_lang==1) { 
Common.Msgbox(BA.ObjectToCharSequence("The name already exists"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }else if(mostCurrent._edittextname.getText().equals("")) { 
if (main._g_lang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u70b9\u51fb\u4fdd\u5b58\u524d,\u8bf7\u5148\u5728\u4e3b\u754c\u9762\u8f93\u5165\u4fdd\u5b58\u7684\u540d\u79f0"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if (main._g_lang==1) { 
Common.Msgbox(BA.ObjectToCharSequence("Before clicking save, please enter the saved name in the main interface"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }else {
main._g_tmpcolorname = mostCurrent._edittextname.getText();
Common.StartActivity(processBA,frmcolorscan_save.getObject());
 };
 };
 };
return "";
}
public static void  _btnscan_click() throws Exception{
new ResumableSub_btnScan_Click(null).resume(processBA, null);
}
public static String  _btnselectcolorchart_click() throws Exception{
Common.StartActivity(processBA,frmselectcolorchart.getObject());
return "";
}
public static String  _btnshare_click() throws Exception{
// Needs a device mode, a Lab L value, a name and all three RGB strings. If a name is given but any
// RGB string is empty, nothing happens and no message is shown.
if (!main._g_btmode.equals("none")) { 
if (!main._g_sblab_l.equals("")) { 
if (mostCurrent._edittextname.getText().equals("")) { 
if (main._g_lang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u70b9\u51fb\u5206\u4eab\u524d,\u8bf7\u5148\u5728\u4e3b\u754c\u9762\u8f93\u5165\u5206\u4eab\u7684\u540d\u79f0"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
if (main._g_lang==1) { 
Common.Msgbox(BA.ObjectToCharSequence("Before clicking share, please enter the shared name in the main interface"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }else {
if (!main._g_sbrgb_r.equals("") && !main._g_sbrgb_g.equals("") && !main._g_sbrgb_b.equals("")) { 
// The typed name goes to _g_colorname, a different global from the one the save path uses.
main._g_colorname = mostCurrent._edittextname.getText();
main._g_appfrom = 1;
Common.StartActivity(processBA,frmpreview.getObject());
 };
 };
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Handles the globals event raised from afterFirstLayout before activity_create. It resets _isscan
// and gives each view field a new wrapper, so no wrapper from an earlier instance is reused.
_isscan = false;
mostCurrent._btncolorcompare = new LabelWrapper();
mostCurrent._btncolorscan = new LabelWrapper();
mostCurrent._btnhistory = new ButtonWrapper();
mostCurrent._btnmemu = new ButtonWrapper();
mostCurrent._btnmemucalibration = new LabelWrapper();
mostCurrent._btnmemucomparehistory = new LabelWrapper();
mostCurrent._btnmemuconnect = new LabelWrapper();
mostCurrent._btnmemudeviceinfo = new LabelWrapper();
mostCurrent._btnmemuhome = new LabelWrapper();
mostCurrent._btnmemulibrary = new LabelWrapper();
mostCurrent._btnmemumycolor = new LabelWrapper();
mostCurrent._btnmemusetting = new LabelWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._btnscan = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._edittextname = new EditTextWrapper();
mostCurrent._imageviewpowerval = new ImageViewWrapper();
mostCurrent._labeltypeval1 = new LabelWrapper();
mostCurrent._labeltypeval2 = new LabelWrapper();
mostCurrent._labeltypeval3 = new LabelWrapper();
mostCurrent._labtitle = new LabelWrapper();
mostCurrent._panelbtstate = new PanelWrapper();
mostCurrent._panelbtstate_labelsnval = new LabelWrapper();
mostCurrent._panelbtstate_labelstate = new LabelWrapper();
mostCurrent._panellayer1 = new PanelWrapper();
mostCurrent._panellayer1_line = new PanelWrapper();
mostCurrent._panellayer1_title = new LabelWrapper();
mostCurrent._panelmemu = new PanelWrapper();
mostCurrent._panelmemu_imageview1 = new ImageViewWrapper();
mostCurrent._panelmemu_imageview2 = new ImageViewWrapper();
mostCurrent._panelmemu_imageview3 = new ImageViewWrapper();
mostCurrent._panelmemu_imageview4 = new ImageViewWrapper();
mostCurrent._panelmemu_imageview5 = new ImageViewWrapper();
mostCurrent._panelmemu_imageview6 = new ImageViewWrapper();
mostCurrent._panelmemu_imageview7 = new ImageViewWrapper();
mostCurrent._panelmemu_imageview8 = new ImageViewWrapper();
mostCurrent._panelmemumessage = new PanelWrapper();
mostCurrent._panelmemumessage_btnok = new ButtonWrapper();
mostCurrent._panelmemumessage_imageviewico = new ImageViewWrapper();
mostCurrent._panelmemumessage_labelmessageval = new LabelWrapper();
mostCurrent._panelmemumessage_labeltitleval = new LabelWrapper();
mostCurrent._panelmemumessage_panelback = new PanelWrapper();
mostCurrent._panelmemumessage_panelline = new PanelWrapper();
mostCurrent._panelmemureconnect = new PanelWrapper();
mostCurrent._panelmemureconnect_btncancel = new ButtonWrapper();
mostCurrent._panelmemureconnect_imageviewico = new ImageViewWrapper();
mostCurrent._panelmemureconnect_labeltitleval = new LabelWrapper();
mostCurrent._panelmemureconnect_panelback = new PanelWrapper();
mostCurrent._panelname = new PanelWrapper();
mostCurrent._panelname_line1 = new PanelWrapper();
mostCurrent._panelscan = new PanelWrapper();
mostCurrent._paneltop = new PanelWrapper();
mostCurrent._panelunder = new PanelWrapper();
mostCurrent._panelval1 = new PanelWrapper();
mostCurrent._panelval1_colorval = new PanelWrapper();
mostCurrent._panelval1_deltae = new PanelWrapper();
mostCurrent._panelval1_labcolor1 = new LabelWrapper();
mostCurrent._panelval1_labcolor2 = new LabelWrapper();
mostCurrent._panelval1_labcolor3 = new LabelWrapper();
mostCurrent._panelval1_labdeltaval = new LabelWrapper();
mostCurrent._panelval1_labfoldername = new LabelWrapper();
mostCurrent._panelval2 = new PanelWrapper();
mostCurrent._panelval2_colorval = new PanelWrapper();
mostCurrent._panelval2_deltae = new PanelWrapper();
mostCurrent._panelval2_labcolor1 = new LabelWrapper();
mostCurrent._panelval2_labcolor2 = new LabelWrapper();
mostCurrent._panelval2_labcolor3 = new LabelWrapper();
mostCurrent._panelval2_labdeltaval = new LabelWrapper();
mostCurrent._panelval2_labfoldername = new LabelWrapper();
mostCurrent._panelval3 = new PanelWrapper();
mostCurrent._panelval3_colorval = new PanelWrapper();
mostCurrent._panelval3_deltae = new PanelWrapper();
mostCurrent._panelval3_labcolor1 = new LabelWrapper();
mostCurrent._panelval3_labcolor2 = new LabelWrapper();
mostCurrent._panelval3_labcolor3 = new LabelWrapper();
mostCurrent._panelval3_labdeltaval = new LabelWrapper();
mostCurrent._panelval3_labfoldername = new LabelWrapper();
mostCurrent._imageviewloading = new gifviewer();
mostCurrent._panelname_back = new PanelWrapper();
mostCurrent._btnselectcolorchart = new ButtonWrapper();
return "";
}
public static void  _openmsgbox() throws Exception{
// Called from _activity_keypress on Back. The dialog runs as a resumable sub, so the key handler
// returns without waiting for the answer.
new ResumableSub_openMsgBox(null).resume(processBA, null);
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _panelmemumessage_btnok_click() throws Exception{
// Calls the reconnect panel's cancel handler, so OK disconnects and opens frmbt.
_panelmemureconnect_btncancel_click();
return "";
}
public static String  _panelmemureconnect_btncancel_click() throws Exception{
// Hiding the panel re-enables the buttons through _setvisiblemenureconnect. The link is then
// closed with a delayed Disconnect, and frmbt is opened to search again.
_setvisiblemenureconnect(false);
main._g_appfrom = 1;
Common.CallSubDelayed(processBA,servicebt.getObject(),"Disconnect");
Common.StartActivity(processBA,frmbt.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// Creates the two timers once per process; _activity_create initializes them on first use.
_timermain = new Timer();
_timerovertime = new Timer();
return "";
}
public static String  _setenablebtn(boolean _b) throws Exception{
// Enables or disables the name and device-action controls together. The browse-mode check runs
// last, so it overrides a true argument for scan, save and share.
mostCurrent._panelname.setEnabled(_b);
mostCurrent._edittextname.setEnabled(_b);
mostCurrent._btnsave.setEnabled(_b);
mostCurrent._btnshare.setEnabled(_b);
mostCurrent._panelscan.setEnabled(_b);
mostCurrent._btnscan.setEnabled(_b);
// Browse mode keeps the device actions disabled
if (main._g_isbrowsemode.equals(BA.ObjectToString(true))) { 
mostCurrent._btnscan.setEnabled(false);
mostCurrent._btnsave.setEnabled(false);
mostCurrent._btnshare.setEnabled(false);
 };
return "";
}
public static String  _setlang() throws Exception{
// Sets the labels for _g_lang 0 or 1 and then redraws the measurement. Outside browse mode it
// enables the menu, paints the measured colour, lists the matches and may store the scan; in
// browse mode it disables Settings and Calibration and the device buttons. Any other language
// value leaves the label texts as the layout set them.
if (main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("\u989c\u8272\u6d4b\u91cf"));
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setHint("\u8bf7\u8f93\u5165\u540d\u79f0");
mostCurrent._btnscan.setText(BA.ObjectToCharSequence("\u6d4b\u91cf"));
mostCurrent._panellayer1_title.setText(BA.ObjectToCharSequence("\u5339\u914d\u7684\u989c\u8272"));
mostCurrent._btncolorscan.setText(BA.ObjectToCharSequence("\u989c\u8272\u6d4b\u91cf"));
mostCurrent._btncolorcompare.setText(BA.ObjectToCharSequence("\u8272\u5dee\u5bf9\u6bd4"));
mostCurrent._btnselectcolorchart.setText(BA.ObjectToCharSequence("\u9009\u62e9\u8272\u5361"));
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("\u8fde\u63a5\u5931\u8d25"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("\u91cd\u65b0\u641c\u7d22\u8bbe\u5907"));
mostCurrent._panelmemureconnect_labeltitleval.setText(BA.ObjectToCharSequence("\u8fde\u63a5\u5931\u8d25"));
mostCurrent._panelmemureconnect_btncancel.setText(BA.ObjectToCharSequence("\u91cd\u65b0\u641c\u7d22\u8bbe\u5907"));
mostCurrent._btnmemuhome.setText(BA.ObjectToCharSequence("\u4e3b\u9875"));
mostCurrent._btnmemudeviceinfo.setText(BA.ObjectToCharSequence("\u8bbe\u5907\u4fe1\u606f"));
mostCurrent._btnmemumycolor.setText(BA.ObjectToCharSequence("\u6211\u7684\u989c\u8272"));
mostCurrent._btnmemulibrary.setText(BA.ObjectToCharSequence("\u6807\u51c6\u8272\u5361\u5e93"));
mostCurrent._btnmemucomparehistory.setText(BA.ObjectToCharSequence("\u8272\u5dee\u5386\u53f2\u8bb0\u5f55"));
mostCurrent._btnmemusetting.setText(BA.ObjectToCharSequence("\u53c2\u6570\u8bbe\u7f6e"));
mostCurrent._btnmemucalibration.setText(BA.ObjectToCharSequence("\u6821\u51c6\u8bbe\u5907"));
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("\u8fde\u63a5\u8bbe\u5907"));
// The connect item's text follows servicebt._connected at the moment of the call and overrides the
// text set just above.
if (servicebt._connected) { 
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("\u65ad\u5f00\u84dd\u7259"));
 }else {
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("\u8fde\u63a5\u84dd\u7259"));
 };
 };
if (main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Color Scan"));
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setHint("Enter Name");
mostCurrent._btnscan.setText(BA.ObjectToCharSequence("Scan"));
mostCurrent._panellayer1_title.setText(BA.ObjectToCharSequence("Color Matches"));
mostCurrent._btncolorscan.setText(BA.ObjectToCharSequence("Color Scan"));
mostCurrent._btncolorcompare.setText(BA.ObjectToCharSequence("Color Compare"));
mostCurrent._btnselectcolorchart.setText(BA.ObjectToCharSequence("Color Chart"));
// Only the English chart button gets a smaller text size of 12.
mostCurrent._btnselectcolorchart.setTextSize((float) (12));
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connect failed"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("Re-search"));
mostCurrent._panelmemureconnect_labeltitleval.setText(BA.ObjectToCharSequence("Connect failed"));
mostCurrent._panelmemureconnect_btncancel.setText(BA.ObjectToCharSequence("Re-search"));
mostCurrent._btnmemuhome.setText(BA.ObjectToCharSequence("Home"));
mostCurrent._btnmemudeviceinfo.setText(BA.ObjectToCharSequence("Device Info"));
mostCurrent._btnmemumycolor.setText(BA.ObjectToCharSequence("My Colors"));
mostCurrent._btnmemulibrary.setText(BA.ObjectToCharSequence("Standard Colors"));
mostCurrent._btnmemucomparehistory.setText(BA.ObjectToCharSequence("Compare History"));
mostCurrent._btnmemusetting.setText(BA.ObjectToCharSequence("Settings"));
mostCurrent._btnmemucalibration.setText(BA.ObjectToCharSequence("Calibration"));
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("Connect"));
if (servicebt._connected) { 
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("Disconnect BT"));
 }else {
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("Connect"));
 };
 };
// _g_isbrowsemode holds the string form of a boolean, so it is compared with
// BA.ObjectToString(false) rather than tested directly.
if (main._g_isbrowsemode.equals(BA.ObjectToString(false))) { 
mostCurrent._imageviewpowerval.setVisible(true);
mostCurrent._btnmemuhome.setEnabled(true);
mostCurrent._btnmemudeviceinfo.setEnabled(true);
mostCurrent._btnmemumycolor.setEnabled(true);
mostCurrent._btnmemulibrary.setEnabled(true);
mostCurrent._btnmemucomparehistory.setEnabled(true);
mostCurrent._btnmemusetting.setEnabled(true);
mostCurrent._btnmemucalibration.setEnabled(true);
mostCurrent._btnmemuconnect.setEnabled(true);
mostCurrent._btnmemuhome.setTextColor(Colors.White);
mostCurrent._btnmemudeviceinfo.setTextColor(Colors.White);
mostCurrent._btnmemumycolor.setTextColor(Colors.White);
mostCurrent._btnmemulibrary.setTextColor(Colors.White);
mostCurrent._btnmemucomparehistory.setTextColor(Colors.White);
mostCurrent._btnmemusetting.setTextColor(Colors.White);
mostCurrent._btnmemucalibration.setTextColor(Colors.White);
mostCurrent._btnmemuconnect.setTextColor(Colors.White);
mostCurrent._panelmemu_imageview1.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_home.png")).getObject());
mostCurrent._panelmemu_imageview2.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_info.png")).getObject());
mostCurrent._panelmemu_imageview3.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_mycolor.png")).getObject());
mostCurrent._panelmemu_imageview4.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_library.png")).getObject());
mostCurrent._panelmemu_imageview5.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_comparehistory.png")).getObject());
mostCurrent._panelmemu_imageview6.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_setting.png")).getObject());
mostCurrent._panelmemu_imageview7.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_calibration.png")).getObject());
mostCurrent._panelmemu_imageview8.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_connect.png")).getObject());
_setenablebtn(true);
// The colour and matches are drawn only when all three RGB strings are non-empty; otherwise the
// panel and the match rows keep what they last showed.
if (!main._g_sbrgb_r.equals("") && !main._g_sbrgb_g.equals("") && !main._g_sbrgb_b.equals("")) { 
// Each RGB string is parsed as a double and truncated, so for example "128.7" gives 128; a
// non-numeric string throws NumberFormatException. Alpha is fixed at 255.
mostCurrent._panelscan.setColor(Colors.ARGB((int) (255),(int)(Double.parseDouble(main._g_sbrgb_r)),(int)(Double.parseDouble(main._g_sbrgb_g)),(int)(Double.parseDouble(main._g_sbrgb_b))));
// The type labels are black on a colour that dm._iswhite accepts, and white otherwise.
if (dm._iswhite(mostCurrent.activityBA,main._g_sbrgb_r,main._g_sbrgb_g,main._g_sbrgb_b)) { 
mostCurrent._labeltypeval1.setTextColor(Colors.Black);
mostCurrent._labeltypeval2.setTextColor(Colors.Black);
mostCurrent._labeltypeval3.setTextColor(Colors.Black);
 }else {
mostCurrent._labeltypeval1.setTextColor(Colors.White);
mostCurrent._labeltypeval2.setTextColor(Colors.White);
mostCurrent._labeltypeval3.setTextColor(Colors.White);
 };
// Rows are cleared and hidden first, so a shorter match list leaves no stale rows from the
// previous reading.
mostCurrent._panelval1_labfoldername.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labcolor1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labcolor2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labcolor3.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labdeltaval.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labfoldername.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labcolor1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labcolor2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labcolor3.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labdeltaval.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labfoldername.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labcolor1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labcolor2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labcolor3.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labdeltaval.setText(BA.ObjectToCharSequence(""));
_setvisiblemenuval1(false);
_setvisiblemenuval2(false);
_setvisiblemenuval3(false);
// Closest matching colors for the scanned Lab value
List _m_list = dm._savedeltaevaltodb(mostCurrent.activityBA,main._g_sblab_l,main._g_sblab_a,main._g_sblab_b);
// The shared temporary colour is set from the scanned values before dm._getcolorval, whose first
// three entries fill the three type labels.
dm._sbcolortotmpcolor(mostCurrent.activityBA);
List _listval = dm._getcolorval(mostCurrent.activityBA);
mostCurrent._labeltypeval1.setText(BA.ObjectToCharSequence(_listval.Get((int) (0))));
mostCurrent._labeltypeval2.setText(BA.ObjectToCharSequence(_listval.Get((int) (1))));
mostCurrent._labeltypeval3.setText(BA.ObjectToCharSequence(_listval.Get((int) (2))));
// limit is the list size minus one, so an empty list gives -1 and the loop body never runs.
// Entries past index 2 are read but fill no row.
final int limit = _m_list.getSize()-1;
for (int _i = 0 ; _i <= limit; _i++) {
Common.LogImpl("315925416","---------------------"+BA.NumberToString(_i)+"---------------------",0);
dm._person _p = (dm._person)(_m_list.Get(_i));
// The temporary colour is reset to the scan on each pass, then replaced by the match inside the
// row branch before dm._getcolorval, so each row shows the match's own values.
dm._sbcolortotmpcolor(mostCurrent.activityBA);
if (_i==0) { 
_setvisiblemenuval1(true);
mostCurrent._panelval1_colorval.setColor(Colors.ARGB((int) (255),(int)(Double.parseDouble(_p.g_sbRGB_r)),(int)(Double.parseDouble(_p.g_sbRGB_g)),(int)(Double.parseDouble(_p.g_sbRGB_b))));
mostCurrent._panelval1_labfoldername.setText(BA.ObjectToCharSequence(_p.colorName));
dm._sbpersontotmpcolor(mostCurrent.activityBA,_p);
_listval = dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval1_labcolor1.setText(BA.ObjectToCharSequence(_listval.Get((int) (0))));
mostCurrent._panelval1_labcolor2.setText(BA.ObjectToCharSequence(_listval.Get((int) (1))));
mostCurrent._panelval1_labcolor3.setText(BA.ObjectToCharSequence(_listval.Get((int) (2))));
mostCurrent._panelval1_labfoldername.setText(BA.ObjectToCharSequence(_p.colorName));
// Delta E is rounded to one decimal by Round2; for example, 2.347 is shown as 2.3 followed by the
// suffix.
mostCurrent._panelval1_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_p.deltae,(int) (1)))+"\u0394E"));
 };
if (_i==1) { 
_setvisiblemenuval2(true);
mostCurrent._panelval2_colorval.setColor(Colors.ARGB((int) (255),(int)(Double.parseDouble(_p.g_sbRGB_r)),(int)(Double.parseDouble(_p.g_sbRGB_g)),(int)(Double.parseDouble(_p.g_sbRGB_b))));
mostCurrent._panelval2_labfoldername.setText(BA.ObjectToCharSequence(_p.colorName));
dm._sbpersontotmpcolor(mostCurrent.activityBA,_p);
_listval = dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval2_labcolor1.setText(BA.ObjectToCharSequence(_listval.Get((int) (0))));
mostCurrent._panelval2_labcolor2.setText(BA.ObjectToCharSequence(_listval.Get((int) (1))));
mostCurrent._panelval2_labcolor3.setText(BA.ObjectToCharSequence(_listval.Get((int) (2))));
mostCurrent._panelval2_labfoldername.setText(BA.ObjectToCharSequence(_p.colorName));
mostCurrent._panelval2_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_p.deltae,(int) (1)))+"\u0394E"));
 };
if (_i==2) { 
_setvisiblemenuval3(true);
mostCurrent._panelval3_colorval.setColor(Colors.ARGB((int) (255),(int)(Double.parseDouble(_p.g_sbRGB_r)),(int)(Double.parseDouble(_p.g_sbRGB_g)),(int)(Double.parseDouble(_p.g_sbRGB_b))));
mostCurrent._panelval3_labfoldername.setText(BA.ObjectToCharSequence(_p.colorName));
dm._sbpersontotmpcolor(mostCurrent.activityBA,_p);
_listval = dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval3_labcolor1.setText(BA.ObjectToCharSequence(_listval.Get((int) (0))));
mostCurrent._panelval3_labcolor2.setText(BA.ObjectToCharSequence(_listval.Get((int) (1))));
mostCurrent._panelval3_labcolor3.setText(BA.ObjectToCharSequence(_listval.Get((int) (2))));
mostCurrent._panelval3_labfoldername.setText(BA.ObjectToCharSequence(_p.colorName));
mostCurrent._panelval3_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_p.deltae,(int) (1)))+"\u0394E"));
 };
 }
 };
// Stores the scan when _g_isfrmcolorscansave is true. _timermain_tick sets it after a good
// reading, and several menu items set it before leaving.
if (main._g_isfrmcolorscansave) { 
dm._savescantodb(mostCurrent.activityBA);
 };
 }else {
Common.LogImpl("315925491","Main.g_btmode:"+main._g_btmode,Colors.Yellow);
// In browse mode, the branch for a mode of "none" and the branch for any other mode set the same
// states. The battery icon is hidden, Settings and Calibration are disabled with grey text and
// their alternate icons, and the other items stay enabled.
if (main._g_btmode.equals("none")) { 
mostCurrent._imageviewpowerval.setVisible(false);
mostCurrent._btnmemuhome.setEnabled(true);
mostCurrent._btnmemudeviceinfo.setEnabled(true);
mostCurrent._btnmemumycolor.setEnabled(true);
mostCurrent._btnmemulibrary.setEnabled(true);
mostCurrent._btnmemucomparehistory.setEnabled(true);
mostCurrent._btnmemusetting.setEnabled(false);
mostCurrent._btnmemucalibration.setEnabled(false);
mostCurrent._btnmemuconnect.setEnabled(true);
mostCurrent._btnmemuhome.setTextColor(Colors.White);
mostCurrent._btnmemudeviceinfo.setTextColor(Colors.White);
mostCurrent._btnmemumycolor.setTextColor(Colors.White);
mostCurrent._btnmemulibrary.setTextColor(Colors.White);
mostCurrent._btnmemucomparehistory.setTextColor(Colors.White);
mostCurrent._btnmemusetting.setTextColor(Colors.ARGB((int) (255),(int) (134),(int) (133),(int) (133)));
mostCurrent._btnmemucalibration.setTextColor(Colors.ARGB((int) (255),(int) (134),(int) (133),(int) (133)));
mostCurrent._btnmemuconnect.setTextColor(Colors.White);
mostCurrent._panelmemu_imageview1.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_home.png")).getObject());
mostCurrent._panelmemu_imageview2.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_info.png")).getObject());
mostCurrent._panelmemu_imageview3.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_mycolor.png")).getObject());
mostCurrent._panelmemu_imageview4.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_library.png")).getObject());
mostCurrent._panelmemu_imageview5.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_comparehistory.png")).getObject());
mostCurrent._panelmemu_imageview6.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_setting1.png")).getObject());
mostCurrent._panelmemu_imageview7.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_calibration1.png")).getObject());
mostCurrent._panelmemu_imageview8.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_connect.png")).getObject());
 };
if (!main._g_btmode.equals("none")) { 
mostCurrent._imageviewpowerval.setVisible(false);
mostCurrent._btnmemuhome.setEnabled(true);
mostCurrent._btnmemudeviceinfo.setEnabled(true);
mostCurrent._btnmemumycolor.setEnabled(true);
mostCurrent._btnmemulibrary.setEnabled(true);
mostCurrent._btnmemucomparehistory.setEnabled(true);
mostCurrent._btnmemusetting.setEnabled(false);
mostCurrent._btnmemucalibration.setEnabled(false);
mostCurrent._btnmemuconnect.setEnabled(true);
mostCurrent._btnmemuhome.setTextColor(Colors.White);
mostCurrent._btnmemudeviceinfo.setTextColor(Colors.White);
mostCurrent._btnmemumycolor.setTextColor(Colors.White);
mostCurrent._btnmemulibrary.setTextColor(Colors.White);
mostCurrent._btnmemucomparehistory.setTextColor(Colors.White);
mostCurrent._btnmemusetting.setTextColor(Colors.ARGB((int) (255),(int) (134),(int) (133),(int) (133)));
mostCurrent._btnmemucalibration.setTextColor(Colors.ARGB((int) (255),(int) (134),(int) (133),(int) (133)));
mostCurrent._btnmemuconnect.setTextColor(Colors.White);
mostCurrent._panelmemu_imageview1.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_home.png")).getObject());
mostCurrent._panelmemu_imageview2.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_info.png")).getObject());
mostCurrent._panelmemu_imageview3.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_mycolor.png")).getObject());
mostCurrent._panelmemu_imageview4.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_library.png")).getObject());
mostCurrent._panelmemu_imageview5.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_comparehistory.png")).getObject());
mostCurrent._panelmemu_imageview6.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_setting1.png")).getObject());
mostCurrent._panelmemu_imageview7.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_calibration1.png")).getObject());
mostCurrent._panelmemu_imageview8.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_connect.png")).getObject());
 };
// Disables the name field and device buttons while browsing.
_setenablebtn(false);
 };
return "";
}
public static String  _setpalmaincolor() throws Exception{
// When a scan click has set _g_isbuttonpress, this only clears the flag. Otherwise it paints
// panelscan grey with a ColorDrawable whose second argument, 10, is its corner radius.
if (main._g_isbuttonpress) { 
main._g_isbuttonpress = false;
 }else {
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.Gray,(int) (10));
mostCurrent._panelscan.setBackground(_cd.getObject());
 };
return "";
}
public static String  _setvisiblemenu(boolean _b) throws Exception{
// Enabled state and visibility always change together, so a hidden panel takes no input.
mostCurrent._panelmemu.setEnabled(_b);
mostCurrent._panelmemu.setVisible(_b);
return "";
}
public static String  _setvisiblemenumessage(boolean _b) throws Exception{
// Showing the message panel disables the buttons and hiding it re-enables them, so callers need
// not do either separately.
mostCurrent._panelmemumessage.setEnabled(_b);
mostCurrent._panelmemumessage.setVisible(_b);
if (_b) { 
_setenablebtn(false);
 };
if (!_b) { 
_setenablebtn(true);
 };
return "";
}
public static String  _setvisiblemenureconnect(boolean _b) throws Exception{
// Same pairing as the message panel: showing it locks the buttons and hiding it unlocks them.
mostCurrent._panelmemureconnect.setEnabled(_b);
mostCurrent._panelmemureconnect.setVisible(_b);
if (_b) { 
_setenablebtn(false);
 };
if (!_b) { 
_setenablebtn(true);
 };
return "";
}
public static String  _setvisiblemenuval1(boolean _b) throws Exception{
// The three row toggles are used by _activity_resume and _setlang to hide every row before only
// the needed ones are shown.
mostCurrent._panelval1.setEnabled(_b);
mostCurrent._panelval1.setVisible(_b);
return "";
}
public static String  _setvisiblemenuval2(boolean _b) throws Exception{
mostCurrent._panelval2.setEnabled(_b);
mostCurrent._panelval2.setVisible(_b);
return "";
}
public static String  _setvisiblemenuval3(boolean _b) throws Exception{
mostCurrent._panelval3.setEnabled(_b);
mostCurrent._panelval3.setVisible(_b);
return "";
}
public static String  _timermain_tick() throws Exception{
// Runs each second while enabled. It keeps the link closed in browse mode, shows the connection
// state, and for a connected device updates the battery icon and picks up a finished reading.
Common.LogImpl("316973825","------------ frmColorScan - timerMain_Tick ------------",Colors.Green);
Common.LogImpl("316973826","Main.g_sbisReciveData:"+BA.ObjectToString(main._g_sbisrecivedata),Colors.Magenta);
Common.LogImpl("316973827","serviceBt.connected:"+BA.ObjectToString(servicebt._connected),Colors.Magenta);
// In browse mode, StopScan and Disconnect are requested again on every tick.
if (main._g_isbrowsemode.equals(BA.ObjectToString(true))) { 
Common.CallSubDelayed(processBA,servicebt.getObject(),"StopScan");
Common.CallSubDelayed(processBA,servicebt.getObject(),"Disconnect");
 };
if (!servicebt._connected) { 
if (main._g_lang==0) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("\u8bbe\u5907\u65ad\u5f00"));
mostCurrent._panelbtstate_labelsnval.setText(BA.ObjectToCharSequence("SN:"));
 };
if (main._g_lang==1) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("disconnect"));
mostCurrent._panelbtstate_labelsnval.setText(BA.ObjectToCharSequence("SN:"));
 };
// Outside browse mode, a lost connection shows the reconnect panel and stops both timers, so
// polling ends until the user picks Re-search or the screen resumes again.
if (main._g_isbrowsemode.equals(BA.ObjectToString(false))) { 
_setvisiblemenureconnect(true);
_timermain.setEnabled(false);
_timerovertime.setEnabled(false);
 };
// The scan button is disabled after the panel has re-enabled the buttons, so no scan can start
// without a connection.
mostCurrent._btnscan.setEnabled(false);
mostCurrent._imageviewloading._stop();
 };
if (servicebt._connected) { 
if (main._g_lang==0) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("\u8bbe\u5907\u5df2\u8fde\u63a5"));
mostCurrent._panelbtstate_labelsnval.setText(BA.ObjectToCharSequence("SN:"+main._g_sbsn));
 };
if (main._g_lang==1) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("Device connected"));
mostCurrent._panelbtstate_labelsnval.setText(BA.ObjectToCharSequence("SN:"+main._g_sbsn));
 };
// Battery icon from the reported voltage
if (Double.parseDouble(main._g_sbpower)>=4.1) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_power5.png")).getObject());
 };
// Middle levels match only the exact strings that BA.NumberToString gives for 4.0, 3.9, 3.8 and
// 3.7. A value such as 4.05 matches no rule and leaves the previous icon. The first and last rules
// parse the string, so a non-numeric power value throws.
if (main._g_sbpower.equals(BA.NumberToString(4.0))) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_power4.png")).getObject());
 };
if (main._g_sbpower.equals(BA.NumberToString(3.9))) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_power3.png")).getObject());
 };
if (main._g_sbpower.equals(BA.NumberToString(3.8))) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_power2.png")).getObject());
 };
if (main._g_sbpower.equals(BA.NumberToString(3.7))) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_power1.png")).getObject());
 };
if (Double.parseDouble(main._g_sbpower)<=3.6) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((Common.LoadBitmap(File.getDirAssets(),"btn_power1.png")).getObject());
 };
// Received data with a valid checksum ends the scan. The flag is cleared so the next tick does not
// handle the same reading again, the overtime timer is stopped so it does not report a failure, and
// _setlang then redraws the colour and its matches from the new Lab value. A frame that fails its
// checksum is left to the overtime timer, which reports it.
if (main._g_sbisrecivedata && main._g_sbischksum.equals(BA.ObjectToString(true))) { 
// Setting the save flag here makes the _setlang call below store this reading.
main._g_isfrmcolorscansave = true;
main._g_sbisrecivedata = false;
_timerovertime.setEnabled(false);
_isscan = false;
mostCurrent._imageviewloading._stop();
mostCurrent._btnscan.setEnabled(true);
mostCurrent._btnsave.setEnabled(true);
mostCurrent._btnshare.setEnabled(true);
mostCurrent._btncolorscan.setEnabled(true);
mostCurrent._btncolorcompare.setEnabled(true);
_setlang();
 };
 };
return "";
}
public static String  _timerovertime_tick() throws Exception{
// Fires 5 s after a scan armed it. Without a connection outside browse mode, it shows the
// connection message and hands back to timerMain. During a connected scan, it checks the failure
// flags in this order: no valid data, calibration needed, nothing received, and then a received
// frame whose checksum flag is "false".
Common.LogImpl("317039361","------------ frmColorScan - timerOverTime_Tick ------------",Colors.Green);
Common.LogImpl("317039362","g_sbisReciveData:"+BA.ObjectToString(main._g_sbisrecivedata),0);
if (!servicebt._connected) { 
if (main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("\u8fde\u63a5\u5931\u8d25"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("\u672a\u83b7\u53d6\u5230\u8bbe\u5907\u4fe1\u606f"));
 };
if (main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connection failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("No device information was obtained"));
 };
if (main._g_isbrowsemode.equals(BA.ObjectToString(false))) { 
// Showing the message disables the buttons, and timerMain restarts so the next tick re-checks the
// connection.
_setvisiblemenumessage(true);
_timermain.setEnabled(true);
_timerovertime.setEnabled(false);
return "";
 };
 };
// With no scan in progress, or with data received whose checksum flag is "true", no branch matches
// and this tick changes nothing; timerMain's success path is what disables this timer.
if (servicebt._connected && _isscan) { 
if (main._g_sbisnovaliddata) { 
if (main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("\u8bfb\u53d6\u5931\u8d25"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("\u672a\u83b7\u53d6\u5230\u6709\u6548\u503c"));
mostCurrent._panelmemumessage_labelmessageval.setVisible(true);
 };
if (main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Reading failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("No valid value was obtained"));
mostCurrent._panelmemumessage_labelmessageval.setVisible(true);
 };
_isscan = false;
mostCurrent._imageviewloading._stop();
_setvisiblemenumessage(true);
_timermain.setEnabled(true);
_timerovertime.setEnabled(false);
 }else if(main._g_sbismustcalibration) { 
if (main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("\u8bfb\u53d6\u5931\u8d25"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("\u8bbe\u5907\u9700\u8981\u91cd\u65b0\u6821\u51c6"));
mostCurrent._panelmemumessage_labelmessageval.setVisible(true);
 };
if (main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Reading failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("Device needs to be recalibrated"));
mostCurrent._panelmemumessage_labelmessageval.setVisible(true);
 };
_isscan = false;
mostCurrent._imageviewloading._stop();
_setvisiblemenumessage(true);
_timermain.setEnabled(true);
_timerovertime.setEnabled(false);
 }else {
if (!main._g_sbisrecivedata) { 
if (main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("\u8fde\u63a5\u5931\u8d25"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("\u672a\u83b7\u53d6\u5230\u8bbe\u5907\u4fe1\u606f"));
mostCurrent._panelmemumessage_labelmessageval.setVisible(true);
 };
if (main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connection failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("No device information was obtained"));
mostCurrent._panelmemumessage_labelmessageval.setVisible(true);
 };
_isscan = false;
mostCurrent._imageviewloading._stop();
_setvisiblemenumessage(true);
_timermain.setEnabled(true);
_timerovertime.setEnabled(false);
 }else {
// A checksum flag holding any string other than "false" is not reported by this tick.
if (main._g_sbischksum.equals(BA.ObjectToString(false))) { 
if (main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("\u8fde\u63a5\u5931\u8d25"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("\u672a\u83b7\u53d6\u5230\u8bbe\u5907\u4fe1\u606f"));
 };
if (main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connection failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("No device information was obtained"));
 };
_isscan = false;
mostCurrent._imageviewloading._stop();
_setvisiblemenumessage(true);
_timermain.setEnabled(true);
_timerovertime.setEnabled(false);
 };
 };
 };
 };
return "";
}
/**
 * State machine for the exit dialog. Each Msgbox2Async is followed by a WaitFor on msgbox_result
 * and a return. The resume that carries the answer enters state 16 or 17, which copies result[0]
 * into _result before the answer is checked.
 */
public static class ResumableSub_openMsgBox extends BA.ResumableSub {
public ResumableSub_openMsgBox(frmcolorscan parent) {
this.parent = parent;
}
frmcolorscan parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
continue;

case 1:
// The first-language dialog is shown only when _g_lang is 0; otherwise the machine jumps to state
// 8.
state = 8;
if (main._g_lang==0) { 
state = 3;
}
continue;

case 3:
state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u662f\u5426\u65ad\u5f00\u84dd\u7259\u5e76\u9000\u51fa?"),BA.ObjectToCharSequence(""),"\u786e\u8ba4","\u53d6\u6d88","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
// state is set after WaitFor, so the next resume call, which carries the dialog result, continues
// at state 16.
state = 16;
return;

case 4:
state = 7;
// POSITIVE disconnects and closes the activities through dm; any other answer just moves on to the
// next language check.
if (_result==DialogResponse.POSITIVE) { 
state = 6;
}
continue;

case 6:
state = 7;
Common.CallSubDelayed(processBA,servicebt.getObject(),"Disconnect");
dm._closeactivities(mostCurrent.activityBA);
continue;

case 7:
state = 8;
continue;

case 8:
// When _g_lang is neither 0 nor 1, states 1, 8 and 15 pass straight to -1, so no dialog is shown
// even though the Back key was already consumed.
state = 15;
if (main._g_lang==1) { 
state = 10;
}
continue;

case 10:
state = 11;
Common.Msgbox2Async(BA.ObjectToCharSequence("Whether to disconnect Bluetooth and exit?"),BA.ObjectToCharSequence(""),"Yes","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 17;
return;

case 11:
state = 14;
if (_result==DialogResponse.POSITIVE) { 
state = 13;
}
continue;

case 13:
state = 14;
Common.CallSubDelayed(processBA,servicebt.getObject(),"Disconnect");
dm._closeactivities(mostCurrent.activityBA);
continue;

case 14:
state = 15;
continue;

case 15:
state = -1;
continue;

case 16:
state = 4;
// result[0] is the dialog response as an Integer, compared with DialogResponse.POSITIVE in state
// 4.
_result = (Integer) result[0];
continue;

case 17:
state = 11;
_result = (Integer) result[0];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Two-step state machine split by a 200 ms Sleep. State 0 locks the buttons, marks the press and
 * sends the first command. The resume after the sleep runs state 1, which sends the second
 * command, sets _isscan and arms the 5 s overtime timer.
 */
public static class ResumableSub_btnScan_Click extends BA.ResumableSub {
public ResumableSub_btnScan_Click(frmcolorscan parent) {
this.parent = parent;
}
frmcolorscan parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
mostCurrent._imageviewloading._start();
// The overtime timer stays off during the pause, so its 5 s count starts from the second command.
_timerovertime.setEnabled(false);
mostCurrent._btnscan.setEnabled(false);
mostCurrent._btnsave.setEnabled(false);
mostCurrent._btnshare.setEnabled(false);
mostCurrent._btncolorscan.setEnabled(false);
mostCurrent._btncolorcompare.setEnabled(false);
// _g_isbuttonpress makes _setpalmaincolor clear the flag instead of painting the panel grey.
main._g_isbuttonpress = true;
dm._sendbt(mostCurrent.activityBA,"AB440000000036001864");
Common.Sleep(mostCurrent.activityBA,this,200);
// State 1 is stored before returning, so the resume after the sleep continues there.
state = 1;
return;

case 1:
state = -1;
dm._sendbt(mostCurrent.activityBA,"AB200B0002009B43");
_isscan = true;
// From here either timerMain picks up a checksummed reading or this timer reports a failure after
// 5 s.
_timerovertime.setEnabled(true);
continue;

default:
continue;
            }
        }
    }
}
/**
 * Shows the button white for 100 ms, then restores the grey ARGB(255, 128, 128, 128), sets the
 * save flag and opens frmcolorcompare.
 */
public static class ResumableSub_btnColorCompare_Click extends BA.ResumableSub {
public ResumableSub_btnColorCompare_Click(frmcolorscan parent) {
this.parent = parent;
}
frmcolorscan parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
mostCurrent._btncolorcompare.setColor(Colors.White);
Common.Sleep(mostCurrent.activityBA,this,100);
state = 1;
return;

case 1:
state = -1;
mostCurrent._btncolorcompare.setColor(Colors.ARGB((int) (255),(int) (128),(int) (128),(int) (128)));
// Setting the save flag means the scan is stored by _setlang when this screen is shown again and
// draws a reading.
main._g_isfrmcolorscansave = true;
Common.StartActivity(processBA,frmcolorcompare.getObject());
continue;

default:
continue;
            }
        }
    }
}
}
