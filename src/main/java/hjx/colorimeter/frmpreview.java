/*
 * Shows a measured color sample with its three color values and up to three closest saved matches
 * with their ΔE, and lets the user share the result as a CSV file or as a PNG screenshot. The
 * Android lifecycle methods drive a BA event bridge. onCreate builds the process BA, WaitForLayout
 * polls until the root layout has a size, and afterFirstLayout then raises globals,
 * activity_create and activity_resume for the static underscore subs. Those subs reach the views
 * only through the static mostCurrent and share state with main and dm, such as g_appfrom, g_lang
 * and the sample's RGB strings. Each resume hides the message panel, shows the share panel,
 * applies the texts and reruns the color lookup, and every pause finishes the activity.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can host its events here. fullScreen and includeTitle
 * are constants, so onCreate always drops the title bar and requests full screen.
 */
public class frmpreview extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. It is set in onCreate and onResume, and onPause clears
	 * it unless dontPause is set. Every static underscore sub dereferences it without a null
	 * check, so those subs must run only while an instance is current.
	 */
	public static frmpreview mostCurrent;
	/**
	 * Static, so it is shared across instances. WaitForLayout stops once this is true, and
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create and gates the SHELL event, then it is cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA, built by the first onCreate and reused by later instances. All event
	 * raising and hook calls go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that only one copy of this screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the BA marked as running and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA, loads this class's subs and
		// records the screen density; later instances reuse all of it.
		if (processBA == null) {
			// The BA is built on the application context rather than this activity, so it can
			// outlive any single instance.
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmpreview");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmpreview).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, otherwise the platform
		// throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
	// Drops the link to any earlier activity BA; afterFirstLayout installs the new one.
	processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the flag left by a previous instance does not make the new WaitForLayout
		// return at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, polling begins after 5 ms. When it returns false,
        // the runnable is not posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runnable that reposts itself every 5 ms until the root layout has a nonzero width. It then
	 * pins the measured size into the layout params and calls afterFirstLayout, guarded by the
	 * static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Returns quietly if no instance is current any more, for example after a pause during
			// layout.
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params. A root measured at 1080
			// by 1920 gets params of 1080 and 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any other WaitForLayout that is still posted returns at its
			// first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and its wrapper and runs the process and activity globals. It then
	 * raises activity_create and, if this is still the current instance, activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; in that case
        // nothing is initialized.
        if (this != mostCurrent)
			return;
		// The activity BA wraps this activity and its layout and refers back to processBA. A weak
		// reference to it is published on the shared process BA.
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmpreview");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event fires only for the first instance. The CREATE event hands
        // over the runtime objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmpreview", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then _globals creates the view wrapper fields, so those
        // fields exist before activity_create calls LoadLayout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmpreview) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is true only for the first create in this
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent can change while activity_create runs. If it did, the
		// resume is left to the other instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmpreview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on SDK 11 and later, so the menu
        // is rebuilt with any items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items for onCreateOptionsMenu. The list is created lazily, so it stays null when no
	 * item is ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. The calls go through reflection, and any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar")
                    .getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// If no items were ever added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			// An icon is set only when the item has a drawable.
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed to setShowAsAction by reflection on SDK 11
                    // and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name in lowercase, converted with BA.cul, followed by
			// _click. An event name of Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is routed to activity_actionbarhomeclick and consumed; any other id gets the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It raises the stored click event through raiseEventFromUI with
	 * the item title as sender, and it always reports the click as handled.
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
     * Returns this class so that other screens can pass it to StartActivity, as this screen does
     * with frmcolorscan and frmmycolor_value.
     */
    public static Class<?> getObject() {
		return frmpreview.class;
	}
	/**
	 * Null until the first key event. After that it caches whether the key subs exist, so
	 * subExists runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // When a keypress sub exists, the back key on SDK 18 and later is handled on a later
            // handler turn and reported as consumed at once. Other keys run the sub synchronously.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }

		}
        return super.onKeyDown(keyCode, event);	
	}
    /**
     * Runs activity_keypress and turns its answer into a consumed flag; kc carries the key code
     * for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. This screen's _activity_keypress returns
            // true for back, so the back key is swallowed and does not close the activity. Other
            // keys get false and fall through to super.onKeyDown.
            if (res == null || res == true)
                return true;
            // the handler returned False: the back key closes the activity
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A handler result of null or true consumes the key-up; false falls through to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it instead of the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A missing wrapper means activity_create never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmpreview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmpreview) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing. This screen's sub calls
        // Finish, so every pause closes the preview.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the BA is marked as paused and mostCurrent is cleared. Static
        // subs and pending runnables then see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so that a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Claims mostCurrent before the resume message is posted, so the message's identity check
        // passes for this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event that holds the activity weakly. It does nothing if another instance has
     * become current or the current one is gone, so a stale message never resumes the wrong
     * screen.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmpreview) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals and creates fresh view wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult event per requested permission, with true when its grant
 * result is zero. Two permissions with results 0 and -1 produce events carrying true and false.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Looks up the main class of the running package by name and calls its initializeProcessGlobals.
 * Any failure, including a missing class or method, is rethrown as an unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The view wrappers below start as null and are replaced by _globals before activity_create runs.
 * The panelval1 to panelval3 groups are the three match panels, each with a swatch, a name, three
 * value labels and a ΔE label.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldateval = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmodeval = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsnval = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltimeval = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer1_line = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer1_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemushare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemushare_btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemushare_btndata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemushare_btnimage = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemushare_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelname = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelname_line1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelscan = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval1_colorval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval1_deltae = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labcolor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labcolor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labcolor3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labdeltaval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labfoldername = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval2_colorval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval2_deltae = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labcolor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labcolor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labcolor3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labdeltaval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labfoldername = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval3_colorval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval3_deltae = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labcolor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labcolor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labcolor3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labdeltaval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labfoldername = null;
/**
 * References to the app's other modules. The subs below read shared state from _main and _dm and
 * pass screen classes to StartActivity through getObject.
 */
public hjx.colorimeter.main _main = null;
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
public hjx.colorimeter.frmselectcolorchart _frmselectcolorchart = null;
public hjx.colorimeter.frmsetting _frmsetting = null;
public hjx.colorimeter.frmsettingmini _frmsettingmini = null;

/**
 * Loads the frmPreview layout. The firsttime flag is not consulted, so the same layout is loaded
 * on every create.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmPreview",mostCurrent.activityBA);
return "";
}
/**
 * Returns true only for the back key, which makes the key handlers above consume it; every other
 * key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * Every pause finishes the activity, so the next start of the preview creates a new instance.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Order matters here. Hiding the message panel re-enables paneltop, and showing the share panel
 * right after disables it again, so the screen opens with the share choices up and paneltop
 * disabled. The texts are then set before _gettest fills in the sample and the matches.
 */
public static String  _activity_resume() throws Exception{
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenushare(anywheresoftware.b4a.keywords.Common.True);
_setlang();
_gettest();
return "";
}
/**
 * Asks dm for saved colors matched against the sample's L, a and b values from main, and shows up
 * to three of them in list order, one per panel. Panels without a result stay hidden because
 * _gettest hid them first.
 */
public static String  _deltae() throws Exception{
anywheresoftware.b4a.objects.collections.List _preresult = null;
int _i = 0;
hjx.colorimeter.dm._person _tmpresult = null;
anywheresoftware.b4a.objects.collections.List _colorval = null;
_preresult = new anywheresoftware.b4a.objects.collections.List();
// up to three closest matches fill the three result panels
_preresult = mostCurrent._dm._savedeltaevaltodb(mostCurrent.activityBA,mostCurrent._main._g_sblab_l,mostCurrent._main._g_sblab_a,mostCurrent._main._g_sblab_b);
{
final int step = 1;
// With an empty list the limit is -1 and the body never runs. With five results, i runs from 0 to
// 4, but only 0, 1 and 2 fill panels; the rest are only logged. Step is fixed at 1, so only the
// ascending half of the condition matters.
final int limit = (int) (_preresult.getSize()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
anywheresoftware.b4a.keywords.Common.LogImpl("331981574","---------------------"+BA.NumberToString(_i)+"---------------------",0);
_tmpresult = new hjx.colorimeter.dm._person();
_tmpresult.Initialize();
// Each list item is cast to dm._person; an item of another type throws ClassCastException.
_tmpresult = (hjx.colorimeter.dm._person)(_preresult.Get(_i));
// Hands this match to dm before _getcolorval is called below without any color argument, so that
// call must stay after this one.
mostCurrent._dm._personcolortotmpcolor(mostCurrent.activityBA,_tmpresult);
if (_i==0) { 
_setvisiblemenuval1(anywheresoftware.b4a.keywords.Common.True);
// The RGB components are strings, parsed as doubles and then truncated, so "128.7" becomes 128. A
// non-numeric string throws NumberFormatException out of this sub.
mostCurrent._panelval1_colorval.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) Double.parseDouble(_tmpresult.g_sbRGB_r),(int) Double.parseDouble(_tmpresult.g_sbRGB_g),(int) Double.parseDouble(_tmpresult.g_sbRGB_b)));
mostCurrent._panelval1_labfoldername.setText(BA.ObjectToCharSequence(_tmpresult.colorName));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
// _getcolorval must return at least three items; indexes 0 to 2 fill the three value labels.
mostCurrent._panelval1_labcolor1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._panelval1_labcolor2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._panelval1_labcolor3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
// ΔE is rounded to one decimal before the suffix is added, so 1.26 is shown as 1.3ΔE.
mostCurrent._panelval1_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tmpresult.deltae,(int) (1)))+"ΔE"));
 };
// Same filling for the second match, in panel 2.
if (_i==1) { 
_setvisiblemenuval2(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelval2_colorval.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) Double.parseDouble(_tmpresult.g_sbRGB_r),(int) Double.parseDouble(_tmpresult.g_sbRGB_g),(int) Double.parseDouble(_tmpresult.g_sbRGB_b)));
mostCurrent._panelval2_labfoldername.setText(BA.ObjectToCharSequence(_tmpresult.colorName));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval2_labcolor1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._panelval2_labcolor2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._panelval2_labcolor3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
mostCurrent._panelval2_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tmpresult.deltae,(int) (1)))+"ΔE"));
 };
// Same filling for the third match, in panel 3.
if (_i==2) { 
_setvisiblemenuval3(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelval3_colorval.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) Double.parseDouble(_tmpresult.g_sbRGB_r),(int) Double.parseDouble(_tmpresult.g_sbRGB_g),(int) Double.parseDouble(_tmpresult.g_sbRGB_b)));
mostCurrent._panelval3_labfoldername.setText(BA.ObjectToCharSequence(_tmpresult.colorName));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval3_labcolor1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._panelval3_labcolor2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._panelval3_labcolor3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
mostCurrent._panelval3_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_tmpresult.deltae,(int) (1)))+"ΔE"));
 };
 }
};
return "";
}
/**
 * Prepares and draws the sample, shows its three values, then clears and hides the match panels
 * before _deltae refills them. For g_appfrom 1 it calls _sbcolortotmpcolor. For 3 it first calls
 * _loadcardtosbcolor with g_colordetailid and then makes the same call. Any other value skips both
 * calls.
 */
public static String  _gettest() throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
if (mostCurrent._main._g_appfrom==1) { 
mostCurrent._dm._sbcolortotmpcolor(mostCurrent.activityBA);
 };
if (mostCurrent._main._g_appfrom==3) { 
mostCurrent._dm._loadcardtosbcolor(mostCurrent.activityBA,mostCurrent._main._g_colordetailid);
mostCurrent._dm._sbcolortotmpcolor(mostCurrent.activityBA);
 };
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorname));
// The swatch uses main's RGB strings at full alpha, with the same parsing and failure rule as in
// _deltae.
mostCurrent._panelscan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) Double.parseDouble(mostCurrent._main._g_sbrgb_r),(int) Double.parseDouble(mostCurrent._main._g_sbrgb_g),(int) Double.parseDouble(mostCurrent._main._g_sbrgb_b)));
_result = new anywheresoftware.b4a.objects.collections.List();
_result = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
// This list must also hold at least three items, read by index 0 to 2.
mostCurrent._labeltypeval1.setText(BA.ObjectToCharSequence(_result.Get((int) (0))));
mostCurrent._labeltypeval2.setText(BA.ObjectToCharSequence(_result.Get((int) (1))));
mostCurrent._labeltypeval3.setText(BA.ObjectToCharSequence(_result.Get((int) (2))));
// dark text on a light sample, light text otherwise
if (mostCurrent._dm._iswhite(mostCurrent.activityBA,mostCurrent._main._g_sbrgb_r,mostCurrent._main._g_sbrgb_g,mostCurrent._main._g_sbrgb_b)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._labeltypeval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labeltypeval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labeltypeval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._labeltypeval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeltypeval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeltypeval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Clearing and hiding first means that a run with fewer matches leaves no stale panel. One match
// after a run of three shows only panel 1.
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
_setvisiblemenuval1(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuval2(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuval3(anywheresoftware.b4a.keywords.Common.False);
_deltae();
return "";
}
/**
 * Creates new wrapper objects for every view field of mostCurrent. afterFirstLayout raises this
 * before activity_create, so the fields are never null when the layout loads.
 */
public static String  _globals() throws Exception{
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imageviewlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labeldateval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelmodeval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelsnval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltimeval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltypeval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltypeval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltypeval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer1_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer1_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemumessage_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemumessage_labelmessageval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemushare = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemushare_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemushare_btndata = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemushare_btnimage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemushare_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelname_line1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelscan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1_colorval = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1_deltae = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1_labcolor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labcolor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labcolor3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labdeltaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labfoldername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval2_colorval = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval2_deltae = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval2_labcolor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labcolor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labcolor3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labdeltaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labfoldername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval3_colorval = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval3_deltae = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval3_labcolor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labcolor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labcolor3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labdeltaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labfoldername = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closing the message panel also re-enables paneltop through _setvisiblemenumessage.
 */
public static String  _panelmemumessage_btnok_click() throws Exception{
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets g_sharefrom to 0 and starts the screen that matches g_appfrom: 1 goes to frmcolorscan and
 * 3 to frmmycolor_value. Any other value starts nothing. Starting another screen pauses this one,
 * and _activity_pause then finishes it.
 */
public static String  _panelmemushare_btncancel_click() throws Exception{
mostCurrent._main._g_sharefrom = (int) (0);
// return to the screen this preview was opened from
if (mostCurrent._main._g_appfrom==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorscan.getObject()));
 };
if (mostCurrent._main._g_appfrom==3) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmmycolor_value.getObject()));
 };
return "";
}
/**
 * Runs the CSV export for g_appfrom 1 or 3, copies import_mycolor.csv into the provider's shared
 * folder under a time-stamped name, and offers it through a share chooser. Before that,
 * g_sharefrom is set to 9 and both overlay panels are hidden.
 */
public static String  _panelmemushare_btndata_click() throws Exception{
hjx.colorimeter.fileprovider _fp = null;
anywheresoftware.b4a.objects.IntentWrapper _send = null;
String _dt = "";
mostCurrent._main._g_sharefrom = (int) (9);
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenushare(anywheresoftware.b4a.keywords.Common.False);
// export the data as CSV
if (mostCurrent._main._g_appfrom==1) { 
mostCurrent._dm._exporttestcolortocsv(mostCurrent.activityBA);
 };
if (mostCurrent._main._g_appfrom==3) { 
mostCurrent._dm._exportmycolortocsv(mostCurrent.activityBA);
 };
_fp = new hjx.colorimeter.fileprovider();
_fp._initialize(processBA);
_send = new anywheresoftware.b4a.objects.IntentWrapper();
// This sets the global DateTime time format, so later Time calls use HHmmss until it is changed
// again; _setlang sets HH:mm:ss on resume when g_appfrom is 1. At 14:03:07 the file becomes
// import_mycolor140307.csv, so shares made in different seconds do not overwrite each other.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HHmmss");
_dt = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",_fp._sharedfolder,"import_mycolor"+_dt+".csv");
_send.Initialize("android.intent.action.SEND","");
_send.SetType("text/csv");
// The attachment is passed as a content URI from the file provider, not as a file path.
_send.PutExtra("android.intent.extra.STREAM",(Object)(_fp._getfileuri("import_mycolor"+_dt+".csv")));
_send.WrapAsIntentChooser("Sharing");
// The read grant lets the receiving app open that URI. setFlags replaces any flags already on the
// chooser intent.
_send.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_send.getObject()));
return "";
}
/**
 * Captures the whole activity as a bitmap, writes it to mycolor.png in internal storage, copies it
 * to the shared folder and offers it through a share chooser. g_sharefrom is set to 9 and both
 * overlays are hidden before the snapshot is taken.
 */
public static String  _panelmemushare_btnimage_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
hjx.colorimeter.fileprovider _fp = null;
anywheresoftware.b4a.objects.IntentWrapper _send = null;
mostCurrent._main._g_sharefrom = (int) (9);
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenushare(anywheresoftware.b4a.keywords.Common.False);
_fp = new hjx.colorimeter.fileprovider();
_fp._initialize(processBA);
// take a screenshot of the whole activity and share it as PNG
_rootpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_rootpanel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_rootpanel.Snapshot().getObject()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opened with append set to false, so each share overwrites the previous mycolor.png. The same
// fixed name is used in the shared folder.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mycolor.png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so the quality value of 100 does not change the output.
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
// The stream is closed before the copy, so the whole image is written before it is read.
_out.Close();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mycolor.png",_fp._sharedfolder,"mycolor.png");
_send = new anywheresoftware.b4a.objects.IntentWrapper();
_send.Initialize("android.intent.action.SEND","");
_send.SetType("image/*");
_send.PutExtra("android.intent.extra.STREAM",(Object)(_fp._getfileuri("mycolor.png")));
_send.WrapAsIntentChooser("Sharing");
_send.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_send.getObject()));
return "";
}
/**
 * No process globals are declared for this screen, so this returns at once.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Fills the scan swatch with one fixed opaque color when state is true and with a fixed gray
 * otherwise. It replaces any sample color set by _gettest.
 */
public static String  _setcolorpanelscan(boolean _state) throws Exception{
if (_state==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelscan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (22),(int) (96),(int) (24)));
 }else {
mostCurrent._panelscan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (181),(int) (181),(int) (181)));
 };
return "";
}
/**
 * Enables or disables paneltop. The overlay visibility subs below call this with the inverse of
 * their own state.
 */
public static String  _setenablebtn(boolean _enabled) throws Exception{
mostCurrent._paneltop.setEnabled(_enabled);
return "";
}
/**
 * Sets the texts for g_lang 0 or 1; any other value keeps the layout's texts. Date and time come
 * from the clock when g_appfrom is 1 and from main's stored strings when it is 3; otherwise those
 * labels keep their previous text.
 */
public static String  _setlang() throws Exception{
// g_lang 0: Chinese texts
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labelsnval.setText(BA.ObjectToCharSequence("SN:"+mostCurrent._main._g_sbsn));
mostCurrent._labelmodeval.setText(BA.ObjectToCharSequence("型号:"+mostCurrent._main._g_btmode));
mostCurrent._panellayer1_title.setText(BA.ObjectToCharSequence("匹配的颜色"));
mostCurrent._panelmemushare_labeltitleval.setText(BA.ObjectToCharSequence("分享格式"));
mostCurrent._panelmemushare_btnimage.setText(BA.ObjectToCharSequence("图片分享"));
mostCurrent._panelmemushare_btndata.setText(BA.ObjectToCharSequence("数据分享"));
mostCurrent._panelmemushare_btncancel.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
 };
// g_lang 1: English texts
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labelsnval.setText(BA.ObjectToCharSequence("SN:"+mostCurrent._main._g_sbsn));
mostCurrent._labelmodeval.setText(BA.ObjectToCharSequence("Model:"+mostCurrent._main._g_btmode));
mostCurrent._panellayer1_title.setText(BA.ObjectToCharSequence("Color Matches"));
mostCurrent._panelmemushare_labeltitleval.setText(BA.ObjectToCharSequence("Share Format "));
mostCurrent._panelmemushare_btnimage.setText(BA.ObjectToCharSequence("Image Share"));
mostCurrent._panelmemushare_btndata.setText(BA.ObjectToCharSequence("Export Data"));
mostCurrent._panelmemushare_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
 };
if (mostCurrent._main._g_appfrom==1) { 
// These formats are global and stay in effect for later DateTime calls elsewhere until they are
// changed again.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Now is read twice, so the date and the time come from two slightly different instants.
mostCurrent._labeldateval.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._labeltimeval.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 };
if (mostCurrent._main._g_appfrom==3) { 
mostCurrent._labeldateval.setText(BA.ObjectToCharSequence(mostCurrent._main._g_tmpdtdate));
mostCurrent._labeltimeval.setText(BA.ObjectToCharSequence(mostCurrent._main._g_tmpdttime));
 };
return "";
}
/**
 * Shows or hides the message panel and sets paneltop to the opposite state: true disables paneltop
 * and false enables it.
 */
public static String  _setvisiblemenumessage(boolean _state) throws Exception{
mostCurrent._panelmemumessage.setEnabled(_state);
mostCurrent._panelmemumessage.setVisible(_state);
if (_state==anywheresoftware.b4a.keywords.Common.True) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
if (_state==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same pattern for the share panel. Because both overlays drive paneltop, the last call wins:
 * hiding one panel enables paneltop even while the other is still visible.
 */
public static String  _setvisiblemenushare(boolean _state) throws Exception{
mostCurrent._panelmemushare.setEnabled(_state);
mostCurrent._panelmemushare.setVisible(_state);
if (_state==anywheresoftware.b4a.keywords.Common.True) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
if (_state==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows and enables result panel 1, or hides and disables it; _gettest hides all three panels and
 * _deltae shows one per match.
 */
public static String  _setvisiblemenuval1(boolean _state) throws Exception{
mostCurrent._panelval1.setEnabled(_state);
mostCurrent._panelval1.setVisible(_state);
return "";
}
/**
 * Same for result panel 2.
 */
public static String  _setvisiblemenuval2(boolean _state) throws Exception{
mostCurrent._panelval2.setEnabled(_state);
mostCurrent._panelval2.setVisible(_state);
return "";
}
/**
 * Same for result panel 3.
 */
public static String  _setvisiblemenuval3(boolean _state) throws Exception{
mostCurrent._panelval3.setEnabled(_state);
mostCurrent._panelval3.setVisible(_state);
return "";
}
}
