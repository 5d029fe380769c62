/*
 * Runs the device-connection screen: it lists the devices held in main's id and name lists, lets
 * the user tap one to connect through servicebt, and reports a failed or mismatched connection.
 * onCreate installs a BALayout and WaitForLayout polls until it has a size. afterFirstLayout then
 * builds the activity-level BA, runs the globals steps and raises activity_create and
 * activity_resume, which the BA runtime dispatches by name to the static underscore methods. Every
 * handler reaches the views and other modules through the static mostCurrent, and shared state
 * lives in main's and servicebt's globals. Three process-wide timers drive the screen: timerbt
 * redraws the list each second, timermain opens calibration once connected, and timerovertime
 * judges a connection attempt 15 seconds after a tap.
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

public class frmbt extends Activity implements B4AActivity{
	/**
	 * The instance that handlers act on. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. Every static handler dereferences it, so none may run while
	 * it is null.
	 */
	public static frmbt mostCurrent;
	/**
	 * Reset to false in each onCreate. WaitForLayout stops polling once this is true, so the
	 * create sequence in afterFirstLayout starts at most once per layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * that event's firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime, created on the first onCreate and reused by later instances. The
	 * static timers are initialized against it, so they outlive any single activity instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, these constants pick the window features that onCreate requests
	 * before it sets the content view.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes that instance if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Looked up once, on the first key press. Null means the check has not happened yet, and the
     * cached answer saves a sub lookup on every later key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);   
        // Set before anything else so that WaitForLayout and afterFirstLayout act on this instance
        // and not on an older one.
        mostCurrent = this;
		// On the first creation in the process, builds the process BA, loads the event subs
		// declared on this class and records the screen density that BALayout uses for scaling.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmbt");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a later creation, a paused older instance that is still alive is finished here,
			// so only the new one keeps receiving events.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmbt).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout (or a later ResumeMessage) clears the
        // mark, so nothing treats the activity as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// Window features must be requested before setContentView further down; Android
        	// rejects requestFeature once content has been set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to any earlier activity-level BA. afterFirstLayout sets a new one once
        // this instance is ready.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created just below runs the create sequence for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted, 5 ms later, only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main thread every 5 ms until the current layout has a nonzero width. It then fixes
	 * the layout's size and runs afterFirstLayout. It gives up quietly if the work is already done
	 * or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps that pixel
			// size. For example, a measured 1080 by 1920 layout gets params of 1080 by 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Exits if a newer instance has taken over. Otherwise it builds the activity BA bound to this
	 * layout, wraps the activity under the event prefix "activity" and then raises, in order, the
	 * globals steps, activity_create and activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmbt");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views created for this layout are numbered from
        // scratch.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE on every one,
        // handing the runtime objects over before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmbt", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. _activity_create reads the view wrappers that _globals creates and
        // the Timer objects that _process_globals creates, so both globals steps must run before
        // activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmbt) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again because it can change while activity_create runs. Resume is
		// raised only if this instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmbt) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, asks Android through reflection to rebuild the options menu, so
        // items added during activity_create show up. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item added. Items gather here until onCreateOptionsMenu
		// turns them into real menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled, through reflection, only when an
            // activity_actionbarhomeclick sub exists to handle it. Failures are printed and menu
            // building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu. With no items added, false is returned and
        // no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // On API 11 and later, items flagged addToBar are placed on the action bar, through
            // reflection.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's culture, so an item named "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}

@Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The fixed id is the one this code treats as the action bar home button. A tap on it raises
    // activity_actionbarhomeclick, and every other item goes to the superclass.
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
    // Returns true whatever the hook does, so the menu is always shown.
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
       // The event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds a lowercased event name. A tap raises that name plus "_click" on the UI thread, with
	 * the item's title as sender, and the tap is reported as handled.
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
     * Gives the class itself to callers, which use it to start this activity, as this file does
     * with other modules' getObject.
     */
    public static Class<?> getObject() {
		return frmbt.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key. Otherwise, if activity_keypress exists, the
        // back key on API 18 and later is reported as handled at once and the event runs later
        // from the handler. Other keys run the event right away.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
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
     * runDirectly raises activity_keypress. A null or true result consumes the key; false on the
     * back key finishes the activity; false on any other key lets the system handle it. With this
     * file's handler, back returns True and is kept, while volume up returns False and goes to the
     * superclass.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Works like onKeyDown, but without a delayed path. A null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the create sequence never finished (_activity is still null) or when
        // a newer instance is current. Either way no pause event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmbt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmbt) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		// Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared.
		// Handlers that run after this would find mostCurrent null.
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference, so a later onCreate does not try to finish this destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. When the create sequence has already finished, activity_resume is
        // posted to run after this callback. On first creation, afterFirstLayout raises it
        // instead.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. If a different instance became current, or none did, before the
     * message runs, it does nothing.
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
            BA.LogInfo("** Activity (frmbt) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first. The hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which creates this screen's view wrappers in _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, with true when its grant result is 0
    // (PERMISSION_GRANTED). It expects grantResults to be at least as long as permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers for this screen, created empty in _globals each time the screen is created and
 * tied to views when _activity_create loads the frmBt layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnbrowse = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbtlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelbtlist_labeltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbtlist_panelline1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _panelbtlist_scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbtsearch = null;
/**
 * gifviewer wrapper that plays the searching animation. _activity_create loads it and
 * _activity_resume starts it.
 */
public hjx.colorimeter.gifviewer _panelbtsearch_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelbtsearch_labeltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
/**
 * The three timers are static, so a new instance of the screen reuses them. _activity_create
 * initializes each one only once.
 */
public static anywheresoftware.b4a.objects.Timer _timerbt = null;
public static anywheresoftware.b4a.objects.Timer _timermain = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
/**
 * Fires 15 seconds after a device is tapped and checks how the connection attempt went.
 */
public static anywheresoftware.b4a.objects.Timer _timerovertime = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemureconnect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemureconnect_btncancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemureconnect_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemureconnect_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemureconnect_panelback = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelbtsearch_labelstate = null;
/**
 * References to other modules. The handlers reach those modules' globals and getObject through
 * them.
 */
public hjx.colorimeter.main _main = null;
public hjx.colorimeter.dm _dm = null;
public hjx.colorimeter.servicebt _servicebt = null;
public hjx.colorimeter.frmcolorcompare _frmcolorcompare = null;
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

public static void initializeProcessGlobals() {
             try {
                // Calls main's initializeProcessGlobals by reflection, naming the class from the
                // package. Any failure is rethrown unchecked, which aborts the create sequence.
                Class.forName(BA.applicationContext.getPackageName()  + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the frmBt layout into the wrappers that _globals created. This needs afterFirstLayout to
// have built activityBA first.
mostCurrent._activity.LoadLayout("frmBt",mostCurrent.activityBA);
// Each timer is initialized only once per process. The event prefixes lead to _timerbt_tick,
// _timermain_tick and _timerovertime_tick, which fire every 1000, 1000 and 15000 ms.
if (_timerbt.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timerbt.Initialize(processBA,"timerbt",(long) (1000));
 };
if (_timermain.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timermain.Initialize(processBA,"timerMain",(long) (1000));
 };
if (_timerovertime.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timerovertime.Initialize(processBA,"timerOverTime",(long) (15000));
 };
mostCurrent._panelbtsearch_imageview1._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif");
// Re-initializes the found-device id and name lists, so each new screen starts with an empty
// device list.
mostCurrent._main._g_lstbtid.Initialize();
mostCurrent._main._g_lstbtname.Initialize();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the list refresh and finishes the screen, so leaving it always closes it. timermain and
// timerovertime keep whatever state they have.
_timerbt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Brings the screen back to the searching state: both dialogs hidden, the animation running, the
// list and main timers on, the timeout off and the receive flags reset before servicebt is
// started.
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenureconnect(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dm._cleanscantodb(mostCurrent.activityBA);
mostCurrent._dm._cleancompareltodb(mostCurrent.activityBA);
mostCurrent._panelbtsearch_imageview1._start();
_timerbt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._g_sbisrecivedata = anywheresoftware.b4a.keywords.Common.False;
// These two flags are stored as the string form of False, which is the form _timerovertime_tick
// compares g_sbischksum against.
mostCurrent._main._g_sbischksum = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._g_isbrowsemode = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._servicebt.getObject()));
_setlang();
// g_lang 0 gives the Chinese text and 1 the English text. Any other value leaves the state label
// as it was.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelbtsearch_labelstate.setText(BA.ObjectToCharSequence("设备搜索中"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelbtsearch_labelstate.setText(BA.ObjectToCharSequence("Device scanning"));
 };
return "";
}
public static String  _btnbrowse_click() throws Exception{
// Stop-scan and disconnect are queued with CallSubDelayed, so they run after this handler. The
// screen then sets browse mode and opens frmcolorcompare.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"StopScan");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"Disconnect");
mostCurrent._main._g_isbrowsemode = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Creates fresh, unbound wrappers on every creation of the screen, before activity_create loads
// the layout into them.
mostCurrent._btnbrowse = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelbtlist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbtlist_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelbtlist_panelline1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbtlist_scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelbtsearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbtsearch_imageview1 = new hjx.colorimeter.gifviewer();
mostCurrent._panelbtsearch_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemumessage_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemumessage_labelmessageval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemureconnect = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemureconnect_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemureconnect_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemureconnect_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemureconnect_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbtsearch_labelstate = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _panelmac_click() throws Exception{
// Runs the tap handler as a resumable sub so it can sleep. parent is null and is used only to
// reach static members, which Java resolves from the declared type.
ResumableSub_PanelMac_Click rsub = new ResumableSub_PanelMac_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine. State 0 greys the panel and sleeps 50 ms, with state 8 waiting. State 8 restores
 * white, saves and reloads the chosen device, starts the connection and moves to 1. States 1 to 7
 * set the state label for the current language, and -1 ends. For example, with g_lang 1 the path
 * is 1, then 4, then 6 (which sets "connecting"), then 7, then -1.
 */
public static class ResumableSub_PanelMac_Click extends BA.ResumableSub {
public ResumableSub_PanelMac_Click(hjx.colorimeter.frmbt parent) {
this.parent = parent;
}
hjx.colorimeter.frmbt parent;
anywheresoftware.b4a.objects.PanelWrapper _obj = null;

// highlights the tapped device panel, waits 50 ms, starts connecting and then updates the state label
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("310354689","----------------- PanelMac_Click -----------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_obj = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped device panel. Its tag holds the index that _timerbt_tick gave it, and that
// index selects entries in both device lists.
_obj = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Sleep returns here. The runtime calls resume again about 50 ms later with state 8.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 8;
return;
case 1:
this.state = 4;
if (parent.mostCurrent._main._g_lang==0) { 
this.state = 3;
 }if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._panelbtsearch_labelstate.setText(BA.ObjectToCharSequence("正在连接"));
 if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._main._g_lang==1) { 
this.state = 6;
 }if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._panelbtsearch_labelstate.setText(BA.ObjectToCharSequence("connecting"));
 if (true) break;

case 7:
this.state = -1;
 if (true) break;

case 8:
this.state = 1;
;
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The tag indexes both lists. A tag of 2, for example, saves the third id and the third name,
// together with main's g_sbpn.
parent.mostCurrent._dm._savemactodb(parent.mostCurrent.activityBA,BA.ObjectToString(parent.mostCurrent._main._g_lstbtid.Get((int)(BA.ObjectToNumber(_obj.getTag())))),BA.ObjectToString(parent.mostCurrent._main._g_lstbtname.Get((int)(BA.ObjectToNumber(_obj.getTag())))),parent.mostCurrent._main._g_sbpn);
anywheresoftware.b4a.keywords.Common.LogImpl("310354700","g_lstBtname:"+BA.ObjectToString(parent.mostCurrent._main._g_lstbtname.Get((int)(BA.ObjectToNumber(_obj.getTag())))),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("310354701","g_lstBtid:"+BA.ObjectToString(parent.mostCurrent._main._g_lstbtid.Get((int)(BA.ObjectToNumber(_obj.getTag())))),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
parent.mostCurrent._dm._loadmacfromdb(parent.mostCurrent.activityBA);
parent.mostCurrent._servicebt._connecting = anywheresoftware.b4a.keywords.Common.True;
// connecting is set to True and then negated, so every device panel is disabled and a second tap
// cannot start another connection.
parent._setpalelmac(anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._servicebt._connecting));
// Starts the 15 second timeout. _timerovertime_tick reports the outcome if the attempt has not
// succeeded by then.
parent._timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// ConnectByName is called on servicebt with the chosen id, read from the same list index.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(parent.mostCurrent._servicebt.getObject()),"ConnectByName",parent.mostCurrent._main._g_lstbtid.Get((int)(BA.ObjectToNumber(_obj.getTag()))));
if (true) break;

            }
        }
    }
}
public static String  _panelmemumessage_btnok_click() throws Exception{
// The message dialog's OK button runs the same recovery as the reconnect dialog's cancel button.
_panelmemureconnect_btncancel_click();
return "";
}
public static String  _panelmemureconnect_btncancel_click() throws Exception{
// Hides the dialog, queues a disconnect and reruns _activity_resume to reset the timers and flags.
// The queued disconnect runs only after this handler returns.
_setvisiblemenureconnect(anywheresoftware.b4a.keywords.Common.False);
// g_appfrom 1 makes the screens opened from frmcolorscan's menu go back to frmcolorscan.
mostCurrent._main._g_appfrom = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"Disconnect");
_activity_resume();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the timer objects without initializing them. _activity_create initializes them, so this
// must run first.
_timerbt = new anywheresoftware.b4a.objects.Timer();
_timermain = new anywheresoftware.b4a.objects.Timer();
_timerovertime = new anywheresoftware.b4a.objects.Timer();
return "";
}

public static String  _setenablebtn(boolean _sbisenable) throws Exception{
return "";
}
public static String  _setlang() throws Exception{
// Sets every caption for the current language. The list title includes the current device count,
// for example "Found 3 available device, click to connect" with three ids, and _timerbt_tick calls
// this every second to keep the count up to date.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("连接设备"));
mostCurrent._btnbrowse.setText(BA.ObjectToCharSequence("浏览进入"));
mostCurrent._panelbtsearch_labeltitle.setText(BA.ObjectToCharSequence("请将手机放置在设备附近，并确保设备处于开机状态。"));
mostCurrent._panelbtlist_labeltitle.setText(BA.ObjectToCharSequence("发现"+BA.NumberToString(mostCurrent._main._g_lstbtid.getSize())+"台可用设备，点击连接"));
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("连接失败"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("重新搜索设备"));
mostCurrent._panelmemureconnect_labeltitleval.setText(BA.ObjectToCharSequence("连接失败"));
mostCurrent._panelmemureconnect_btncancel.setText(BA.ObjectToCharSequence("重新搜索设备"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Connect Device"));
mostCurrent._btnbrowse.setText(BA.ObjectToCharSequence("Browse"));
mostCurrent._panelbtsearch_labeltitle.setText(BA.ObjectToCharSequence("Please place the mobile phone near the device and make sure the device is on"));
mostCurrent._panelbtlist_labeltitle.setText(BA.ObjectToCharSequence("Found "+BA.NumberToString(mostCurrent._main._g_lstbtid.getSize())+" available device, click to connect"));
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connect failed"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("Re-search"));
mostCurrent._panelmemureconnect_labeltitleval.setText(BA.ObjectToCharSequence("Connect failed"));
mostCurrent._panelmemureconnect_btncancel.setText(BA.ObjectToCharSequence("Re-search"));
 };
return "";
}
public static String  _setpalelmac(boolean _sbisenable) throws Exception{
// Walks every descendant of the list panel and changes only ViewGroup entries, which are the
// device panels, not their labels. With two devices, two panels change and four labels are
// skipped.
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.BA.IterableList views;
int index;
int viewCount;
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// enables or disables every device panel in the list
views = mostCurrent._panelbtlist_scrollview1.getPanel().GetAllViewsRecursive();
index = 0;
viewCount = views.getSize();
for (;index < viewCount;index++){
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(views.Get(index)));
if (_vw.getObjectOrNull() instanceof android.view.ViewGroup) { 
_vw.setEnabled(_sbisenable);
 };
 }
;
return "";
}
public static String  _setvisiblemenumessage(boolean _sbisvisible) throws Exception{
// Enabled and visible always change together, so a hidden dialog cannot take taps.
mostCurrent._panelmemumessage.setEnabled(_sbisvisible);
mostCurrent._panelmemumessage.setVisible(_sbisvisible);
if (_sbisvisible==anywheresoftware.b4a.keywords.Common.True) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
if (_sbisvisible==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _setvisiblemenureconnect(boolean _sbisvisible) throws Exception{
// Same as _setvisiblemenumessage, but for the reconnect dialog.
mostCurrent._panelmemureconnect.setEnabled(_sbisvisible);
mostCurrent._panelmemureconnect.setVisible(_sbisvisible);
if (_sbisvisible==anywheresoftware.b4a.keywords.Common.True) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
if (_sbisvisible==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _timerbt_tick() throws Exception{
// Runs every second while enabled. It refreshes the captions, redraws the whole device list from
// main's lists and then enables or disables the panels according to servicebt's connection flags.
int _n = 0;
anywheresoftware.b4a.objects.PanelWrapper _obj = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String _name = "";
anywheresoftware.b4a.keywords.Common.LogImpl("310289153","----------------- timerbt_Tick -----------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("310289154","serviceBt.connecting:"+BA.ObjectToString(mostCurrent._servicebt._connecting),0);
_setlang();
// rebuild the list of found devices, one panel (name and id) per device
mostCurrent._panelbtlist_scrollview1.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panelbtlist_scrollview1.getPanel().RemoveAllViews();
{
final int step = 1;
// With an empty list the limit is -1, the loop does not run and the panel stays empty with its
// previous height.
final int limit = (int) (mostCurrent._main._g_lstbtid.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit ;_n = _n + step ) {
_obj = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_obj.Initialize(mostCurrent.activityBA,"PanelMac");
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The tag stores the list index that _panelmac_click later uses to find this device.
_obj.setTag((Object)(_n));
_name = BA.ObjectToString(mostCurrent._main._g_lstbtname.Get(_n));
_label.Initialize(mostCurrent.activityBA,"LabelName");
_label.setTag(mostCurrent._main._g_lstbtname.Get(_n));
// Shows the name without its first two characters; "abNAME" displays as "NAME". A name shorter
// than two characters would make substring throw.
_label.setText(BA.ObjectToCharSequence(_name.substring((int) (2))));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_label.setTextSize((float) (18));
_label1.Initialize(mostCurrent.activityBA,"LabelId");
_label1.setTag(mostCurrent._main._g_lstbtid.Get(_n));
_label1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_lstbtid.Get(_n)));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_label1.setTextSize((float) (14));
_pan.Initialize(mostCurrent.activityBA,"panline");
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Device n sits at 30%x from the left and n times 9%y from the top, 40%x wide and 8%y tall. On a
// 2000 px tall screen the tops are 0, 180 and 360.
mostCurrent._panelbtlist_scrollview1.getPanel().AddView((android.view.View)(_obj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)*_n,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_obj.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_obj.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
// Set on every pass, so the final height is the count times 10%y. Three devices on a 2000 px
// screen give 600 px.
mostCurrent._panelbtlist_scrollview1.getPanel().setHeight((_n+1)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }
};
// A connected device ends the connecting state, and the panels are disabled while connected or
// connecting. They are enabled again only when neither flag is set.
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._servicebt._connecting = anywheresoftware.b4a.keywords.Common.False;
_setpalelmac(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._servicebt._connecting==anywheresoftware.b4a.keywords.Common.True) { 
_setpalelmac(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._servicebt._connecting==anywheresoftware.b4a.keywords.Common.False) { 
_setpalelmac(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _timermain_tick() throws Exception{
// Runs every second while enabled, logging the connection globals each time.
anywheresoftware.b4a.keywords.Common.LogImpl("310420225","----------------- frmBt - timerMain_Tick -----------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("310420226","serviceBt.connected:"+BA.ObjectToString(mostCurrent._servicebt._connected),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("310420227","Main.g_btid:"+mostCurrent._main._g_btid,0);
anywheresoftware.b4a.keywords.Common.LogImpl("310420228","Main.g_btname:"+mostCurrent._main._g_btname,0);
anywheresoftware.b4a.keywords.Common.LogImpl("310420229","Main.g_btmode:"+mostCurrent._main._g_btmode,0);
anywheresoftware.b4a.keywords.Common.LogImpl("310420230","Main.g_sbisChksum:"+mostCurrent._main._g_sbischksum,0);
anywheresoftware.b4a.keywords.Common.LogImpl("310420231","serviceBt.connecting:"+BA.ObjectToString(mostCurrent._servicebt._connecting),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// once connected, supported device models go on to calibration
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.True) { 
// Once connected, a g_btname whose first five characters match one of the six listed prefixes
// opens frmCalibration by name. g_btname must have at least five characters here, or substring
// throws.
if (mostCurrent._main._g_btname.substring((int) (0),(int) (5)).equals("LS170")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmCalibration"));
 };
if (mostCurrent._main._g_btname.substring((int) (0),(int) (5)).equals("LS171")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmCalibration"));
 };
if (mostCurrent._main._g_btname.substring((int) (0),(int) (5)).equals("LS172")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmCalibration"));
 };
if (mostCurrent._main._g_btname.substring((int) (0),(int) (5)).equals("LS173")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmCalibration"));
 };
if (mostCurrent._main._g_btname.substring((int) (0),(int) (5)).equals("LS175")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmCalibration"));
 };
if (mostCurrent._main._g_btname.substring((int) (0),(int) (5)).equals("LS176")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("frmCalibration"));
 };
 };
return "";
}
public static String  _timerovertime_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("310485761","------------ frmBt - timerOverTime_Tick ------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Judges a connection attempt once its 15 seconds are up. A device that is connected and passes
// all three checks leaves the screen unchanged, and this timer stays enabled.
anywheresoftware.b4a.keywords.Common.LogImpl("310485762","Now:"+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// connection attempt timed out: show why and go back to scanning
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.False) { 
// "none" is the id and name of no device (dm._savemactodb's fallback). The reconnect panel is
// shown only when a device was actually chosen, and the early return then skips the
// connected-state checks.
if ((mostCurrent._main._g_btid.equals("none") == false) && (mostCurrent._main._g_btname.equals("none") == false)) { 
_setvisiblemenureconnect(anywheresoftware.b4a.keywords.Common.True);
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Every failure branch resets the timers the same way: timermain and timerbt on, and the timeout
// off until the next tap.
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerbt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
 };
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.True) { 
// Connected but with no data received yet: the screen shows "no device information".
if (mostCurrent._main._g_sbisrecivedata==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("连接失败"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("未获取到设备信息"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connection failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("No device information was obtained"));
 };
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerbt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Data was received, but the checksum flag still holds the string form of False, so the same "no
// device information" message is shown.
if (mostCurrent._main._g_sbischksum.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("连接失败"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("未获取到设备信息"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connection failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("No device information was obtained"));
 };
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerbt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Data and checksum are both fine, but g_sbpn matches neither of the two accepted values, so the
// screen reports an unmatched device model.
if ((mostCurrent._main._g_sbpn.equals("5620170") == false) && (mostCurrent._main._g_sbpn.equals("5640171") == false)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("连接失败"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("设备型号不匹配"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connection failed"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("Unmatched device model"));
 };
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerbt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
return "";
}
}
