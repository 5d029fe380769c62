// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.B4XViewWrapper): the cross-platform
// view wrapper, here used to take a picture of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Only Snapshot is here; B4XView's other members, such as Left, Width, Text and SetLayoutAnimated,
 * are absent.
 */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	/**
	 * Draws the view into a new ARGB_8888 bitmap of its current size (its LayoutParams size if it was
	 * never laid out), after measuring and laying it out at that size in place.
	 */
	public B4XBitmapWrapper Snapshot() {
		View v = (View) getObject();
		int w = v.getWidth(), h = v.getHeight();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (w <= 0 && lp != null && lp.width > 0)
			w = lp.width;
		if (h <= 0 && lp != null && lp.height > 0)
			h = lp.height;
		if (w <= 0 || h <= 0)
			throw new IllegalStateException("Snapshot: the view has no size (" + w + "x" + h + ").");
		v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bmp));
		B4XBitmapWrapper b = new B4XBitmapWrapper();
		b.setObject(bmp);
		return b;
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Compresses the bitmap into out; the caller closes the stream. */
		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
