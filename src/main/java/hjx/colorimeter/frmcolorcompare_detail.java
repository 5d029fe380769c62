/*
 * Shows the colors of one folder as a scrollable list built from a local SQLite database, lets the
 * user filter that list by name, and passes a tapped color on to frmcolorcompare. The lifecycle
 * methods build a process-wide BA and a per-activity BA. They wait for the first layout, then
 * raise activity_create and activity_resume, and those two events load the layout and rebuild the
 * list. setScrollView picks a table from main's g_btmode and g_sbpn, queries it asynchronously and
 * adds one row panel per record, storing that record's values in the panel tag.
 * PanelColorName_Click copies those values into main's colorstand or colorstamp globals, saves
 * through dm and switches screens.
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
 * Runs as a B4A activity. Android callbacks are forwarded to processBA as hooks and events, and
 * the static members carry state across the instances of this screen within the process.
 */
public class frmcolorcompare_detail extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen right now. It is set in onCreate and onResume, and cleared
	 * in onPause unless dontPause is set. The static event subs below reach the views only through
	 * this field, so it must be non-null when they run.
	 */
	public static frmcolorcompare_detail mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. It is reset in each
	 * innerInitialize, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as the first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in innerInitialize and reused by later instances. All subs, hooks
	 * and events of this module are dispatched through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout. It stays null until afterFirstLayout runs, and onResume
	 * relies on that to tell a first creation apart from a return to an existing instance.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into Android menu items in onCreateOptionsMenu. A null
     * value means no items were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in innerInitialize: the title bar is removed and the window is set to
	 * full screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches subExists for the key subs, looked up on the first key event. Null means the lookup
     * has not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
        // Set before innerInitialize so that WaitForLayout and the static subs find this instance.
        mostCurrent = this;
innerInitialize();
 }
 private void innerInitialize() {
        // First instance in the process: build the shared BA, load this class's sub table and
        // record the display density for later scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmcolorcompare_detail");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmcolorcompare_detail).");
				p.finish();
			}
		}
        // Marked paused until creation completes. It is unpaused in afterFirstLayout after
        // activity_create, or in ResumeMessage on later resumes.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, because Android rejects
		// requestFeature once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared here; afterFirstLayout later stores a weak reference to the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so WaitForLayout polls until it does. It is posted only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width. It then copies the
	 * measured size into the layout params and runs afterFirstLayout once. It stops without acting
	 * if the layout was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so retry in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run after the first layout pass. It builds activityBA and the
	 * activity wrapper, initializes the globals, and raises activity_create followed by
	 * activity_resume. It does nothing if another instance became current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmcolorcompare_detail");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events are raised first with setup data, and the wrapper is then
        // rebound to activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmcolorcompare_detail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Main's process globals are set up first, then this module's _globals. _globals must
        // create the view wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmcolorcompare_detail) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after this event, so the flag is true for the first creation in
        // the process and for no later one.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during activity_create, for example because
		// another screen started, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmcolorcompare_detail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection, so this code still runs on API levels
        // below 11, where the method does not exist.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are only collected here; they reach the real menu when Android calls
	 * onCreateOptionsMenu.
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
		    // The home button is enabled by reflection, and only when an
		    // activity_actionbarhomeclick sub exists. Any failure is printed and ignored.
		    if (processBA.subExists("activity_actionbarhomeclick")) {
		        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
		            getClass().getMethod("getActionBar").invoke(this), true);
		    }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// Returning false with no items tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called by reflection with the value 1, only for items
                    // marked addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lower-cased event name plus _click. For example, an item
			// with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is treated as the action bar home button and raises
    // activity_actionbarhomeclick. Every other id goes to the default handling.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name with _click appended, using the item title as the sender. It
	 * always reports the click as handled.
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
    public static Class<?> getObject() {
		return frmcolorcompare_detail.class;
	}
    /**
     * A hook may consume the key first. If activity_keypress exists, Back on API 18 and later is
     * posted to run later as HandleKeyDelayed and reported as consumed at once. Other keys run the
     * sub directly and fall through to the default handling only when it returns false.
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
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Raises activity_keyup when that sub exists. A null result counts as handled, just like true.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code. A null or true result consumes the key. A false
	 * result for Back finishes the activity, and a false result for any other key returns false so
	 * the caller falls back to default handling. In this module _activity_keypress returns true
	 * for Back, so Back does not finish the screen through this path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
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
     * Stores the new intent so later getIntent calls return it, then passes it to the hook.
     */
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped while creation is unfinished (_activity is null) and for instances that are no
     * longer current. Otherwise it dismisses any open message box and raises activity_pause with
     * the finishing flag. Unless dontPause is set, it then pauses processBA and clears
     * mostCurrent.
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
            BA.LogInfo("** Activity (frmcolorcompare_detail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmcolorcompare_detail) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not kept as the previous one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again. When returning to an existing instance, activityBA is set, so
     * activity_resume is raised through a posted ResumeMessage. On first creation activityBA is
     * still null, and afterFirstLayout raises the event instead.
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
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs. A resume posted for an instance that was paused or replaced
     * in between is dropped.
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
            BA.LogInfo("** Activity (frmcolorcompare_detail) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the result before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, pairing each name with whether its
     * result is 0, which is PERMISSION_GRANTED in Android. Both arrays are indexed by the length
     * of permissions.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers for the frmColorCompare_Detail layout. _globals creates them empty, and LoadLayout
 * in _activity_create binds them to the layout's views.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnrename = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextkey = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelserachico = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelserachico_imageviewcancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelserachicoline1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltitle_labval1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltitle_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Module references; the subs read and write shared state through them, mainly main's g_ fields
 * and dm's helpers.
 */
public hjx.colorimeter.main _main = null;
public hjx.colorimeter.dm _dm = null;
public hjx.colorimeter.servicebt _servicebt = null;
public hjx.colorimeter.frmcolorcompare _frmcolorcompare = null;
public hjx.colorimeter.frmbt _frmbt = null;
public hjx.colorimeter.frmdeviceinfo _frmdeviceinfo = null;
public hjx.colorimeter.frmcalibration _frmcalibration = null;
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
 * Only loads the layout; the list itself is built on resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmColorCompare_Detail",mostCurrent.activityBA);
return "";
}
/**
 * Back is consumed without finishing the screen; leaving goes through btnBack instead.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
// the back key is consumed
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Each activity_pause finishes the activity, so leaving this screen ends it and the next visit
 * creates a fresh instance that rebuilds its list.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets the screen on every resume. It hides the message panel and the search cancel icon, makes
 * the key field's tint transparent, and rebuilds the full list in mode 0. _setlang runs right
 * away, before the asynchronous query returns, and runs again with the new count when it does.
 */
public static String  _activity_resume() throws Exception{
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelserachico.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelserachico.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setbackgroundtintlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittextkey.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_setscrollview("",(int) (0));
_setlang();
return "";
}
/**
 * Opens frmcolorcompare_select; the pause that follows finishes this screen.
 */
public static String  _btnback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare_select.getObject()));
return "";
}
/**
 * Mode 1 filters the folder's colors by name; setScrollView escapes the key before use.
 */
public static String  _btnsearch_click() throws Exception{
_setscrollview(mostCurrent._edittextkey.getText(),(int) (1));
return "";
}
/**
 * The cancel icon is shown and clickable only while the key is non-empty.
 */
public static String  _edittextkey_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("") == false) { 
mostCurrent._panelserachico.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelserachico.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panelserachico.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelserachico.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates fresh, uninitialized wrappers. It is called from initializeGlobals before
 * activity_create, whose LoadLayout then fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrename = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextkey = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemumessage_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemumessage_labelmessageval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelsearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelserachico = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelserachico_imageviewcancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelserachicoline1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitle_labval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltitle_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Starts the resumable sub, which runs up to its Sleep and then continues from the message queue.
 * The parent passed in is null, but every use of it reads the static mostCurrent, which Java
 * resolves through the class.
 */
public static void  _panelcolorname_click() throws Exception{
ResumableSub_PanelColorName_Click rsub = new ResumableSub_PanelColorName_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for a row tap. States 0 to 6 copy the row values, state 7 highlights the row and
 * sleeps, and state 8 saves and switches screens. State -1 ends the sub.
 */
public static class ResumableSub_PanelColorName_Click extends BA.ResumableSub {
public ResumableSub_PanelColorName_Click(hjx.colorimeter.frmcolorcompare_detail parent) {
this.parent = parent;
}
hjx.colorimeter.frmcolorcompare_detail parent;
anywheresoftware.b4a.objects.PanelWrapper _obj = null;
anywheresoftware.b4a.objects.collections.List _lst = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("314024705","--------------- PanelColorName_Click ---------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_obj = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped row panel, which setScrollView creates with the event name
// PanelColorName.
_obj = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// the tapped row carries its color values as a list in its tag
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_obj.getTag()));
anywheresoftware.b4a.keywords.Common.LogImpl("314024713","obj.Tag:"+BA.ObjectToString(_obj.getTag()),0);
if (true) break;

case 1:
state = 4;
// Test type "1" fills the colorstand globals and test type "2" (state 4) fills colorstamp. Any
// other value skips both, but the row is still highlighted, saved and opened.
if ((parent.mostCurrent._main._g_testtype).equals(BA.NumberToString(1))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
// Reads the tag list by the index order set in setScrollView. Entries 0, 1 and 11 are not copied.
parent.mostCurrent._main._g_colorstand_rgb_r = BA.ObjectToString(_lst.Get((int) (2)));
parent.mostCurrent._main._g_colorstand_rgb_g = BA.ObjectToString(_lst.Get((int) (3)));
parent.mostCurrent._main._g_colorstand_rgb_b = BA.ObjectToString(_lst.Get((int) (4)));
parent.mostCurrent._main._g_colorstand_lab_l = BA.ObjectToString(_lst.Get((int) (5)));
parent.mostCurrent._main._g_colorstand_lab_a = BA.ObjectToString(_lst.Get((int) (6)));
parent.mostCurrent._main._g_colorstand_lab_b = BA.ObjectToString(_lst.Get((int) (7)));
parent.mostCurrent._main._g_colorstand_luv_l = BA.ObjectToString(_lst.Get((int) (8)));
parent.mostCurrent._main._g_colorstand_luv_u = BA.ObjectToString(_lst.Get((int) (9)));
parent.mostCurrent._main._g_colorstand_luv_v = BA.ObjectToString(_lst.Get((int) (10)));
parent.mostCurrent._main._g_colorstand_lch_c = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(BA.ObjectToNumber(_lst.Get((int) (12))),(int) (2)));
parent.mostCurrent._main._g_colorstand_lch_h = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(BA.ObjectToNumber(_lst.Get((int) (13))),(int) (1)));
anywheresoftware.b4a.keywords.Common.LogImpl("314024731","Main.g_TestType:"+parent.mostCurrent._main._g_testtype,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024732","Main.g_colorStand_RGB_R:"+parent.mostCurrent._main._g_colorstand_rgb_r,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024733","Main.g_colorStand_RGB_G:"+parent.mostCurrent._main._g_colorstand_rgb_g,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024734","Main.g_colorStand_RGB_B:"+parent.mostCurrent._main._g_colorstand_rgb_b,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024735","Main.g_colorStand_LAB_L:"+parent.mostCurrent._main._g_colorstand_lab_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024736","Main.g_colorStand_LAB_A:"+parent.mostCurrent._main._g_colorstand_lab_a,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024737","Main.g_colorStand_LAB_B:"+parent.mostCurrent._main._g_colorstand_lab_b,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024738","Main.g_colorStand_Luv_L:"+parent.mostCurrent._main._g_colorstand_luv_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024739","Main.g_colorStand_Luv_u:"+parent.mostCurrent._main._g_colorstand_luv_u,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024740","Main.g_colorStand_Luv_v:"+parent.mostCurrent._main._g_colorstand_luv_v,0);
if (true) break;

case 4:
state = 7;
if ((parent.mostCurrent._main._g_testtype).equals(BA.NumberToString(2))) { 
state = 6;
}if (true) break;

case 6:
state = 7;
// Same index mapping and rounding as the colorstand branch, written into the colorstamp globals.
parent.mostCurrent._main._g_colorstamp_rgb_r = BA.ObjectToString(_lst.Get((int) (2)));
parent.mostCurrent._main._g_colorstamp_rgb_g = BA.ObjectToString(_lst.Get((int) (3)));
parent.mostCurrent._main._g_colorstamp_rgb_b = BA.ObjectToString(_lst.Get((int) (4)));
parent.mostCurrent._main._g_colorstamp_lab_l = BA.ObjectToString(_lst.Get((int) (5)));
parent.mostCurrent._main._g_colorstamp_lab_a = BA.ObjectToString(_lst.Get((int) (6)));
parent.mostCurrent._main._g_colorstamp_lab_b = BA.ObjectToString(_lst.Get((int) (7)));
parent.mostCurrent._main._g_colorstamp_luv_l = BA.ObjectToString(_lst.Get((int) (8)));
parent.mostCurrent._main._g_colorstamp_luv_u = BA.ObjectToString(_lst.Get((int) (9)));
parent.mostCurrent._main._g_colorstamp_luv_v = BA.ObjectToString(_lst.Get((int) (10)));
parent.mostCurrent._main._g_colorstamp_lch_c = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(BA.ObjectToNumber(_lst.Get((int) (12))),(int) (2)));
parent.mostCurrent._main._g_colorstamp_lch_h = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(BA.ObjectToNumber(_lst.Get((int) (13))),(int) (1)));
anywheresoftware.b4a.keywords.Common.LogImpl("314024758","Main.g_TestType:"+parent.mostCurrent._main._g_testtype,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024759","Main.g_colorStamp_RGB_R:"+parent.mostCurrent._main._g_colorstamp_rgb_r,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024760","Main.g_colorStamp_RGB_G:"+parent.mostCurrent._main._g_colorstamp_rgb_g,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024761","Main.g_colorStamp_RGB_B:"+parent.mostCurrent._main._g_colorstamp_rgb_b,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024762","Main.g_colorStamp_LAB_L:"+parent.mostCurrent._main._g_colorstamp_lab_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024763","Main.g_colorStamp_LAB_A:"+parent.mostCurrent._main._g_colorstamp_lab_a,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024764","Main.g_colorStamp_LAB_B:"+parent.mostCurrent._main._g_colorstamp_lab_b,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024765","Main.g_colorStamp_Luv_L:"+parent.mostCurrent._main._g_colorstamp_luv_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024766","Main.g_colorStamp_Luv_u:"+parent.mostCurrent._main._g_colorstamp_luv_u,0);
anywheresoftware.b4a.keywords.Common.LogImpl("314024767","Main.g_colorStamp_Luv_v:"+parent.mostCurrent._main._g_colorstamp_luv_v,0);
if (true) break;

case 7:
state = -1;
// brief highlight of the tapped row
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Sleep returns control to the message queue; the sub continues in state 8 about 50 ms later.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 8;
return;
case 8:
this.state = -1;
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The save flag is set before the database save and the switch to the compare screen, which
// reads it.
parent.mostCurrent._main._g_isfrmcolorcomparesave = anywheresoftware.b4a.keywords.Common.True;
// Runs after the globals above have been written; it receives only activityBA.
parent.mostCurrent._dm._savecompareltodb(mostCurrent.activityBA);
// Opens frmcolorcompare; this activity's pause then finishes it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmcolorcompare.getObject()));
if (true) break;

            }
        }
    }
}
/**
 * Hiding the message panel also re-enables paneltop.
 */
public static String  _panelmemumessage_btnok_click() throws Exception{
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears the key and reloads the full list in mode 0. Because this starts a new generation, any
 * search still adding rows stops at its next row.
 */
public static String  _panelserachico_imageviewcancel_click() throws Exception{
mostCurrent._edittextkey.setText(BA.ObjectToCharSequence(""));
_setscrollview("",(int) (0));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds a ColorStateList with the state sets {focused} and {enabled} and colors in the same
 * order. It applies the list through ViewCompat using JavaObject reflection. Android uses the
 * first state set that matches, so a focused, enabled view gets _color_focused and an unfocused,
 * enabled one gets _color_normal.
 */
public static String  _setbackgroundtintlist(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv,int _color_focused,int _color_normal) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _compat = null;
// Two state sets with one state each; the rows are allocated one by one.
_states = new int[(int) (2)][];
{
int d0 = _states.length;
int d1 = (int) (1);
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_colors = new int[]{_color_focused,_color_normal};
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_compat = new anywheresoftware.b4j.object.JavaObject();
_compat.InitializeStatic("androidx.core.view.ViewCompat");
_compat.RunMethod("setBackgroundTintList",new Object[]{(Object)(_cv.getObject()),(Object)(_csl.getObject())});
return "";
}
/**
 * Only paneltop is toggled; _setvisiblemenumessage uses this to block it while the message panel
 * is shown.
 */
public static String  _setenablebtn(boolean _enable) throws Exception{
mostCurrent._paneltop.setEnabled(_enable);
return "";
}
/**
 * Sets the texts for g_lang 0 or 1; any other value leaves them unchanged. The folder name is cut
 * to 30 characters plus four dots, so a 35-character name shows its first 30 followed by "....".
 * The count label appends a suffix to g_colortotal, giving for example 12Color in branch 1.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("添加颜色"));
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._main._g_foldername));
if (mostCurrent._btnrename.getText().length()>30) { 
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._btnrename.getText().substring((int) (0),(int) (30))+"...."));
 };
mostCurrent._paneltitle_labval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colortotal+"个颜色"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
mostCurrent._btnsearch.setText(BA.ObjectToCharSequence("搜索"));
mostCurrent._edittextkey.setHint("搜索");
mostCurrent._edittextkey.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittextkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Add a Color"));
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._main._g_foldername));
if (mostCurrent._btnrename.getText().length()>30) { 
mostCurrent._btnrename.setText(BA.ObjectToCharSequence(mostCurrent._btnrename.getText().substring((int) (0),(int) (30))+"...."));
 };
mostCurrent._paneltitle_labval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colortotal+"Color"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._btnsearch.setText(BA.ObjectToCharSequence("Search"));
mostCurrent._edittextkey.setHint("Search");
mostCurrent._edittextkey.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittextkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Starts a list rebuild. Control returns to the caller at the query wait, and the rows are added
 * later from the message queue. The parent is null, and only static members are reached through
 * it.
 */
public static void  _setscrollview(String _key,int _mode) throws Exception{
ResumableSub_setScrollView rsub = new ResumableSub_setScrollView(null,_key,_mode);
rsub.resume(processBA, null);
}
// Doubles single quotes so the text stays inside an SQL string literal.
private static String escapeSqlLiteral(String text) {
if (text == null) return null;
return text.replace("'", "''");
}
/**
 * State machine for one rebuild. States 0 to 6 prepare the database, 7 to 46 build the mode 0
 * query and 47 to 86 the mode 1 query. States 87 and 98 wait for the asynchronous query, 88 to 101
 * add the rows, 94 sets the final height and closes, and 96 logs a failure.
 */
public static class ResumableSub_setScrollView extends BA.ResumableSub {
public ResumableSub_setScrollView(hjx.colorimeter.frmcolorcompare_detail parent,String _key,int _mode) {
this.parent = parent;
this._key = _key;
this._mode = _mode;
}
hjx.colorimeter.frmcolorcompare_detail parent;
String _key;
int _mode;
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cr1 = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _panelcolorname = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcolorname = null;
anywheresoftware.b4a.objects.PanelWrapper _panelcolorback = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcolorval1 = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcolorval2 = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcolorval3 = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldtdate = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldttime = null;
anywheresoftware.b4a.objects.PanelWrapper _panelline = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int step;
int limit;
/**
 * Generation counter shared by all runs. Each run takes ++_latest as its _gen, and a run that
 * finds its _gen behind _latest after a Sleep stops. For example, a resume starts run 1 and a
 * search then starts run 2; at its next row, run 1 sees 1 != 2 and closes its own cursor and
 * database.
 */
static int _latest = 0;
int _gen = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_gen = ++_latest;
// main's database name and directory are set again on each run.
parent.mostCurrent._main._g_dbname = "colorimeter.db";
parent.mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("313959172","Main.g_dbpath:"+parent.mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("313959173","Main.g_dbname:"+parent.mostCurrent._main._g_dbname,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
if (true) break;

case 1:
state = 4;
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.mostCurrent._main._g_dbpath,parent.mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
state = 3;
}if (true) break;

case 3:
state = 4;
// Copies the database from assets into the internal directory only when the file is missing there,
// so later runs keep the existing copy and its changes.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._main._g_dbname,parent.mostCurrent._main._g_dbpath,parent.mostCurrent._main._g_dbname);
if (true) break;

case 4:
state = 7;
// _sql1 was created fresh in state 0, so it is initialized on every run. The last argument lets
// the file be created if it is absent.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
state = 6;
}if (true) break;

case 6:
state = 7;
_sql1.Initialize(parent.mostCurrent._main._g_dbpath,parent.mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 7:
state = 47;
// mode 0: all colors of the folder; the table depends on the device model and part number
if (_mode==0) { 
state = 9;
}if (true) break;

case 9:
state = 10;
_ssql = "";
if (true) break;

case 10:
state = 13;
// Each test compares g_btmode and, except for none and LS176, also g_sbpn. No two tests can match
// at once, so at most one sets _ssql, and with no match it stays empty. Every mode 0 query keeps
// only rows whose id equals g_colormstid.
if ((parent.mostCurrent._main._g_btmode).equals("none")) { 
state = 12;
}if (true) break;

case 12:
state = 13;
// none uses the same table as LS170 with part number 5620170.
_ssql = " SELECT * FROM [170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 13:
state = 16;
if ((parent.mostCurrent._main._g_btmode).equals("LS170") && (parent.mostCurrent._main._g_sbpn).equals("5620170")) { 
state = 15;
}if (true) break;

case 15:
state = 16;
_ssql = " SELECT * FROM [170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 16:
state = 19;
if ((parent.mostCurrent._main._g_btmode).equals("LS171") && (parent.mostCurrent._main._g_sbpn).equals("5620171")) { 
state = 18;
}if (true) break;

case 18:
state = 19;
_ssql = " SELECT * FROM [171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 19:
state = 22;
if ((parent.mostCurrent._main._g_btmode).equals("LS172B") && (parent.mostCurrent._main._g_sbpn).equals("5622172")) { 
state = 21;
}if (true) break;

case 21:
state = 22;
_ssql = " SELECT * FROM [172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 22:
state = 25;
if ((parent.mostCurrent._main._g_btmode).equals("LS173B") && (parent.mostCurrent._main._g_sbpn).equals("5622173")) { 
state = 24;
}if (true) break;

case 24:
state = 25;
_ssql = " SELECT * FROM [173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 25:
state = 28;
if ((parent.mostCurrent._main._g_btmode).equals("LS175") && (parent.mostCurrent._main._g_sbpn).equals("5620175")) { 
state = 27;
}if (true) break;

case 27:
state = 28;
_ssql = " SELECT * FROM [175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 28:
state = 31;
if ((parent.mostCurrent._main._g_btmode).equals("LS170") && (parent.mostCurrent._main._g_sbpn).equals("5622170")) { 
state = 30;
}if (true) break;

case 30:
state = 31;
_ssql = " SELECT * FROM [5622170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 31:
state = 34;
if ((parent.mostCurrent._main._g_btmode).equals("LS171") && (parent.mostCurrent._main._g_sbpn).equals("5622171")) { 
state = 33;
}if (true) break;

case 33:
state = 34;
_ssql = " SELECT * FROM [5622171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 34:
state = 37;
if ((parent.mostCurrent._main._g_btmode).equals("LS172B") && (parent.mostCurrent._main._g_sbpn).equals("5623172")) { 
state = 36;
}if (true) break;

case 36:
state = 37;
_ssql = " SELECT * FROM [5623172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 37:
state = 40;
if ((parent.mostCurrent._main._g_btmode).equals("LS173B") && (parent.mostCurrent._main._g_sbpn).equals("5623173")) { 
state = 39;
}if (true) break;

case 39:
state = 40;
_ssql = " SELECT * FROM [5623173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 40:
state = 43;
if ((parent.mostCurrent._main._g_btmode).equals("LS175") && (parent.mostCurrent._main._g_sbpn).equals("5622175")) { 
state = 42;
}if (true) break;

case 42:
state = 43;
_ssql = " SELECT * FROM [5622175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 43:
state = 46;
// LS176 selects 176card whatever g_sbpn holds.
if ((parent.mostCurrent._main._g_btmode).equals("LS176")) { 
state = 45;
}if (true) break;

case 45:
state = 46;
_ssql = " SELECT * FROM [176card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'";
if (true) break;

case 46:
state = 47;
anywheresoftware.b4a.keywords.Common.LogImpl("313959253","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if (true) break;

case 47:
state = 87;
// mode 1: colors of the folder whose name contains the search key
if (_mode==1) { 
state = 49;
}if (true) break;

case 49:
state = 50;
_ssql = "";
// The key is escaped once here, before the branches below put it into the LIKE pattern. For
// example, the key it's produces colorName like '%it''s%'.
_key = escapeSqlLiteral(_key);
if (true) break;

case 50:
state = 53;
if ((parent.mostCurrent._main._g_btmode).equals("none")) { 
state = 52;
}if (true) break;

case 52:
state = 53;
_ssql = " SELECT * FROM [170card] ";
// Same table choice as mode 0, plus a name filter: rows whose colorName contains the key anywhere.
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 53:
state = 56;
if ((parent.mostCurrent._main._g_btmode).equals("LS170") && (parent.mostCurrent._main._g_sbpn).equals("5620170")) { 
state = 55;
}if (true) break;

case 55:
state = 56;
_ssql = " SELECT * FROM [170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 56:
state = 59;
if ((parent.mostCurrent._main._g_btmode).equals("LS171") && (parent.mostCurrent._main._g_sbpn).equals("5620171")) { 
state = 58;
}if (true) break;

case 58:
state = 59;
_ssql = " SELECT * FROM [171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 59:
state = 62;
if ((parent.mostCurrent._main._g_btmode).equals("LS172B") && (parent.mostCurrent._main._g_sbpn).equals("5622172")) { 
state = 61;
}if (true) break;

case 61:
state = 62;
_ssql = " SELECT * FROM [172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 62:
state = 65;
if ((parent.mostCurrent._main._g_btmode).equals("LS173B") && (parent.mostCurrent._main._g_sbpn).equals("5622173")) { 
state = 64;
}if (true) break;

case 64:
state = 65;
_ssql = " SELECT * FROM [173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 65:
state = 68;
if ((parent.mostCurrent._main._g_btmode).equals("LS175") && (parent.mostCurrent._main._g_sbpn).equals("5620175")) { 
state = 67;
}if (true) break;

case 67:
state = 68;
_ssql = " SELECT * FROM [175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 68:
state = 71;
if ((parent.mostCurrent._main._g_btmode).equals("LS170") && (parent.mostCurrent._main._g_sbpn).equals("5622170")) { 
state = 70;
}if (true) break;

case 70:
state = 71;
_ssql = " SELECT * FROM [5622170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 71:
state = 74;
if ((parent.mostCurrent._main._g_btmode).equals("LS171") && (parent.mostCurrent._main._g_sbpn).equals("5622171")) { 
state = 73;
}if (true) break;

case 73:
state = 74;
_ssql = " SELECT * FROM [5622171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 74:
state = 77;
if ((parent.mostCurrent._main._g_btmode).equals("LS172B") && (parent.mostCurrent._main._g_sbpn).equals("5623172")) { 
state = 76;
}if (true) break;

case 76:
state = 77;
_ssql = " SELECT * FROM [5623172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 77:
state = 80;
if ((parent.mostCurrent._main._g_btmode).equals("LS173B") && (parent.mostCurrent._main._g_sbpn).equals("5623173")) { 
state = 79;
}if (true) break;

case 79:
state = 80;
_ssql = " SELECT * FROM [5623173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 80:
state = 83;
if ((parent.mostCurrent._main._g_btmode).equals("LS175") && (parent.mostCurrent._main._g_sbpn).equals("5622175")) { 
state = 82;
}if (true) break;

case 82:
state = 83;
_ssql = " SELECT * FROM [5622175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 83:
state = 86;
if ((parent.mostCurrent._main._g_btmode).equals("LS176")) { 
state = 85;
}if (true) break;

case 85:
state = 86;
_ssql = " SELECT * FROM [176card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid+"'"+" and colorName like '%"+_key+"%'";
if (true) break;

case 86:
state = 87;
anywheresoftware.b4a.keywords.Common.LogImpl("313959325","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if (true) break;

case 87:
state = 88;
// The query runs in the background with no arguments. WaitFor resumes this sub at state 98 when
// sql_querycomplete is raised for this sender filter.
_senderfilter = _sql1.ExecQueryAsync(processBA,"SQL",_ssql,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 98;
return;
case 98:
this.state = 88;
// result[0] is the success flag and result[1] the cursor, in the order of sql_querycomplete's
// parameters.
_success = (Boolean) result[0];
_cr1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 88:
this.state = 97;
if (_success) { 
this.state = 90;
}else {
this.state = 96;
}if (true) break;

case 90:
this.state = 91;
anywheresoftware.b4a.keywords.Common.LogImpl("313959333","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
// The count shown in the title is the number of matched rows, for example 3 for a search that
// matched three colors. _setlang then refreshes the label.
parent.mostCurrent._main._g_colortotal = BA.NumberToString(_cr1.getRowCount());
_setlang();
parent.mostCurrent._scrollview1.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// Old rows are removed before new ones are added, and the inner panel spans the full width.
parent.mostCurrent._scrollview1.getPanel().RemoveAllViews();
if (true) break;

case 91:
this.state = 94;
// Loops from 0 to RowCount-1 with a step of 1. With no rows, limit is -1, so the test in state 99
// fails at once and state 94 sets the height to 0 and closes.
step = 1;
limit = (int) (_cr1.getRowCount()-1);
_i = (int) (0) ;
this.state = 99;
if (true) break;

case 93:
this.state = 100;
_cr1.setPosition(_i);
// Sleep(0) yields to the message queue between rows, which lets a newer rebuild start; this sub
// continues in state 101.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 101;
return;
case 101:
// A newer rebuild (a search, or the key cleared) ends this one, so their rows don't mix.
if (_gen != _latest) {
_cr1.Close();
_sql1.Close();
this.state = -1;
return;
}
this.state = 100;
// The row values are also written to main's g_tmp fields before dm._getcolorval is called further
// down with only activityBA.
parent.mostCurrent._main._g_colorauto = _cr1.GetString("id");
parent.mostCurrent._main._g_colorname = _cr1.GetString("colorName");
parent.mostCurrent._main._g_tmplab_l = _cr1.GetString("g_sbLab_l");
parent.mostCurrent._main._g_tmplab_a = _cr1.GetString("g_sbLab_a");
parent.mostCurrent._main._g_tmplab_b = _cr1.GetString("g_sbLab_b");
parent.mostCurrent._main._g_tmpluv_l = _cr1.GetString("g_sbLuv_l");
parent.mostCurrent._main._g_tmpluv_u = _cr1.GetString("g_sbLuv_u");
parent.mostCurrent._main._g_tmpluv_v = _cr1.GetString("g_sbLuv_v");
parent.mostCurrent._main._g_tmplch_l = _cr1.GetString("g_sbLch_l");
parent.mostCurrent._main._g_tmplch_c = _cr1.GetString("g_sbLch_c");
parent.mostCurrent._main._g_tmplch_h = _cr1.GetString("g_sbLch_h");
parent.mostCurrent._main._g_tmpyxy_y1 = _cr1.GetString("g_sbYxy_y1");
parent.mostCurrent._main._g_tmpyxy_x = _cr1.GetString("g_sbYxy_x");
parent.mostCurrent._main._g_tmpyxy_y2 = _cr1.GetString("g_sbYxy_y2");
parent.mostCurrent._main._g_tmpcmyk_c = _cr1.GetString("g_sbCMYK_c");
parent.mostCurrent._main._g_tmpcmyk_m = _cr1.GetString("g_sbCMYK_m");
parent.mostCurrent._main._g_tmpcmyk_y = _cr1.GetString("g_sbCMYK_y");
parent.mostCurrent._main._g_tmpcmyk_k = _cr1.GetString("g_sbCMYK_k");
parent.mostCurrent._main._g_tmprgb_r = _cr1.GetString("g_sbRGB_r");
parent.mostCurrent._main._g_tmprgb_g = _cr1.GetString("g_sbRGB_g");
parent.mostCurrent._main._g_tmprgb_b = _cr1.GetString("g_sbRGB_b");
_panelcolorname = new anywheresoftware.b4a.objects.PanelWrapper();
_labelcolorname = new anywheresoftware.b4a.objects.LabelWrapper();
_panelcolorback = new anywheresoftware.b4a.objects.PanelWrapper();
_labelcolorval1 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelcolorval2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelcolorval3 = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldtdate = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldttime = new anywheresoftware.b4a.objects.LabelWrapper();
_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
// row values kept in the panel tag for the click handler
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// This order fixes the indexes that PanelColorName_Click reads: 0 auto, 1 id, 2 to 4 RGB, 5 to 7
// Lab, 8 to 10 Luv, 11 to 13 Lch L, C and H.
_lst.Add((Object)(_cr1.GetString("auto")));
_lst.Add((Object)(_cr1.GetString("id")));
_lst.Add((Object)(_cr1.GetString("g_sbRGB_r")));
_lst.Add((Object)(_cr1.GetString("g_sbRGB_g")));
_lst.Add((Object)(_cr1.GetString("g_sbRGB_b")));
_lst.Add((Object)(_cr1.GetString("g_sbLab_l")));
_lst.Add((Object)(_cr1.GetString("g_sbLab_a")));
_lst.Add((Object)(_cr1.GetString("g_sbLab_b")));
_lst.Add((Object)(_cr1.GetString("g_sbLuv_l")));
_lst.Add((Object)(_cr1.GetString("g_sbLuv_u")));
_lst.Add((Object)(_cr1.GetString("g_sbLuv_v")));
_lst.Add((Object)(_cr1.GetString("g_sbLch_l")));
_lst.Add((Object)(_cr1.GetString("g_sbLch_c")));
_lst.Add((Object)(_cr1.GetString("g_sbLch_h")));
// The event name PanelColorName routes taps on the row to _panelcolorname_click.
_panelcolorname.Initialize(mostCurrent.activityBA,"PanelColorName");
_panelcolorname.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_panelcolorname.setTag((Object)(_lst.getObject()));
_labelcolorname.Initialize(mostCurrent.activityBA,"LabelColorName");
// The label's tag holds the auto column as an int.
_labelcolorname.setTag((Object)(_cr1.GetInt("auto")));
_labelcolorname.setText(BA.ObjectToCharSequence(_cr1.GetString("colorName")));
_labelcolorname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelcolorname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelcolorname.setTextSize((float) (10));
_panelcolorback.Initialize(mostCurrent.activityBA,"PanelColorBack");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Each RGB text is parsed as a double and truncated to int, so 127.6 gives 127. The drawable gets
// a corner radius of 100. A non-numeric value throws NumberFormatException and ends this rebuild.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int)(Double.parseDouble(_cr1.GetString("g_sbRGB_r"))),(int)(Double.parseDouble(_cr1.GetString("g_sbRGB_g"))),(int)(Double.parseDouble(_cr1.GetString("g_sbRGB_b")))),(int) (100));
_panelcolorback.setBackground(_cd.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("313959421","Main.g_tmpRGB_r:"+parent.mostCurrent._main._g_tmprgb_r,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_labelcolorval1.Initialize(mostCurrent.activityBA,"LabelColorVal1");
_labelcolorval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelcolorval1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelcolorval1.setTextSize((float) (10));
_labelcolorval2.Initialize(mostCurrent.activityBA,"LabelColorVal2");
_labelcolorval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelcolorval2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelcolorval2.setTextSize((float) (10));
_labelcolorval3.Initialize(mostCurrent.activityBA,"LabelColorVal3");
_labelcolorval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelcolorval3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelcolorval3.setTextSize((float) (10));
_lst = new anywheresoftware.b4a.objects.collections.List();
// Reusing _lst leaves the row's tag alone, because the tag already holds the earlier list object.
// The three returned entries become the three value lines.
_lst = parent.mostCurrent._dm._getcolorval(mostCurrent.activityBA);
_labelcolorval1.setText(BA.ObjectToCharSequence(_lst.Get((int) (0))));
_labelcolorval2.setText(BA.ObjectToCharSequence(_lst.Get((int) (1))));
_labelcolorval3.setText(BA.ObjectToCharSequence(_lst.Get((int) (2))));
_labeldtdate.Initialize(mostCurrent.activityBA,"LabelDtDate");
_labeldtdate.setText(BA.ObjectToCharSequence(_cr1.GetString("dtdate")));
_labeldtdate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeldtdate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labeldtdate.setTextSize((float) (10));
_labeldttime.Initialize(mostCurrent.activityBA,"LabelDtTime");
_labeldttime.setText(BA.ObjectToCharSequence(_cr1.GetString("dttime")));
_labeldttime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeldttime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labeldttime.setTextSize((float) (10));
_panelline.Initialize(mostCurrent.activityBA,"panline");
_panelline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Row i starts at i × 12% of the screen height and spans the full width, so row 3 starts at 36%.
// The child positions below are also percentages of the screen, placed within the row's 12%.
parent.mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panelcolorname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_i*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_labelcolorname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_panelcolorback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_labelcolorval1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_labelcolorval2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_labelcolorval3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_labeldtdate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_labeldttime.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
// A separator 0.2% high placed at 11.8%, the bottom edge of the row.
_panelcolorname.AddView((android.view.View)(_panelline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
// The height grows as rows arrive, to i × 12%, which is one row short of the current row's bottom.
// State 94 sets the final RowCount × 12%, so 5 rows give 60%.
parent.mostCurrent._scrollview1.getPanel().setHeight(_i*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
if (true) break;

case 100:
this.state = 99;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 99:
this.state = 94;
// With step fixed at 1, only the first clause can apply.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 93;
if (true) break;

case 94:
this.state = 97;
// The cursor and database are closed here after the last row, or in state 101 when a newer run
// takes over.
parent.mostCurrent._scrollview1.getPanel().setHeight(_cr1.getRowCount()*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_cr1.Close();
_sql1.Close();
if (true) break;

case 96:
this.state = 97;
// On failure the last exception is logged and the existing rows are left in place, because state
// 90 never ran.
anywheresoftware.b4a.keywords.Common.LogImpl("313959485",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 97:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Shows or hides the message panel and sets paneltop to the opposite enabled state.
 */
public static String  _setvisiblemenumessage(boolean _visible) throws Exception{
mostCurrent._panelmemumessage.setEnabled(_visible);
mostCurrent._panelmemumessage.setVisible(_visible);
if (_visible) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);};
if (_visible==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Empty body; the query results are consumed by the WaitFor in setScrollView.
 */
public static void  _sql_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cr1) throws Exception{
}
}
