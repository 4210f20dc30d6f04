/*
 * Opens the app on the sura index and routes to the other screens. onCreate loads index rows
 * through RDHQ and lists them as "number-name". A tap starts sura_screen with the sura number and
 * the tapped text. The options menu starts search_screen with text typed into a dialog, opens the
 * font, option and about screens, clears stored restore points while keeping four display
 * preferences, or finishes. The default SharedPreferences are the state it shares with
 * sura_screen.
 */
package net.pritevan.zquran1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class zQuran extends Activity  {
	private ListView lv_index;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		
		
		Toast toast = Toast.makeText(getApplicationContext(), "أعوذ بالله من الشيطان الرجيم", Toast.LENGTH_SHORT);
	    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
	    toast.show();

		
		RDHQ myDbHelper;
		
	    myDbHelper = new RDHQ(this);
 
		try {
			// Same create-then-open sequence as sura_screen; a failed copy ends the activity with
			// an Error.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
 
		try {
				myDbHelper.openDataBase();
 
		}catch(SQLException sqle){
 
				throw sqle;
 
		}
		

		
		List<aiyaclass> aiyaList;
		
		aiyaList = myDbHelper.getAllEnsahih();
		
		
		ArrayList<String> array_of_aiyas = new ArrayList<String>();
	
		for (aiyaclass t:aiyaList) 
		{
		array_of_aiyas.add(t.getAiya() + "  "+"("+ t.getAiyaNo() +")"+" \n\n"+ t.getAiya2());
		}
		
		List<indexclass> qindexlist;
		// Both queries run before close, since the helper is not reopened in this method.
		qindexlist = myDbHelper.getQindex();
		
		myDbHelper.close();
		
		ArrayList<String> indexlist = new ArrayList<String>();
		
		for (indexclass q:qindexlist) 
		{
		// Each row reads like "2-" followed by the name, and that whole text becomes sura_screen's
		// title.
		indexlist.add(q.getSuraNo()+"-"+q.getEnArName());
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, indexlist);
		
		lv_index = (ListView) findViewById(R.id.listViewSuraList);
		
		
		lv_index.setAdapter(adapter);
		
		
		//listen to onitemclick
		lv_index.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Toast toast = Toast.makeText(getApplicationContext(),
						((TextView) view).getText(), Toast.LENGTH_SHORT);
				toast.show();
				
				// getText returns a CharSequence, cast here to String for the xSuraName extra.
				String selSura = (String) ((TextView) view).getText();
				
				//Start the next Main-Content Activity
				Intent nintent = new Intent(zQuran.this,sura_screen.class);
				// The sura number comes from the row position, with row 0 as sura 1, so getQindex
				// must return suras in numeric order without gaps.
				nintent.putExtra("xSuraNo", position+1);
				nintent.putExtra("xSuraName", selSura);
				startActivity(nintent);
			}
			
			});
		
	}	

	
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.layout.main_menu, menu);
	    return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
        case R.id.menu1_Search:
            // Create an alert to get string to search
    		AlertDialog.Builder alert = new AlertDialog.Builder(this);

            // Declared final so the Search button's listener can read the field when it is
            // pressed.
            final EditText input = new EditText(this);

    		// Set an EditText view to get user input 
    		alert.setTitle("Search");
    		alert.setMessage("Search in Translations");
    		alert.setView(input);

    		alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
               
    		Editable value=input.getText();
    		  	
              	Toast toast = Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT);
    			toast.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
    			toast.show();
    			
    			//goto the search screen
    		  	Intent sIntent = new Intent(zQuran.this,search_screen.class);
    		  	// The typed text is passed on as a plain String under xSearchString.
    		  	sIntent.putExtra("xSearchString", value.toString());
    			startActivity(sIntent);
    		  }
    		});

    		// Cancel does nothing more than let the dialog close.
    		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int whichButton) {
    	      // Canceled.
    	    }
    	  });

    	  alert.show();
            
    		break;
    	     
        
        
    	    case R.id.menu1_fonts:
    	      //start fonts page
    	      Intent fontsIntent = new Intent(this, option_fonts.class);
    	      // Unlike sura_screen's font path, this one passes ReStartSura 3 with xSuraName
    	      // "nono" and xSuraNo 1, and does not finish this activity.
    	      fontsIntent.putExtra("xSuraName", "nono");
    	      fontsIntent.putExtra("ReStartSura",3);
    	      fontsIntent.putExtra("xSuraNo", 1);
    	      startActivity(fontsIntent);
    	    	
    	      break;
    	    case R.id.menu1_options:
    	      //start option page
    	      Intent intent2 = new Intent(this, option_screen.class);
    	      startActivity(intent2);
    	      break;
    	    case R.id.menu1_about:
        	   Intent aboutIntent = new Intent(this, about_screen.class);
    	       startActivity(aboutIntent);
    	    	break;
    	    case R.id.menu1_clearPref:
    	    
    	        
    	      // Restore points are stored under numeric sura keys, so they are removed by clearing
    	      // every key and writing back the four display settings.
    	      SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
    	      SharedPreferences.Editor e4 = p.edit();
    	      String dispStyle = p.getString("SuraDisplayStyle", "Arabic with Translation");
    	      String transLanguage = p.getString("TransLanguage", "Urdu Muhammad Junagarhi");
    	      // The default here is 20, not the 21 sura_screen uses; if FontSize was never stored,
    	      // 20 is written and sura_screen then shows 20.
    	      int pfontSize = p.getInt("FontSize", 20);
    	      String pfontfile = p.getString("xFontFileV3","otf/ok_me_quran-webfont.otf");
    	      
    	      // The four values are read before the clear, which is committed on its own before
    	      // they are put back and committed again.
    	      e4.clear();
    	      e4.commit();
    	      
    	      e4.putString("SuraDisplayStyle", dispStyle);
    	      e4.putString("TransLanguage", transLanguage);
    	      e4.putInt("FontSize", pfontSize);
    	      e4.putString("xFontFileV3", pfontfile);
    	      
    	      e4.commit();
    	      
    	      Toast toast12 = Toast.makeText(this, "Restore Points CLEARED", Toast.LENGTH_SHORT);
    	      toast12.show();
    	        
    	      break;
    	    case R.id.menu1_exit:
    	      // Exit the app
    	    	finish();
    	      break;
    	    default:
    	      break;
    	    }
	    return super.onOptionsItemSelected(item);
    	  }
	
	}
