package net.pritevan.zquran1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows one aiya (extras "xSuraNo" and "xAiyaNo") in Arabic, then in each of the eight
 * translations, each marked with the translator's short name as sura_screen names them.
 */
public class compare_screen extends Activity {
	// The stored TransLanguage labels and the short names sura_screen gives them.
	private static final String[] LANGUAGES = { "Urdu Muhammad Junagarhi", "Urdu Ahmed Ali",
			"Udru Muhammad Jalandhry", "English Abdullah Yusuf Ali", "English Hilali and Khan",
			"French Hamidullah", "English Pickthall", "English Sahih International" };
	private static final String[] TRANSLATORS = { "Junagarhi", "Ahmed Ali", "Jalandhry",
			"Yusuf Ali", "Hilali", "Hamidullah", "Pickthall", "Sahih Int." };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compare_page);

		Bundle extras = getIntent().getExtras();
		int surano = extras.getInt("xSuraNo");
		int aiyano = extras.getInt("xAiyaNo");

		RDHQ myDbHelper = new RDHQ(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		myDbHelper.openDataBase();

		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < LANGUAGES.length; i++) {
			aiyaclass t = myDbHelper.getAiyaTrans(surano, aiyano, LANGUAGES[i]);
			if (i == 0) {
				rows.add(t.getAiya() + "  (" + surano + ":" + aiyano + ")");
			}
			rows.add(t.getAiya2() + "  (" + TRANSLATORS[i] + ")");
		}
		myDbHelper.close();

		ListView lv = (ListView) findViewById(R.id.listViewCompare);
		lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		setTitle("Compare Translation (" + surano + ":" + aiyano + ")");
	}
}
