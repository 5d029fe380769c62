/*
 * Walks the standard colour library from app launch and checks what frmlibrary, frmlibrary_detail
 * and frmlibrary_value show. openLibrary writes extra charts straight into the app's SQLite file
 * between the first launch and the later run, then reaches the library through frmbt and
 * frmcolorscan. openChart and search build on openLibrary, and rows and row read a list back as
 * its label texts. Each click is followed by host.run before the next screen is asserted or used.
 */
package hjx.colorimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The standard colour library: charts, a chart's colours and its search, one colour. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	/**
	 * Set by openLibrary (also through openChart) or by theShippedCharts; search uses it, so
	 * search works only after one of those has run in the same test.
	 */
	private Host host;

	/**
	 * From the start: once main has put the database in place, two more standard charts (3 and 4), a
	 * My-colours folder and their colours go into it; then Browse on frmbt, frmcolorscan and its menu's
	 * "Standard Colors".
	 */
	private void openLibrary() throws Exception {
		// The launch comes first so that colorimeter.db already exists: OPEN_READWRITE without
		// CREATE_IF_NECESSARY fails on a missing file.
		host = new Host().launch(1000);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "colorimeter.db").getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// Paint Chart gets id 3 after the two shipped charts, as main._g_colormstid shows in
		// browseTheLibrary, and the colour calls below file their rows by these ids.
		db.execSQL("INSERT INTO [170cardMst] (folderName, flag) VALUES ('Paint Chart', 0)");
		db.execSQL("INSERT INTO [170cardMst] (folderName, flag) VALUES ('Ink Chart', 0)");
		// My Folder, id 5, gets no flag, and browseTheLibrary expects it to be missing from the
		// library list beside the flag-0 charts.
		db.execSQL("INSERT INTO [170cardMst] (folderName) VALUES ('My Folder')");
		colour(db, 3, "Signal Red", "45.2", "62.1", "40.3", "74.1", "33", "200", "30", "40");
		colour(db, 3, "Rose Red", "80.5", "20.4", "3.1", "20.6", "8.6", "240", "180", "190");
		colour(db, 3, "Deep Blue", "32", "10.5", "-50.2", "51.3", "281.8", "30", "70", "180");
		colour(db, 4, "Ink Red", "40", "55", "30", "62.6", "28.6", "170", "40", "45");
		colour(db, 5, "My Red", "41", "56", "31", "64", "29", "172", "41", "46");
		db.close();
		// As StartTest shows, main hands over to frmbt within this run, so frmbt.mostCurrent below
		// is the device screen.
		host.run(3000);
		frmbt.mostCurrent._btnbrowse.getObject().performClick();
		host.run(1000);
		// No colorimeter is placed in this setup, so frmcolorscan is started directly with an
		// explicit Intent rather than after a measurement.
		host.launch(new Intent(host.app, frmcolorscan.class), 1000);
		frmcolorscan.mostCurrent._btnmemu.getObject().performClick();
		frmcolorscan.mostCurrent._btnmemulibrary.getObject().performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmlibrary);
	}

	/**
	 * l fills both Lab L and LCh L, c and h are LCh C and h, and r, g and bl are RGB, while Luv,
	 * Yxy and CMYK are all 0. Rose Red therefore shows Lab 80.5, 20.4, 3.1, LCh 80.5, 20.6, 8.6
	 * and RGB 240, 180, 190 in oneColour. The eleven bind values must keep the order of the eleven
	 * placeholders.
	 */
	private static void colour(SQLiteDatabase db, int folder, String name, String l, String a, String b, String c,
			String h, String r, String g, String bl) {
		db.execSQL("INSERT INTO [170card] (id, colorName, g_sbLab_l, g_sbLab_a, g_sbLab_b, g_sbLuv_l, g_sbLuv_u,"
				+ " g_sbLuv_v, g_sbLch_l, g_sbLch_c, g_sbLch_h, g_sbYxy_y1, g_sbYxy_x, g_sbYxy_y2, g_sbCMYK_c,"
				+ " g_sbCMYK_m, g_sbCMYK_y, g_sbCMYK_k, g_sbRGB_r, g_sbRGB_g, g_sbRGB_b, dtdate, dttime)"
				+ " VALUES (?, ?, ?, ?, ?, '0', '0', '0', ?, ?, ?, '0', '0', '0', '0', '0', '0', '0', ?, ?, ?,"
				+ " '2024-01-31', '14:05:09')",
				new Object[] { folder, name, l, a, b, l, c, h, r, g, bl });
	}

	/** The rows of a list, each as the text of its label. */
	private static List<String> rows(anywheresoftware.b4a.objects.ScrollViewWrapper list) {
		// Treats every child of the list's panel as a row ViewGroup, so any other kind of child
		// fails the cast. It collects the text of each TextView in child order: a row with no
		// label adds nothing and a row with two labels adds two, so an empty list gives an empty
		// result.
		List<String> out = new ArrayList<>();
		ViewGroup panel = list.getPanel().getObject();
		for (int i = 0; i < panel.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) panel.getChildAt(i);
			for (int j = 0; j < row.getChildCount(); j++)
				if (row.getChildAt(j) instanceof TextView)
					out.add(((TextView) row.getChildAt(j)).getText().toString());
		}
		return out;
	}

	private static View row(anywheresoftware.b4a.objects.ScrollViewWrapper list, String text) {
		ViewGroup panel = list.getPanel().getObject();
		// The index found in rows is used as the panel child index, which holds only while each
		// row has exactly one label. An unknown text gives -1, getChildAt returns null for it, and
		// the caller's click then fails.
		return panel.getChildAt(rows(list).indexOf(text));
	}

	private void openChart(String name) throws Exception {
		openLibrary();
		row(frmlibrary.mostCurrent._scrollview1, name).performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmlibrary_detail);
	}

	/**
	 * Runs briefly after the click so the list is rebuilt; searchAChart repeats the two steps
	 * without this run so that it can cancel before the search is handled.
	 */
	private void search(String key) {
		frmlibrary_detail.mostCurrent._edittextkey.getObject().setText(key);
		frmlibrary_detail.mostCurrent._btnsearch.getObject().performClick();
		host.run(200);
	}

	@Test
	public void browseTheLibrary() throws Exception {
		openLibrary();
		assertEquals("Standard Colors", frmlibrary.mostCurrent._labtitle.getText());
		// The two shipped charts come first, then the inserted ones in insertion order.
		assertEquals(Arrays.asList("Basic Colors", "Grey Scale", "Paint Chart", "Ink Chart"), rows(frmlibrary.mostCurrent._scrollview1));

		row(frmlibrary.mostCurrent._scrollview1, "Paint Chart").performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmlibrary_detail);
		assertEquals("3", main._g_colormstid);
		assertEquals("Paint Chart", frmlibrary_detail.mostCurrent._labtitle.getText());
		assertEquals(Arrays.asList("Signal Red", "Rose Red", "Deep Blue"), rows(frmlibrary_detail.mostCurrent._scrollview1));
		ViewGroup cell = (ViewGroup) row(frmlibrary_detail.mostCurrent._scrollview1, "Signal Red");
		// The swatch is the row's first child, a GradientDrawable whose fill equals the RGB
		// columns: 200, 30, 40 for Signal Red.
		GradientDrawable swatch = (GradientDrawable) cell.getChildAt(0).getBackground();
		assertEquals(Color.rgb(200, 30, 40), swatch.getColor().getDefaultColor());

		frmlibrary_detail.mostCurrent._btnback.getObject().performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmlibrary);
		frmlibrary.mostCurrent._btnback.getObject().performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmcolorscan);
	}

	@Test
	public void searchAChart() throws Exception {
		openChart("Paint Chart");
		assertFalse(frmlibrary_detail.mostCurrent._panelserachico.getVisible());
		search("Red");
		assertTrue(frmlibrary_detail.mostCurrent._panelserachico.getVisible());
		// Red matches two of chart 3's three colours, kept in chart order; Ink Red from chart 4 is
		// not listed, so the search stays within the open chart.
		assertEquals(Arrays.asList("Signal Red", "Rose Red"), rows(frmlibrary_detail.mostCurrent._scrollview1));
		search("Green");
		assertEquals(Arrays.asList(), rows(frmlibrary_detail.mostCurrent._scrollview1));
		frmlibrary_detail.mostCurrent._panelserachico_imageviewcancel.getObject().performClick();
		host.run(200);
		assertEquals("", frmlibrary_detail.mostCurrent._edittextkey.getText());
		assertFalse(frmlibrary_detail.mostCurrent._panelserachico.getVisible());
		assertEquals(Arrays.asList("Signal Red", "Rose Red", "Deep Blue"), rows(frmlibrary_detail.mostCurrent._scrollview1));

		// the key cleared while the search's list is still being built
		frmlibrary_detail.mostCurrent._edittextkey.getObject().setText("Red");
		// With no host.run between search and cancel, both clicks are handled before anything the
		// search queued; the full chart must still be shown after that queued work has run.
		frmlibrary_detail.mostCurrent._btnsearch.getObject().performClick();
		frmlibrary_detail.mostCurrent._panelserachico_imageviewcancel.getObject().performClick();
		host.run(200);
		assertEquals(Arrays.asList("Signal Red", "Rose Red", "Deep Blue"), rows(frmlibrary_detail.mostCurrent._scrollview1));
	}

	@Test
	public void oneColour() throws Exception {
		openChart("Paint Chart");
		row(frmlibrary_detail.mostCurrent._scrollview1, "Rose Red").performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmlibrary_value);
		frmlibrary_value v = frmlibrary_value.mostCurrent;
		assertEquals("Rose Red", v._edittextname.getText());
		assertFalse(v._btnsave.getVisible());
		assertEquals("Lab:  80.5,  20.4,  3.1", v._labeltypeval1.getText());
		assertEquals("LCh:  80.5,  20.6,  8.6", v._labeltypeval2.getText());
		assertEquals("RGB:  240,  180,  190", v._labeltypeval3.getText());
		assertEquals(Color.rgb(240, 180, 190), ((ColorDrawable) v._panelscan.getBackground()).getColor());
		assertEquals(Color.BLACK, v._labeltypeval1.getObject().getCurrentTextColor());

		v._edittextname.getObject().setText("");
		assertTrue(v._btnsave.getVisible());
		v._btnsave.getObject().performClick();
		assertEquals("Please enter a name", message());
		// Ink Red exists only in chart 4, yet the save is refused, so the name check reaches
		// beyond the open chart.
		v._edittextname.getObject().setText("Ink Red");
		v._btnsave.getObject().performClick();
		assertEquals("The name already exists", message());
		v._edittextname.getObject().setText("Coral");
		v._btnsave.getObject().performClick();
		assertEquals("Save successfully", message());

		v._btnback.getObject().performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmlibrary_detail);
		// Coral takes Rose Red's place in the list, so the save renamed the row rather than adding
		// one.
		assertEquals(Arrays.asList("Signal Red", "Coral", "Deep Blue"), rows(frmlibrary_detail.mostCurrent._scrollview1));
	}

	/** On a fresh install, with nothing inserted: a scan matches chart 2 (checked), nearest first, and the library lists both charts. */
	@Test
	public void theShippedCharts() throws Exception {
		host = JobsTest.measuring(JobsTest.ls170("00:11:22:33:44:01")).tap("Scan").run(1500);
		frmcolorscan s = frmcolorscan.mostCurrent;
		// Each result panel is read as its folder name plus its ΔE text, so one comparison checks
		// both the ranking and the values.
		assertEquals(Arrays.asList("Grey 80 4.5ΔE", "Grey 60 14.5ΔE", "White 22.3ΔE"), Arrays.asList(
				s._panelval1_labfoldername.getText() + " " + s._panelval1_labdeltaval.getText(),
				s._panelval2_labfoldername.getText() + " " + s._panelval2_labdeltaval.getText(),
				s._panelval3_labfoldername.getText() + " " + s._panelval3_labdeltaval.getText()));
		s._btnmemu.getObject().performClick();
		s._btnmemulibrary.getObject().performClick();
		host.run(500);
		assertEquals(Arrays.asList("Basic Colors", "Grey Scale"), rows(frmlibrary.mostCurrent._scrollview1));
	}

	/**
	 * Reads the latest alert dialog Robolectric recorded; if a step shows no new dialog, the
	 * previous message comes back again.
	 */
	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
