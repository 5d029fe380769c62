// Stand-in for androidx.core (androidx.core.widget.CompoundButtonCompat): the one member the app
// reaches (through JavaObject), done with the framework method (API 21+).
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public class CompoundButtonCompat {
	/** Tints the check box / radio button mark with tint (CompoundButton.setButtonTintList). */
	public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
		// This stub has no fallback below API 21, unlike CompoundButtonCompat.
		button.setButtonTintList(tint);
	}
}
