// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.LabelWrapper): a Label, an Android
// TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	/** Creates a new TextView; events are "<eventName>_click" / "_longclick" where the module has them. */
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		innerInitialize(ba, eventName, true);
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** Text size in sp. */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	/** An android.view.Gravity combination. */
	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
