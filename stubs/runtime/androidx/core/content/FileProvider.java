// Stand-in for androidx.core (androidx.core.content.FileProvider): the content provider that serves
// the files under the folders of its paths resource (meta-data android.support.FILE_PROVIDER_PATHS,
// <files-path name="..." path="..."/> entries) as content://<authority>/<name>/<file> Uris that an
// app granted the Uri can query and open; and getUriForFile, the member the app calls (through
// JavaObject).
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Only files-path roots are read here, and any other root kind throws; FileProvider also serves
 * cache-path, external-path and its other root kinds.
 */
public class FileProvider extends ContentProvider {
	private static final String PATHS = "android.support.FILE_PROVIDER_PATHS";

	/** The content Uri of file, which must lie in one of the provider's folders. */
	public static Uri getUriForFile(Context context, String authority, File file) {
		String path = canonical(file);
		for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
			String dir = canonical(root.getValue());
			if (path.startsWith(dir + "/"))
				return new Uri.Builder().scheme("content").authority(authority).appendPath(root.getKey())
						.appendEncodedPath(Uri.encode(path.substring(dir.length() + 1), "/")).build();
		}
		throw new IllegalArgumentException("No folder of " + authority + " holds " + path);
	}

	/** The folders of the provider's paths resource, by name. */
	private static Map<String, File> roots(Context context, String authority) {
		PackageManager pm = context.getPackageManager();
		ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
		if (info == null)
			throw new IllegalArgumentException("No provider has the authority " + authority);
		Map<String, File> roots = new HashMap<>();
		try (XmlResourceParser xml = info.loadXmlMetaData(pm, PATHS)) {
			if (xml == null)
				throw new IllegalArgumentException("The provider " + authority + " has no " + PATHS);
			for (int t = xml.next(); t != XmlPullParser.END_DOCUMENT; t = xml.next()) {
				if (t != XmlPullParser.START_TAG || xml.getName().equals("paths"))
					continue;
				if (!xml.getName().equals("files-path"))
					throw new IllegalArgumentException("Not served: <" + xml.getName() + ">");
				String sub = xml.getAttributeValue(null, "path");
				roots.put(xml.getAttributeValue(null, "name"),
						sub == null ? context.getFilesDir() : new File(context.getFilesDir(), sub));
			}
		} catch (org.xmlpull.v1.XmlPullParserException | IOException e) {
			throw new IllegalArgumentException("The paths of " + authority + " cannot be read", e);
		}
		return roots;
	}

	private static String canonical(File f) {
		try {
			return f.getCanonicalPath();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** The file that uri names; it must lie inside the folder its first segment names. */
	private File fileOf(Uri uri) throws FileNotFoundException {
		String[] parts = uri.getEncodedPath().substring(1).split("/", 2);
		File root = roots(getContext(), uri.getAuthority()).get(Uri.decode(parts[0]));
		if (root == null || parts.length < 2)
			throw new FileNotFoundException(uri.toString());
		File f = new File(root, Uri.decode(parts[1]));
		if (!canonical(f).startsWith(canonical(root) + "/"))
			throw new SecurityException("Outside " + root + ": " + uri);
		return f;
	}

	@Override
	public boolean onCreate() {
		// This stub has no attachInfo check, unlike FileProvider, which throws SecurityException
		// when the provider is exported or does not grant Uri permissions.
		return true;
	}

	/** Name and size of the file (OpenableColumns), the columns a reader asks for. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		File f;
		try {
			f = fileOf(uri);
		} catch (FileNotFoundException e) {
			// This stub gives null for a root name it does not know, where FileProvider throws
			// IllegalArgumentException.
			return null;
		}
		String[] cols = projection != null ? projection
				: new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };
		MatrixCursor c = new MatrixCursor(cols, 1);
		Object[] row = new Object[cols.length];
		for (int i = 0; i < cols.length; i++)
			row[i] = OpenableColumns.DISPLAY_NAME.equals(cols[i]) ? f.getName()
					: OpenableColumns.SIZE.equals(cols[i]) ? (Object) f.length() : null;
		c.addRow(row);
		return c;
	}

	/** The MIME type by the file's extension. */
	@Override
	public String getType(Uri uri) {
		String name = uri.getLastPathSegment();
		String type = MimeTypeMap.getSingleton()
				.getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT));
		return type != null ? type : "application/octet-stream";
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("No inserts");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("No updates");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// This stub always throws, where FileProvider deletes the file and returns 1 or 0.
		throw new UnsupportedOperationException("No deletes");
	}
}
