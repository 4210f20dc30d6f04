/*
 * Runs a translation search for the string passed in the xSearchString extra and lists each
 * matching verse in the sura_page layout. onCreate prepares and opens the RDHQ database, fetches
 * the results and closes the database, then formats each result as one row of a plain list. A long
 * press on a row records its position, and the single context item shares that row's text through
 * the system chooser.
 */
package net.pritevan.zquran1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class search_screen extends Activity {
	public String dispStype,_dispType,_translator;
	public ArrayList<String> array_of_aiyas = new ArrayList<String>(); 
	public int rowno;
	private ListView lv_suraP2;
	public int suranox;

	@Override
	public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.sura_page);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			Bundle extras = getIntent().getExtras();
			String xSearchString = extras.getString("xSearchString");
			
			// createDataBase must run before openDataBase. An IOException from it is turned into
			// an Error that is not caught here, so no list is shown.
			RDHQ mydb = new RDHQ(this);
	 		 try {
	 			mydb.createDataBase();
	 		 } catch (IOException ioe) {
	 		 throw new Error("Unable to create database");
	 		 }
	 		 try {
	 			mydb.openDataBase();
	 		 }catch(SQLException sqle){
	 		 throw sqle;
	 		 }
	 		SharedPreferences SP = PreferenceManager
					.getDefaultSharedPreferences(this);
			dispStype = SP.getString("SuraDisplayStyle", "Arabic with Translation");

			List<aiyaclass> results = mydb.getSearchTrans(xSearchString);
			// The database is closed right after the query; the rows are built from the returned
			// list, and nothing later in this class reads from the database.
			mydb.close();
			
			_dispType = dispStype;
			
			for (aiyaclass cn : results) {
			     // Each row holds the verse text, its sura:verse reference and the second text in
			     // brackets. A result with sura 2 and verse 255 gives the text, then (2:255), then
			     // a new line with (-second text-).
			     String row = cn.getAiya()+"  ("+cn.getSuraNo()+":"+cn.getAiyaNo()+")\n   (-"+cn.getAiya2()+"-)" ;
			     //add data to list
			     array_of_aiyas.add(row);
			}
	 		
			  ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			   android.R.layout.simple_list_item_1, array_of_aiyas);
			   lv_suraP2 = (ListView) findViewById(R.id.listViewSuraPage);
			// This is the array adapter, it takes the context of the activity as a 
			//first parameter, the type of list view as a second parameter and your 
			//array as a third parameter.
			  lv_suraP2.setAdapter(adapter);

			    registerForContextMenu(lv_suraP2);
			    TextView tvauthor=(TextView)findViewById(R.id.textView77);
			    // The layout is the one used for the sura page, and this text view is hidden on
			    // the search screen.
			    tvauthor.setVisibility(View.GONE);
			    
			 setTitle("Search: "+xSearchString);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	  ContextMenu.ContextMenuInfo menuInfo) {
		 if (v.getId()==R.id.listViewSuraPage) {
			 menu.setHeaderTitle("Action");
			 menu.add(0, 0, 0, "Share Translation");//groupId, itemId, order, title
			 // The long-pressed row's position is kept so that the later item selection knows
			 // which row to share.
			 rowno = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
		 }
	 }
	 
	 @Override
	 public boolean onContextItemSelected(MenuItem item){ 
	  
	     // Switch on the order of the item, to get what the user selected.
	     switch (item.getOrder()) {
	     case 0:
	    	// Only one item exists, with order 0, so this case handles every selection; the shared
	    	// text is the list row itself followed by a fixed trailer.
	    	String shareText = lv_suraP2.getItemAtPosition(rowno) + "\n\nQuran.";
		    Intent share = new Intent(Intent.ACTION_SEND);
		    share.setType("text/plain");
		    share.putExtra(Intent.EXTRA_TEXT, shareText);
		    startActivity(Intent.createChooser(share, "Share to ..."));
		    
	    break;
	     
	     }
	     return true;
	   }

}
