// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.NotificationWrapper): the settings of
// a status bar notification, built into an android.app.Notification (with a NotificationChannel
// on API 26+) that opens a module's activity when tapped.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import anywheresoftware.b4a.BA;

/**
 * No Notify or Cancel here, unlike B4A's Notification; getObject only builds the Notification.
 */
public class NotificationWrapper {
	private boolean initialized;
	private int icon;
	private boolean vibrate = true, sound = true, light = true;
	private CharSequence title = "", body = "";
	private PendingIntent contentIntent;

	/** Starts a notification with vibration, sound and light on and the app's icon. */
	public void Initialize() {
		initialized = true;
		icon = 0;
		vibrate = sound = light = true;
		title = body = "";
		contentIntent = null;
	}

	/**
	 * The small icon: the drawable resource named drawableName (e.g. "icon"), else a mipmap of that
	 * name, else the app's icon.
	 */
	public void setIcon(String drawableName) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName());
		if (id == 0)
			id = c.getResources().getIdentifier(drawableName, "mipmap", c.getPackageName());
		icon = id;
	}

	public void setVibrate(boolean value) {
		vibrate = value;
	}

	public void setSound(boolean value) {
		sound = value;
	}

	public void setLight(boolean value) {
		light = value;
	}

	/**
	 * Sets the title and text; tapping the notification opens activity (a module class, e.g.
	 * main.getObject(), or a module name; "" or null = nothing).
	 */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity)
			throws ClassNotFoundException {
		this.title = title;
		this.body = body;
		Context c = BA.applicationContext;
		Class<?> target = null;
		if (activity instanceof Class)
			target = (Class<?>) activity;
		else if (activity instanceof String && ((String) activity).length() > 0)
			target = Class.forName(c.getPackageName() + "." + ((String) activity).toLowerCase(BA.cul));
		if (target == null) {
			contentIntent = null;
			return;
		}
		Intent i = new Intent(c, target);
		i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= 23)
			flags |= PendingIntent.FLAG_IMMUTABLE;
		contentIntent = PendingIntent.getActivity(c, 0, i, flags);
	}

	/** Builds the notification (creating its channel first on API 26+). */
	@SuppressWarnings("deprecation")
	public Notification getObject() {
		if (!initialized)
			throw new RuntimeException("Object should first be initialized (NotificationWrapper).");
		Context c = BA.applicationContext;
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26) {
			b = new Notification.Builder(c, channel(c));
		} else {
			b = new Notification.Builder(c);
			int defaults = 0;
			if (vibrate)
				defaults |= Notification.DEFAULT_VIBRATE;
			if (sound)
				defaults |= Notification.DEFAULT_SOUND;
			if (light)
				defaults |= Notification.DEFAULT_LIGHTS;
			b.setDefaults(defaults);
		}
		b.setSmallIcon(smallIcon(c)).setContentTitle(title).setContentText(body).setWhen(System.currentTimeMillis())
				.setShowWhen(true);
		if (contentIntent != null)
			b.setContentIntent(contentIntent);
		return b.build();
	}

	private int smallIcon(Context c) {
		if (icon != 0)
			return icon;
		ApplicationInfo ai = c.getApplicationInfo();
		return ai.icon != 0 ? ai.icon : android.R.drawable.ic_dialog_info;
	}

	/** One channel per combination of vibrate/sound/light, as a channel's settings are fixed. */
	private String channel(Context c) {
		String id = "notification" + (vibrate ? "_vibrate" : "") + (sound ? "_sound" : "") + (light ? "_light" : "");
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm.getNotificationChannel(id) == null) {
			CharSequence name = c.getApplicationInfo().loadLabel(c.getPackageManager());
			NotificationChannel ch = new NotificationChannel(id, name,
					sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
			ch.enableVibration(vibrate);
			ch.enableLights(light);
			if (!sound)
				ch.setSound(null, null);
			nm.createNotificationChannel(ch);
		}
		return id;
	}
}
