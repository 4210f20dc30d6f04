package net.pritevan.zquran1;

import android.app.Activity;
import android.os.Bundle;

/** Says what the app is and that its database is a sample. */
public class about_screen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_page);
		setTitle("About");
	}
}
