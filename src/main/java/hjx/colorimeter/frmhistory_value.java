/*
 * Shows one saved colour-comparison record. On each resume it opens the app's SQLite database,
 * copying it from assets if it is absent, and picks a history table from main's device mode and
 * part number. It reads the rows for the selected id and fills labels with standard and sample Lab
 * and LCh values, their differences, worded deviations, a total ΔE and a QC verdict. The lifecycle
 * code keeps one live instance in the static mostCurrent, builds the process-wide BA once, and
 * waits for the root layout to get a nonzero width before creating the activity BA. Globals and
 * activity_create (which loads the layout) then run, followed by activity_resume, which fills the
 * data and then applies the language.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmhistory_value extends Activity implements B4AActivity{
	/**
	 * Instance that callbacks and the static event subs act on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage
	 * compare against it so that work queued for a replaced instance is dropped.
	 */
	public static frmhistory_value mostCurrent;
	/**
	 * Set by WaitForLayout once it has seen a measured layout. Each onCreate resets it to false,
	 * so every new instance repeats the wait before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * that event's FirstTime argument and gates the one-time SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and kept across later instances. Every event
	 * raise, hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It stays null while the layout wait is pending,
	 * and onResume relies on that to skip its posted resume during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. Null means no items were added, and onCreateOptionsMenu then
     * returns false so no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both window constants are read in onCreate before setContentView, because Android only
	 * accepts requestFeature before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate that finds a
     * live one other than itself finishes it, so at most one such instance is kept; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA paused.
     */
    public static boolean dontPause;

    /**
     * Sets mostCurrent first so that WaitForLayout, posted at the end, finds this instance. The
     * first create of a process builds processBA, loads its sub table and records the display
     * density; later creates finish a stale paused instance instead. The window is configured, an
     * empty BALayout is set as content, and the real create is deferred until the layout has been
     * measured.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmhistory_value");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this keeps an instance from finishing itself when the weak reference
			// still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmhistory_value).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_create and then clears the flag
        // before activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Drops the previous instance's BA reference, so nothing reaches it through
		// sharedProcessBA before afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted below does not return early because of a flag left set
		// by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; otherwise this
        // method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured size
	 * into the layout params and calls afterFirstLayout exactly once per onCreate. The poll stops
	 * when the flag is already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the runnable reposts
			// itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that any copy of this runnable still queued
			// returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the deferred create in a fixed order: activity BA, its weak reference, view-id counter
	 * reset, activity wrapper, optional shell events, process globals, activity globals,
	 * activity_create, then the first resume. A stale instance returns before doing any of this.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmhistory_value");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the counter at 0 so the views created by LoadLayout get ids numbered from zero
        // for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first create, and CREATE carries the objects
        // the shell needs. The wrapper is then reinitialised against the activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmhistory_value", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from main through reflection, and then _globals allocates this
        // instance's view wrappers, so they exist before activity_create loads the layout into
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmhistory_value) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, every later create in the process reports FirstTime as false.
		isFirst = false;
		// Handlers raised above can change mostCurrent, so the unpause and activity_resume steps
		// run only while this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmhistory_value) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so the menu is
        // rebuilt now that subs have run. Any failure is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Appends in call order and keeps duplicates. The items only take effect when
	 * onCreateOptionsMenu builds the menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If an activity_actionbarhomeclick sub exists, the action-bar home button is enabled through
	 * reflection. A hook returning true takes over the menu; otherwise each stored item is added
	 * with its title, optional icon, bar placement and a click listener. The method returns true
	 * whenever at least the empty list exists.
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
		// A true result means the hook has handled the menu, so the stored items are not added.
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
				        // Only items flagged addToBar get setShowAsAction, called through
				        // reflection with the value 1. Older platforms skip the call entirely.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so the raised name is eventName_click in
			// lower case whatever the item's spelling.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The fixed item id checked here is routed to activity_actionbarhomeclick and consumed. Every
  * other item goes to the default handling, because added items are served by their own click
  * listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Passes the menu to the hook and always returns true, so the menu is displayed whatever the hook
 * does.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only call super and forward hooks of the same name; no event sub is raised
  * for them.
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
     * The event is raised only when an activity_windowfocuschanged sub exists, with hasFocus as
     * its one argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name. A click raises eventName_click from the UI thread with the
	 * item's title as the sender, and returns true so Android treats the click as handled.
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
     * Returns the class so other screens can start this activity; _btnback_click uses frmhistory's
     * getObject in the same way.
     */
    public static Class<?> getObject() {
		return frmhistory_value.class;
	}
    /**
     * A hook returning true wins first. Whether activity_keypress exists is looked up once and
     * cached in onKeySubExist, where null means not yet checked. On API 18 and later the back key
     * is consumed at once and its event runs from a posted message; other keys run the event
     * directly. Any key whose event reports it unhandled falls through to the default handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
     * runDirectly raises activity_keypress with the key code. A null or true result counts as
     * handled. A false result for back finishes the activity here and still counts as handled, and
     * a false result for any other key is unhandled. With this file's _activity_keypress, back
     * returns true, so back never finishes the screen along this path.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code stored for the posted run, because the delayed call has no other way to receive
         * it.
         */
        int kc;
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
     * Same pattern as onKeyDown, for activity_keyup, with its lookup cached in onKeyUpSubExist and
     * no special case for back. A null or true result consumes the key.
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
	 * Replaces the stored intent so later getIntent calls see the newest one, then passes it to
	 * the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early while the create is still pending (_activity null) or for an instance that is
     * no longer current. Otherwise it dismisses any message box, raises activity_pause with
     * isFinishing as UserClosed, and, unless dontPause is set, marks the process paused and clears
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
            BA.LogInfo("** Activity (frmhistory_value) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmhistory_value) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it refers to, then runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Sets mostCurrent before anything else. The resume event is posted only once activityBA
     * exists; during creation the first activity_resume comes from afterFirstLayout instead.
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
     * Holds its activity weakly, so a pending message does not keep a closed activity alive. When
     * run it acts only if that activity is still mostCurrent, then unpauses processBA and raises
     * activity_resume on it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmhistory_value mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmhistory_value) Resume **");
		    // Re-reads the static field, because the log call between the checks leaves room for
		    // mostCurrent to have changed since mc was read.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA receives the full result first; the hook then gets only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resolves to _globals below and allocates fresh view wrappers
	 * on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, in array order, with the
     * permission name and a flag that is true when its result is 0. grantResults is indexed with
     * the same i, so the two arrays must be the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
     * such as a missing class or method, is rethrown unchecked, so the create fails rather than
     * continuing without process globals.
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
 * Cached results of the sub lookups made in onKeyDown and onKeyUp; null until the first key event
 * of that kind.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * View wrappers that _globals allocates and LoadLayout then binds. In the compare grid, row 1
 * holds the standard, row 2 the sample, row 3 sample minus standard, and row 4 a worded deviation.
 * _setscrollview writes Lab A into the bval labels and Lab B into the aval labels.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelqcval = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltotalval = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelno = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsamplecolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstandcolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcompare = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelscansample = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelscanstand = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelcval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelcval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelcval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelhval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelhval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelhval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle8 = null;
/**
 * Module references. This file reads and writes shared state through _main, calls the ΔE and
 * whiteness helpers on _dm, and takes _frmhistory's class for navigation.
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
 * Loads the frmHistory_Value layout on every create, first or not. The data is filled later, in
 * activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmHistory_Value",mostCurrent.activityBA);
return "";
}
/**
 * Returns true for back, which HandleKeyDelayed treats as handled, so back is swallowed. Every
 * other key returns false and gets the default handling, which leaves btnBack as the way out.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Finishes the activity on every pause, so each visit creates a fresh instance and repeats the
 * database read.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The data is loaded before the language pass, so _setlang's texts and row-4 text sizes are
 * applied over what _setscrollview left.
 */
public static String  _activity_resume() throws Exception{
_setscrollview();
_setlang();
return "";
}
/**
 * Starts the history list screen. The pause that follows runs _activity_pause, which finishes this
 * screen.
 */
public static String  _btnback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmhistory.getObject()));
return "";
}
public static String  _btnshare_click() throws Exception{
return "";
}
/**
 * Gives each instance new wrapper objects. The globals event raises it from afterFirstLayout
 * before activity_create binds the layout views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._compare_labelaval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelaval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelaval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelqcval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltotalval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelsamplecolor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelstandcolor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcompare = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelscansample = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelscanstand = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._compare_labelaval4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelcval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelcval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelcval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelhval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelhval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelhval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle8 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Enables or disables the top panel as a whole according to _flag.
 */
public static String  _setenablebtn(boolean _flag) throws Exception{
mostCurrent._paneltop.setEnabled(_flag);
return "";
}
/**
 * With g_lang 0, Chinese captions are applied and row 4 uses text size 14; with g_lang 1, English
 * captions are applied and size 11. Any other value leaves the layout's texts and sizes unchanged.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("色差历史记录"));
mostCurrent._compare_labeltitle4.setText(BA.ObjectToCharSequence("标准色"));
mostCurrent._compare_labeltitle5.setText(BA.ObjectToCharSequence("样品色"));
mostCurrent._labelstandcolor.setText(BA.ObjectToCharSequence("标准色"));
mostCurrent._labelsamplecolor.setText(BA.ObjectToCharSequence("样品色"));
mostCurrent._compare_labellval4.setTextSize((float) (14));
mostCurrent._compare_labelbval4.setTextSize((float) (14));
mostCurrent._compare_labelaval4.setTextSize((float) (14));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Compare History"));
mostCurrent._compare_labeltitle4.setText(BA.ObjectToCharSequence("Standard"));
mostCurrent._compare_labeltitle5.setText(BA.ObjectToCharSequence("Sample"));
mostCurrent._labelstandcolor.setText(BA.ObjectToCharSequence("Standard"));
mostCurrent._labelsamplecolor.setText(BA.ObjectToCharSequence("Sample"));
mostCurrent._compare_labellval4.setTextSize((float) (11));
mostCurrent._compare_labelbval4.setTextSize((float) (11));
mostCurrent._compare_labelaval4.setTextSize((float) (11));
 };
return "";
}
/**
 * Runs on every resume. It opens the database, builds a query for the current device's history
 * table, and for each row found copies the colour values into main, fills the grid and swatches,
 * derives differences and wording, shows ΔE and the QC verdict, and sets the caption colours. It
 * closes the cursor and database at the end.
 */
public static String  _setscrollview() throws Exception{
// The fixed file name and the internal directory are stored in main, so other code that reads
// these fields sees the same location.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("320774916","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320774917","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
// A new SQL object is created on each call, so the IsInitialized check below is always false and
// the database is opened every time. The True argument allows the file to be created if it is
// missing.
anywheresoftware.b4a.sql.SQL _sql = new anywheresoftware.b4a.sql.SQL();
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
String _strpath = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
anywheresoftware.b4a.keywords.Common.File.Copy(_strpath,mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// main.g_btmode and g_sbpn must match one of the pairs below; otherwise _ssql stays empty and
// _args null going into ExecQuery2.
String _ssql = "";
String[] _args = null;
// the history table depends on the device model and part number
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = " SELECT * FROM [170history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
if (mostCurrent._main._g_btmode.equals("LS170")) { 
if (mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = " SELECT * FROM [170history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS171")) { 
if (mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = " SELECT * FROM [171history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS172B")) { 
if (mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = " SELECT * FROM [172history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS173B")) { 
if (mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = " SELECT * FROM [173history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS175")) { 
if (mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = " SELECT * FROM [175history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
// Second group: the same modes with their other part numbers. For example, LS172B with 5623172
// selects [5623172history], while LS172B with 5622172 selected [172history] above.
if (mostCurrent._main._g_btmode.equals("LS170")) { 
if (mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = " SELECT * FROM [5622170history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS171")) { 
if (mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = " SELECT * FROM [5622171history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS172B")) { 
if (mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = " SELECT * FROM [5623172history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS173B")) { 
if (mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = " SELECT * FROM [5623173history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS175")) { 
if (mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = " SELECT * FROM [5622175history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = " SELECT * FROM [176history]  where id=?";
_args = new String[] {String.valueOf(mostCurrent._main._g_colormstid)};
 };
anywheresoftware.b4a.keywords.Common.LogImpl("320774995","sSql:"+_ssql,anywheresoftware.b4a.keywords.constants.Colors.Cyan);
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The record id is bound as a string parameter rather than concatenated into the SQL text.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2(_ssql, _args));
anywheresoftware.b4a.keywords.Common.LogImpl("320775000","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
int _i = 0;
{
final int step75 = 1;
// The limit is the row count minus one. For zero rows it is -1, so the loop body never runs and
// the labels keep their layout text.
final int limit75 = (int) (_cr1.getRowCount()-1);
// Every row writes to the same labels, so when the id matches several rows the last one is what
// remains on screen.
for (_i = (int) (0) ; (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75)) ) {
_cr1.setPosition(_i);
// The caption combines main.g_rowindex, set before this screen opens, with the row's date and
// time. Row index 3, for example, gives "NO.3" followed by four spaces, the date, four spaces and
// the time.
mostCurrent._labelno.setText(BA.ObjectToCharSequence("NO."+BA.NumberToString(mostCurrent._main._g_rowindex)+"    "+_cr1.GetString("dtdate")+"    "+_cr1.GetString("dttime")));
// The standard and sample values are copied into main's shared fields. The differences below are
// computed from these copies, and dm's ΔE helper is called with no colour arguments.
mostCurrent._main._g_colorstand_lab_l = _cr1.GetString("g_colorStand_LAB_L");
mostCurrent._main._g_colorstand_lab_a = _cr1.GetString("g_colorStand_LAB_A");
mostCurrent._main._g_colorstand_lab_b = _cr1.GetString("g_colorStand_LAB_B");
mostCurrent._main._g_colorstamp_lab_l = _cr1.GetString("g_colorStamp_LAB_L");
mostCurrent._main._g_colorstamp_lab_a = _cr1.GetString("g_colorStamp_LAB_A");
mostCurrent._main._g_colorstamp_lab_b = _cr1.GetString("g_colorStamp_LAB_B");
mostCurrent._main._g_colorstand_luv_l = _cr1.GetString("g_colorStand_Luv_L");
mostCurrent._main._g_colorstand_luv_u = _cr1.GetString("g_colorStand_Luv_U");
mostCurrent._main._g_colorstand_luv_v = _cr1.GetString("g_colorStand_Luv_V");
mostCurrent._main._g_colorstamp_luv_l = _cr1.GetString("g_colorStamp_Luv_L");
mostCurrent._main._g_colorstamp_luv_u = _cr1.GetString("g_colorStamp_Luv_U");
mostCurrent._main._g_colorstamp_luv_v = _cr1.GetString("g_colorStamp_Luv_V");
mostCurrent._main._g_colorstand_lch_c = _cr1.GetString("g_colorStand_Lch_c");
mostCurrent._main._g_colorstand_lch_h = _cr1.GetString("g_colorStand_Lch_h");
mostCurrent._main._g_colorstamp_lch_c = _cr1.GetString("g_colorStamp_Lch_c");
mostCurrent._main._g_colorstamp_lch_h = _cr1.GetString("g_colorStamp_Lch_h");
mostCurrent._compare_labellval1.setText(BA.ObjectToCharSequence(_cr1.GetString("g_colorStand_LAB_L")));
mostCurrent._compare_labelbval1.setText(BA.ObjectToCharSequence(_cr1.GetString("g_colorStand_LAB_A")));
mostCurrent._compare_labelaval1.setText(BA.ObjectToCharSequence(_cr1.GetString("g_colorStand_LAB_B")));
mostCurrent._compare_labellval2.setText(BA.ObjectToCharSequence(_cr1.GetString("g_colorStamp_LAB_L")));
mostCurrent._compare_labelbval2.setText(BA.ObjectToCharSequence(_cr1.GetString("g_colorStamp_LAB_A")));
mostCurrent._compare_labelaval2.setText(BA.ObjectToCharSequence(_cr1.GetString("g_colorStamp_LAB_B")));
// Row 3 is blanked here and filled again below, once the differences are computed.
mostCurrent._compare_labellval3.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelbval3.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelaval3.setText(BA.ObjectToCharSequence(""));
// The standard and sample C and h values in rows 1 and 2 come from the copies just stored in main.
mostCurrent._compare_labelcval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstand_lch_c));
mostCurrent._compare_labelhval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstand_lch_h));
mostCurrent._compare_labelcval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstamp_lch_c));
mostCurrent._compare_labelhval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstamp_lch_h));
anywheresoftware.b4a.keywords.Common.LogImpl("320775051","g_colorStand_LAB_L:"+mostCurrent._main._g_colorstand_lab_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775052","g_colorStand_LAB_A:"+mostCurrent._main._g_colorstand_lab_a,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775053","g_colorStand_LAB_B:"+mostCurrent._main._g_colorstand_lab_b,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775054","g_colorStamp_LAB_L:"+mostCurrent._main._g_colorstamp_lab_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775055","g_colorStamp_LAB_A:"+mostCurrent._main._g_colorstamp_lab_a,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775056","g_colorStamp_LAB_B:"+mostCurrent._main._g_colorstamp_lab_b,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775058","g_colorStand_Luv_L:"+mostCurrent._main._g_colorstand_luv_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775059","g_colorStand_Luv_U:"+mostCurrent._main._g_colorstand_luv_u,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775060","g_colorStand_Luv_V:"+mostCurrent._main._g_colorstand_luv_v,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775061","g_colorStamp_Luv_L:"+mostCurrent._main._g_colorstamp_luv_l,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775062","g_colorStamp_Luv_U:"+mostCurrent._main._g_colorstamp_luv_u,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775063","g_colorStamp_Luv_V:"+mostCurrent._main._g_colorstamp_luv_v,0);
anywheresoftware.b4a.objects.drawable.ColorDrawable _colordrawstand = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
anywheresoftware.b4a.objects.drawable.ColorDrawable _colordrawsample = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Each RGB channel is stored as text, parsed as a double and truncated to int, so "127.8" gives
// 127. Alpha is fixed at 255 and the corner radius at 0.
_colordrawstand.Initialize(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int)(Double.parseDouble(_cr1.GetString("g_colorStand_RGB_R"))),(int)(Double.parseDouble(_cr1.GetString("g_colorStand_RGB_G"))),(int)(Double.parseDouble(_cr1.GetString("g_colorStand_RGB_B")))),(int) (0));
_colordrawsample.Initialize(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int)(Double.parseDouble(_cr1.GetString("g_colorStamp_RGB_R"))),(int)(Double.parseDouble(_cr1.GetString("g_colorStamp_RGB_G"))),(int)(Double.parseDouble(_cr1.GetString("g_colorStamp_RGB_B")))),(int) (0));
mostCurrent._panelscanstand.setBackground(_colordrawstand.getObject());
mostCurrent._panelscansample.setBackground(_colordrawsample.getObject());
// Lab differences between sample and standard
mostCurrent._main._g_coloreta1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._main._g_colorstamp_lab_l)-Double.parseDouble(mostCurrent._main._g_colorstand_lab_l)),(int) (2)));
mostCurrent._main._g_coloreta2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._main._g_colorstamp_lab_a)-Double.parseDouble(mostCurrent._main._g_colorstand_lab_a)),(int) (2)));
mostCurrent._main._g_coloreta3 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._main._g_colorstamp_lab_b)-Double.parseDouble(mostCurrent._main._g_colorstand_lab_b)),(int) (2)));
mostCurrent._compare_labellval3.setText(BA.ObjectToCharSequence(mostCurrent._main._g_coloreta1));
mostCurrent._compare_labelbval3.setText(BA.ObjectToCharSequence(mostCurrent._main._g_coloreta2));
mostCurrent._compare_labelaval3.setText(BA.ObjectToCharSequence(mostCurrent._main._g_coloreta3));
// A zero difference that renders as "0.0" is shown as "0".
if (mostCurrent._compare_labellval3.getText().equals("0.0")) { 
mostCurrent._compare_labellval3.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._compare_labelbval3.getText().equals("0.0")) { 
mostCurrent._compare_labelbval3.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._compare_labelaval3.getText().equals("0.0")) { 
mostCurrent._compare_labelaval3.setText(BA.ObjectToCharSequence("0"));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("320775095","Compare_LabelCVal1.Text:"+mostCurrent._compare_labelcval1.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775096","Compare_LabelCVal2.Text:"+mostCurrent._compare_labelcval2.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775097","Compare_LabelHVal1.Text:"+mostCurrent._compare_labelhval1.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775098","Compare_LabelHVal2.Text:"+mostCurrent._compare_labelhval2.getText(),0);
// ΔC is computed only when both C labels hold a value that is neither "-----" nor empty; a blank
// row-3 label stays blank. As an example, C values of 30.5 for the sample and 28.25 for the
// standard give 2.25.
if ((mostCurrent._compare_labelcval2.getText().equals("-----") == false) && (mostCurrent._compare_labelcval1.getText().equals("-----") == false) && (mostCurrent._compare_labelcval2.getText().equals("") == false) && (mostCurrent._compare_labelcval1.getText().equals("") == false)) { 
mostCurrent._compare_labelcval3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._compare_labelcval2.getText())-Double.parseDouble(mostCurrent._compare_labelcval1.getText())),(int) (2))));
if (mostCurrent._compare_labelcval3.getText().equals("0.0")) { 
mostCurrent._compare_labelcval3.setText(BA.ObjectToCharSequence("0"));
 };
 };
// ΔH follows the same guard and rounding as ΔC, using the h labels of rows 1 and 2.
if ((mostCurrent._compare_labelhval2.getText().equals("-----") == false) && (mostCurrent._compare_labelhval1.getText().equals("-----") == false) && (mostCurrent._compare_labelhval2.getText().equals("") == false) && (mostCurrent._compare_labelhval1.getText().equals("") == false)) { 
mostCurrent._compare_labelhval3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._compare_labelhval2.getText())-Double.parseDouble(mostCurrent._compare_labelhval1.getText())),(int) (2))));
if (mostCurrent._compare_labelhval3.getText().equals("0.0")) { 
mostCurrent._compare_labelhval3.setText(BA.ObjectToCharSequence("0"));
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("320775119","g_Type_Val1:"+mostCurrent._main._g_type_val1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775120","g_Type_Val2:"+mostCurrent._main._g_type_val2,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775121","g_Type_Val3:"+mostCurrent._main._g_type_val3,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775122","g_Type_Val4:"+mostCurrent._main._g_type_val4,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775123","g_Type_Val5:"+mostCurrent._main._g_type_val5,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775124","g_Type_Val6:"+mostCurrent._main._g_type_val6,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775125","g_QC_Val1:"+mostCurrent._main._g_qc_val1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775126","g_QC_Val2:"+mostCurrent._main._g_qc_val2,0);
anywheresoftware.b4a.keywords.Common.LogImpl("320775127","dm.caleStandStampDeltaeVal:"+mostCurrent._dm._calestandstampdeltaeval(mostCurrent.activityBA),0);
// describe the L deviation: red beyond 4, orange beyond 0.2, green otherwise
if (Double.parseDouble(mostCurrent._main._g_coloreta1)<-4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("偏黑缺白"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("More black"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
 };
// The bands do not overlap, so exactly one of the five sets the text when g_lang is 0 or 1. The
// boundaries fall as follows: -4 exactly is orange, -0.2 and 0.2 are green, and 4 is orange. For
// example, ΔL = -3.1 gives orange "Slight black" in English.
if ((Double.parseDouble(mostCurrent._main._g_coloreta1)>=-4)) { 
if ((Double.parseDouble(mostCurrent._main._g_coloreta1)<-0.2)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("稍黑少白"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("Slight black"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta1)>=-0.2) { 
if (Double.parseDouble(mostCurrent._main._g_coloreta1)<=0.2) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("正常"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (142),(int) (49)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("Normal"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (142),(int) (49)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta1)>0.2) { 
if (Double.parseDouble(mostCurrent._main._g_coloreta1)<=4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("稍白少黑"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("Slight white"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta1)>4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("偏白缺黑"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence("More white"));
mostCurrent._compare_labellval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
 };
// The same five bands applied to the second difference (Lab A) fill the bval row-4 label, with
// negative values worded as green and positive as red. For example, 5.0 gives red "More red".
if (Double.parseDouble(mostCurrent._main._g_coloreta2)<-4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("偏绿缺红"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("More green"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
 };
if ((Double.parseDouble(mostCurrent._main._g_coloreta2)>=-4)) { 
if ((Double.parseDouble(mostCurrent._main._g_coloreta2)<-0.2)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("稍绿少红"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("Slight green"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta2)>=-0.2) { 
if (Double.parseDouble(mostCurrent._main._g_coloreta2)<=0.2) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("正常"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (142),(int) (49)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("Normal"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (142),(int) (49)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta2)>0.2) { 
if (Double.parseDouble(mostCurrent._main._g_coloreta2)<=4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("稍红少绿"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("Slight red"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta2)>4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("偏红缺绿"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence("More red"));
mostCurrent._compare_labelbval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
 };
// The same five bands applied to the third difference (Lab B) fill the aval row-4 label, with
// negative values worded as blue and positive as yellow. For example, -0.15 gives green "Normal".
if (Double.parseDouble(mostCurrent._main._g_coloreta3)<-4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("偏蓝缺黄"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("More blue"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
 };
if ((Double.parseDouble(mostCurrent._main._g_coloreta3)>=-4)) { 
if ((Double.parseDouble(mostCurrent._main._g_coloreta3)<-0.2)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("稍蓝少黄"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("Slight blue"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta3)>=-0.2) { 
if (Double.parseDouble(mostCurrent._main._g_coloreta3)<=0.2) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("正常"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (142),(int) (49)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("Normal"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (142),(int) (49)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta3)>0.2) { 
if (Double.parseDouble(mostCurrent._main._g_coloreta3)<=4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("稍黄少蓝"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("Slight yellow"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 };
 };
 };
if (Double.parseDouble(mostCurrent._main._g_coloreta3)>4) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("偏黄缺蓝"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence("More yellow"));
mostCurrent._compare_labelaval4.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
 };
// The helper's result is parsed, rounded to 2 places and kept as text, which is used both for the
// label and for the QC comparison. The ΔE type suffix comes from whichever g_type_val flag equals
// the text form of True. When several flags are set the last one wins, and when none is set the
// label is left unchanged.
String _deltae = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._dm._calestandstampdeltaeval(mostCurrent.activityBA))),(int) (2)));
if (mostCurrent._main._g_type_val1.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE*ab)"));
 };
if (mostCurrent._main._g_type_val2.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE*uv)"));
 };
if (mostCurrent._main._g_type_val3.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE 94)"));
 };
if (mostCurrent._main._g_type_val4.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE cmc(2:1))"));
 };
if (mostCurrent._main._g_type_val5.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE cmc(1:1))"));
 };
if (mostCurrent._main._g_type_val6.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE 00)"));
 };
// The QC label is cleared and made transparent first, so it stays empty when QC is off.
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
// QC is on when g_qc_val1 equals the text form of True, and g_qc_val2 is the threshold. A ΔE equal
// to the threshold passes: 1.5 against "1.5" gives a green PASS, and 2.0 gives a red NG.
if (mostCurrent._main._g_qc_val1.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
if (Double.parseDouble(_deltae)>Double.parseDouble(mostCurrent._main._g_qc_val2)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC检测："+">"+mostCurrent._main._g_qc_val2+"ΔE  NG"));
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC Mode: "+">"+mostCurrent._main._g_qc_val2+"ΔE  NG"));
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
 };
if (Double.parseDouble(_deltae)<=Double.parseDouble(mostCurrent._main._g_qc_val2)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC检测："+"<="+mostCurrent._main._g_qc_val2+"ΔE  PASS"));
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (141),(int) (49)));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC Mode: "+"<="+mostCurrent._main._g_qc_val2+"ΔE  PASS"));
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (141),(int) (49)));
 };
 };
 };
// The caption over each swatch is black when dm._iswhite reports the swatch's RGB as white and
// white otherwise, so the text contrasts with its background.
if (mostCurrent._dm._iswhite(mostCurrent.activityBA,_cr1.GetString("g_colorStand_RGB_R"),_cr1.GetString("g_colorStand_RGB_G"),_cr1.GetString("g_colorStand_RGB_B"))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._labelstandcolor.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 }else {
mostCurrent._labelstandcolor.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
 };
if (mostCurrent._dm._iswhite(mostCurrent.activityBA,_cr1.GetString("g_colorStamp_RGB_R"),_cr1.GetString("g_colorStamp_RGB_G"),_cr1.GetString("g_colorStamp_RGB_B"))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._labelsamplecolor.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
 }else {
mostCurrent._labelsamplecolor.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
 };
 }
};
// The cursor and database are closed after the loop, whether or not it ran; the next resume opens
// them again.
_cr1.Close();
_sql.Close();
return "";
}
}
