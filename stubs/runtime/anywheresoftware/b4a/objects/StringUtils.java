// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.StringUtils): text helpers; here the
// CSV reader.
package anywheresoftware.b4a.objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class StringUtils {

	/**
	 * Reads a UTF-8 CSV file (dir may be File.getDirAssets()) into a List whose items are String[]
	 * rows. Fields are split on separator; a field in double quotes may hold separators, line breaks
	 * and doubled quotes (""). Lines end with \n or \r\n; empty lines are skipped. Each row keeps its
	 * own field count.
	 */
	public static List LoadCSV(String dir, String fileName, char separator) throws IOException {
		String text = readAll(File.OpenInput(dir, fileName).getObject());
		ArrayList<Object> rows = new ArrayList<Object>();
		ArrayList<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		int i = 0, n = text.length();
		boolean lineEmpty = true;
		while (i < n) {
			char ch = text.charAt(i);
			if (ch == '"' && field.length() == 0) {
				// quoted field: up to the closing quote, "" stands for one quote
				i++;
				while (i < n) {
					char q = text.charAt(i++);
					if (q == '"') {
						if (i < n && text.charAt(i) == '"') {
							field.append('"');
							i++;
						} else
							break;
					} else
						field.append(q);
				}
				lineEmpty = false;
				continue;
			}
			i++;
			if (ch == separator) {
				fields.add(field.toString());
				field.setLength(0);
				lineEmpty = false;
			} else if (ch == '\n') {
				if (!lineEmpty) {
					fields.add(field.toString());
					rows.add(fields.toArray(new String[0]));
				}
				fields.clear();
				field.setLength(0);
				lineEmpty = true;
			} else if (ch != '\r') {
				field.append(ch);
				lineEmpty = false;
			}
		}
		if (!lineEmpty) {
			fields.add(field.toString());
			rows.add(fields.toArray(new String[0]));
		}
		List l = new List();
		l.setObject(rows);
		return l;
	}

	private static String readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int r;
			while ((r = in.read(buf)) > 0)
				out.write(buf, 0, r);
			return new String(out.toByteArray(), "UTF-8");
		} finally {
			in.close();
		}
	}
}
