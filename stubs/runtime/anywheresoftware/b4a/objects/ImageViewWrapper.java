// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ImageViewWrapper): an ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	/** Shows the bitmap as the view's background, stretched over the whole view. */
	public void SetBackgroundImageNew(Bitmap bitmap) {
		ImageView v = getObject();
		v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
	}

	/** Shows the bitmap as the view's image. */
	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
