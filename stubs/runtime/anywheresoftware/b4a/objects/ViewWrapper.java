// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ViewWrapper): the members common to
// every view wrapper. Position and size live in the view's BALayout.LayoutParams, so they read back
// at once, before any layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/**
	 * Hooks the events of the view to the module of ba: "<eventName>_click" and "_longclick", each
	 * only where the module has that sub (so a row's labels don't swallow the row's click).
	 */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		final T v = getObject();
		if (v.getId() == View.NO_ID)
			v.setId(++lastId);
		if (ba.subExists(this.eventName + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, ViewWrapper.this.eventName + "_click");
				}
			});
		}
		if (ba.subExists(this.eventName + "_longclick")) {
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(view, ViewWrapper.this.eventName + "_longclick");
					return true;
				}
			});
		}
	}

	protected BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams()
				: new BALayout.LayoutParams(0, 0, lp.width, lp.height);
		getObject().setLayoutParams(p);
		return p;
	}

	private void changed() {
		getObject().requestLayout();
	}

	public void setLeft(int left) {
		params().left = left;
		changed();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		changed();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		changed();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		changed();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	/** Background colour. */
	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
