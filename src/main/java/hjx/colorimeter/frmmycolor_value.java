/*
 * Shows one stored color entry, selected by main._g_colordetailid, together with up to three
 * matching colors, and lets the user rename it, save it or open a share preview. onCreate sets up
 * a full-screen layout, and WaitForLayout polls until that layout has a width. afterFirstLayout
 * then builds activityBA, runs _globals, and raises activity_create and activity_resume.
 * _activity_resume calls _gettest, which paints the swatch and value labels from the loaded entry,
 * clears and hides the three match panels, and then lets _deltae fill them from the list it
 * receives. All the static subs reach the views through the static mostCurrent, and they share
 * state with other screens through fields of main.
 */
package hjx.colorimeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only the instance held in mostCurrent is worked on. The static subs below dereference
 * mostCurrent without a null check, so they must run only while it is set. onPause clears it
 * unless dontPause is true.
 */
public class frmmycolor_value extends android.app.Activity implements B4AActivity{
	/**
	 * Set in both onCreate and onResume, and cleared in onPause. afterFirstLayout, ResumeMessage
	 * and WaitForLayout compare against it, so an instance that has been replaced stops its own
	 * start-up work.
	 */
	public static frmmycolor_value mostCurrent;
	/**
	 * Reset to false on every onCreate. WaitForLayout sets it to true before calling
	 * afterFirstLayout, so creation finishes at most once per onCreate, even if a poll is queued
	 * twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create. It is true only for the first instance
	 * created in this process, because afterFirstLayout clears it right after raising that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives each activity instance. It is created once, by the first onCreate in
	 * the process, and reused by every later instance.
	 */
	public static BA processBA;
	/**
	 * Stays null from onCreate until afterFirstLayout runs. onResume uses this null to tell the
	 * first resume, which afterFirstLayout raises itself, from later resumes, which go through
	 * ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null and no hook handles the menu,
     * onCreateOptionsMenu returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so it never keeps a paused instance alive. onPause stores it when the activity is not
     * finishing, the next onCreate finishes that instance if it still exists and differs from the
     * new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause. It does not mark the activity paused and
     * does not clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache. It stays null until the first key press, then holds the subExists answer,
     * so the lookup runs only once per instance. onKeyUpSubExist works the same way for key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * All of these view fields are replaced with new wrapper objects in _globals each time an instance
 * is created.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
/**
 * These three labels show the three entries of the _getcolorval list for the entry being
 * displayed. _gettest also sets their text color to contrast with the swatch behind them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltypeval3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellayer1_line = null;
public anywheresoftware.b4a.objects.LabelWrapper _panellayer1_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _panelmemumessage_btnok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _panelmemumessage_imageviewico = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labelmessageval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelmemumessage_labeltitleval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmemumessage_panelline = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelname = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelname_line1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelscan = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
/**
 * Each match panel has a swatch, a name label, three value labels and a delta label. _gettest
 * hides all three panels, and _deltae shows panel n only when the list has an entry at index n-1.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelval1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval1_colorval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval1_deltae = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labcolor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labcolor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labcolor3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labdeltaval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval1_labfoldername = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval2_colorval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval2_deltae = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labcolor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labcolor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labcolor3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labdeltaval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval2_labfoldername = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval3_colorval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelval3_deltae = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labcolor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labcolor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labcolor3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labdeltaval = null;
public anywheresoftware.b4a.objects.LabelWrapper _panelval3_labfoldername = null;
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
public hjx.colorimeter.frmpreview _frmpreview = null;
public hjx.colorimeter.frmselectcolorchart _frmselectcolorchart = null;
public hjx.colorimeter.frmsetting _frmsetting = null;
public hjx.colorimeter.frmsettingmini _frmsettingmini = null;

    @Override
    public void onCreate(Bundle bundle) {
        // mostCurrent must be set before the code below, because afterFirstLayout and
        // WaitForLayout compare against it.
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is null only on the first creation in the process. Every later creation takes
        // the else branch and finishes a surviving earlier instance instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "hjx.colorimeter",
                    "hjx.colorimeter.frmmycolor_value");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (frmmycolor_value).");
                activity.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout, or a posted ResumeMessage, clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so nothing reaches the previous instance's activityBA while this one is still
        // waiting for its layout. afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that WaitForLayout will run creation again for this new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is posted here, to poll every 5 ms, only when startFromActivity returns
        // true. Otherwise the runnable was handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one was polling. In that case
        // nothing is built here.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "hjx.colorimeter", "hjx.colorimeter.frmmycolor_value");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.frmmycolor_value", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters here. _globals must give the fields new wrappers before
            // activity_create loads the layout, and resume must come after create, so the views
            // exist when _gettest fills them.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (frmmycolor_value) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // After this line, every later instance receives firsttime = false.
            isFirst = false;
            // Checked again because activity_create has run in between. Resume is raised only if
            // this instance is still the current one.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmmycolor_value) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and above, this reflective call makes Android rebuild the menu, so
                // onCreateOptionsMenu sees any items that addMenuItem received during
                // activity_create.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only if an
            // activity_actionbarhomeclick sub exists. Reflection failures are printed and do not
            // stop the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only
                            // to items marked addToBar.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lower-cased with BA.cul. For example, an item named MnuHelp
                // raises mnuhelp_click through B4AMenuItemsClickListener.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler sub exists, so screens without one skip
        // the dispatch.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Other screens launch this one by passing this class object to StartActivity, the same way
     * _btnback_click starts frmmycolor_detail.
     */
    public static Class<?> getObject() {
        return frmmycolor_value.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Other keys, and Back below API 18, are handled synchronously. For example, with
                // KEYCODE_VOLUME_UP _activity_keypress returns false, runDirectly returns false,
                // and the key reaches super.onKeyDown.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later calls to getIntent return the latest intent rather than
        // the one that started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (frmmycolor_value) Pause, UserClosed = " + activityBA.activity.isFinishing()
                        + " **");
            } else {
                BA.LogInfo("** Activity (frmmycolor_value) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                // isFinishing is passed as the userclosed argument. _activity_pause calls
                // _activity.Finish() whatever the value.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // The instance is remembered only when it is not finishing, so a later onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a destroyed instance is never finished a second time by the next onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume after onCreate, activityBA is still null, so afterFirstLayout raises
        // activity_resume instead. Later resumes post a ResumeMessage, which runs after the
        // current handler work.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The hook receives only the request and result codes. The intent goes only to
        // processBA.onActivityResult.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which _globals handles by creating new view wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // 0 means the permission was granted
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        // Reaches <package>.main by reflection. Any failure is rethrown unchecked, so a missing
        // class or method stops creation.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded on every create, whatever the value of firsttime.
mostCurrent._activity.LoadLayout("frmMyColor_Value",mostCurrent.activityBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed here
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Called on every pause, so leaving this screen for any reason ends the instance, and coming back
// needs a new start.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// _gettest sets the name text. The save button is hidden after that, so it stays hidden on entry
// even if setting the text raises _edittextname_textchanged.
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
_setlang();
_gettest();
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnback_click() throws Exception{
// Starts frmmycolor_detail instead of finishing. This instance then ends through _activity_pause.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmmycolor_detail.getObject()));
return "";
}
public static String  _btnsave_click() throws Exception{
// The duplicate-name check runs before the empty-name check. Saving happens only inside the
// language branches, so a g_lang other than 0 or 1 writes nothing and shows nothing. For example,
// with g_lang = 1 and a new name Teal that is not found, g_colorname becomes Teal, the write runs,
// and the English success box appears.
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
// The shared name is updated before the write, and the row is picked by main._g_colorauto rather
// than _g_colordetailid.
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
public static String  _btnshare_click() throws Exception{
// main._g_appfrom is shared, so it is set to 3 before frmpreview starts and can read it.
mostCurrent._main._g_appfrom /*int*/  = (int) (3);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmpreview.getObject()));
return "";
}
// Fills the three match panels with the closest stored colors and their delta E.
public static String  _deltae() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
hjx.colorimeter.dm._person _per = null;
anywheresoftware.b4a.objects.collections.List _colorval = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
// The L, a and b values are passed as strings from main. Only list indices 0, 1 and 2 fill panels.
// Later entries are looped over and logged but shown nowhere. For example, an empty list gives
// limit4 = -1, so the loop never runs and all three panels stay hidden. A list of two fills panels
// 1 and 2 and leaves panel 3 hidden.
_lst = mostCurrent._dm._savedeltaevaltodb(mostCurrent.activityBA,mostCurrent._main._g_sblab_l /*String*/ ,mostCurrent._main._g_sblab_a /*String*/ ,mostCurrent._main._g_sblab_b /*String*/ );
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
// The step is the constant 1, so only the first half of the condition can ever be true.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
anywheresoftware.b4a.keywords.Common.LogImpl("330932998","---------------------"+BA.NumberToString(_i)+"---------------------",0);
_per = new hjx.colorimeter.dm._person();
_per.Initialize();
_per = (hjx.colorimeter.dm._person)(_lst.Get(_i));
// _getcolorval takes no color argument, so the three value labels depend on what this call leaves
// behind. Keep these two calls in this order.
mostCurrent._dm._personcolortotmpcolor(mostCurrent.activityBA,_per);
if (_i==0) { 
_setvisiblemenuval1(anywheresoftware.b4a.keywords.Common.True);
// Each RGB string is parsed as a double and truncated to an int. For example, 128.7 becomes 128. A
// non-numeric string throws NumberFormatException, which ends _deltae with the panels only partly
// filled. Alpha 255 makes the swatch opaque.
mostCurrent._panelval1_colorval.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_per.g_sbRGB_r /*String*/ )),(int) (Double.parseDouble(_per.g_sbRGB_g /*String*/ )),(int) (Double.parseDouble(_per.g_sbRGB_b /*String*/ ))));
mostCurrent._panelval1_labfoldername.setText(BA.ObjectToCharSequence(_per.colorName));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval1_labcolor1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._panelval1_labcolor2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._panelval1_labcolor3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
// Round2 keeps one decimal. For example, a delta of 2.347 is shown as 2.3ΔE.
mostCurrent._panelval1_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_per.deltae,(int) (1)))+"ΔE"));
 };
if (_i==1) { 
_setvisiblemenuval2(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelval2_colorval.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_per.g_sbRGB_r /*String*/ )),(int) (Double.parseDouble(_per.g_sbRGB_g /*String*/ )),(int) (Double.parseDouble(_per.g_sbRGB_b /*String*/ ))));
mostCurrent._panelval2_labfoldername.setText(BA.ObjectToCharSequence(_per.colorName));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval2_labcolor1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._panelval2_labcolor2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._panelval2_labcolor3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
mostCurrent._panelval2_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_per.deltae,(int) (1)))+"ΔE"));
 };
if (_i==2) { 
_setvisiblemenuval3(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelval3_colorval.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_per.g_sbRGB_r /*String*/ )),(int) (Double.parseDouble(_per.g_sbRGB_g /*String*/ )),(int) (Double.parseDouble(_per.g_sbRGB_b /*String*/ ))));
mostCurrent._panelval3_labfoldername.setText(BA.ObjectToCharSequence(_per.colorName));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
mostCurrent._panelval3_labcolor1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._panelval3_labcolor2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._panelval3_labcolor3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
mostCurrent._panelval3_labdeltaval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_per.deltae,(int) (1)))+"ΔE"));
 };
 }
};
return "";
}
public static String  _edittextname_textchanged(String _old,String _new) throws Exception{
// Every text change shows and enables the save button, including the change that restores the
// original text.
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _gettest() throws Exception{
anywheresoftware.b4a.objects.collections.List _colorval = null;
// The entry is loaded by main._g_colordetailid first. The name and RGB fields of main are read
// only after these two calls.
mostCurrent._dm._loadcardtosbcolor(mostCurrent.activityBA,mostCurrent._main._g_colordetailid /*String*/ );
mostCurrent._dm._sbcolortotmpcolor(mostCurrent.activityBA);
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(mostCurrent._main._g_colorname /*String*/ ));
// The swatch uses the RGB strings in main, parsed and truncated as in _deltae.
mostCurrent._panelscan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(mostCurrent._main._g_sbrgb_r /*String*/ )),(int) (Double.parseDouble(mostCurrent._main._g_sbrgb_g /*String*/ )),(int) (Double.parseDouble(mostCurrent._main._g_sbrgb_b /*String*/ ))));
_colorval = new anywheresoftware.b4a.objects.collections.List();
_colorval = mostCurrent._dm._getcolorval(mostCurrent.activityBA);
mostCurrent._labeltypeval1.setText(BA.ObjectToCharSequence(_colorval.Get((int) (0))));
mostCurrent._labeltypeval2.setText(BA.ObjectToCharSequence(_colorval.Get((int) (1))));
mostCurrent._labeltypeval3.setText(BA.ObjectToCharSequence(_colorval.Get((int) (2))));
// dark text on light colors, light text otherwise
if (mostCurrent._dm._iswhite(mostCurrent.activityBA,mostCurrent._main._g_sbrgb_r /*String*/ ,mostCurrent._main._g_sbrgb_g /*String*/ ,mostCurrent._main._g_sbrgb_b /*String*/ )) { 
mostCurrent._labeltypeval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labeltypeval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labeltypeval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._labeltypeval1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeltypeval2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labeltypeval3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// All match labels are cleared and the panels hidden before _deltae runs. This way a shorter match
// list on this resume does not leave rows from an earlier one visible.
mostCurrent._panelval1_labfoldername.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labcolor1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labcolor2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labcolor3.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval1_labdeltaval.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labfoldername.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labcolor1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labcolor2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labcolor3.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval2_labdeltaval.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labfoldername.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labcolor1.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labcolor2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labcolor3.setText(BA.ObjectToCharSequence(""));
mostCurrent._panelval3_labdeltaval.setText(BA.ObjectToCharSequence(""));
_setvisiblemenuval1(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuval2(anywheresoftware.b4a.keywords.Common.False);
_setvisiblemenuval3(anywheresoftware.b4a.keywords.Common.False);
_deltae();
return "";
}
public static String  _globals() throws Exception{
// Runs on every instance creation and replaces each view wrapper. It has to come before LoadLayout
// in _activity_create.
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labeltypeval1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltypeval2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltypeval3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellayer1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer1_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellayer1_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelmemumessage_imageviewico = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmemumessage_labelmessageval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_labeltitleval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmemumessage_panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmemumessage_panelline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelname_line1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelscan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1_colorval = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1_deltae = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval1_labcolor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labcolor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labcolor3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labdeltaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval1_labfoldername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval2_colorval = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval2_deltae = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval2_labcolor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labcolor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labcolor3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labdeltaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval2_labfoldername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval3_colorval = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval3_deltae = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelval3_labcolor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labcolor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labcolor3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labdeltaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelval3_labfoldername = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _panelmemumessage_btnok_click() throws Exception{
// Closing the message panel also enables the top panel again, through _setvisiblemenumessage.
_setvisiblemenumessage(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setcolorpanelscan(boolean _state) throws Exception{
// Paints the swatch panel with one of two fixed opaque colors, chosen by the state flag.
if (_state==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelscan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (22),(int) (96),(int) (24)));
 }else {
mostCurrent._panelscan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (181),(int) (181),(int) (181)));
 };
return "";
}
public static String  _setenablebtn(boolean _b) throws Exception{
// Only the top panel's enabled state changes. Its child views keep their own settings.
mostCurrent._paneltop.setEnabled(_b);
return "";
}
public static String  _setlang() throws Exception{
// A g_lang of 0 selects the Chinese texts and 1 the English ones. Any other value leaves the texts
// from the layout unchanged.
if (mostCurrent._main._g_lang==0) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("我的颜色"));
mostCurrent._panellayer1_title.setText(BA.ObjectToCharSequence("匹配的颜色"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("确认"));
 };
if (mostCurrent._main._g_lang==1) { 
mostCurrent._labtitle.setText(BA.ObjectToCharSequence("My Colors"));
mostCurrent._panellayer1_title.setText(BA.ObjectToCharSequence("Color Matches"));
mostCurrent._panelmemumessage_btnok.setText(BA.ObjectToCharSequence("OK"));
 };
return "";
}
public static String  _setvisiblemenumessage(boolean _bl) throws Exception{
// The panel's enabled state and visibility follow the same flag. Because the flag is a boolean,
// exactly one of the two branches below runs.
mostCurrent._panelmemumessage.setEnabled(_bl);
mostCurrent._panelmemumessage.setVisible(_bl);
// the top panel is disabled while the message is shown
if (_bl==anywheresoftware.b4a.keywords.Common.True) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.False);
 };
if (_bl==anywheresoftware.b4a.keywords.Common.False) { 
_setenablebtn(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _setvisiblemenuval1(boolean _b) throws Exception{
// The enabled state and visibility always change together, so a panel is never left visible but
// disabled.
mostCurrent._panelval1.setEnabled(_b);
mostCurrent._panelval1.setVisible(_b);
return "";
}
public static String  _setvisiblemenuval2(boolean _b) throws Exception{
mostCurrent._panelval2.setEnabled(_b);
mostCurrent._panelval2.setVisible(_b);
return "";
}
public static String  _setvisiblemenuval3(boolean _b) throws Exception{
mostCurrent._panelval3.setEnabled(_b);
mostCurrent._panelval3.setVisible(_b);
return "";
}

    /**
     * Holds the activity only weakly, so a queued message does not keep a replaced instance alive.
     * When it runs, it resumes only if that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            frmmycolor_value current = frmmycolor_value.mostCurrent;
            if (current != null && current == activity.get()) {
                frmmycolor_value.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmmycolor_value) Resume **");
                // Checked again after the paused flag is cleared, so activity_resume reaches only
                // the instance that is still current.
                if (current == frmmycolor_value.mostCurrent) {
                    frmmycolor_value.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress for one key code. A null or true result means handled. A false
     * result finishes the activity for Back and leaves other keys unhandled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean res = (Boolean) frmmycolor_value.processBA.raiseEvent2(frmmycolor_value.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    frmmycolor_value.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        /**
         * The lower-cased event name chosen in onCreateOptionsMenu. _click is added to it when the
         * item is tapped.
         */
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, and the method always returns true, so
            // Android does no further handling of the tap.
            frmmycolor_value.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the root layout has a size, then finishes activity creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Polling stops once creation has run or no instance is current. A zero width means
            // the first layout pass has not happened yet, so the runnable posts itself again after
            // 5 ms.
            if (!frmmycolor_value.afterFirstLayout && frmmycolor_value.mostCurrent != null) {
                if (frmmycolor_value.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the layout parameters to the first measured size before
                    // afterFirstLayout runs, so the layout keeps those pixel dimensions.
                    frmmycolor_value.mostCurrent.layout.getLayoutParams().height = frmmycolor_value.mostCurrent.layout.getHeight();
                    frmmycolor_value.mostCurrent.layout.getLayoutParams().width = frmmycolor_value.mostCurrent.layout.getWidth();
                    frmmycolor_value.afterFirstLayout = true;
                    frmmycolor_value.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
