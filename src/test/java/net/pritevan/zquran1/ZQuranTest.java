/*
 * Each test opens zQuran, acts on the index or one menu item, then checks the saved preferences or
 * the screen that was started.
 */
package net.pritevan.zquran1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The sura index and the main menu's jobs. */
public class ZQuranTest extends Screens {

	/**
	 * Types the word into the dialog's EditText and presses OK. idle() runs the posted work before
	 * the started search_screen is followed.
	 */
	private static search_screen search(String word) {
		zQuran main = open(zQuran.class, null);
		menu(main, R.id.menu1_Search);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(word);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return follow(main, search_screen.class);
	}

	@Test
	public void indexListsEverySuraByNumber() {
		List<String> rows = rows(open(zQuran.class, null), R.id.listViewSuraList);
		// 114 suras at positions 0 to 113, in number order.
		assertEquals(114, rows.size());
		assertEquals("1-Al-Fatiha الفاتحة", rows.get(0));
		assertEquals("114-An-Nas الناس", rows.get(113));
	}

	@Test
	public void searchListsTheAyatWhoseTranslationHoldsTheWord() {
		search_screen found = search("refuge");
		assertEquals("Search: refuge", found.getTitle().toString());
		List<String> rows = rows(found, R.id.listViewSuraPage);
		// Five rows, since LIKE also matches "Refuge". Each row holds the Arabic text with its
		// reference, then the translation between dashes on a second line.
		assertEquals(5, rows.size()); // "Refuge" too
		assertTrue(rows.contains("قل أعوذ برب الفلق  (113:1)\n   (-Say: I take refuge in the Lord of daybreak-)"));
		for (String row : rows) {
			assertTrue(row, row.toLowerCase().contains("refuge"));
		}
		longPress(found, R.id.listViewSuraPage, 2, 0);
		// Search results share only the row itself plus "Quran.", with no paired row and no
		// translator.
		assertEquals(rows.get(2) + "\n\nQuran.", shared(found));

		// A word found nowhere gives an empty list.
		assertEquals(0, rows(search("nowhere-at-all"), R.id.listViewSuraPage).size());
	}

	@Test
	public void fontsFromTheMainMenuSaveTheFileAndReturn() {
		zQuran main = open(zQuran.class, null);
		menu(main, R.id.menu1_fonts);
		option_fonts fonts = follow(main, option_fonts.class);
		// Me_Quran is checked when no font has been saved yet.
		assertTrue(((RadioButton) fonts.findViewById(R.id.fnt_Me_Quran)).isChecked());
		((RadioButton) fonts.findViewById(R.id.fnt_KFGQ_UthmanTN1)).setChecked(true);
		assertEquals("otf/ok_UthmanTN1 Ver09.otf", prefs().getString("xFontFileV3", null));
		assertTrue(fonts.isFinishing());
		// Opened from the main menu, the font screen only finishes and starts no sura.
		assertNull(shadowOf(fonts).getNextStartedActivity());

		// A reopened font screen checks the saved font.
		fonts = open(option_fonts.class, fonts.getIntent());
		assertTrue(((RadioButton) fonts.findViewById(R.id.fnt_KFGQ_UthmanTN1)).isChecked());
	}

	@Test
	public void clearRestorePointsKeepsTheFourSettings() {
		prefs().edit().putInt("1", 3).putInt("113", 2).putString("SuraDisplayStyle", "Only Arabic")
				.putString("TransLanguage", "French Hamidullah").putInt("FontSize", 25)
				.putString("xFontFileV3", "otf/2Thabit.otf").commit();
		menu(open(zQuran.class, null), R.id.menu1_clearPref);
		// Of the 6 entries, the restore points "1" and "113" are removed, and the 4 settings stay
		// unchanged.
		assertEquals(4, prefs().getAll().size());
		assertEquals("Only Arabic", prefs().getString("SuraDisplayStyle", null));
		assertEquals("French Hamidullah", prefs().getString("TransLanguage", null));
		assertEquals(25, prefs().getInt("FontSize", 0));
		assertEquals("otf/2Thabit.otf", prefs().getString("xFontFileV3", null));
	}

	@Test
	public void aboutOpensItsScreen() {
		zQuran main = open(zQuran.class, null);
		menu(main, R.id.menu1_about);
		about_screen about = follow(main, about_screen.class);
		assertEquals("About", about.getTitle().toString());
		assertTrue(((TextView) about.findViewById(R.id.textViewAbout)).getText().toString().contains("sample"));
	}

	@Test
	public void exitFinishesTheApp() {
		zQuran main = open(zQuran.class, null);
		menu(main, R.id.menu1_exit);
		assertTrue(main.isFinishing());
	}
}
