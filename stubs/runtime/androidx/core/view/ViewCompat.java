// Stand-in for androidx.core (androidx.core.view.ViewCompat): the one member the app reaches
// (through JavaObject), done with the framework method (API 21+).
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
	/** Tints the view's background with tint (View.setBackgroundTintList). */
	public static void setBackgroundTintList(View view, ColorStateList tint) {
		// This stub has no fallback below API 21, unlike ViewCompat.
		view.setBackgroundTintList(tint);
	}
}
