/*
 * Runs one Android screen that lists the color records of one saved folder and lets the user check
 * them, delete them, rename the folder, share them as a CSV file, or open one record. The
 * lifecycle methods at the top build a process-wide BA and a per-instance BA, wait for the first
 * layout, and then raise named events ("globals", "activity_create", "activity_resume"). The
 * static underscore handlers further down answer those events. State is shared through the static
 * mostCurrent and the _main module's g_ fields: g_colormstid picks the folder, g_btmode with
 * g_sbpn picks the table, and g_colordetailid with g_colorname carry a tapped record to the next
 * screen. _setscrollview stores the g_colortotal count that _setlang reads, so it must run first.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Android activity whose static fields are shared by every instance in the process, so a recreated
 * instance reuses the same processBA and the flags below.
 */
public class frmmycolor_detail extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below reaches its views through it, so those handlers
	 * throw if they are called while no instance is current.
	 */
	public static frmmycolor_detail mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to false
	 * so the new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * activity_create as firstTime and limits the SHELL event to that first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate. All events, hooks and activity results go
	 * through it, and it outlives any single instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this layout. It stays null until afterFirstLayout runs, which is how
	 * onResume tells that creation has not finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate. The no-title request there has to happen before setContentView, or the
	 * platform throws.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that only one stays alive, and the reference is weak so a dead activity can
     * still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA unpaused and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;
    
    /**
     * Lazy cache of whether an activity_keypress handler exists: null means not checked yet, and
     * the lookup then runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache for activity_keyup, used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;

/**
 * Prepares the window and an empty BALayout, then hands the rest of creation to WaitForLayout,
 * because views can only be sized once the root has real dimensions.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the handler table from
		// this class and passes the display density to BALayout for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmmycolor_detail");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Later instances finish an older instance kept in previousOne, but never themselves.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmmycolor_detail).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has raised activity_create and then
        // unpauses them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// Drops the link to any earlier instance's activity BA. afterFirstLayout stores the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that the WaitForLayout posted below runs the create path for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to startFromActivity as well. This method posts it after 5 ms only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
	 * the measured size and runs the create path once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet. The runnable reposts itself
			// with no limit on retries.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps that size
			// from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so any duplicate run already in the queue returns
			// at the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
            
		}
	}
	/**
	 * Completes creation in a fixed order: build the activity BA and wrapper, run main's process
	 * globals, reset this screen's view fields through "globals", raise activity_create, then
	 * activity_resume. _globals must run before activity_create, because the layout load there
	 * uses those fields.
	 */
	private void afterFirstLayout() {
        // If a newer instance became current during the layout wait, this older one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmmycolor_detail");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised for the first create only, CREATE receives the runtime
        // objects, and the wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmmycolor_detail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmmycolor_detail) Create, isFirst = " + isFirst + " **");
        // _activity_create below receives isFirst and loads the screen layout.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance receives firstTime false.
		isFirst = false;
		// activity_create can start another screen. If a different instance became current
		// meanwhile, the resume step is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmmycolor_detail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that menu items
        // added during create are shown. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items before the menu exists. onCreateOptionsMenu turns each stored item into
	 * a real entry, and the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook returning true takes over the whole menu. Otherwise each stored item gets its title,
	 * optional icon, optional bar placement and a click listener. Returning false when no items
	 * exist keeps the menu from showing.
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
        }
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Called by reflection with the value 1, and only for items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so it matches the lower-case handler
			// names, e.g. "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is treated as the home button. It raises activity_actionbarhomeclick and
    // consumes the selection, while every other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown. The hook receives the menu, but its result is ignored.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass the lifecycle step to the hooks registered on processBA.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener bound to one menu item. A click raises eventName_click from the UI thread with the
	 * item title as sender, and returns true to consume the click.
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
     * Returns the activity class, which other modules pass to StartActivity, just as
     * _btnback_click does with frmmycolor.
     */
    public static Class<?> getObject() {
		return frmmycolor_detail.class;
	}
    /**
     * A hook returning true consumes the key. Otherwise, if activity_keypress exists, the back key
     * on API 18 and later is consumed at once and handled from a posted runnable, while other keys
     * run the handler directly and are consumed only when it reports them handled. Here
     * _activity_keypress returns true only for back, so back never finishes this screen and other
     * keys fall through to super.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
	 * Runs the activity_keypress handler for one key code, either posted through run() or called
	 * inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the key was handled. A false result for the back key
			// finishes the activity, and a false result for any other key returns false so the
			// platform handles it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same scheme for key release: the hook first, then activity_keyup if it exists. A null or
     * true result consumes the key, and anything else goes to super.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * setIntent makes later getIntent calls return this newest intent instead of the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when creation has not finished (_activity is null) or another instance is
     * current. Otherwise it closes any open Msgbox, raises activity_pause with isFinishing as
     * UserClosed and, unless dontPause is set, marks events paused and clears mostCurrent. An
     * instance that is not finishing is kept in previousOne so the next onCreate can end it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmmycolor_detail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmmycolor_detail) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so the next onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. After a finished create, activity_resume is posted through
     * ResumeMessage so it runs after the lifecycle call returns. During the first create,
     * afterFirstLayout raises activity_resume instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume step that holds its activity weakly. It runs only if that same activity is
     * still mostCurrent, so a resume queued by an instance that has since paused or been replaced
     * is dropped.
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
            BA.LogInfo("** Activity (frmmycolor_detail) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA so the code waiting on it gets the data. The hook receives
	 * only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals below, which gives every view field a fresh wrapper.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission, in array order. A grant value of
     * 0 becomes true and any other value false, and the event may be raised from another thread.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
     * Looks up the package's main class by name and calls its static initializeProcessGlobals by
     * reflection. Any failure is rethrown unchecked, which stops creation.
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
 * Each creation assigns fresh wrappers to these view fields in _globals, before _activity_create
 * loads the layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
/**
 * Declared as a label, not a button. _setlang shows the folder name in it, and its click handler
 * opens the rename panel.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btnrename = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
/**
 * Each panelmemu* group is an overlay (rename, delete confirmation, message) that is shown or
 * hidden as a unit by the _setvisible* methods.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemucolorname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemucolorname_btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemucolorname_btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelmemucolorname_edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemucolorname_labeltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemucolorname_labeltitle2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemudelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemudelete_btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemudelete_btnok = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemudelete_labeltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemudelete_labeltitle2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltitle_labval1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltitle_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
/**
 * References to other modules. This screen uses _main for shared state, _dm for database helpers,
 * and _frmmycolor and _frmmycolor_value as navigation targets.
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
public hjx.colorimeter.frmmycolor_import _frmmycolor_import = null;
public hjx.colorimeter.frmmycolor_import_detail _frmmycolor_import_detail = null;
public hjx.colorimeter.frmmycolor_value _frmmycolor_value = null;
public hjx.colorimeter.frmpreview _frmpreview = null;
public hjx.colorimeter.frmselectcolorchart _frmselectcolorchart = null;
public hjx.colorimeter.frmsetting _frmsetting = null;
public hjx.colorimeter.frmsettingmini _frmsettingmini = null;
/**
 * Loads the same layout on every create, whatever firstTime is, because a paused instance always
 * finishes and never comes back.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmMyColor_Detail",mostCurrent.activityBA);
return "";
}
/**
 * Returns true only for the back key. Traced through onKeyDown, back is then treated as handled
 * and the screen stays open, while any other key returns false and gets the platform's default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * Finishes the activity on every pause. Leaving the screen, including for another screen started
 * from here, ends this instance, and coming back creates a new one that rebuilds the list.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides all three overlays, each hide re-enabling paneltop, then rebuilds the list and the texts.
 * _setscrollview has to come before _setlang because it stores the g_colortotal count that
 * _setlang shows; it also calls _setlang itself.
 */
public static String  _activity_resume() throws Exception{
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.False);
_setvisiblememudelete(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setscrollview();
_setlang();
return "";
}
/**
 * Opens the folder list screen. This screen then finishes through its own pause handler.
 */
public static String  _btnback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmmycolor.getObject()));
return "";
}
/**
 * Shows the delete confirmation overlay. The actual deletion happens in
 * _panelmemudelete_btnok_click.
 */
public static String  _btndelete_click() throws Exception{
_setvisiblememudelete(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the rename overlay. Its OK button saves the new folder name.
 */
public static String  _btnrename_click() throws Exception{
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Walks every descendant of the scroll panel, not just its direct children, because the check
 * boxes sit inside the row panels. Each box is flipped on its own, so 3 boxes with 1 checked end
 * with 2 checked.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mycheckbox = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// toggles every check box in the list
{
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
final int viewCount = views.getSize();
for (int index = 0;index < viewCount ;index++){
_v.setObject((android.view.View)(views.Get(index)));
if (_v.getObjectOrNull() instanceof android.widget.CheckBox) { 
_mycheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_mycheckbox.setObject((android.widget.CheckBox)(_v.getObject()));
_mycheckbox.setChecked(anywheresoftware.b4a.keywords.Common.Not(_mycheckbox.getChecked()));
};
}
};
return "";
}
/**
 * Writes import_mycolor.csv in the internal folder: the template from assets without its first
 * line, then one line per database row found for each checked box. If at least one box was
 * checked, the file is copied under a time-stamped name into the provider's shared folder and
 * offered through a send chooser.
 */
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mycheckbox = null;
int _filenum = 0;
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
String _stableid = "";
String _colordetailid = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
int _r = 0;
String _stmpdata = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
hjx.colorimeter.fileprovider _provider = null;
String _filepath = "";
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twcsv = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _trcsv = null;
String _smsg = "";
anywheresoftware.b4a.keywords.Common.LogImpl("327262977","------------------------ btnShare_Click ------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._main._g_sharefrom = 4;
_twcsv = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Opened without append, so each share rewrites the internal file from the start.
_twcsv.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",anywheresoftware.b4a.keywords.Common.False).getObject()));
// copies the template's lines after the first one into the export file
_trcsv = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_trcsv.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import_mycolor.csv").getObject()));
// The first line is read before the loop and only logged. Traced with a template of lines A, B and
// C: A is logged and dropped, B and C are written.
_smsg = _trcsv.ReadLine();
while (_smsg!= null) {
anywheresoftware.b4a.keywords.Common.LogImpl("327262996",_smsg,0);
_smsg = _trcsv.ReadLine();
if (_smsg!= null) { 
_twcsv.WriteLine(_smsg);
 };
 }
;
_trcsv.Close();
// set to 1 once a checked row has been exported
_filenum = (int) (0);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// The tag of each check box is the record's auto id, set as a string in _setscrollview.
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
final int viewCount = views.getSize();
for (int index = 0;index < viewCount ;index++){
_v.setObject((android.view.View)(views.Get(index)));
if (_v.getObjectOrNull() instanceof android.widget.CheckBox) { 
_mycheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_mycheckbox.setObject((android.widget.CheckBox)(_v.getObject()));
if (_mycheckbox.getChecked()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("327263016","v.Tag"+BA.ObjectToString(_v.getTag()),0);
// The raw id is stored in main, and the query below uses a quote-escaped copy of it.
mostCurrent._main._g_colordetailid = BA.ObjectToString(_v.getTag());
// These formats are process-wide DateTime settings, so they stay in force for other code after
// this handler.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("327263027","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("327263028","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql = new anywheresoftware.b4a.sql.SQL();
// The database is copied from assets only when the internal copy is missing, so data already saved
// is never overwritten.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
// _sql is a new object on each pass, so the database is opened once for every checked box.
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_ssql = "";
_stableid = "";
// Doubles single quotes so the id stays inside the SQL literal, e.g. a'b becomes a''b.
_colordetailid = String.valueOf(mostCurrent._main._g_colordetailid).replace("'", "''");
// The table is chosen from g_btmode, mostly together with g_sbpn. "none" and "LS176" ignore
// g_sbpn. If no pair matches, _ssql stays empty. _stableid becomes the third CSV field: the mode
// name in this first group of blocks.
if ((mostCurrent._main._g_btmode).equals("none")) { 
_ssql = " SELECT * FROM [170card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_btmode;
 };
if ((mostCurrent._main._g_btmode).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn).equals("5620170")) { 
_ssql = " SELECT * FROM [170card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_btmode;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn).equals("5620171")) { 
_ssql = " SELECT * FROM [171card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_btmode;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn).equals("5622172")) { 
_ssql = " SELECT * FROM [172card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_btmode;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn).equals("5622173")) { 
_ssql = " SELECT * FROM [173card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_btmode;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn).equals("5620175")) { 
_ssql = " SELECT * FROM [175card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_btmode;
 };
 };
// Same modes with different g_sbpn values use tables named after g_sbpn. In this group the CSV
// line records g_sbpn instead of the mode name.
if ((mostCurrent._main._g_btmode).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn).equals("5622170")) { 
_ssql = " SELECT * FROM [5622170card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_sbpn;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn).equals("5622171")) { 
_ssql = " SELECT * FROM [5622171card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_sbpn;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn).equals("5623172")) { 
_ssql = " SELECT * FROM [5623172card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_sbpn;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn).equals("5623173")) { 
_ssql = " SELECT * FROM [5623173card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_sbpn;
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn).equals("5622175")) { 
_ssql = " SELECT * FROM [5622175card]  where auto='"+_colordetailid+"'";
_stableid = mostCurrent._main._g_sbpn;
 };
 };
// LS176 is matched on the mode alone and is written to the CSV as the fixed value "LS176B".
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = " SELECT * FROM [176card]  where auto='"+_colordetailid+"'";
_stableid = "LS176B";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("327263121","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sql.ExecQuery(_ssql)));
anywheresoftware.b4a.keywords.Common.LogImpl("327263126","cr1.RowCount:"+BA.NumberToString(_cr.getRowCount()),0);
{
// Loops over rows 0 to RowCount-1. rowStep is fixed at 1, so only the first half of the condition
// matters, and with 0 rows lastRow is -1 and the body never runs.
final int rowStep = 1;
final int lastRow = (int) (_cr.getRowCount()-1);
for (_r = (int) (0) ; (rowStep > 0 && _r <= lastRow) || (rowStep < 0 && _r >= lastRow); _r = ((int)(0 + _r + rowStep))) {
_cr.setPosition(_r);
// Builds a line of 23 comma-separated fields: date, time, the table id, the name, then 19 color
// values in Lab, Luv, Lch, Yxy, CMYK and RGB order. Only the last field has no trailing comma.
_stmpdata = _cr.GetString("dtdate")+",";
_stmpdata = _stmpdata+_cr.GetString("dttime")+",";
_stmpdata = _stmpdata+_stableid+",";
_stmpdata = _stmpdata+_cr.GetString("colorName")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLab_l")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLab_a")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLab_b")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLuv_l")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLuv_u")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLuv_v")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLch_l")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLch_c")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbLch_h")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbYxy_y1")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbYxy_x")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbYxy_y2")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbCMYK_c")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbCMYK_m")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbCMYK_y")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbCMYK_k")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbRGB_r")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbRGB_g")+",";
_stmpdata = _stmpdata+_cr.GetString("g_sbRGB_b");
_twcsv.WriteLine(_stmpdata);
 }
};
// Set once a checked box has been processed, even when its query returned no rows.
_filenum = (int) (1);
 };
 };
}
};
// Closing flushes the writer before the file is read back and copied.
_twcsv.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("327263182","重新读取文件",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Rereads the finished file only to log each of its lines.
_trcsv = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_trcsv.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv").getObject()));
_smsg = _trcsv.ReadLine();
while (_smsg!= null) {
anywheresoftware.b4a.keywords.Common.LogImpl("327263188",_smsg,0);
_smsg = _trcsv.ReadLine();
 }
;
_trcsv.Close();
// With no checked box, the file is still written but nothing is shared.
if (_filenum==1) { 
_provider = new hjx.colorimeter.fileprovider();
_provider._initialize(processBA);
// The HHmmss format names the copy by time of day, e.g. 14:05:09 gives import_mycolor140509.csv,
// and leaves the global time format at HHmmss.
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HHmmss");
_smsg = "import_mycolor"+anywheresoftware.b4a.keywords.DateTime.Time(anywheresoftware.b4a.keywords.DateTime.getNow())+".csv";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"import_mycolor.csv",_provider._sharedfolder,_smsg);
_filepath = _smsg;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/csv");
// The URI comes from the provider's _getfileuri for the copied name. The MIME type is text/csv,
// and FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the file.
_in.PutExtra("android.intent.extra.STREAM",(Object)(_provider._getfileuri(_filepath)));
_in.WrapAsIntentChooser("Sharing");
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
};
return "";
}
/**
 * Runs on each create through the "globals" event and replaces every view field with a fresh
 * wrapper, so nothing carries over from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrename = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemucolorname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemucolorname_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemucolorname_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemucolorname_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelmemucolorname_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemucolorname_labeltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemudelete = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemudelete_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemudelete_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemudelete_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemudelete_labeltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemumessage_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemumessage_labelmessageval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitle_labval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltitle_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Handles a tap on a row panel; the rows are created with the event prefix PanelColorName in
 * _setscrollview. The work runs as a resumable sub so it can pause with Sleep.
 */
public static void  _panelcolorname_click() throws Exception{
ResumableSub_PanelColorName_Click rsub = new ResumableSub_PanelColorName_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the tap handler. State 0 runs up to Sleep, records state 1 and returns. The
 * runtime calls resume again after the pause, and state 1 finishes. State -1 means done, and
 * parent is passed in as null.
 */
public static class ResumableSub_PanelColorName_Click extends BA.ResumableSub {
public ResumableSub_PanelColorName_Click(hjx.colorimeter.frmmycolor_detail parent) {
this.parent = parent;
}
hjx.colorimeter.frmmycolor_detail parent;
anywheresoftware.b4a.objects.PanelWrapper _obj = null;
anywheresoftware.b4a.objects.collections.List _lst = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("327394049","--------------- PanelColorName_Click ---------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_obj = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel, whose tag is the two-item list [auto id, colorName] built in
// _setscrollview.
_obj = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_obj.getTag()));
// Item 0, the auto id, and item 1, the color name, are stored in main before the value screen
// opens.
mostCurrent._main._g_colordetailid = BA.ObjectToString(_lst.Get((int) (0)));
mostCurrent._main._g_colorname = BA.ObjectToString(_lst.Get((int) (1)));
anywheresoftware.b4a.keywords.Common.LogImpl("327394060","g_colorDetailId:"+mostCurrent._main._g_colordetailid,0);
anywheresoftware.b4a.keywords.Common.LogImpl("327394061","Main.g_colorName:"+mostCurrent._main._g_colorname,0);
anywheresoftware.b4a.keywords.Common.LogImpl("327394062","obj.Tag:"+BA.ObjectToString(_obj.getTag()),0);
// The row turns white for about 50 ms and then back to transparent before the next screen starts.
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// resumes in state 1 after the pause
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Opens the value screen. This screen then finishes through _activity_pause.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmmycolor_value.getObject()));
break;
default:
continue;

            }
        }
    
}
}
/**
 * Shows the rename overlay, just as _btnrename_click does.
 */
public static String  _panelcreate_btncreate_click() throws Exception{
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panelmemucolorname_btncancel_click() throws Exception{
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * If _dm reports that the typed name already exists, the message overlay shows an error in the
 * current language and the rename overlay closes. Otherwise the folder g_colormstid is renamed,
 * the new name goes into g_foldername, the list and texts are refreshed and both overlays close. A
 * g_lang other than 0 or 1 leaves the message labels unchanged.
 */
public static String  _panelmemucolorname_btnok_click() throws Exception{
if (mostCurrent._dm._getexistcolornamemst(mostCurrent.activityBA,mostCurrent._panelmemucolorname_edittext1.getText())) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("出错"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("该文件名已存在"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Error"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("File name already exists"));
 };
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dm._updatecolornamemst(mostCurrent.activityBA,mostCurrent._panelmemucolorname_edittext1.getText(),mostCurrent._main._g_colormstid);
mostCurrent._main._g_foldername = mostCurrent._panelmemucolorname_edittext1.getText();
// _setscrollview ends by calling _setlang again, so the label texts also pick up the recounted
// total.
_setlang();
_setscrollview();
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _panelmemudelete_btncancel_click() throws Exception{
_setvisiblememudelete(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Deletes every record whose check box is checked, using the auto id in its tag, then runs
 * _activity_resume to close the overlays and rebuild the list. With no box checked, nothing is
 * deleted and the overlay still closes.
 */
public static String  _panelmemudelete_btnok_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mycheckbox = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
final int viewCount = views.getSize();
for (int index = 0;index < viewCount ;index++){
_v.setObject((android.view.View)(views.Get(index)));
if (_v.getObjectOrNull() instanceof android.widget.CheckBox) { 
_mycheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_mycheckbox.setObject((android.widget.CheckBox)(_v.getObject()));
if (_mycheckbox.getChecked()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("327852807","v.Tag"+BA.ObjectToString(_v.getTag()),0);
mostCurrent._dm._deletecarddetail(mostCurrent.activityBA,BA.ObjectToString(_v.getTag()));
 };
 };
 }
};
_activity_resume();
return "";
}
public static String  _panelmemumessage_btnok_click() throws Exception{
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Changes only paneltop's own enabled flag, not the flags of the views inside it.
 */
public static String  _setenablebtn(boolean _setenabled) throws Exception{
mostCurrent._paneltop.setEnabled(_setenabled);
return "";
}
/**
 * Sets the screen texts for g_lang 0 (Chinese) or 1 (English); any other value leaves them as they
 * are. The Select, Delete and Share buttons are updated in every case.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("我的颜色"));
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._main._g_foldername));
// A folder name longer than 30 characters is cut to its first 30 plus "....", so a 35-character
// name shows as 34 characters.
if (mostCurrent._btnrename.getText().length()>30) { 
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._btnrename.getText().substring((int) (0),(int) (30))+"...."));
 };
mostCurrent._paneltitle_labval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colortotal+"个颜色"));
mostCurrent._panelmemucolorname_labeltitle1.setText(BA.ObjectToCharSequence("文件夹名称"));
mostCurrent._panelmemucolorname_labeltitle2.setText(BA.ObjectToCharSequence("（不超过5个）"));
mostCurrent._panelmemucolorname_btncancel.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._panelmemucolorname_btnok.setText(BA.ObjectToCharSequence("确认"));
mostCurrent._panelmemudelete_labeltitle1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemudelete_labeltitle2.setText(BA.ObjectToCharSequence("确认删除？"));
mostCurrent._panelmemudelete_btncancel.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._panelmemudelete_btnok.setText(BA.ObjectToCharSequence("删除"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("My Colors"));
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._main._g_foldername));
if (mostCurrent._btnrename.getText().length()>30) { 
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._btnrename.getText().substring((int) (0),(int) (30))+"...."));
 };
// The count is joined to the suffix with no space, e.g. a total of 5 shows as "5Color".
mostCurrent._paneltitle_labval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colortotal+"Color"));
mostCurrent._panelmemucolorname_labeltitle1.setText(BA.ObjectToCharSequence("Folder name"));
mostCurrent._panelmemucolorname_labeltitle2.setText(BA.ObjectToCharSequence("（Up to 5）"));
mostCurrent._panelmemucolorname_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._panelmemucolorname_btnok.setText(BA.ObjectToCharSequence("Confirm"));
mostCurrent._panelmemudelete_labeltitle1.setText(BA.ObjectToCharSequence("Confirm deletion "));
mostCurrent._panelmemudelete_labeltitle2.setText(BA.ObjectToCharSequence("Are you sure ？"));
mostCurrent._panelmemudelete_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._panelmemudelete_btnok.setText(BA.ObjectToCharSequence("Delete"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
 };
// g_colortotal is a string written by NumberToString, so this compares it with "0". An empty list
// hides and disables all three action buttons.
if ((mostCurrent._main._g_colortotal).equals(BA.NumberToString(0))) { 
mostCurrent._btnselect.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndelete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnshare.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnshare.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btnselect.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndelete.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndelete.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnshare.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnshare.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Reloads the rows of the folder g_colormstid, newest first by dtdate then dttime, and rebuilds
 * the scroll panel with one row per record. It then stores the row count in g_colortotal, closes
 * the cursor and database, and refreshes the texts.
 */
public static String  _setscrollview() throws Exception{
String _ssql = "";
String _colormstid = "";
int _r = 0;
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
anywheresoftware.b4a.objects.PanelWrapper _colorpanel = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mycheckbox = null;
anywheresoftware.b4a.objects.LabelWrapper _colorname = null;
anywheresoftware.b4a.objects.PanelWrapper _panelcolor = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colorback = null;
anywheresoftware.b4a.objects.LabelWrapper _colorval1 = null;
anywheresoftware.b4a.objects.LabelWrapper _colorval2 = null;
anywheresoftware.b4a.objects.LabelWrapper _colorval3 = null;
anywheresoftware.b4a.objects.collections.List _listtmpcolorval = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldtdate = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldttime = null;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
// The database name and folder in main are reset on each call, before the existence check below.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("327328516","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("327328517","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql = new anywheresoftware.b4a.sql.SQL();
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
_ssql = "";
// Single quotes in the folder id are doubled so the value stays inside the SQL literal.
_colormstid = String.valueOf(mostCurrent._main._g_colormstid).replace("'", "''");
// Same table choice as in _btnshare_click, but filtered on the folder id column and ordered. If no
// pair matches, _ssql stays empty.
if ((mostCurrent._main._g_btmode).equals("none")) { 
_ssql = " SELECT * FROM [170card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
if ((mostCurrent._main._g_btmode).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn).equals("5620170")) { 
_ssql = " SELECT * FROM [170card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn).equals("5620171")) { 
_ssql = " SELECT * FROM [171card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn).equals("5622172")) { 
_ssql = " SELECT * FROM [172card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn).equals("5622173")) { 
_ssql = " SELECT * FROM [173card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn).equals("5620175")) { 
_ssql = " SELECT * FROM [175card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS170")) { 
if ((mostCurrent._main._g_sbpn).equals("5622170")) { 
_ssql = " SELECT * FROM [5622170card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS171")) { 
if ((mostCurrent._main._g_sbpn).equals("5622171")) { 
_ssql = " SELECT * FROM [5622171card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS172B")) { 
if ((mostCurrent._main._g_sbpn).equals("5623172")) { 
_ssql = " SELECT * FROM [5623172card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS173B")) { 
if ((mostCurrent._main._g_sbpn).equals("5623173")) { 
_ssql = " SELECT * FROM [5623173card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS175")) { 
if ((mostCurrent._main._g_sbpn).equals("5622175")) { 
_ssql = " SELECT * FROM [5622175card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = " SELECT * FROM [176card]  where id='"+_colormstid+"' order by dtdate desc, dttime desc";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("327328596","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sql.ExecQuery(_ssql)));
anywheresoftware.b4a.keywords.Common.LogImpl("327328601","cr1.RowCount:"+BA.NumberToString(_cr.getRowCount()),0);
// The content panel spans the full activity width. Removing all views first keeps a rebuild from
// stacking new rows over old ones.
mostCurrent._scrollview1.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
{
final int rowStep = 1;
final int lastRow = (int) (_cr.getRowCount()-1);
for (_r = (int) (0) ; (rowStep > 0 && _r <= lastRow) || (rowStep < 0 && _r >= lastRow); _r = ((int)(0 + _r + rowStep))) {
_cr.setPosition(_r);
// Each row overwrites main's g_tmp fields and g_colorname, so after the loop they hold the last
// row, which is the oldest. They are written before _dm._getcolorval is called for this row, and
// that call takes no row data as an argument.
mostCurrent._main._g_colorauto = _cr.GetString("id");
mostCurrent._main._g_colorname = _cr.GetString("colorName");
mostCurrent._main._g_tmplab_l = _cr.GetString("g_sbLab_l");
mostCurrent._main._g_tmplab_a = _cr.GetString("g_sbLab_a");
mostCurrent._main._g_tmplab_b = _cr.GetString("g_sbLab_b");
mostCurrent._main._g_tmpluv_l = _cr.GetString("g_sbLuv_l");
mostCurrent._main._g_tmpluv_u = _cr.GetString("g_sbLuv_u");
mostCurrent._main._g_tmpluv_v = _cr.GetString("g_sbLuv_v");
mostCurrent._main._g_tmplch_l = _cr.GetString("g_sbLch_l");
mostCurrent._main._g_tmplch_c = _cr.GetString("g_sbLch_c");
mostCurrent._main._g_tmplch_h = _cr.GetString("g_sbLch_h");
mostCurrent._main._g_tmpyxy_y1 = _cr.GetString("g_sbYxy_y1");
mostCurrent._main._g_tmpyxy_x = _cr.GetString("g_sbYxy_x");
mostCurrent._main._g_tmpyxy_y2 = _cr.GetString("g_sbYxy_y2");
mostCurrent._main._g_tmpcmyk_c = _cr.GetString("g_sbCMYK_c");
mostCurrent._main._g_tmpcmyk_m = _cr.GetString("g_sbCMYK_m");
mostCurrent._main._g_tmpcmyk_y = _cr.GetString("g_sbCMYK_y");
mostCurrent._main._g_tmpcmyk_k = _cr.GetString("g_sbCMYK_k");
mostCurrent._main._g_tmprgb_r = _cr.GetString("g_sbRGB_r");
mostCurrent._main._g_tmprgb_g = _cr.GetString("g_sbRGB_g");
mostCurrent._main._g_tmprgb_b = _cr.GetString("g_sbRGB_b");
mostCurrent._main._g_tmpdtdate = _cr.GetString("dtdate");
mostCurrent._main._g_tmpdttime = _cr.GetString("dttime");
_colorpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mycheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_colorname = new anywheresoftware.b4a.objects.LabelWrapper();
_panelcolor = new anywheresoftware.b4a.objects.PanelWrapper();
_colorval1 = new anywheresoftware.b4a.objects.LabelWrapper();
_colorval2 = new anywheresoftware.b4a.objects.LabelWrapper();
_colorval3 = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldtdate = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldttime = new anywheresoftware.b4a.objects.LabelWrapper();
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
// the row panel's tag holds the record's auto id and color name
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(_cr.GetString("auto")));
_lst.Add((Object)(_cr.GetString("colorName")));
_colorpanel.Initialize(mostCurrent.activityBA,"PanelColorName");
_colorpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_colorpanel.setTag((Object)(_lst.getObject()));
// The check box tag is the auto id as a string. _btnshare_click and _panelmemudelete_btnok_click
// read it back to find the record.
_mycheckbox.Initialize(mostCurrent.activityBA,"CheckColorName");
_mycheckbox.setTag((Object)(_cr.GetString("auto")));
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mycheckbox.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
_colorname.Initialize(mostCurrent.activityBA,"LabelColorName");
// The name label's tag holds the same auto id, read as an int.
_colorname.setTag((Object)(_cr.GetInt("auto")));
_colorname.setText(BA.ObjectToCharSequence(_cr.GetString("colorName")));
_colorname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_colorname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_colorname.setTextSize((float) (10));
_panelcolor.Initialize(mostCurrent.activityBA,"PanelColorBack");
_colorback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The swatch color comes from the stored RGB strings, parsed as doubles and truncated to int, so
// "128.7" gives 128; a non-numeric value throws NumberFormatException. Alpha is 255, and 100 is
// passed as the corner radius.
_colorback.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(mostCurrent._main._g_tmprgb_r)),(int) (Double.parseDouble(mostCurrent._main._g_tmprgb_g)),(int) (Double.parseDouble(mostCurrent._main._g_tmprgb_b))),(int) (100));
_panelcolor.setBackground(_colorback.getObject());
_colorval1.Initialize(mostCurrent.activityBA,"LabelColorVal1");
_colorval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_colorval1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_colorval1.setTextSize((float) (10));
_colorval2.Initialize(mostCurrent.activityBA,"LabelColorVal2");
_colorval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_colorval2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_colorval2.setTextSize((float) (10));
_colorval3.Initialize(mostCurrent.activityBA,"LabelColorVal3");
_colorval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_colorval3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_colorval3.setTextSize((float) (10));
_listtmpcolorval = new anywheresoftware.b4a.objects.collections.List();
// Positions 0, 1 and 2 of the returned list fill the three value labels, top to bottom.
_listtmpcolorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
_colorval1.setText(BA.ObjectToCharSequence(_listtmpcolorval.Get((int) (0))));
_colorval2.setText(BA.ObjectToCharSequence(_listtmpcolorval.Get((int) (1))));
_colorval3.setText(BA.ObjectToCharSequence(_listtmpcolorval.Get((int) (2))));
_labeldtdate.Initialize(mostCurrent.activityBA,"LabelDtDate");
_labeldtdate.setText(BA.ObjectToCharSequence(_cr.GetString("dtdate")));
_labeldtdate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeldtdate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labeldtdate.setTextSize((float) (10));
_labeldttime.Initialize(mostCurrent.activityBA,"LabelDtTime");
_labeldttime.setText(BA.ObjectToCharSequence(_cr.GetString("dttime")));
_labeldttime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeldttime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labeldttime.setTextSize((float) (10));
_panline.Initialize(mostCurrent.activityBA,"panline");
_panline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Each row is 12% of the activity height and row r starts at r times that. On a 2000 px tall
// activity, rows are 240 px high and row 3 starts at 720 px. The child views below are placed in
// percentages of the activity, from x 2% for the check box to x 82% for the date and time.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_colorpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA))*_r),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_mycheckbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_colorname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_panelcolor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_colorval1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_colorval2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_colorval3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_labeldtdate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_colorpanel.AddView((android.view.View)(_labeldttime.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
// The divider sits at 11.8% with a height of 0.2%, so it ends exactly at the 12% row bottom.
_colorpanel.AddView((android.view.View)(_panline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.LogImpl("327328739","colorName:"+_cr.GetString("colorName"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("327328740","dtdate:"+_cr.GetString("dtdate"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("327328741","dttime:"+_cr.GetString("dttime"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("327328742","g_sbRGB_r:"+_cr.GetString("g_sbRGB_r"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("327328743","g_sbRGB_g:"+_cr.GetString("g_sbRGB_g"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("327328744","g_sbRGB_b:"+_cr.GetString("g_sbRGB_b"),0);
// Grows the content height to (r+1) rows, which after the loop equals RowCount times 12%. With no
// rows this line never runs and the panel keeps its earlier height.
mostCurrent._scrollview1.getPanel().setHeight((int) ((_r+1)*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA))));
 }
};
// Stored as a string. _setlang compares it with "0" to hide the action buttons.
mostCurrent._main._g_colortotal = BA.NumberToString(_cr.getRowCount());
_cr.Close();
_sql.Close();
_setlang();
return "";
}
/**
 * Shows or hides the delete overlay. Showing it disables paneltop and hiding it enables paneltop
 * again.
 */
public static String  _setvisiblememudelete(boolean _isvisible) throws Exception{
mostCurrent._panelmemudelete.setEnabled(_isvisible);
mostCurrent._panelmemudelete.setVisible(_isvisible);
if (_isvisible) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);};
if (_isvisible==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Same show and hide rule for the rename overlay. Focus is requested on its edit text on both show
 * and hide.
 */
public static String  _setvisiblemenucolorname(boolean _isvisible) throws Exception{
mostCurrent._panelmemucolorname.setEnabled(_isvisible);
mostCurrent._panelmemucolorname.setVisible(_isvisible);
mostCurrent._panelmemucolorname_edittext1.RequestFocus();
if (_isvisible) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);};
if (_isvisible==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Same show and hide rule for the message overlay.
 */
public static String  _setvisiblemenumessage(boolean _isvisible) throws Exception{
mostCurrent._panelmemumessage.setEnabled(_isvisible);
mostCurrent._panelmemumessage.setVisible(_isvisible);
if (_isvisible) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);};
if (_isvisible==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
}
