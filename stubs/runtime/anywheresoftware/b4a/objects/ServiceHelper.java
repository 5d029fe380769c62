// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ServiceHelper): what a service module
// needs from the runtime (foreground state, start coordination). This app has no starter service,
// so StarterHelper lets every start run at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Once per process, before the first service is created; nothing to prepare here. */
	public static void init() {
	}

	/**
	 * Puts the service in the foreground with the notification shown under id. If the system refuses
	 * (e.g. a start from the background on API 31+), the failure is logged and the service goes on
	 * as a background service.
	 */
	public void StartForeground(int id, Notification notification) {
		try {
			service.startForeground(id, notification);
		} catch (RuntimeException e) {
			BA.LogInfo("StartForeground failed: " + e);
		}
	}

	public static class StarterHelper {
		/** true: the activity goes on with its own start-up (no starter service to wait for). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
				boolean fromOnCreate) {
			return true;
		}

		/** true: the service raises service_create at once. */
		public static boolean startFromServiceCreate(BA processBA, boolean fromOnCreate) {
			return true;
		}

		/** Runs the start handling now and returns true (so nothing is queued). */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		/** Runs r on the main thread after the current work (not reached while onStartCommand returns true). */
		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		/**
		 * The start intent for service_start: the receiver's intent when the service was started by
		 * its receiver (kept under "b4a_internal_intent"), else the intent itself (may be null).
		 */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			Intent i = intent;
			if (intent != null && intent.hasExtra("b4a_internal_intent")) {
				Parcelable inner = intent.getParcelableExtra("b4a_internal_intent");
				if (inner instanceof Intent)
					i = (Intent) inner;
			}
			w.setObject(i);
			return w;
		}

		/**
		 * Starts the service from a broadcast receiver. Where a background start is refused (API 26+),
		 * it is started as a foreground service (the service then calls StartForeground).
		 */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
				Class<?> baClass) {
			if (foreground && Build.VERSION.SDK_INT >= 26) {
				context.startForegroundService(intent);
				return;
			}
			try {
				context.startService(intent);
			} catch (IllegalStateException e) {
				if (Build.VERSION.SDK_INT >= 26)
					context.startForegroundService(intent);
				else
					throw e;
			}
		}
	}
}
