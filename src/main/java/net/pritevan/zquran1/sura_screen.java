/*
 * Shows one sura as a scrolling list of text rows and returns the reader to a saved position.
 * onCreate loads the sura's rows through RDHQ and formats them into array_of_aiyas according to
 * the stored display style. It hands them to MyCustomAdapter and scrolls to the restore point
 * saved under the sura number. A long press records the row in rowno, which onContextItemSelected
 * turns into shared text, an aiya number for compare_screen, or a stored or cleared restore point.
 * Options-menu changes go to the default SharedPreferences and then either rebuild the adapter in
 * place or restart this activity with its own intent, so onCreate rereads them.
 */
package net.pritevan.zquran1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class sura_screen extends Activity {
	
	/**
	 * _surano and suranox are set to the same value from the xSuraNo extra; suranox is the one
	 * used as the restore-point key and for compare_screen.
	 */
	public int _surano;
	public String _suraname;
	public String _translator;
	public int suranox;
	private int aiyanox;
	/**
	 * In "Arabic with Translation" mode this holds two rows per aiya, so row r belongs to aiya
	 * r/2+1; in the other modes it holds one row per aiya, so row r belongs to aiya r+1.
	 */
	public ArrayList<String> array_of_aiyas = new ArrayList<String>();
	private ListView lv_suraP2;
	public String dispStype;
	/**
	 * Copy of dispStype that the restore-point offset and the context-menu handlers compare
	 * against.
	 */
	public String _dispType;
	/**
	 * Position of the last long-pressed row, written in onCreateContextMenu and read in
	 * onContextItemSelected, which receives no position of its own.
	 */
	public int rowno;
	
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sura_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // The extras must carry xSuraNo and xSuraName, as zQuran's index list supplies them;
        // getInt gives 0 when xSuraNo is absent.
        Bundle extras = getIntent().getExtras(); 
		_surano = extras.getInt("xSuraNo");
		suranox = _surano;
		
		_suraname = extras.getString("xSuraName");
		
		//Display quran page here
		RDHQ myDbHelper;
		
		myDbHelper = new RDHQ(this);
 
		try {
			// createDataBase has to run before openDataBase; an IOException ends the activity with
			// an Error instead of showing an empty list.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
 
		try {
				myDbHelper.openDataBase();
 
		}catch(SQLException sqle){
 
				throw sqle;
 
		}
		
		SharedPreferences dpref = PreferenceManager.getDefaultSharedPreferences(this);
		dispStype = dpref.getString("SuraDisplayStyle", "Arabic with Translation");
		String translationLanguage = dpref.getString("TransLanguage", "Urdu Muhammad Junagarhi");
		
		// The restore point is stored under the sura number as a string key, so sura 2 uses key
		// "2"; the default of 1 starts at the first aiya when nothing is saved.
		int RestorePoint = dpref.getInt(String.valueOf(suranox), 1);
		
		List<aiyaclass> aiyaList;
		
		aiyaList = myDbHelper.getSelectedEnSahih(_surano, translationLanguage);
		// The database is closed once the rows are copied into aiyaList.
		myDbHelper.close();
		
		_dispType = dispStype;
		  // The three style checks match distinct strings, so at most one of them fills the list;
		  // a stored style matching none leaves array_of_aiyas empty. Each row ends with
		  // "(sura:aiya)", for example "(2:5)".
		  if (dispStype.equalsIgnoreCase("Only Arabic")) {
			
			for (aiyaclass t:aiyaList) 
			{
				array_of_aiyas.add(t.getAiya() + "  "+"("+ t.getSuraNo() + ":"+ t.getAiyaNo() + ")");						
			}
		  	}
		  	
		  if(dispStype.equalsIgnoreCase("Arabic with Translation")) {
			
			for(aiyaclass t:aiyaList) 
			{
				// The Arabic row is always added before its translation, which the even/odd
				// arithmetic in onContextItemSelected relies on.
				array_of_aiyas.add(t.getAiya() + "  "+"("+ t.getSuraNo() + ":"+ t.getAiyaNo() + ")");
				array_of_aiyas.add(t.getAiya2() + "  "+"("+ t.getSuraNo() + ":"+ t.getAiyaNo() + ")");
			}
		  	}
		  
		  if (dispStype.equalsIgnoreCase("Only Translation")) {
			
			for (aiyaclass t:aiyaList) 
			{
				array_of_aiyas.add(t.getAiya2() + "  "+"("+ t.getSuraNo() + ":"+ t.getAiyaNo() + ")");						
			}
		  	}
		
				
						
		Toast toast = Toast.makeText(getApplicationContext(), dispStype, Toast.LENGTH_SHORT);
		toast.show();
			
	
			
		// These defaults are the same ones onOptionsItemSelected reads, so the first font-size
		// change starts from 21.
		int fontSize = dpref.getInt("FontSize", 21);
		String fontFile = dpref.getString("xFontFileV3","otf/ok_me_quran-webfont.otf");
		
		lv_suraP2 = (ListView) findViewById(R.id.listViewSuraPage);
		lv_suraP2.setAdapter(new MyCustomAdapter(this,R.layout.sura_page, array_of_aiyas, fontFile, fontSize, dispStype));
		
			
		int addVal = 0;
		int yPos = 0;
		
		// Example: RestorePoint 3 in paired mode gives addVal 6 and yPos 4, the Arabic row of aiya
		// 3 (rows 0–1 are aiya 1, rows 2–3 aiya 2); in a single-row mode it gives yPos 2. A
		// cleared point of 0 gives -2 or -1.
		if("Arabic with Translation".equals(_dispType)){
			addVal = RestorePoint*2; 
			yPos = addVal - 2; 
		}
		else {
			yPos = RestorePoint - 1;
		}
		//scroll to the restore point
		lv_suraP2.setSelection(yPos);
			
		
		// Registering the list makes a long press on a row call onCreateContextMenu.
		registerForContextMenu(lv_suraP2);	
		TextView tv7 = (TextView) findViewById(R.id.textView77);
		tv7.setVisibility(View.GONE);	
			
		String translator = null;

		// The language name is mapped to a short label used in the title and in shared text;
		// translator stays null when no name matches.
		if(translationLanguage.equalsIgnoreCase("English Sahih International")) {
			translator = "Sahih Int.";				
		}
			
		if(translationLanguage.equalsIgnoreCase("English Pickthall")) {
			translator = "Pickthall";				
		}	
			
		if(translationLanguage.equalsIgnoreCase("English Hilali and Khan")) {
			translator = "Hilali";				
		}	
			
		if(translationLanguage.equalsIgnoreCase("English Abdullah Yusuf Ali")) {
			translator = "Yusuf Ali";				
		}	
			
		if(translationLanguage.equalsIgnoreCase("Urdu Muhammad Junagarhi")) {
			translator = "Junagarhi";				
		}	
			
		if(translationLanguage.equalsIgnoreCase("Urdu Ahmed Ali")) {
			translator = "Ahmed Ali";				
		}	
			
		// This spelling must match the value the submenu_jaland case stores, or no label is found.
		if(translationLanguage.equalsIgnoreCase("Udru Muhammad Jalandhry")) {
			translator = "Jalandhry";				
		}	
			
		if(translationLanguage.equalsIgnoreCase("French Hamidullah")) {
			translator = "Hamidullah";				
		}	
			
			
		// The title joins the index text passed as xSuraName with the translator label in
		// parentheses.
		setTitle(_suraname + "  ("+ translator + ")");
		_translator = translator;
		
		}

	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		if (v.getId() == R.id.listViewSuraPage) {
		menu.setHeaderTitle("Action");

		// All four items have id 0, so onContextItemSelected tells them apart by their order 0 to
		// 3.
		menu.add(0, 0, 0, "Share Aiya..");
		menu.add(0, 0, 1, "Compare Translation");
		menu.add(0, 0, 2, "Set Restore point");
		menu.add(0, 0, 3, "Clear Restore point");
		
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
         rowno = info.position;
		}
		}
	
	public boolean onContextItemSelected(MenuItem item) {
    	// Orders 0 to 3 are tested one after another; exactly one branch runs for an item built in
    	// onCreateContextMenu.
    	int order = item.getOrder();
    	
    	if (order == 0) {
    		String textToShare; 
    		if("Arabic with Translation".equals(_dispType)){
    			//Arabic and translation rows alternate; share the selected row together with its pair
    			if ((rowno+1)%2 == 1) {
    			// Example: long-pressing row 4 shares rows 4 and 5, and long-pressing row 5 (the
    			// else branch) also shares rows 4 and 5.
    			textToShare = lv_suraP2.getItemAtPosition(rowno)+"\n\n"+
        						lv_suraP2.getItemAtPosition(rowno+1);
    			}
    			else{
    				textToShare = lv_suraP2.getItemAtPosition(rowno-1)+"\n\n"+
    						lv_suraP2.getItemAtPosition(rowno);
    			}
    			
    		}
    		else {
    			// In the single-row modes the item is one String from array_of_aiyas.
    			textToShare = (String) lv_suraP2.getItemAtPosition(rowno);
    		}
    		textToShare = textToShare+"\n\nQuran:";
    		// The translator credit is appended in every mode that shows a translation, using the
    		// label chosen in onCreate.
    		if(!"Only Arabic".equals(_dispType)){ 
    			textToShare = textToShare +"\nTranslation By "+_translator;
    		}
    		
    		Intent sendIntent = new Intent();
    		sendIntent.setAction(Intent.ACTION_SEND);
    		sendIntent.setType("text/plain");
    		sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
    		
    		// The chooser lets the user pick which app receives the plain-text share.
    		Intent chooser = Intent.createChooser(sendIntent,"Share to ...");
            startActivity(chooser);
    	}
    	if (order == 1) {
    		
    		if("Arabic with Translation".equals(_dispType)){
    			//two rows per aiya: derive the aiya number from the selected row
    			if ((rowno+1)%2 == 1) {
    				// Row 4 gives (4+2)/2 = 3.
    				aiyanox = (rowno+2)/2;
    			}
    			else{
    				// Example: row 5 gives (5+1)/2 = 3, the same aiya as its Arabic row 4.
    				aiyanox = (rowno+1)/2;
    			}
    		}
    		else {
    			// One row per aiya, so row 2 is aiya 3.
    			aiyanox = rowno+1;
    		}
    		
    		// compare_screen receives the sura number and the derived aiya number.
    		Intent cintent = new Intent(this, compare_screen.class);
            cintent.putExtra("xSuraNo", suranox);
            cintent.putExtra("xAiyaNo", aiyanox);
            startActivity(cintent);
    	}
  
    if(order == 2) { //aya number in this Sura
    	if("Arabic with Translation".equals(_dispType)){
			//two rows per aiya: derive the aiya number from the selected row
			if ((rowno+1)%2 == 1) {
				// Same row-to-aiya arithmetic as for order 1, so a restore point and a comparison
				// from the same row name the same aiya.
				aiyanox = (rowno+2)/2;
			}
			else{
				aiyanox = (rowno+1)/2;
			}
		}
		else {
			aiyanox = rowno+1;
		}
    //show toast
    	String restoreMSG = "Restore Point CREATED. Next time, Sura will start at this point";
    	Toast restoretoast = Toast.makeText(this, restoreMSG, Toast.LENGTH_LONG);
    	restoretoast.show();
    //create restore point here
    SharedPreferences dpref3 = PreferenceManager.getDefaultSharedPreferences(this);
	SharedPreferences.Editor e3 = dpref3.edit();
	// Written under the key onCreate reads, so the next opening of this sura scrolls to aiyanox
	// through the yPos formula.
	e3.putInt(String.valueOf(suranox), aiyanox);
	e3.commit();
    	
    }
    
    if(order == 3) {
    	String restoreMSG = "Restore point removed";
    	Toast restoretoast = Toast.makeText(this, restoreMSG, Toast.LENGTH_SHORT);
    	restoretoast.show();
    //clear restore point here
    	SharedPreferences dpref4 = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor e4 = dpref4.edit();
        // The key is set to 0 rather than removed, so onCreate reads 0 instead of its default of
        // 1.
        e4.putInt(String.valueOf(suranox), 0);
        e4.commit();
    	
    }
    
    

		return true;
		}

public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.layout.font_menu, menu);
    return true;
}




public boolean onOptionsItemSelected(MenuItem item) {
	
	// The launching intent is kept so a restart reuses the same xSuraNo and xSuraName extras.
	Intent refreshScr = getIntent();
	
	SharedPreferences dpref = PreferenceManager.getDefaultSharedPreferences(this);
	// Size and font are read before the switch; only the two size cases use them.
	int size = dpref.getInt("FontSize", 21);
    String _sel_font = dpref.getString("xFontFileV3","otf/ok_me_quran-webfont.otf");
    SharedPreferences.Editor e = dpref.edit();
    
	
	
	switch (item.getItemId()) {
	case R.id.menu1_sizeup:
		// Example: a stored 21 becomes 22 and is committed, so later openings of any sura use 22
		// too.
		size = size + 1;
		e.putInt("FontSize", size);
		e.commit();
		
		
		Toast toast2 = Toast.makeText(getApplicationContext(), String.valueOf(size), Toast.LENGTH_SHORT);
		toast2.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
		toast2.show();	
		
    	// A new adapter resets the scroll, so the first visible row is saved and restored around
    	// the swap.
    	int savedPos = lv_suraP2.getFirstVisiblePosition();
		
 		lv_suraP2.setAdapter(new MyCustomAdapter(this,R.layout.sura_page, array_of_aiyas, _sel_font, size, dispStype));
		lv_suraP2.setSelection(savedPos);
		
		
		
		break;
	
	case R.id.menu1_sizedown:
		// Mirrors the size-up case, for example 21 becomes 20.
		size = size - 1;
		e.putInt("FontSize", size);
		e.commit();
		
		
		Toast toast3 = Toast.makeText(getApplicationContext(), String.valueOf(size), Toast.LENGTH_SHORT);
		toast3.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
		toast3.show();	
		
    	int savedPos2 = lv_suraP2.getFirstVisiblePosition();
		
 		lv_suraP2.setAdapter(new MyCustomAdapter(this,R.layout.sura_page, array_of_aiyas, _sel_font, size, dispStype));
		lv_suraP2.setSelection(savedPos2);
				
		
		
	    break;	
    case R.id.submenu_junaga:
    	// Each translation case commits before finish and startActivity, so the new instance's
    	// onCreate loads rows with the new language.
    	SharedPreferences.Editor s1 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    	s1.putString("TransLanguage", "Urdu Muhammad Junagarhi");
    	s1.commit();
    	finish();
    	startActivity(refreshScr);
        break;
    case R.id.submenu_ahmeda:
    	SharedPreferences.Editor s2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    	s2.putString("TransLanguage", "Urdu Ahmed Ali");
    	s2.commit();
    	finish();
    	startActivity(refreshScr);
            break;
    case R.id.submenu_jaland:
    	SharedPreferences.Editor s3 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    	// Same spelling that the label lookup in onCreate compares against.
    	s3.putString("TransLanguage", "Udru Muhammad Jalandhry");
    	s3.commit();
    	finish();
    	startActivity(refreshScr);
              break;
    case R.id.submenu_yusuf:
            SharedPreferences.Editor s4 = PreferenceManager.getDefaultSharedPreferences(this).edit();
        	s4.putString("TransLanguage", "English Abdullah Yusuf Ali");
        	s4.commit();
        	finish();
        	startActivity(refreshScr);
            break;            
    case R.id.submenu_hilali:
         SharedPreferences.Editor s6 = PreferenceManager.getDefaultSharedPreferences(this).edit();
     	s6.putString("TransLanguage", "English Hilali and Khan");
     	s6.commit();
     	finish();
     	startActivity(refreshScr);
            break;
           
    case R.id.submenu_hamidu:
         SharedPreferences.Editor s7 = PreferenceManager.getDefaultSharedPreferences(this).edit();
        	s7.putString("TransLanguage", "French Hamidullah");
        	s7.commit();
        	finish();
        	startActivity(refreshScr);
            break;       
    case R.id.submenu_pickth:
        SharedPreferences.Editor s8 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    	s8.putString("TransLanguage", "English Pickthall");
    	s8.commit();
    	finish();
    	startActivity(refreshScr);
    	break;     
   case R.id.submenu_sahihi:
        SharedPreferences.Editor s9 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    	s9.putString("TransLanguage", "English Sahih International");
    	s9.commit();
    	finish();
    	startActivity(refreshScr);
    	break;
            
   case R.id.submenu_AR_EN:
                
    SharedPreferences.Editor myTranslPref2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    // A style change alters how many rows each aiya takes, so the list and restore offset are
    // rebuilt by restarting rather than in place.
    myTranslPref2.putString("SuraDisplayStyle", "Arabic with Translation");
    myTranslPref2.commit();
    finish();
    startActivity(refreshScr);
    break;
    
    case R.id.submenu_ARonly:
            
    SharedPreferences.Editor myTranslPref3 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    myTranslPref3.putString("SuraDisplayStyle", "Only Arabic");
    myTranslPref3.commit();
        finish();
        startActivity(refreshScr);
        break;
    case R.id.submenu_ENonly:
            
    SharedPreferences.Editor myTranslPref4 = PreferenceManager.getDefaultSharedPreferences(this).edit();
    myTranslPref4.putString("SuraDisplayStyle", "Only Translation");
    myTranslPref4.commit();

        finish();
        startActivity(refreshScr);	
        break;
        
    case R.id.menu1_FontOptions:
        	// option_fonts receives the sura name, the sura number and ReStartSura 1; this
        	// activity finishes right after starting it.
        	Intent fontsIntent = new Intent(this, option_fonts.class);
        	fontsIntent.putExtra("xSuraName", _suraname);
        	fontsIntent.putExtra("ReStartSura", 1);
        	fontsIntent.putExtra("xSuraNo", _surano);
        	startActivity(fontsIntent);
        	finish();
        	break;
            
    default:
        break;
    	}
	// The superclass result is returned for every item, handled or not.
	return super.onOptionsItemSelected(item);
	}


}
