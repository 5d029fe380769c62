/*
 * Runs the colour-compare screen of a B4A colorimeter app, with the activity lifecycle code at the
 * top and the screen's static event subs below it. onCreate shows an empty root layout, and
 * WaitForLayout polls until that layout has a size. afterFirstLayout then builds the activity
 * context and raises globals, activity_create and activity_resume, in that order. The subs reach
 * this instance's views only through mostCurrent, and they share state with other screens through
 * main's g_ fields. A scan sends commands through dm: timerMain picks up the reading each second,
 * timerOverTime reports a failure after five seconds, and setcompare then fills the grid,
 * differences, delta E and QC verdict.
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

public class frmcolorcompare extends Activity implements B4AActivity{
	/**
	 * The one live instance. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static sub below reads views and the activity BA through it, so
	 * those subs expect it to be set when they run.
	 */
	public static frmcolorcompare mostCurrent;
	/**
	 * Static, so all instances share it. onCreate resets it, and WaitForLayout sets it just before
	 * calling afterFirstLayout, which makes any older queued poll return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. Because it is static, it lasts as long as
	 * the process, not as long as the activity.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * The root view set as content in onCreate. WaitForLayout measures it, and afterFirstLayout
	 * binds the activity BA to it.
	 */
	BALayout layout;
	/**
	 * Process-wide context. The first onCreate of the process creates it, and every later instance
	 * reuses it; the timers, events and StartActivity calls below all go through it.
	 */
	public static BA processBA;
	/**
	 * Null from onCreate until afterFirstLayout runs. onResume uses that null to tell the first
	 * resume apart from later ones.
	 */
	BA activityBA;
    /**
     * Wrapper that raises the activity_ events. It stays null until afterFirstLayout, and onPause
     * checks this to skip a pause that comes too early.
     */
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. It stays null until the first item is
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are constants, so onCreate always asks for a window with no title and sets the
	 * full-screen flags.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. It lets the next onCreate
     * finish that instance without this field keeping it alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * leaves mostCurrent unchanged.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires in onCreate.
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the this != mostCurrent checks see
        // the new instance.
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmcolorcompare");
            processBA.loadHtSubs(this.getClass());
            // The display density is handed to BALayout only in this branch. That happens once per
            // process, together with the creation of processBA.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only one live instance is kept. An older instance that was left unfinished when it
			// paused is closed here.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmcolorcompare).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is set, so both window settings are
		// applied before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// The activity BA is cleared until the layout has been measured. Events raised before
		// afterFirstLayout therefore find no activity context.
		processBA.sharedProcessBA.activityBA = null;
		// Every instance gets a new root layout; views of an earlier instance are never reused.
		layout = new BALayout(this);
		setContentView(layout);
		// This is reset on each create so that the WaitForLayout poll runs again for the new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll starts only when the starter helper returns true. Otherwise the helper keeps wl
        // and runs it later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runnable posted on BA.handler that polls the root layout. It always works on mostCurrent,
	 * not on the instance that posted it.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A poll that is still queued after the layout was already handled returns here at
			// once.
			if (afterFirstLayout)
				return;
			// If the instance paused before it was measured, mostCurrent is null and the poll ends
			// here.
			if (mostCurrent == null)
				return;
			// A width of 0 means the view has not been laid out yet. The check repeats every 5 ms
			// until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is pinned into the layout params so that views added later size
			// themselves against fixed values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that any other queued poll returns at its first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first measure. It creates the activity BA and wrapper, sets
	 * up globals and raises activity_create, then raises the first resume and refreshes the menu.
	 */
	private void afterFirstLayout() {
        // An instance replaced during the wait must not build its context, or it would take the
        // shared activity BA away from the current instance.
        if (this != mostCurrent)
			return;
		// The activity BA belongs to this instance and its root layout, with processBA as its
		// parent.
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmcolorcompare");
        
        // Only a weak reference is shared, so the process BA never keeps a finished activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The event prefix "activity" is why the subs below are named activity_create,
        // activity_resume, activity_pause and so on.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// The SHELL event is raised only on the first create of the process.
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode, create is raised with the full context before globals are set up.
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmcolorcompare", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals are set up before this screen's own globals are created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmcolorcompare) Create, isFirst = " + isFirst + " **");
        // Globals must be initialised before this event, because activity_create loads the layout
        // into the wrapper fields.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is true only for the first create in the process. Later creates, including after
		// a rotation or a finish, pass false.
		isFirst = false;
		// activity_create may have started another activity, which changes mostCurrent. In that
		// case the resume must not run for this one.
		if (this != mostCurrent)
			return;
        // Clears the paused state that onCreate set, and only once create has run to the end.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmcolorcompare) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection, so this still runs on SDK levels before
        // 11, where the method is absent.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				// If building the menu through reflection fails, the stack trace is printed and
				// the resume still finishes.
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// The base menu is created first, and then the B4A items are added after it.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled only when a handler for the home click exists.
                // Reflection keeps this working on older SDK levels.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace(); 
        }
		// If a hook returns true, it has built the menu itself and the B4A menu items are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items and no hook, false is returned, and Android then does not show the menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added with its title only. Clicks are routed through the listener set
			// below, not through item ids.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Menu items are shown in the bar only on SDK 11 and above. Older levels skip this
			// step silently.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the BA culture, so the raised event is
			// "<name>_click" in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The code treats this id as the action bar home button: it raises activity_actionbarhomeclick
    // and marks the selection handled.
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
    // The prepare hook may change the menu, but it is always shown afterwards.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * The start and stop hooks run after the superclass calls; no B4A event is raised for either.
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
     * The focus event is raised only when a matching sub exists, so a screen without one only pays
     * for the lookup.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding the lower-cased event name that it raises.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title goes to the event as its sender, so a handler can tell the items
			// apart by their titles.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true consumes the click, so Android does not also pass it to
			// onOptionsItemSelected.
			return true;
		}
	}
    /**
     * Other modules pass this class to StartActivity, as the subs below do with the classes of
     * other screens.
     */
    public static Class<?> getObject() {
		return frmcolorcompare.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Key hooks run before the B4A subs, and a hook that returns true stops all further
        // handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup of the sub is cached after the first key press. A Boolean set to null means
		// it has not been looked up yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and above, Back is handled in a later message instead of inside onKeyDown,
            // and the key is consumed at once.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                // The key code is stored on the runnable because run takes no arguments.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and Back below SDK 18, are handled at once, so the result decides
                // whether the superclass sees the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		// Reached when no keypress sub exists or when the sub declined a key.
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either posted (run) or at once (runDirectly); both paths apply the
     * same Back rule.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // Trace for this screen: activity_keypress opens the exit dialog for Back and returns
            // True, so Back never reaches the finish branch. For other keys it returns False, and
            // runDirectly returns false.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, where the event returned nothing, counts as handled, the same as
            // true.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            // False lets onKeyDown pass the key on to the superclass.
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Key-up hooks are checked first, as for key-down.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Key-up uses the same lazy caching as key-down, with a separate field.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Unlike key-down, there is no special case for Back here, and nothing is posted.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so getIntent returns it afterwards.
		this.setIntent(intent);
        // The hook receives the intent after it has been stored.
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has nothing to tear down.
        if (_activity == null)
            return;
		// A pause of an instance that has already been replaced must not raise events for the new
		// one.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmcolorcompare) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmcolorcompare) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // When dontPause is set, activity_pause is still raised, but the activity stays marked as
        // active and remains current.
        if (!dontPause) {
            // The activity is marked paused and mostCurrent is cleared only after activity_pause
            // has run, because that sub reaches the activity through mostCurrent.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so that the next create can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The previous-instance link is cleared on destroy, so that a later create does not try to
		// finish a destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // Set on every resume, so an instance brought back becomes current again after onPause
        // cleared the field.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, afterFirstLayout raises activity_resume itself, so posting here as
        // well would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The message holds this instance through a weak reference; at this point mostCurrent
        	// equals this.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Posted from onResume so that activity_resume runs after the resume has finished. It is
     * dropped if the instance is no longer current by then.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmcolorcompare mc = mostCurrent;
			// The message is dropped when another instance became current, or this one paused,
			// before it ran.
			if (mc == null || mc != activity.get())
				return;
			// Clears the paused state that onPause set.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmcolorcompare) Resume **");
		    // Logging is done between the two checks, and mostCurrent is read again so that a
		    // pause in between is seen.
		    if (mc != mostCurrent)
                return;
		    // The wrapper of the instance that passed both checks is the event sender.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result, intent included, before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the hook. The intent data goes only to
        // processBA.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals below and creates fresh view wrappers for
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is treated as granted. One event is raised per permission, in
            // order. The two arrays are assumed to be the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            // The permission name and the granted flag are the two event arguments.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
		
    	 try {
		    		// Process globals are kept by the main class of the package and reached by
		    		// reflection. Any failure here stops the create with an unchecked exception.
		    		Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			// The target is null because the method is static.
			c.getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The cache lives on the instance, so a new instance of the screen looks the subs up again.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Both timers are static, so they outlive each activity instance. _process_globals creates them,
 * and activity_create initialises each one only once, with the tick event named by its first
 * argument.
 */
public static anywheresoftware.b4a.objects.Timer _timermain = null;
public static anywheresoftware.b4a.objects.Timer _timerovertime = null;
/**
 * True from the second step of a scan until a reading arrives or a failure is shown.
 * timerOverTime_tick does nothing while it is false.
 */
public static boolean _isscan = false;
/**
 * Tells the message panel's OK button which kind of message is open: true for an input or name
 * error, false for a failed reading or a lost device.
 */
public static boolean _ismessageinput = false;
/**
 * View wrappers of this screen, one set per instance. The static subs reach them through
 * mostCurrent, and they are bound only after activity_create has loaded the layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmemu = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpowerval = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhistory = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbtstate = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelbtstate_labelstate = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelbtstate_labelsnval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcompare = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltitle8 = null;
/**
 * Rows of the compare grid as setcompare fills them: 1 is the standard, 2 the sample, 3 the sample
 * minus the standard, and 4 the deviation words. In each row, bval shows a* and aval shows b*.
 */
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labellval4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelbval4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelaval4 = null;
/**
 * The C and h columns have no fourth row.
 */
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelcval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelcval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelcval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelhval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelhval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelhval3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstand_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsetting = null;
/**
 * Total delta E text and QC verdict. setcompare clears both before each redraw.
 */
public anywheresoftware.b4a.objects.LabelWrapper _compare_labeltotalval = null;
public anywheresoftware.b4a.objects.LabelWrapper _compare_labelqcval = null;
/**
 * Animated loading image. A scan starts it, and a reading or a failure stops it.
 */
public hjx.colorimeter.gifviewer _imageviewloading = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltools = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsavestand = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninputstand = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddstand = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddsample = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelstand = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscanstand = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelsample = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscansample = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelunder = null;
/**
 * Both bottom entries are labels used as buttons. The btncolorcompare click does nothing, while
 * btncolorscan opens the scan screen.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btncolorscan = null;
public anywheresoftware.b4a.objects.LabelWrapper _btncolorcompare = null;
/**
 * Side menu. btnmemu opens and closes it, and a tap on the right half of the screen also closes
 * it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemu_imageview6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmemusetting = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemu_imageview3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmemumycolor = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemu_imageview5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmemucomparehistory = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemu_imageview4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmemulibrary = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemu_imageview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmemudeviceinfo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemu_imageview7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmemucalibration = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemu_imageview8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmemuconnect = null;
/**
 * Message panel shared by input errors, name errors and failures. Its title, text and button label
 * change with the case shown.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
/**
 * Panel that timerMain_tick shows when the device is lost outside browse mode.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemureconnect = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemureconnect_panelback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemureconnect_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemureconnect_labeltitleval = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemureconnect_btncancel = null;
/**
 * Panel for typing a standard as L*a*b* or L*C*h. label2 and label3 follow the checked radio
 * button.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemuinputstand = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemuinputstand_panelback = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuinputstand_labtitle = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _panelmemuinputstand_radiobuttonlab = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _panelmemuinputstand_radiobuttonlch = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuinputstand_label1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelmemuinputstand_edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuinputstand_label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuinputstand_label2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelmemuinputstand_edittext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuinputstand_label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuinputstand_label3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelmemuinputstand_edittext3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemuinputstand_label6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemuinputstand_btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemuinputstand_btncancel = null;
/**
 * Panel that asks for a name before the standard is saved to the library.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemusavestand = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemusavestand_panelback = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelmemusavestand_edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemusavestand_btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemusavestand_btncancel = null;
/**
 * Other modules of the app. Through _main this screen reads and writes the g_ fields it shares
 * with other screens, while _dm and _servicebt do the database, conversion and connection work.
 */
public hjx.colorimeter.main _main = null;
public hjx.colorimeter.dm _dm = null;
public hjx.colorimeter.servicebt _servicebt = null;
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
 * Loads the screen layout into the wrappers that _globals has just created. This runs on every
 * create, because activity_pause always finishes the screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmColorCompare",mostCurrent.activityBA);
// The timers outlive the activity, so each one is initialised only on the first create, at 1000 ms
// and 5000 ms. Later creates reuse them unchanged.
if (_timermain.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timermain.Initialize(processBA,"timerMain",(long) (1000));
 };
if (_timerovertime.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timerovertime.Initialize(processBA,"timerOverTime",(long) (5000));
 };
mostCurrent._imageviewloading._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_loadingcolor.gif");
return "";
}
/**
 * Only Back is handled here; every other key returns False and goes on to the superclass.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_openmsgbox();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Every pause finishes the screen, so leaving it for another activity or for the home screen
 * closes it, and coming back goes through a new create. g_appfrom is set to 2, the same value the
 * navigation subs below set.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._g_appfrom = (int) (2);
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Outside browse mode, a lost connection sends the user to Main, but the rest of the resume still
// runs.
if ((mostCurrent._main._g_isbrowsemode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
 };
 };
// The shared g_ values are reloaded from the database before the grid is drawn at the end of the
// resume.
mostCurrent._dm._loadglobalfromdb(mostCurrent.activityBA);
mostCurrent._dm._loadcomparefromdb(mostCurrent.activityBA);
// All panels start hidden. Each hide also enables the compare buttons again.
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenureconnect(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuinputstand(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenusavestand(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenu(anywheresoftware.b4a.keywords.Common.False);
// timerMain runs from now on; timerOverTime runs only during a scan.
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Reception flags left by another screen are cleared, so the first tick does not take an old frame
// as a new reading.
mostCurrent._main._g_sbisrecivedata = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._g_sbischksum = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._g_sbisnovaliddata = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._g_sbismustcalibration = anywheresoftware.b4a.keywords.Common.False;
// A power of "0" is at most 3.6, so the lowest battery icon shows until the device reports a
// value.
mostCurrent._main._g_sbpower = "0";
_isscan = anywheresoftware.b4a.keywords.Common.False;
_ismessageinput = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._g_isbuttonpress = anywheresoftware.b4a.keywords.Common.False;
// The same fixed command string that a scan sends as its second step is sent once on resume.
mostCurrent._dm._sendbt(mostCurrent.activityBA,"AB200B0002009B43");
if ((mostCurrent._main._g_isbrowsemode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// In browse mode, the connection service is asked to stop scanning and disconnect. Both calls are
// queued through CallSubDelayed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"StopScan");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"Disconnect");
 };
_setlang();
// The grid is drawn last, from the values loaded from the database above.
_setcompare();
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
// A touch on the right half closes the open menu
if (_x>mostCurrent._activity.getWidth()/(double)2 && mostCurrent._panelmemu.getVisible()) { 
_setvisiblemenu(anywheresoftware.b4a.keywords.Common.False);
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btnaddsample_click() throws Exception{
// Marks the sample side (2) in g_testtype and saves the current comparison before opening the
// select screen.
mostCurrent._main._g_testtype = BA.NumberToString(2);
mostCurrent._dm._savecompareltodb(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare_select.getObject()));
return "";
}
public static String  _btnaddstand_click() throws Exception{
// Same as the sample button, but with side 1, the standard.
mostCurrent._main._g_testtype = BA.NumberToString(1);
mostCurrent._dm._savecompareltodb(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare_select.getObject()));
return "";
}
public static String  _btncolorcompare_click() throws Exception{
return "";
}
public static void  _btncolorscan_click() throws Exception{
new ResumableSub_btnColorScan_Click(null).resume(processBA, null);
}
public static String  _btnhistory_click() throws Exception{
// Both g_appoldfrom and g_appfrom get 2 before the history screen opens, as in the other menu
// entries.
mostCurrent._main._g_appoldfrom = (int) (2);
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmhistory.getObject()));
return "";
}
public static String  _btninputstand_click() throws Exception{
// The panel always opens in L*a*b* mode with empty fields, whatever was typed before.
mostCurrent._panelmemuinputstand_radiobuttonlab.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelmemuinputstand_edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemuinputstand_edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemuinputstand_edittext3.setText(BA.ObjectToCharSequence(""));
_setinputstandlabel();
_setvisiblemenuinputstand(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The menu toggles. While it is open, the compare buttons are disabled so they cannot be tapped
 * through it.
 */
public static String  _btnmemu_click() throws Exception{
if (mostCurrent._panelmemu.getVisible()) { 
_setvisiblemenu(anywheresoftware.b4a.keywords.Common.False);
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 }else {
_setvisiblemenu(anywheresoftware.b4a.keywords.Common.True);
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnmemucalibration_click() throws Exception{
mostCurrent._main._g_appoldfrom = (int) (2);
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcalibration.getObject()));
return "";
}
public static String  _btnmemucomparehistory_click() throws Exception{
// The menu entry does exactly what the history button does.
_btnhistory_click();
return "";
}
public static String  _btnmemuconnect_click() throws Exception{
mostCurrent._main._g_appoldfrom = (int) (2);
mostCurrent._main._g_appfrom = (int) (2);
// The disconnect is only queued with CallSubDelayed, so it runs after this sub has started frmbt.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"Disconnect");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmbt.getObject()));
return "";
}
public static String  _btnmemudeviceinfo_click() throws Exception{
mostCurrent._main._g_appoldfrom = (int) (2);
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmdeviceinfo.getObject()));
return "";
}
public static String  _btnmemulibrary_click() throws Exception{
mostCurrent._main._g_appoldfrom = (int) (2);
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmlibrary.getObject()));
return "";
}
public static String  _btnmemumycolor_click() throws Exception{
mostCurrent._main._g_appoldfrom = (int) (2);
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmmycolor.getObject()));
return "";
}
public static String  _btnmemusetting_click() throws Exception{
mostCurrent._main._g_appoldfrom = (int) (2);
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmsetting.getObject()));
return "";
}
public static String  _btnsavestand_click() throws Exception{
// Only a standard that has been set can be saved as a colour.
if ((mostCurrent._main._g_isstandselect).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._panelmemusavestand_edittext1.setText(BA.ObjectToCharSequence(""));
_setvisiblemenusavestand(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static void  _btnscansample_click() throws Exception{
// The side is set before the scan starts, because timerMain_tick uses g_testtype to choose where
// the reading goes.
mostCurrent._main._g_testtype = BA.NumberToString(2);
new ResumableSub_btnScan_Click(null).resume(processBA, null);
}
public static void  _btnscanstand_click() throws Exception{
mostCurrent._main._g_testtype = BA.NumberToString(1);
new ResumableSub_btnScan_Click(null).resume(processBA, null);
}
public static String  _labsetting_click() throws Exception{
// g_isuserenter is set before the small settings screen opens.
mostCurrent._main._g_isuserenter = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmsettingmini.getObject()));
return "";
}
public static void  _openmsgbox() throws Exception{
// The dialog runs as a resumable sub, so this returns before the user answers.
new ResumableSub_openMsgBox(null).resume(processBA, null);
}
/**
 * The answer arrives in ResumableSub_openMsgBox, which waits on this event name, not in this body.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _panelmemuinputstand_btncancel_click() throws Exception{
_setvisiblemenuinputstand(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The three fields must be numbers. L*a*b* or L*C*h is turned into the standard's values by dm,
 * and the standard is then saved like one taken from a colour chart.
 */
public static String  _panelmemuinputstand_btnok_click() throws Exception{
// The fields are trimmed, so " 52.1 " is read as "52.1" and a field of only spaces becomes empty.
String _v1 = mostCurrent._panelmemuinputstand_edittext1.getText().trim();
String _v2 = mostCurrent._panelmemuinputstand_edittext2.getText().trim();
String _v3 = mostCurrent._panelmemuinputstand_edittext3.getText().trim();
// The input panel closes before the check, so on an error the message panel takes its place. The
// typed values are not shown again, because the next open clears them.
_setvisiblemenuinputstand(anywheresoftware.b4a.keywords.Common.False);
// One field that is not a number is enough to reject all three.
if (mostCurrent._dm._testnumber(mostCurrent.activityBA,_v1)==anywheresoftware.b4a.keywords.Common.False || mostCurrent._dm._testnumber(mostCurrent.activityBA,_v2)==anywheresoftware.b4a.keywords.Common.False || mostCurrent._dm._testnumber(mostCurrent.activityBA,_v3)==anywheresoftware.b4a.keywords.Common.False) { 
// Only g_lang 0 and 1 have texts. For any other value, the message panel keeps the texts it had
// last.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("输入错误"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("请输入数字"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Input error"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("Please enter a number"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
 };
_ismessageinput = anywheresoftware.b4a.keywords.Common.True;
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
return "";
 };
if (mostCurrent._panelmemuinputstand_radiobuttonlab.getChecked()) { 
// The checked radio button decides whether dm reads the three values as L*a*b* or as L*C*h.
mostCurrent._dm._calelabtouv(mostCurrent.activityBA,_v1,_v2,_v3);
 }else {
mostCurrent._dm._calelchtouv(mostCurrent.activityBA,_v1,_v2,_v3);
 };
// Side 1 and the save flag make setcompare mark the standard selected and save it, as happens
// after a scanned standard.
mostCurrent._main._g_testtype = BA.NumberToString(1);
mostCurrent._main._g_isfrmcolorcomparesave = anywheresoftware.b4a.keywords.Common.True;
_setcompare();
return "";
}
public static String  _panelmemuinputstand_radiobuttonlab_checkedchange(boolean _checked) throws Exception{
_setinputstandlabel();
return "";
}
public static String  _panelmemuinputstand_radiobuttonlch_checkedchange(boolean _checked) throws Exception{
_setinputstandlabel();
return "";
}
/**
 * An input error only closes the message. Every other message here reports a failed reading or a
 * lost device, and OK then disconnects and searches again like the reconnect panel, as
 * frmcolorscan's OK does.
 */
public static String  _panelmemumessage_btnok_click() throws Exception{
if (_ismessageinput) { 
_ismessageinput = anywheresoftware.b4a.keywords.Common.False;
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
// The error changed the panel's title and button label, so setlang puts the failure texts back.
_setlang();
 }else {
_panelmemureconnect_btncancel_click();
 };
return "";
}
public static String  _panelmemureconnect_btncancel_click() throws Exception{
_setvisiblemenureconnect(anywheresoftware.b4a.keywords.Common.False);
// g_appfrom gets 2 and the disconnect is queued before the connection screen opens.
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"Disconnect");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmbt.getObject()));
return "";
}
public static String  _panelmemusavestand_btncancel_click() throws Exception{
_setvisiblemenusavestand(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The name goes to frmlibrary_save through g_tmpcolorname, as frmcolorscan hands its name to
 * frmcolorscan_save. A name that is empty or already used shows the message panel.
 */
public static String  _panelmemusavestand_btnok_click() throws Exception{
// Trimmed, so a name of only spaces counts as empty.
String _name = mostCurrent._panelmemusavestand_edittext1.getText().trim();
_setvisiblemenusavestand(anywheresoftware.b4a.keywords.Common.False);
// An empty name is rejected before dm is asked whether the name is already used.
if ((_name).equals("") || mostCurrent._dm._getexistcolornamecard(mostCurrent.activityBA,_name)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("出错"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("请输入未使用的颜色名称"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Error"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("Please enter a name not yet used"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
 };
_ismessageinput = anywheresoftware.b4a.keywords.Common.True;
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// Only an accepted name reaches main, and frmlibrary_save opens after it is stored.
mostCurrent._main._g_tmpcolorname = _name;
mostCurrent._main._g_appfrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmlibrary_save.getObject()));
return "";
}
/**
 * A side that was just set (g_isfrmcolorcomparesave, side by g_testtype) is marked selected and
 * saved, and with both sides set the comparison goes into the history. The grid then shows both
 * sides; the differences, the words, delta E and the QC verdict need both.
 */
public static String  _setcompare() throws Exception{
String _deltae = "";
// The flag is consumed here, so the saves run once for each newly set side and not on a plain
// redraw such as a resume.
if (mostCurrent._main._g_isfrmcolorcomparesave) { 
mostCurrent._main._g_isfrmcolorcomparesave = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._main._g_testtype).equals(BA.NumberToString(1))) { 
mostCurrent._main._g_isstandselect = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._main._g_testtype).equals(BA.NumberToString(2))) { 
mostCurrent._main._g_isstampselect = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._dm._savecompareltodb(mostCurrent.activityBA);
// With both sides set, every newly set side adds a history entry. If the sample was not set yet,
// setting the standard adds none, then setting the sample adds one, and scanning the sample again
// adds another.
if ((mostCurrent._main._g_isstandselect).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)) && (mostCurrent._main._g_isstampselect).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._dm._savehistory(mostCurrent.activityBA);
 };
 };
// The L, a and b cells of both sides are filled from main even for a side that is not selected
// yet.
mostCurrent._compare_labellval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstand_lab_l));
mostCurrent._compare_labelbval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstand_lab_a));
mostCurrent._compare_labelaval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstand_lab_b));
mostCurrent._compare_labellval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstamp_lab_l));
mostCurrent._compare_labelbval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstamp_lab_a));
mostCurrent._compare_labelaval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstamp_lab_b));
// Every derived cell is cleared before the redraw, so a value from an earlier comparison does not
// stay when a side is missing.
mostCurrent._compare_labelcval1.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelhval1.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelcval2.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelhval2.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labellval3.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelbval3.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelaval3.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelcval3.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelhval3.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labellval4.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelbval4.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelaval4.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
if ((mostCurrent._main._g_isstandselect).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labelcval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstand_lch_c));
mostCurrent._compare_labelhval1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstand_lch_h));
// The RGB strings are parsed as doubles and cut to int, so "127.6" gives 127. A string that is not
// a number makes parseDouble throw NumberFormatException.
mostCurrent._panelstand.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int)(Double.parseDouble(mostCurrent._main._g_colorstand_rgb_r)),(int)(Double.parseDouble(mostCurrent._main._g_colorstand_rgb_g)),(int)(Double.parseDouble(mostCurrent._main._g_colorstand_rgb_b))));
 };
if ((mostCurrent._main._g_isstampselect).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labelcval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstamp_lch_c));
mostCurrent._compare_labelhval2.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorstamp_lch_h));
mostCurrent._panelsample.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int)(Double.parseDouble(mostCurrent._main._g_colorstamp_rgb_r)),(int)(Double.parseDouble(mostCurrent._main._g_colorstamp_rgb_g)),(int)(Double.parseDouble(mostCurrent._main._g_colorstamp_rgb_b))));
 };
// Unless both sides are set, the grid stops here, leaving rows 3 and 4, delta E and the QC cell
// empty.
if ((mostCurrent._main._g_isstandselect).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))==anywheresoftware.b4a.keywords.Common.False || (mostCurrent._main._g_isstampselect).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
// Lab differences between sample and standard
mostCurrent._main._g_coloreta1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._main._g_colorstamp_lab_l)-Double.parseDouble(mostCurrent._main._g_colorstand_lab_l)),(int) (2)));
mostCurrent._main._g_coloreta2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._main._g_colorstamp_lab_a)-Double.parseDouble(mostCurrent._main._g_colorstand_lab_a)),(int) (2)));
mostCurrent._main._g_coloreta3 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._main._g_colorstamp_lab_b)-Double.parseDouble(mostCurrent._main._g_colorstand_lab_b)),(int) (2)));
// Example: a sample L of 52.30 and a standard L of 50.10 give 2.2 after rounding to two places,
// and this shows in row 3.
mostCurrent._compare_labellval3.setText(BA.ObjectToCharSequence(_zerotext(mostCurrent._main._g_coloreta1)));
mostCurrent._compare_labelbval3.setText(BA.ObjectToCharSequence(_zerotext(mostCurrent._main._g_coloreta2)));
mostCurrent._compare_labelaval3.setText(BA.ObjectToCharSequence(_zerotext(mostCurrent._main._g_coloreta3)));
// C and H differences only when both sides have them
if ((mostCurrent._compare_labelcval1.getText()).equals("")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._compare_labelcval2.getText()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// The C difference comes from the cell texts filled above, not from main, so it needs both C cells
// filled.
mostCurrent._compare_labelcval3.setText(BA.ObjectToCharSequence(_zerotext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._compare_labelcval2.getText())-Double.parseDouble(mostCurrent._compare_labelcval1.getText())),(int) (2))))));
 };
if ((mostCurrent._compare_labelhval1.getText()).equals("")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._compare_labelhval2.getText()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._compare_labelhval3.setText(BA.ObjectToCharSequence(_zerotext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._compare_labelhval2.getText())-Double.parseDouble(mostCurrent._compare_labelhval1.getText())),(int) (2))))));
 };
// the words for the L, a and b deviations
if (mostCurrent._main._g_lang==0) { 
// The L difference feeds lval4, the a difference bval4 and the b difference aval4, matching the
// columns of rows 1 to 3. Example: an a difference of -1.5 gives the second word, in orange.
_setdeviation(mostCurrent._compare_labellval4,mostCurrent._main._g_coloreta1,"偏黑缺白","稍黑少白","正常","稍白少黑","偏白缺黑");
_setdeviation(mostCurrent._compare_labelbval4,mostCurrent._main._g_coloreta2,"偏绿缺红","稍绿少红","正常","稍红少绿","偏红缺绿");
_setdeviation(mostCurrent._compare_labelaval4,mostCurrent._main._g_coloreta3,"偏蓝缺黄","稍蓝少黄","正常","稍黄少蓝","偏黄缺蓝");
 };
if (mostCurrent._main._g_lang==1) { 
_setdeviation(mostCurrent._compare_labellval4,mostCurrent._main._g_coloreta1,"More black","Slight black","Normal","Slight white","More white");
_setdeviation(mostCurrent._compare_labelbval4,mostCurrent._main._g_coloreta2,"More green","Slight green","Normal","Slight red","More red");
_setdeviation(mostCurrent._compare_labelaval4,mostCurrent._main._g_coloreta3,"More blue","Slight blue","Normal","Slight yellow","More yellow");
 };
// total delta E by the formula chosen in the settings
_deltae = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._dm._calestandstampdeltaeval(mostCurrent.activityBA))),(int) (2)));
// The formula flags are checked in order, and a later true flag overwrites the text of an earlier
// one. With none true, the cell stays empty from the clear above.
if ((mostCurrent._main._g_type_val1).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE*ab)"));
 };
if ((mostCurrent._main._g_type_val2).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE*uv)"));
 };
if ((mostCurrent._main._g_type_val3).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE 94)"));
 };
if ((mostCurrent._main._g_type_val4).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE cmc(2:1))"));
 };
if ((mostCurrent._main._g_type_val5).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE cmc(1:1))"));
 };
if ((mostCurrent._main._g_type_val6).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._compare_labeltotalval.setText(BA.ObjectToCharSequence("ΔE="+_deltae+"(ΔE 00)"));
 };
// QC verdict against the threshold when QC is on; a value equal to the threshold passes
if ((mostCurrent._main._g_qc_val1).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// Example with a threshold of "2.0": a delta E of 2.0 gives PASS in green, and 2.01 gives NG in
// red.
if (Double.parseDouble(_deltae)>Double.parseDouble(mostCurrent._main._g_qc_val2)) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC检测："+">"+mostCurrent._main._g_qc_val2+"ΔE  NG"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC Mode: "+">"+mostCurrent._main._g_qc_val2+"ΔE  NG"));
 };
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 }else {
if (mostCurrent._main._g_lang==0) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC检测："+"<="+mostCurrent._main._g_qc_val2+"ΔE  PASS"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._compare_labelqcval.setText(BA.ObjectToCharSequence("QC Mode: "+"<="+mostCurrent._main._g_qc_val2+"ΔE  PASS"));
 };
mostCurrent._compare_labelqcval.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (141),(int) (49)));
 };
 };
return "";
}
/**
 * The five bands of a deviation: below -4 red, below -0.2 orange, -0.2 to 0.2 green, up to 4
 * orange, above 4 red.
 */
public static String  _setdeviation(anywheresoftware.b4a.objects.LabelWrapper _lab,String _val,String _more1,String _slight1,String _normal,String _slight2,String _more2) throws Exception{
// A value that is not a number makes parseDouble throw before any label changes.
double _d = Double.parseDouble(_val);
// Examples at the edges: -4 exactly is not below -4, so it falls into the slight band; 0.2 is
// normal; 4 is slight on the positive side; 4.01 gets the strong word.
if (_d<-4) { 
_lab.setText(BA.ObjectToCharSequence(_more1));
_lab.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 }else if(_d<-0.2) { 
_lab.setText(BA.ObjectToCharSequence(_slight1));
_lab.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 }else if(_d<=0.2) { 
_lab.setText(BA.ObjectToCharSequence(_normal));
_lab.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (45),(int) (142),(int) (49)));
 }else if(_d<=4) { 
_lab.setText(BA.ObjectToCharSequence(_slight2));
_lab.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int) (255),(int) (128),(int) (0)));
 }else {
_lab.setText(BA.ObjectToCharSequence(_more2));
_lab.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
return "";
}
/**
 * An exact zero difference formats as "0.0" and is shown as "0".
 */
public static String  _zerotext(String _val) throws Exception{
// Any other text, including non-zero differences, is returned unchanged.
if ((_val).equals("0.0")) { 
return "0";
 };
return _val;
}
/**
 * This enables or disables the compare actions together. In browse mode the two scans stay off
 * whatever _b is.
 */
public static String  _setenablebtn(boolean _b) throws Exception{
// Order matters here: all eight controls take _b first, and the browse-mode check then turns the
// two scan buttons off again.
mostCurrent._paneltools.setEnabled(_b);
mostCurrent._btnsavestand.setEnabled(_b);
mostCurrent._btninputstand.setEnabled(_b);
mostCurrent._btnaddstand.setEnabled(_b);
mostCurrent._btnaddsample.setEnabled(_b);
mostCurrent._labsetting.setEnabled(_b);
mostCurrent._btnscanstand.setEnabled(_b);
mostCurrent._btnscansample.setEnabled(_b);
if ((mostCurrent._main._g_isbrowsemode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._btnscanstand.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnscansample.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _setinputstandlabel() throws Exception{
// The first field is always L*; only the other two labels follow the radio buttons.
mostCurrent._panelmemuinputstand_label1.setText(BA.ObjectToCharSequence("L*"));
if (mostCurrent._panelmemuinputstand_radiobuttonlab.getChecked()) { 
mostCurrent._panelmemuinputstand_label2.setText(BA.ObjectToCharSequence("a*"));
mostCurrent._panelmemuinputstand_label3.setText(BA.ObjectToCharSequence("b*"));
 }else {
mostCurrent._panelmemuinputstand_label2.setText(BA.ObjectToCharSequence("C*"));
mostCurrent._panelmemuinputstand_label3.setText(BA.ObjectToCharSequence("h"));
 };
return "";
}
public static String  _setlang() throws Exception{
// Only g_lang 0 and 1 have texts; for other values the labels keep what they had.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("色差对比"));
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labeltitle4.setText(BA.ObjectToCharSequence("标准色"));
mostCurrent._compare_labeltitle5.setText(BA.ObjectToCharSequence("样品色"));
mostCurrent._labsetting.setText(BA.ObjectToCharSequence("设置"));
mostCurrent._btnsavestand.setText(BA.ObjectToCharSequence("保存标准"));
mostCurrent._btninputstand.setText(BA.ObjectToCharSequence("输入标准"));
mostCurrent._btnaddstand.setText(BA.ObjectToCharSequence("添加标准"));
mostCurrent._btnaddsample.setText(BA.ObjectToCharSequence("添加样品"));
mostCurrent._btnscanstand.setText(BA.ObjectToCharSequence("测量标准色"));
mostCurrent._btnscansample.setText(BA.ObjectToCharSequence("测量样品色"));
mostCurrent._btncolorscan.setText(BA.ObjectToCharSequence("颜色测量"));
mostCurrent._btncolorcompare.setText(BA.ObjectToCharSequence("色差对比"));
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("连接失败"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("重新搜索设备"));
mostCurrent._panelmemureconnect_labeltitleval.setText(BA.ObjectToCharSequence("连接失败"));
mostCurrent._panelmemureconnect_btncancel.setText(BA.ObjectToCharSequence("重新搜索设备"));
mostCurrent._panelmemuinputstand_labtitle.setText(BA.ObjectToCharSequence("输入标准色"));
mostCurrent._panelmemuinputstand_btnok.setText(BA.ObjectToCharSequence("确认"));
mostCurrent._panelmemuinputstand_btncancel.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._panelmemusavestand_edittext1.setHint("请输入名称");
mostCurrent._panelmemusavestand_btnok.setText(BA.ObjectToCharSequence("确认"));
mostCurrent._panelmemusavestand_btncancel.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._btnmemudeviceinfo.setText(BA.ObjectToCharSequence("设备信息"));
mostCurrent._btnmemumycolor.setText(BA.ObjectToCharSequence("我的颜色"));
mostCurrent._btnmemulibrary.setText(BA.ObjectToCharSequence("标准色卡库"));
mostCurrent._btnmemucomparehistory.setText(BA.ObjectToCharSequence("色差历史记录"));
mostCurrent._btnmemusetting.setText(BA.ObjectToCharSequence("参数设置"));
mostCurrent._btnmemucalibration.setText(BA.ObjectToCharSequence("校准设备"));
// The connect entry shows the connection state at the moment of the call. In this screen it is
// refreshed only when setlang runs, on resume or when an input message is closed.
if (mostCurrent._servicebt._connected) { 
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("断开蓝牙"));
 }else {
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("连接蓝牙"));
 };
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Color Compare"));
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence(""));
mostCurrent._compare_labeltitle4.setText(BA.ObjectToCharSequence("Standard"));
mostCurrent._compare_labeltitle5.setText(BA.ObjectToCharSequence("Sample"));
mostCurrent._labsetting.setText(BA.ObjectToCharSequence("Settings"));
mostCurrent._btnsavestand.setText(BA.ObjectToCharSequence("Save"));
mostCurrent._btninputstand.setText(BA.ObjectToCharSequence("Input"));
mostCurrent._btnaddstand.setText(BA.ObjectToCharSequence("Add Standard"));
mostCurrent._btnaddsample.setText(BA.ObjectToCharSequence("Add Sample"));
mostCurrent._btnscanstand.setText(BA.ObjectToCharSequence("Scan Standard"));
mostCurrent._btnscansample.setText(BA.ObjectToCharSequence("Scan Sample"));
mostCurrent._btncolorscan.setText(BA.ObjectToCharSequence("Color Scan"));
mostCurrent._btncolorcompare.setText(BA.ObjectToCharSequence("Color Compare"));
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Connect failed"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("Re-search"));
mostCurrent._panelmemureconnect_labeltitleval.setText(BA.ObjectToCharSequence("Connect failed"));
mostCurrent._panelmemureconnect_btncancel.setText(BA.ObjectToCharSequence("Re-search"));
mostCurrent._panelmemuinputstand_labtitle.setText(BA.ObjectToCharSequence("Input Standard"));
mostCurrent._panelmemuinputstand_btnok.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._panelmemuinputstand_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._panelmemusavestand_edittext1.setHint("Enter Name");
mostCurrent._panelmemusavestand_btnok.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._panelmemusavestand_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._btnmemudeviceinfo.setText(BA.ObjectToCharSequence("Device Info"));
mostCurrent._btnmemumycolor.setText(BA.ObjectToCharSequence("My Colors"));
mostCurrent._btnmemulibrary.setText(BA.ObjectToCharSequence("Standard Colors"));
mostCurrent._btnmemucomparehistory.setText(BA.ObjectToCharSequence("Compare History"));
mostCurrent._btnmemusetting.setText(BA.ObjectToCharSequence("Settings"));
mostCurrent._btnmemucalibration.setText(BA.ObjectToCharSequence("Calibration"));
if (mostCurrent._servicebt._connected) { 
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("Disconnect BT"));
 }else {
mostCurrent._btnmemuconnect.setText(BA.ObjectToCharSequence("Connect"));
 };
 };
// The radio texts and the menu icons are the same in both languages.
mostCurrent._panelmemuinputstand_radiobuttonlab.setText(BA.ObjectToCharSequence("L*a*b*"));
mostCurrent._panelmemuinputstand_radiobuttonlch.setText(BA.ObjectToCharSequence("L*C*h"));
mostCurrent._panelmemu_imageview2.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_info.png")).getObject());
mostCurrent._panelmemu_imageview3.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_mycolor.png")).getObject());
mostCurrent._panelmemu_imageview4.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_library.png")).getObject());
mostCurrent._panelmemu_imageview5.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_comparehistory.png")).getObject());
mostCurrent._panelmemu_imageview8.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_connect.png")).getObject());
// Outside browse mode every menu entry is on. Browse mode has no device, so the battery is hidden
// and settings and calibration are greyed out.
if ((mostCurrent._main._g_isbrowsemode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._imageviewpowerval.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmemusetting.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmemucalibration.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmemusetting.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._btnmemucalibration.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._panelmemu_imageview6.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_setting.png")).getObject());
mostCurrent._panelmemu_imageview7.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_calibration.png")).getObject());
 }else {
mostCurrent._imageviewpowerval.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmemusetting.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmemucalibration.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmemusetting.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB((int) (255),(int) (134),(int) (133),(int) (133)));
mostCurrent._btnmemucalibration.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB((int) (255),(int) (134),(int) (133),(int) (133)));
mostCurrent._panelmemu_imageview6.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_setting1.png")).getObject());
mostCurrent._panelmemu_imageview7.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_calibration1.png")).getObject());
 };
// setlang ends by enabling the compare buttons, and its callers here run it with no panel open.
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A button press consumes the flag once. The reading itself is taken by timerMain_Tick.
 */
public static String  _setpalmaincolor() throws Exception{
if (mostCurrent._main._g_isbuttonpress) { 
mostCurrent._main._g_isbuttonpress = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _setvisiblemenu(boolean _b) throws Exception{
// Unlike the other panels, the menu leaves the compare buttons to its callers, which call
// setenablebtn themselves.
mostCurrent._panelmemu.setEnabled(_b);
mostCurrent._panelmemu.setVisible(_b);
return "";
}
/**
 * Showing a panel disables the compare buttons and hiding it enables them again.
 */
public static String  _setvisiblemenuinputstand(boolean _b) throws Exception{
mostCurrent._panelmemuinputstand.setEnabled(_b);
mostCurrent._panelmemuinputstand.setVisible(_b);
_setenablebtn(anywheresoftware.b4a.keywords.Common.Not(_b));
return "";
}
public static String  _setvisiblemenumessage(boolean _b) throws Exception{
// Used for input errors, name errors and failed readings alike.
mostCurrent._panelmemumessage.setEnabled(_b);
mostCurrent._panelmemumessage.setVisible(_b);
_setenablebtn(anywheresoftware.b4a.keywords.Common.Not(_b));
return "";
}
public static String  _setvisiblemenureconnect(boolean _b) throws Exception{
mostCurrent._panelmemureconnect.setEnabled(_b);
mostCurrent._panelmemureconnect.setVisible(_b);
_setenablebtn(anywheresoftware.b4a.keywords.Common.Not(_b));
return "";
}
public static String  _setvisiblemenusavestand(boolean _b) throws Exception{
mostCurrent._panelmemusavestand.setEnabled(_b);
mostCurrent._panelmemusavestand.setVisible(_b);
_setenablebtn(anywheresoftware.b4a.keywords.Common.Not(_b));
return "";
}
/**
 * Runs every 1000 ms while enabled. It updates the connection label and the battery icon, and
 * takes a finished reading.
 */
public static String  _timermain_tick() throws Exception{
// Browse mode requests StopScan and Disconnect on every tick.
if ((mostCurrent._main._g_isbrowsemode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"StopScan");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"Disconnect");
 };
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("设备断开"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("disconnect"));
 };
// With no device, the serial number is blank after "SN:".
mostCurrent._panelbtstate_labelsnval.setText(BA.ObjectToCharSequence("SN:"));
// Outside browse mode a lost device stops both timers and shows the reconnect panel once.
if ((mostCurrent._main._g_isbrowsemode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_setvisiblemenureconnect(anywheresoftware.b4a.keywords.Common.True);
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The scan buttons are turned off on every disconnected tick, also in browse mode, where timerMain
// keeps running.
mostCurrent._btnscanstand.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnscansample.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageviewloading._stop();
return "";
 };
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("设备已连接"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelbtstate_labelstate.setText(BA.ObjectToCharSequence("Device connected"));
 };
mostCurrent._panelbtstate_labelsnval.setText(BA.ObjectToCharSequence("SN:"+mostCurrent._main._g_sbsn));
// Battery icon from the reported voltage
if (Double.parseDouble(mostCurrent._main._g_sbpower)>=4.1) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_power5.png")).getObject());
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(4.0))) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_power4.png")).getObject());
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(3.9))) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_power3.png")).getObject());
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(3.8))) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_power2.png")).getObject());
 };
if ((mostCurrent._main._g_sbpower).equals(BA.NumberToString(3.7)) || Double.parseDouble(mostCurrent._main._g_sbpower)<=3.6) { 
mostCurrent._imageviewpowerval.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_power1.png")).getObject());
 };
// Received data with a valid checksum ends the scan: the reading becomes the standard or the
// sample, by g_testtype. A frame that fails its checksum is left to the overtime timer, which reports it.
if (mostCurrent._main._g_sbisrecivedata && (mostCurrent._main._g_sbischksum).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// The flag is cleared first, so the next tick does not apply the same reading again.
mostCurrent._main._g_sbisrecivedata = anywheresoftware.b4a.keywords.Common.False;
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_isscan = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imageviewloading._stop();
// All of the reading's values, LUV included, are copied into the chosen side, although this grid
// shows only Lab, LCh and the colour.
if ((mostCurrent._main._g_testtype).equals(BA.NumberToString(1))) { 
mostCurrent._main._g_colorstand_lab_l = mostCurrent._main._g_sblab_l;
mostCurrent._main._g_colorstand_lab_a = mostCurrent._main._g_sblab_a;
mostCurrent._main._g_colorstand_lab_b = mostCurrent._main._g_sblab_b;
mostCurrent._main._g_colorstand_luv_l = mostCurrent._main._g_sbluv_l;
mostCurrent._main._g_colorstand_luv_u = mostCurrent._main._g_sbluv_u;
mostCurrent._main._g_colorstand_luv_v = mostCurrent._main._g_sbluv_v;
mostCurrent._main._g_colorstand_lch_c = mostCurrent._main._g_sblch_c;
mostCurrent._main._g_colorstand_lch_h = mostCurrent._main._g_sblch_h;
mostCurrent._main._g_colorstand_rgb_r = mostCurrent._main._g_sbrgb_r;
mostCurrent._main._g_colorstand_rgb_g = mostCurrent._main._g_sbrgb_g;
mostCurrent._main._g_colorstand_rgb_b = mostCurrent._main._g_sbrgb_b;
 };
if ((mostCurrent._main._g_testtype).equals(BA.NumberToString(2))) { 
mostCurrent._main._g_colorstamp_lab_l = mostCurrent._main._g_sblab_l;
mostCurrent._main._g_colorstamp_lab_a = mostCurrent._main._g_sblab_a;
mostCurrent._main._g_colorstamp_lab_b = mostCurrent._main._g_sblab_b;
mostCurrent._main._g_colorstamp_luv_l = mostCurrent._main._g_sbluv_l;
mostCurrent._main._g_colorstamp_luv_u = mostCurrent._main._g_sbluv_u;
mostCurrent._main._g_colorstamp_luv_v = mostCurrent._main._g_sbluv_v;
mostCurrent._main._g_colorstamp_lch_c = mostCurrent._main._g_sblch_c;
mostCurrent._main._g_colorstamp_lch_h = mostCurrent._main._g_sblch_h;
mostCurrent._main._g_colorstamp_rgb_r = mostCurrent._main._g_sbrgb_r;
mostCurrent._main._g_colorstamp_rgb_g = mostCurrent._main._g_sbrgb_g;
mostCurrent._main._g_colorstamp_rgb_b = mostCurrent._main._g_sbrgb_b;
 };
// The save flag makes setcompare mark the side selected and save it.
mostCurrent._main._g_isfrmcolorcomparesave = anywheresoftware.b4a.keywords.Common.True;
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
// btncolorscan is enabled again separately, because setenablebtn does not cover it.
mostCurrent._btncolorscan.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_setcompare();
 };
return "";
}
/**
 * Five seconds without an answer end the scan with a message: no valid data, must calibrate,
 * nothing received or a failed checksum, checked in that order.
 */
public static String  _timerovertime_tick() throws Exception{
if (mostCurrent._servicebt._connected==anywheresoftware.b4a.keywords.Common.False) { 
if ((mostCurrent._main._g_isbrowsemode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
// The lost-device message appears only outside browse mode; in browse mode the tick ends silently.
_showfailure("连接失败","未获取到设备信息","Connection failed","No device information was obtained");
 };
return "";
 };
// Without a scan in progress, a tick ends here and changes nothing.
if (_isscan==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
// Example: if the device reported both no valid data and a needed calibration, only the
// no-valid-data message appears.
if (mostCurrent._main._g_sbisnovaliddata) { 
_showfailure("读取失败","未获取到有效值","Reading failed","No valid value was obtained");
 }else if(mostCurrent._main._g_sbismustcalibration) { 
_showfailure("读取失败","设备需要重新校准","Reading failed","Device needs to be recalibrated");
 }else if(mostCurrent._main._g_sbisrecivedata==anywheresoftware.b4a.keywords.Common.False || (mostCurrent._main._g_sbischksum).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_showfailure("连接失败","未获取到设备信息","Connection failed","No device information was obtained");
 };
return "";
}
/**
 * Shows the message panel in the current language and ends the scan. The first pair of texts is
 * for g_lang 0 and the second for g_lang 1.
 */
public static String  _showfailure(String _title0,String _msg0,String _title1,String _msg1) throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence(_title0));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence(_msg0));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence(_title1));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence(_msg1));
 };
mostCurrent._panelmemumessage_labelmessageval.setVisible(anywheresoftware.b4a.keywords.Common.True);
// _isscan is cleared so that a later overtime tick does nothing.
_isscan = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imageviewloading._stop();
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
// timerMain is switched on in every case, which restarts it if a lost device had stopped it.
// timerOverTime is stopped so the message is shown once.
_timermain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * New, unbound wrappers are created for every activity instance. LoadLayout binds them afterwards,
 * so this must run before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnmemu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageviewpowerval = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnhistory = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelbtstate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbtstate_labelstate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelbtstate_labelsnval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcompare = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._compare_labeltitle4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltitle8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labellval4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelbval4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelaval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelaval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelaval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelaval4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelcval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelcval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelcval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelhval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelhval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelhval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelstand_back = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labsetting = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labeltotalval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._compare_labelqcval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageviewloading = new hjx.colorimeter.gifviewer();
mostCurrent._paneltools = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsavestand = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninputstand = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaddstand = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaddsample = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelstand = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnscanstand = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelsample = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnscansample = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelunder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncolorscan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncolorcompare = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemu_imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmemusetting = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemu_imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmemumycolor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemu_imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmemucomparehistory = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemu_imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmemulibrary = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemu_imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmemudeviceinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemu_imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmemucalibration = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemu_imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmemuconnect = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemumessage_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_labelmessageval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemureconnect = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemureconnect_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemureconnect_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemureconnect_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemureconnect_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemuinputstand = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemuinputstand_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemuinputstand_labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuinputstand_radiobuttonlab = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._panelmemuinputstand_radiobuttonlch = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._panelmemuinputstand_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuinputstand_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelmemuinputstand_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuinputstand_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuinputstand_edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelmemuinputstand_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuinputstand_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuinputstand_edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelmemuinputstand_label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemuinputstand_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemuinputstand_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemusavestand = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemusavestand_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemusavestand_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelmemusavestand_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemusavestand_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// The timers are created here but not initialised; activity_create initialises them on the first
// create.
_timermain = new anywheresoftware.b4a.objects.Timer();
_timerovertime = new anywheresoftware.b4a.objects.Timer();
_isscan = false;
_ismessageinput = false;
return "";
}
/**
 * This asks before leaving: on a positive answer it disconnects and closes the activities.
 */
public static class ResumableSub_openMsgBox extends BA.ResumableSub {
public ResumableSub_openMsgBox(hjx.colorimeter.frmcolorcompare parent) {
this.parent = parent;
}
hjx.colorimeter.frmcolorcompare parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: state 0 is the first entry and -1 means finished. A wait sets the next state
    // and returns, and resume is called again later with the result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
if (mostCurrent._main._g_lang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("是否断开蓝牙并退出?"),BA.ObjectToCharSequence(""),"确认","取消","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
 }else if (mostCurrent._main._g_lang==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Whether to disconnect Bluetooth and exit?"),BA.ObjectToCharSequence(""),"Yes","Cancel","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
 }else {
// With a g_lang other than 0 or 1, no dialog is shown and the sub ends, so Back then does nothing.
return;
 };
// WaitFor registers this sub for msgbox_result, and state 1 picks up the answer.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
state = 1;
return;

case 1:
state = -1;
// The first element of the result is the dialog's answer code.
_result = (Integer) result[0];
// Any answer other than positive leaves the screen open.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
// The disconnect is only queued, so dm closes the activities before it runs.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicebt.getObject()),"Disconnect");
mostCurrent._dm._closeactivities(mostCurrent.activityBA);
 };
continue;

default:
continue;
            }
        }
    }
}
/**
 * A scan sends the measure command, waits 200 ms, sends the battery read and arms the 5-second
 * overtime timer; g_testtype tells which side the reading is for.
 */
public static class ResumableSub_btnScan_Click extends BA.ResumableSub {
public ResumableSub_btnScan_Click(hjx.colorimeter.frmcolorcompare parent) {
this.parent = parent;
}
hjx.colorimeter.frmcolorcompare parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
mostCurrent._imageviewloading._start();
// The overtime timer is stopped first, so a timer left over from an earlier scan cannot report a
// failure during the new one.
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The compare buttons and the colour-scan entry stay off until timerMain_tick takes a reading.
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncolorscan.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._g_isbuttonpress = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dm._sendbt(mostCurrent.activityBA,"AB440000000036001864");
// The 200 ms pause separates the two commands. _isscan is set only after the second command, so an
// overtime tick acts only from then on.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
state = 1;
return;

case 1:
state = -1;
mostCurrent._dm._sendbt(mostCurrent.activityBA,"AB200B0002009B43");
_isscan = anywheresoftware.b4a.keywords.Common.True;
// Armed last, so the failure check fires 5000 ms after the second command, unless timerMain_tick
// has stopped it first.
_timerovertime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
continue;

default:
continue;
            }
        }
    }
}
/**
 * The label flashes white for 100 ms as tap feedback, returns to grey, and then opens the scan
 * screen.
 */
public static class ResumableSub_btnColorScan_Click extends BA.ResumableSub {
public ResumableSub_btnColorScan_Click(hjx.colorimeter.frmcolorcompare parent) {
this.parent = parent;
}
hjx.colorimeter.frmcolorcompare parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
mostCurrent._btncolorscan.setColor(anywheresoftware.b4a.keywords.constants.Colors.White);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
state = 1;
return;

case 1:
state = -1;
mostCurrent._btncolorscan.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB((int) (255),(int) (128),(int) (128),(int) (128)));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorscan.getObject()));
continue;

default:
continue;
            }
        }
    }
}
}
