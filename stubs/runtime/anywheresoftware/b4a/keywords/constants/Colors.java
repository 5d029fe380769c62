// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Colors): colour values as
// Android's packed ARGB ints.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/**
 * B4A's Colors also defines Blue, DarkGray and LightGray, which are absent here.
 */
public class Colors {
	public static final int Black = Color.BLACK;
	public static final int Cyan = Color.CYAN;
	public static final int Gray = Color.GRAY;
	public static final int Green = Color.GREEN;
	public static final int Magenta = Color.MAGENTA;
	public static final int Red = Color.RED;
	public static final int Transparent = Color.TRANSPARENT;
	public static final int White = Color.WHITE;
	public static final int Yellow = Color.YELLOW;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return Color.argb(alpha, red, green, blue);
	}

	/** An opaque colour. */
	public static int RGB(int red, int green, int blue) {
		return Color.rgb(red, green, blue);
	}
}
