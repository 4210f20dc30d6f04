/*
 * Shows two radio groups, one for sura display style and one for translation language, and
 * restores each group from the default shared preferences. onCreate first attaches the two
 * set-button listeners, then reads SuraDisplayStyle and TransLanguage and checks the button whose
 * expected label matches, case aside. A choice is saved only when its group's set button is
 * pressed. What gets stored is the checked button's visible text, so the layout labels must equal
 * the strings compared here for a saved choice to be shown again.
 */
package net.pritevan.zquran1;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class option_screen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.options_page);
			setTitle("Options");
			addListenerOnButton(); //calling this to save translation type option
			addListenerOnLangButton();
			SharedPreferences SP = PreferenceManager
					.getDefaultSharedPreferences(this);
			// These defaults apply until a set button has been pressed once, so a first visit
			// checks the buttons for Arabic with Translation and Urdu Muhammad Junagarhi.
			String dispStype = SP.getString("SuraDisplayStyle", "Arabic with Translation");
			String tLang = SP.getString("TransLanguage", "Urdu Muhammad Junagarhi");
			//set radiobutton for Translation Type option ---- start
			if (dispStype.equalsIgnoreCase("Only Arabic")){
				 // Only a stored value equal, case aside, to one of these strings checks a button;
				 // any other text leaves the group as the layout defines it.
				 RadioButton rb = (RadioButton)findViewById(R.id.radioOnlyArabic);
				 rb.setChecked(true);
			}
			if (dispStype.equalsIgnoreCase("Arabic with Translation")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioArabicTranslation);
				 rb.setChecked(true);
			}
			if (dispStype.equalsIgnoreCase("Only Translation")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioOnlyTranslation);
				 rb.setChecked(true);
			}
			//set radiobutton for Translation Type --end
			//set radiobutton for language --start
			if (tLang.equalsIgnoreCase("Urdu Muhammad Junagarhi")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangUrJunagarhi);
				 rb.setChecked(true);
			}
			
			if (tLang.equalsIgnoreCase("Urdu Ahmed Ali")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangUrAhmedAli);
				 rb.setChecked(true);
			}
			
			// The spelling Udru must match the button label exactly, since the saved value is that
			// label's text.
			if (tLang.equalsIgnoreCase("Udru Muhammad Jalandhry")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangUrJalandhry);
				 rb.setChecked(true);
			}
			
			if (tLang.equalsIgnoreCase("English Sahih International")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangEnSahih);
				 rb.setChecked(true);
			}
			
			if (tLang.equalsIgnoreCase("English Pickthall")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangEnPickthall);
				 rb.setChecked(true);
			}
			
			if (tLang.equalsIgnoreCase("English Hilali and Khan")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangEnHilali);
				 rb.setChecked(true);
			}
			
			if (tLang.equalsIgnoreCase("English Abdullah Yusuf Ali")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangEnYusuf);
				 rb.setChecked(true);
			}
			
			if (tLang.equalsIgnoreCase("French Hamidullah")){
				 RadioButton rb = (RadioButton)findViewById(R.id.radioLangFrHamidullah);
				 rb.setChecked(true);
			}
				//set radiobutton for language --end
	
	}

	//translation option button set -----start
	public void addListenerOnButton() {
		 
		
		final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroupTranslationType);
		Button bttn  = (Button) findViewById(R.id.buttonSetTranslationType);
 
		// Pressing the button reads whichever button is checked at that moment and stores its
		// label under SuraDisplayStyle; checking a button without pressing stores nothing. For
		// example, checking the button labelled Only Arabic and pressing stores Only Arabic, which
		// the test in onCreate matches on the next visit.
		bttn.setOnClickListener(new View.OnClickListener() {
			 
			@Override
			public void onClick(View v) {
                //get selected radio button from radioGroup
				int selectedId = radioGroup.getCheckedRadioButtonId();
				
				 // find the radiobutton by returned id
				RadioButton radioButton2 = (RadioButton) findViewById(selectedId);
				SharedPreferences SP = PreferenceManager
						.getDefaultSharedPreferences(option_screen.this);
				SharedPreferences.Editor editor2 = SP.edit();
				editor2.putString("SuraDisplayStyle", radioButton2.getText().toString());
				editor2.commit();
 
			}
 
		});
 
 
	}
	//Translation option button set -----end
	
	public void addListenerOnLangButton() {
	 
		final RadioGroup radioGroup2 = (RadioGroup) findViewById(R.id.radioGroupLanguage);
		Button bttn2  = (Button) findViewById(R.id.buttonSetLanguage);
 
		// Works like the display-style button, but for the language group: it stores the checked
		// label under TransLanguage, and commit writes the value synchronously before onClick
		// returns.
		bttn2.setOnClickListener(new View.OnClickListener() {
			 
			@Override
			public void onClick(View v) {
                //get selected radio button from radioGroup
				int selectedId = radioGroup2.getCheckedRadioButtonId();
				
				 // find the radiobutton by returned id
				RadioButton radioButton3 = (RadioButton) findViewById(selectedId);
				SharedPreferences SP = PreferenceManager
						.getDefaultSharedPreferences(option_screen.this);
				SharedPreferences.Editor editor3 = SP.edit();
				
				editor3.putString("TransLanguage", radioButton3.getText().toString());
				
				editor3.commit();
			}
	 
		});
	 
	 
	}

}
