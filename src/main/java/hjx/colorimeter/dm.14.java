package hjx.colorimeter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class dm
{
	private static dm mostCurrent = new dm();

	/**
	 * Inserts folderName into the card master table chosen by the device mode and part number,
	 * then closes the database.
	 */
	public static String _savecolornamemst(BA ba, String folderName) throws Exception
	{
		Common.LogImpl("33538945", "----------------------- saveColornameMst -----------------------", Colors.Green);
		// These are shared fields on main, so other code sees this path and name after the call.
		main._g_dbname = "colorimeter.db";
		main._g_dbpath = File.getDirInternal();
		Common.LogImpl("33538950", "Main.g_dbpath:" + main._g_dbpath, 0);
		Common.LogImpl("33538951", "Main.g_dbname:" + main._g_dbname, 0);
		SQL sql = new SQL();
		// copy the bundled database on first use
		if (!File.Exists(main._g_dbpath, main._g_dbname))
		{
			// The bundled copy is written only when no file exists, so an existing database and
			// its saved rows are kept. This must run before Initialize, which would otherwise open
			// or create an empty file.
			File.Copy(File.getDirAssets(), main._g_dbname, main._g_dbpath, main._g_dbname);
		}
		if (!sql.IsInitialized())
		{
			// The SQL object is always new here, so this branch always runs. The true argument
			// lets SQLite create the file if it is still absent.
			sql.Initialize(main._g_dbpath, main._g_dbname, true);
		}
		String query = "";
		// the master table depends on the device mode and its part number
		if (main._g_btmode.equals("none"))
		{
			query = "INSERT INTO [170cardMst] (folderName) VALUES (?)";
		}
		if (main._g_btmode.equals("LS170"))
		{
			if (main._g_sbpn.equals("5620170"))
			{
				query = "INSERT INTO [170cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS171"))
		{
			if (main._g_sbpn.equals("5620171"))
			{
				query = "INSERT INTO [171cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS172B"))
		{
			if (main._g_sbpn.equals("5622172"))
			{
				query = "INSERT INTO [172cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS173B"))
		{
			if (main._g_sbpn.equals("5622173"))
			{
				query = "INSERT INTO [173cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS175"))
		{
			if (main._g_sbpn.equals("5620175"))
			{
				query = "INSERT INTO [175cardMst] (folderName) VALUES (?)";
			}
		}
		// The same mode with the other part number maps to a separately named table. For example,
		// LS170 with 5622170 uses [5622170cardMst] instead of [170cardMst].
		if (main._g_btmode.equals("LS170"))
		{
			if (main._g_sbpn.equals("5622170"))
			{
				query = "INSERT INTO [5622170cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS171"))
		{
			if (main._g_sbpn.equals("5622171"))
			{
				query = "INSERT INTO [5622171cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS172B"))
		{
			if (main._g_sbpn.equals("5623172"))
			{
				query = "INSERT INTO [5623172cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS173B"))
		{
			if (main._g_sbpn.equals("5623173"))
			{
				query = "INSERT INTO [5623173cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS175"))
		{
			if (main._g_sbpn.equals("5622175"))
			{
				query = "INSERT INTO [5622175cardMst] (folderName) VALUES (?)";
			}
		}
		if (main._g_btmode.equals("LS176"))
		{
			query = "INSERT INTO [176cardMst] (folderName) VALUES (?)";
		}
		Common.LogImpl("33539042", "sSql:" + query, Colors.Cyan);
		// The single list entry binds to the one placeholder, so folderName is never spliced into
		// the SQL text.
		List args = new List();
		args.Initialize();
		args.Add(folderName);
		sql.ExecNonQuery2(query, args);
		sql.Close();
		return "";
	}

	/**
	 * Copies the current standard and sample readings from main into the compare table, with a
	 * date and time stamp.
	 */
	public static String _savecompareltodb(BA ba) throws Exception
	{
		Common.LogImpl("32818049", "----------------------- saveCompareltoDb -----------------------", Colors.Green);
		// These formats are global DateTime settings and stay in effect for later formatting
		// elsewhere in the app. dtdate is stored as year-month-day and dttime as 24-hour time.
		DateTime.setDateFormat("yyyy-MM-dd");
		DateTime.setTimeFormat("HH:mm:ss");
		main._g_dbname = "colorimeter.db";
		main._g_dbpath = File.getDirInternal();
		Common.LogImpl("32818057", "Main.g_dbpath:" + main._g_dbpath, 0);
		Common.LogImpl("32818058", "Main.g_dbname:" + main._g_dbname, 0);
		SQL sql = new SQL();
		// copy the bundled database on first use
		if (!File.Exists(main._g_dbpath, main._g_dbname))
		{
			File.Copy(File.getDirAssets(), main._g_dbname, main._g_dbpath, main._g_dbname);
		}
		if (!sql.IsInitialized())
		{
			sql.Initialize(main._g_dbpath, main._g_dbname, true);
		}
		List args = new List();
		args.Initialize();
		// Each placeholder is followed at once by the value that binds to it. Keep each pair
		// together, because binding is by position. The statement has no WHERE clause, so every
		// row in compare is updated.
		String query = "update compare set  g_colorStand_LAB_L = ?,";
		// Values are bound as their String.valueOf text, not as numbers.
		args.Add(String.valueOf(main._g_colorstand_lab_l));
		query = query + " g_colorStand_LAB_A = ?,";
		args.Add(String.valueOf(main._g_colorstand_lab_a));
		query = query + " g_colorStand_LAB_B = ?,";
		args.Add(String.valueOf(main._g_colorstand_lab_b));
		query = query + " g_colorStamp_LAB_L = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lab_l));
		query = query + " g_colorStamp_LAB_A = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lab_a));
		query = query + " g_colorStamp_LAB_B = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lab_b));
		query = query + " g_colorStand_RGB_R = ?,";
		args.Add(String.valueOf(main._g_colorstand_rgb_r));
		query = query + " g_colorStand_RGB_G = ?,";
		args.Add(String.valueOf(main._g_colorstand_rgb_g));
		query = query + " g_colorStand_RGB_B = ?,";
		args.Add(String.valueOf(main._g_colorstand_rgb_b));
		query = query + " g_colorStamp_RGB_R = ?,";
		args.Add(String.valueOf(main._g_colorstamp_rgb_r));
		query = query + " g_colorStamp_RGB_G = ?,";
		args.Add(String.valueOf(main._g_colorstamp_rgb_g));
		query = query + " g_colorStamp_RGB_B = ?,";
		args.Add(String.valueOf(main._g_colorstamp_rgb_b));
		query = query + " g_colorStand_Luv_L = ?,";
		args.Add(String.valueOf(main._g_colorstand_luv_l));
		query = query + " g_colorStand_Luv_U = ?,";
		args.Add(String.valueOf(main._g_colorstand_luv_u));
		query = query + " g_colorStand_Luv_V = ?,";
		args.Add(String.valueOf(main._g_colorstand_luv_v));
		query = query + " g_colorStamp_Luv_L = ?,";
		args.Add(String.valueOf(main._g_colorstamp_luv_l));
		query = query + " g_colorStamp_Luv_U = ?,";
		args.Add(String.valueOf(main._g_colorstamp_luv_u));
		query = query + " g_colorStamp_Luv_V = ?,";
		args.Add(String.valueOf(main._g_colorstamp_luv_v));
		query = query + " g_colorStand_Lch_c = ?,";
		args.Add(String.valueOf(main._g_colorstand_lch_c));
		query = query + " g_colorStand_Lch_h = ?,";
		args.Add(String.valueOf(main._g_colorstand_lch_h));
		query = query + " g_colorStamp_Lch_c = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lch_c));
		query = query + " g_colorStamp_Lch_h = ?,";
		args.Add(String.valueOf(main._g_colorstamp_lch_h));
		query = query + " g_isStandSelect = ?,";
		args.Add(String.valueOf(main._g_isstandselect));
		query = query + " g_isStampSelect = ?,";
		args.Add(String.valueOf(main._g_isstampselect));
		query = query + " g_TestType = ?,";
		args.Add(String.valueOf(main._g_testtype));
		query = query + " dtdate = ?,";
		args.Add(DateTime.Date(DateTime.getNow()));
		query = query + " dttime = ?";
		args.Add(DateTime.Time(DateTime.getNow()));
		Common.LogImpl("32818112", "sSql:" + query, Colors.Cyan);
		sql.ExecNonQuery2(query, args);
		sql.Close();
		return "";
	}

	/**
	 * Returns up to three card records nearest to the given Lab color, sorted by ascending deltae.
	 * Each record is a _person with its deltae set. The labels must parse as doubles.
	 */
	public static List _savedeltaevaltodb(BA ba, String labL, String labA, String labB) throws Exception
	{
		Common.LogImpl("32949121", "----------------------- saveDeltaeValtoDb -----------------------", Colors.Green);
		main._g_dbname = "colorimeter.db";
		main._g_dbpath = File.getDirInternal();
		Common.LogImpl("32949126", "Main.g_dbpath:" + main._g_dbpath, 0);
		Common.LogImpl("32949127", "Main.g_dbname:" + main._g_dbname, 0);
		SQL sql = new SQL();
		// copy the bundled database on first use
		if (!File.Exists(main._g_dbpath, main._g_dbname))
		{
			File.Copy(File.getDirAssets(), main._g_dbname, main._g_dbpath, main._g_dbname);
		}
		if (!sql.IsInitialized())
		{
			sql.Initialize(main._g_dbpath, main._g_dbname, true);
		}
		Common.LogImpl("32949141", "-------- select Begin:" + DateTime.Time(DateTime.getNow()), Colors.Yellow);
		List checkedList = new List();
		checkedList.Initialize();
		// The list initialised just above is replaced by the one loaded from the database.
		checkedList = _loadcheckfromdb(ba);
		Common.LogImpl("32949150", "lst" + BA.ObjectToString(checkedList), Colors.Red);
		Common.LogImpl("32949151", "lst.Size" + BA.NumberToString(checkedList.getSize()), Colors.Red);
		// With nothing selected, no card table is queried and the loaded list is returned as is.
		if (checkedList.getSize() != 0)
		{
			// The selected entries are joined into one WHERE clause with " or ", so a row matching
			// any entry is returned.
			String whereClause = _convertlisttosql(ba, checkedList, "where ", " or ", "");
			Common.LogImpl("32949158", "sSQL2:" + whereClause, Colors.Yellow);
			String query = "";
			// the card table depends on the device mode and its part number
			if (main._g_btmode.equals("none"))
			{
				query = " SELECT * FROM [170card] " + whereClause;
			}
			if (main._g_btmode.equals("LS170"))
			{
				if (main._g_sbpn.equals("5620170"))
				{
					query = " SELECT * FROM [170card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS171"))
			{
				if (main._g_sbpn.equals("5620171"))
				{
					query = " SELECT * FROM [171card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS172B"))
			{
				if (main._g_sbpn.equals("5622172"))
				{
					query = " SELECT * FROM [172card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS173B"))
			{
				if (main._g_sbpn.equals("5622173"))
				{
					query = " SELECT * FROM [173card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS175"))
			{
				if (main._g_sbpn.equals("5620175"))
				{
					query = " SELECT * FROM [175card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS170"))
			{
				if (main._g_sbpn.equals("5622170"))
				{
					query = " SELECT * FROM [5622170card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS171"))
			{
				if (main._g_sbpn.equals("5622171"))
				{
					query = " SELECT * FROM [5622171card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS172B"))
			{
				if (main._g_sbpn.equals("5623172"))
				{
					query = " SELECT * FROM [5623172card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS173B"))
			{
				if (main._g_sbpn.equals("5623173"))
				{
					query = " SELECT * FROM [5623173card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS175"))
			{
				if (main._g_sbpn.equals("5622175"))
				{
					query = " SELECT * FROM [5622175card] " + whereClause;
				}
			}
			if (main._g_btmode.equals("LS176"))
			{
				query = " SELECT * FROM [176card] " + whereClause;
			}
			Common.LogImpl("32949222", "sSql:" + query, Colors.Cyan);
			SQL.CursorWrapper cursor = new SQL.CursorWrapper();
			cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					sql.ExecQuery(query));
			Common.LogImpl("32949227", "-------- select End:" + DateTime.Time(DateTime.getNow()), Colors.Yellow);
			List results = new List();
			results.Initialize();
			Common.LogImpl("32949232", "-------- fro Begin:" + DateTime.Time(DateTime.getNow()), Colors.Magenta);
			// With zero rows, lastRow is -1 and the loop body never runs.
			int lastRow = cursor.getRowCount() - 1;
			for (int row = 0; row <= lastRow; row++)
			{
				cursor.setPosition(row);
				_person person = new _person();
				// auto and id are read as integers and kept as strings on the record.
				person.auto = BA.NumberToString(cursor.GetInt("auto"));
				person.id = BA.NumberToString(cursor.GetInt("id"));
				person.colorName = cursor.GetString("colorName");
				person.g_sbLab_l = cursor.GetString("g_sbLab_l");
				person.g_sbLab_a = cursor.GetString("g_sbLab_a");
				person.g_sbLab_b = cursor.GetString("g_sbLab_b");
				person.g_sbLuv_l = cursor.GetString("g_sbLuv_l");
				person.g_sbLuv_u = cursor.GetString("g_sbLuv_u");
				person.g_sbLuv_v = cursor.GetString("g_sbLuv_v");
				person.g_sbLch_l = cursor.GetString("g_sbLch_l");
				person.g_sbLch_c = cursor.GetString("g_sbLch_c");
				person.g_sbLch_h = cursor.GetString("g_sbLch_h");
				person.g_sbYxy_y1 = cursor.GetString("g_sbYxy_y1");
				person.g_sbYxy_x = cursor.GetString("g_sbYxy_x");
				person.g_sbYxy_y2 = cursor.GetString("g_sbYxy_y2");
				person.g_sbCMYK_c = cursor.GetString("g_sbCMYK_c");
				person.g_sbCMYK_m = cursor.GetString("g_sbCMYK_m");
				person.g_sbCMYK_y = cursor.GetString("g_sbCMYK_y");
				person.g_sbCMYK_k = cursor.GetString("g_sbCMYK_k");
				person.g_sbRGB_r = cursor.GetString("g_sbRGB_r");
				person.g_sbRGB_g = cursor.GetString("g_sbRGB_g");
				person.g_sbRGB_b = cursor.GetString("g_sbRGB_b");
				// Euclidean distance in Lab space to the measured color
				person.deltae = Common.Sqrt(Common.Power(Double.parseDouble(labL)
						- Double.parseDouble(cursor.GetString("g_sbLab_l")), 2.0)
						+ Common.Power(Double.parseDouble(labA) - Double.parseDouble(cursor.GetString("g_sbLab_a")), 2.0)
						+ Common.Power(Double.parseDouble(labB) - Double.parseDouble(cursor.GetString("g_sbLab_b")), 2.0));
				results.Add(person);
			}
			Common.LogImpl("32949270", "-------- for End:" + DateTime.Time(DateTime.getNow()), Colors.Magenta);
			// An ascending sort puts the smallest distance first, which the loop below relies on.
			results.SortType("deltae", true);
			// The selected list is discarded here, and the same variable now carries the result.
			checkedList = new List();
			checkedList.Initialize();
			// keep only the three closest colors
			int lastIndex = results.getSize() - 1;
			for (int index = 0; index <= lastIndex; index++)
			{
				_person closest = new _person();
				closest = (_person) results.Get(index);
				checkedList.Add(closest);
				// Stopping after index 2 caps the result at three entries. Fewer rows give a
				// shorter list.
				if (index == 2)
				{
					break;
				}
			}
			Common.LogImpl("32949287", "-------- INSERT End:" + DateTime.Time(DateTime.getNow()), Colors.Magenta);
			cursor.Close();
			sql.Close();
			return checkedList;
		}
		// Only the database is open on this path, because no cursor was created.
		sql.Close();
		return checkedList;
	}
}
