/*
 * Runs an Android foreground service that scans for Bluetooth LE devices, connects on request, and
 * turns the notification chunks it receives into values stored on main. The receiver and lifecycle
 * methods start the service, build the shared processBA once per process, and raise
 * service_create, service_start and service_destroy, which reach the _service_* methods.
 * BleManager2 then raises the manager_* handlers. Found devices that pass a name filter go into
 * main's parallel id and name lists. On connection, notifications are enabled and a request is
 * sent through _dm. _manager_dataavailable reassembles two multi-chunk frame types in main's
 * buffer fields, parses them once complete, and also reads a few single-chunk status replies. The
 * static fields are shared by all handlers, which reach main and the other modules through
 * mostCurrent, so they depend on onCreate having run.
 */
package hjx.colorimeter;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class servicebt extends  Service{
/**
 * Broadcast receiver that only starts this service. All service work happens in the service's own
 * lifecycle and handlers, not here.
 */
public static class servicebt_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (servicebt) OnReceive **");
        // A non-null broadcast intent is forwarded under the b4a_internal_intent extra. A null one
        // starts the service without that extra.
        android.content.Intent in = new android.content.Intent(context, servicebt.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, false, BA.class);
    }

}
    /**
     * Set to the live instance in onCreate and cleared in onDestroy. The static handlers below
     * read main, dm and the forms through it, so they must only run while the service exists.
     */
    static servicebt mostCurrent;
	/**
	 * Created only on the first onCreate of the process. Later instances of the service reuse it,
	 * so it outlives a stop and restart of the service.
	 */
	public static BA processBA;
    /**
     * Built anew in every onCreate. _service_create reaches it through mostCurrent to put the
     * service in the foreground.
     */
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return servicebt.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Setup that runs only once per process: a second onCreate skips globals initialization,
        // sub loading and ServiceHelper.init.
        if (processBA == null) {
            processBA = new BA(this, null, null, "hjx.colorimeter", "hjx.colorimeter.servicebt");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
                // Process globals are set up by reflectively calling initializeProcessGlobals on
                // the package's main class. Any failure there is rethrown as a RuntimeException
                // and aborts the creation of the service.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs from this class's methods. handleStart later looks up
            // service_start in that table, so this must happen before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Must precede the service_create event below, because _service_create calls
        // StartForeground on mostCurrent._service.
        _service = new ServiceHelper(this);
        // Gives processBA the live service before any event is raised. onDestroy clears it again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "hjx.colorimeter.servicebt", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When startFromServiceCreate returns false, service_create is not raised here. The queued
        // runnable in onStartCommand raises it instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicebt) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hooks run last, after service_create may already have been raised.
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with zero flags and a zero start id, so both
		// paths share one implementation.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the start, handleStart is handed to it. Otherwise the else
    	// branch queues a runnable that first raises service_create, then handles the start, then
    	// removes the wait. On that path the create event comes before service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicebt) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android does not recreate this service by itself after its process is killed; it stays
		// stopped until something starts it again.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if the sub was loaded into htSubs. A sub that takes parameters
     * receives the start intent wrapped by handleStartIntent. _service_start here takes one
     * IntentWrapper, so the first branch applies.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicebt) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        // service_destroy is raised while processBA.service and mostCurrent are still set. Only
        // then are they cleared and the BA marked paused.
        super.onDestroy();
        BA.LogInfo("** Service (servicebt) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered. Clients can only start this service, not bind to it.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and initialized once in _service_create. Its tick only ends the
 * scanning state via _stopscan.
 */
public static anywheresoftware.b4a.objects.Timer _timerbtlist = null;
/**
 * Raises the manager_* handlers below, because _service_create initializes it with the event
 * prefix "manager".
 */
public static anywheresoftware.b4a.objects.BleManager2 _manager = null;
/**
 * Text form of the last Bluetooth state seen by _manager_statechanged. It is "UNKNOWN" until a
 * state it recognizes arrives.
 */
public static String _currentstatetext = "";
public static int _currentstate = 0;
/**
 * Set by _manager_connected and cleared by _manager_disconnected and _service_destroy.
 */
public static boolean _connected = false;
public static boolean _scanning = false;
/**
 * Only ever cleared in this class. It is reset on connect and on disconnect.
 */
public static boolean _connecting = false;
/**
 * Overwritten with the name of every device found during a scan, before the name filter is
 * applied, so it holds the last advertised name.
 */
public static String _connectedname = "";
/**
 * Starts as an empty list from _process_globals and is replaced by the list passed to
 * _manager_connected. Disconnecting does not clear it.
 */
public static anywheresoftware.b4a.objects.collections.List _connectedservices = null;
/**
 * Used in _startscan only to check the coarse location permission, never to request it.
 */
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * These module fields are never assigned in this class. The code only uses them, through
 * mostCurrent, to reach members of the other modules.
 */
public hjx.colorimeter.main _main = null;
public hjx.colorimeter.dm _dm = null;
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
public hjx.colorimeter.frmsettingmini _frmsettingmini = null;
/**
 * Stops the running scan before connecting, then passes _name to Connect2 with false as its second
 * argument. The result arrives later as manager events. Like every sub here, it returns an empty
 * string.
 */
public static String  _connectbyname(String _name) throws Exception{
_manager.StopScan();
_manager.Connect2(_name,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _disconnect() throws Exception{
_manager.Disconnect();
return "";
}
/**
 * Runs when the connection is made. It ends the scanning state, marks the link connected, keeps
 * the service list for _readdata, enables notifications and asks the device for data, which
 * arrives through _manager_dataavailable.
 */
public static String  _manager_connected(anywheresoftware.b4a.objects.collections.List _services) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("36291457","Connected",0);
_stopscan();
_connecting = anywheresoftware.b4a.keywords.Common.False;
_connected = anywheresoftware.b4a.keywords.Common.True;
_connectedservices = _services;
{
final int step = 1;
// limit is the last index, so an empty service list gives -1 and the loop body never runs.
final int limit = (int) (_services.getSize()-1);
int index = 0;
for (index = 0;(step > 0 && index <= limit) || (step < 0 && index >= limit) ; index = ((int)(0 + index + step))) {
anywheresoftware.b4a.keywords.Common.LogImpl("36291465","services:"+BA.ObjectToString(_services.Get(index)),0);
 }
};
try { 
// Notifications are enabled for the given service and characteristic before the request is sent,
// so the reply chunks reach _manager_dataavailable.
_manager.SetNotify("0000ffe0-0000-1000-8000-00805f9b34fb","0000ffe4-0000-1000-8000-00805f9b34fb",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("36291474","----------------- 读取 -> 生产信息 -----------------",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36291475","The time1: "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// Request the device production information
mostCurrent._dm._sendbt(processBA,"AB400000000014004504");
anywheresoftware.b4a.keywords.Common.LogImpl("36291478","The time2: "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// At this point main's _g_sbpn still holds whatever value it had before this connection. The same
// save runs again after a production info frame is parsed and sets it.
mostCurrent._dm._savemactodb(processBA,mostCurrent._main._g_btid,mostCurrent._main._g_btname,mostCurrent._main._g_sbpn);
 } 
       catch (Exception e) {
			// A failure anywhere in the block is only recorded in processBA and not rethrown, so
			// the handler still returns normally.
			processBA.setLastException(e);
if (mostCurrent._main._g_lang==0) {
 };
if (mostCurrent._main._g_lang==0) {
 };
 };
return "";
}
/**
 * Handles each notification. The bytes of every entry become hex text, which is matched by prefix.
 * Single-chunk status replies are parsed at once. Production info and measurement frames are
 * collected across calls in main's _g_btdata1 and _g_btdata2, with the "1" or "0" flags in
 * _g_btindex1 and _g_btindex2 marking whether a frame is being collected.
 */
public static String  _manager_dataavailable(String _serviceid,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
String _hex = "";
String _key = "";
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_hex = "";
{
// Each key of the data map is handled in turn. An early return below ends the handler for all
// remaining keys as well.
final anywheresoftware.b4a.BA.IterableList keys = _data.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
for (; index < keyCount;index++){
_key = BA.ObjectToString(keys.Get(index));
// Each byte becomes two hex characters, so every character offset below is twice the byte offset.
// Every chunk must hold at least six characters, because substring(0,6) is taken on every key.
_hex = _bc.HexFromBytes((byte[])(_data.Get((Object)(_key))));
anywheresoftware.b4a.keywords.Common.LogImpl("36160395","蓝牙数据:"+_hex,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("36160396","蓝牙数据.长度:"+BA.NumberToString(_hex.length()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if ((_hex.substring((int) (0),(int) (4))).equals("AB20")) {
if ((_hex.substring((int) (0),(int) (6))).equals("AB202E")) {
// Characters 12..16 (bytes 6 and 7) go through _dm._reversestr and are parsed as base 16. The
// number is stored as text.
mostCurrent._main._issbcalibration = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,_hex.substring((int) (12),(int) (16))),(int) (16)));
// An AB202E reply always raises the must-calibration flag, whatever value it carries.
mostCurrent._main._g_sbismustcalibration = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("36160406","Main.issbCalibration(校检):"+mostCurrent._main._issbcalibration,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
if ((_hex.substring((int) (0),(int) (6))).equals("AB200E")) {
mostCurrent._main._g_sbstate = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,_hex.substring((int) (12),(int) (16))),(int) (16)));
anywheresoftware.b4a.keywords.Common.LogImpl("36160414","Main.g_sbState:"+mostCurrent._main._g_sbstate,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
if ((_hex.substring((int) (0),(int) (6))).equals("AB200B")) {
// Same field at characters 12..16, divided by ten. For example, a parsed value of 372 is stored as
// "37.2".
mostCurrent._main._g_sbpower = BA.NumberToString(((double)(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,_hex.substring((int) (12),(int) (16))),(int) (16)))/(double)10.0));
anywheresoftware.b4a.keywords.Common.LogImpl("36160422","Main.g_sbPower:"+mostCurrent._main._g_sbpower,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
 };
if ((_hex.substring((int) (0),(int) (4))).equals("ABC0")) {
if ((_hex.substring((int) (0),(int) (6))).equals("ABC006")) {
// Only the prefix is checked. The rest of an ABC006 or ABC00A chunk is not read.
mostCurrent._main._g_sbisnovaliddata = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("36160434","Main.g_sbisNoValidData:"+BA.ObjectToString(mostCurrent._main._g_sbisnovaliddata),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
if ((_hex.substring((int) (0),(int) (6))).equals("ABC00A")) {
mostCurrent._main._g_sbismustcalibration = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("36160441","Main.g_sbisMustCalibration:"+BA.ObjectToString(mostCurrent._main._g_sbismustcalibration),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
 };
if ((_hex.substring((int) (0),(int) (6))).equals("AB4024")) {
// The year comes from characters 16..20 through _dm._reversestr. Month and day are single bytes
// read directly: "0C" gives 12.
mostCurrent._main._g_sbflag_year = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,_hex.substring((int) (16),(int) (20))),(int) (16)));
mostCurrent._main._g_sbflag_mon = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (20),(int) (22)),(int) (16)));
mostCurrent._main._g_sbflag_day = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.substring((int) (22),(int) (24)),(int) (16)));
anywheresoftware.b4a.keywords.Common.LogImpl("36160461","Main.g_sbFlag_Year:"+mostCurrent._main._g_sbflag_year,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("36160462","Main.g_sbFlag_Mon:"+mostCurrent._main._g_sbflag_mon,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("36160463","Main.g_sbFlag_Day:"+mostCurrent._main._g_sbflag_day,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
// A chunk that would carry an unfinished production info buffer past 60 characters drops it
if (mostCurrent._main._g_btindex1.equals(BA.NumberToString(1)) && mostCurrent._main._g_btdata1.length()+_hex.length()>60) {
// Only the flag is cleared. The stale text stays in _g_btdata1 until the next AB4000 chunk
// overwrites it. This check must run before the append, so an overlong buffer never reaches the
// length test.
mostCurrent._main._g_btindex1 = BA.NumberToString(0);
 };
// Production info frame: collect chunks until the full 60 hex characters have arrived
if (mostCurrent._main._g_btindex1.equals(BA.NumberToString(1))) {
// This block sits before the AB4000 check, so the chunk that starts a frame is stored there once
// and not appended a second time in the same call.
mostCurrent._main._g_btdata1 = mostCurrent._main._g_btdata1+_hex;
anywheresoftware.b4a.keywords.Common.LogImpl("36160474","Main.g_btData1:"+mostCurrent._main._g_btdata1,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("36160475","Main.g_btData1.Length:"+BA.NumberToString(mostCurrent._main._g_btdata1.length()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// An incomplete buffer returns from the whole handler. The measurement checks further down are
// skipped for this chunk, and so are any remaining keys.
if (mostCurrent._main._g_btdata1.length()!=60) { 
if (true) return "";};
// In the 60-character frame, the year comes from characters 20..24 through _dm._reversestr. Month
// (24..26) and day (26..28) are one byte each, read directly.
mostCurrent._main._g_sbproduction_year = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata1.substring((int) (20),(int) (24))),(int) (16)));
mostCurrent._main._g_sbproduction_mon = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata1.substring((int) (24),(int) (26)),(int) (16)));
mostCurrent._main._g_sbproduction_day = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata1.substring((int) (26),(int) (28)),(int) (16)));
// Serial and part number each span eight characters (four bytes), 28..36 and 36..44, and are
// passed through _dm._reversestr before parsing.
mostCurrent._main._g_sbsn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata1.substring((int) (28),(int) (36))),(int) (16)));
mostCurrent._main._g_sbpn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata1.substring((int) (36),(int) (44))),(int) (16)));
// Software is the single byte at 48..50. Characters 44..48 and 50..52 are not read.
mostCurrent._main._g_sbsoftware = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata1.substring((int) (48),(int) (50)),(int) (16)));
mostCurrent._main._g_sbchksum = mostCurrent._main._g_btdata1.substring((int) (52),(int) (56));
// _dm._calecrc16 is run over characters 16..52 and its text is compared with characters 52..56. A
// match zeroes _itotalerror and a mismatch adds one. Either way the data is marked as received.
if (mostCurrent._dm._calecrc16(processBA,mostCurrent._main._g_btdata1.substring((int) (16),(int) (52))).equals(mostCurrent._main._g_sbchksum)) {
mostCurrent._main._g_sbischksum = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._itotalerror = (int) (0);
 }else {
mostCurrent._main._g_sbischksum = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._itotalerror = (int) (mostCurrent._main._itotalerror+1);
 };
mostCurrent._main._g_sbisrecivedata = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("36160507","Main.g_sbSn(设备SN):"+mostCurrent._main._g_sbsn,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("36160508","Main.g_sbPn(设备料号):"+mostCurrent._main._g_sbpn,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160509","Main.g_sbProduction_Year:"+mostCurrent._main._g_sbproduction_year,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("36160510","Main.g_sbProduction_Mon:"+mostCurrent._main._g_sbproduction_mon,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160511","Main.g_sbProduction_Day:"+mostCurrent._main._g_sbproduction_day,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160512","Main.g_sbSoftware:"+mostCurrent._main._g_sbsoftware,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160513","dm.caleCRC16(s):"+mostCurrent._dm._calecrc16(processBA,mostCurrent._main._g_btdata1.substring((int) (16),(int) (52))),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160514","Main.g_sbChksum:"+mostCurrent._main._g_sbchksum,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160515","Main.g_sbisChksum:"+mostCurrent._main._g_sbischksum,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160516","The time3: "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// The frame is finished, so collection stops. The next frame needs a new AB4000 chunk.
mostCurrent._main._g_btindex1 = BA.NumberToString(0);
mostCurrent._dm._savemactodb(processBA,mostCurrent._main._g_btid,mostCurrent._main._g_btname,mostCurrent._main._g_sbpn);
 };
// AB4000 starts a new production info frame
if ((_hex.substring((int) (0),(int) (6))).equals("AB4000")) {
// The starting chunk becomes the whole buffer, replacing any unfinished one. Completion is checked
// only when a later chunk is appended.
mostCurrent._main._g_btdata1 = _hex;
mostCurrent._main._g_btindex1 = BA.NumberToString(1);
 };
// A chunk that would carry an unfinished measurement buffer past 128 characters drops it
if (mostCurrent._main._g_btindex2.equals(BA.NumberToString(1)) && mostCurrent._main._g_btdata2.length()+_hex.length()>128) {
// Unlike the production info buffer, this one is also emptied, not only flagged.
mostCurrent._main._g_btdata2 = "";
mostCurrent._main._g_btindex2 = BA.NumberToString(0);
 };
// Measurement frame: collect chunks until the full 128 hex characters have arrived
if (mostCurrent._main._g_btindex2.equals(BA.NumberToString(1))) {
mostCurrent._main._g_btdata2 = mostCurrent._main._g_btdata2+_hex;
anywheresoftware.b4a.keywords.Common.LogImpl("36160538","Main.g_btData2:"+mostCurrent._main._g_btdata2,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("36160539","Main.g_btData2.Length:"+BA.NumberToString(mostCurrent._main._g_btdata2.length()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// Until all 128 characters (64 bytes) are present, the handler returns here and waits for more
// chunks.
if (mostCurrent._main._g_btdata2.length()!=128) { 
if (true) return "";};
mostCurrent._main._g_sblab_l = mostCurrent._dm._hextoshortint(processBA,mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (16),(int) (20))));
mostCurrent._main._g_sblab_a = mostCurrent._dm._hextoshortint(processBA,mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (20),(int) (24))));
mostCurrent._main._g_sblab_b = mostCurrent._dm._hextoshortint(processBA,mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (24),(int) (28))));
mostCurrent._main._g_sbluv_l = mostCurrent._dm._hextoshortint(processBA,mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (28),(int) (32))));
mostCurrent._main._g_sbluv_u = mostCurrent._dm._hextoshortint(processBA,mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (32),(int) (36))));
mostCurrent._main._g_sbluv_v = mostCurrent._dm._hextoshortint(processBA,mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (36),(int) (40))));
// The LCh values and Yxy Y at 40..56 are divided by 100. For example, a parsed value of 5012 is
// stored as "50.12".
mostCurrent._main._g_sblch_l = BA.NumberToString(((double)(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (40),(int) (44))),(int) (16)))/(double)100));
mostCurrent._main._g_sblch_c = BA.NumberToString(((double)(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (44),(int) (48))),(int) (16)))/(double)100));
mostCurrent._main._g_sblch_h = BA.NumberToString(((double)(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (48),(int) (52))),(int) (16)))/(double)100));
mostCurrent._main._g_sbyxy_y1 = BA.NumberToString(((double)(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (52),(int) (56))),(int) (16)))/(double)100));
// Yxy x and y at 56..64 are divided by 10000. For example, 3127 becomes "0.3127".
mostCurrent._main._g_sbyxy_x = BA.NumberToString(((double)(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (56),(int) (60))),(int) (16)))/(double)10000));
mostCurrent._main._g_sbyxy_y2 = BA.NumberToString(((double)(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._dm._reversestr(processBA,mostCurrent._main._g_btdata2.substring((int) (60),(int) (64))),(int) (16)))/(double)10000));
// CMYK (64..72) and RGB (72..78) are single bytes read without reordering. For example, "FF" gives
// 255.
mostCurrent._main._g_sbcmyk_c = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata2.substring((int) (64),(int) (66)),(int) (16)));
mostCurrent._main._g_sbcmyk_m = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata2.substring((int) (66),(int) (68)),(int) (16)));
mostCurrent._main._g_sbcmyk_y = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata2.substring((int) (68),(int) (70)),(int) (16)));
mostCurrent._main._g_sbcmyk_k = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata2.substring((int) (70),(int) (72)),(int) (16)));
mostCurrent._main._g_sbrgb_r = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata2.substring((int) (72),(int) (74)),(int) (16)));
mostCurrent._main._g_sbrgb_g = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata2.substring((int) (74),(int) (76)),(int) (16)));
mostCurrent._main._g_sbrgb_b = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(mostCurrent._main._g_btdata2.substring((int) (76),(int) (78)),(int) (16)));
// The parsed values are also copied into the _g_tmp* fields of main, so both sets hold the same
// reading.
mostCurrent._main._g_tmplab_l = mostCurrent._main._g_sblab_l;
mostCurrent._main._g_tmplab_a = mostCurrent._main._g_sblab_a;
mostCurrent._main._g_tmplab_b = mostCurrent._main._g_sblab_b;
mostCurrent._main._g_tmpluv_l = mostCurrent._main._g_sbluv_l;
mostCurrent._main._g_tmpluv_u = mostCurrent._main._g_sbluv_u;
mostCurrent._main._g_tmpluv_v = mostCurrent._main._g_sbluv_v;
mostCurrent._main._g_tmplch_l = mostCurrent._main._g_sblch_l;
mostCurrent._main._g_tmplch_c = mostCurrent._main._g_sblch_c;
mostCurrent._main._g_tmplch_h = mostCurrent._main._g_sblch_h;
mostCurrent._main._g_tmpyxy_y1 = mostCurrent._main._g_sbyxy_y1;
mostCurrent._main._g_tmpyxy_x = mostCurrent._main._g_sbyxy_x;
mostCurrent._main._g_tmpyxy_y2 = mostCurrent._main._g_sbyxy_y2;
mostCurrent._main._g_tmpcmyk_c = mostCurrent._main._g_sbcmyk_c;
mostCurrent._main._g_tmpcmyk_m = mostCurrent._main._g_sbcmyk_m;
mostCurrent._main._g_tmpcmyk_y = mostCurrent._main._g_sbcmyk_y;
mostCurrent._main._g_tmpcmyk_k = mostCurrent._main._g_sbcmyk_k;
mostCurrent._main._g_tmprgb_r = mostCurrent._main._g_sbrgb_r;
mostCurrent._main._g_tmprgb_g = mostCurrent._main._g_sbrgb_g;
mostCurrent._main._g_tmprgb_b = mostCurrent._main._g_sbrgb_b;
// The checksum is the frame's last two bytes (characters 124..128), the CRC of all the bytes before
// them (characters 0..124), as in every command sent to the device.
mostCurrent._main._g_sbchksum = mostCurrent._main._g_btdata2.substring((int) (124),(int) (128));
// The compared checksum is text, so _dm._calecrc16 must produce the same four-character form that
// appears in the frame.
if (mostCurrent._dm._calecrc16(processBA,mostCurrent._main._g_btdata2.substring((int) (0),(int) (124))).equals(mostCurrent._main._g_sbchksum)) {
mostCurrent._main._g_sbischksum = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._itotalerror = (int) (0);
 }else {
mostCurrent._main._g_sbischksum = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._itotalerror = (int) (mostCurrent._main._itotalerror+1);
 };
// Flags and values are all set before the two forms are asked to run setPalMainColor, so they read
// the new reading.
mostCurrent._main._g_sbisrecivedata = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._frmcolorscan.getObject()),"setPalMainColor");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._frmcolorcompare.getObject()),"setPalMainColor");
anywheresoftware.b4a.keywords.Common.LogImpl("36160624","Main.g_sbLab_l:"+mostCurrent._main._g_sblab_l,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160625","Main.g_sbLab_a:"+mostCurrent._main._g_sblab_a,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160626","Main.g_sbLab_b:"+mostCurrent._main._g_sblab_b,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160628","Main.g_sbLuv_l:"+mostCurrent._main._g_sbluv_l,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160629","Main.g_sbLuv_u:"+mostCurrent._main._g_sbluv_u,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160630","Main.g_sbLuv_v:"+mostCurrent._main._g_sbluv_v,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160632","Main.g_sbLch_l:"+mostCurrent._main._g_sblch_l,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160633","Main.g_sbLch_c:"+mostCurrent._main._g_sblch_c,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160634","Main.g_sbLch_h:"+mostCurrent._main._g_sblch_h,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160636","Main.g_sbYxy_y1:"+mostCurrent._main._g_sbyxy_y1,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160637","Main.g_sbYxy_x:"+mostCurrent._main._g_sbyxy_x,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160638","Main.g_sbYxy_y2:"+mostCurrent._main._g_sbyxy_y2,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160640","Main.g_sbCMYK_c:"+mostCurrent._main._g_sbcmyk_c,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160641","Main.g_sbCMYK_m:"+mostCurrent._main._g_sbcmyk_m,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160642","Main.g_sbCMYK_y:"+mostCurrent._main._g_sbcmyk_y,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160643","Main.g_sbCMYK_k:"+mostCurrent._main._g_sbcmyk_k,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160645","Main.g_sbRGB_r:"+mostCurrent._main._g_sbrgb_r,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160646","Main.g_sbRGB_g:"+mostCurrent._main._g_sbrgb_g,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36160647","Main.g_sbRGB_b:"+mostCurrent._main._g_sbrgb_b,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Emptied and unflagged, so the next AB44 chunk starts a fresh frame.
mostCurrent._main._g_btdata2 = "";
mostCurrent._main._g_btindex2 = BA.NumberToString(0);
 };
// AB44 starts a new measurement frame
if ((_hex.substring((int) (0),(int) (4))).equals("AB44")) {
// Reached only when no early return happened above. A new AB44 chunk replaces any unfinished
// buffer.
mostCurrent._main._g_btdata2 = _hex;
mostCurrent._main._g_btindex2 = BA.NumberToString(1);
 };
 }
};
return "";
}
/**
 * Called for each advertisement during a scan. Only devices that pass the name filter are added to
 * main's lists. Every device, filtered or not, updates _connectedname.
 */
public static String  _manager_devicefound(String _name,String _deviceaddress,anywheresoftware.b4a.objects.collections.Map _advertisingdata,double _rssi) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("36094849","----------------------- Manager_DeviceFound -----------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("36094850","Found: "+_name+", "+_deviceaddress+", RSSI = "+BA.NumberToString(_rssi),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("36094851","Main.g_btid:"+mostCurrent._main._g_btid,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("36094852","Main.g_btname:"+mostCurrent._main._g_btname,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_connectedname = _name;
// Only devices named "LS17..." with 11 characters are listed
if (_name.length()==11 && _name.equals("") == false && _name.substring((int) (0),(int) (4)).equals("LS17")) {
anywheresoftware.b4a.keywords.Common.LogImpl("36094860",_name.substring((int) (0),(int) (4)),0);
// Address and name are added together, so the same index in _g_lstbtid and _g_lstbtname describes
// one device. A device found again is added again.
mostCurrent._main._g_lstbtid.Add((Object)(_deviceaddress));
mostCurrent._main._g_lstbtname.Add((Object)(_name));
 };
return "";
}
public static String  _manager_disconnected() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("36225921","Disconnected",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_connected = anywheresoftware.b4a.keywords.Common.False;
_connecting = anywheresoftware.b4a.keywords.Common.False;
// Stored as the text form of False, matching how the data handler writes this field.
mostCurrent._main._g_sbischksum = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Records the new Bluetooth state. When the adapter is off, it opens the system Bluetooth
 * settings.
 */
public static String  _manager_statechanged(int _state) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.keywords.Common.LogImpl("36029313","State:"+BA.NumberToString(_state),0);
// switchObjectToInt gives the position of the matching constant: 0 for off, 1 for on, 2 for
// unsupported, or -1 for none. An unmatched state leaves the text unchanged but still updates
// _currentstate below.
switch (BA.switchObjectToInt((Object)(_state),_manager.STATE_POWERED_OFF,_manager.STATE_POWERED_ON,_manager.STATE_UNSUPPORTED)) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("36029317","STATE_POWERED_OFF",0);
_currentstatetext = "POWERED OFF";
// Open the Bluetooth settings so the user can turn it on
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Standard Android settings action, started from the service through processBA.
_i.Initialize("android.settings.BLUETOOTH_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break;
case 1:
anywheresoftware.b4a.keywords.Common.LogImpl("36029330","STATE_POWERED_ON",0);
_currentstatetext = "POWERED ON";
 break;
case 2:
anywheresoftware.b4a.keywords.Common.LogImpl("36029333","UNSUPPORTED",0);
_currentstatetext = "UNSUPPORTED";
 break;
}
;
_currentstate = _state;
return "";
}
/**
 * Resets every static field of this module to a fresh object or default, so a new process starts
 * with no connection or scan state.
 */
public static String  _process_globals() throws Exception{
_timerbtlist = new anywheresoftware.b4a.objects.Timer();
_manager = new anywheresoftware.b4a.objects.BleManager2();
_currentstatetext = "UNKNOWN";
_currentstate = 0;
_connected = anywheresoftware.b4a.keywords.Common.False;
_scanning = anywheresoftware.b4a.keywords.Common.False;
_connecting = anywheresoftware.b4a.keywords.Common.False;
_connectedname = "";
_connectedservices = new anywheresoftware.b4a.objects.collections.List();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Reads each service stored by _manager_connected. With an empty list, limit is -1 and nothing is
 * read. Results come back through the manager events.
 */
public static String  _readdata() throws Exception{
int _ii = 0;
String _c = "";
{
final int step = 1;
final int limit = (int) (_connectedservices.getSize()-1);
_ii = (int) (0) ;
for (;_ii <= limit ;_ii = _ii + step ) {
_c = BA.ObjectToString(_connectedservices.Get(_ii));
_manager.ReadData(_c);
 }
};
return "";
}
/**
 * Runs once per service creation. It wires the Bluetooth manager to the manager_* handlers and
 * starts the service in the foreground with a notification.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_manager.Initialize(processBA,"manager");
// The timer is static and outlives service instances, so it is initialized only the first time.
if (_timerbtlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
// The interval is in milliseconds: 20000 gives a tick every 20 seconds once the timer is enabled.
// Each tick runs _timerbtlist_tick.
_timerbtlist.Initialize(processBA,"timerbtlist",(long) (20000));
 };
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
// The notification is titled colorimeter with an empty body and is linked to main.
_n.SetInfoNew(processBA,BA.ObjectToCharSequence("colorimeter"),BA.ObjectToCharSequence(""),(Object)(mostCurrent._main.getObject()));
// Uses the ServiceHelper created in onCreate. The notification id 1 identifies the foreground
// notification.
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_n.getObject()));
return "";
}
/**
 * Stops any scan and drops the connection when the service is destroyed. _connecting and _scanning
 * are left as they were.
 */
public static String  _service_destroy() throws Exception{
_manager.StopScan();
_manager.Disconnect();
_connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("35570565","connect:"+BA.ObjectToString(_connected),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
return "";
}
/**
 * Every service start begins a new scan. The starting intent is not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_startscan();
return "";
}
/**
 * Starts a scan only if Bluetooth is on and the coarse location permission is already granted.
 * Either way, it records the manager state and empties main's device lists.
 */
public static String  _startscan() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35832705","------------------- StartScan -------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
if (_manager.getState()!=_manager.STATE_POWERED_ON) { 
anywheresoftware.b4a.keywords.Common.LogImpl("35832707","Not powered on.",0);
 }else 
{ 
if (_rp.Check(_rp.PERMISSION_ACCESS_COARSE_LOCATION)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("35832709","No location permission.",0);
 }else {
_scanning = anywheresoftware.b4a.keywords.Common.True;
// The service list argument is a wrapper around Null.
_manager.Scan2((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("35832714","scan....",0);
 }}
;
// Updated even when no scan started, so _currentstate matches the manager after every call.
_currentstate = _manager.getState();
anywheresoftware.b4a.keywords.Common.LogImpl("35832720"," manager.State:"+BA.NumberToString(_manager.getState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("35832721"," manager.STATE_POWERED_OFF:"+BA.NumberToString(_manager.STATE_POWERED_OFF),0);
anywheresoftware.b4a.keywords.Common.LogImpl("35832722"," manager.STATE_POWERED_ON:"+BA.NumberToString(_manager.STATE_POWERED_ON),0);
anywheresoftware.b4a.keywords.Common.LogImpl("35832723"," manager.STATE_UNSUPPORTED:"+BA.NumberToString(_manager.STATE_UNSUPPORTED),0);
// Both lists are created on first use and cleared afterwards, so they only hold devices found
// since the latest call. This also happens when the scan did not start.
if (mostCurrent._main._g_lstbtid.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._main._g_lstbtid.Initialize();
 }else {
mostCurrent._main._g_lstbtid.Clear();
 };
if (mostCurrent._main._g_lstbtname.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._main._g_lstbtname.Initialize();
 }else {
mostCurrent._main._g_lstbtname.Clear();
 };
return "";
}
/**
 * Only disables the timer and clears the flag. The Bluetooth scan itself is stopped by
 * _connectbyname and _service_destroy, which call _manager.StopScan.
 */
public static String  _stopscan() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35767169","------------------- StopScan -------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_timerbtlist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_scanning = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs on each timer tick and ends the scanning state. _stopscan also disables the timer, so it
 * ticks only once per enable.
 */
public static String  _timerbtlist_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35636097","------------------- timerbtlist -------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
_stopscan();
return "";
}
}
