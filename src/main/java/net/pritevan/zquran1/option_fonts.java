/*
 * Lets the user pick the typeface for sura text from nine radio buttons, each showing the same
 * sample string in its own font from the app's otf assets. The path stored under the preference
 * key xFontFileV3 decides which button starts checked. A check-change listener is attached only
 * after that initial check. On each change it maps the new button id to its font asset path,
 * commits the path to the same key, reopens sura_screen when ReStartSura is 1, and closes this
 * screen. The launching intent must carry extras with xSuraName, ReStartSura and xSuraNo.
 */
package net.pritevan.zquran1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class option_fonts extends Activity {
	/**
	 * xFontFileVar holds the path last chosen in the listener and is the value written to
	 * preferences; xSuraName is copied from the extras only to be handed back to sura_screen.
	 */
	public String xFontFileVar,xSuraName;
	/**
	 * xRestartSura decides whether a sura screen is reopened after a choice, and only the value 1
	 * does so; xSuraNo is passed on with it. Bundle.getInt gives 0 for a missing key, so an absent
	 * ReStartSura means no restart.
	 */
	public int xRestartSura,xSuraNo;

	@Override
	public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.font_select);
			// getExtras returns null when the intent carries no extras, so the lines below need
			// the caller to have put extras in; a missing string key then gives null and a missing
			// int key gives 0.
			Bundle extras = getIntent().getExtras();
			xSuraName = extras.getString("xSuraName");
			xRestartSura = extras.getInt("ReStartSura");
			xSuraNo = extras.getInt("xSuraNo");
			setTitle("Select Font");
			SharedPreferences SP = PreferenceManager
					.getDefaultSharedPreferences(this);
			// The default is the path the first radio button uses, so a fresh install shows that
			// button checked. A stored value must equal one of the nine paths below, case aside,
			// or no button starts checked.
			String savedFontFile= SP.getString("xFontFileV3", "otf/ok_me_quran-webfont.otf");
			// Each of the nine blocks below loads one font asset and gives its button that font,
			// the same sample string and size 21 (scaled pixels, the TextView default unit), so
			// the fonts are compared on identical text. The asset path must match, case aside, the
			// path tested in the matching if-block and the one the listener saves.
			RadioButton rb_Me_Quran=(RadioButton)findViewById(R.id.fnt_Me_Quran);
	        Typeface tt2 = Typeface.createFromAsset(getAssets(),"otf/ok_me_quran-webfont.otf");
	        rb_Me_Quran.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
	        rb_Me_Quran.setTypeface(tt2);
	        rb_Me_Quran.setTextSize(21);
	        
	        RadioButton rb_ok_pdms_saleem=(RadioButton)findViewById(R.id.fnt_PDMS);
	         Typeface tt3 = Typeface.createFromAsset(getAssets(),"otf/ok_pdms_saleem-webfont.otf");
	         rb_ok_pdms_saleem.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
	         rb_ok_pdms_saleem.setTypeface(tt3);
	         rb_ok_pdms_saleem.setTextSize(21);
	         
	         RadioButton rb_Symbols1=(RadioButton)findViewById(R.id.fnt_KFGQ_Symbol1);
	         Typeface tt4 = Typeface.createFromAsset(getAssets(),"otf/ok_Symbols1_Ver02.otf");
	         rb_Symbols1.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
	         rb_Symbols1.setTypeface(tt4);
	         rb_Symbols1.setTextSize(21);
	         
	         RadioButton rb_ok_UthmanTN1=(RadioButton)findViewById(R.id.fnt_KFGQ_UthmanTN1);
	         // The space inside this asset name is part of the file name, and the same string,
	         // space included, appears in the check test and in the listener.
	         Typeface tt5 = Typeface.createFromAsset(getAssets(),"otf/ok_UthmanTN1 Ver09.otf");
	         rb_ok_UthmanTN1.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
	         rb_ok_UthmanTN1.setTypeface(tt5);
	         rb_ok_UthmanTN1.setTextSize(21);
	         
	         // The ids fnt_1 to fnt_5 do not name their fonts. The pairing of id and asset path is
	         // fixed only by these blocks, the check tests and the listener switch, and all three
	         // must be changed together when a font is added or swapped.
	         RadioButton rb_ok_2AmiriQuran=(RadioButton)findViewById(R.id.fnt_1);
	         Typeface tt6 = Typeface.createFromAsset(getAssets(),"otf/ok_2AmiriQuran.otf");
	         rb_ok_2AmiriQuran.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
	         rb_ok_2AmiriQuran.setTypeface(tt6);
	         rb_ok_2AmiriQuran.setTextSize(21);
	         
		         RadioButton rb_ok_2Cortoba=(RadioButton)findViewById(R.id.fnt_2);
		         Typeface tt7 = Typeface.createFromAsset(getAssets(),"otf/2Cortoba.otf");
		         rb_ok_2Cortoba.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
		         rb_ok_2Cortoba.setTypeface(tt7);
		         rb_ok_2Cortoba.setTextSize(21);
		         
			         RadioButton rb_ok_2DroidNaskhBold=(RadioButton)findViewById(R.id.fnt_3);
			         Typeface tt8 = Typeface.createFromAsset(getAssets(),"otf/2DroidNaskhBold.otf");
			         rb_ok_2DroidNaskhBold.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			         rb_ok_2DroidNaskhBold.setTypeface(tt8);
			         rb_ok_2DroidNaskhBold.setTextSize(21);
			         
				     RadioButton rb_ok_2noorehira=(RadioButton)findViewById(R.id.fnt_4);
				         Typeface tt11 = Typeface.createFromAsset(getAssets(),"otf/2noorehira.otf");
				         rb_ok_2noorehira.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
				         rb_ok_2noorehira.setTypeface(tt11);
				         rb_ok_2noorehira.setTextSize(21);
				                    
				             RadioButton rb_ok_2Thabit=(RadioButton)findViewById(R.id.fnt_5);
				         Typeface tt9 = Typeface.createFromAsset(getAssets(),"otf/2Thabit.otf");
				         rb_ok_2Thabit.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
				         rb_ok_2Thabit.setTypeface(tt9);
				         rb_ok_2Thabit.setTextSize(21);
		
			//check radio button on starting page load
			if(savedFontFile.equalsIgnoreCase("otf/ok_me_quran-webfont.otf")){
				 // Each test checks the button whose path equals the saved one. Only one stored
				 // string can match, so at most one button ends checked. These setChecked calls
				 // run before the listener is attached below, so restoring the saved choice does
				 // not itself save, restart or finish the screen.
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_Me_Quran);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/ok_me_quran-webfont.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			
			if(savedFontFile.equalsIgnoreCase("otf/ok_pdms_saleem-webfont.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_PDMS);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/ok_pdms_saleem-webfont.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			if(savedFontFile.equalsIgnoreCase("otf/ok_Symbols1_Ver02.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_KFGQ_Symbol1);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/ok_Symbols1_Ver02.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			if(savedFontFile.equalsIgnoreCase("otf/ok_UthmanTN1 Ver09.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_KFGQ_UthmanTN1);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/ok_UthmanTN1 Ver09.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			if(savedFontFile.equalsIgnoreCase("otf/ok_2AmiriQuran.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_1);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/ok_2AmiriQuran.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			
			// A stored value of otf/2Cortoba.otf, written when fnt_2 was picked, reaches this test
			// and checks fnt_2 again on the next visit.
			if(savedFontFile.equalsIgnoreCase("otf/2Cortoba.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_2);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/2Cortoba.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			
			if(savedFontFile.equalsIgnoreCase("otf/2DroidNaskhBold.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_3);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/2DroidNaskhBold.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			
			if(savedFontFile.equalsIgnoreCase("otf/2noorehira.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_4);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/2noorehira.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			
			if(savedFontFile.equalsIgnoreCase("otf/2Thabit.otf")){
				 RadioButton rb_checked=(RadioButton)findViewById(R.id.fnt_5);
				 rb_checked.setChecked(true);
			     Typeface tt_checked = Typeface.createFromAsset(getAssets(),"otf/2Thabit.otf");
			     rb_checked.setText("\u0627\u0644\u0652\u062D\u064E\u0645\u0652\u062F\u064F \u0644\u0650\u0644\u0651\u064E\u0647\u0650 \u0631\u064E\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u064E\u0627\u0644\u064E\u0645\u0650\u064A\u0646\u064E");
			     rb_checked.setTypeface(tt_checked);
			}
			
	        // The listener is attached only now, after the saved button was checked, so it fires
	        // only on the user's own changes.
	        final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroupFontName);
	        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	    		//check what radioButton is clicked and set the flag
				
				   SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(option_fonts.this);
				   // The editor is created once, when the listener object is built, and is reused
				   // for every change; each change ends in its own commit.
				   SharedPreferences.Editor editor = prefs.edit();
	    		
	    		@Override
	    		public void onCheckedChanged(RadioGroup group, int checkedId) {
	    			// The id is View.NO_ID when the group is cleared. In that case, and for any id not
	    			// listed, xFontFileVar keeps its previous value.
	    			if(checkedId != View.NO_ID)
	    			{
	    			// Each case maps a button id back to the asset path its button was drawn with;
	    			// picking fnt_3, for example, sets otf/2DroidNaskhBold.otf.
	    			switch (checkedId) {
	    	        case R.id.fnt_Me_Quran:
	    	        	xFontFileVar="otf/ok_me_quran-webfont.otf";
	                    break;
	                    
	    	        case R.id.fnt_PDMS:
	    	        	xFontFileVar="otf/ok_pdms_saleem-webfont.otf";
	                    break;
	                    
	    	        case R.id.fnt_KFGQ_Symbol1:
	    	        	xFontFileVar="otf/ok_Symbols1_Ver02.otf";
	                    break;
	                    
	    	        case R.id.fnt_KFGQ_UthmanTN1:
	    	        	xFontFileVar="otf/ok_UthmanTN1 Ver09.otf";
	                    break;
	                    
	    	        case R.id.fnt_1:
	    	        	xFontFileVar="otf/ok_2AmiriQuran.otf";
	                    break;
	                    
	    	        case R.id.fnt_2:
	    	        	xFontFileVar="otf/2Cortoba.otf";
	                    break;
	                    
	    	        case R.id.fnt_3:
	    	        	xFontFileVar="otf/2DroidNaskhBold.otf";
	                    break;
	                    
	    	        case R.id.fnt_4:
	    	        	xFontFileVar="otf/2noorehira.otf";
	                    break;
	                    
	    	        case R.id.fnt_5:
	    	        	xFontFileVar="otf/2Thabit.otf";
	                    break;

	                default:
	                        break;
	    			}
	    			}
	    			
	    				// commit writes synchronously, so the new path is already stored before
	    				// any sura screen is started below.
	    				editor.putString("xFontFileV3", xFontFileVar);
	    	        	editor.commit();
	    				// Only ReStartSura equal to 1 reopens the reading screen. Any other value,
	    				// including 0 from a missing extra, just closes this screen.
	    				if(xRestartSura==1){
	    		        	//reopen the sura screen on the same sura
	    		        	Intent xi = new Intent(option_fonts.this, sura_screen.class);
	    					// The sura number and name received in the extras are passed on
	    					// unchanged under the same keys, so the reopened screen gets the same
	    					// sura.
	    					xi.putExtra("xSuraNo", xSuraNo);
	    					xi.putExtra("xSuraName", xSuraName);
	    			        startActivity(xi);
	    		        }
	    				// finish runs on every change, so choosing a font always closes this
	    				// screen, whether or not a sura screen was started.
	    				finish();
	    		}
	    	});
 	
	
	}

}
