/*
 * Drives the colour-compare screen through its real UI, starting from app launch under
 * Robolectric. Most tests begin with browse(), which writes one folder and one colour straight
 * into the app's SQLite file and then opens frmcolorcompare from frmbt. A test then types a
 * standard in the input dialog or scans it from a placed Colorimeter, and picks the sample from
 * the saved chart or scans it. Assertions read the result labels and the QC verdict, the saved
 * standard in the database, and the history screen with its CSV share and delete. Each screen is
 * reached through its activity's static mostCurrent, which the tests fetch again after each return
 * to that screen.
 */
package hjx.colorimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Colorimeter;
import standin.Colorimeter.Reading;

/** The compare screen's jobs and the compare history, each from the start. */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {
	private Host host;

	/**
	 * From the start: once main has put the database in place, a My-colours folder with one colour
	 * goes into it; then Browse on frmbt opens the compare screen.
	 */
	private void browse() {
		// OPEN_READWRITE does not create a missing file, so the inserts below can only follow
		// launch, once the database exists.
		host = new Host().launch(1000);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "colorimeter.db").getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// No id is given, so the table assigns one. The colour row below is linked to its folder
		// by id 3, and this folder must receive that id for addSavedSample to list Sample Red
		// under My Folder(Myself).
		db.execSQL("INSERT INTO [170cardMst] (folderName) VALUES ('My Folder')");
		db.execSQL("INSERT INTO [170card] (id, colorName, g_sbLab_l, g_sbLab_a, g_sbLab_b, g_sbLuv_l, g_sbLuv_u,"
				+ " g_sbLuv_v, g_sbLch_l, g_sbLch_c, g_sbLch_h, g_sbYxy_y1, g_sbYxy_x, g_sbYxy_y2, g_sbCMYK_c,"
				+ " g_sbCMYK_m, g_sbCMYK_y, g_sbCMYK_k, g_sbRGB_r, g_sbRGB_g, g_sbRGB_b, dtdate, dttime) VALUES"
				+ " (3, 'Sample Red', '52', '60', '40', '52', '130', '30', '52', '72.11', '33.69', '20', '0.5',"
				+ " '0.3', '0', '70', '80', '10', '220', '60', '50', '2024-01-31', '14:05:09')");
		db.close();
		host.run(3000);
		tap(frmbt.mostCurrent._btnbrowse.getObject());
		assertTrue(host.activity() instanceof frmcolorcompare);
	}

	/**
	 * Every click is followed by a 500 run, so the steps after it read the screen that the click
	 * led to.
	 */
	private void tap(View v) {
		v.performClick();
		host.run(500);
	}

	/** Types a standard in the input dialog, as L*a*b* or as L*C*h. */
	private void inputStandard(boolean lab, String v1, String v2, String v3) {
		frmcolorcompare c = frmcolorcompare.mostCurrent;
		tap(c._btninputstand.getObject());
		// Without the LCh radio button the three fields are read as L*, a* and b*. With it, v2 and
		// v3 are taken as C and h.
		if (!lab)
			tap(c._panelmemuinputstand_radiobuttonlch.getObject());
		c._panelmemuinputstand_edittext1.setText(v1);
		c._panelmemuinputstand_edittext2.setText(v2);
		c._panelmemuinputstand_edittext3.setText(v3);
		// When a sample is already present, OK also compares the two and adds a history row.
		// history() gets its second row this way.
		tap(c._panelmemuinputstand_btnok.getObject());
	}

	/** Takes the saved colour as the sample, through the chart list and the chart's colours. */
	private void addSavedSample() {
		tap(frmcolorcompare.mostCurrent._btnaddsample.getObject());
		host.tap("My Folder(Myself)").run(500);
		assertTrue(host.activity() instanceof frmcolorcompare_detail);
		tap(row(frmcolorcompare_detail.mostCurrent._scrollview1));
		assertTrue(host.activity() instanceof frmcolorcompare);
	}

	/** A row of a list. */
	private static ViewGroup row(anywheresoftware.b4a.objects.ScrollViewWrapper list, int i) {
		// The rows are the children of the scroll view's inner panel, in display order. An i past
		// the last row makes getChildAt return null, so the caller gets null.
		return (ViewGroup) ((ViewGroup) list.getPanel().getObject()).getChildAt(i);
	}

	private static ViewGroup row(anywheresoftware.b4a.objects.ScrollViewWrapper list) {
		return row(list, 0);
	}

	/** The texts of a history row: number and delta E. */
	private static String historyRow(int i) {
		// Child 1 holds the NO.n text and child 4 holds the ΔE text. Joined with a space they
		// read, for example, "NO.1 ΔE=2.83".
		ViewGroup r = row(frmhistory.mostCurrent._scrollview1, i);
		return ((android.widget.TextView) r.getChildAt(1)).getText() + " "
				+ ((android.widget.TextView) r.getChildAt(4)).getText();
	}

	private static String text(anywheresoftware.b4a.objects.LabelWrapper label) {
		return label.getText();
	}

	@Test
	public void compareTypedValues() {
		browse();
		inputStandard(true, "50", "60", "38");
		frmcolorcompare c = frmcolorcompare.mostCurrent;
		// The a* value shows in _compare_labelbval1 and b* in _compare_labelaval1, throughout this
		// class.
		assertEquals("50", text(c._compare_labellval1));
		assertEquals("60", text(c._compare_labelbval1));
		assertEquals("38", text(c._compare_labelaval1));

		addSavedSample();
		c = frmcolorcompare.mostCurrent;
		// The sample 52, 60, 40 against the standard 50, 60, 38 gives ΔL = 2, Δa = 0 and Δb = 2.
		// So ΔE*ab = √(4 + 0 + 4) = 2.828, shown as 2.83, which is within the default QC limit of
		// 5 and therefore PASS.
		assertEquals("52", text(c._compare_labellval2));
		assertEquals("2", text(c._compare_labellval3));
		assertEquals("2", text(c._compare_labelaval3));
		// A positive ΔL of 2 is labelled "Slight white".
		assertEquals("Slight white", text(c._compare_labellval4));
		assertEquals("ΔE=2.83(ΔE*ab)", text(c._compare_labeltotalval));
		assertEquals("QC Mode: <=5ΔE  PASS", text(c._compare_labelqcval));

		// In LCh, C 20 and h 45° give a = b = 20·cos 45° = 14.142, shown as 14.14.
		inputStandard(false, "50", "20", "45");
		assertEquals("14.14", text(c._compare_labelbval1));
		assertEquals("14.14", text(c._compare_labelaval1));
		// Against the sample 52, 60, 40 this gives ΔE ≈ √(2² + 45.86² + 25.86²) ≈ 52.7, which is
		// above 5, so NG.
		assertEquals("QC Mode: >5ΔE  NG", text(c._compare_labelqcval));

		inputStandard(true, "50", "sixty", "38");
		assertTrue(c._panelmemumessage.getVisible());
		assertEquals("Please enter a number", c._panelmemumessage_labelmessageval.getText());
	}

	@Test
	public void deltaEFormulaAndQcFollowTheSettings() {
		browse();
		inputStandard(true, "50", "60", "38");
		addSavedSample();
		tap(frmcolorcompare.mostCurrent._labsetting.getObject());
		frmsettingmini m = frmsettingmini.mostCurrent;
		assertTrue(m._paneltype.getVisible());
		// radiobutton6 selects the ΔE 00 formula, as the total label shows later.
		// panellayer3_label1 then brings up the QC field.
		tap(m._paneltype_radiobutton6.getObject());
		tap(m._panellayer3_label1.getObject());
		// The new limit is taken without any OK press.
		m._panelqc_edittext1.setText("2");
		tap(m._btnback.getObject());
		frmcolorcompare c = frmcolorcompare.mostCurrent;
		// The same standard and sample give 2.21 under ΔE 00, which is above the limit of 2, so
		// NG. The QC text repeats the limit, with > for a failure and <= for a pass.
		assertEquals("ΔE=2.21(ΔE 00)", text(c._compare_labeltotalval));
		assertEquals("QC Mode: >2ΔE  NG", text(c._compare_labelqcval));
	}

	@Test
	public void saveTheStandard() {
		browse();
		inputStandard(true, "50", "60", "38");
		frmcolorcompare c = frmcolorcompare.mostCurrent;
		tap(c._btnsavestand.getObject());
		c._panelmemusavestand_edittext1.setText("Std A");
		tap(c._panelmemusavestand_btnok.getObject());
		frmlibrary_save s = frmlibrary_save.mostCurrent;
		tap(s._panelcreate_btncreate.getObject());
		tap(s._panelmemucolorname_btnok.getObject());
		assertEquals("Please enter a folder name", s._panelmemumessage_labelmessageval.getText());
		tap(s._panelmemumessage_btnok.getObject());
		assertTrue(host.activity() instanceof frmlibrary_save);
		tap(s._panelcreate_btncreate.getObject());
		// Creating the folder saves the standard into it at once, with no tap on the folder's row.
		s._panelmemucolorname_edittext1.setText("Standards");
		tap(s._panelmemucolorname_btnok.getObject());
		assertEquals("Save successfully", s._panelmemumessage_labelmessageval.getText());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "colorimeter.db").getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// Colours are joined to their folder on id, so the saved row is found by folder name and
		// colour name together.
		android.database.Cursor cr = db.rawQuery("SELECT g_sbLab_l, g_sbLab_a, g_sbLab_b, g_sbYxy_y1 FROM [170card]"
				+ " JOIN [170cardMst] ON [170card].id = [170cardMst].id"
				+ " WHERE folderName = 'Standards' AND colorName = 'Std A'", null);
		assertTrue(cr.moveToFirst());
		// Y comes from L* by Y = 100·((L* + 16)/116)³. For L* 50 that is 100·(0.5690)³ = 18.42.
		assertEquals("50 60 38 18.42",
				cr.getString(0) + " " + cr.getString(1) + " " + cr.getString(2) + " " + cr.getString(3));
		cr.close();
		// These are written while the success message is still showing. Together with My Folder
		// and Standards, that makes five folders added since launch.
		db.execSQL("INSERT INTO [170cardMst] (folderName) VALUES ('F3'), ('F4'), ('F5')");
		db.close();
		tap(s._panelmemumessage_btnok.getObject());
		assertTrue(host.activity() instanceof frmcolorcompare);

		c = frmcolorcompare.mostCurrent;
		tap(c._btnsavestand.getObject());
		c._panelmemusavestand_edittext1.setText("Std B");
		tap(c._panelmemusavestand_btnok.getObject());
		s = frmlibrary_save.mostCurrent;
		tap(s._panelcreate_btncreate.getObject());
		s._panelmemucolorname_edittext1.setText("Sixth");
		tap(s._panelmemucolorname_btnok.getObject());
		// The sixth folder is refused even though its name is valid.
		assertEquals("Up to 5 folders", s._panelmemumessage_labelmessageval.getText());
	}

	@Test
	public void history() throws Exception {
		browse();
		inputStandard(true, "50", "60", "38");
		addSavedSample();
		// This standard is entered with the sample still in place. ΔL = 2, Δa = 0 and Δb = 1, so
		// ΔE = √5 = 2.236, shown as 2.24 and recorded as the second history row.
		inputStandard(true, "50", "60", "39");
		frmcolorcompare c = frmcolorcompare.mostCurrent;
		String lch = text(c._compare_labelcval1) + " " + text(c._compare_labelhval1);
		tap(c._btnhistory.getObject());
		frmhistory h = frmhistory.mostCurrent;
		// There is one row per comparison, numbered from 1 in the order the comparisons were made.
		assertEquals(2, h._scrollview1.getPanel().getObject().getChildCount());
		assertEquals("NO.1 ΔE=2.83", historyRow(0));
		assertEquals("NO.2 ΔE=2.24", historyRow(1));

		tap(row(h._scrollview1, 0));
		frmhistory_value v = frmhistory_value.mostCurrent;
		assertTrue(v._labelno.getText().startsWith("NO.1 "));
		assertEquals("38", v._compare_labelaval1.getText());
		tap(v._btnback.getObject());

		h = frmhistory.mostCurrent;
		tap(h._btnback.getObject());
		c = frmcolorcompare.mostCurrent;
		assertEquals(lch, text(c._compare_labelcval1) + " " + text(c._compare_labelhval1));
		tap(c._btnhistory.getObject());
		h = frmhistory.mostCurrent;
		// The share goes out through a chooser. The last external intent wraps a send intent whose
		// stream Uri is read here through the content resolver.
		tap(h._btnshare.getObject());
		Intent chooser = host.external.get(host.external.size() - 1);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		String csv;
		try (java.io.InputStream in = host.app.getContentResolver().openInputStream(uri)) {
			csv = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
		// The file holds a header plus one line per history row. A trailing newline adds no
		// element, because split drops trailing empty strings.
		String[] lines = csv.split("\n");
		assertEquals(3, lines.length);
		assertTrue(lines[0].endsWith(",ΔE*ab,QC [5]"));
		assertTrue(lines[1].startsWith("1,") && lines[1].contains(",50,60,38,")
				&& lines[1].endsWith(",52,60,40,220,60,50,2.83,PASS"));
		assertTrue(lines[2].startsWith("2,") && lines[2].contains(",50,60,39,") && lines[2].endsWith(",2.24,PASS"));

		// Select mode puts a check box at child 0 of each row. Row 0 (NO.1) is checked directly on
		// the view.
		tap(h._btnselect.getObject());
		((android.widget.CheckBox) row(h._scrollview1, 0).getChildAt(0)).setChecked(true);
		tap(h._btndelete.getObject());
		tap(h._panelmemudelete_btnok.getObject());
		assertEquals(1, h._scrollview1.getPanel().getObject().getChildCount());
		// The remaining row is renumbered, so the 2.24 comparison is now NO.1.
		assertEquals("NO.1 ΔE=2.24", historyRow(0));
	}

	private static Reading reading(double l, double a, double b, int r, int g, int bl) {
		// The reading is built from Lab alone. Luv repeats Lab, LCh takes C = √(a² + b²) and h 0,
		// and Yxy and CMYK are fixed values.
		return new Reading(new double[] { l, a, b }, new double[] { l, a, b }, new double[] { l, Math.hypot(a, b), 0 },
				new double[] { 52.7, 0.3127, 0.329 }, new int[] { 0, 0, 0, 24 }, new int[] { r, g, bl });
	}

	@Test
	public void compareMeasuredColours() {
		// The device's reading is changed between the two scans, so the standard and the sample
		// differ.
		Colorimeter device = new Colorimeter("LS170-00001", "00:11:22:33:44:01").serial(12345678)
				.partNumber(5620170).battery(40).reading(reading(77.7, 0.5, -1.2, 193, 193, 193));
		host = new Host().place(device).launch(5000);
		tap(row(frmbt.mostCurrent._panelbtlist_scrollview1));
		host.run(1500);
		tap(frmcalibration.mostCurrent._btnsikpcalibration.getObject());
		tap(frmcolorscan.mostCurrent._btncolorcompare.getObject());
		frmcolorcompare c = frmcolorcompare.mostCurrent;
		tap(c._btnscanstand.getObject());
		host.run(1000);
		device.reading(reading(75.7, 2.5, -0.2, 190, 186, 188));
		tap(c._btnscansample.getObject());
		host.run(1000);
		assertEquals("77.7 0.5 -1.2", text(c._compare_labellval1) + " " + text(c._compare_labelbval1) + " "
				+ text(c._compare_labelaval1));
		assertEquals("75.7 2.5 -0.2", text(c._compare_labellval2) + " " + text(c._compare_labelbval2) + " "
				+ text(c._compare_labelaval2));
		// 77.7, 0.5, -1.2 against 75.7, 2.5, -0.2 gives ΔL = -2, Δa = 2 and Δb = 1. So ΔE = √9 =
		// 3, shown without decimals.
		assertEquals("ΔE=3(ΔE*ab)", text(c._compare_labeltotalval));

		// From here on the device answers with a bad checksum. The 5500 run is long enough for the
		// failure message to appear.
		device.measure(Colorimeter.Measure.BAD_CHECKSUM);
		tap(c._btnscansample.getObject());
		host.run(5500);
		assertEquals("No device information was obtained", c._panelmemumessage_labelmessageval.getText());
		assertEquals("75.7 2.5 -0.2", text(c._compare_labellval2) + " " + text(c._compare_labelbval2) + " "
				+ text(c._compare_labelaval2));
		tap(c._btnhistory.getObject());
		// History holds only the one successful comparison, because the failed scan added no row.
		assertEquals(1, frmhistory.mostCurrent._scrollview1.getPanel().getObject().getChildCount());
	}
}
