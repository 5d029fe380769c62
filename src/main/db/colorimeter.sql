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
--                                (Main.g_btmode, Main.g_sbPn): the two standard charts (flag 0)
--                                and their colours in each [P]cardMst and [P]card; no history.
-- Colour values, dates, times and 'true'/'false' values are TEXT: the code writes them as strings
-- and reads them back with GetString. Row keys (cardMst.id, card.auto, history.id) are
-- INTEGER PRIMARY KEY AUTOINCREMENT: no INSERT of the code supplies them, the code reads them back to select,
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

-- The standard colour charts (flag 0), as "Reset to defaults" leaves them: chart 2 checked.
INSERT INTO [170cardMst] (id, folderName, checked, flag) VALUES
  (1, 'Basic Colors', 'false', 0),
  (2, 'Grey Scale', 'true', 0);

-- Their colours. Values computed once from each sRGB value with the CIE formulas (D65, 2° observer; CMYK as dm.rgbtocmyk), rounded as servicebt stores them.
INSERT INTO [170card] (
  id, colorName, g_sbLab_l, g_sbLab_a, g_sbLab_b, g_sbLuv_l, g_sbLuv_u, g_sbLuv_v,
  g_sbLch_l, g_sbLch_c, g_sbLch_h, g_sbYxy_y1, g_sbYxy_x, g_sbYxy_y2,
  g_sbCMYK_c, g_sbCMYK_m, g_sbCMYK_y, g_sbCMYK_k, g_sbRGB_r, g_sbRGB_g, g_sbRGB_b, dtdate, dttime
) VALUES
  (1, 'Red', '53.24', '80.09', '67.2', '53.24', '175.02', '37.76', '53.24', '104.55', '40', '21.27', '0.64', '0.33', '0', '100', '100', '0', '255', '0', '0', '', ''),
  (1, 'Green', '87.73', '-86.18', '83.18', '87.73', '-83.08', '107.4', '87.73', '119.78', '136.02', '71.52', '0.3', '0.6', '100', '0', '100', '0', '0', '255', '0', '', ''),
  (1, 'Blue', '32.3', '79.19', '-107.86', '32.3', '-9.41', '-130.34', '32.3', '133.81', '306.28', '7.22', '0.15', '0.06', '100', '100', '0', '0', '0', '0', '255', '', ''),
  (1, 'Cyan', '91.11', '-48.09', '-14.13', '91.11', '-70.48', '-15.2', '91.11', '50.12', '196.38', '78.73', '0.2247', '0.3288', '100', '0', '0', '0', '0', '255', '255', '', ''),
  (1, 'Magenta', '60.32', '98.23', '-60.82', '60.32', '84.07', '-108.68', '60.32', '115.54', '328.23', '28.48', '0.3209', '0.1542', '0', '100', '0', '0', '255', '0', '255', '', ''),
  (1, 'Yellow', '97.14', '-21.55', '94.48', '97.14', '7.71', '106.79', '97.14', '96.91', '102.85', '92.78', '0.4193', '0.5052', '0', '0', '100', '0', '255', '255', '0', '', ''),
  (2, 'White', '100', '0', '0', '100', '0', '0', '100', '0', '0', '100', '0.3127', '0.329', '0', '0', '0', '0', '255', '255', '255', '', ''),
  (2, 'Grey 80', '82.05', '0', '0', '82.05', '0', '0', '82.05', '0', '0', '60.38', '0.3127', '0.329', '0', '0', '0', '20', '204', '204', '204', '', ''),
  (2, 'Grey 60', '63.22', '0', '0', '63.22', '0', '0', '63.22', '0', '0', '31.85', '0.3127', '0.329', '0', '0', '0', '40', '153', '153', '153', '', ''),
  (2, 'Grey 40', '43.19', '0', '0', '43.19', '0', '0', '43.19', '0', '0', '13.29', '0.3127', '0.329', '0', '0', '0', '60', '102', '102', '102', '', ''),
  (2, 'Grey 20', '21.25', '0', '0', '21.25', '0', '0', '21.25', '0', '0', '3.31', '0.3127', '0.329', '0', '0', '0', '80', '51', '51', '51', '', ''),
  (2, 'Black', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '100', '0', '0', '0', '', '');

-- The same charts for every other model.
INSERT INTO [171cardMst] SELECT * FROM [170cardMst];
INSERT INTO [171card] SELECT * FROM [170card];
INSERT INTO [172cardMst] SELECT * FROM [170cardMst];
INSERT INTO [172card] SELECT * FROM [170card];
INSERT INTO [173cardMst] SELECT * FROM [170cardMst];
INSERT INTO [173card] SELECT * FROM [170card];
INSERT INTO [175cardMst] SELECT * FROM [170cardMst];
INSERT INTO [175card] SELECT * FROM [170card];
INSERT INTO [176cardMst] SELECT * FROM [170cardMst];
INSERT INTO [176card] SELECT * FROM [170card];
INSERT INTO [5622170cardMst] SELECT * FROM [170cardMst];
INSERT INTO [5622170card] SELECT * FROM [170card];
INSERT INTO [5622171cardMst] SELECT * FROM [170cardMst];
INSERT INTO [5622171card] SELECT * FROM [170card];
INSERT INTO [5623172cardMst] SELECT * FROM [170cardMst];
INSERT INTO [5623172card] SELECT * FROM [170card];
INSERT INTO [5623173cardMst] SELECT * FROM [170cardMst];
INSERT INTO [5623173card] SELECT * FROM [170card];
INSERT INTO [5622175cardMst] SELECT * FROM [170cardMst];
INSERT INTO [5622175card] SELECT * FROM [170card];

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
