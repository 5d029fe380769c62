// Stand-in for the B4A runtime (anywheresoftware.b4a.sql.SQL): an SQLite database file opened with
// android.database.sqlite, with statements, queries (plain and on a background thread) and the
// cursor wrappers the app reads results through.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	/**
	 * Opens dir/fileName (dir is a real folder path, e.g. File.getDirInternal()) for reading and
	 * writing, creating the file when createIfNecessary. Opened without Android's localized
	 * collators, so a database file made elsewhere (no android_metadata table) opens as it is.
	 */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		String path = new java.io.File(dir, fileName).getPath();
		int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
		if (createIfNecessary)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(path, null, flags);
	}

	public boolean IsInitialized() {
		return db != null && db.isOpen();
	}

	private SQLiteDatabase db() {
		if (db == null)
			throw new RuntimeException("SQL should first be initialized.");
		return db;
	}

	/** Runs a statement that returns no rows. */
	public void ExecNonQuery(String statement) {
		db().execSQL(statement);
	}

	/** Runs a statement whose ? placeholders are bound to the items of args, in order. */
	public void ExecNonQuery2(String statement, List args) {
		db().execSQL(statement, toArray(args));
	}

	/** Runs a query; the caller reads it with a CursorWrapper and closes it. */
	public Cursor ExecQuery(String query) {
		return db().rawQuery(query, null);
	}

	/** Runs a query whose ? placeholders are bound to args. */
	public Cursor ExecQuery2(String query, String[] args) {
		return db().rawQuery(query, args);
	}

	/**
	 * Runs the query (with args bound when the list is initialised) on a background thread and then
	 * raises &lt;eventName&gt;_querycomplete(success As Boolean, rs As ResultSetWrapper) on the UI
	 * thread through ba. The event's sender is the object returned here, so a Wait For can filter on
	 * it. On failure success is false, rs is uninitialised and the exception is stored with
	 * ba.setLastException.
	 */
	public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
		final SQLiteDatabase d = db();
		final String event = eventName.toLowerCase(BA.cul) + "_querycomplete";
		final String[] bind = args != null && args.IsInitialized() ? toStrings(args) : null;
		final Object senderFilter = new Object();
		new Thread(new Runnable() {
			public void run() {
				final ResultSetWrapper rs = new ResultSetWrapper();
				Exception error = null;
				try {
					Cursor c = d.rawQuery(query, bind);
					c.getCount(); // runs the query here, off the UI thread
					rs.setObject(c);
				} catch (Exception e) {
					error = e;
				}
				final Exception err = error;
				BA.handler.post(new Runnable() {
					public void run() {
						if (err != null)
							ba.setLastException(err);
						ba.raiseEvent(senderFilter, event, err == null, rs);
					}
				});
			}
		}, "SQL.ExecQueryAsync").start();
		return senderFilter;
	}

	/** Closes the database (open cursors keep working until they are closed). */
	public void Close() {
		if (db != null)
			db.close();
	}

	private static Object[] toArray(List args) {
		if (args == null || !args.IsInitialized())
			return new Object[0];
		return args.getObject().toArray();
	}

	private static String[] toStrings(List args) {
		Object[] a = toArray(args);
		String[] s = new String[a.length];
		for (int i = 0; i < a.length; i++)
			s[i] = a[i] == null ? null : String.valueOf(a[i]);
		return s;
	}

	/** Reads the rows of a query result: move with setPosition, read columns by name. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		/** Moves to the row (0 = first). */
		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		/** The column's value of the current row as text (null for NULL). */
		public String GetString(String column) {
			Cursor c = getObject();
			return c.getString(index(c, column));
		}

		/** The column's value of the current row as an int (0 for NULL). */
		public int GetInt(String column) {
			Cursor c = getObject();
			return c.getInt(index(c, column));
		}

		public void Close() {
			getObject().close();
		}

		/** Columns are looked up by exact name, else ignoring case (SQL names ignore case). */
		private static int index(Cursor c, String column) {
			int i = c.getColumnIndex(column);
			if (i >= 0)
				return i;
			String[] names = c.getColumnNames();
			for (int k = 0; k < names.length; k++) {
				if (names[k].equalsIgnoreCase(column))
					return k;
			}
			throw new IllegalArgumentException("column '" + column + "' does not exist");
		}
	}

	/** The result of ExecQueryAsync; read like a CursorWrapper. */
	public static class ResultSetWrapper extends CursorWrapper {
	}
}
