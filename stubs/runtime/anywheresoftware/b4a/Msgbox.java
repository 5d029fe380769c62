// Stand-in for the B4A runtime (anywheresoftware.b4a.Msgbox): keeps the dialogs that are shown, so
// that they close when their activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog d) {
		open.add(d);
		d.show();
	}

	public static void dismiss(boolean force) {
		isDismissing = true;
		for (Dialog d : open)
			if (d.isShowing())
				d.dismiss();
		open.clear();
	}
}
