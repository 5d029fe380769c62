/*
 * Exercises keeping and sharing a measured colour, choosing colour charts, and the settings
 * screens, each from launch with one LS170 reading a light grey. measured connects, skips
 * calibration and scans once. The helpers read or change the app's SQLite file directly through
 * rows and sql, open the settings from frmcolorscan's menu, and read back what a share chooser
 * delivered. The tests check the screens' texts and controls, the rows in [170card], [170cardMst]
 * and global, and the CSV and PNG handed to other apps.
 */
package hjx.colorimeter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

import standin.Colorimeter;
import standin.Colorimeter.Reading;

/** Keep and share a measured colour, choose colour charts, settings: each from the start. */
@RunWith(RobolectricTestRunner.class)
public class KeepShareSettingsTest {
	/** From the start to frmcolorscan connected to an LS170 that reads a light grey, measured once. */
	private static Host measured() {
		// This is the same light grey as JobsTest's ls170: Lab 77.7, 0.5, -1.2 and RGB 193 in each
		// channel.
		Host host = new Host().place(new Colorimeter("LS170-00001", "00:11:22:33:44:01").serial(12345678)
				.partNumber(5620170).produced(2024, 5, 17).calibrated(2024, 6, 1).firmware(17).battery(40)
				.reading(new Reading(new double[] { 77.7, 0.5, -1.2 }, new double[] { 77.7, 0.4, -1.5 },
						new double[] { 77.7, 1.3, 292.62 }, new double[] { 52.7, 0.3127, 0.329 },
						new int[] { 0, 0, 0, 24 }, new int[] { 193, 193, 193 })))
				.launch(5000);
		// Row 0 of frmbt's list is the only device placed.
		click(frmbt.mostCurrent._panelbtlist_scrollview1.getPanel().getObject(), 0);
		host.run(2000);
		frmcalibration.mostCurrent._btnsikpcalibration.getObject().performClick();
		return scan(host.run(1500));
	}

	private static Host scan(Host host) {
		frmcolorscan.mostCurrent._btnscan.getObject().performClick();
		return host.run(1500);
	}

	/** Clicks row i of a list panel. */
	private static void click(View list, int i) {
		((ViewGroup) list).getChildAt(i).performClick();
	}

	/** The check box of row i of a list panel. */
	private static CheckBox box(View list, int i) {
		ViewGroup row = (ViewGroup) ((ViewGroup) list).getChildAt(i);
		// In a chart row, the check box is child 1.
		return (CheckBox) row.getChildAt(1);
	}

	/**
	 * Opens the file read-only for each query and returns every row as strings in column order. An
	 * empty result gives an empty list.
	 */
	private static List<List<String>> rows(Host host, String query) {
		List<List<String>> out = new ArrayList<>();
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFilesDir() + "/colorimeter.db", null,
				SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery(query, null)) {
			while (c.moveToNext()) {
				List<String> row = new ArrayList<>();
				for (int i = 0; i < c.getColumnCount(); i++)
					row.add(c.getString(i));
				out.add(row);
			}
		}
		return out;
	}

	/**
	 * The statements run in the order given on one connection, each on its own, with no
	 * transaction around them.
	 */
	private static void sql(Host host, String... statements) {
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.app.getFilesDir() + "/colorimeter.db", null,
				SQLiteDatabase.OPEN_READWRITE)) {
			for (String s : statements)
				db.execSQL(s);
		}
	}

	/** Beside the shipped charts 1 and 2: a standard chart 3 "Greys" with one colour, Silver, unchecked; an empty chart 4. */
	private static void charts(Host host) {
		// flag 0 makes these standard charts, and checked "false" keeps them out of matching until
		// a test checks one. Silver is L* 77 with a* and b* 0.
		sql(host, "insert into [170cardMst] (id, folderName, checked, flag) values (3, 'Greys', 'false', 0)",
				"insert into [170cardMst] (id, folderName, checked, flag) values (4, 'Empty', 'false', 0)",
				"insert into [170card] (id, colorName, g_sbLab_l, g_sbLab_a, g_sbLab_b, g_sbLuv_l, g_sbLuv_u,"
						+ " g_sbLuv_v, g_sbLch_l, g_sbLch_c, g_sbLch_h, g_sbYxy_y1, g_sbYxy_x, g_sbYxy_y2, g_sbCMYK_c,"
						+ " g_sbCMYK_m, g_sbCMYK_y, g_sbCMYK_k, g_sbRGB_r, g_sbRGB_g, g_sbRGB_b) values (3, 'Silver',"
						+ " '77', '0', '0', '77', '0', '0', '77', '0', '0', '51.7', '0.3127', '0.329', '0', '0', '0',"
						+ " '25', '190', '190', '190')");
	}

	/** Share with the name typed: the preview of the measured colour. */
	private static Host preview() {
		Host host = measured();
		frmcolorscan.mostCurrent._edittextname.setText("Grey 1");
		frmcolorscan.mostCurrent._btnshare.getObject().performClick();
		return host.run(500);
	}

	/** The bytes behind the content Uri of the last share chooser, read as another app would. */
	private static byte[] shared(Host host, String type) throws Exception {
		// Only the last chooser is read. It must wrap an ACTION_SEND of the given type with a
		// content Uri, which is opened through the content resolver as a receiving app would open
		// it.
		Intent chooser = host.external.get(host.external.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(asList(Intent.ACTION_SEND, type), asList(send.getAction(), send.getType()));
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		try (InputStream in = host.app.getContentResolver().openInputStream(uri)) {
			return in.readAllBytes();
		}
	}

	@Test
	public void saveAMeasuredColour() {
		Host host = measured();
		frmcolorscan.mostCurrent._edittextname.setText("Grey 1");
		frmcolorscan.mostCurrent._btnsave.getObject().performClick();
		host.run(500);
		frmcolorscan_save s = frmcolorscan_save.mostCurrent;
		s._panelcreate_btncreate.getObject().performClick();
		s._panelmemucolorname_edittext1.setText("Mine");
		s._panelmemucolorname_btnok.getObject().performClick();
		assertTrue(host.texts().containsAll(asList("Save Color", "New Folder", "Mine")));
		click(s._scrollview1.getPanel().getObject(), 0);
		host.run(1000);
		assertTrue(host.activity() instanceof frmcolorscan);
		List<List<String>> saved = rows(host, "select m.folderName, m.flag, c.colorName, c.g_sbLab_l, c.g_sbLab_a,"
				+ " c.g_sbLab_b, c.g_sbRGB_r, c.dtdate <> '', c.dttime <> '' from [170card] c join [170cardMst] m"
				+ " on c.id = m.id where m.flag = 1");
		// The new folder gets flag 1, and both date and time are filled, since each comparison
		// with '' gives 1.
		assertEquals(asList(asList("Mine", "1", "Grey 1", "77.7", "0.5", "-1.2", "193", "1", "1")), saved);
	}

	@Test
	public void anEmptyOrUsedNameOrAnExistingFolderShowsItsMessageAndSavesNothing() {
		Host host = measured();
		sql(host, "insert into [170cardMst] (folderName) values ('Mine')",
				"insert into [170card] (id, colorName) values (3, 'Grey 1')");
		// Neither an empty name nor a name already in [170card] opens frmcolorscan_save. A dialog
		// explains the problem and the screen stays put.
		for (String name : asList("", "Grey 1")) {
			frmcolorscan.mostCurrent._edittextname.setText(name);
			frmcolorscan.mostCurrent._btnsave.getObject().performClick();
			host.run(200);
			AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals(name.isEmpty() ? "Before clicking save, please enter the saved name in the main interface"
					: "The name already exists", shadowOf(d).getMessage().toString());
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(host.activity() instanceof frmcolorscan);
		}
		frmcolorscan.mostCurrent._edittextname.setText("Grey 2");
		frmcolorscan.mostCurrent._btnsave.getObject().performClick();
		host.run(500);
		frmcolorscan_save s = frmcolorscan_save.mostCurrent;
		// On frmcolorscan_save, an empty folder name and the existing name Mine are each refused
		// with their own message.
		for (String folder : asList("", "Mine")) {
			s._panelcreate_btncreate.getObject().performClick();
			s._panelmemucolorname_edittext1.setText(folder);
			s._panelmemucolorname_btnok.getObject().performClick();
			assertTrue(host.texts().contains(folder.isEmpty() ? "Please enter a folder name" : "File name already exists"));
			s._panelmemumessage_btnok.getObject().performClick();
		}
		// The counts match the rows that existed before the attempts, so no refused name or folder
		// wrote anything.
		assertEquals(asList(asList("1")), rows(host, "select count(*) from [170cardMst] where flag = 1"));
		assertEquals(asList(asList("1")), rows(host, "select count(*) from [170card] where id = 3"));
	}

	@Test
	public void shareTheDataOfAMeasuredColour() throws Exception {
		Host host = preview();
		assertTrue(host.texts().containsAll(asList("SN:12345678", "Model:LS170", "Grey 1", "Lab:  77.7,  0.5,  -1.2")));
		frmpreview.mostCurrent._panelmemushare_btndata.getObject().performClick();
		host.run(500);
		String csv = new String(shared(host, "text/csv"), "UTF-8");
		// The CSV line carries the model and the name, then Lab, Luv, LCh, Yxy, CMYK and RGB, in
		// the order of the Reading's arrays.
		assertTrue(csv, csv.contains(
				",LS170,Grey 1,77.7,0.5,-1.2,77.7,0.4,-1.5,77.7,1.3,292.62,52.7,0.3127,0.329,0,0,0,24,193,193,193"));
	}

	/**
	 * Native graphics mode lets the shared bitmap hold real rendered pixels.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shareAPictureOfAMeasuredColour() throws Exception {
		Host host = preview();
		frmpreview.mostCurrent._panelmemushare_btnimage.getObject().performClick();
		host.run(500);
		byte[] png = shared(host, "image/*");
		// Bytes 1 to 3 of a PNG file are the ASCII letters PNG.
		assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
		Bitmap b = BitmapFactory.decodeByteArray(png, 0, png.length);
		View root = frmpreview.mostCurrent._activity.getObject();
		// The picture has the size of the preview's root view.
		assertEquals(asList(root.getWidth(), root.getHeight()), asList(b.getWidth(), b.getHeight()));
		View swatch = frmpreview.mostCurrent._panelscan.getObject();
		int[] at = new int[2], rootAt = new int[2];
		swatch.getLocationInWindow(at);
		root.getLocationInWindow(rootAt);
		// Both positions are taken in window coordinates and made relative to the root. So a point
		// 5 pixels inside the swatch lands on its 0xFFC1C1C1 colour in the picture.
		assertEquals(0xFFC1C1C1, b.getPixel(at[0] - rootAt[0] + 5, at[1] - rootAt[1] + 5));
		assertEquals("the screen's opaque ground", 0xFF, b.getPixel(1, b.getHeight() - 2) >>> 24);
	}

	@Test
	public void checkedChartsGiveTheNearestColours() {
		Host host = measured();
		charts(host);
		// Silver does not appear while Greys is unchecked.
		assertFalse(host.texts().contains("Silver"));
		frmcolorscan.mostCurrent._btnselectcolorchart.getObject().performClick();
		host.run(500);
		View list = frmselectcolorchart.mostCurrent._scrollview1.getPanel().getObject();
		assertTrue(host.texts().containsAll(asList("Select color chart", "Greys(Standard)", "Empty(Standard)")));
		// Row 3 is the chart with no colours, and its box cannot be used. Row 2 is Greys.
		assertFalse(box(list, 3).isEnabled());
		box(list, 2).performClick();
		frmselectcolorchart.mostCurrent._btnback.getObject().performClick();
		scan(host.run(500));
		// Silver is 77, 0, 0 and the reading is 77.7, 0.5, -1.2, so ΔE*ab = √(0.49 + 0.25 + 1.44)
		// = √2.18 = 1.48, shown as 1.5ΔE.
		assertTrue(host.texts().containsAll(asList("Silver", "1.5ΔE")));

		frmcolorscan.mostCurrent._btnselectcolorchart.getObject().performClick();
		host.run(500);
		list = frmselectcolorchart.mostCurrent._scrollview1.getPanel().getObject();
		// The check survives reopening the chart screen, and clicking it clears it.
		assertTrue(box(list, 2).isChecked());
		box(list, 2).performClick();
		frmselectcolorchart.mostCurrent._btnback.getObject().performClick();
		scan(host.run(500));
		assertFalse(host.texts().contains("Silver"));
	}

	/** The settings screen, from frmcolorscan's menu. */
	private static frmsetting settings(Host host) {
		frmcolorscan.mostCurrent._btnmemu.getObject().performClick();
		frmcolorscan.mostCurrent._btnmemusetting.getObject().performClick();
		host.run(500);
		return frmsetting.mostCurrent;
	}

	@Test
	public void displayLinesChangeWhatTheScanShows() {
		Host host = measured();
		frmsetting s = settings(host);
		// Three lines are on by default (Lab, box 3 and box 6), so box 2 stays disabled until box
		// 6 is cleared, and the clicks must come in this order. Box 6 proves to be the RGB line
		// and box 2 the Luv line.
		s._panellayer1_label1.getObject().performClick();
		s._panelcolordisplay_checkbox6.getObject().performClick();
		s._panelcolordisplay_checkbox2.getObject().performClick();
		s._btnback.getObject().performClick();
		host.run(500);
		assertTrue(host.texts().containsAll(asList("Lab:  77.7,  0.5,  -1.2", "Luv:  77.7,  0.4,  -1.5")));
		assertFalse(host.texts().contains("RGB:  193,  193,  193"));
	}

	@Test
	public void formulaAndQcAreSavedAndReadBack() {
		Host host = measured();
		frmsetting s = settings(host);
		s._panellayer2_label1.getObject().performClick();
		s._paneltype_radiobutton6.getObject().performClick();
		s._panellayer3_label1.getObject().performClick();
		s._panelqc_checkbox1.getObject().performClick();
		s._panelqc_edittext1.setText("12.5");
		s._btnback.getObject().performClick();
		host.run(500);
		// The formula choice and the QC settings are stored in global as text: the chosen type's
		// column true, the first type false, the QC box cleared, and the limit 12.5.
		assertEquals(asList(asList("false", "true", "false", "12.5")),
				rows(host, "select g_Type_Val1, g_Type_Val6, g_QC_Val1, g_QC_Val2 from global"));
		s = settings(host);
		// Reopening settings reads the same values back into the controls.
		assertEquals(asList(true, false, false, "12.5"), asList(s._paneltype_radiobutton6.getChecked(),
				s._paneltype_radiobutton1.getChecked(), s._panelqc_checkbox1.getChecked(), s._panelqc_edittext1.getText()));
	}

	@Test
	public void resetBringsBackTheDefaultsAfterTheConfirmDialog() {
		Host host = measured();
		// Non-default values are written first, including chart 1 checked, so the reset has
		// something to undo.
		sql(host, "update [170cardMst] set checked = 'true' where id = 1",
				"update global set g_ColorDisplay_Val2 = 'true', g_ColorDisplay_Val6 = 'false', g_Type_Val1 = 'false',"
						+ " g_Type_Val4 = 'true', g_QC_Val1 = 'false', g_QC_Val2 = '20'");
		frmsetting s = settings(host);
		s._panellayer5_label1.getObject().performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to restore the default settings?", shadowOf(d).getMessage().toString());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.run(500);
		assertTrue(host.activity() instanceof frmcolorscan);
		assertEquals(asList(asList("true", "false", "true", "false", "false", "true", "false", "true", "false", "true", "5")),
				rows(host, "select g_ColorDisplay_Val1, g_ColorDisplay_Val2, g_ColorDisplay_Val3, g_ColorDisplay_Val4,"
						+ " g_ColorDisplay_Val5, g_ColorDisplay_Val6, g_ColorDisplay_Val7, g_Type_Val1, g_Type_Val4,"
						+ " g_QC_Val1, g_QC_Val2 from global"));
		// Reset also restores the shipped charts: chart 1 unchecked and chart 2 checked.
		assertEquals(asList(asList("1", "false"), asList("2", "true")),
				rows(host, "select id, checked from [170cardMst] order by id"));
	}

	@Test
	public void atMostThreeDisplayLinesWithLabAlwaysOn() {
		Host host = measured();
		frmsetting s = settings(host);
		s._panellayer1_label1.getObject().performClick();
		List<Boolean> enabled = new ArrayList<>();
		for (CompoundButtonWrapper.CheckBoxWrapper b : asList(s._panelcolordisplay_checkbox1, s._panelcolordisplay_checkbox2,
				s._panelcolordisplay_checkbox3, s._panelcolordisplay_checkbox4, s._panelcolordisplay_checkbox5,
				s._panelcolordisplay_checkbox6, s._panelcolordisplay_checkbox7))
			enabled.add(b.getEnabled());
		// With the default three lines on, every unchecked box is disabled, and so is Lab's box,
		// which stays checked. Only boxes 3 and 6 can be cleared.
		assertEquals(asList(false, false, true, false, false, true, false), enabled);
		assertTrue(s._panelcolordisplay_checkbox1.getChecked());
	}

	@Test
	public void theQcThresholdTakesOnlyNumbersFromOneTenthToFifty() {
		Host host = measured();
		frmsetting s = settings(host);
		s._panellayer3_label1.getObject().performClick();
		List<String> kept = new ArrayList<>();
		for (String typed : asList("50", "50.1", "0.04", "abc", "0.05")) {
			s._panelqc_edittext1.setText(typed);
			// Each typed value is stored at once, with no back press, which is why the table is
			// read straight after setText.
			kept.add(rows(host, "select g_QC_Val2 from global").get(0).get(0));
		}
		// 50.1, 0.04 and abc are refused, and 50 stays. 0.05 is accepted and stored as 0.1, so the
		// lower bound is not a plain comparison of the typed text with 0.1.
		assertEquals(asList("50", "50", "50", "50", "0.1"), kept);
	}
}
