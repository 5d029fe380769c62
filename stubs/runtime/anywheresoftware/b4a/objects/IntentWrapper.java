// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.IntentWrapper): a wrapper of an
// android.content.Intent built step by step (action, data, type, extras, flags, chooser).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {

	/** A new intent with action; uri is its data, "" (or null) for none. */
	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	/** Sets the MIME type, keeping the data Uri (Intent.setType alone would clear it). */
	public void SetType(String type) {
		Intent i = getObject();
		if (i.getData() != null)
			i.setDataAndType(i.getData(), type);
		else
			i.setType(type);
	}

	/**
	 * Adds an extra. The value keeps its own type: Uri and other Parcelables, text, numbers,
	 * booleans, arrays of these and other Serializables; anything else is added as its text.
	 */
	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value == null)
			i.putExtra(name, (String) null);
		else if (value instanceof String)
			i.putExtra(name, (String) value);
		else if (value instanceof CharSequence)
			i.putExtra(name, (CharSequence) value);
		else if (value instanceof Parcelable)
			i.putExtra(name, (Parcelable) value);
		else if (value instanceof Integer)
			i.putExtra(name, (int) (Integer) value);
		else if (value instanceof Long)
			i.putExtra(name, (long) (Long) value);
		else if (value instanceof Double)
			i.putExtra(name, (double) (Double) value);
		else if (value instanceof Float)
			i.putExtra(name, (float) (Float) value);
		else if (value instanceof Boolean)
			i.putExtra(name, (boolean) (Boolean) value);
		else if (value instanceof Parcelable[])
			i.putExtra(name, (Parcelable[]) value);
		else if (value instanceof String[])
			i.putExtra(name, (String[]) value);
		else if (value instanceof byte[])
			i.putExtra(name, (byte[]) value);
		else if (value instanceof Bundle)
			i.putExtra(name, (Bundle) value);
		else if (value instanceof Serializable)
			i.putExtra(name, (Serializable) value);
		else
			i.putExtra(name, String.valueOf(value));
	}

	/** Replaces the intent's flags (e.g. 1 = FLAG_GRANT_READ_URI_PERMISSION). */
	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}

	/** Replaces the intent by a chooser (Intent.createChooser) that offers it under title. */
	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}

	/** The data Uri as text, or null when the intent has none. */
	public String GetData() {
		Intent i = getObjectOrNull();
		return i == null ? null : i.getDataString();
	}
}
