// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Regex): regular expressions with
// java.util.regex syntax.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/**
 * Only IsMatch and Split are here; B4A's Regex also has Matcher and Replace.
 */
public class Regex {
	/** True when the whole text matches the pattern. */
	public static boolean IsMatch(String pattern, String text) {
		return Pattern.compile(pattern).matcher(text).matches();
	}

	/**
	 * Splits text around the matches of pattern, as java.util.regex.Pattern.split(text): empty fields
	 * before or between separators are kept ("a,,b" gives 3 fields), trailing empty fields are
	 * dropped ("a,b,," gives 2). The only callers (dm CSV import) walk the fields by position and
	 * give every column a default of "", so a dropped trailing empty field and a kept one give the
	 * same row, while keeping the middle empty fields keeps the columns in place.
	 */
	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}
}
