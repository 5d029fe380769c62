// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ButtonWrapper): a Button, an Android
// Button. Only layout buttons are used; their click events come from ViewWrapper.
package anywheresoftware.b4a.objects;

import android.widget.Button;

/**
 * No Initialize, unlike B4A's Button.
 */
public class ButtonWrapper extends ViewWrapper<Button> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	/** Text size in sp. */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
}
