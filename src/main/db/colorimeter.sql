-- colorimeter.sql
-- Source of the app's bundled database asset colorimeter.db (hjx.colorimeter).
-- Build: sqlite3 colorimeter.db < colorimeter.sql
-- The dm routines copy colorimeter.db from the assets into File.DirInternal on first use.
--
-- Contents: the tables and columns the code reads and writes, nothing more.
--   mac, global, scan, compare : one row each, holding the app's reset values. The code only
--                                UPDATEs these tables (no WHERE) and reads them with SELECT *,
--                                so the row must exist.
--   [P]cardMst, [P]card, [P]history for the 11 table prefixes P the code picks from
--                                (Main.g_btmode, Main.g_sbPn): no rows.
-- Colour values, dates, times and 'true'/'false' values are TEXT: the code writes them as strings
-- and reads them back with GetString. Row keys (cardMst.id, card.auto, history.id) are
-- INTEGER PRIMARY KEY AUTOINCREMENT: no INSERT supplies them, the code reads them back to select,
-- update and delete rows, and a deleted id is not handed out again. card.id (the folder id) and cardMst.flag
-- are INTEGER; the code compares them with both quoted ('1') and bare (1) numbers.

BEGIN TRANSACTION;

-- Bluetooth device: written by saveMactodb, read by loadMacfromdb.
CREATE TABLE mac (
  btid   TEXT,
  btname TEXT,
  btmode TEXT,
  g_sbPn TEXT
);

-- Settings: written by saveGlobaltoDb, read by loadGlobalfromdb.
-- Each value is the text 'true' or 'false', except g_QC_Val2 (a number as text).
CREATE TABLE global (
  g_ColorDisplay_Val1 TEXT,
  g_ColorDisplay_Val2 TEXT,
  g_ColorDisplay_Val3 TEXT,
  g_ColorDisplay_Val4 TEXT,
  g_ColorDisplay_Val5 TEXT,
  g_ColorDisplay_Val6 TEXT,
  g_ColorDisplay_Val7 TEXT,
  g_Type_Val1 TEXT,
  g_Type_Val2 TEXT,
  g_Type_Val3 TEXT,
  g_Type_Val4 TEXT,
  g_Type_Val5 TEXT,
  g_Type_Val6 TEXT,
  g_QC_Val1 TEXT,
  g_QC_Val2 TEXT
);

-- Last scanned colour: written by saveScantoDb and cleanScantoDb, read by loadScanfromdb.
CREATE TABLE scan (
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);

-- Compare screen state: written by saveCompareltoDb and cleanCompareltoDb, read by loadComparefromdb.
CREATE TABLE compare (
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  g_isStandSelect    TEXT,
  g_isStampSelect    TEXT,
  g_TestType         TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

-- Per-model tables. Prefix by (g_btmode, g_sbPn):
--   none -> 170,  LS170/5620170 -> 170,  LS171/5620171 -> 171,  LS172B/5622172 -> 172,
--   LS173B/5622173 -> 173,  LS175/5620175 -> 175,  LS176 -> 176,
--   LS170/5622170 -> 5622170,  LS171/5622171 -> 5622171,  LS172B/5623172 -> 5623172,
--   LS173B/5623173 -> 5623173,  LS175/5622175 -> 5622175.
--
-- [P]cardMst : colour folders. INSERT names folderName only, so checked and flag take defaults:
--              checked is 'true'/'false'; flag 1 = user folder, 0 = standard chart.
-- [P]card    : colours. auto is the row key; id is the owning [P]cardMst.id.
-- [P]history : saved comparisons. id is the row key.

CREATE TABLE [170cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [170card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [170history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [171cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [171card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [171history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [172cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [172card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [172history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [173cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [173card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [173history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [175cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [175card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [175history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [176cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [176card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [176history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [5622170cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [5622170card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [5622170history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [5622171cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [5622171card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [5622171history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [5623172cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [5623172card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [5623172history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [5623173cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [5623173card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [5623173history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

CREATE TABLE [5622175cardMst] (
  id         INTEGER PRIMARY KEY AUTOINCREMENT,
  folderName TEXT,
  checked    TEXT DEFAULT 'false',
  flag       INTEGER DEFAULT 1
);
CREATE TABLE [5622175card] (
  auto       INTEGER PRIMARY KEY AUTOINCREMENT,
  id         INTEGER,
  colorName  TEXT,
  g_sbLab_l  TEXT,
  g_sbLab_a  TEXT,
  g_sbLab_b  TEXT,
  g_sbLuv_l  TEXT,
  g_sbLuv_u  TEXT,
  g_sbLuv_v  TEXT,
  g_sbLch_l  TEXT,
  g_sbLch_c  TEXT,
  g_sbLch_h  TEXT,
  g_sbYxy_y1 TEXT,
  g_sbYxy_x  TEXT,
  g_sbYxy_y2 TEXT,
  g_sbCMYK_c TEXT,
  g_sbCMYK_m TEXT,
  g_sbCMYK_y TEXT,
  g_sbCMYK_k TEXT,
  g_sbRGB_r  TEXT,
  g_sbRGB_g  TEXT,
  g_sbRGB_b  TEXT,
  dtdate     TEXT,
  dttime     TEXT
);
CREATE TABLE [5622175history] (
  id                 INTEGER PRIMARY KEY AUTOINCREMENT,
  g_colorStand_LAB_L TEXT,
  g_colorStand_LAB_A TEXT,
  g_colorStand_LAB_B TEXT,
  g_colorStamp_LAB_L TEXT,
  g_colorStamp_LAB_A TEXT,
  g_colorStamp_LAB_B TEXT,
  g_colorStand_RGB_R TEXT,
  g_colorStand_RGB_G TEXT,
  g_colorStand_RGB_B TEXT,
  g_colorStamp_RGB_R TEXT,
  g_colorStamp_RGB_G TEXT,
  g_colorStamp_RGB_B TEXT,
  g_colorStand_Luv_L TEXT,
  g_colorStand_Luv_U TEXT,
  g_colorStand_Luv_V TEXT,
  g_colorStamp_Luv_L TEXT,
  g_colorStamp_Luv_U TEXT,
  g_colorStamp_Luv_V TEXT,
  g_colorStand_Lch_c TEXT,
  g_colorStand_Lch_h TEXT,
  g_colorStamp_Lch_c TEXT,
  g_colorStamp_Lch_h TEXT,
  dtdate             TEXT,
  dttime             TEXT
);

-- The four single rows.

-- No device: what saveMactodb stores when the id or name is 'none'; g_sbPn is Main's initial ''.
INSERT INTO mac (btid, btname, btmode, g_sbPn) VALUES ('none', 'none', 'none', '');

-- "Reset to defaults" in frmsetting: display formats 1, 3, 6 on (Lab, LCh, RGB);
-- colour-difference type 1; QC on with tolerance 5.
INSERT INTO global (
  g_ColorDisplay_Val1, g_ColorDisplay_Val2, g_ColorDisplay_Val3, g_ColorDisplay_Val4,
  g_ColorDisplay_Val5, g_ColorDisplay_Val6, g_ColorDisplay_Val7,
  g_Type_Val1, g_Type_Val2, g_Type_Val3, g_Type_Val4, g_Type_Val5, g_Type_Val6,
  g_QC_Val1, g_QC_Val2
) VALUES (
  'true', 'false', 'true', 'false',
  'false', 'true', 'false',
  'true', 'false', 'false', 'false', 'false', 'false',
  'true', '5'
);

-- cleanScantoDb: every column ''.
INSERT INTO scan (
  g_sbLab_l, g_sbLab_a, g_sbLab_b, g_sbLuv_l, g_sbLuv_u, g_sbLuv_v,
  g_sbLch_l, g_sbLch_c, g_sbLch_h, g_sbYxy_y1, g_sbYxy_x, g_sbYxy_y2,
  g_sbCMYK_c, g_sbCMYK_m, g_sbCMYK_y, g_sbCMYK_k, g_sbRGB_r, g_sbRGB_g, g_sbRGB_b,
  dtdate, dttime
) VALUES (
  '', '', '', '', '', '',
  '', '', '', '', '', '',
  '', '', '', '', '', '', '',
  '', ''
);

-- cleanCompareltoDb: colours '---', nothing selected, test type '0', no date.
-- (cleanCompareltoDb does not touch the four Lch columns; they get '---' like the other colours.)
INSERT INTO compare (
  g_colorStand_LAB_L, g_colorStand_LAB_A, g_colorStand_LAB_B,
  g_colorStamp_LAB_L, g_colorStamp_LAB_A, g_colorStamp_LAB_B,
  g_colorStand_RGB_R, g_colorStand_RGB_G, g_colorStand_RGB_B,
  g_colorStamp_RGB_R, g_colorStamp_RGB_G, g_colorStamp_RGB_B,
  g_colorStand_Luv_L, g_colorStand_Luv_U, g_colorStand_Luv_V,
  g_colorStamp_Luv_L, g_colorStamp_Luv_U, g_colorStamp_Luv_V,
  g_colorStand_Lch_c, g_colorStand_Lch_h, g_colorStamp_Lch_c, g_colorStamp_Lch_h,
  g_isStandSelect, g_isStampSelect, g_TestType,
  dtdate, dttime
) VALUES (
  '---', '---', '---',
  '---', '---', '---',
  '---', '---', '---',
  '---', '---', '---',
  '---', '---', '---',
  '---', '---', '---',
  '---', '---', '---', '---',
  'false', 'false', '0',
  '', ''
);

COMMIT;
