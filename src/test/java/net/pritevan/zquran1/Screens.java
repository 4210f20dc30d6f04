package net.pritevan.zquran1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps the tests share: start a screen as the app does, read its list, pick its menu items. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen that {@code from} has just asked for, with the intent it sent. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	static sura_screen openSura(int index) {
		zQuran main = open(zQuran.class, null);
		ListView lv = (ListView) main.findViewById(R.id.listViewSuraList);
		lv.performItemClick(row(lv, index), index, index);
		return follow(main, sura_screen.class);
	}

	/** The view of row {@code position}, scrolled into sight. */
	static View row(ListView lv, int position) {
		lv.setSelection(position);
		idle();
		return lv.getChildAt(position - lv.getFirstVisiblePosition());
	}

	static List<String> rows(Activity screen, int listId) {
		ListView lv = (ListView) screen.findViewById(listId);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < lv.getCount(); i++) {
			rows.add((String) lv.getItemAtPosition(i));
		}
		return rows;
	}

	static void menu(Activity screen, int itemId) {
		screen.onOptionsItemSelected(new RoboMenuItem(itemId));
	}

	/** Long-presses a row and picks the context item at {@code index}. */
	static void longPress(Activity screen, int listId, int row, int index) {
		ListView lv = (ListView) screen.findViewById(listId);
		lv.showContextMenuForChild(row(lv, row));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getListView().performItemClick(null, index, 0);
	}

	/** The text sent through the "Share to ..." chooser. */
	static String shared(Activity screen) {
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}
}
