/*
 * Shows a screen of details about a connected instrument: model, serial number, production and
 * calibration dates, battery, status, firmware and app version. Android lifecycle callbacks hand
 * off to the B4A runtime through processBA. The runtime's events reach the static underscore subs
 * at the end of the class. activity_create loads the layout and sets up a one-second timer.
 * activity_resume starts that timer, applies the language texts and sends three commands through
 * dm with pauses between them. Each timer tick then copies values held in main's globals into the
 * labels. The static mostCurrent instance is the state every callback, runnable and sub relies on,
 * and create must finish its first layout pass before activity_create and activity_resume are
 * raised.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to this screen through addMenuItem and
 * raise its events against this instance.
 */
public class frmdeviceinfo extends Activity implements B4AActivity{
	/**
	 * The instance the static subs and posted runnables act on. It is set in onCreate and
	 * onResume, and cleared in onPause unless dontPause is set, so queued work compares against it
	 * to drop callbacks that belong to an older instance.
	 */
	public static frmdeviceinfo mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width and reset in each onCreate, so
	 * every new instance polls again before its create events run.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event and to the shell check, then cleared for later instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context built by the first onCreate and reused by every later instance;
	 * all events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It stays null until then, which onResume
	 * uses to tell a create still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate removes the title bar and sets the
	 * fullscreen window flag before any content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an earlier instance that onPause left behind when it was not finishing; the
     * next onCreate finishes it so two copies of this screen do not stay alive, and onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the runtime unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results, null until the first key event, so each lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its hook subs and sets
		// the device scale from the display density; later instances reuse it and instead finish
		// any leftover previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmdeviceinfo");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmdeviceinfo).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised the create and resume events, so events do
        // not run against a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds the content, so this comes
		// ahead of the layout.
		if (!includeTitle) {
       
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		// Clears the shared activity context so nothing reaches the previous instance's BA while
		// this one is being built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout size is unknown until Android measures the view, so a WaitForLayout poller is
        // created; it is posted after 5 ms only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the first measured layout. It builds activityBA and the
	 * activity wrapper, runs the process and activity globals, and raises activity_create with
	 * isFirst. It then unpauses and raises activity_resume. It returns early if a newer instance
	 * has replaced this one, both at the start and again after activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmdeviceinfo");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter to 0 before any view of this instance is
        // built.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets a SHELL event on the first create, then a CREATE
        // event carrying both contexts, the density and this instance, after which the wrapper is
        // re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmdeviceinfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are set up before activity_create is raised, since that sub and those after it
        // use the timer and the view wrappers the globals subs create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmdeviceinfo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, the resume step is left to the newer
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmdeviceinfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt by calling invalidateOptionsMenu
        // reflectively, so items added during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects the items the runtime adds. They become real menu entries only in
	 * onCreateOptionsMenu, so an item added later shows once the menu is rebuilt.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when a handler sub exists, then lets an
	 * oncreateoptionsmenu hook take over. Otherwise it adds one entry per collected item. It
	 * returns false when no items were collected, so Android shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
									// Items flagged addToBar get setShowAsAction(1) by reflection
									// on API 11 and up; a failure is printed and the item stays in
									// the menu.
									Class.forName("android.view.MenuItem").getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with the runtime's locale, so an item whose event is
			// "btnMenu" raises "btnmenu_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is the id Android gives the action-bar home button. It is turned into
    // activity_actionbarhomeclick and consumed, and other items get the default handling.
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
    // The hook runs on each prepare, and true is returned so the menu is always allowed to show.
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
       // Raised only when the sub exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu entry to its event name; a click raises "<event>_click" with the item title
	 * as sender and always reports the click handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class so other screens can start this one with StartActivity, the same way
     * _btnback_click starts its targets.
     */
    public static Class<?> getObject() {
		return frmdeviceinfo.class;
	}
    /**
     * A matching onkeydown hook consumes the key first. When activity_keypress exists, Back on API
     * 18 and up is posted to run after this callback instead of inline, and other keys are raised
     * directly. A key the sub does not consume falls through to the default handling.
     */
    @Override
	 public boolean onKeyDown(int _keycode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {_keycode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (_keycode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = _keycode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(_keycode))
					return true;
			}
		}
		return super.onKeyDown(_keycode, event);
	}
    /**
     * Raises activity_keypress for one key code, either later from the handler through run or
     * inline through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as handled. A false result for Back finishes the
			// activity here, so default Back handling is not repeated. _activity_keypress returns
			// True for Back and false for every other key, so only the other keys reach
			// super.onKeyDown.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Same pattern as onKeyDown without deferral: a null or true result from activity_keyup
	 * consumes the key.
	 */
	@Override
	public boolean onKeyUp(int _keycode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {_keycode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(_keycode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it, then passes it to the onnewintent
		// hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Pause work is skipped when the instance never finished its first layout, so there is no
        // wrapper yet, or when it has already been replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised with whether the
		// activity is finishing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmdeviceinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmdeviceinfo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is marked paused and mostCurrent cleared, so queued
        // resume messages and timer subs stop targeting this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised inline, and only once activityBA exists;
        // on a fresh create afterFirstLayout raises the first resume instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly so a queued message does not keep a closed screen alive. run
     * checks that the instance still matches mostCurrent twice: before unpausing and again before
     * raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			frmdeviceinfo mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmdeviceinfo) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		 // The result goes to the runtime first and then to the hook, which gets only the two
		 // codes and not the data intent.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, pairing the name with true when its
        // grant code is 0 (granted) and false otherwise. For example, two permissions with codes 0
        // and -1 give (p0, true) and (p1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    /**
     * Polls every 5 ms until the layout has a width, then runs afterFirstLayout once. It stops
     * without doing anything if the flag is already set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the root layout params before the screen's
			// own layout is loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
	 * as the class or method not being found, is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers bound to the views of the frmDeviceInfo layout when activity_create loads it;
 * _globals gives each a fresh empty wrapper first.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labeltitle9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelinfo_labelval9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemuexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemuexit_btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemuexit_btnok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemuexit_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuexit_labeltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
/**
 * Process-wide timer shared by every instance. _process_globals creates it, and activity_create
 * initializes it once with a 1000 ms interval raising timerMain_Tick.
 */
public static anywheresoftware.b4a.objects.Timer _timermain = null;
/**
 * Module references through which the subs below read main's and servicebt's fields and call dm.
 */
public main _main = null;
public dm _dm = null;
public servicebt _servicebt = null;
public frmcolorcompare _frmcolorcompare = null;
public frmbt _frmbt = null;
public frmcalibration _frmcalibration = null;
public frmcolorcompare_detail _frmcolorcompare_detail = null;
public frmcolorcompare_select _frmcolorcompare_select = null;
public frmcolorscan _frmcolorscan = null;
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
/**
 * Loads the frmDeviceInfo layout into the current instance. The IsInitialized check keeps a timer
 * that is already set up, so recreating the screen does not initialize it again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmDeviceInfo",mostCurrent.activityBA);
if (_timermain.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timermain.Initialize(processBA,"timerMain",(long) (1000));
 };
return "";
}
/**
 * Runs activity_resume as a small state machine. Each Sleep stores the next state and returns, and
 * the runtime calls resume again after 500 ms to continue. State 0 enables the timer, applies the
 * language texts and sends the first command; states 1 and 2 send the other two, so the three
 * commands go out about 500 ms apart.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(hjx.colorimeter.frmdeviceinfo parent) {
this.parent = parent;
}
hjx.colorimeter.frmdeviceinfo parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // each Sleep returns here and continues with the next state
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// state is set to -1 before each step, so a call arriving while no step is pending returns at
// once.
this.state = -1;
parent._timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_setlang();
// The command strings are passed unchanged to dm._sendbt; nothing in this class interprets them.
parent.mostCurrent._dm._sendbt(mostCurrent.activityBA,"AB402400000006004F40");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._dm._sendbt(mostCurrent.activityBA,"AB200B0002009B43");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 2;
return;
case 2:
this.state = -1;
parent.mostCurrent._dm._sendbt(mostCurrent.activityBA,"AB200E0002009B8F");
// After the last command state stays -1, so leaving the switch loops back to case -1 and ends the
// sub.
if (true) break;

            }
        }
    }
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning True marks Back as consumed, so the key handling neither finishes the screen nor
// passes Back on.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Finishes the screen on every pause, so leaving it, for example with Home, closes it instead of
// keeping it in the background.
mostCurrent._activity.Finish();
return "";
}
public static void  _activity_resume() throws Exception{
// The parent is passed as null; the steps reach the timer and mostCurrent through static members
// accessed via it.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static String  _btnback_click() throws Exception{
// Returns to the screen recorded in main's g_appfrom: 1 starts frmcolorscan, 2 starts
// frmcolorcompare, and any other value does nothing; once this screen pauses, activity_pause
// finishes it.
if (mostCurrent._main._g_appfrom==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorscan.getObject()));
 };
if (mostCurrent._main._g_appfrom==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare.getObject()));
 };
return "";
}
/**
 * Creates empty wrappers for every view field of the current instance; it is raised from
 * afterFirstLayout before activity_create, so LoadLayout has objects to bind.
 */
public static String  _globals() throws Exception{
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelinfo_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labeltitle9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelinfo_labelval9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuexit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemuexit_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemuexit_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemuexit_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemuexit_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared timer object; it does not tick until activity_create initializes it and the
// resume sub enables it.
_timermain = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _setlang() throws Exception{
// Sets titles and fixed values for g_lang 0 (Chinese texts) or 1 (English texts); any other value
// leaves the layout's texts and sizes as loaded. Value labels 1 to 7 are left for the timer to
// fill.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("设备信息"));
mostCurrent._panelinfo_labeltitle1.setText(BA.ObjectToCharSequence("设备型号"));
mostCurrent._panelinfo_labeltitle2.setText(BA.ObjectToCharSequence("设备编号"));
mostCurrent._panelinfo_labeltitle3.setText(BA.ObjectToCharSequence("生产日期"));
mostCurrent._panelinfo_labeltitle4.setText(BA.ObjectToCharSequence("标定日期"));
mostCurrent._panelinfo_labeltitle5.setText(BA.ObjectToCharSequence("电池电量"));
mostCurrent._panelinfo_labeltitle6.setText(BA.ObjectToCharSequence("设备状态"));
mostCurrent._panelinfo_labeltitle7.setText(BA.ObjectToCharSequence("固件版本"));
mostCurrent._panelinfo_labeltitle8.setText(BA.ObjectToCharSequence("APP版本"));
mostCurrent._panelinfo_labeltitle9.setText(BA.ObjectToCharSequence("制造厂商"));
mostCurrent._panelinfo_labeltitle10.setText(BA.ObjectToCharSequence("服务电话"));
mostCurrent._panelinfo_labelval8.setText(BA.ObjectToCharSequence("V1.73"));
mostCurrent._panelinfo_labelval9.setText(BA.ObjectToCharSequence("示例仪器"));
mostCurrent._panelinfo_labelval10.setText(BA.ObjectToCharSequence("000-0000000"));
// The Chinese texts use size 14 and the English ones size 11, applied to all twenty title and
// value labels.
mostCurrent._panelinfo_labeltitle1.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle2.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle3.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle4.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle5.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle6.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle7.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle8.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle9.setTextSize((float) (14));
mostCurrent._panelinfo_labeltitle10.setTextSize((float) (14));
mostCurrent._panelinfo_labelval1.setTextSize((float) (14));
mostCurrent._panelinfo_labelval2.setTextSize((float) (14));
mostCurrent._panelinfo_labelval3.setTextSize((float) (14));
mostCurrent._panelinfo_labelval4.setTextSize((float) (14));
mostCurrent._panelinfo_labelval5.setTextSize((float) (14));
mostCurrent._panelinfo_labelval6.setTextSize((float) (14));
mostCurrent._panelinfo_labelval7.setTextSize((float) (14));
mostCurrent._panelinfo_labelval8.setTextSize((float) (14));
mostCurrent._panelinfo_labelval9.setTextSize((float) (14));
mostCurrent._panelinfo_labelval10.setTextSize((float) (14));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Device Info"));
mostCurrent._panelinfo_labeltitle1.setText(BA.ObjectToCharSequence("Device Type"));
mostCurrent._panelinfo_labeltitle2.setText(BA.ObjectToCharSequence("Serial Number"));
mostCurrent._panelinfo_labeltitle3.setText(BA.ObjectToCharSequence("Production Date"));
mostCurrent._panelinfo_labeltitle4.setText(BA.ObjectToCharSequence("Calibration Date"));
mostCurrent._panelinfo_labeltitle5.setText(BA.ObjectToCharSequence("Battery Life"));
mostCurrent._panelinfo_labeltitle6.setText(BA.ObjectToCharSequence("Device Status"));
mostCurrent._panelinfo_labeltitle7.setText(BA.ObjectToCharSequence("Firmware Version"));
mostCurrent._panelinfo_labeltitle8.setText(BA.ObjectToCharSequence("APP Version"));
mostCurrent._panelinfo_labeltitle9.setText(BA.ObjectToCharSequence("Manufacturer"));
mostCurrent._panelinfo_labeltitle10.setText(BA.ObjectToCharSequence("Service Hotline"));
mostCurrent._panelinfo_labelval8.setText(BA.ObjectToCharSequence("V1.73"));
mostCurrent._panelinfo_labelval9.setText(BA.ObjectToCharSequence("Example Instruments"));
mostCurrent._panelinfo_labelval10.setText(BA.ObjectToCharSequence("000-0000000"));
mostCurrent._panelinfo_labeltitle1.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle2.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle3.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle4.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle5.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle6.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle7.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle8.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle9.setTextSize((float) (11));
mostCurrent._panelinfo_labeltitle10.setTextSize((float) (11));
mostCurrent._panelinfo_labelval1.setTextSize((float) (11));
mostCurrent._panelinfo_labelval2.setTextSize((float) (11));
mostCurrent._panelinfo_labelval3.setTextSize((float) (11));
mostCurrent._panelinfo_labelval4.setTextSize((float) (11));
mostCurrent._panelinfo_labelval5.setTextSize((float) (11));
mostCurrent._panelinfo_labelval6.setTextSize((float) (11));
mostCurrent._panelinfo_labelval7.setTextSize((float) (11));
mostCurrent._panelinfo_labelval8.setTextSize((float) (11));
mostCurrent._panelinfo_labelval9.setTextSize((float) (11));
mostCurrent._panelinfo_labelval10.setTextSize((float) (11));
 };
return "";
}
/**
 * Runs every second once enabled. It logs the receive flag and the connection state, then fills
 * the value labels: placeholders when servicebt is not connected, or values read from main's
 * globals when it is. The texts follow g_lang as in _setlang.
 */
public static String  _timermain_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("311468801","------------ frmDeviceInfo - timerMain_Tick ------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("311468802","Main.g_sbisReciveData"+BA.ObjectToString(mostCurrent._main._g_sbisrecivedata),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("311468803","serviceBt.connected"+BA.ObjectToString(mostCurrent._servicebt._connected),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// When disconnected, every value label shows "---" except the app version, in both languages.
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelinfo_labelval1.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval2.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval3.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval4.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval5.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval6.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval7.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval8.setText(BA.ObjectToCharSequence("V1.73"));
mostCurrent._panelinfo_labelval9.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval10.setText(BA.ObjectToCharSequence("---"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelinfo_labelval1.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval2.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval3.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval4.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval5.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval6.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval7.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval8.setText(BA.ObjectToCharSequence("V1.73"));
mostCurrent._panelinfo_labelval9.setText(BA.ObjectToCharSequence("---"));
mostCurrent._panelinfo_labelval10.setText(BA.ObjectToCharSequence("---"));
 };
 };
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelinfo_labelval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_btmode));
mostCurrent._panelinfo_labelval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbsn));
// Production and calibration dates are built by joining main's year, month and day fields with "/"
// in that order.
mostCurrent._panelinfo_labelval3.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbproduction_year+"/"+mostCurrent._main._g_sbproduction_mon+"/"+mostCurrent._main._g_sbproduction_day));
mostCurrent._panelinfo_labelval4.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbflag_year+"/"+mostCurrent._main._g_sbflag_mon+"/"+mostCurrent._main._g_sbflag_day));
// Battery shows the stored percent followed by the voltage, so "75%" and "4.0" give "75%(4.0V)".
mostCurrent._panelinfo_labelval5.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbpercent+"("+mostCurrent._main._g_sbpower+"V)"));
// Status "0" shows the normal-state text; any other code is prefixed with "E", so "3" gives "E3".
if ((mostCurrent._main._g_sbstate).equals("0")) { 
mostCurrent._panelinfo_labelval6.setText(BA.ObjectToCharSequence("正常"));
 }else {
mostCurrent._panelinfo_labelval6.setText(BA.ObjectToCharSequence("E"+mostCurrent._main._g_sbstate));
 };
// The firmware value is parsed as a number and divided by 10 before dm._fillfloat formats it with
// 2, so "15" becomes 1.5. A non-numeric value makes parseDouble throw NumberFormatException.
mostCurrent._panelinfo_labelval7.setText(BA.ObjectToCharSequence("V"+mostCurrent._dm._fillfloat(mostCurrent.activityBA,BA.NumberToString((double)(Double.parseDouble(mostCurrent._main._g_sbsoftware)/(double)10)),(int) (2))));
mostCurrent._panelinfo_labelval8.setText(BA.ObjectToCharSequence("V1.73"));
mostCurrent._panelinfo_labelval9.setText(BA.ObjectToCharSequence("示例仪器"));
mostCurrent._panelinfo_labelval10.setText(BA.ObjectToCharSequence("000-0000000"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelinfo_labelval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_btmode));
mostCurrent._panelinfo_labelval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbsn));
mostCurrent._panelinfo_labelval3.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbproduction_year+"/"+mostCurrent._main._g_sbproduction_mon+"/"+mostCurrent._main._g_sbproduction_day));
mostCurrent._panelinfo_labelval4.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbflag_year+"/"+mostCurrent._main._g_sbflag_mon+"/"+mostCurrent._main._g_sbflag_day));
mostCurrent._panelinfo_labelval5.setText(BA.ObjectToCharSequence(mostCurrent._main._g_sbpercent+"("+mostCurrent._main._g_sbpower+"V)"));
if ((mostCurrent._main._g_sbstate).equals("0")) { 
mostCurrent._panelinfo_labelval6.setText(BA.ObjectToCharSequence("Normal"));
 }else {
mostCurrent._panelinfo_labelval6.setText(BA.ObjectToCharSequence("E"+mostCurrent._main._g_sbstate));
 };
mostCurrent._panelinfo_labelval7.setText(BA.ObjectToCharSequence("V"+mostCurrent._dm._fillfloat(mostCurrent.activityBA,BA.NumberToString((double)(Double.parseDouble(mostCurrent._main._g_sbsoftware)/(double)10)),(int) (2))));
mostCurrent._panelinfo_labelval8.setText(BA.ObjectToCharSequence("V1.73"));
mostCurrent._panelinfo_labelval9.setText(BA.ObjectToCharSequence("Example Instruments"));
mostCurrent._panelinfo_labelval10.setText(BA.ObjectToCharSequence("000-0000000"));
 };
// The percent is derived from the voltage after labelval5 has been written, so a change shows on
// the next tick. A voltage of 4.1 or more gives "100%" and 3.6 or less gives "0%", so "4.2" sets
// "100%" and "3.5" sets "0%". In between, the percent changes only when the string equals the
// runtime's text for 4.0, 3.9, 3.8 or 3.7, and any other value keeps the previous percent.
if (Double.parseDouble(mostCurrent._main._g_sbpower)>=4.1) { 
mostCurrent._main._g_sbpercent = "100%";
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(4.0))) { 
mostCurrent._main._g_sbpercent = "75%";
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(3.9))) { 
mostCurrent._main._g_sbpercent = "50%";
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(3.8))) { 
mostCurrent._main._g_sbpercent = "25%";
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(3.7))) { 
mostCurrent._main._g_sbpercent = "0%";
 };
if (Double.parseDouble(mostCurrent._main._g_sbpower)<=3.6) { 
mostCurrent._main._g_sbpercent = "0%";
 };
 };
return "";
}
}
