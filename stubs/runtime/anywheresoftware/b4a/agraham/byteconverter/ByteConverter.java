// Stand-in for the B4A runtime (anywheresoftware.b4a.agraham.byteconverter.ByteConverter):
// conversions between byte arrays, hex text, strings and numbers.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteConverter {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/** Two upper-case hex digits per byte: {0xAB, 0x01} gives "AB01". */
	public String HexFromBytes(byte[] bytes) {
		char[] out = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			out[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
			out[2 * i + 1] = HEX[bytes[i] & 0xF];
		}
		return new String(out);
	}

	/** Parses pairs of hex digits (either case); an odd length or a non-hex digit throws. */
	public byte[] HexToBytes(String hex) {
		if (hex.length() % 2 != 0)
			throw new IllegalArgumentException("Hex string must have an even length: " + hex);
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0)
				throw new NumberFormatException("Not a hex string: " + hex);
			out[i] = (byte) ((hi << 4) | lo);
		}
		return out;
	}

	/** Decodes bytes with the named charset ("UTF8", "UTF-8", ...). */
	public String StringFromBytes(byte[] bytes, String charset) throws UnsupportedEncodingException {
		return new String(bytes, charset);
	}

	/**
	 * Reads consecutive 4-byte IEEE floats in big-endian order (the converter's only order here);
	 * trailing bytes that do not fill a float are ignored.
	 */
	public float[] FloatsFromBytes(byte[] bytes) {
		ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
		float[] out = new float[bytes.length / 4];
		for (int i = 0; i < out.length; i++)
			out[i] = b.getFloat(i * 4);
		return out;
	}
}
