package net.pritevan.zquran1;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Draws sura_screen's rows: each row is inflated from the given layout and its textView77 shows
 * the text at the given size (sp). Arabic rows use the font file from assets: every row in
 * "Only Arabic", the even rows in "Arabic with Translation", none in "Only Translation".
 */
public class MyCustomAdapter extends ArrayAdapter<String> {
	private final Typeface arabicFont;
	private final int size;
	private final String dispStyle;

	public MyCustomAdapter(Context context, int layoutId, List<String> rows, String fontFile,
			int size, String dispStyle) {
		super(context, layoutId, R.id.textView77, rows);
		this.arabicFont = Typeface.createFromAsset(context.getAssets(), fontFile);
		this.size = size;
		this.dispStyle = dispStyle;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		TextView tv = (TextView) row.findViewById(R.id.textView77);
		tv.setTextSize(size);
		boolean arabic = dispStyle.equalsIgnoreCase("Only Arabic")
				|| (dispStyle.equalsIgnoreCase("Arabic with Translation") && position % 2 == 0);
		tv.setTypeface(arabic ? arabicFont : Typeface.DEFAULT);
		return row;
	}
}
