// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.EditTextWrapper): an EditText, whose
// text changes (typed or set by code) raise "<event>_textchanged(old, new)".
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper<EditText> {
	/** The watcher this runtime put on each EditText, so that a second innerInitialize replaces it. */
	private static final WeakHashMap<EditText, TextWatcher> watchers = new WeakHashMap<EditText, TextWatcher>();

	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final EditText et = getObject();
		TextWatcher old = watchers.remove(et);
		if (old != null)
			et.removeTextChangedListener(old);
		// Only textchanged is wired in this stub; B4A's EditText also raises enterpressed and
		// focuschanged.
		final String event = this.eventName + "_textchanged";
		if (!ba.subExists(event))
			return;
		TextWatcher w = new TextWatcher() {
			private String before = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				before = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(et, event, before, s.toString());
			}
		};
		watchers.put(et, w);
		et.addTextChangedListener(w);
	}

	/** Sets the text; like Android's, this raises textchanged. */
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}
}
