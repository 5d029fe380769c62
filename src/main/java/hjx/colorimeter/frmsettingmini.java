/*
 * An Android settings screen with two sections that fold open and shut: a choice among six ΔE
 * formulas, shown as radio buttons, and a QC mode with an on/off checkbox and a threshold field.
 * onCreate builds an empty layout and polls with WaitForLayout until the layout has a size.
 * afterFirstLayout then runs _globals, _activity_create and _activity_resume, in that order. On
 * each resume, _activity_resume reloads the g_ fields of _main through _dm and copies them into
 * the controls. Each control change writes the g_ fields back and calls _dm._saveglobaltodb. The
 * static handlers all act on the shared static mostCurrent instance.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmsettingmini extends Activity implements B4AActivity{
	/**
	 * The instance that every static handler works on. It is set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is true. Every static _ method dereferences it, so
	 * calling one while it is null throws NullPointerException.
	 */
	public static frmsettingmini mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a
	 * width. A WaitForLayout that finds it true returns at once, so afterFirstLayout runs only
	 * once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firsttime argument, and the SHELL event is raised only while it is true.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created only by the first onCreate of the process, which finds it null; it is built on the
     * application context. Because the field is static, later instances reuse it and take the
     * previousOne branch instead.
     */
    public static BA processBA;
    /**
     * Per-instance and null until afterFirstLayout. onResume relies on that null to tell a resume
     * during creation from a resume after a pause.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and shows
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate before setContentView. Android accepts requestFeature
	 * only before content is added, so moving those checks after setContentView would fail.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set. Nothing in this file assigns it.
     */
    public static boolean dontPause;
    /**
     * _top1 and _top2 hold the original tops of the two section header panels, captured in
     * _activity_create right after the layout loads. _closeall and the click handlers put the
     * headers back at these positions before stacking them again. _globals sets both to 0 first.
     */
    public static float _top1 = 0f;
public static float _top2 = 0f;
/**
 * Each view wrapper is created empty in _globals, which runs before _activity_create loads the
 * layout. The handlers below read and change them only through mostCurrent.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panellayer2_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer2_label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer2_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panellayer3_imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer3_label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer3_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelqc = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _panelqc_checkbox1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _panelqc_edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelqc_label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelqc_label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltype = null;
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
 * Module references used through mostCurrent: the g_ fields of _main carry the settings shown
 * here, _dm is called for loads, saves and tints, and _frmcolorcompare is the target of the back
 * button. The other references are not read in this file.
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
public hjx.colorimeter.frmsetting _frmsetting = null;

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, such as a missing class or method or an exception inside the call, is rethrown as a
 * RuntimeException and aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public Common __c = null;
/**
 * The order here matters: mostCurrent is set first, then processBA is made ready, then the window
 * features are requested, and only then is the layout set. The real setup is deferred until the
 * layout has been measured.
 */
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // For the first instance of the process, processBA is created on the application context
        // so that it outlives this activity. The display density is handed to BALayout once here.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "hjx.colorimeter", "hjx.colorimeter.frmsettingmini");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmsettingmini).");
				p.finish();
			}
		}
        // Kept marked as paused until afterFirstLayout has raised activity_create and clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the link to any earlier instance's activityBA until afterFirstLayout stores the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared for every new instance; otherwise a flag left true by an earlier instance would
		// make WaitForLayout return without ever setting up this one.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The 5 ms poll is posted here only when startFromActivity returns true. On false, this
		// code does not post wl itself.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on BA.handler until the layout reports a nonzero width. It then fixes the
	 * layout params to the measured size and calls afterFirstLayout. For example, if measuring
	 * takes 12 ms, it runs at about 5, 10 and 15 ms and proceeds on the third run.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent becomes null when onPause runs without dontPause, so a pause before the
			// first layout stops the polling.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed values before
			// creation goes on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance activityBA and the activity wrapper, then raises globals,
	 * activity_create and activity_resume in that order. The globals step has to come first,
	 * because _activity_create reads the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        // Skips the setup when a newer instance became current while this one was waiting for its
        // layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmsettingmini");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation. CREATE receives this
        // activity's context objects, and the wrapper is then reinitialized against activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmsettingmini", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmsettingmini) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance in the same process gets
		// firsttime false.
		isFirst = false;
		// Checked again because code run from activity_create may make another instance current.
		// In that case this instance does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmsettingmini) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt from items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Appends in call order; onCreateOptionsMenu adds the items to the menu in this same order.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and up, items flagged addToBar get setShowAsAction by reflection;
                    // errors are printed and the item stays in the menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // That id raises activity_actionbarhomeclick and consumes the selection; any other id goes to
    // the superclass.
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
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name. On a click it raises that name with _click added, passes
	 * the item title along with it, and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class object. Other modules pass such a getObject() result to StartActivity, as
     * _btnback_click does with frmcolorcompare.
     */
    public static Class<?> getObject() {
		return frmsettingmini.class;
	}
	/**
	 * The two results of subExists are looked up on the first key event of each kind and cached
	 * for the life of this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true result from activity_keypress as consumed. On false, it
	 * finishes the activity for the back key and otherwise returns false. With _activity_keypress
	 * below, back returns true and never reaches finish, and any other key returns false and goes
	 * to the superclass.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmsettingmini) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmsettingmini) Pause event (activity is not paused). **");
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
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Holds the activity weakly. It does nothing if the instance paused or was replaced before the
     * post ran; otherwise it unpauses processBA and raises activity_resume.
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
            BA.LogInfo("** Activity (frmsettingmini) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event with no arguments; afterFirstLayout calls it before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, paired with a granted flag; a grant
     * value of 0 counts as granted. For example, two permissions give two events. The loop indexes
     * grantResults by the length of permissions.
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
 * Loads the frmSettingMini layout and records the original header tops before anything can move
 * those headers. Each control is wrapped as a ConcreteViewWrapper and passed to _dm's tint calls:
 * White and White for the QC edit text and checkbox, Gray and White for the six radio buttons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmSettingMini",mostCurrent.activityBA);
_top1 = (float) (mostCurrent._panellayer2.getTop());
_top2 = (float) (mostCurrent._panellayer3.getTop());
mostCurrent._dm._setbackgroundtintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelqc_edittext1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panelqc_checkbox1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton3.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton4.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton5.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dm._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltype_radiobutton6.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed here; leaving goes through btnBack
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return true;
 };
return false;
}
/**
 * Finishes on every pause, so leaving this screen for any other one ends it. The next visit
 * creates a new instance, which gets firsttime false.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Reloads the stored settings through _dm, folds both sections shut, copies the g_ values into the
 * controls and sets the labels for the language. If g_isuserenter is true, it then opens the ΔE
 * formula section by running the label click handler.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._dm._loadglobalfromdb(mostCurrent.activityBA);
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
_setoptiontype();
_setoptionqc();
anywheresoftware.b4a.keywords.Common.LogImpl("336503565","Main.g_selectTotal1:"+BA.NumberToString(mostCurrent._main._g_selecttotal1),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("336503566","Main.g_selectTotal2:"+BA.NumberToString(mostCurrent._main._g_selecttotal2),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_setlang();
if (mostCurrent._main._g_isuserenter==anywheresoftware.b4a.keywords.Common.True) { 
_panellayer2_label1_click();
 };
return "";
}
/**
 * Clears g_isuserenter so that a later resume does not open the formula section by itself, then
 * starts frmcolorcompare. This handler does not finish the screen; _activity_pause does that.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._main._g_isuserenter = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(frmsettingmini.processBA,(Object)(mostCurrent._frmcolorcompare.getObject()));
return "";
}
/**
 * Folds both sections: hides both option panels and both lines, shows the right arrows, and puts
 * both headers back at _top1 and _top2.
 */
public static String  _closeall() throws Exception{
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer2_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
mostCurrent._panellayer3_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
mostCurrent._panellayer2.setTop((int) (_top1));
mostCurrent._panellayer3.setTop((int) (_top2));
return "";
}
/**
 * Sets both tops to 0 and creates fresh, empty wrappers. It runs before _activity_create, which
 * overwrites the tops with measured values.
 */
public static String  _globals() throws Exception{
_top1 = (float) (0);
_top2 = (float) (0);
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer2_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayer2_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer2_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer3_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panellayer3_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer3_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelqc = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelqc_checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelqc_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelqc_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelqc_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltype = new anywheresoftware.b4a.objects.PanelWrapper();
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
return "";
}
/**
 * The arrow image and the label open and close the section through the same handler.
 */
public static String  _panellayer2_imageview1_click() throws Exception{
_panellayer2_label1_click();
return "";
}
/**
 * Flips the line's visibility, then reads it back to choose a branch. If it is now hidden,
 * everything folds. If it is shown, _closeall hides it again, so it is set visible once more after
 * the type panel is opened. Stacking example: _top1 100 with a header height of 50 puts the type
 * panel at 150, and a panel height of 300 moves the QC header to 450.
 */
public static String  _panellayer2_label1_click() throws Exception{
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panellayer2_line.getVisible()));
if (mostCurrent._panellayer2_line.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_closeall();
mostCurrent._panellayer2_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
 }else {
_closeall();
mostCurrent._panellayer2_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowdown.png").getObject()));
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.True);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The headers are put back at their saved tops before stacking, so repeated opening does not push
// the panels lower each time.
mostCurrent._panellayer2.setTop((int) (_top1));
mostCurrent._panellayer3.setTop((int) (_top2));
mostCurrent._paneltype.setTop((int) (mostCurrent._panellayer2.getTop()+mostCurrent._panellayer2.getHeight()));
mostCurrent._panellayer3.setTop((int) (mostCurrent._paneltype.getTop()+mostCurrent._paneltype.getHeight()));
 };
return "";
}
/**
 * Same delegation as for the first section: the arrow behaves like the label.
 */
public static String  _panellayer3_imageview1_click() throws Exception{
_panellayer3_label1_click();
return "";
}
/**
 * Same toggle as the formula section, but it opens the QC panel. The QC header is placed directly
 * below the formula header, which overrides _top2, and the QC panel goes below that. For example,
 * _top1 100 with header heights of 50 gives the QC header at 150 and the panel at 200.
 */
public static String  _panellayer3_label1_click() throws Exception{
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panellayer3_line.getVisible()));
if (mostCurrent._panellayer3_line.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_closeall();
mostCurrent._panellayer3_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowright.png").getObject()));
 }else {
_closeall();
mostCurrent._panellayer3_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_arrowdown.png").getObject()));
_setvisiblemenutype(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuqc(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer2_line.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panellayer3_line.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panellayer2.setTop((int) (_top1));
mostCurrent._panellayer3.setTop((int) (_top2));
mostCurrent._panellayer3.setTop((int) (mostCurrent._panellayer2.getTop()+mostCurrent._panellayer2.getHeight()));
mostCurrent._panelqc.setTop((int) (mostCurrent._panellayer3.getTop()+mostCurrent._panellayer3.getHeight()));
 };
return "";
}
/**
 * Stores the checked state as a string in g_qc_val1 and saves at once; _setoptionqc turns it back
 * into a boolean.
 */
public static String  _panelqc_checkbox1_checkedchange(boolean _checked) throws Exception{
mostCurrent._main._g_qc_val1 = BA.ObjectToString(_checked);
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("337683204","Main.g_QC_Val1:"+mostCurrent._main._g_qc_val1,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * Non-numeric text, such as abc, is ignored and nothing is saved. Numeric text is rounded to one
 * decimal and accepted only within the stated range. For example, 12.34 rounds to 12.3 and is
 * stored, 0.04 rounds to 0 and is only logged, and 50.04 rounds to 50 and is accepted. When
 * accepted, the edit text's current text is rounded again and stored in g_qc_val2.
 */
public static String  _panelqc_edittext1_textchanged(String _old,String _new) throws Exception{
String _val2 = "";
anywheresoftware.b4a.keywords.Common.LogImpl("337748737","Old:"+_old,0);
anywheresoftware.b4a.keywords.Common.LogImpl("337748738","New:"+_new,0);
anywheresoftware.b4a.keywords.Common.LogImpl("337748739","Main.g_QC_Val2:"+mostCurrent._main._g_qc_val2,0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.True) { 
_val2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_new)),(int) (1)));
anywheresoftware.b4a.keywords.Common.LogImpl("337748745",_val2,0);
// the threshold is accepted only within 0.1 - 50
if (Double.parseDouble(_val2)>=0.1 && Double.parseDouble(_val2)<=50) { 
mostCurrent._main._g_qc_val2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(mostCurrent._panelqc_edittext1.getText())),(int) (1)));
mostCurrent._dm._saveglobaltodb(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("337748751","error:"+mostCurrent._main._g_qc_val2,0);
 };
 };
return "";
}
/**
 * Every radio handler ignores its argument and writes a snapshot of all six checked states to
 * g_type_val1 through g_type_val6 before saving. A switch that unchecks one button and checks
 * another may call two handlers, and the last save holds the final state.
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
/**
 * The same snapshot and save as the radiobutton1 handler; the six must stay identical when edited.
 */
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
/**
 * The same snapshot and save as the radiobutton1 handler.
 */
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
/**
 * The same snapshot and save as the radiobutton1 handler.
 */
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
/**
 * The same snapshot and save as the radiobutton1 handler.
 */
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
/**
 * The same snapshot and save as the radiobutton1 handler.
 */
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
 * Enables or disables only the top panel; it is not called in this file.
 */
public static String  _setenablebtn(boolean _isenable) throws Exception{
mostCurrent._paneltop.setEnabled(_isenable);
return "";
}
/**
 * g_lang 0 and 1 each set a complete set of labels, and any other value leaves the layout's own
 * text in place. The formula names are the same in both sets, and the threshold label shows the
 * 0.1 to 50 range that the text-changed handler checks.
 */
public static String  _setlang() throws Exception{
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("参数设置"));
mostCurrent._panellayer2_label1.setText(BA.ObjectToCharSequence("ΔE的类型"));
mostCurrent._panellayer3_label1.setText(BA.ObjectToCharSequence("QC模式设置"));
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
mostCurrent._panellayer2_label1.setText(BA.ObjectToCharSequence("ΔE Formula"));
mostCurrent._panellayer3_label1.setText(BA.ObjectToCharSequence("QC Mode"));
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
/**
 * Copies g_qc_val1, turned into a boolean, into the checkbox, and g_qc_val2 as text into the
 * threshold field.
 */
public static String  _setoptionqc() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("337617665","Main.g_QC_Val1:"+mostCurrent._main._g_qc_val1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("337617666","Main.g_QC_Val2:"+mostCurrent._main._g_qc_val2,0);
mostCurrent._panelqc_checkbox1.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_qc_val1));
mostCurrent._panelqc_edittext1.setText(BA.ObjectToCharSequence(mostCurrent._main._g_qc_val2));
return "";
}
/**
 * Sets each of the six radio buttons from the stored string with the same index, after logging all
 * six values.
 */
public static String  _setoptiontype() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("337158913","------------------ setOptionType  ------------------"+BA.NumberToString(mostCurrent._main._g_selecttotal2),anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("337158914","Main.g_Type_Val1:"+mostCurrent._main._g_type_val1,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("337158915","Main.g_Type_Val2:"+mostCurrent._main._g_type_val2,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("337158916","Main.g_Type_Val3:"+mostCurrent._main._g_type_val3,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("337158917","Main.g_Type_Val4:"+mostCurrent._main._g_type_val4,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("337158918","Main.g_Type_Val5:"+mostCurrent._main._g_type_val5,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("337158919","Main.g_Type_Val6:"+mostCurrent._main._g_type_val6,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._paneltype_radiobutton1.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val1));
mostCurrent._paneltype_radiobutton2.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val2));
mostCurrent._paneltype_radiobutton3.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val3));
mostCurrent._paneltype_radiobutton4.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val4));
mostCurrent._paneltype_radiobutton5.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val5));
mostCurrent._paneltype_radiobutton6.setChecked(BA.ObjectToBoolean(mostCurrent._main._g_type_val6));
return "";
}
/**
 * Enabled state and visibility are always set to the same value, so a hidden QC panel is also
 * disabled.
 */
public static String  _setvisiblemenuqc(boolean _isvisible) throws Exception{
mostCurrent._panelqc.setEnabled(_isvisible);
mostCurrent._panelqc.setVisible(_isvisible);
return "";
}
/**
 * The same pairing for the formula panel: hidden always means disabled.
 */
public static String  _setvisiblemenutype(boolean _isvisible) throws Exception{
mostCurrent._paneltype.setEnabled(_isvisible);
mostCurrent._paneltype.setVisible(_isvisible);
return "";
}
}
