/*
 * Runs a settings screen for color-measurement options (color formats, ΔE formula, QC threshold
 * and color charts) as an Android activity on the B4A runtime, whose lifecycle callbacks forward
 * into a BA event dispatcher that calls the static underscore subs further down by name. After the
 * first layout pass the screen loads the frmSetting layout and records the tops of five header
 * panels. On every resume it reloads the shared settings through _dm and copies them into check
 * boxes, radio buttons, a text field and a list of color-card rows built from a database. Tapping
 * one of the first four headers expands its option panel and pushes the later headers down, while
 * the fifth header asks for confirmation and restores a default set. Option changes are written
 * into _main's g_ fields and saved through _dm, or for color-card rows stored through _dm
 * directly; pausing finishes the activity, and btnback returns to the scan or compare screen
 * chosen by _main._g_appfrom.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each instance is one on-screen copy of the page, while the static fields below are shared by all
 * instances; only the object in mostCurrent is treated as live, and the lifecycle checks finish or
 * ignore any other.
 */
public class frmsetting extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * reach the live views through it, so it is null between a pause and the next resume, which is
	 * why WaitForLayout, afterFirstLayout and ResumeMessage check it before touching views.
	 */
	public static frmsetting mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width; onCreate resets it to false
	 * so every new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to
	 * activity_create as the first-time flag and, in shell mode, gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built only by the first onCreate; it outlives instances, so later
	 * creations reuse it and only finish the previous instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to layout; it stays null until afterFirstLayout runs, which
	 * lets onResume tell a first creation apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem; null when none were added, in which case
     * onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: the window is made full-screen and the title feature is removed before
	 * setContentView, the order Android requires for requestFeature.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing; the next onCreate finishes it
     * so only the newest copy stays open, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the dispatcher unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for the key subs, filled on the first key event; null means the
     * lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads this class's subs for dispatch
		// and records the display density for layout scaling; later creations skip that and
		// instead finish an older instance still held in previousOne, unless it is this same
		// object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmsetting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsetting).");
				p.finish();
			}
		}
        // The dispatcher stays marked paused until afterFirstLayout unpauses it after raising
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)   {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the shared reference to the old instance's activity dispatcher; afterFirstLayout
        // stores the new one once the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size until Android measures it, so creation finishes asynchronously:
        // WaitForLayout is posted with a 5 ms delay when the starter helper returns true, and when
        // it returns false this method posts nothing itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the UI handler every 5 ms until the current instance's layout has a nonzero width,
	 * then copies the measured size into the layout params and runs afterFirstLayout once; it
	 * stops quietly if layout already happened or no instance is current, for example after a
	 * quick pause.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once per instance after measurement: it creates the activity
	 * dispatcher, raises globals so _globals makes fresh view wrappers, raises activity_create and
	 * then activity_resume. The order matters, because _activity_create loads the layout into the
	 * wrappers _globals just created, and _activity_resume reads the views and the saved header
	 * tops that the create step set up.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; a stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmsetting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared id counter of ViewWrapper before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the dispatcher also receives SHELL (first time only) and CREATE events,
        // and the activity wrapper is re-initialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmsetting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through the main module before the globals event creates this
        // instance's wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsetting) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared right after, so only the first create in the process receives true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, for example through a pause, this
		// instance stops here and does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and any failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Creates the list on first use and appends in call order, which is the order
	 * onCreateOptionsMenu adds entries; duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button by reflection only when an activity_actionbarhomeclick
	 * sub exists, lets an oncreateoptionsmenu hook take over entirely, and otherwise adds one menu
	 * entry per registered item with its icon, optional action-bar placement and a click listener.
	 * Returning false when no items were registered means no menu is shown.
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
        // A hook that returns true replaces all of the menu building below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists from API 11, so it is called by reflection only for items
            // marked addToBar, and failures are printed.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The listener raises the lower-cased event name plus _click when the entry is tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the item id the code treats as the action-bar home button is handled here, by
        // raising activity_actionbarhomeclick; every other id goes to the default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
/**
 * Runs the hook on every preparation and always reports that the menu should be shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass through to the super class and the matching hooks.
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
     * Raises activity_windowfocuschanged with the new focus state only when a sub of that name
     * exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item's event name; a click raises that name plus _click from the UI thread
	 * with the item title as sender, and always consumes the click.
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
     * Returns the class object; StartActivity is given such class objects, as in _btnback_click.
     */
    public static Class<?> getObject() {
		return frmsetting.class;
	}
    /**
     * A hook may consume the key first. Otherwise, when an activity_keypress sub exists, the back
     * key on API 18 and later is handed to the sub on a later handler turn and reported as handled
     * at once, while other keys, and back on older systems, go to the sub synchronously; a result
     * that is not handled falls back to Android's default.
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
				// Returning true here means Android never processes this back press itself; the
				// sub's answer only decides whether HandleKeyDelayed finishes the activity.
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
	 * Carries the key code for the posted case. runDirectly raises activity_keypress and treats a
	 * null or true result as consumed; a false result for the back key finishes the activity here,
	 * and false for any other key lets onKeyDown pass it on.
	 */
	private class HandleKeyDelayed implements Runnable {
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
     * Same pattern as onKeyDown for key releases: a hook first, then activity_keyup if such a sub
     * exists, where null or true means handled; the existence check is cached in onKeyUpSubExist.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it, then runs the hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until afterFirstLayout has created _activity, or when a newer instance is
     * current. Otherwise it dismisses open message boxes, raises activity_pause with whether the
     * activity is finishing and, unless dontPause is set, marks the dispatcher paused and clears
     * mostCurrent. An instance that is not finishing is kept weakly in previousOne for the next
     * onCreate to finish.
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
		    BA.LogInfo("** Activity (frmsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsetting) Pause event (activity is not paused). **");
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

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance is destroyed, so a later onCreate has nothing to
		// finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes the current instance immediately; for an already created instance the resume
        // event is posted to the UI handler through ResumeMessage instead of raised inline.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly so a pending message does not keep a closed activity reachable;
     * when it runs it unpauses the dispatcher and raises activity_resume only if that instance is
     * still current, otherwise the message is dropped.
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
            BA.LogInfo("** Activity (frmsetting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to the dispatcher; the hook receives the request and result codes
		// but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which dispatches to _globals and gives this instance fresh
	 * wrappers with no views attached.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per entry, pairing the permission name with true
     * when its grant code is 0, through raiseEventFromDifferentThread rather than a direct raise.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main module class by the app's package name plus .main and calls its
     * initializeProcessGlobals by reflection; any failure, including a class or method that cannot
     * be found, is rethrown unchecked and ends creation.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers for the frmSetting layout; _globals replaces each with a new empty wrapper, and
 * _activity_create reads them straight after LoadLayout, so the layout must fill them before
 * getTop is called.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
/**
 * The four option panels, one per expandable header (color card, color display, QC, ΔE type); the
 * _setvisiblemenu subs switch each one's visibility and enabled state together.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelcolorcard = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcolordisplay = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelcolordisplay_checkbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelcolordisplay_checkbox2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelcolordisplay_checkbox3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelcolordisplay_checkbox4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelcolordisplay_checkbox5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelcolordisplay_checkbox6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelcolordisplay_checkbox7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelcolordisplay_labeltitle = null;
/**
 * Each panellayerN is a header row with a label, an arrow image and a line panel; the line's
 * visibility doubles as the row's expanded flag in the click handlers.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panellayer1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panellayer1_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer1_label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer1_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panellayer2_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer2_label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer2_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panellayer3_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer3_label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer3_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panellayer4_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer4_label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer4_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelqc = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelqc_checkbox1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelqc_edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelqc_label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelqc_label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltype = null;
/**
 * Original tops of the five header panels, captured in _activity_create; collapsing and expanding
 * restart from these values, so repeated taps do not keep shifting rows. They are static, shared
 * across instances and reset to 0 by _globals.
 */
public static float _top1 = 0f;
public static float _top2 = 0f;
public static float _top3 = 0f;
public static float _top4 = 0f;
public static float _top5 = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _paneltype_label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltype_label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltype_label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltype_label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltype_label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _paneltype_label6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _paneltype_radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _paneltype_radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _paneltype_radiobutton3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _paneltype_radiobutton4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _paneltype_radiobutton5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _paneltype_radiobutton6 = null;
/**
 * Holds the color-card rows in its inner panel; _setoptioncolorcard sets that panel's height to
 * the row count times 5%y, which _panellayer4_label1_click uses to place the last header.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panellayer5_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer5_label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer5_line = null;
/**
 * References to the app's other modules: shared settings are read and written through _main,
 * storage helpers are called through _dm, and _frmcolorscan and _frmcolorcompare are passed to
 * StartActivity.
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
public hjx.colorimeter.frmpreview _frmpreview = null;
public hjx.colorimeter.frmselectcolorchart _frmselectcolorchart = null;
public hjx.colorimeter.frmsettingmini _frmsettingmini = null;
/**
 * Loads the layout into this instance, records the header tops before any expansion moves them,
 * and tints the QC text field, the format and QC check boxes and the ΔE radio buttons through _dm.
 * It runs before the first _activity_resume, which depends on these views and on _top1 to _top5.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmSetting",mostCurrent.activityBA);
_top1 = (float) (mostCurrent._panellayer1.getTop());
_top2 = (float) (mostCurrent._panellayer2.getTop());
_top3 = (float) (mostCurrent._panellayer3.getTop());
_top4 = (float) (mostCurrent._panellayer4.getTop());
_top5 = (float) (mostCurrent._panellayer5.getTop());
// The QC field's tint uses white for both colors; the format boxes and radio buttons get gray and
// white, while the QC box is white for both.
mostCurrent._dm._setbackgroundtintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelqc_edittext1.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcolordisplay_checkbox1.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcolordisplay_checkbox2.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcolordisplay_checkbox3.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcolordisplay_checkbox4.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcolordisplay_checkbox5.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcolordisplay_checkbox6.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelcolordisplay_checkbox7.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelqc_checkbox1.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton1.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton2.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton3.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton4.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton5.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton6.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Consumes the back key by returning true, so HandleKeyDelayed neither finishes the activity nor
 * passes the key on, and the screen is left through btnback; every other key returns false and
 * reaches Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return true;
 };
return false;
}
/**
 * Finishes the activity on any pause, so leaving this screen for another activity or the
 * background closes it, and coming back goes through a fresh creation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on each resume: reloads the shared settings through _dm, hides all four option panels,
 * copies the settings into the controls, rebuilds the color-card list and applies the label
 * language. When _main._g_isuserenter is true it then toggles the ΔE header as if it had been
 * tapped.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._dm._loadglobalfromdb(mostCurrent.activityBA);
_setvisiblemenucolordisplay(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenucolorcard(anywheresoftware.b4a.keywords.Common.False);
_setoptioncolordisplay();
_setoptiontype();
_setoptioncolorcard();
_setoptionqc();
anywheresoftware.b4a.keywords.Common.LogImpl("333619985","Main.g_selectTotal1:"+BA.NumberToString(mostCurrent._main._g_selecttotal1),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("333619986","Main.g_selectTotal2:"+BA.NumberToString(mostCurrent._main._g_selecttotal2),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_setlang();
// The header handler toggles its line, so this opens the ΔE panel only when that line is hidden at
// this point; if it were already visible the call would collapse every panel instead.
if (mostCurrent._main._g_isuserenter==anywheresoftware.b4a.keywords.Common.True) { 
_panellayer2_label1_click();
 };
return "";
}
/**
 * Clears _main._g_isuserenter so the next visit does not auto-open the ΔE panel, then starts the
 * color scan screen for _g_appfrom 1 or the color compare screen for 2; any other value starts
 * nothing. This screen then closes through _activity_pause once it is paused.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._main._g_isuserenter = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._g_appfrom==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorscan.getObject()));
 };
if (mostCurrent._main._g_appfrom==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare.getObject()));
 };
return "";
}
/**
 * Handles check changes on the rows built by _setoptioncolorcard, whose check boxes use the
 * CheckFolderName event prefix. The sender's tag carries the row id, and the new state is written
 * through _dm as the string form of the boolean; the list reloaded afterwards is only logged, one
 * entry per line.
 */
public static String  _checkfoldername_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("335913729","--------------- CheckFolderName_CheckedChange ---------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_cb.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("335913734",BA.ObjectToString(_cb.getTag()),0);
mostCurrent._dm._updatechecktodb(mostCurrent.activityBA,BA.ObjectToString(_cb.getTag()),BA.ObjectToString(_checked));
// The freshly initialized list is replaced by the one _loadcheckfromdb returns; an empty result
// gives a limit of -1 and the logging loop does not run.
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist = mostCurrent._dm._loadcheckfromdb(mostCurrent.activityBA);
{
final int step5 = 1;
final int limit5 = (int) (_mylist.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
anywheresoftware.b4a.keywords.Common.LogImpl("335913744",BA.ObjectToString(_mylist.Get(_i)),0);
 }
};
return "";
}
/**
 * Collapses every row: hides and disables all four option panels, hides the four header lines,
 * resets the arrows to the right-pointing image and puts all five headers back at their captured
 * tops. Headers 1 to 4 call it before expanding, so an expansion always starts from the collapsed
 * layout.
 */
public static String  _closeall() throws Exception{
_setvisiblemenucolordisplay(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenucolorcard(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer4_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
mostCurrent._panellayer2_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
mostCurrent._panellayer3_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
mostCurrent._panellayer4_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
mostCurrent._panellayer1.setTop((int) (_top1));
mostCurrent._panellayer2.setTop((int) (_top2));
mostCurrent._panellayer3.setTop((int) (_top3));
mostCurrent._panellayer4.setTop((int) (_top4));
mostCurrent._panellayer5.setTop((int) (_top5));
return "";
}
/**
 * Creates a new empty wrapper for each view field and zeroes the saved tops; it runs through
 * initializeGlobals before activity_create, so values from an earlier instance are discarded.
 */
public static String  _globals() throws Exception{
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolorcard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelcolordisplay = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelcolordisplay_checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelcolordisplay_checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelcolordisplay_checkbox3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelcolordisplay_checkbox4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelcolordisplay_checkbox5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelcolordisplay_checkbox6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelcolordisplay_checkbox7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelcolordisplay_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolordisplay_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolordisplay_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolordisplay_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolordisplay_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolordisplay_label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolordisplay_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcolordisplay_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer1_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayer1_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer1_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer2_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayer2_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer2_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer3_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayer3_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer3_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer4_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayer4_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer4_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelqc = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelqc_checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelqc_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelqc_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelqc_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltype = new anywheresoftware.b4a.objects.PanelWrapper();
_top1 = 0f;
_top2 = 0f;
_top3 = 0f;
_top4 = 0f;
_top5 = 0f;
mostCurrent._paneltype_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltype_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltype_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltype_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltype_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltype_label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltype_radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._paneltype_radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._paneltype_radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._paneltype_radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._paneltype_radiobutton5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._paneltype_radiobutton6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panellayer5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer5_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayer5_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer5_line = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _panelcolordisplay_checkbox1_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Pattern shared by check boxes 2 to 7: store the new state as a string in _main, recount and
 * re-sync the boxes so the three-selection cap applies at once, then save all globals through _dm.
 * Example: with formats 1 and 3 selected (count 2), ticking 6 gives a count of 3 and boxes 2, 4, 5
 * and 7 become disabled.
 */
public static String  _panelcolordisplay_checkbox2_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_colordisplay_val2 = BA.ObjectToString(_checked);
_setoptioncolordisplay();
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _panelcolordisplay_checkbox3_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_colordisplay_val3 = BA.ObjectToString(_checked);
_setoptioncolordisplay();
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _panelcolordisplay_checkbox4_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_colordisplay_val4 = BA.ObjectToString(_checked);
_setoptioncolordisplay();
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _panelcolordisplay_checkbox5_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_colordisplay_val5 = BA.ObjectToString(_checked);
_setoptioncolordisplay();
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _panelcolordisplay_checkbox6_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_colordisplay_val6 = BA.ObjectToString(_checked);
_setoptioncolordisplay();
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _panelcolordisplay_checkbox7_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_colordisplay_val7 = BA.ObjectToString(_checked);
_setoptioncolordisplay();
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
/**
 * Each arrow image forwards to its row's label handler, so tapping either toggles the same row.
 */
public static String  _panellayer1_imageview1_click() throws Exception{
_panellayer1_label1_click();
return "";
}
/**
 * Toggles header 1 by flipping its line's visibility and reading it back. When collapsed,
 * _closeall resets everything and the arrow points right. When expanded, after the same reset the
 * arrow points down, the color-display panel is shown directly under header 1 and headers 2 to 5
 * are stacked below it.
 */
public static String  _panellayer1_label1_click() throws Exception{
mostCurrent._panellayer1_line.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panellayer1_line.getVisible()));
if (mostCurrent._panellayer1_line.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_closeall();
mostCurrent._panellayer1_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
 }else {
// _closeall hides every line including this one, so the expanded branch shows it again further
// down.
_closeall();
mostCurrent._panellayer1_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowdown.png").getObject()));
_setvisiblemenucolordisplay(anywheresoftware.b4a.keywords.Common.True);
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenucolorcard(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1_line.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer4_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1.setTop((int) (_top1));
mostCurrent._panellayer2.setTop((int) (_top2));
mostCurrent._panellayer3.setTop((int) (_top3));
mostCurrent._panellayer4.setTop((int) (_top4));
mostCurrent._panellayer5.setTop((int) (_top5));
// Each element below is placed at the previous element's top plus its height. Example: header 1 at
// top 100 with height 50 and a panel of height 300 gives the panel top 150 and header 2 top 450,
// then header 3 at 450 plus header 2's height, and so on.
mostCurrent._panelcolordisplay.setTop(mostCurrent._panellayer1.getTop()+mostCurrent._panellayer1.getHeight());
mostCurrent._panellayer2.setTop(mostCurrent._panelcolordisplay.getTop()+mostCurrent._panelcolordisplay.getHeight());
mostCurrent._panellayer3.setTop(mostCurrent._panellayer2.getTop()+mostCurrent._panellayer2.getHeight());
mostCurrent._panellayer4.setTop(mostCurrent._panellayer3.getTop()+mostCurrent._panellayer3.getHeight());
mostCurrent._panellayer5.setTop(mostCurrent._panellayer4.getTop()+mostCurrent._panellayer4.getHeight());
 };
return "";
}
public static String  _panellayer2_imageview1_click() throws Exception{
_panellayer2_label1_click();
return "";
}
/**
 * Same expand and collapse pattern for the ΔE type panel: it goes under header 2 and only headers
 * 3 to 5 move, while header 1 keeps its saved top.
 */
public static String  _panellayer2_label1_click() throws Exception{
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panellayer2_line.getVisible()));
if (mostCurrent._panellayer2_line.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_closeall();
mostCurrent._panellayer2_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
 }else {
_closeall();
mostCurrent._panellayer2_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowdown.png").getObject()));
_setvisiblemenucolordisplay(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.True);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenucolorcard(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer4_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1.setTop((int) (_top1));
mostCurrent._panellayer2.setTop((int) (_top2));
mostCurrent._panellayer3.setTop((int) (_top3));
mostCurrent._panellayer4.setTop((int) (_top4));
mostCurrent._panellayer5.setTop((int) (_top5));
mostCurrent._paneltype.setTop(mostCurrent._panellayer2.getTop()+mostCurrent._panellayer2.getHeight());
mostCurrent._panellayer3.setTop(mostCurrent._paneltype.getTop()+mostCurrent._paneltype.getHeight());
mostCurrent._panellayer4.setTop(mostCurrent._panellayer3.getTop()+mostCurrent._panellayer3.getHeight());
mostCurrent._panellayer5.setTop(mostCurrent._panellayer4.getTop()+mostCurrent._panellayer4.getHeight());
 };
return "";
}
public static String  _panellayer3_imageview1_click() throws Exception{
_panellayer3_label1_click();
return "";
}
/**
 * Same pattern for the QC panel, placed under header 3, with only headers 4 and 5 moved below it.
 */
public static String  _panellayer3_label1_click() throws Exception{
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panellayer3_line.getVisible()));
if (mostCurrent._panellayer3_line.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_closeall();
mostCurrent._panellayer3_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
 }else {
_closeall();
mostCurrent._panellayer3_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowdown.png").getObject()));
_setvisiblemenucolordisplay(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.True);
_setvisiblemenucolorcard(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer4_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer1.setTop((int) (_top1));
mostCurrent._panellayer2.setTop((int) (_top2));
mostCurrent._panellayer3.setTop((int) (_top3));
mostCurrent._panellayer4.setTop((int) (_top4));
mostCurrent._panellayer5.setTop((int) (_top5));
mostCurrent._panelqc.setTop(mostCurrent._panellayer3.getTop()+mostCurrent._panellayer3.getHeight());
mostCurrent._panellayer4.setTop(mostCurrent._panelqc.getTop()+mostCurrent._panelqc.getHeight());
mostCurrent._panellayer5.setTop(mostCurrent._panellayer4.getTop()+mostCurrent._panellayer4.getHeight());
 };
return "";
}
public static String  _panellayer4_imageview1_click() throws Exception{
_panellayer4_label1_click();
return "";
}
/**
 * Same pattern for the color-card panel under header 4, but header 5 is placed using the height of
 * the scroll view's inner panel instead of the card panel's own height, so it follows the number
 * of rows _setoptioncolorcard built. Example: 6 rows give an inner height of 30%y, so header 5
 * sits 30%y below the card panel's top.
 */
public static String  _panellayer4_label1_click() throws Exception{
mostCurrent._panellayer4_line.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panellayer4_line.getVisible()));
if (mostCurrent._panellayer4_line.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_closeall();
mostCurrent._panellayer4_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
 }else {
_closeall();
mostCurrent._panellayer4_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowdown.png").getObject()));
_setvisiblemenucolordisplay(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenucolorcard(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer1_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer4_line.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer1.setTop((int) (_top1));
mostCurrent._panellayer2.setTop((int) (_top2));
mostCurrent._panellayer3.setTop((int) (_top3));
mostCurrent._panellayer4.setTop((int) (_top4));
mostCurrent._panellayer5.setTop((int) (_top5));
mostCurrent._panelcolorcard.setTop(mostCurrent._panellayer4.getTop()+mostCurrent._panellayer4.getHeight());
mostCurrent._panellayer5.setTop(mostCurrent._panelcolorcard.getTop()+mostCurrent._scrollview1.getPanel().getHeight());
anywheresoftware.b4a.keywords.Common.LogImpl("334537502","PanelLayer4.Top:"+BA.NumberToString(mostCurrent._panellayer4.getTop()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("334537503","PanelLayer4.Height:"+BA.NumberToString(mostCurrent._panellayer4.getHeight()),0);
 };
return "";
}
public static String  _panellayer5_imageview1_click() throws Exception{
_panellayer5_label1_click();
return "";
}
/**
 * Starts the reset-to-defaults flow as a resumable sub; the call returns once the confirmation
 * dialog is shown, and the rest runs when the dialog result arrives.
 */
public static void  _panellayer5_label1_click() throws Exception{
ResumableSub_PanelLayer5_Label1_Click rsub = new ResumableSub_PanelLayer5_Label1_Click(null);
rsub.resume(processBA, null);
}
// Asks for confirmation and, when confirmed, restores the default settings.
public static class ResumableSub_PanelLayer5_Label1_Click extends BA.ResumableSub {
/**
 * _panellayer5_label1_click passes null, and every use goes through parent.mostCurrent, which Java
 * resolves as the static field, so the null parent itself is not dereferenced.
 */
public ResumableSub_PanelLayer5_Label1_Click(hjx.colorimeter.frmsetting parent) {
this.parent = parent;
}
hjx.colorimeter.frmsetting parent;
/**
 * Keeps the dialog response across the suspension so a later state can compare it with
 * DialogResponse.POSITIVE.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks to loop again, or returns to suspend. Path: 0 goes
    // to 1; 1 picks the language 0 dialog at 3 or skips to 8; 3 shows the dialog and waits,
    // resuming at 16 with the answer; 4 moves to 6 on a positive answer to apply defaults; 7 leads
    // to 8, which repeats the same steps for language 1 through 10, 17, 11 and 13; 15 ends at -1.
    // With any other language value no dialog appears and the sub simply ends.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (parent.mostCurrent._main._g_lang==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Shown with no icon and with the cancelable argument False; the answer arrives as the
// msgbox_result event that WaitFor registers for.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("是否恢复默认设置?"),BA.ObjectToCharSequence("信息"),"确认","取消","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// Suspends here; resume is called again with the dialog answer in result[0] and continues at state
// 16.
this.state = 16;
return;
case 16:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The default set: formats 1, 3 and 6 on and the rest off, ΔE type 1 selected, QC on with
// threshold 5. Everything is saved in one call, _resetcolornamemstcheck is called with "2", and
// _btnback_click then starts the calling screen.
parent.mostCurrent._main._g_colordisplay_val1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_colordisplay_val2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_colordisplay_val3 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_colordisplay_val4 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_colordisplay_val5 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_colordisplay_val6 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_colordisplay_val7 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_type_val2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val3 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val4 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val5 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val6 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_qc_val1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_qc_val2 = BA.NumberToString(5);
parent.mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
parent.mostCurrent._dm._resetcolornamemstcheck(mostCurrent.activityBA,BA.NumberToString(2));
_btnback_click();
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 15;
// Checked even after the language 0 branch has run, but both conditions cannot match the same
// value, so one click shows at most one dialog.
if (parent.mostCurrent._main._g_lang==1) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to restore the default settings?"),BA.ObjectToCharSequence("Info"),"Ok","Cancel","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 11;
_result = (Integer) result[0];
;
if (true) break;

case 11:
this.state = 14;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._main._g_colordisplay_val1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_colordisplay_val2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_colordisplay_val3 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_colordisplay_val4 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_colordisplay_val5 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_colordisplay_val6 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_colordisplay_val7 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_type_val2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val3 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val4 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val5 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_type_val6 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._main._g_qc_val1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._g_qc_val2 = BA.NumberToString(5);
parent.mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
parent.mostCurrent._dm._resetcolornamemstcheck(mostCurrent.activityBA,BA.NumberToString(2));
_btnback_click();
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Has an empty body; the dialog answer is read by the resumable sub through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Stores the QC switch as a string and saves all globals; no other control on this screen depends
 * on it.
 */
public static String  _panelqc_checkbox1_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_qc_val1 = BA.ObjectToString(_checked);
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("335717124","Main.g_QC_Val1:"+mostCurrent._main._g_qc_val1,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * Validates each edit before storing it: text that is not a number, including an empty field, is
 * ignored and the old threshold stays. A number is rounded to one decimal and kept only when the
 * rounded value is in range. Example: 12.34 rounds to 12.3 and is saved as "12.3"; 60 is logged as
 * an error; 0.04 rounds to 0 and is rejected.
 */
public static String  _panelqc_edittext1_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("335782657","Old:"+_old,0);
anywheresoftware.b4a.keywords.Common.LogImpl("335782658","New:"+_new,0);
anywheresoftware.b4a.keywords.Common.LogImpl("335782659","Main.g_QC_Val2:"+mostCurrent._main._g_qc_val2,0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.True) { 
String _val2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_new),(int) (1)));
anywheresoftware.b4a.keywords.Common.LogImpl("335782665",_val2,0);
// Only thresholds within 0.1..50 are accepted.
if (Double.parseDouble(_val2)>=0.1 && Double.parseDouble(_val2)<=50) { 
mostCurrent._main._g_qc_val2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._panelqc_edittext1.getText()),(int) (1)));
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("335782671","error:"+mostCurrent._main._g_qc_val2,0);
};
 };
return "";
}
/**
 * Shared by all six ΔE radio buttons: instead of using _checked, each handler reads every button,
 * so the six stored strings match the whole group after the change, and then saves through _dm.
 */
public static String  _paneltype_radiobutton1_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_type_val1 = BA.ObjectToString(mostCurrent._paneltype_radiobutton1.getChecked());
mostCurrent._main._g_type_val2 = BA.ObjectToString(mostCurrent._paneltype_radiobutton2.getChecked());
mostCurrent._main._g_type_val3 = BA.ObjectToString(mostCurrent._paneltype_radiobutton3.getChecked());
mostCurrent._main._g_type_val4 = BA.ObjectToString(mostCurrent._paneltype_radiobutton4.getChecked());
mostCurrent._main._g_type_val5 = BA.ObjectToString(mostCurrent._paneltype_radiobutton5.getChecked());
mostCurrent._main._g_type_val6 = BA.ObjectToString(mostCurrent._paneltype_radiobutton6.getChecked());
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _paneltype_radiobutton2_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_type_val1 = BA.ObjectToString(mostCurrent._paneltype_radiobutton1.getChecked());
mostCurrent._main._g_type_val2 = BA.ObjectToString(mostCurrent._paneltype_radiobutton2.getChecked());
mostCurrent._main._g_type_val3 = BA.ObjectToString(mostCurrent._paneltype_radiobutton3.getChecked());
mostCurrent._main._g_type_val4 = BA.ObjectToString(mostCurrent._paneltype_radiobutton4.getChecked());
mostCurrent._main._g_type_val5 = BA.ObjectToString(mostCurrent._paneltype_radiobutton5.getChecked());
mostCurrent._main._g_type_val6 = BA.ObjectToString(mostCurrent._paneltype_radiobutton6.getChecked());
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _paneltype_radiobutton3_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_type_val1 = BA.ObjectToString(mostCurrent._paneltype_radiobutton1.getChecked());
mostCurrent._main._g_type_val2 = BA.ObjectToString(mostCurrent._paneltype_radiobutton2.getChecked());
mostCurrent._main._g_type_val3 = BA.ObjectToString(mostCurrent._paneltype_radiobutton3.getChecked());
mostCurrent._main._g_type_val4 = BA.ObjectToString(mostCurrent._paneltype_radiobutton4.getChecked());
mostCurrent._main._g_type_val5 = BA.ObjectToString(mostCurrent._paneltype_radiobutton5.getChecked());
mostCurrent._main._g_type_val6 = BA.ObjectToString(mostCurrent._paneltype_radiobutton6.getChecked());
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _paneltype_radiobutton4_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_type_val1 = BA.ObjectToString(mostCurrent._paneltype_radiobutton1.getChecked());
mostCurrent._main._g_type_val2 = BA.ObjectToString(mostCurrent._paneltype_radiobutton2.getChecked());
mostCurrent._main._g_type_val3 = BA.ObjectToString(mostCurrent._paneltype_radiobutton3.getChecked());
mostCurrent._main._g_type_val4 = BA.ObjectToString(mostCurrent._paneltype_radiobutton4.getChecked());
mostCurrent._main._g_type_val5 = BA.ObjectToString(mostCurrent._paneltype_radiobutton5.getChecked());
mostCurrent._main._g_type_val6 = BA.ObjectToString(mostCurrent._paneltype_radiobutton6.getChecked());
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _paneltype_radiobutton5_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_type_val1 = BA.ObjectToString(mostCurrent._paneltype_radiobutton1.getChecked());
mostCurrent._main._g_type_val2 = BA.ObjectToString(mostCurrent._paneltype_radiobutton2.getChecked());
mostCurrent._main._g_type_val3 = BA.ObjectToString(mostCurrent._paneltype_radiobutton3.getChecked());
mostCurrent._main._g_type_val4 = BA.ObjectToString(mostCurrent._paneltype_radiobutton4.getChecked());
mostCurrent._main._g_type_val5 = BA.ObjectToString(mostCurrent._paneltype_radiobutton5.getChecked());
mostCurrent._main._g_type_val6 = BA.ObjectToString(mostCurrent._paneltype_radiobutton6.getChecked());
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _paneltype_radiobutton6_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_type_val1 = BA.ObjectToString(mostCurrent._paneltype_radiobutton1.getChecked());
mostCurrent._main._g_type_val2 = BA.ObjectToString(mostCurrent._paneltype_radiobutton2.getChecked());
mostCurrent._main._g_type_val3 = BA.ObjectToString(mostCurrent._paneltype_radiobutton3.getChecked());
mostCurrent._main._g_type_val4 = BA.ObjectToString(mostCurrent._paneltype_radiobutton4.getChecked());
mostCurrent._main._g_type_val5 = BA.ObjectToString(mostCurrent._paneltype_radiobutton5.getChecked());
mostCurrent._main._g_type_val6 = BA.ObjectToString(mostCurrent._paneltype_radiobutton6.getChecked());
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Enables or disables only the paneltop view itself; its children keep their own enabled state.
 */
public static String  _setenablebtn(boolean _enable) throws Exception{
mostCurrent._paneltop.setEnabled(_enable);
return "";
}
/**
 * Sets each label for language 0 (Chinese texts) or 1 (English); any other _g_lang value leaves
 * the texts from the layout. The format and ΔE formula names are identical in both languages, and
 * only headers and captions differ.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("参数设置"));
mostCurrent._panellayer1_label1.setText(BA.ObjectToCharSequence("颜色显示参数"));
mostCurrent._panellayer2_label1.setText(BA.ObjectToCharSequence("ΔE的类型"));
mostCurrent._panellayer3_label1.setText(BA.ObjectToCharSequence("QC模式设置"));
mostCurrent._panellayer4_label1.setText(BA.ObjectToCharSequence("选择色卡"));
mostCurrent._panellayer5_label1.setText(BA.ObjectToCharSequence("恢复默认设置"));
mostCurrent._panelcolordisplay_labeltitle.setText(BA.ObjectToCharSequence("(最多可选择3项)"));
mostCurrent._panelcolordisplay_label1.setText(BA.ObjectToCharSequence("CIE-Lab"));
mostCurrent._panelcolordisplay_label2.setText(BA.ObjectToCharSequence("CIE-Luv"));
mostCurrent._panelcolordisplay_label3.setText(BA.ObjectToCharSequence("CIE-LCh"));
mostCurrent._panelcolordisplay_label4.setText(BA.ObjectToCharSequence("Yxy"));
mostCurrent._panelcolordisplay_label5.setText(BA.ObjectToCharSequence("CMYK"));
mostCurrent._panelcolordisplay_label6.setText(BA.ObjectToCharSequence("RGB"));
mostCurrent._panelcolordisplay_label7.setText(BA.ObjectToCharSequence("HEX"));
mostCurrent._paneltype_label1.setText(BA.ObjectToCharSequence("ΔE*ab"));
mostCurrent._paneltype_label2.setText(BA.ObjectToCharSequence("ΔE*uv"));
mostCurrent._paneltype_label3.setText(BA.ObjectToCharSequence("ΔE 94"));
mostCurrent._paneltype_label4.setText(BA.ObjectToCharSequence("ΔE cmc(2:1)"));
mostCurrent._paneltype_label5.setText(BA.ObjectToCharSequence("ΔE cmc(1:1)"));
mostCurrent._paneltype_label6.setText(BA.ObjectToCharSequence("ΔE 00"));
mostCurrent._panelqc_label1.setText(BA.ObjectToCharSequence("QC检测"));
mostCurrent._panelqc_label2.setText(BA.ObjectToCharSequence("ΔE阈值(0.1-50)"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Settings"));
mostCurrent._panellayer1_label1.setText(BA.ObjectToCharSequence("Color Format"));
mostCurrent._panellayer2_label1.setText(BA.ObjectToCharSequence("ΔE Formula"));
mostCurrent._panellayer3_label1.setText(BA.ObjectToCharSequence("QC Mode"));
mostCurrent._panellayer4_label1.setText(BA.ObjectToCharSequence("Select color chart"));
mostCurrent._panellayer5_label1.setText(BA.ObjectToCharSequence("Reset to defaults"));
mostCurrent._panelcolordisplay_labeltitle.setText(BA.ObjectToCharSequence("(Up to 3 options)"));
mostCurrent._panelcolordisplay_label1.setText(BA.ObjectToCharSequence("CIE-Lab"));
mostCurrent._panelcolordisplay_label2.setText(BA.ObjectToCharSequence("CIE-Luv"));
mostCurrent._panelcolordisplay_label3.setText(BA.ObjectToCharSequence("CIE-LCh"));
mostCurrent._panelcolordisplay_label4.setText(BA.ObjectToCharSequence("Yxy"));
mostCurrent._panelcolordisplay_label5.setText(BA.ObjectToCharSequence("CMYK"));
mostCurrent._panelcolordisplay_label6.setText(BA.ObjectToCharSequence("RGB"));
mostCurrent._panelcolordisplay_label7.setText(BA.ObjectToCharSequence("HEX"));
mostCurrent._paneltype_label1.setText(BA.ObjectToCharSequence("ΔE*ab"));
mostCurrent._paneltype_label2.setText(BA.ObjectToCharSequence("ΔE*uv"));
mostCurrent._paneltype_label3.setText(BA.ObjectToCharSequence("ΔE 94"));
mostCurrent._paneltype_label4.setText(BA.ObjectToCharSequence("ΔE cmc(2:1)"));
mostCurrent._paneltype_label5.setText(BA.ObjectToCharSequence("ΔE cmc(1:1)"));
mostCurrent._paneltype_label6.setText(BA.ObjectToCharSequence("ΔE 00"));
mostCurrent._panelqc_label1.setText(BA.ObjectToCharSequence("QC Mode Enable"));
mostCurrent._panelqc_label2.setText(BA.ObjectToCharSequence("ΔE Threshold Value(0.1-50)"));
 };
return "";
}
// Builds the color card list for the current device model.
public static String  _setoptioncolorcard() throws Exception{
// Opens the database, picks the master table from _g_btmode and _g_sbpn, and adds one row per
// record to the scroll view: a transparent panel tagged with the record, a caption label and a
// check box. Rows are 5%y tall and stacked by index.
anywheresoftware.b4a.sql.SQL _sql = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _labpanel = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
anywheresoftware.b4a.objects.LabelWrapper _ln = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr2 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("335848193","----------------------- setOptionColorcard -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Also overwrites _main's database name and folder, so other modules see these values afterwards.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("335848198","Main.g_dbpath:"+mostCurrent._main._g_dbpath,0);
anywheresoftware.b4a.keywords.Common.LogImpl("335848199","Main.g_dbname:"+mostCurrent._main._g_dbname,0);
_sql = new anywheresoftware.b4a.sql.SQL();
// The asset copy happens only when no database file exists yet, so a database already in internal
// storage is not replaced here.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
// The mode and part-number pairs are mutually exclusive, so at most one assignment applies; "none"
// and LS176 need no part-number match. If no pair matches, _ssql stays empty.
_ssql = "";
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = "SELECT * FROM [170cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = "SELECT * FROM [170cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = "SELECT * FROM [171cardMst]";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = "SELECT * FROM [172cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = "SELECT * FROM [173cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = "SELECT * FROM [175cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = "SELECT * FROM [5622170cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = "SELECT * FROM [5622171cardMst]";
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = "SELECT * FROM [5623172cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = "SELECT * FROM [5623173cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = "SELECT * FROM [5622175cardMst] ";
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = "SELECT * FROM [176cardMst] ";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("335848265","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1.setObject((android.database.Cursor)(_sql.ExecQuery(_ssql)));
anywheresoftware.b4a.keywords.Common.LogImpl("335848269","cr1:"+BA.ObjectToString(_cr1.IsInitialized()),0);
{
final int step36 = 1;
final int limit36 = (int) (_cr1.getRowCount()-1);
// One iteration per master row; with no rows the limit is -1, nothing is added and the inner
// panel's height stays unchanged.
for (_i = (int) (0) ; (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36)) ) {
_cr1.setPosition(_i);
_labpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_ln = new anywheresoftware.b4a.objects.LabelWrapper();
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Add((Object)(_cr1.GetString("id")));
_mylist.Add((Object)(_cr1.GetString("folderName")));
_mylist.Add((Object)(_cr1.GetString("checked")));
_labpanel.Initialize(mostCurrent.activityBA,"PanelFolderName");
_labpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The row panel's tag is a list of id, folder name and checked value in that order; the check box
// tag is the id as a string, which _checkfoldername_checkedchange reads, while the label tag is
// the id as an int.
_labpanel.setTag((Object)(_mylist.getObject()));
_cb.Initialize(mostCurrent.activityBA,"CheckFolderName");
_cb.setTag((Object)(_cr1.GetString("id")));
// The checked column is read as text and converted to a boolean for the box.
_cb.setChecked(BA.ObjectToBoolean(_cr1.GetString("checked")));
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_cb.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
_ln.Initialize(mostCurrent.activityBA,"LabelFolderName");
_ln.setTag((Object)(_cr1.GetInt("id")));
_ln.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ln.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_ln.setTextSize((float) (14));
// The flag column selects the caption suffix, "0" giving the standard-chart suffix and "1" the
// user's own; any other value leaves the label empty. Captions over 30 characters are cut to the
// first 30 plus four dots, so a 35-character caption becomes 34 characters.
if (_cr1.GetString("flag").equals("0")) { 
if (mostCurrent._main._g_lang==0) { 
_ln.setText(BA.ObjectToCharSequence(_cr1.GetString("folderName")+"(标准色卡)"));
if (_ln.getText().length()>30) { 
_ln.setText(BA.ObjectToCharSequence(_ln.getText().substring((int) (0),(int) (30))+"...."));
 };
 };
if (mostCurrent._main._g_lang==1) { 
_ln.setText(BA.ObjectToCharSequence(_cr1.GetString("folderName")+"(Standard)"));
if (_ln.getText().length()>30) { 
_ln.setText(BA.ObjectToCharSequence(_ln.getText().substring((int) (0),(int) (30))+"...."));
 };
 };
 };
if (_cr1.GetString("flag").equals("1")) { 
if (mostCurrent._main._g_lang==0) { 
_ln.setText(BA.ObjectToCharSequence(_cr1.GetString("folderName")+"(我的颜色)"));
if (_ln.getText().length()>30) { 
_ln.setText(BA.ObjectToCharSequence(_ln.getText().substring((int) (0),(int) (30))+"...."));
 };
 };
if (mostCurrent._main._g_lang==1) { 
_ln.setText(BA.ObjectToCharSequence(_cr1.GetString("folderName")+"(Myself)"));
if (_ln.getText().length()>30) { 
_ln.setText(BA.ObjectToCharSequence(_ln.getText().substring((int) (0),(int) (30))+"...."));
 };
 };
// Only rows flagged "1" are looked up by id in the detail table matching the same mode and part
// number; when that table has no row for the id the check box is disabled, and rows flagged "0"
// keep their boxes enabled.
_ssql = "";
if (mostCurrent._main._g_btmode.equals("none")) { 
_ssql = "SELECT * FROM [170card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5620170")) { 
_ssql = "SELECT * FROM [170card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5620171")) { 
_ssql = "SELECT * FROM [171card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5622172")) { 
_ssql = "SELECT * FROM [172card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5622173")) { 
_ssql = "SELECT * FROM [173card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5620175")) { 
_ssql = "SELECT * FROM [175card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS170") && mostCurrent._main._g_sbpn.equals("5622170")) { 
_ssql = "SELECT * FROM [5622170card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS171") && mostCurrent._main._g_sbpn.equals("5622171")) { 
_ssql = "SELECT * FROM [5622171card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS172B") && mostCurrent._main._g_sbpn.equals("5623172")) { 
_ssql = "SELECT * FROM [5623172card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS173B") && mostCurrent._main._g_sbpn.equals("5623173")) { 
_ssql = "SELECT * FROM [5623173card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS175") && mostCurrent._main._g_sbpn.equals("5622175")) { 
_ssql = "SELECT * FROM [5622175card] where id="+_cr1.GetString("id");
 };
if (mostCurrent._main._g_btmode.equals("LS176")) { 
_ssql = "SELECT * FROM [176card] where id="+_cr1.GetString("id");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("335848388","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr2.setObject((android.database.Cursor)(_sql.ExecQuery(_ssql)));
anywheresoftware.b4a.keywords.Common.LogImpl("335848392","cr2.RowCount:"+BA.NumberToString(_cr2.getRowCount()),0);
if (_cr2.getRowCount()<1) { 
_cb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Each detail cursor is closed inside the loop; the master cursor and the database are closed
// after it.
_cr2.Close();
 };
// Row i is placed at i × 5%y inside the scroll panel, 96%x wide; within it the label spans 2%x to
// 81%x and the check box 80%x to 90%x.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_labpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_labpanel.AddView((android.view.View)(_ln.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_labpanel.AddView((android.view.View)(_cb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Resized on each pass, so after the loop the inner height equals the row count × 5%y; for example
// 4 rows give 20%y.
mostCurrent._scrollview1.getPanel().setHeight((_i+1)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 }
};
_cr1.Close();
_sql.Close();
return "";
}
/**
 * Counts how many of the seven format flags equal the string form of True into
 * _main._g_selecttotal1, then syncs boxes 2 to 7 from the flags. Example: the defaults 1, 3 and 6
 * give a count of 3, so boxes 3 and 6 stay enabled and 2, 4, 5 and 7 are disabled until one is
 * cleared; with a count of 2 boxes 2 to 7 are all enabled.
 */
public static String  _setoptioncolordisplay() throws Exception{
mostCurrent._main._g_selecttotal1 = (int) (0);
// The comparison is exact, so a stored value spelled in any other form does not count toward the
// total.
if (mostCurrent._main._g_colordisplay_val1.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._main._g_selecttotal1 = mostCurrent._main._g_selecttotal1+1;};
if (mostCurrent._main._g_colordisplay_val2.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._main._g_selecttotal1 = mostCurrent._main._g_selecttotal1+1;};
if (mostCurrent._main._g_colordisplay_val3.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._main._g_selecttotal1 = mostCurrent._main._g_selecttotal1+1;};
if (mostCurrent._main._g_colordisplay_val4.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._main._g_selecttotal1 = mostCurrent._main._g_selecttotal1+1;};
if (mostCurrent._main._g_colordisplay_val5.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._main._g_selecttotal1 = mostCurrent._main._g_selecttotal1+1;};
if (mostCurrent._main._g_colordisplay_val6.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._main._g_selecttotal1 = mostCurrent._main._g_selecttotal1+1;};
if (mostCurrent._main._g_colordisplay_val7.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._main._g_selecttotal1 = mostCurrent._main._g_selecttotal1+1;};
// With three or more formats selected, only the checked boxes stay enabled.
if (mostCurrent._main._g_selecttotal1>=3) { 
mostCurrent._panelcolordisplay_checkbox2.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val2));
mostCurrent._panelcolordisplay_checkbox3.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val3));
mostCurrent._panelcolordisplay_checkbox4.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val4));
mostCurrent._panelcolordisplay_checkbox5.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val5));
mostCurrent._panelcolordisplay_checkbox6.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val6));
mostCurrent._panelcolordisplay_checkbox7.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val7));
mostCurrent._panelcolordisplay_checkbox2.setEnabled(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val2));
mostCurrent._panelcolordisplay_checkbox3.setEnabled(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val3));
mostCurrent._panelcolordisplay_checkbox4.setEnabled(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val4));
mostCurrent._panelcolordisplay_checkbox5.setEnabled(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val5));
mostCurrent._panelcolordisplay_checkbox6.setEnabled(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val6));
mostCurrent._panelcolordisplay_checkbox7.setEnabled(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val7));
 }else {
mostCurrent._panelcolordisplay_checkbox2.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val2));
mostCurrent._panelcolordisplay_checkbox3.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val3));
mostCurrent._panelcolordisplay_checkbox4.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val4));
mostCurrent._panelcolordisplay_checkbox5.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val5));
mostCurrent._panelcolordisplay_checkbox6.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val6));
mostCurrent._panelcolordisplay_checkbox7.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_colordisplay_val7));
mostCurrent._panelcolordisplay_checkbox2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelcolordisplay_checkbox3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelcolordisplay_checkbox4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelcolordisplay_checkbox5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelcolordisplay_checkbox6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelcolordisplay_checkbox7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("334668592","Main.g_selectTotal1:"+BA.NumberToString(mostCurrent._main._g_selecttotal1),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("334668593","Main.g_ColorDisplay_Val1:"+mostCurrent._main._g_colordisplay_val1,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("334668594","Main.g_ColorDisplay_Val2:"+mostCurrent._main._g_colordisplay_val2,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("334668595","Main.g_ColorDisplay_Val3:"+mostCurrent._main._g_colordisplay_val3,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("334668596","Main.g_ColorDisplay_Val4:"+mostCurrent._main._g_colordisplay_val4,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("334668597","Main.g_ColorDisplay_Val5:"+mostCurrent._main._g_colordisplay_val5,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("334668598","Main.g_ColorDisplay_Val6:"+mostCurrent._main._g_colordisplay_val6,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("334668599","Main.g_ColorDisplay_Val7:"+mostCurrent._main._g_colordisplay_val7,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
/**
 * Copies the QC switch and threshold strings into the controls; the text field shows the stored
 * text as is, for example "5" after a reset.
 */
public static String  _setoptionqc() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("335651585","Main.g_QC_Val1:"+mostCurrent._main._g_qc_val1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("335651586","Main.g_QC_Val2:"+mostCurrent._main._g_qc_val2,0);
mostCurrent._panelqc_checkbox1.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_qc_val1));
mostCurrent._panelqc_edittext1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_qc_val2));
return "";
}
/**
 * Sets each ΔE radio button independently from its own stored string, after logging all six
 * values.
 */
public static String  _setoptiontype() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("335192833","------------------ setOptionType  ------------------"+BA.NumberToString(mostCurrent._main._g_selecttotal2),anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("335192834","Main.g_Type_Val1:"+mostCurrent._main._g_type_val1,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("335192835","Main.g_Type_Val2:"+mostCurrent._main._g_type_val2,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("335192836","Main.g_Type_Val3:"+mostCurrent._main._g_type_val3,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("335192837","Main.g_Type_Val4:"+mostCurrent._main._g_type_val4,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("335192838","Main.g_Type_Val5:"+mostCurrent._main._g_type_val5,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("335192839","Main.g_Type_Val6:"+mostCurrent._main._g_type_val6,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._paneltype_radiobutton1.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val1));
mostCurrent._paneltype_radiobutton2.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val2));
mostCurrent._paneltype_radiobutton3.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val3));
mostCurrent._paneltype_radiobutton4.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val4));
mostCurrent._paneltype_radiobutton5.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val5));
mostCurrent._paneltype_radiobutton6.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val6));
return "";
}
/**
 * Each _setvisiblemenu sub sets the panel's enabled and visible state to the same value.
 */
public static String  _setvisiblemenucolorcard(boolean _visible) throws Exception{
mostCurrent._panelcolorcard.setEnabled(_visible);
mostCurrent._panelcolorcard.setVisible(_visible);
return "";
}
public static String  _setvisiblemenucolordisplay(boolean _visible) throws Exception{
mostCurrent._panelcolordisplay.setEnabled(_visible);
mostCurrent._panelcolordisplay.setVisible(_visible);
return "";
}
public static String  _setvisiblemenuqc(boolean _visible) throws Exception{
mostCurrent._panelqc.setEnabled(_visible);
mostCurrent._panelqc.setVisible(_visible);
return "";
}
public static String  _setvisiblemenutype(boolean _visible) throws Exception{
mostCurrent._paneltype.setEnabled(_visible);
mostCurrent._paneltype.setVisible(_visible);
return "";
}
}
