/*
 * Shows the colours of one library folder as a scrolling grid of tappable swatches read from a
 * SQLite database, with a search box that filters them by colour name. The Android lifecycle
 * callbacks are passed on to the BA runtime as named events such as activity_create,
 * activity_resume and activity_pause, and these land in the static underscore methods further
 * down. Those handlers reach every view through the static mostCurrent, and they share state with
 * other screens through fields on main. Each resume rebuilds the grid through _setscrollview.
 * Tapping a swatch stores its row id in main and opens frmlibrary_value, and the back button opens
 * frmlibrary.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class frmlibrary_detail extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume, and onPause clears it
	 * unless dontPause is set. The static event handlers read their views through it, so they need
	 * it to be non-null.
	 */
	public static frmlibrary_detail mostCurrent;
	/**
	 * Process-wide flag. onCreate resets it to false, and WaitForLayout sets it to true once the
	 * layout has a real width, so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. Its value is
	 * passed as the firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. Only the first onCreate builds it; later creations
	 * reuse it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object, built in afterFirstLayout. It stays null until then, and
     * onResume checks for that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. onCreateOptionsMenu treats null as "no menu".
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read by onCreate to hide the status bar. includeTitle = false makes onCreate request a
	 * window with no title.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers. _globals replaces each one with an empty wrapper, and LoadLayout in
 * _activity_create fills them.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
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
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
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
 * Calls main.initializeProcessGlobals by reflection, with the class name built from the package
 * name. Any exception, including a missing method, is rethrown unchecked and aborts the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Cached answers to subExists. Each is looked up on the first key event and then reused.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null; 
    @Override
	public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its handler subs and
        // records the screen density. Later creations skip this block.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmlibrary_detail");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmlibrary_detail).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        }
// Clears the old activity runtime reference so nothing reaches a stale BA until afterFirstLayout
// sets the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout for this creation does its work and is not skipped by a
		// flag left over from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the measured
	 * width and height into the layout params and calls afterFirstLayout. It gives up quietly once
	 * the flag is set or no instance is current.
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
	private void afterFirstLayout() {
        // A creation that has since been replaced by a newer instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmlibrary_detail");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset before any view of this screen is made.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event (first time only) and the CREATE event are raised, and the
        // activity wrapper is re-initialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmlibrary_detail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals, then _globals to make empty wrappers, then
        // activity_create to load the layout into them, and only then resume.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmlibrary_detail) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance take over mostCurrent. In that case this
		// one does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmlibrary_detail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection, and any failure
        // is only printed.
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
		if (menuItems == null) {
			menuItems = new java.util.ArrayList<B4AMenuItem>();
        }
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the runtime culture, so clicking an item named
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is routed to the activity_actionbarhomeclick event. Every other id goes to
        // the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       // activity_windowfocuschanged is raised only when such a sub exists, carrying the new focus
       // state.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one menu item's lower-cased event name. On click it raises <name>_click with the
	 * item title as sender and reports the click as handled.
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
		return frmlibrary_detail.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is consumed at once and activity_keypress runs later
			// from the handler. Other keys run it straight away.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled. A false result for the
		 * back key finishes the activity. In this file _activity_keypress returns true for back,
		 * so the hardware back key is swallowed, and it returns false for every other key, which
		 * then reaches super.onKeyDown.
		 */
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
         if (!dontPause)
             BA.LogInfo("** Activity (frmlibrary_detail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmlibrary_detail) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its userClosed argument. _activity_pause in this file
        // always calls Finish, so leaving this screen ends it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The reference to a previous instance is dropped once any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becoming current again lets the static handlers reach this instance's views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delayed resume. It raises activity_resume only if the activity it captured is still
     * mostCurrent. It checks again after logging because mostCurrent can change in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmlibrary_detail current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmlibrary_detail) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // The result goes to the runtime first, and then the hook receives the request and result
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which gives this instance fresh, empty view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
     // One activity_permissionresult event is raised per permission. Its flag is true when the
     // grant result is 0, the value Android uses for a granted permission. The code assumes both
     // arrays have the same length.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
      
}

/**
 * Loads the frmLibrary_Detail layout into the activity. This fills the wrapper fields that
 * _globals just created.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmLibrary_Detail",mostCurrent.activityBA);
return "";
}
/**
 * Returns true for the back key so it is consumed and the screen stays open. It returns false for
 * any other key so that key gets the default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return true;} 
else {
return false;}
}
/**
 * Every pause finishes this activity. Returning to it later always creates a fresh instance, and
 * isFirst is then false.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the message panel and the clear-search icon and sets both tint colours of the search box
 * to transparent. It then rebuilds the grid with an empty key, which lists every colour of the
 * folder. setlang runs last here and again at the end of the rebuild.
 */
public static String _activity_resume() throws Exception{
_setvisiblemenumessage(false);
mostCurrent._panelserachico.setVisible(false);
mostCurrent._panelserachico.setEnabled(false);
_setbackgroundtintlist((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittextkey.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_setscrollview("");
_setlang();
return "";
}
public static String _btnback_click() throws Exception{
// Opens the library list. The pause that follows finishes this screen through _activity_pause.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmlibrary.getObject()));
return "";
}
public static String _btnsearch_click() throws Exception{
// Rebuilds the grid filtered by the typed text. Empty text lists everything, as on resume.
_setscrollview(mostCurrent._edittextkey.getText());
return "";
}
/**
 * The clear icon is shown and clickable only while the box has text. For example, typing "r" shows
 * it, and deleting that character hides it again.
 */
public static String _edittextkey_textchanged(String _old,String _new) throws Exception{
if (!_new.equals("")) { 
mostCurrent._panelserachico.setVisible(true);
mostCurrent._panelserachico.setEnabled(true);
 }else {
mostCurrent._panelserachico.setVisible(false);
mostCurrent._panelserachico.setEnabled(false);
 };
return "";
}
/**
 * Every wrapper is replaced, so a new instance never holds views from an earlier one.
 */
public static String _globals() throws Exception{
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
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
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Handles taps on the swatch panels made in _setscrollview, which are initialised with the event
 * name PanelColorName. It runs as a resumable sub so that the Sleep can hand control back to the
 * UI.
 */
public static void  _panelcolorname_click() throws Exception{
ResumableSub_PanelColorName_Click rsub = new ResumableSub_PanelColorName_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PanelColorName_Click extends BA.ResumableSub {
public ResumableSub_PanelColorName_Click(hjx.colorimeter.frmlibrary_detail parent) {
this.parent = parent;
}
hjx.colorimeter.frmlibrary_detail parent;
anywheresoftware.b4a.objects.PanelWrapper _obj = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine. State 0 runs up to the Sleep and returns, the runtime calls resume again in
    // state 1 when the sleep ends, and state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("322347777","--------------- PanelColorName_Click ---------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_obj = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the panel that was tapped, wrapped so that its tag and colour can be used.
_obj = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(frmlibrary_detail.mostCurrent.activityBA)));
// The tag holds the row's auto value, stored as text in main.g_colorauto before frmlibrary_value
// is opened. parent is null, but parent.mostCurrent still resolves because mostCurrent is static.
parent.mostCurrent._main._g_colorauto /*String*/  = BA.ObjectToString(_obj.getTag());
anywheresoftware.b4a.keywords.Common.LogImpl("322347783","obj.Tag:"+BA.ObjectToString(_obj.getTag()),0);
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// brief highlight before opening the colour details
anywheresoftware.b4a.keywords.Common.Sleep(frmlibrary_detail.mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
;
// After the sleep the swatch goes back to transparent, and only then does the value screen start.
_obj.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._frmlibrary_value.getObject()));
if (true) break;

            }
        }
    }
}
public static String  _panelmemumessage_btnok_click() throws Exception{
// Hides the message panel. _setvisiblemenumessage then re-enables the top panel.
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelserachico_imageviewcancel_click() throws Exception{
// Empties the search box and rebuilds the full, unfiltered grid.
mostCurrent._edittextkey.setText(BA.ObjectToCharSequence(""));
_setscrollview("");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets a background tint on one view. The ColorStateList holds two single-state rows, focused and
 * enabled, and uses the first row that matches, so a focused view takes the focused colour even
 * though it is also enabled. It is built and applied by reflection through
 * ViewCompat.setBackgroundTintList.
 */
public static String  _setbackgroundtintlist(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// A 2x1 array: each of the two states gets an inner array of length one.
_states = new int[(int) (2)][];
{
int d0 = _states.length;
int d1 = (int) (1);
for (int i0 = 0; i0 < d0; i0++) {
_states[i0] = new int[d1];
}
}
;
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
// The colours line up with the state rows by index: index 0 goes with focused and index 1 with
// enabled.
_colors = new int[]{_focusedcolor,_enabledcolor};
;
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("androidx.core.view.ViewCompat");
_jo.RunMethod("setBackgroundTintList",new Object[]{(Object)(_view.getObject()),(Object)(_csl.getObject())});
return "";
}
/**
 * Enables or disables the top panel. _setvisiblemenumessage uses it to lock the top panel while
 * the message panel is up.
 */
public static String  _setenablebtn(boolean _tf) throws Exception{
mostCurrent._paneltop.setEnabled(_tf);
return "";
}
/**
 * Language 0 sets the Chinese captions and language 1 the English ones. Any other value leaves
 * every caption as it is. Both languages use the folder name from main as the title and set black
 * hint and text colours.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang /*int*/ ==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence(mostCurrent._main._g_foldername /*String*/ ));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
mostCurrent._edittextkey.setHint("搜索");
mostCurrent._edittextkey.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittextkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnsearch.setText(BA.ObjectToCharSequence("搜索"));
 };
if (mostCurrent._main._g_lang /*int*/ ==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence(mostCurrent._main._g_foldername /*String*/ ));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._edittextkey.setHint("Search");
mostCurrent._edittextkey.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittextkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnsearch.setText(BA.ObjectToCharSequence("Search"));
 };
return "";
}
/**
 * Every call starts a separate resumable rebuild, and the generation counter in the sub ends older
 * ones. An empty key lists the whole folder; any other key filters by name.
 */
public static void  _setscrollview(String _key) throws Exception{
ResumableSub_setScrollView rsub = new ResumableSub_setScrollView(null,_key);
rsub.resume(processBA, null);
}
public static class ResumableSub_setScrollView extends BA.ResumableSub {
public ResumableSub_setScrollView(hjx.colorimeter.frmlibrary_detail parent,String _key) {
this.parent = parent;
this._key = _key;
}
hjx.colorimeter.frmlibrary_detail parent;
String _key;
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _ssql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
int _x = 0;
int _y = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _panelcolorname = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcolorname = null;
anywheresoftware.b4a.objects.PanelWrapper _panelcolorback = null;
int _icolor = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int step;
int limit;
/**
 * Shared by every rebuild, unlike the per-run _gen. For example, the first run takes gen 1; if a
 * search starts before it finishes, _latest becomes 2, and the first run sees 1 != 2 at its next
 * wake-up, closes its cursor and stops.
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
this.state = 1;
_gen = ++_latest;
// The database name and location are written into main on every rebuild, with the location being
// the app's internal directory.
parent.mostCurrent._main._g_dbname /*String*/  = "colorimeter.db";
parent.mostCurrent._main._g_dbpath /*String*/  = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
anywheresoftware.b4a.keywords.Common.LogImpl("322282244","Main.g_dbpath:"+parent.mostCurrent._main._g_dbpath /*String*/ ,0);
anywheresoftware.b4a.keywords.Common.LogImpl("322282245","Main.g_dbname:"+parent.mostCurrent._main._g_dbname /*String*/ ,0);
_sql1 = new anywheresoftware.b4a.sql.SQL();
if (true) break;

case 1:
this.state = 4;
// The assets copy happens only when the file is missing. An existing database is never
// overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.mostCurrent._main._g_dbpath /*String*/ ,parent.mostCurrent._main._g_dbname /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// first run: copy the bundled database out of the assets
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent.mostCurrent._main._g_dbname /*String*/ ,parent.mostCurrent._main._g_dbpath /*String*/ ,parent.mostCurrent._main._g_dbname /*String*/ );
 if (true) break;

case 4:
this.state = 7;
// _sql1 was created fresh a few lines earlier, so this branch opens it with create set to true.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sql1.Initialize(parent.mostCurrent._main._g_dbpath /*String*/ ,parent.mostCurrent._main._g_dbname /*String*/ ,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = 8;
_ssql = "";
if (true) break;

case 8:
this.state = 87;
// The branches below pick the table. An empty key (state 10) queries the folder id only. A
// non-empty key (state 49) also adds a colorName LIKE placeholder.
if ((_key).equals("")) { 
this.state = 10;
}else {
this.state = 49;
}if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 14;
// These tests are independent ifs, not else-ifs, so a later match would overwrite _ssql. If no
// mode and part-number pair matches, _ssql stays empty.
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("none")) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_ssql = " SELECT * FROM [170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 14:
this.state = 17;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS170") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5620170")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_ssql = " SELECT * FROM [170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 17:
this.state = 20;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS171") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5620171")) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_ssql = " SELECT * FROM [171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 20:
this.state = 23;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS172B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622172")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_ssql = " SELECT * FROM [172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 23:
this.state = 26;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS173B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622173")) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_ssql = " SELECT * FROM [173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 26:
this.state = 29;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS175") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5620175")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_ssql = " SELECT * FROM [175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 29:
this.state = 32;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS170") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622170")) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_ssql = " SELECT * FROM [5622170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 32:
this.state = 35;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS171") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622171")) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_ssql = " SELECT * FROM [5622171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 35:
this.state = 38;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS172B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5623172")) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_ssql = " SELECT * FROM [5623172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 38:
this.state = 41;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS173B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5623173")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_ssql = " SELECT * FROM [5623173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 41:
this.state = 44;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS175") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622175")) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
_ssql = " SELECT * FROM [5622175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 44:
this.state = 47;
// LS176 chooses its table from the mode alone, without checking the part number.
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS176")) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_ssql = " SELECT * FROM [176card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"'";
 if (true) break;

case 47:
this.state = 87;
;
 if (true) break;

case 49:
this.state = 50;
 if (true) break;

case 50:
this.state = 53;
// Same table choice as the branch for an empty key, with the placeholder added for the search
// term.
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("none")) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
_ssql = " SELECT * FROM [170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 53:
this.state = 56;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS170") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5620170")) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
_ssql = " SELECT * FROM [170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 56:
this.state = 59;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS171") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5620171")) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
_ssql = " SELECT * FROM [171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 59:
this.state = 62;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS172B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622172")) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
_ssql = " SELECT * FROM [172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 62:
this.state = 65;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS173B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622173")) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
_ssql = " SELECT * FROM [173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 65:
this.state = 68;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS175") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5620175")) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
_ssql = " SELECT * FROM [175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 68:
this.state = 71;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS170") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622170")) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
_ssql = " SELECT * FROM [5622170card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 71:
this.state = 74;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS171") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622171")) { 
this.state = 73;
}if (true) break;

case 73:
this.state = 74;
_ssql = " SELECT * FROM [5622171card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 74:
this.state = 77;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS172B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5623172")) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
_ssql = " SELECT * FROM [5623172card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 77:
this.state = 80;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS173B") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5623173")) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
_ssql = " SELECT * FROM [5623173card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 80:
this.state = 83;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS175") && (parent.mostCurrent._main._g_sbpn /*String*/ ).equals("5622175")) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
_ssql = " SELECT * FROM [5622175card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 83:
this.state = 86;
if ((parent.mostCurrent._main._g_btmode /*String*/ ).equals("LS176")) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 86;
_ssql = " SELECT * FROM [176card] ";
_ssql = _ssql+" where id='"+parent.mostCurrent._main._g_colormstid /*String*/ +"' and colorName like ?";
 if (true) break;

case 86:
this.state = 87;
;
 if (true) break;

case 87:
this.state = 88;
;
anywheresoftware.b4a.keywords.Common.LogImpl("322282390","sSql:"+_ssql,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// For a key such as red, the bound argument is %red%, which matches any colour name that contains
// red.
if ((_key).equals("")) {
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery(_ssql));
} else {
// the search key is bound as a parameter instead of being pasted into the query
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2(_ssql, new String[]{"%"+_key+"%"}));
}
anywheresoftware.b4a.keywords.Common.LogImpl("322282395","cr1.RowCount:"+BA.NumberToString(_cr1.getRowCount()),0);
// The inner panel is made as wide as the screen and cleared before the new swatches are added.
parent.mostCurrent._scrollview1.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),frmlibrary_detail.mostCurrent.activityBA));
parent.mostCurrent._scrollview1.getPanel().RemoveAllViews();
_x = 0;
_y = 0;
_x = (int) (0);
// _y starts at -1 because the first row (i = 0) has i % 4 == 0 and raises it to 0 before anything
// is placed.
_y = (int) (-1);
if (true) break;

case 88:
// one swatch per row of the cursor, four swatches per line
this.state = 95;
step = 1;
// With zero rows, limit is -1, the loop body never runs, and state 95 still records a total of 0.
limit = (int) (_cr1.getRowCount()-1);
_i = (int) (0) ;
this.state = 96;
if (true) break;

case 96:
this.state = 95;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 90;
if (true) break;

case 97:
this.state = 96;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 90:
this.state = 91;
_cr1.setPosition(_i);
// Sleep(0) yields after each row. This keeps the UI responsive and gives a newer rebuild the
// chance to bump _latest.
anywheresoftware.b4a.keywords.Common.Sleep(frmlibrary_detail.mostCurrent.activityBA,this,(int) (0));
this.state = 98;
return;
case 98:
// A newer rebuild (a search, or the key cleared) ends this one, so their rows don't mix.
if (_gen != _latest) {
_cr1.Close();
_sql1.Close();
this.state = -1;
return;
}
this.state = 91;
;
_panelcolorname = new anywheresoftware.b4a.objects.PanelWrapper();
_labelcolorname = new anywheresoftware.b4a.objects.LabelWrapper();
_panelcolorback = new anywheresoftware.b4a.objects.PanelWrapper();
_panelcolorname.Initialize(frmlibrary_detail.mostCurrent.activityBA,"PanelColorName");
_panelcolorname.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Both the panel and the label carry the row's auto value. PanelColorName_Click reads it back from
// the panel.
_panelcolorname.setTag((Object)(_cr1.GetInt("auto")));
_labelcolorname.Initialize(frmlibrary_detail.mostCurrent.activityBA,"LabelColorName");
_labelcolorname.setTag((Object)(_cr1.GetInt("auto")));
_labelcolorname.setText(BA.ObjectToCharSequence(_cr1.GetString("colorName")));
_labelcolorname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelcolorname.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_labelcolorname.setTextSize((float) (10));
_panelcolorback.Initialize(frmlibrary_detail.mostCurrent.activityBA,"PanelColorBack");
_icolor = 0;
// The RGB columns are read as text, parsed as doubles and truncated to int, so "12.7" becomes 12.
// Alpha is always 255.
_icolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_cr1.GetString("g_sbRGB_r"))),(int) (Double.parseDouble(_cr1.GetString("g_sbRGB_g"))),(int) (Double.parseDouble(_cr1.GetString("g_sbRGB_b"))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The swatch colour is drawn with a corner radius of 100.
_cd.Initialize(_icolor,(int) (100));
_panelcolorback.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Column is i % 4. For i = 5 the column is 1, and the row is 1, because the row rose at i = 0 and
// at i = 4.
_x = (int) (_i%4);
if (true) break;

case 91:
this.state = 94;
if (_i%4==0) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 94;
_y = (int) (_y+1);
 if (true) break;

case 94:
this.state = 97;
;
// Each cell is 25% of the width wide and 18% of the height tall, but rows are spaced 16% apart.
// For i = 5 the cell's left edge is at 25% of the width and its top at 16% of the height.
parent.mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panelcolorname.getObject()),(int) (_x*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),frmlibrary_detail.mostCurrent.activityBA)),(int) (_y*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),frmlibrary_detail.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),frmlibrary_detail.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),frmlibrary_detail.mostCurrent.activityBA));
// Inside the cell the coloured square sits at 5% x / 1% y with a size of 15% x 9%, and the name
// label below it spans the whole cell width starting at 10% y.
_panelcolorname.AddView((android.view.View)(_panelcolorback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),frmlibrary_detail.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),frmlibrary_detail.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),frmlibrary_detail.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),frmlibrary_detail.mostCurrent.activityBA));
_panelcolorname.AddView((android.view.View)(_labelcolorname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),frmlibrary_detail.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),frmlibrary_detail.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),frmlibrary_detail.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),frmlibrary_detail.mostCurrent.activityBA));
// The scroll height is recomputed after every row as (rows so far) x 16% of the height, so 6 rows
// give 96%.
parent.mostCurrent._scrollview1.getPanel().setHeight((int) ((_y+1)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),frmlibrary_detail.mostCurrent.activityBA)));
 if (true) break;

case 95:
this.state = -1;
;
// The row count is stored in main as text. The cursor and database are then closed, and the
// captions are re-applied.
parent.mostCurrent._main._g_colortotal /*String*/  = BA.NumberToString(_cr1.getRowCount());
_cr1.Close();
_sql1.Close();
_setlang();
if (true) break;

            }
        }
    }
}
/**
 * The message panel and the top panel are toggled in opposite directions: showing the message
 * disables the top panel, and hiding it enables the top panel again.
 */
public static String  _setvisiblemenumessage(boolean _tf) throws Exception{
mostCurrent._panelmemumessage.setEnabled(_tf);
mostCurrent._panelmemumessage.setVisible(_tf);
if (_tf==anywheresoftware.b4a.keywords.Common.True) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
if (_tf==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
