/*
 * Checks that option_screen opens with "Arabic with Translation" and Junagarhi selected. It also
 * checks that each set button saves its group's label under SuraDisplayStyle or TransLanguage, and
 * that a reopened option_screen shows the saved choices. Finally it confirms that sura_screen
 * draws its rows and title from those saved labels.
 */
package net.pritevan.zquran1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;

public class OptionScreenTest extends Screens {

	/**
	 * Checks the radio, then clicks the button that saves that group's choice.
	 */
	private static void pick(option_screen options, int radioId, int buttonId) {
		((RadioButton) options.findViewById(radioId)).setChecked(true);
		options.findViewById(buttonId).performClick();
	}

	@Test
	public void setButtonsSaveTheLabelsThatTheSuraScreenReads() {
		option_screen options = open(option_screen.class, null);
		assertTrue(((RadioButton) options.findViewById(R.id.radioArabicTranslation)).isChecked());
		assertTrue(((RadioButton) options.findViewById(R.id.radioLangUrJunagarhi)).isChecked());
		pick(options, R.id.radioOnlyTranslation, R.id.buttonSetTranslationType);
		pick(options, R.id.radioLangUrJalandhry, R.id.buttonSetLanguage);
		assertEquals("Only Translation", prefs().getString("SuraDisplayStyle", null));
		assertEquals("Udru Muhammad Jalandhry", prefs().getString("TransLanguage", null));

		options = open(option_screen.class, null);
		assertTrue(((RadioButton) options.findViewById(R.id.radioOnlyTranslation)).isChecked());
		assertTrue(((RadioButton) options.findViewById(R.id.radioLangUrJalandhry)).isChecked());

		// Index 113 is the last sura, 114. With "Only Translation" its first row is the Jalandhry
		// text of 114:1, and the title ends with that short name.
		sura_screen sura = openSura(113);
		assertEquals("کہو کہ میں آدمیوں کے پروردگار کی پناہ لیتا ہوں،  (114:1)",
				rows(sura, R.id.listViewSuraPage).get(0));
		assertEquals("114-An-Nas الناس  (Jalandhry)", sura.getTitle().toString());
	}
}
