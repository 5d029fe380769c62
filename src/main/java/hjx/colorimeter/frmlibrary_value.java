/*
 * Shows one stored colour card on its own screen and lets the user rename it. Android lifecycle
 * callbacks are routed through the shared processBA to the static underscore subs, and those subs
 * reach the live screen only through the static mostCurrent. On resume, the card keyed by
 * main._g_colorauto is loaded through dm into a colour swatch and three value labels, with Save
 * hidden until the name is edited. Save rejects a duplicate or empty name; otherwise it writes the
 * name through dm and confirms in the language picked by main._g_lang. Every pause finishes the
 * screen, so each visit builds a fresh instance.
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

public class frmlibrary_value extends Activity implements B4AActivity{
	/**
	 * The instance that every static sub acts on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set, so the subs depend on an instance being current when they run.
	 */
	public static frmlibrary_value mostCurrent;
	/**
	 * Shared by all instances of this activity. It becomes true once WaitForLayout has seen a
	 * measured layout, and any poll still queued then returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument and cleared right after the first create
	 * in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context built by the first onCreate and reused by every later instance. The
	 * static subs raise events and start activities through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, null until afterFirstLayout builds it. onResume relies on that null to
	 * skip posting a second resume during the first start.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected through addMenuItem before the options menu is built. It stays null when
     * none are added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate reads it to close
     * that instance.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // Only the first create in the process builds processBA. loadHtSubs registers this
            // class's subs so that events such as activity_create can be found by name.
            processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmlibrary_value");
            processBA.loadHtSubs(this.getClass());
            // The screen density is handed to BALayout once per process, since processBA is built
            // only once.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only one live instance is kept. An older instance that was left unfinished when it
			// paused is closed here.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmlibrary_value).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView below. Moving
		// this after that call would throw.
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
		// BALayout is the root view. WaitForLayout watches its width to learn when it has been
		// measured.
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
	 * Polls on the main handler and reads only static fields. It therefore acts on whichever
	 * instance is current when it runs, not on the one that posted it, and stops for good once
	 * afterFirstLayout is true or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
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
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and then runs, in order: shell events if any, process globals,
	 * this module's globals, activity_create and the first activity_resume. Each step needs the
	 * one before it, because the subs read the wrappers and context set up earlier.
	 */
	private void afterFirstLayout() {
        // An instance replaced during the wait must not build its context, or it would take the
        // shared activity BA away from the current instance.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmlibrary_value");
        
        // Only a weak reference is shared, so the process BA never keeps a finished activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The event prefix "activity" makes the raised names activity_create, activity_pause and
        // so on match the subs below.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode, create is raised with the full context before globals are set up.
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmlibrary_value", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first so that main's shared values exist before any sub of this
        // screen reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmlibrary_value) Create, isFirst = " + isFirst + " **");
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
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmlibrary_value) Resume **");
        // This is the only activity_resume for the first start, because onResume found activityBA
        // still null and posted nothing.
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
	/**
	 * Duplicates are kept, and each added item becomes its own entry in the options menu.
	 */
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
		// With no items and no hook, false is returned and Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items are added in the order addMenuItem received them, each with the platform's
			// default id.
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
 /**
  * Only the one item id checked here raises activity_actionbarhomeclick and is consumed. Any other
  * selection is left to the base class, while items from menuItems are handled by their own click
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
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The prepare hook may change the menu, but it is always shown afterwards.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks. No B4A event is raised for them.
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
     * The sub lookup is repeated on every focus change, unlike the cached lookups used for keys.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is made per menu item, holding its lower-cased event name, and the click always
	 * counts as handled.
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
			return true;
		}
	}
    /**
     * Lets other modules pass this activity's class to StartActivity, the same way _btnback_click
     * passes frmlibrary_detail.
     */
    public static Class<?> getObject() {
		return frmlibrary_value.class;
	}
    /**
     * Handling runs the hook first, then activity_keypress if that sub exists, then the base
     * class. This screen defines _activity_keypress, so every key reaches it.
     */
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
                // Example: Back on SDK 18 posts hk and returns true at once. When hk runs,
                // _activity_keypress returns true for Back, so runDirectly reports the key as
                // handled and the activity is not finished.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Example: any other key makes _activity_keypress return false. runDirectly then
                // returns false because the key is not Back, and the base class handles it.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress, and when the event returns false for Back it finishes the activity
     * itself, because the base Back handling has already been skipped.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true when the key counts as handled, either by the event or by finishing on
         * Back.
         */
        public boolean runDirectly(int keyCode) {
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
            return false;
        }
        
    }
    /**
     * Unlike onKeyDown there is no special case for Back here. A true or empty result from
     * activity_keyup consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Key-up uses the same lazy caching as key-down, with a separate field.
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
	 * The hook receives the new intent only after it has been stored.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so getIntent returns it afterwards.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Tears down in this order: dialogs dismissed, activity_pause raised, paused state and
     * mostCurrent cleared, previousOne recorded, hooks run.
     */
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmlibrary_value) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmlibrary_value) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // When dontPause is set, activity_pause is still raised, but the activity stays marked as
        // active and remains current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so that the next create can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Destroy only clears the link and runs hooks. No B4A event is raised.
	 */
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
        // The instance becomes current before any resume message is queued, so the check in
        // ResumeMessage passes for it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, afterFirstLayout raises activity_resume itself, so posting here as
        // well would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Posted so that activity_resume runs after onResume returns. It holds the activity only
     * weakly, so a queued message cannot keep a closed screen in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmlibrary_value mc = mostCurrent;
			// The message is dropped when another instance became current, or this one paused,
			// before it ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmlibrary_value) Resume **");
		    // Logging is done between the two checks, and mostCurrent is read again so that a
		    // pause in between is seen.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the hook. The intent data goes only to
        // processBA.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals on the current instance, which gives it fresh wrapper
	 * objects.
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
            // Example: permissions {"A", "B"} with results {0, -1} raise activity_permissionresult
            // twice, first with ("A", true) and then with ("B", false). requestCode is not passed
            // on.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main's static initializeProcessGlobals by reflection with a null target. It runs on
     * every afterFirstLayout, not only the first.
     */
    public static void initializeProcessGlobals() {
		
    	 try {
		    		// Process globals are kept by the main class of the package and reached by
		    		// reflection. Any failure here stops the create with an unchecked exception.
		    		Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			c.getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Cached answer to whether activity_keypress exists. It is null until the first key press of this
 * instance, and each new instance looks it up again.
 */
private Boolean onKeySubExist = null;
/**
 * The same cache for activity_keyup.
 */
private Boolean onKeyUpSubExist = null;
/**
 * Wrappers for the views of layout "frmLibrary_Value": a top bar with a back button and title, the
 * name field with its Save button, the swatch panel with three value labels, and a message popup.
 * They stay empty until LoadLayout binds them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelname_line1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelscan = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval3 = null;
/**
 * The panelmemumessage group forms a popup that _setvisiblemenumessage shows and hides. Only the
 * outer panel is touched in this file.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
/**
 * Module references. Subs read shared values from _main, call database helpers on _dm and take the
 * class to start from _frmlibrary_detail.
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
 * The layout must load before any wrapper field is used. The views named in it are bound to the
 * wrappers created in _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmLibrary_Value",mostCurrent.activityBA);
return "";
}
/**
 * Returns true only for Back, so Back is consumed and leaves the screen open, and the top bar's
 * back button is the way out. Other keys return false and fall through to the base class.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * Finishes on every pause. Because this runs inside the pause event, isFinishing is already true
 * when onPause checks it, so this instance is never stored in previousOne.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The popup is hidden first, which re-enables the top bar. The title then follows _g_lang before
 * the card is loaded into the fields.
 */
public static String  _activity_resume() throws Exception{
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setlang();
_gettest();
// Setting the name in _gettest raises textchanged, which shows Save; it is hidden again here.
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens frmlibrary_detail. This screen then pauses and finishes itself through _activity_pause.
 */
public static String  _btnback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmlibrary_detail.getObject()));
return "";
}
/**
 * Checks run in this order: the name already existing, then the name being empty, then the save.
 * The save and its message also need _g_lang to be 0 or 1. With any other value nothing is written
 * and nothing shows. Save stays visible after a successful save.
 */
public static String  _btnsave_click() throws Exception{
if (mostCurrent._dm._getexistcolornamecard(mostCurrent.activityBA,mostCurrent._edittextname.getText())) { 
if (mostCurrent._main._g_lang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("该名称已存在"),BA.ObjectToCharSequence("信息"),mostCurrent.activityBA);
 };
if (mostCurrent._main._g_lang==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The name already exists"),BA.ObjectToCharSequence("INFO"),mostCurrent.activityBA);
 };
 }else {
if ((mostCurrent._edittextname.getText()).equals("")) { 
if (mostCurrent._main._g_lang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("请输入颜色名称"),BA.ObjectToCharSequence("信息"),mostCurrent.activityBA);
 };
if (mostCurrent._main._g_lang==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Please enter a name"),BA.ObjectToCharSequence("INFO"),mostCurrent.activityBA);
 };
 }else {
if (mostCurrent._main._g_lang==0) { 
// The global name is set first and then passed to dm together with the card key _g_colorauto.
mostCurrent._main._g_colorname = mostCurrent._edittextname.getText();
mostCurrent._dm._updatecardtodb(mostCurrent.activityBA,mostCurrent._main._g_colorauto,mostCurrent._main._g_colorname);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("保存成功"),BA.ObjectToCharSequence("信息"),mostCurrent.activityBA);
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._main._g_colorname = mostCurrent._edittextname.getText();
mostCurrent._dm._updatecardtodb(mostCurrent.activityBA,mostCurrent._main._g_colorauto,mostCurrent._main._g_colorname);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Save successfully"),BA.ObjectToCharSequence("INFO"),mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * Any change, including the setText in _gettest, shows and enables Save. No check is made that the
 * text differs from the stored name.
 */
public static String  _edittextname_textchanged(String _old,String _new) throws Exception{
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _gettest() throws Exception{
anywheresoftware.b4a.objects.collections.List _colorval = null;
// The colour tapped in frmlibrary_detail (its auto key) is loaded, then copied to the temporary
// colour read by _getcolorval.
mostCurrent._dm._loadcardtosbcolor(mostCurrent.activityBA,mostCurrent._main._g_colorauto /*String*/ );
mostCurrent._dm._sbcolortotmpcolor(mostCurrent.activityBA);
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorname /*String*/ ));
// Each channel string is parsed as a double and truncated to int, so "127.9" gives 127. A
// non-numeric string throws NumberFormatException. Alpha is fixed at 255, so the swatch is opaque.
mostCurrent._panelscan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(mostCurrent._main._g_sbrgb_r /*String*/ )),(int) (Double.parseDouble(mostCurrent._main._g_sbrgb_g /*String*/ )),(int) (Double.parseDouble(mostCurrent._main._g_sbrgb_b /*String*/ ))));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
// The list from _getcolorval must hold at least three entries. Items 0, 1 and 2 go to the three
// labels in order.
mostCurrent._labeltypeval1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._labeltypeval2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._labeltypeval3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
// Label text is black when dm._iswhite reports true for the same RGB strings and white otherwise,
// which keeps it in contrast with the swatch.
if (mostCurrent._dm._iswhite(mostCurrent.activityBA,mostCurrent._main._g_sbrgb_r /*String*/ ,mostCurrent._main._g_sbrgb_g /*String*/ ,mostCurrent._main._g_sbrgb_b /*String*/ )) { 
mostCurrent._labeltypeval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labeltypeval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labeltypeval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._labeltypeval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeltypeval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeltypeval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
/**
 * New, unbound wrappers are created for every activity instance. LoadLayout binds them afterwards,
 * so this must run before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelname_line1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelscan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeltypeval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltypeval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltypeval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemumessage_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_labelmessageval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Empty, because this screen keeps no process-wide values of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only the top bar panel is switched. The popup uses this to lock the bar while it is visible.
 */
public static String  _setenablebtn(boolean _b) throws Exception{
mostCurrent._paneltop.setEnabled(_b);
return "";
}
/**
 * Any _g_lang other than 0 or 1 leaves the title as it was set in the layout.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("标准色卡库"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Standard Colors"));
 };
return "";
}
/**
 * Shows or hides the popup and sets the top bar to the opposite state. For any given value exactly
 * one of the two checks below runs.
 */
public static String  _setvisiblemenumessage(boolean _bl) throws Exception{
mostCurrent._panelmemumessage.setEnabled(_bl);
mostCurrent._panelmemumessage.setVisible(_bl);
if (_bl==anywheresoftware.b4a.keywords.Common.True) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
if (_bl==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
