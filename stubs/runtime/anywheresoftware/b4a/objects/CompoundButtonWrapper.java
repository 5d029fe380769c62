// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.CompoundButtonWrapper): check boxes
// and radio buttons, which raise "<event>_checkedchange(checked)". Radio buttons that share a parent
// panel form one group: checking one unchecks the others.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper<T> {
	/**
	 * Adds checkedchange (sender: the view) where the module has the sub; for a radio button the
	 * listener is always set, as it also keeps the group to one checked button. The siblings are
	 * unchecked before the checked button's own event, so every handler sees the final states.
	 */
	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final String event = this.eventName + "_checkedchange";
		final boolean hasSub = ba.subExists(event);
		final boolean radio = getObject() instanceof RadioButton;
		if (!hasSub && !radio)
			return;
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (radio && isChecked)
					uncheckSiblings(button);
				if (hasSub)
					ba.raiseEvent(button, event, isChecked);
			}
		});
	}

	private static void uncheckSiblings(CompoundButton button) {
		ViewParent parent = button.getParent();
		if (!(parent instanceof ViewGroup) || parent instanceof RadioGroup)
			return;
		ViewGroup g = (ViewGroup) parent;
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			if (c != button && c instanceof RadioButton && ((RadioButton) c).isChecked())
				((RadioButton) c).setChecked(false);
		}
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	/** Raises checkedchange when the state changes. */
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		public void Initialize(BA ba, String eventName) {
			setObject(new CheckBox(ba.context));
			innerInitialize(ba, eventName, true);
		}
	}

	/**
	 * No Initialize here, unlike B4A, whose RadioButton can also be created in code.
	 */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
	}
}
