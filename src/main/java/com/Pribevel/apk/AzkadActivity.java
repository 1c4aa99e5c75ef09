/*
 * Shows the azkar menu. onCreate inflates the layout, then initialize binds the views, opens the
 * five preference files and wires each card and bottom-bar button to _open. initializeLogic then
 * sizes the root to the screen, clears stale completion flags and labels each card as done or not.
 * The morning flag lives under key "1" in preferences "1" and the evening flag under key "3" in
 * preferences "3"; they count only while preferences "day" holds today's day of the year. Every
 * navigation goes through _open, which finishes this screen, and the back key leads to
 * Scr2Activity.
 */
package com.Pribevel.apk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The azkar menu: a card for the morning azkar and one for the evening azkar, each marked when it
 * was finished today, and the bottom bar.
 */
public class AzkadActivity extends AppCompatActivity {
	
	private LinearLayout base;
	private TextView headline;
	private LinearLayout sabah;
	private TextView sabahtitle;
	private TextView sabahdone;
	private LinearLayout masaa;
	private TextView masaatitle;
	private TextView masaadone;
	private LinearLayout settin;
	private LinearLayout sibh;
	private LinearLayout mosh;
	private LinearLayout azka;
	private TextView settings;
	private TextView sibha;
	private TextView moshaf;
	private TextView azkar;
	
	private SharedPreferences morning;
	private SharedPreferences evening;
	private SharedPreferences day;
	private SharedPreferences azkarPrefs;
	private SharedPreferences appfontPrefs;
	/**
	 * One Intent is reused by every _open call; setClass replaces its target each time.
	 */
	private Intent navIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.azkad);
		initialize(_savedInstanceState);
		// initialize must run first, because initializeLogic reads the views and preference fields
		// it assigns, and these are null until then.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		base = findViewById(R.id.base);
		headline = findViewById(R.id.headline);
		sabah = findViewById(R.id.sabah);
		sabahtitle = findViewById(R.id.sabahtitle);
		sabahdone = findViewById(R.id.sabahdone);
		masaa = findViewById(R.id.masaa);
		masaatitle = findViewById(R.id.masaatitle);
		masaadone = findViewById(R.id.masaadone);
		settin = findViewById(R.id.settin);
		sibh = findViewById(R.id.sibh);
		mosh = findViewById(R.id.mosh);
		azka = findViewById(R.id.azka);
		settings = findViewById(R.id.settings);
		sibha = findViewById(R.id.sibha);
		moshaf = findViewById(R.id.moshaf);
		azkar = findViewById(R.id.azkar);
		// Preference files "1" and "3" each hold one key of the same name, and initializeLogic
		// treats the value "t" there as done.
		morning = getSharedPreferences("1", Activity.MODE_PRIVATE);
		evening = getSharedPreferences("3", Activity.MODE_PRIVATE);
		day = getSharedPreferences("day", Activity.MODE_PRIVATE);
		azkarPrefs = getSharedPreferences("azkar", Activity.MODE_PRIVATE);
		appfontPrefs = getSharedPreferences("appfont", Activity.MODE_PRIVATE);
		
		sabah.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(SbahhActivity.class);
			}
		});
		
		masaa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(MasaaActivity.class);
			}
		});
		
		settin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(Sc3Activity.class);
			}
		});
		
		sibh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_open(Scr2Activity.class);
			}
		});
		
		mosh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes synchronously, so "azkar!" is stored under "azkar" before
				// SalshActivity is started.
				azkarPrefs.edit().putString("azkar", "azkar!").commit();
				_open(SalshActivity.class);
			}
		});
		
		// Tapping the azkar button while on this screen leaves the screen as it is.
		azka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
	}
	
	private void initializeLogic() {
		// _responsive gives the root layout a fixed pixel size equal to the full display, e.g.
		// 1080 x 2280 on such a screen.
		_responsive(base, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// The flags stand for one day only: the day of the year stored on the last completion
		// decides whether they still count.
		if (!day.getString("day", "").equals(new SimpleDateFormat("D").format(Calendar.getInstance().getTime()))) {
			// "D" formats the day of the year without padding, so 5 February gives "36". If "day"
			// holds "35" or nothing, both flags are blanked before they are read below.
			morning.edit().putString("1", "").commit();
			evening.edit().putString("3", "").commit();
		}
		// Only the exact string "t" counts as done; the blank left by the reset above, or any
		// other value, shows the not-done label.
		_done(sabahdone, morning.getString("1", "").equals("t"));
		_done(masaadone, evening.getString("3", "").equals("t"));
		// font1 maps to fonts/font11.ttf and font2 to fonts/font2.ttf; any other value, including
		// none stored, keeps the layout's own typefaces.
		if (appfontPrefs.getString("appfont", "").equals("font1")) {
			_Activityfont("fonts/font11.ttf");
		}
		else {
			if (appfontPrefs.getString("appfont", "").equals("font2")) {
				_Activityfont("fonts/font2.ttf");
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back goes to Scr2Activity rather than to the previous screen, and _open finishes this
		// menu.
		_open(Scr2Activity.class);
	}
	
	private void _open(final Class<?> _screen) {
		// finish comes after startActivity, so the next screen is already requested when this one
		// closes.
		navIntent.setClass(getApplicationContext(), _screen);
		startActivity(navIntent);
		finish();
	}
	
	private void _done(final TextView _state, final boolean _done) {
		// Done shows the done label in green 0xFF8bc34a; otherwise the not-done label appears in
		// grey 0xFF757575.
		if (_done) {
			_state.setText("تمت قراءتها اليوم");
			_state.setTextColor(0xFF8bc34a);
		}
		else {
			_state.setText("لم تكتمل بعد");
			_state.setTextColor(0xFF757575);
		}
	}
	
	private void _Activityfont(final String _path) {
		// The asset is loaded once and the same Typeface is shared by all nine labels; a missing
		// asset file makes createFromAsset throw.
		Typeface tf = Typeface.createFromAsset(getAssets(), _path);
		for (TextView label : new TextView[] {headline, sabahtitle, sabahdone, masaatitle, masaadone, settings, sibha, moshaf, azkar}) {
			label.setTypeface(tf, Typeface.NORMAL);
		}
	}
	
	private void _responsive(final View _view, final double _width, final double _height) {
		// The casts cut the doubles toward zero, so 1080.0 becomes 1080.
		_view.setLayoutParams(new LinearLayout.LayoutParams((int)_width, (int)_height));
	}
}
