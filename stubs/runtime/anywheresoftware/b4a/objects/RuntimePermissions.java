// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.RuntimePermissions): checks dangerous
// permissions and asks the user for them; every request ends in an
// activity_permissionresult(permission, granted) event.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/**
 * Only three permission constants in this stub, unlike B4A's RuntimePermissions, which has many
 * more.
 */
public class RuntimePermissions {
	public static final String PERMISSION_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
	public static final String PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
	public static final String PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

	/** The request code of the requests made here. */
	private static final int REQUEST_CODE = 0x4B4A;
	/** Permissions asked for during the current main-thread turn, sent as one request. */
	private static final ArrayList<String> pending = new ArrayList<String>();
	private static BA pendingBA;

	/** True if the app holds permission. */
	public boolean Check(String permission) {
		Context c = BA.applicationContext;
		return c.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Raises activity_permissionresult(permission, True) through ba (posted, also while paused)
	 * when the permission is already held. Otherwise asks for it on the activity in front of ba's
	 * module (API 23+): the permissions asked for in the same main-thread turn go out as one request (Android
	 * handles one request at a time), and the activity's onRequestPermissionsResult raises one event
	 * per permission. Without an activity in front, the result is False.
	 */
	public void CheckAndRequest(final BA ba, String permission) {
		if (Check(permission)) {
			raise(ba, permission, true);
			return;
		}
		if (Build.VERSION.SDK_INT < 23 || ba.getActivity() == null) {
			raise(ba, permission, false);
			return;
		}
		if (!pending.contains(permission))
			pending.add(permission);
		if (pending.size() == 1) {
			pendingBA = ba;
			BA.handler.post(new Runnable() {
				public void run() {
					String[] perms = pending.toArray(new String[0]);
					BA b = pendingBA;
					pending.clear();
					pendingBA = null;
					Activity a = b.getActivity();
					if (a == null) {
						for (String p : perms)
							raise(b, p, false);
						return;
					}
					a.requestPermissions(perms, REQUEST_CODE);
				}
			});
		}
	}

	private static void raise(BA ba, String permission, boolean granted) {
		ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
				new Object[] { permission, granted });
	}
}
