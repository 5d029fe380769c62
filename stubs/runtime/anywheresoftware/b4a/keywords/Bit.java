// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Bit): bitwise operations on ints and
// conversions between ints and digit strings.
package anywheresoftware.b4a.keywords;

/**
 * Only And, Xor, UnsignedShiftRight, ParseInt, ToHexString and ToBinaryString are here; B4A's Bit
 * also has Or, Not, ShiftLeft and ShiftRight.
 */
public class Bit {
	public static int And(int a, int b) {
		return a & b;
	}

	public static int Xor(int a, int b) {
		return a ^ b;
	}

	/** Shifts right filling with zeros (>>>). */
	public static int UnsignedShiftRight(int value, int shift) {
		return value >>> shift;
	}

	/**
	 * Parses digits in the given radix. Values up to 32 bits are accepted and wrap into an int, so
	 * "FFFFFFFF" gives -1.
	 */
	public static int ParseInt(String value, int radix) {
		return (int) Long.parseLong(value, radix);
	}

	/** Lower-case hex digits of value, no padding (the callers upper-case and pad the result). */
	public static String ToHexString(int value) {
		return Integer.toHexString(value);
	}

	/** Binary digits of value, no padding. */
	public static String ToBinaryString(int value) {
		return Integer.toBinaryString(value);
	}
}
