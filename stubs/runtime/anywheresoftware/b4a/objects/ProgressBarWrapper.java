// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ProgressBarWrapper): a ProgressBar
// (only passed around and unwrapped by the code).
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

/**
 * No members, unlike B4A's ProgressBar.
 */
public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
}
