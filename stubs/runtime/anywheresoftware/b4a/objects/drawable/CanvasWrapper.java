// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.CanvasWrapper): here only the
// enclosing class of BitmapWrapper, a Bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** The value of File.getDirAssets(): the APK's assets. */
		private static final String ASSETS_DIR = "AssetsDir";

		/** Loads the image file from the assets (dir = File.getDirAssets()) or from the folder dir. */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = open(dir, fileName);
			try {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new IOException("Not an image: " + fileName);
				setObject(b);
			} finally {
				in.close();
			}
		}

		private static InputStream open(String dir, String fileName) throws IOException {
			if (!ASSETS_DIR.equals(dir))
				return new FileInputStream(new java.io.File(dir, fileName));
			try {
				return BA.applicationContext.getAssets().open(fileName);
			} catch (FileNotFoundException e) {
				String lower = fileName.toLowerCase(BA.cul);
				if (lower.equals(fileName))
					throw e;
				return BA.applicationContext.getAssets().open(lower);
			}
		}

		/** Compresses the bitmap into out; the caller closes the stream. */
		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
