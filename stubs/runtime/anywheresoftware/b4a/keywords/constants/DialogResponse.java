// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.DialogResponse): the button
// a message box was closed with, as Android's DialogInterface button values.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

/**
 * Only POSITIVE; B4A also defines CANCEL and NEGATIVE.
 */
public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
