/*
 * Copies the bundled database to the app's database path once, opens that copy read-only, and
 * turns query rows into indexclass and aiyaclass objects. Callers must run createDataBase(), then
 * openDataBase(), then the queries, then close(). Until openDataBase() runs, myDataBase is null.
 * All aiya queries build on AIYA_QUERY and go through readAiyat.
 */
package net.pritevan.zquran1;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Quran database shipped in assets. createDataBase() copies it to the app's database
 * path the first time, openDataBase() opens that copy.
 *
 * Tables: qindex(SuraNo, EnArName), aiyat(SuraNo, AiyaNo, Arabic) and
 * trans(SuraNo, AiyaNo, TransLanguage, Translation), where TransLanguage is the label that
 * option_screen stores, such as "English Sahih International".
 */
public class RDHQ {
	private static final String DB_NAME = "zquran.db";
	/**
	 * The column order here is the order readAiyat reads by index. Because it is an inner join, an
	 * aiya with no trans row is left out. Callers append their own WHERE and ORDER BY.
	 */
	private static final String AIYA_QUERY = "SELECT a.SuraNo, a.AiyaNo, a.Arabic, t.Translation"
			+ " FROM aiyat a JOIN trans t ON t.SuraNo = a.SuraNo AND t.AiyaNo = a.AiyaNo";

	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public RDHQ(Context context) {
		myContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing file is never overwritten, so later calls and later runs keep the first
		// copy.
		if (dbFile.exists()) {
			return;
		}
		// On a first run the databases folder may not exist yet, and FileOutputStream cannot
		// create the file without it.
		dbFile.getParentFile().mkdirs();
		try (InputStream in = myContext.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(dbFile)) {
			byte[] buffer = new byte[8192];
			int length;
			// Copies in chunks of up to 8192 bytes until read returns -1 at the end of the asset.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		}
	}

	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	public void close() {
		myDataBase.close();
	}

	public List<indexclass> getQindex() {
		List<indexclass> list = new ArrayList<indexclass>();
		Cursor c = myDataBase.rawQuery("SELECT SuraNo, EnArName FROM qindex ORDER BY SuraNo", null);
		while (c.moveToNext()) {
			list.add(new indexclass(c.getInt(0), c.getString(1)));
		}
		c.close();
		return list;
	}

	public List<aiyaclass> getAllEnsahih() {
		return readAiyat(AIYA_QUERY + " WHERE t.TransLanguage = ? ORDER BY a.SuraNo, a.AiyaNo",
				"English Sahih International");
	}

	public List<aiyaclass> getSelectedEnSahih(int sura, String language) {
		return readAiyat(AIYA_QUERY + " WHERE a.SuraNo = ? AND t.TransLanguage = ? ORDER BY a.AiyaNo",
				String.valueOf(sura), language);
	}

	public List<aiyaclass> getSearchTrans(String text) {
		// The search text sits between % wildcards and is bound as a parameter. SQLite's LIKE
		// ignores ASCII case, so "refuge" also matches "Refuge". There is no TransLanguage filter,
		// so one aiya can appear once for each translation that matches.
		return readAiyat(AIYA_QUERY + " WHERE t.Translation LIKE '%' || ? || '%'"
				+ " ORDER BY a.SuraNo, a.AiyaNo", text);
	}

	public aiyaclass getAiyaTrans(int sura, int aiya, String language) {
		// When no row matches, get(0) throws IndexOutOfBoundsException.
		return readAiyat(AIYA_QUERY + " WHERE a.SuraNo = ? AND a.AiyaNo = ? AND t.TransLanguage = ?",
				String.valueOf(sura), String.valueOf(aiya), language).get(0);
	}

	/**
	 * Each args entry binds to the next ? in order, which is why the numbers are passed as
	 * strings.
	 */
	private List<aiyaclass> readAiyat(String sql, String... args) {
		List<aiyaclass> list = new ArrayList<aiyaclass>();
		Cursor c = myDataBase.rawQuery(sql, args);
		while (c.moveToNext()) {
			list.add(new aiyaclass(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3)));
		}
		c.close();
		return list;
	}
}
