/*
 * Shows the stored color-comparison history for the connected instrument as a scrolling list of
 * rows. From that list the user can tick and delete records, export the whole history as a CSV to
 * share, or open one record in frmhistory_value. The Android lifecycle methods drive the B4A
 * runtime in a fixed order: onCreate builds a BALayout, and WaitForLayout polls until the layout
 * has a size. afterFirstLayout then builds the activity BA and raises globals, activity_create and
 * activity_resume in that order, while later resumes go through ResumeMessage. The B4A subs share
 * state through mostCurrent's wrapper fields and main's globals, and every resume rebuilds the
 * list from the database, hides both overlays and reapplies the texts.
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

/**
 * The static fields below are shared by every instance in the process. The BA objects, wrappers
 * and view fields belong to one instance.
 */
public class frmhistory extends Activity implements B4AActivity{
	/**
	 * Instance that events and subs work on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The B4A subs reach every view through it, so they depend on it
	 * being non-null.
	 */
	public static frmhistory mostCurrent;
	/**
	 * True once the current instance's layout has a non-zero width. WaitForLayout stops polling
	 * once it is set.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It starts true for the process and is
	 * cleared after the first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by every later instance, so hooks
	 * and events always go through the same object.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout. It stays null before then, which is how onResume
	 * tells a first resume from a later one.
	 */
	BA activityBA;
    /**
     * Activity wrapper that the subs call, for example for LoadLayout and Finish. It stays null
     * until afterFirstLayout, so onPause returns early while it is null.
     */
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It
     * is null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are constants, so onCreate always removes the title bar and sets the fullscreen
	 * window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that a WaitForLayout poll still pending from an earlier instance works on
        // this one instead.
        mostCurrent = this;
        if (processBA == null) {
            // Built only once, with the application context rather than the activity, so it can
            // outlive any single instance.
            processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmhistory");
            processBA.loadHtSubs(this.getClass());
            // The display density, for example 2.0 on a 320 dpi screen, is handed to BALayout once
            // for the whole process.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only one live instance is kept. An older instance that was left unfinished when it
			// paused is closed here.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmhistory).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView below, which is why the
		// window calls come first.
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
		// A new BALayout is created for each instance, and WaitForLayout reads its size from
		// mostCurrent.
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
	 * Runs on the main handler. It works on mostCurrent rather than on the instance that posted
	 * it, so a newer instance takes over a pending poll.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returning here ends the poll. A later create resets the flag and posts a new poll.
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
	 * Runs once per instance after its layout has a size. It performs the full first-start
	 * sequence that the subs rely on.
	 */
	private void afterFirstLayout() {
        // An instance replaced during the wait must not build its context, or it would take the
        // shared activity BA away from the current instance.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance and its layout and shares processBA, so views
		// created by the subs attach to this screen.
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmhistory");
        
        // Only a weak reference is shared, so the process BA never keeps a finished activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // The message-box dismissing flag is also cleared in onResume and onPause, so each new
        // instance starts with it cleared.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode, create is raised with the full context before globals are set up.
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmhistory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised on every first layout, through main's class.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmhistory) Create, isFirst = " + isFirst + " **");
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
        BA.LogInfo("** Activity (frmhistory) Resume **");
        // On a first start, activity_resume follows activity_create directly, so the list is built
        // and the texts are applied before the screen is used.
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
		// The list is created on the first add. Items keep the order in which they were added, and
		// that order becomes the menu order.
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
		// With no hook and no items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added by title only, so the menu assigns its ids. Clicks are routed
			// through the item's listener.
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
    // Only this id raises activity_actionbarhomeclick, which marks it as the home button. Every
    // other item goes to the base class.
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
  * Only the hook runs. No B4A event is raised on start or stop.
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
     * The sub lookup runs on every focus change. It is not cached the way the key subs are.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each listener holds the lower-cased event name of one menu item.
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
			// Returning true marks the click as handled, so these items do not also go through
			// onOptionsItemSelected.
			return true;
		}
	}
    /**
     * Returns the class used to start this screen. The other screens are started the same way, as
     * btnback_click does for frmcolorscan.
     */
    public static Class<?> getObject() {
		return frmhistory.class;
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
                // The key code is stored in the runnable because it runs after onKeyDown has
                // already returned true.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled at once, so the sub's result decides whether the base
                // class also sees the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The sub's result is cast to Boolean, so the sub has to return a boolean or nothing.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, where the event returned nothing, counts as handled, the same as
            // true.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                // Finishing here is the default Back behaviour, used when the sub declines the
                // key.
                finish();
                return true;
            }
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Key-up follows the same order as key-down: hook first, then activity_keyup if it exists,
        // then the base class.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Key-up uses the same lazy caching as key-down, with a separate field.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key. False passes it on to the base class.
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
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmhistory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmhistory) Pause event (activity is not paused). **");
        // The isFinishing value is read before activity_pause runs, and on this screen
        // activity_pause calls Finish.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // When dontPause is set, activity_pause is still raised, but the activity stays marked as
        // active and remains current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent cleared, pending ResumeMessages and WaitForLayout polls drop out
            // without doing anything.
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so that the next create can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The pause hook runs last, after mostCurrent and previousOne have been updated.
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
        // The resumed instance becomes current again, and the ResumeMessage posted below checks
        // this before raising activity_resume.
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
     * Posted rather than run inline, so activity_resume is raised after onResume has returned. It
     * holds its instance only weakly.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmhistory mc = mostCurrent;
			// The message is dropped when another instance became current, or this one paused,
			// before it ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmhistory) Resume **");
		    // Logging is done between the two checks, and mostCurrent is read again so that a
		    // pause in between is seen.
		    if (mc != mostCurrent)
                return;
		    // The event goes to the wrapper of mc, the instance that is still current when the
		    // message runs.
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
	 * Raises the globals sub, which here creates fresh view wrappers for the new instance.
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

/**
 * Keyword holder left null. The subs call Common's members statically.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Per-instance caches of whether the key subs exist. They are null until the first key press on
 * this instance, so a new instance looks the subs up again.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Views bound by LoadLayout in activity_create: the top bar with its buttons and title, the scroll
 * view that holds the rows, a delete-confirmation overlay with OK and Cancel, and a message
 * overlay with its own OK.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemudelete = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemudelete_labeltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemudelete_labeltitle2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemudelete_btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemudelete_btncancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
/**
 * Module references through which the subs reach main's globals, dm's database helpers and the
 * classes of the screens they start.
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
 * Only loads the frmHistory layout. The list itself is filled by activity_resume, which
 * afterFirstLayout raises next.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmHistory",mostCurrent.activityBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// True only for Back. Through runDirectly, Back is then consumed, so it neither finishes the
// screen nor reaches the base class. Every other key returns false and takes the default path.
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The screen finishes on every pause, whether or not the user closed it. Leaving it, for example
// to open a record, therefore means coming back through onCreate and a freshly built list.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Both overlays are hidden first, which also re-enables the top bar. setscrollview has to run
// before setlang, because setlang decides which buttons to show from the rows that setscrollview
// adds.
_setvisiblememudelete(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setscrollview();
_setlang();
return "";
}
/**
 * Back returns to the screen that opened the history: 1 frmcolorscan, 2 frmcolorcompare. A share
 * is over by then, so main no longer reopens this screen.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._main._g_sharefrom = (int) (0);
// Any g_appfrom value other than 1 or 2 starts nothing, and this screen stays open.
if (mostCurrent._main._g_appfrom==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorscan.getObject()));
 };
if (mostCurrent._main._g_appfrom==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmcolorcompare.getObject()));
 };
return "";
}
public static String  _btndelete_click() throws Exception{
// Only the confirmation overlay opens. Records are deleted in panelmemudelete_btnok_click.
_setvisiblememudelete(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The check boxes are shown or hidden together.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// The recursive list also covers the views nested inside each row panel, nine views per row, so
// the check boxes are found.
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
final int viewCount = views.getSize();
for (int index = 0;index < viewCount ;index++){
_v.setObject((android.view.View)(views.Get(index)));
// Each box's own visibility is flipped. The boxes stay in step because setscrollview creates them
// all hidden.
if (_v.getObjectOrNull() instanceof android.widget.CheckBox) { 
_v.setVisible(anywheresoftware.b4a.keywords.Common.Not(_v.getVisible()));
};
}
};
return "";
}
/**
 * The history goes to export_compare.csv, which is shared through the file provider as
 * export_compare<HHmmss>.csv. g_sharefrom 5 makes main reopen this screen after the share.
 */
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
hjx.colorimeter.fileprovider _provider = null;
String _filename = "";
mostCurrent._main._g_sharefrom = (int) (5);
// dm writes the history to export_compare.csv in the internal folder, and the copy below reads
// that file.
mostCurrent._dm._exportcomparehistorytocsv(mostCurrent.activityBA);
_provider = new hjx.colorimeter.fileprovider();
_provider._initialize(processBA);
// At 14:05:09 the shared copy is named export_compare140509.csv, so shares made in different
// seconds produce different files.
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HHmmss");
_filename = "export_compare"+anywheresoftware.b4a.keywords.DateTime.Time(anywheresoftware.b4a.keywords.DateTime.getNow())+".csv";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"export_compare.csv",_provider._sharedfolder,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/csv");
// The file goes out as the provider's content URI, not as a file path.
_in.PutExtra("android.intent.extra.STREAM",(Object)(_provider._getfileuri(_filename)));
_in.WrapAsIntentChooser("Sharing");
// The grant flag lets the chosen app read that URI.
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static void  _panelhistory_click() throws Exception{
// A null parent is passed. The resumable sub reaches the views through mostCurrent instead.
ResumableSub_PanelHistory_Click rsub = new ResumableSub_PanelHistory_Click(null);
rsub.resume(processBA, null);
}
/**
 * The tapped record's id becomes g_colormstid and its number g_rowindex; after a 50 ms white
 * flash the record opens in frmhistory_value.
 */
public static class ResumableSub_PanelHistory_Click extends BA.ResumableSub {
public ResumableSub_PanelHistory_Click(hjx.colorimeter.frmhistory parent) {
this.parent = parent;
}
hjx.colorimeter.frmhistory parent;
anywheresoftware.b4a.objects.PanelWrapper _obj = null;
anywheresoftware.b4a.objects.collections.List _lst = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        // Each call to resume continues from the saved state: 0 on the first call, 1 when Sleep
        // resumes it, and -1 once it has finished.
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Sender is the row panel whose PanelHistory click started this sub.
_obj = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lst = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_obj.getTag()));
// With a tag of ["17", 3], g_colormstid becomes "17" and g_rowindex becomes 3, the row's number in
// the list.
mostCurrent._main._g_colormstid = BA.ObjectToString(_lst.Get((int) (0)));
mostCurrent._main._g_rowindex = (int)(BA.ObjectToNumber(_lst.Get((int) (1))));
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Sleep schedules a later call to resume after 50 ms. Returning with state 1 makes that call
// continue at case 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
// The white highlight is removed before frmhistory_value starts.
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmhistory_value.getObject()));
break;
default:
continue;

            }
        }

}
}
public static String  _panelmemudelete_btncancel_click() throws Exception{
// Cancel only hides the overlay. Ticked boxes stay ticked.
_setvisiblememudelete(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelmemudelete_btnok_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mycheckbox = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
final int viewCount = views.getSize();
for (int index = 0;index < viewCount ;index++){
_v.setObject((android.view.View)(views.Get(index)));
// Only check boxes are considered. Each box's tag is the record id set in setscrollview, and that
// id is what dm deletes.
if (_v.getObjectOrNull() instanceof android.widget.CheckBox) { 
_mycheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_mycheckbox.setObject((android.widget.CheckBox)(_v.getObject()));
if (_mycheckbox.getChecked()) { 
mostCurrent._dm._deletehistory(mostCurrent.activityBA,BA.ObjectToString(_v.getTag()));
 };
 };
 }
};
// The list is rebuilt from the database after the deletes, with both overlays hidden and the texts
// applied again. Numbers are reassigned from NO.1, so rows after a deleted one move up.
_activity_resume();
return "";
}
public static String  _panelmemumessage_btnok_click() throws Exception{
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _setenablebtn(boolean _setenabled) throws Exception{
// The overlays lock the top bar's buttons by disabling the whole top panel.
mostCurrent._paneltop.setEnabled(_setenabled);
return "";
}
public static String  _setlang() throws Exception{
// g_lang 0 and 1 each select one text set, with 1 holding the English texts. Any other value
// leaves the layout's texts unchanged.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("色差历史记录"));
mostCurrent._panelmemudelete_labeltitle1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelmemudelete_labeltitle2.setText(BA.ObjectToCharSequence("确认删除？"));
mostCurrent._panelmemudelete_btncancel.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._panelmemudelete_btnok.setText(BA.ObjectToCharSequence("删除"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("Compare History"));
mostCurrent._panelmemudelete_labeltitle1.setText(BA.ObjectToCharSequence("Confirm deletion "));
mostCurrent._panelmemudelete_labeltitle2.setText(BA.ObjectToCharSequence("Are you sure ？"));
mostCurrent._panelmemudelete_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._panelmemudelete_btnok.setText(BA.ObjectToCharSequence("Delete"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
 };
// With no record there is nothing to select, delete or share.
mostCurrent._btnselect.setVisible(mostCurrent._scrollview1.getPanel().GetAllViewsRecursive().getSize()>0);
// Delete and share follow the select button, so all three appear or disappear together. A single
// record already adds nine views, which makes the count 9.
mostCurrent._btndelete.setVisible(mostCurrent._btnselect.getVisible());
mostCurrent._btnshare.setVisible(mostCurrent._btnselect.getVisible());
return "";
}
/**
 * One row per comparison of the model's history: its number, date and time, delta E by the chosen
 * formula, and the standard and sample swatches. The row's check box is hidden until btnselect.
 */
public static String  _setscrollview() throws Exception{
String _ssql = "";
int _r = 0;
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
anywheresoftware.b4a.objects.PanelWrapper _rowpanel = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mycheckbox = null;
anywheresoftware.b4a.objects.LabelWrapper _labelno = null;
anywheresoftware.b4a.objects.PanelWrapper _panelstand = null;
anywheresoftware.b4a.objects.PanelWrapper _panelsample = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldeltae = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldtdate = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldttime = null;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
// The database name and folder are written into main's globals on every call, so other modules see
// the same location.
mostCurrent._main._g_dbname = "colorimeter.db";
mostCurrent._main._g_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sql = new anywheresoftware.b4a.sql.SQL();
// On first use the bundled database is copied from the assets. After that the existing copy, with
// its saved history, is kept.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._main._g_dbname,mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname);
 };
// The last argument lets the database file be created if it does not exist.
_sql.Initialize(mostCurrent._main._g_dbpath,mostCurrent._main._g_dbname,anywheresoftware.b4a.keywords.Common.True);
_ssql = "";
// The table depends on the instrument. none and LS176 are matched on g_btmode alone, and every
// other mode on g_btmode together with g_sbpn. none reads the same table as LS170 with its first
// g_sbpn value.
if ((mostCurrent._main._g_btmode).equals("none")) { 
_ssql = " SELECT * FROM [170history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5620170")) { 
_ssql = " SELECT * FROM [170history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5620171")) { 
_ssql = " SELECT * FROM [171history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5622172")) { 
_ssql = " SELECT * FROM [172history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5622173")) { 
_ssql = " SELECT * FROM [173history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5620175")) { 
_ssql = " SELECT * FROM [175history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS170") && (mostCurrent._main._g_sbpn).equals("5622170")) { 
_ssql = " SELECT * FROM [5622170history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS171") && (mostCurrent._main._g_sbpn).equals("5622171")) { 
_ssql = " SELECT * FROM [5622171history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS172B") && (mostCurrent._main._g_sbpn).equals("5623172")) { 
_ssql = " SELECT * FROM [5623172history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS173B") && (mostCurrent._main._g_sbpn).equals("5623173")) { 
_ssql = " SELECT * FROM [5623173history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS175") && (mostCurrent._main._g_sbpn).equals("5622175")) { 
_ssql = " SELECT * FROM [5622175history] ";
 };
if ((mostCurrent._main._g_btmode).equals("LS176")) { 
_ssql = " SELECT * FROM [176history] ";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("0","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sql.ExecQuery(_ssql)));
// The inner panel is set to full width and emptied, so every call rebuilds the list from scratch.
mostCurrent._scrollview1.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
{
// With no rows, lastRow is -1 and the loop body never runs, which leaves the panel empty.
final int lastRow = (int) (_cr.getRowCount()-1);
for (_r = (int) (0) ; _r <= lastRow; _r = ((int)(_r + 1))) {
_cr.setPosition(_r);
// The row's delta E is reckoned from its Lab and Luv values, as the export does.
mostCurrent._main._g_colorstand_lab_l = _cr.GetString("g_colorStand_LAB_L");
// The Lab and Luv values go into main's globals because dm's delta E sub is called with no row
// data. After the loop they still hold the last row's values.
mostCurrent._main._g_colorstand_lab_a = _cr.GetString("g_colorStand_LAB_A");
mostCurrent._main._g_colorstand_lab_b = _cr.GetString("g_colorStand_LAB_B");
mostCurrent._main._g_colorstamp_lab_l = _cr.GetString("g_colorStamp_LAB_L");
mostCurrent._main._g_colorstamp_lab_a = _cr.GetString("g_colorStamp_LAB_A");
mostCurrent._main._g_colorstamp_lab_b = _cr.GetString("g_colorStamp_LAB_B");
mostCurrent._main._g_colorstand_luv_l = _cr.GetString("g_colorStand_Luv_L");
mostCurrent._main._g_colorstand_luv_u = _cr.GetString("g_colorStand_Luv_U");
mostCurrent._main._g_colorstand_luv_v = _cr.GetString("g_colorStand_Luv_V");
mostCurrent._main._g_colorstamp_luv_l = _cr.GetString("g_colorStamp_Luv_L");
mostCurrent._main._g_colorstamp_luv_u = _cr.GetString("g_colorStamp_Luv_U");
mostCurrent._main._g_colorstamp_luv_v = _cr.GetString("g_colorStamp_Luv_V");
_rowpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mycheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_labelno = new anywheresoftware.b4a.objects.LabelWrapper();
_panelstand = new anywheresoftware.b4a.objects.PanelWrapper();
_panelsample = new anywheresoftware.b4a.objects.PanelWrapper();
_labeldeltae = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldtdate = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldttime = new anywheresoftware.b4a.objects.LabelWrapper();
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
// the row panel's tag holds the record's id and its number in the list
_lst = new anywheresoftware.b4a.objects.collections.List();
// Index 0 holds the record id and index 1 the row's display number, r+1. PanelHistory_Click reads
// both back.
_lst.Initialize();
_lst.Add((Object)(_cr.GetString("id")));
_lst.Add((Object)(_r+1));
// Every row panel raises PanelHistory, so one click sub serves all rows and tells them apart by
// their tags.
_rowpanel.Initialize(mostCurrent.activityBA,"PanelHistory");
_rowpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_rowpanel.setTag((Object)(_lst.getObject()));
_mycheckbox.Initialize(mostCurrent.activityBA,"CheckHistory");
// The check box carries only the id, which the delete confirmation passes to dm.
_mycheckbox.setTag((Object)(_cr.GetString("id")));
_mycheckbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mycheckbox.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
_labelno.Initialize(mostCurrent.activityBA,"LabelNo");
// Rows are numbered by position starting from 1, so the first row reads NO.1 whatever its id.
_labelno.setText(BA.ObjectToCharSequence("NO."+BA.NumberToString(_r+1)));
_labelno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelno.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labelno.setTextSize((float) (12));
_panelstand.Initialize(mostCurrent.activityBA,"PanelStand");
// RGB values are stored as text and may carry decimals. parseDouble followed by the int cast
// truncates them, so "127.9" gives 127. Text that is not a number throws and stops building the
// list.
_panelstand.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int)(Double.parseDouble(_cr.GetString("g_colorStand_RGB_R"))),(int)(Double.parseDouble(_cr.GetString("g_colorStand_RGB_G"))),(int)(Double.parseDouble(_cr.GetString("g_colorStand_RGB_B")))));
_panelsample.Initialize(mostCurrent.activityBA,"PanelSample");
_panelsample.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB(255,(int)(Double.parseDouble(_cr.GetString("g_colorStamp_RGB_R"))),(int)(Double.parseDouble(_cr.GetString("g_colorStamp_RGB_G"))),(int)(Double.parseDouble(_cr.GetString("g_colorStamp_RGB_B")))));
_labeldeltae.Initialize(mostCurrent.activityBA,"LabelDeltaE");
// dm returns delta E as text. It is rounded to two places, so 1.23456 shows as ΔE=1.23.
_labeldeltae.setText(BA.ObjectToCharSequence("ΔE="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._dm._calestandstampdeltaeval(mostCurrent.activityBA)),(int) (2)))));
_labeldeltae.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeldeltae.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labeldeltae.setTextSize((float) (12));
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
// Each row is 12% of the screen height tall and placed at 12% times its index, so row 0 starts at
// 0 and row 2 starts at 24%.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_rowpanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)*_r),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
// Positions inside the row are percentages of the screen: check box at 2%, number at 12%, the two
// swatches at 30% and 42%, delta E at 56%, and the date above the time at 82%.
_rowpanel.AddView((android.view.View)(_mycheckbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_rowpanel.AddView((android.view.View)(_labelno.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_rowpanel.AddView((android.view.View)(_panelstand.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_rowpanel.AddView((android.view.View)(_panelsample.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_rowpanel.AddView((android.view.View)(_labeldeltae.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_rowpanel.AddView((android.view.View)(_labeldtdate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_rowpanel.AddView((android.view.View)(_labeldttime.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
// A thin gray line at 11.8% with a height of 0.2% closes the 12% row and spans 4% to 96% of the
// width.
_rowpanel.AddView((android.view.View)(_panline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
// The panel height grows with each row. After three rows it is 36% of the screen height, and a
// taller panel lets the scroll view scroll.
mostCurrent._scrollview1.getPanel().setHeight((int) ((_r+1)*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA))));
 }
};
// The cursor and the database are closed once the list is built. Nothing stays open between
// resumes.
_cr.Close();
_sql.Close();
return "";
}
public static String  _setvisiblememudelete(boolean _isvisible) throws Exception{
// Enabled and visible are set together, so a hidden panel takes no touches. The top bar gets the
// opposite state.
mostCurrent._panelmemudelete.setEnabled(_isvisible);
mostCurrent._panelmemudelete.setVisible(_isvisible);
_setenablebtn(anywheresoftware.b4a.keywords.Common.Not(_isvisible));
return "";
}
public static String  _setvisiblemenumessage(boolean _isvisible) throws Exception{
// Follows the same pattern as the delete overlay, applied to the message overlay.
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
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelmemudelete = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemudelete_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemudelete_labeltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemudelete_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemudelete_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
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
 * This screen declares no process globals, so nothing runs here.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
