/*
 * Drives sura_screen through the app's own path, from the index row click to the started intent.
 * It checks rows and fonts per display style, the long-press items (share, compare, set or clear
 * the restore point), the size menu items, and the menu items that save a setting and reopen the
 * sura. The settings are read back from the default SharedPreferences.
 */
package net.pritevan.zquran1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

public class SuraScreenTest extends Screens {

	/**
	 * row() scrolls the position into sight first, so the returned view exists and holds the row's
	 * textView77.
	 */
	private static TextView text(sura_screen sura, int position) {
		ListView lv = (ListView) sura.findViewById(R.id.listViewSuraPage);
		return (TextView) row(lv, position).findViewById(R.id.textView77);
	}

	private static int firstVisible(sura_screen sura) {
		// Runs the pending layout, so the first visible position reflects any scroll the screen
		// requested.
		idle();
		return ((ListView) sura.findViewById(R.id.listViewSuraPage)).getFirstVisiblePosition();
	}

	@Test
	public void readSuraShowsArabicWithTranslationInTheSavedFontAndSize() {
		sura_screen sura = openSura(0);
		List<String> rows = rows(sura, R.id.listViewSuraPage);
		// Al-Fatiha has 7 aiyat, and the default style gives each an Arabic row and a translation
		// row: 7 × 2 = 14.
		assertEquals(14, rows.size());
		assertEquals("بسم الله الرحمن الرحيم  (1:1)", rows.get(0));
		assertTrue(rows.get(1).startsWith("اللہ کے نام سے") && rows.get(1).endsWith("(1:1)"));
		assertEquals("1-Al-Fatiha الفاتحة  (Junagarhi)", sura.getTitle().toString());
		assertEquals(21f, text(sura, 0).getTextSize(), 0.01);
		// Even rows are Arabic and get the font file, while odd rows keep Typeface.DEFAULT,
		// matching MyCustomAdapter's position % 2 test.
		assertNotEquals(Typeface.DEFAULT, text(sura, 0).getTypeface());
		assertSame(Typeface.DEFAULT, text(sura, 1).getTypeface());
	}

	@Test
	public void displayStylesDecideTheRowsAndWhichAreArabic() {
		prefs().edit().putString("SuraDisplayStyle", "Only Arabic").commit();
		sura_screen sura = openSura(111);
		assertEquals("قل هو الله أحد  (112:1)", rows(sura, R.id.listViewSuraPage).get(0));
		// Sura 112 has 4 aiyat with one row each. Row 1 is odd but still uses the Arabic font,
		// because "Only Arabic" applies to every row.
		assertEquals(4, rows(sura, R.id.listViewSuraPage).size());
		assertNotEquals(Typeface.DEFAULT, text(sura, 1).getTypeface());

		prefs().edit().putString("SuraDisplayStyle", "Only Translation")
				.putString("TransLanguage", "French Hamidullah").commit();
		sura = openSura(111);
		assertEquals("Dis : Il est Dieu, l'Unique.  (112:1)", rows(sura, R.id.listViewSuraPage).get(0));
		assertSame(Typeface.DEFAULT, text(sura, 0).getTypeface());
		assertEquals("112-Al-Ikhlas الإخلاص  (Hamidullah)", sura.getTitle().toString());
	}

	@Test
	public void shareAiyaSendsTheRowWithItsPairAndTheTranslator() {
		sura_screen sura = openSura(0);
		List<String> rows = rows(sura, R.id.listViewSuraPage);
		// Item 0 shares. Row 3, the translation of 1:2, is sent after the Arabic row before it.
		// Row 4, the Arabic of 1:3, is sent before the translation row after it.
		longPress(sura, R.id.listViewSuraPage, 3, 0);
		assertEquals(rows.get(2) + "\n\n" + rows.get(3) + "\n\nQuran:\nTranslation By Junagarhi", shared(sura));
		longPress(sura, R.id.listViewSuraPage, 4, 0);
		assertEquals(rows.get(4) + "\n\n" + rows.get(5) + "\n\nQuran:\nTranslation By Junagarhi", shared(sura));

		prefs().edit().putString("SuraDisplayStyle", "Only Arabic").commit();
		sura = openSura(0);
		longPress(sura, R.id.listViewSuraPage, 1, 0);
		// With no translation rows there is no pair and no translator line.
		assertEquals("الحمد لله رب العالمين  (1:2)\n\nQuran:", shared(sura));
	}

	@Test
	public void compareTranslationShowsTheAiyaInEveryTranslation() {
		sura_screen sura = openSura(0);
		// Item 1 opens compare. Row 4 is 1:3, so there is its Arabic row plus one row for each of
		// the 8 translations, 9 in all.
		longPress(sura, R.id.listViewSuraPage, 4, 1);
		compare_screen compare = follow(sura, compare_screen.class);
		List<String> rows = rows(compare, R.id.listViewCompare);
		assertEquals(9, rows.size());
		assertEquals("الرحمن الرحيم  (1:3)", rows.get(0));
		String all = String.join("\n", rows);
		for (String translator : new String[] { "Junagarhi", "Ahmed Ali", "Jalandhry", "Yusuf Ali",
				"Hilali", "Hamidullah", "Pickthall", "Sahih Int." }) {
			assertTrue(translator, all.contains("  (" + translator + ")"));
		}
		assertTrue(all.contains("The Most Merciful, the Ever Kind.  (Sahih Int.)"));
		assertEquals("Compare Translation (1:3)", compare.getTitle().toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // rows as tall as their text
	public void restorePointIsSetOnTheRowsAiyaAndCleared() {
		sura_screen sura = openSura(0);
		// Item 2 stores the row's aiya number under the sura number as key. Row 5 belongs to 1:3,
		// so 3 is stored, and reopening scrolls to the aiya's first row: (3 − 1) × 2 = 4.
		longPress(sura, R.id.listViewSuraPage, 5, 2);
		assertEquals(3, prefs().getInt("1", -1));
		assertEquals(4, firstVisible(openSura(0)));

		sura = openSura(0);
		// Item 3 stores 0, and reopening starts at the top.
		longPress(sura, R.id.listViewSuraPage, 4, 3);
		assertEquals(0, prefs().getInt("1", -1));
		assertEquals(0, firstVisible(openSura(0)));

		// Large rows, so that one row a aiya still scrolls.
		prefs().edit().putString("SuraDisplayStyle", "Only Translation").putInt("FontSize", 60).commit();
		sura = openSura(0);
		// With one row per aiya, row 2 is aiya 3, and reopening scrolls back to row 3 − 1 = 2.
		longPress(sura, R.id.listViewSuraPage, 2, 2);
		assertEquals(3, prefs().getInt("1", -1));
		assertEquals(2, firstVisible(openSura(0)));
	}

	@Test
	public void fontSizeItemsRebuildTheRowsAtTheNewSize() {
		sura_screen sura = openSura(0);
		text(sura, 4); // scrolls to row 4, the position the rebuild must keep
		menu(sura, R.id.menu1_sizeup);
		// The default size 21 goes up by one to 22. The two later steps down give 20.
		assertEquals(22, prefs().getInt("FontSize", 0));
		assertEquals(4, firstVisible(sura));
		assertEquals(22f, text(sura, 4).getTextSize(), 0.01);
		menu(sura, R.id.menu1_sizedown);
		menu(sura, R.id.menu1_sizedown);
		assertEquals(20, prefs().getInt("FontSize", 0));
		assertEquals(20f, text(sura, 4).getTextSize(), 0.01);
	}

	@Test
	public void translationAndDisplayItemsSaveAndReopenTheSura() {
		sura_screen sura = openSura(0);
		// The item saves the label, finishes this screen and starts a new sura_screen for the same
		// sura. In that new screen, row 1 is the Sahih translation of 1:1.
		menu(sura, R.id.submenu_sahihi);
		assertEquals("English Sahih International", prefs().getString("TransLanguage", null));
		assertTrue(sura.isFinishing());
		sura_screen again = follow(sura, sura_screen.class);
		assertEquals("In the name of God, the Most Merciful, the Ever Kind.  (1:1)",
				rows(again, R.id.listViewSuraPage).get(1));
		assertEquals("1-Al-Fatiha الفاتحة  (Sahih Int.)", again.getTitle().toString());

		menu(again, R.id.submenu_ENonly);
		assertEquals("Only Translation", prefs().getString("SuraDisplayStyle", null));
		// "Only Translation" leaves one row for each of the 7 aiyat.
		assertEquals(7, rows(follow(again, sura_screen.class), R.id.listViewSuraPage).size());
	}

	@Test
	public void fontOptionsItemReopensTheSuraInTheChosenFont() {
		sura_screen sura = openSura(112);
		menu(sura, R.id.menu1_FontOptions);
		option_fonts fonts = follow(sura, option_fonts.class);
		// When opened from a sura, the font screen carries ReStartSura 1.
		assertEquals(1, fonts.getIntent().getIntExtra("ReStartSura", 0));
		((RadioButton) fonts.findViewById(R.id.fnt_2)).setChecked(true);
		// Checking a font saves its path at once, with no button.
		assertEquals("otf/2Cortoba.otf", prefs().getString("xFontFileV3", null));
		assertTrue(fonts.isFinishing());
		Intent reopen = shadowOf(fonts).peekNextStartedActivity();
		// Index 112 is sura 113. The reopen intent carries its name, and its 5 aiyat give 10 rows
		// below.
		assertEquals("113-Al-Falaq الفلق", reopen.getStringExtra("xSuraName"));
		assertEquals(10, rows(follow(fonts, sura_screen.class), R.id.listViewSuraPage).size());
		assertTrue(sura.isFinishing());
	}
}
