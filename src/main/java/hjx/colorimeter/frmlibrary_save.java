/*
 * Runs an Android screen that saves the current standard colour into a new folder. The user types
 * a folder name, the name is checked, the folder row is written, the standard's values are copied
 * into main's temporary colour, converted, and saved under the folder's id, and a message overlay
 * reports the result. The upper half is the activity shell: onCreate builds the root layout,
 * WaitForLayout polls until it has a size, and then afterFirstLayout creates the activity BA, runs
 * globals and raises activity_create and activity_resume. Later lifecycle, key and menu callbacks
 * are passed to processBA as hooks or events. All static subs reach their views through
 * mostCurrent, and share colour state through the main and dm modules.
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

public class frmlibrary_save extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static sub below reads its views through it, so those subs
	 * need a current instance.
	 */
	public static frmlibrary_save mostCurrent;
	/**
	 * Static, so it describes only the newest instance. WaitForLayout checks it first, so a poll
	 * that is already scheduled stops once layout has been handled.
	 */
	static boolean afterFirstLayout;
	/**
	 * Also decides whether shell mode raises SHELL. Since it is static, the first create of any
	 * instance in the process clears it for all later ones.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance and built only by the first onCreate of the process. All events,
	 * hooks and the paused state go through this object.
	 */
	public static BA processBA;
	/**
	 * Per-instance context that stays null until afterFirstLayout runs. onResume uses that null to
	 * tell the first resume, which afterFirstLayout handles, apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read only in onCreateOptionsMenu. Null means no item was ever
     * added, and then no B4A menu is built.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * These two constants decide which window features onCreate requests. Those requests have to
	 * be made before the content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Read only by onPause, where it decides whether the instance is marked paused and whether
     * mostCurrent is cleared.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is created once per process. Its first creation also records the display
        // density that BALayout uses to scale views.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmlibrary_save");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only one live instance is kept. An older instance that was left unfinished when it
			// paused is closed here.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmlibrary_save).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        // The oncreate hook runs while the activity is still marked paused and before any view
        // exists.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features have to be requested before setContentView below; Android rejects a
        	// request made after content has been added.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// The activity BA is cleared until the layout has been measured. Events raised before
		// afterFirstLayout therefore find no activity context.
		processBA.sharedProcessBA.activityBA = null;
		// Every instance gets a new BALayout as its root view. This is the view that WaitForLayout
		// measures.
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
	 * Runs on the main handler until the root layout has a size, then calls afterFirstLayout on
	 * whichever instance is current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the instance paused during the wait. The poll then stops
			// and is not posted again.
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
	private void afterFirstLayout() {
        // An instance replaced during the wait must not build its context, or it would take the
        // shared activity BA away from the current instance.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmlibrary_save");
        
        // Only a weak reference is shared, so the process BA never keeps a finished activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The wrapper is named activity, so subs called activity_... below receive this instance's
        // events. The key handlers also pass it as the event sender.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode, create is raised with the full context before globals are set up.
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmlibrary_save", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals are set up before this screen's own globals, because
        // the subs below read main's fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmlibrary_save) Create, isFirst = " + isFirst + " **");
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
        // The activity is marked active only after create has finished. Events raised during
        // create therefore see it as paused.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmlibrary_save) Resume **");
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
	 * Items are only stored here. They turn into real menu entries when Android next calls
	 * onCreateOptionsMenu, which afterFirstLayout triggers on SDK 11 and above.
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
		if (menuItems == null)
			return false;
		// Items are added in the order they were registered, each titled from the B4A item and
		// given its own click listener.
		for (B4AMenuItem bmi : menuItems) {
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
        
		// True is returned whenever the list exists, even if it is empty, so Android treats the
		// menu as built.
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises the home-click event. B4A items never get here, because their own
    // listener returns true and so consumes the click first.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The base class is called first, and its result is ignored.
    super.onPrepareOptionsMenu(menu);
    // The prepare hook may change the menu, but it is always shown afterwards.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only run hooks and raise no B4A events.
  */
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
       // The focus event is raised only when a matching sub exists. No such sub is defined below.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lower-cased event name. One listener is created per item each
	 * time the menu is built.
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
     * Returns the class so that other screens can start this one with StartActivity, in the same
     * way _btnback_click starts frmcolorcompare.
     */
    public static Class<?> getObject() {
		return frmlibrary_save.class;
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
		// _activity_keypress is defined below, so every key press that no hook consumed goes
		// through it.
		if (onKeySubExist) {
            // On SDK 18 and above, Back is handled in a later message instead of inside onKeyDown,
            // and the key is consumed at once.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Keys other than Back are handled at once. _activity_keypress returns false for
                // them, so they reach the base class.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Calls activity_keypress and turns its result into a handled flag. It runs either directly or
     * as a posted message when Back arrives on SDK 18 and above.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The cast expects the sub to return a boolean, which _activity_keypress does.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Key-up uses the same lazy caching as key-down, with a separate field.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// No activity_keyup sub is defined below, so key-up reaches the base class unless a
			// hook consumed it.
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
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmlibrary_save) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmlibrary_save) Pause event (activity is not paused). **");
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, afterFirstLayout raises activity_resume itself, so posting here as
        // well would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The message holds the instance only weakly, so a queued resume does not keep a
        	// finished activity alive.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Raises activity_resume for resumes after the first one. It runs later on the main handler
     * and checks that the instance it was posted for is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmlibrary_save mc = mostCurrent;
			// The message is dropped when another instance became current, or this one paused,
			// before it ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmlibrary_save) Resume **");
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
		// processBA receives the full result, including the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the hook. The intent data goes only to
        // processBA.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which here runs _globals and creates fresh view wrappers on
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
            // Each permission gives one event carrying its name and a granted flag. No
            // activity_permissionresult sub is defined below.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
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
 * These caches are per instance, so each new instance looks the subs up again.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * View wrappers that LoadLayout binds in activity_create. Top bar and title come first, then the
 * create-folder panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcreate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelcreate_btncreate = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcreate_line = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelcreate_imageview1 = null;
/**
 * Folder-name dialog: two title labels, the name box, and OK and Cancel buttons.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemucolorname = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemucolorname_labeltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemucolorname_labeltitle2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelmemucolorname_edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemucolorname_btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemucolorname_btncancel = null;
/**
 * Message overlay used both for errors and for the save result. Its OK button either closes it or
 * leaves the screen.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
/**
 * Static, yet reset to False by every activity_create. It is set True only after a successful save
 * and read by the message OK button.
 */
public static boolean _issaved = false;
/**
 * Of these module fields, only _main, _dm and _frmcolorcompare are used below.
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
 * Loading the layout binds the wrappers that _globals created, and the saved flag is cleared for
 * this visit. _firsttime is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmLibrary_Save",mostCurrent.activityBA);
_issaved = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Returns true only for Back, which the key handling above counts as consumed. Every other key
 * returns false and passes on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * Finishing on every pause means this screen is never brought back from the background, and each
 * visit starts with a new create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on each resume. Both overlays are hidden and the texts set, so the screen always opens with
 * the top bar and create panel enabled.
 */
public static String  _activity_resume() throws Exception{
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setlang();
return "";
}
public static String  _btnback_click() throws Exception{
// Starts frmcolorcompare. The pause that follows finishes this activity through _activity_pause.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare.getObject()));
return "";
}
public static String  _panelcreate_btncreate_click() throws Exception{
// The name box is cleared before the dialog appears, so a name from an earlier attempt never stays
// in it.
mostCurrent._panelmemucolorname_edittext1.setText(BA.ObjectToCharSequence(""));
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panelmemucolorname_btncancel_click() throws Exception{
// Hiding the dialog also re-enables the top bar and create panel.
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A new folder takes the standard as a colour named g_tmpcolorname. The standard holds Lab, Luv,
 * LCh c/h and RGB; Yxy and CMYK are made from them before the colour is saved. An empty name, the
 * name of an existing folder or a sixth folder shows an error instead, as on frmcolorscan_save.
 */
public static String  _panelmemucolorname_btnok_click() throws Exception{
// trim turns a name of only spaces into an empty one, which is refused below. For example "  Red "
// is checked and saved as "Red".
String _name = mostCurrent._panelmemucolorname_edittext1.getText().trim();
// The dialog is hidden first so that showing the message overlay next disables the panels again.
// In the reverse order the hide would re-enable them behind the message.
_setvisiblemenucolorname(anywheresoftware.b4a.keywords.Common.False);
if ((_name).equals("")) { 
return _showerror("请输入文件夹名称","Please enter a folder name");
 };
// Checks run in order and each returns at once, so an existing name is reported before the folder
// limit.
if (mostCurrent._dm._getexistcolornamemst(mostCurrent.activityBA,_name)) { 
return _showerror("该文件名已存在","File name already exists");
 };
// With 5 folders already present this refuses. With 4 it lets the fifth be created.
if (mostCurrent._dm._getcountcolornamemst(mostCurrent.activityBA)>=5) { 
return _showerror("文件夹不能超过5个","Up to 5 folders");
 };
// The folder row has to be written before _getfolderid looks up its id below.
mostCurrent._dm._savecolornamemst(mostCurrent.activityBA,_name);
// The standard's values are copied into main's temporary colour fields, which the dm conversions
// and the save then read.
mostCurrent._main._g_tmplab_l = mostCurrent._main._g_colorstand_lab_l;
mostCurrent._main._g_tmplab_a = mostCurrent._main._g_colorstand_lab_a;
mostCurrent._main._g_tmplab_b = mostCurrent._main._g_colorstand_lab_b;
mostCurrent._main._g_tmpluv_l = mostCurrent._main._g_colorstand_luv_l;
mostCurrent._main._g_tmpluv_u = mostCurrent._main._g_colorstand_luv_u;
mostCurrent._main._g_tmpluv_v = mostCurrent._main._g_colorstand_luv_v;
mostCurrent._main._g_tmplch_l = mostCurrent._main._g_colorstand_lab_l;
mostCurrent._main._g_tmplch_c = mostCurrent._main._g_colorstand_lch_c;
mostCurrent._main._g_tmplch_h = mostCurrent._main._g_colorstand_lch_h;
mostCurrent._main._g_tmprgb_r = mostCurrent._main._g_colorstand_rgb_r;
mostCurrent._main._g_tmprgb_g = mostCurrent._main._g_colorstand_rgb_g;
mostCurrent._main._g_tmprgb_b = mostCurrent._main._g_colorstand_rgb_b;
// Yxy comes from the Lab copy and CMYK from the RGB copy, so both calls need the copies above, and
// _tmpcolortosbcolor runs only after them.
mostCurrent._dm._labtoyxy(mostCurrent.activityBA,mostCurrent._main._g_tmplab_l,mostCurrent._main._g_tmplab_a,mostCurrent._main._g_tmplab_b);
mostCurrent._dm._rgbtocmyk(mostCurrent.activityBA,mostCurrent._main._g_tmprgb_r,mostCurrent._main._g_tmprgb_g,mostCurrent._main._g_tmprgb_b);
mostCurrent._dm._tmpcolortosbcolor(mostCurrent.activityBA);
// DateTime formats apply to the whole process and stay set after this sub returns.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
// The folder id comes from a lookup by the trimmed name. If no row matches, an empty id is passed
// on.
mostCurrent._dm._savecardcolor(mostCurrent.activityBA,_getfolderid(_name),mostCurrent._main._g_tmpcolorname,anywheresoftware.b4a.keywords.Common.True);
// Only language values 0 and 1 set the texts. Any other value leaves the labels as they were,
// though the overlay is still shown.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("保存成功"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence("Save successfully"));
 };
// The flag is set only on this success path, so pressing OK on an error message just closes it.
_issaved = anywheresoftware.b4a.keywords.Common.True;
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Takes the message in both languages and shows the one that matches g_lang, under an error title.
 * It returns "" so callers can return its result directly.
 */
public static String  _showerror(String _msg0,String _msg1) throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("出错"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence(_msg0));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._panelmemumessage_labeltitleval.setText(BA.ObjectToCharSequence("Error"));
mostCurrent._panelmemumessage_labelmessageval.setText(BA.ObjectToCharSequence(_msg1));
 };
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The id of the model's folder with that name.
 */
public static String  _getfolderid(String _name) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
String _ssql = "";
String _id = "";
_sql = new anywheresoftware.b4a.sql.SQL();
// The database file in the internal folder is opened, and created if missing, for each lookup and
// closed at the end.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colorimeter.db",anywheresoftware.b4a.keywords.Common.True);
// The table is chosen from the device mode and part number. Mode none uses the 170 table, and
// LS176 ignores the part number. Each test is separate and they exclude one another, so at most
// one sets the query.
if ((mostCurrent._main._g_btmode).equals("none")) { 
_ssql = "SELECT id FROM [170cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) { 
_ssql = "SELECT id FROM [170cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) { 
_ssql = "SELECT id FROM [171cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) { 
_ssql = "SELECT id FROM [172cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) { 
_ssql = "SELECT id FROM [173cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) { 
_ssql = "SELECT id FROM [175cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) { 
_ssql = "SELECT id FROM [5622170cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) { 
_ssql = "SELECT id FROM [5622171cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) { 
_ssql = "SELECT id FROM [5623172cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) { 
_ssql = "SELECT id FROM [5623173cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) { 
_ssql = "SELECT id FROM [5622175cardMst] WHERE folderName = ?";
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = "SELECT id FROM [176cardMst] WHERE folderName = ?";
 };
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The name is bound as a query parameter, not written into the SQL text.
_cr.setObject((android.database.Cursor)(_sql.ExecQuery2(_ssql,new String[]{_name})));
// Only the first row is read. If several rows share the name, the first one returned wins, and
// with no rows the id stays empty.
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
_id = _cr.GetString("id");
 };
_cr.Close();
_sql.Close();
return _id;
}
/**
 * OK on "Save successfully" goes back to frmcolorcompare, as Back does: the standard is saved once.
 */
public static String  _panelmemumessage_btnok_click() throws Exception{
// The overlay is hidden before leaving, which also re-enables the panels behind it.
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
if (_issaved) { 
_btnback_click();
 };
return "";
}
/**
 * Toggles the enabled state of the top bar and the create panel together. The two overlay subs
 * call it with the opposite of their own visibility.
 */
public static String  _setenablebtn(boolean _setenabled) throws Exception{
mostCurrent._paneltop.setEnabled(_setenabled);
mostCurrent._panelcreate.setEnabled(_setenabled);
return "";
}
/**
 * Called on each resume, so a language change in main shows the next time this screen opens.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("保存标准色"));
mostCurrent._panelcreate_btncreate.setText(BA.ObjectToCharSequence("新建文件夹"));
mostCurrent._panelmemucolorname_labeltitle1.setText(BA.ObjectToCharSequence("文件夹名称"));
mostCurrent._panelmemucolorname_labeltitle2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemucolorname_btncancel.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._panelmemucolorname_btnok.setText(BA.ObjectToCharSequence("确认"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Save Standard"));
mostCurrent._panelcreate_btncreate.setText(BA.ObjectToCharSequence("Create folder"));
mostCurrent._panelmemucolorname_labeltitle1.setText(BA.ObjectToCharSequence("Folder name"));
mostCurrent._panelmemucolorname_labeltitle2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemucolorname_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._panelmemucolorname_btnok.setText(BA.ObjectToCharSequence("Confirm"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
 };
return "";
}
/**
 * Showing the name dialog disables the panels behind it and hiding it enables them. Both overlays
 * drive the same panels, so the one toggled last decides their state.
 */
public static String  _setvisiblemenucolorname(boolean _isvisible) throws Exception{
mostCurrent._panelmemucolorname.setEnabled(_isvisible);
mostCurrent._panelmemucolorname.setVisible(_isvisible);
_setenablebtn(anywheresoftware.b4a.keywords.Common.Not(_isvisible));
return "";
}
/**
 * Works the same way as the name dialog sub, for the message overlay.
 */
public static String  _setvisiblemenumessage(boolean _isvisible) throws Exception{
mostCurrent._panelmemumessage.setEnabled(_isvisible);
mostCurrent._panelmemumessage.setVisible(_isvisible);
_setenablebtn(anywheresoftware.b4a.keywords.Common.Not(_isvisible));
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
mostCurrent._panelcreate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelcreate_btncreate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelcreate_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelcreate_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemucolorname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemucolorname_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemucolorname_labeltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemucolorname_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelmemucolorname_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemucolorname_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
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
 * No process globals are declared for this screen, so this returns straight away.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
