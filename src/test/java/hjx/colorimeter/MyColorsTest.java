/*
 * Drives the My-colours screens and the import of a shared file from a launched app connected to
 * an LS170, and checks both what is shown and what lands in colorimeter.db. Fixtures go straight
 * into the database through sql after the connection and before My colours opens; query reads
 * first-column values back for the assertions. Screens are driven through mostCurrent fields
 * (click) or by visible text (tap, check), each step followed by a half-second run. A shared file
 * is taken from the last external intent and read through the content resolver, and
 * importASharedFile reopens that Uri in a fresh launch of main.
 */
package hjx.colorimeter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ViewWrapper;
import standin.Colorimeter;

/** My colours: folders, a folder's colours, one colour and the import of a shared file, from the start. */
@RunWith(RobolectricTestRunner.class)
public class MyColorsTest {
	/** From the start, connected to an LS170 (part number 5620170), on to frmcolorscan. */
	private static Host connected() {
		// The model is LS170 with part number 5620170; importASharedFile later rewrites both in
		// the mac table to stand for a different model.
		return JobsTest.measuring(new Colorimeter("LS170-00001", "00:11:22:33:44:01").serial(12345678)
				.partNumber(5620170).produced(2024, 5, 17).calibrated(2024, 6, 1).firmware(17).battery(40));
	}

	/** Folder 3 "Reds" with Red 01 (older) and Red 02 (newer), then frmcolorscan's My colours. */
	private static Host myColors() {
		// Reds gets the explicit id 3 so that the cards can point at it, and gets no flag; folders
		// still finds it listed and treats its name as taken.
		Host host = connected();
		sql(host, "INSERT INTO [170cardMst] (id, folderName) VALUES (3, 'Reds')", card(3, "Red 01", "2024-01-01", "10:00:00"),
				card(3, "Red 02", "2024-01-02", "11:00:00"));
		return click(host, frmcolorscan.mostCurrent._btnhistory);
	}

	/**
	 * Builds the insert by string concatenation, so name, date and time must not contain a single
	 * quote. Every card gets the same measured values, and aFoldersColours expects exactly these
	 * in the shared CSV and the Lab label.
	 */
	private static String card(int folder, String name, String date, String time) {
		return "INSERT INTO [170card] (id, colorName, g_sbLab_l, g_sbLab_a, g_sbLab_b, g_sbLuv_l, g_sbLuv_u, g_sbLuv_v,"
				+ " g_sbLch_l, g_sbLch_c, g_sbLch_h, g_sbYxy_y1, g_sbYxy_x, g_sbYxy_y2, g_sbCMYK_c, g_sbCMYK_m, g_sbCMYK_y,"
				+ " g_sbCMYK_k, g_sbRGB_r, g_sbRGB_g, g_sbRGB_b, dtdate, dttime) VALUES (" + folder + ", '" + name
				+ "', '45.2', '62.1', '40.3', '45.2', '150.1', '30.2', '45.2', '74.1', '33', '14.5', '0.5611', '0.3302', '0',"
				+ " '78', '81', '12', '220', '48', '40', '" + date + "', '" + time + "')";
	}

	/**
	 * Opens colorimeter.db on each call and closes it afterwards. The statements run in order
	 * without a transaction, so a failing statement leaves the earlier ones applied.
	 */
	private static void sql(Host host, String... statements) {
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFilesDir() + "/colorimeter.db", null,
				SQLiteDatabase.OPEN_READWRITE)) {
			for (String s : statements)
				db.execSQL(s);
		}
	}

	/**
	 * Returns column 0 of every row as text, in the order SQLite yields them; folders compares
	 * several rows without ORDER BY and so relies on that order.
	 */
	private static List<String> query(Host host, String sql) {
		List<String> rows = new ArrayList<>();
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFilesDir() + "/colorimeter.db", null,
				SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery(sql, null)) {
			while (c.moveToNext())
				rows.add(c.getString(0));
		}
		return rows;
	}

	private static Host click(Host host, ViewWrapper<?> view) {
		view.getObject().performClick();
		return host.run(500);
	}

	/** Taps the shown view with that text (or the clickable view that holds it). */
	private static Host tap(Host host, String text) {
		return host.tap(text).run(500);
	}

	/** Checks the check box in the list row that shows text. */
	private static void check(Host host, String text) {
		// Sets every check box in the row to checked instead of toggling it, so checking the same
		// row twice leaves it checked.
		ViewGroup row = (ViewGroup) host.shown(text).getParent();
		for (int i = 0; i < row.getChildCount(); i++)
			if (row.getChildAt(i) instanceof CheckBox)
				((CheckBox) row.getChildAt(i)).setChecked(true);
	}

	/** Names a new folder in the name popup of frmmycolor. */
	private static Host create(Host host, String name) {
		// Each call opens the name popup anew and returns the host, which lets folders nest four
		// calls to make four folders in a row.
		click(host, frmmycolor.mostCurrent._panelcreate_btncreate);
		frmmycolor.mostCurrent._panelmemucolorname_edittext1.setText(name);
		return click(host, frmmycolor.mostCurrent._panelmemucolorname_btnok);
	}

	/** The content Uri that the last share sends. */
	private static Uri shared(Host host) {
		// The last recorded external intent must wrap the send intent in EXTRA_INTENT, as a
		// chooser does, and the send intent carries the file in EXTRA_STREAM. With nothing
		// recorded the index is -1 and get throws.
		Intent send = host.external.get(host.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
		return send.getParcelableExtra(Intent.EXTRA_STREAM);
	}

	private static List<String> lines(Host host, Uri uri) throws Exception {
		List<String> lines = new ArrayList<>();
		try (BufferedReader r = new BufferedReader(
				new InputStreamReader(host.app.getContentResolver().openInputStream(uri), StandardCharsets.UTF_8))) {
			for (String l; (l = r.readLine()) != null;)
				lines.add(l);
		}
		return lines;
	}

	@Test
	public void folders() {
		Host host = myColors();
		assertTrue(host.activity() instanceof frmmycolor);
		// An empty name is refused with a message popup, which must be closed before the next
		// create.
		create(host, "");
		assertTrue(host.texts().contains("Please enter a folder name"));
		click(host, frmmycolor.mostCurrent._panelmemumessage_btnok);
		create(host, "Blues");
		create(host, "Reds");
		assertTrue(host.texts().contains("File name already exists"));
		click(host, frmmycolor.mostCurrent._panelmemumessage_btnok);
		// With Reds and Blues already there, Greens, Greys and Browns make five folders, so Pinks
		// is the sixth and is refused.
		create(create(create(create(host, "Greens"), "Greys"), "Browns"), "Pinks");
		assertTrue(host.texts().contains("Up to 5 folders"));
		click(host, frmmycolor.mostCurrent._panelmemumessage_btnok);
		assertTrue(host.texts().containsAll(asList("Reds", "Blues", "Greens", "Greys", "Browns")));

		click(host, frmmycolor.mostCurrent._btnselect);
		check(host, "Reds");
		click(host, frmmycolor.mostCurrent._btndelete);
		click(host, frmmycolor.mostCurrent._panelmemudelete_btnok);
		assertFalse(host.texts().contains("Reds"));
		// The folders created through the screen carry flag 1 and come back in creation order;
		// Pinks is absent, so the refused create wrote nothing.
		assertEquals(asList("Blues", "Greens", "Greys", "Browns"), query(host, "SELECT folderName FROM [170cardMst] WHERE flag=1"));
		assertEquals(asList(), query(host, "SELECT colorName FROM [170card] WHERE id=3"));
	}

	@Test
	public void aFoldersColours() throws Exception {
		Host host = tap(myColors(), "Reds");
		assertTrue(host.activity() instanceof frmmycolor_detail);
		List<String> texts = host.texts();
		assertTrue(texts.indexOf("Red 02") < texts.indexOf("Red 01"));
		assertTrue(texts.containsAll(asList("Lab:  45.2,  62.1,  40.3", "2024-01-02", "11:00:00")));

		check(host, "Red 01");
		click(host, frmmycolor_detail.mostCurrent._btndelete);
		click(host, frmmycolor_detail.mostCurrent._panelmemudelete_btnok);
		assertEquals(asList("Red 02"), query(host, "SELECT colorName FROM [170card] WHERE id=3"));

		click(host, frmmycolor_detail.mostCurrent._btnrename);
		frmmycolor_detail.mostCurrent._panelmemucolorname_edittext1.setText("Crimson");
		click(host, frmmycolor_detail.mostCurrent._panelmemucolorname_btnok);
		assertEquals(asList("Crimson"), query(host, "SELECT folderName FROM [170cardMst] WHERE id=3"));
		assertTrue(host.texts().contains("Crimson"));

		check(host, "Red 02");
		click(host, frmmycolor_detail.mostCurrent._btnshare);
		Uri uri = shared(host);
		// The share writes a CSV named import_mycolor plus six digits, with a 23-column header and
		// one line per checked card; Red 01 is gone, so only Red 02 follows. Mode holds LS170, the
		// connected model, and the other columns copy the card's fields in header order.
		assertTrue(uri.toString(), uri.toString().matches("content://.*/import_mycolor\\d{6}\\.csv"));
		assertEquals(asList("Date,Time,Mode,Color Name,Lab L,Lab a,Lab b,Luv L,Luv u,Luv v,LCh L,LCh C,LCh h,Yxy Y,"
				+ "Yxy x,Yxy y,CMYK C,CMYK M,CMYK Y,CMYK K,RGB R,RGB G,RGB B",
				"2024-01-02,11:00:00,LS170,Red 02,45.2,62.1,40.3,45.2,150.1,30.2,45.2,74.1,33,14.5,0.5611,0.3302,0,78,81,12,"
						+ "220,48,40"),
				lines(host, uri));
	}

	@Test
	public void oneColour() {
		Host host = tap(tap(myColors(), "Reds"), "Red 02");
		assertTrue(host.activity() instanceof frmmycolor_value);
		// Red 01 already names another card in the same folder, so the save is refused; the dialog
		// is dismissed before the next try.
		frmmycolor_value.mostCurrent._edittextname.setText("Red 01");
		click(host, frmmycolor_value.mostCurrent._btnsave);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("The name already exists", shadowOf(dialog).getMessage().toString());
		dialog.dismiss();
		frmmycolor_value.mostCurrent._edittextname.setText("Ruby");
		click(host, frmmycolor_value.mostCurrent._btnsave);
		// Ruby replaces Red 02 in place: there are still two cards, in the order of the auto
		// column.
		assertEquals(asList("Red 01", "Ruby"), query(host, "SELECT colorName FROM [170card] WHERE id=3 ORDER BY auto"));

		click(host, frmmycolor_value.mostCurrent._btnshare);
		assertTrue(host.activity() instanceof frmpreview);
		assertTrue(host.texts().containsAll(asList("Ruby", "2024-01-02", "11:00:00")));
	}

	@Test
	public void importASharedFile() throws Exception {
		Host host = tap(myColors(), "Reds");
		// Select mode is on but nothing is checked, yet the file holds both Red 01 and Red 02, as
		// the import below shows.
		click(host, frmmycolor_detail.mostCurrent._btnselect);
		click(host, frmmycolor_detail.mostCurrent._btnshare);
		Uri file = shared(host);
		// Inbox, id 4, is an LS170 folder; Other goes into [171cardMst], the table the import uses
		// once the device is an LS171.
		sql(host, "INSERT INTO [170cardMst] (id, folderName) VALUES (4, 'Inbox')",
				"INSERT INTO [171cardMst] (folderName) VALUES ('Other')");
		Intent open = new Intent(Intent.ACTION_VIEW, file).setClassName(host.app, "hjx.colorimeter.main");

		// On frmmycolor_import, Reds is tapped as the target; it already holds both names, so the
		// import stops with a message.
		host = tap(new Host().launch(open, 2000), "Reds");
		assertTrue(host.texts().contains("The color name already exists"));
		// The cards are removed while the message is still open, so after OK the import into Inbox
		// meets no existing names and both colours land in folder 4.
		sql(host, "DELETE FROM [170card]");
		click(host, frmmycolor_import.mostCurrent._panelmemumessage_btnok);
		tap(host, "Inbox");
		assertTrue(host.activity() instanceof frmmycolor_import_detail);
		assertTrue(host.texts().containsAll(asList("Inbox", "Red 01", "Red 02", "Lab:  45.2,  62.1,  40.3")));
		assertEquals(asList("Red 01", "Red 02"), query(host, "SELECT colorName FROM [170card] WHERE id=4 ORDER BY colorName"));
		click(host, frmmycolor_import_detail.mostCurrent._btnback);
		assertTrue(host.activity() instanceof frmmycolor_import);

		// the phone's device is now an LS171
		sql(host, "UPDATE mac SET btmode='LS171', g_sbPn='5620171'");
		// The file's Mode says LS170 while the stored device is now an LS171, so importing into
		// Other is refused and nothing is written to [171card] under id 3.
		host = tap(new Host().launch(open, 2000), "Other");
		assertTrue(host.texts().contains("The file is for another model"));
		assertEquals(asList(), query(host, "SELECT colorName FROM [171card] WHERE id=3"));
	}

	@Test
	public void aFileWithAPartNumberModeIsForThatPartNumberOnly() throws Exception {
		Host host = new Host().launch(1000);
		// The file goes under files/shared so that the hjx.colorimeter.provider authority can give
		// it a content Uri. Its Mode column holds a part number, and a blank line follows the
		// header.
		File f = new File(host.app.getFilesDir(), "shared/import_mycolor000000.csv");
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), "Date,Time,Mode,Color Name\n\n2024-01-01,10:00:00,5622170,Teal\n".getBytes(StandardCharsets.UTF_8));
		String uri = FileProvider.getUriForFile(host.app, "hjx.colorimeter.provider", f).toString();
		// Only main._g_sbpn changes between the two calls: first a part number other than the
		// file's, then the file's own, and the result goes from 2 to 0.
		main._g_sbpn = "5620170";
		assertEquals("2", dm._isexistmycolorfromcvs(main.processBA, uri, "1"));
		main._g_sbpn = "5622170";
		assertEquals("0", dm._isexistmycolorfromcvs(main.processBA, uri, "1"));
	}

	@Test
	public void theImportSplitTakesItsSeparatorLiterally() throws Exception {
		// Each separator includes regex metacharacters. The escaped pattern must split on the
		// literal text only, keeping the space in b c, and the separator doubles as the
		// assertion's failure message.
		for (String separator : asList(",", ".", "|", "*+?", "\\", "[(", "$^{")) {
			String pattern = new regexbuilder()._initialize(null)._appendescaped(separator)._getpattern();
			assertArrayEquals(separator, new String[] { "a", "b c", "d" },
					Regex.Split(pattern, "a" + separator + "b c" + separator + "d"));
		}
	}
}
