// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.DateTime): ticks (milliseconds since
// 1970) and their formatting with process-wide date and time patterns.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * DateFormat and TimeFormat can only be set here; in B4A they can also be read.
 */
public class DateTime {
	private static final Object lock = new Object();
	/** Defaults as in B4A's documentation: "MM/dd/yyyy" and "HH:mm:ss". */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	/** The current time in ticks. */
	public static long getNow() {
		return System.currentTimeMillis();
	}

	/** The date part of ticks, formatted with the current date format (device time zone). */
	public static String Date(long ticks) {
		synchronized (lock) {
			return dateFormat.format(new Date(ticks));
		}
	}

	/** The time part of ticks, formatted with the current time format (device time zone). */
	public static String Time(long ticks) {
		synchronized (lock) {
			return timeFormat.format(new Date(ticks));
		}
	}

	/** Changes the date pattern used by Date for the whole process (SimpleDateFormat syntax). */
	public static void setDateFormat(String pattern) {
		synchronized (lock) {
			dateFormat = new SimpleDateFormat(pattern);
		}
	}

	/** Changes the time pattern used by Time for the whole process (SimpleDateFormat syntax). */
	public static void setTimeFormat(String pattern) {
		synchronized (lock) {
			timeFormat = new SimpleDateFormat(pattern);
		}
	}
}
