/*
 * Runs a settings screen that saves choices for interface font, text size, text style, a color
 * (green, blue or orange) and vibration, each in its own private SharedPreferences file. The
 * current choice is painted in the accent blue 0xFF40C4FF. onCreate inflates the layout.
 * initialize binds views, opens the preference files and attaches every handler. initializeLogic
 * then styles backgrounds and restores the stored highlights, and onStart reapplies the stored
 * interface font each time the screen becomes visible. Navigation goes through one shared Intent,
 * leaving by a navigation item, back press or pause clears the stored "city" value, and one Timer
 * restores the code field's hint after a wrong entry.
 */
package com.Pribevel.apk;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Sc3Activity extends AppCompatActivity {

	/**
	 * The only Timer here, running delayed work on its own thread. Its tasks must post back with
	 * runOnUiThread before touching views, and onDestroy cancels it, which discards any task not
	 * yet run.
	 */
	private Timer _timer = new Timer();
	/**
	 * Holds only the most recently scheduled hint-reset task. Each wrong code entry replaces the
	 * reference, while earlier tasks stay scheduled on _timer and still run.
	 */
	private TimerTask promoResetTask;
	private TimerTask spareTask1;
	private TimerTask spareTask3;

	private String url = "";
	/**
	 * Asset path built by _Activityfont and read by overrideFonts on every recursive call, so it
	 * must be set before the tree walk starts.
	 */
	private String fontName = "";

	private ArrayList<String> city = new ArrayList<>();

	/**
	 * View references are bound once in initialize and stay null until then. Every handler,
	 * initializeLogic and onStart read them, so none of these may run before initialize.
	 */
	private LinearLayout base;
	private TextView headline;
	private ScrollView vscroll1;
	private LinearLayout color;
	private LinearLayout navigator;
	private LinearLayout settbase;
	private LinearLayout head1;
	private LinearLayout display;
	private LinearLayout head2;
	private LinearLayout readin;
	private LinearLayout head3;
	private LinearLayout developerslinear;
	private LinearLayout linearappversion;
	private TextView displaysett;
	private ImageView imageview2;
	private LinearLayout languag;
	private LinearLayout space;
	private LinearLayout mode;
	private LinearLayout space2;
	private LinearLayout fonttype;
	private LinearLayout space3;
	private LinearLayout theme;
	private TextView lang_en;
	private TextView lang_ar;
	private TextView language;
	private Switch switch1;
	private TextView darkmo;
	private TextView font_2;
	private TextView font_1;
	private TextView textview1;
	private TextView typefont;
	private ImageView verify;
	private EditText promo;
	private TextView themee;
	private TextView reading;
	private ImageView imageview3;
	private LinearLayout vibrat;
	private LinearLayout space1;
	private LinearLayout font;
	private LinearLayout space4;
	private LinearLayout sibhafont;
	private LinearLayout space6;
	private LinearLayout sibhacolor;
	private Switch switch2;
	private TextView vibratesett;
	private TextView font30;
	private TextView font25;
	private TextView font20;
	private TextView fontsize;
	private TextView defaultt;
	private TextView payb;
	private TextView love;
	private TextView streetcred;
	private TextView nfs;
	private TextView digital;
	private TextView sibhafontt;
	private TextView green;
	private TextView blue;
	private TextView orange;
	private TextView colorsibha;
	private TextView fonttest2;
	private ImageView imageview4;
	private TextView deve;
	private ImageView imageview5;
	private LinearLayout social;
	private TextView ts;
	private TextView mdesign;
	private TextView version;
	private Button facebook;
	private TextView s1;
	private Button whatsapp;
	private TextView s2;
	private Button shareapp;
	private LinearLayout settin;
	private LinearLayout sibh;
	private LinearLayout mosh;
	private LinearLayout azka;
	private LinearLayout linear1;
	private ImageView settingsimage;
	private TextView settings;
	private ImageView sibhaimage;
	private TextView sibha;
	private ImageView salahimage;
	private TextView moshaf;
	private ImageView azkaarimage;
	private TextView azkar;
	private AlertDialog.Builder dialogBuilder;

	private SharedPreferences splashPrefs;
	private SharedPreferences azkarPrefs;
	private SharedPreferences vibratePrefs;
	private Vibrator vibrator;
	private SharedPreferences appfontPrefs;
	private SharedPreferences cityPrefs;
	private SharedPreferences chosenPrefs;
	private SharedPreferences spdark;
	private SharedPreferences colorsp;
	private SharedPreferences shstyle;
	private SharedPreferences shsize;
	/**
	 * One Intent reused by every navigation handler, every external-page handler and
	 * onBackPressed. Whatever action, data or component an earlier handler set stays on it for the
	 * next startActivity.
	 */
	private Intent navIntent = new Intent();
	private ObjectAnimator fadeAnimator = new ObjectAnimator();
	private ObjectAnimator animator = new ObjectAnimator();
	private Intent fix3 = new Intent();
	private MediaPlayer mp;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated first, because findViewById returns null for every id until
		// setContentView has attached the view tree.
		setContentView(R.layout.sc3);
		// initialize must come before initializeLogic. The vibrate switch's change listener is
		// attached in initialize, so when initializeLogic restores the stored state with
		// setChecked, a real state change also runs that listener.
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {

		base = (LinearLayout) findViewById(R.id.base);

		headline = (TextView) findViewById(R.id.headline);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		color = (LinearLayout) findViewById(R.id.color);
		navigator = (LinearLayout) findViewById(R.id.navigator);
		settbase = (LinearLayout) findViewById(R.id.settbase);
		head1 = (LinearLayout) findViewById(R.id.head1);
		display = (LinearLayout) findViewById(R.id.display);
		head2 = (LinearLayout) findViewById(R.id.head2);
		readin = (LinearLayout) findViewById(R.id.readin);
		head3 = (LinearLayout) findViewById(R.id.head3);
		developerslinear = (LinearLayout) findViewById(R.id.developerslinear);
		linearappversion = (LinearLayout) findViewById(R.id.linearappversion);
		displaysett = (TextView) findViewById(R.id.displaysett);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		languag = (LinearLayout) findViewById(R.id.languag);
		space = (LinearLayout) findViewById(R.id.space);
		mode = (LinearLayout) findViewById(R.id.mode);
		space2 = (LinearLayout) findViewById(R.id.space2);
		fonttype = (LinearLayout) findViewById(R.id.fonttype);
		space3 = (LinearLayout) findViewById(R.id.space3);
		theme = (LinearLayout) findViewById(R.id.theme);
		lang_en = (TextView) findViewById(R.id.lang_en);
		lang_ar = (TextView) findViewById(R.id.lang_ar);
		language = (TextView) findViewById(R.id.language);
		switch1 = (Switch) findViewById(R.id.switch1);
		darkmo = (TextView) findViewById(R.id.darkmo);
		font_2 = (TextView) findViewById(R.id.font_2);
		font_1 = (TextView) findViewById(R.id.font_1);
		textview1 = (TextView) findViewById(R.id.textview1);
		typefont = (TextView) findViewById(R.id.typefont);
		verify = (ImageView) findViewById(R.id.verify);
		promo = (EditText) findViewById(R.id.promo);
		themee = (TextView) findViewById(R.id.themee);
		reading = (TextView) findViewById(R.id.reading);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		vibrat = (LinearLayout) findViewById(R.id.vibrat);
		space1 = (LinearLayout) findViewById(R.id.space1);
		font = (LinearLayout) findViewById(R.id.font);
		space4 = (LinearLayout) findViewById(R.id.space4);
		sibhafont = (LinearLayout) findViewById(R.id.sibhafont);
		space6 = (LinearLayout) findViewById(R.id.space6);
		sibhacolor = (LinearLayout) findViewById(R.id.sibhacolor);
		switch2 = (Switch) findViewById(R.id.switch2);
		vibratesett = (TextView) findViewById(R.id.vibratesett);
		font30 = (TextView) findViewById(R.id.font30);
		font25 = (TextView) findViewById(R.id.font25);
		font20 = (TextView) findViewById(R.id.font20);
		fontsize = (TextView) findViewById(R.id.fontsize);
		defaultt = (TextView) findViewById(R.id.defaultt);
		payb = (TextView) findViewById(R.id.payb);
		love = (TextView) findViewById(R.id.love);
		streetcred = (TextView) findViewById(R.id.streetcred);
		nfs = (TextView) findViewById(R.id.nfs);
		digital = (TextView) findViewById(R.id.digital);
		sibhafontt = (TextView) findViewById(R.id.sibhafontt);
		green = (TextView) findViewById(R.id.green);
		blue = (TextView) findViewById(R.id.blue);
		orange = (TextView) findViewById(R.id.orange);
		colorsibha = (TextView) findViewById(R.id.colorsibha);
		fonttest2 = (TextView) findViewById(R.id.fonttest2);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		deve = (TextView) findViewById(R.id.deve);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		social = (LinearLayout) findViewById(R.id.social);
		ts = (TextView) findViewById(R.id.ts);
		mdesign = (TextView) findViewById(R.id.mdesign);
		version = (TextView) findViewById(R.id.version);
		facebook = (Button) findViewById(R.id.facebook);
		s1 = (TextView) findViewById(R.id.s1);
		whatsapp = (Button) findViewById(R.id.whatsapp);
		s2 = (TextView) findViewById(R.id.s2);
		shareapp = (Button) findViewById(R.id.shareapp);
		settin = (LinearLayout) findViewById(R.id.settin);
		sibh = (LinearLayout) findViewById(R.id.sibh);
		mosh = (LinearLayout) findViewById(R.id.mosh);
		azka = (LinearLayout) findViewById(R.id.azka);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		settingsimage = (ImageView) findViewById(R.id.settingsimage);
		settings = (TextView) findViewById(R.id.settings);
		sibhaimage = (ImageView) findViewById(R.id.sibhaimage);
		sibha = (TextView) findViewById(R.id.sibha);
		salahimage = (ImageView) findViewById(R.id.salahimage);
		moshaf = (TextView) findViewById(R.id.moshaf);
		azkaarimage = (ImageView) findViewById(R.id.azkaarimage);
		azkar = (TextView) findViewById(R.id.azkar);
		dialogBuilder = new AlertDialog.Builder(this);
		// Each preference file is opened private to the app. In every read and write in this class
		// it holds one string under a key equal to the file name, for example file "size" with key
		// "size".
		splashPrefs = getSharedPreferences("splash", Activity.MODE_PRIVATE);
		azkarPrefs = getSharedPreferences("azkar", Activity.MODE_PRIVATE);
		vibratePrefs = getSharedPreferences("vibrate", Activity.MODE_PRIVATE);
		// Used only by the wrong-code feedback in the verify handler.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		appfontPrefs = getSharedPreferences("appfont", Activity.MODE_PRIVATE);
		cityPrefs = getSharedPreferences("city", Activity.MODE_PRIVATE);
		chosenPrefs = getSharedPreferences("chosen", Activity.MODE_PRIVATE);
		spdark = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		colorsp = getSharedPreferences("color", Activity.MODE_PRIVATE);
		shstyle = getSharedPreferences("style", Activity.MODE_PRIVATE);
		shsize = getSharedPreferences("size", Activity.MODE_PRIVATE);

		lang_en.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Choosing this option changes no language and stores nothing; it only shows a
				// short message through the helper.
				SketchwareUtil.showMessage(getApplicationContext(), "إنتظر التحديثات القادمة");
			}
		});

		lang_ar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {

			}
		});

		switch1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A CompoundButton toggles before its click listener runs, so unchecking here
				// undoes the user's tap and the switch never stays on. initializeLogic also starts
				// it unchecked.
				switch1.setChecked(false);
				SketchwareUtil.showMessage(getApplicationContext(), "إنتظر التحديثات القادمه");
			}
		});

		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {

			}
		});

		font_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes synchronously, so the choice is on disk before any later read,
				// including onStart of a new instance. Each font option previews itself: font_1
				// always shows font11.ttf and font_2 shows font2.ttf, whatever is selected.
				appfontPrefs.edit().putString("appfont", "font2").commit();
				// Selection is shown by color alone. The chosen option is 0xFF40C4FF and the other
				// two are 0xFF757575; these greys don't depend on the "mode" value, unlike the
				// size and style rows.
				textview1.setTextColor(0xFF757575);
				font_1.setTextColor(0xFF757575);
				font_2.setTextColor(0xFF40C4FF);
				font_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				font_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				// The five style samples are set back to their own fonts, so each keeps showing
				// its style whatever interface font is picked.
				payb.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/payback.ttf"), Typeface.NORMAL);
				love.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lovemarker.ttf"), Typeface.NORMAL);
				streetcred.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/streetcred.ttf"), Typeface.NORMAL);
				nfs.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nfs.ttf"), Typeface.NORMAL);
				digital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/digital.ttf"), Typeface.NORMAL);
				// From here the chosen font goes to the same labels that onStart updates for
				// "font2". A label added to the screen has to be added here, in the font_1 handler
				// and in both onStart branches to stay consistent.
				headline.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				displaysett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				lang_en.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				lang_ar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				language.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				switch1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				darkmo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				typefont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				promo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				themee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				reading.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				switch2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				vibratesett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				fontsize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				sibhafontt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				colorsibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				fonttest2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				deve.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				ts.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				mdesign.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				settings.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				sibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				moshaf.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				azkar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
			}
		});

		font_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same as the font_2 handler but stores "font1" and applies fonts/font11.ttf.
				// onStart maps "font1" to font11.ttf too, so the stored name and the asset file
				// name differ.
				appfontPrefs.edit().putString("appfont", "font1").commit();
				textview1.setTextColor(0xFF757575);
				font_1.setTextColor(0xFF40C4FF);
				font_2.setTextColor(0xFF757575);
				font_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				font_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				payb.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/payback.ttf"), Typeface.NORMAL);
				love.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lovemarker.ttf"), Typeface.NORMAL);
				streetcred.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/streetcred.ttf"), Typeface.NORMAL);
				nfs.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nfs.ttf"), Typeface.NORMAL);
				digital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/digital.ttf"), Typeface.NORMAL);
				// Same label list as onStart's "font1" branch.
				headline.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				displaysett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				lang_en.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				lang_ar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				language.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				switch1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				darkmo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				typefont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				promo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				themee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				reading.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				switch2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				vibratesett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				fontsize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				sibhafontt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				colorsibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				fonttest2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				deve.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				ts.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				mdesign.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				settings.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				sibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				moshaf.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
				azkar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			}
		});

		textview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Stores "default" and restarts this activity instead of resetting each typeface
				// by hand. The new instance inflates the layout with its own fonts, and its
				// onStart matches neither "font1" nor "font2", so it highlights textview1.
				// finish() removes the old instance, so only one copy remains.
				appfontPrefs.edit().putString("appfont", "default").commit();
				// The shared navIntent may still carry an action and data from a social-link click.
				// setClass only adds the component, so the explicit class decides which activity
				// opens.
				navIntent.setClass(getApplicationContext(), Sc3Activity.class);
				startActivity(navIntent);
				finish();
			}
		});

		verify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Exact, case-sensitive comparison with no trimming. Any other text, including an
				// empty field, takes the error path below; matching text does nothing in this
				// handler.
				if (!promo.getText().toString().equals("PROMO_CODE_PLACEHOLDER")) {
					// The typed text is cleared so that the red hint becomes visible, and the
					// device then vibrates for 150 ms.
					promo.setHint(" كود السمه خطأ");
					promo.setText("");
					promo.setHintTextColor(0xFFF44336);
					vibrator.vibrate(150);
					// The task runs on the Timer's thread, so the hint reset is posted to the UI
					// thread; views must not be changed from the timer thread.
					promoResetTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									promo.setHint("أدخل كود السمه");
									promo.setHintTextColor(0xFF607D8B);
								}
							});
						}
					};
					// After 2000 ms the hint text and its 0xFF607D8B color come back. Taps at 0 s
					// and 1.5 s schedule resets at 2 s and 3.5 s, so the second error hint shows
					// for only 0.5 s before the first reset clears it.
					_timer.schedule(promoResetTask, 2000);
				}
			}
		});

		promo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});

		switch2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});

		switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				// Stored as the strings "true" and "false", which initializeLogic compares against
				// exactly. This listener also runs when code calls setChecked with a changed
				// state, not only on user taps.
				if (_param2) {
					vibratePrefs.edit().putString("vibrate", "true").commit();
					switch2.setText("مفعل");
					switch2.setTextColor(0xFF03A9F4);
				}
				else {
					if (!_param2) {
						vibratePrefs.edit().putString("vibrate", "false").commit();
						switch2.setText("غير مفعل");
						switch2.setTextColor(0xFF757575);
					}
				}
			}
		});

		font30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// When "mode" holds "D", unselected sizes use the light grey 0xFFE0E0E0; otherwise
				// they use 0xFF757575. The selected size is 0xFF40C4FF either way.
				if (spdark.getString("mode", "").equals("D")) {
					font30.setTextColor(0xFF40C4FF);
					font25.setTextColor(0xFFE0E0E0);
					font20.setTextColor(0xFFE0E0E0);
				}
				else {
					font30.setTextColor(0xFF40C4FF);
					font25.setTextColor(0xFF757575);
					font20.setTextColor(0xFF757575);
				}
				// Only the letter is saved. initializeLogic maps "L", "M" and "S" back to font30,
				// font25 and font20 when the screen is built again.
				shsize.edit().putString("size", "L").commit();
			}
		});

		font25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (spdark.getString("mode", "").equals("D")) {
					font30.setTextColor(0xFFE0E0E0);
					font25.setTextColor(0xFF40C4FF);
					font20.setTextColor(0xFFE0E0E0);
				}
				else {
					font30.setTextColor(0xFF757575);
					font25.setTextColor(0xFF40C4FF);
					font20.setTextColor(0xFF757575);
				}
				shsize.edit().putString("size", "M").commit();
			}
		});

		font20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (spdark.getString("mode", "").equals("D")) {
					font30.setTextColor(0xFFE0E0E0);
					font25.setTextColor(0xFFE0E0E0);
					font20.setTextColor(0xFF40C4FF);
				}
				else {
					font30.setTextColor(0xFF757575);
					font25.setTextColor(0xFF757575);
					font20.setTextColor(0xFF40C4FF);
				}
				shsize.edit().putString("size", "S").commit();
			}
		});

		defaultt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Works like the size row with six options: defaultt "d", payb "p", love "l",
				// streetcred "s", nfs "n" and digital "di". Each of the six handlers repaints all
				// six, so after any tap exactly one option is highlighted.
				if (spdark.getString("mode", "").equals("D")) {
					defaultt.setTextColor(0xFF40C4FF);
					payb.setTextColor(0xFFE0E0E0);
					love.setTextColor(0xFFE0E0E0);
					streetcred.setTextColor(0xFFE0E0E0);
					nfs.setTextColor(0xFFE0E0E0);
					digital.setTextColor(0xFFE0E0E0);
				}
				else {
					defaultt.setTextColor(0xFF40C4FF);
					payb.setTextColor(0xFF757575);
					love.setTextColor(0xFF757575);
					streetcred.setTextColor(0xFF757575);
					nfs.setTextColor(0xFF757575);
					digital.setTextColor(0xFF757575);
				}
				// initializeLogic highlights defaultt for "d" and also for any value it doesn't
				// recognize, including no stored value.
				shstyle.edit().putString("style", "d").commit();
			}
		});

		payb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (spdark.getString("mode", "").equals("D")) {
					defaultt.setTextColor(0xFFE0E0E0);
					payb.setTextColor(0xFF40C4FF);
					love.setTextColor(0xFFE0E0E0);
					streetcred.setTextColor(0xFFE0E0E0);
					nfs.setTextColor(0xFFE0E0E0);
					digital.setTextColor(0xFFE0E0E0);
				}
				else {
					defaultt.setTextColor(0xFF757575);
					payb.setTextColor(0xFF40C4FF);
					love.setTextColor(0xFF757575);
					streetcred.setTextColor(0xFF757575);
					nfs.setTextColor(0xFF757575);
					digital.setTextColor(0xFF757575);
				}
				shstyle.edit().putString("style", "p").commit();
			}
		});

		love.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (spdark.getString("mode", "").equals("D")) {
					defaultt.setTextColor(0xFFE0E0E0);
					payb.setTextColor(0xFFE0E0E0);
					love.setTextColor(0xFF40C4FF);
					streetcred.setTextColor(0xFFE0E0E0);
					nfs.setTextColor(0xFFE0E0E0);
					digital.setTextColor(0xFFE0E0E0);
				}
				else {
					defaultt.setTextColor(0xFF757575);
					payb.setTextColor(0xFF757575);
					love.setTextColor(0xFF40C4FF);
					streetcred.setTextColor(0xFF757575);
					nfs.setTextColor(0xFF757575);
					digital.setTextColor(0xFF757575);
				}
				shstyle.edit().putString("style", "l").commit();
			}
		});

		streetcred.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (spdark.getString("mode", "").equals("D")) {
					defaultt.setTextColor(0xFFE0E0E0);
					payb.setTextColor(0xFFE0E0E0);
					love.setTextColor(0xFFE0E0E0);
					streetcred.setTextColor(0xFF40C4FF);
					nfs.setTextColor(0xFFE0E0E0);
					digital.setTextColor(0xFFE0E0E0);
				}
				else {
					defaultt.setTextColor(0xFF757575);
					payb.setTextColor(0xFF757575);
					love.setTextColor(0xFF757575);
					streetcred.setTextColor(0xFF40C4FF);
					nfs.setTextColor(0xFF757575);
					digital.setTextColor(0xFF757575);
				}
				shstyle.edit().putString("style", "s").commit();
			}
		});

		nfs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (spdark.getString("mode", "").equals("D")) {
					defaultt.setTextColor(0xFFE0E0E0);
					payb.setTextColor(0xFFE0E0E0);
					love.setTextColor(0xFFE0E0E0);
					streetcred.setTextColor(0xFFE0E0E0);
					nfs.setTextColor(0xFF40C4FF);
					digital.setTextColor(0xFFE0E0E0);
				}
				else {
					defaultt.setTextColor(0xFF757575);
					payb.setTextColor(0xFF757575);
					love.setTextColor(0xFF757575);
					streetcred.setTextColor(0xFF757575);
					nfs.setTextColor(0xFF40C4FF);
					digital.setTextColor(0xFF757575);
				}
				shstyle.edit().putString("style", "n").commit();
			}
		});

		digital.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (spdark.getString("mode", "").equals("D")) {
					defaultt.setTextColor(0xFFE0E0E0);
					payb.setTextColor(0xFFE0E0E0);
					love.setTextColor(0xFFE0E0E0);
					streetcred.setTextColor(0xFFE0E0E0);
					nfs.setTextColor(0xFFE0E0E0);
					digital.setTextColor(0xFF40C4FF);
				}
				else {
					defaultt.setTextColor(0xFF757575);
					payb.setTextColor(0xFF757575);
					love.setTextColor(0xFF757575);
					streetcred.setTextColor(0xFF757575);
					nfs.setTextColor(0xFF757575);
					digital.setTextColor(0xFF40C4FF);
				}
				// "di" and "d" don't collide because initializeLogic compares whole strings with
				// equals, not prefixes.
				shstyle.edit().putString("style", "di").commit();
			}
		});

		green.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only a letter is stored, "g", "b" or "o"; no view on this screen is repainted,
				// so it shows no current color.
				colorsp.edit().putString("color", "g").commit();
			}
		});

		blue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				colorsp.edit().putString("color", "b").commit();
			}
		});

		orange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				colorsp.edit().putString("color", "o").commit();
			}
		});

		facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// These three handlers reuse the same navIntent as the navigation handlers. The
				// action and data set here stay on the object, and a component set earlier by
				// setClass stays as well.
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setData(Uri.parse("https://www.facebook.com/example.developer"));
				// Opening the external page pauses this activity, so onPause clears the stored
				// "city" value at this point as well.
				startActivity(navIntent);
			}
		});

		whatsapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+10000000000"));
				startActivity(navIntent);
			}
		});

		shareapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setAction(Intent.ACTION_VIEW);
				navIntent.setData(Uri.parse("https://app-site.example/"));
				startActivity(navIntent);
			}
		});

		sibh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Clears "city" before leaving. onBackPressed and onPause do the same, so every
				// way out of this screen resets it.
				cityPrefs.edit().putString("city", "").commit();
				navIntent.setClass(getApplicationContext(), Scr2Activity.class);
				startActivity(navIntent);
				// finish() makes the target replace this activity instead of stacking on top of
				// it; onBackPressed leads to the same Scr2Activity.
				finish();
			}
		});

		mosh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				cityPrefs.edit().putString("city", "").commit();
				// Unlike the other two items, this one also writes "set!" under "azkar" before
				// starting SalshActivity. initializeLogic sets mosh to GONE, so this runs only if
				// that visibility is changed.
				azkarPrefs.edit().putString("azkar", "set!").commit();
				navIntent.setClass(getApplicationContext(), SalshActivity.class);
				startActivity(navIntent);
				finish();
			}
		});

		azka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				cityPrefs.edit().putString("city", "").commit();
				navIntent.setClass(getApplicationContext(), AzkadActivity.class);
				startActivity(navIntent);
				finish();
			}
		});
	}

	private void initializeLogic() {
		// Both gradient stops are equal, so the fill is flat blue. setCornerRadii takes x/y pairs
		// for top-left, top-right, bottom-right and bottom-left, giving square top corners and 25
		// px rounded bottom corners.
		GradientDrawable headlineBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF03A9F4,0xFF03A9F4});
		headlineBackground.setCornerRadii(new float[]{0, 0, 0, 0, 25, 25, 25, 25});
		headlineBackground.setStroke(0, 0xFF000000);
		headline.setElevation(5);
		headline.setBackground(headlineBackground);
		// The three color swatches become ripple buttons with 45 px corners and 3 px elevation.
		_SetBackground(blue, 45, 3, "#03A9F4", true);
		_SetBackground(orange, 45, 3, "#ff9800", true);
		_SetBackground(green, 45, 3, "#8bc34a", true);
		// Stretch the root layout to the full display size
		_responsive(base, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// "true" checks the switch and "false" unchecks it; any other value, including no stored
		// value, leaves the switch as inflated. Text and color are set here too, because
		// setChecked runs the listener only when the state actually changes.
		if (vibratePrefs.getString("vibrate", "").equals("true")) {
			switch2.setChecked(true);
			switch2.setText("مفعل");
			switch2.setTextColor(0xFF03A9F4);
		}
		else {
			if (vibratePrefs.getString("vibrate", "").equals("false")) {
				switch2.setChecked(false);
				switch2.setText("غير مفعل");
			}
		}
		// The two font options always preview their own typeface, regardless of the stored choice.
		font_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
		font_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
		// GONE also removes these views from layout, so their neighbours close up the gap.
		mosh.setVisibility(View.GONE);
		head3.setVisibility(View.GONE);
		cityPrefs.getString("city", "").equals("");
		chosenPrefs.getString("chosen", "").equals("");
		payb.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/payback.ttf"), Typeface.NORMAL);
		love.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lovemarker.ttf"), Typeface.NORMAL);
		streetcred.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/streetcred.ttf"), Typeface.NORMAL);
		nfs.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nfs.ttf"), Typeface.NORMAL);
		digital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/digital.ttf"), Typeface.NORMAL);
		base.setBackgroundColor(0xFFFAFAFA);
		// Starts unchecked with a grey label, matching the click handler that never lets it stay
		// checked.
		switch1.setChecked(false);
		switch1.setText("غير مفعل");
		switch1.setTextColor(0xFF757575);
		// Navigation items get square ripple backgrounds, with 5 px elevation for settin and none
		// for the rest. The language options get 9 px corners, the font options 15 px and verify
		// 75 px.
		_SetBackground(settin, 0, 5, "#ffffff", true);
		_SetBackground(sibh, 0, 0, "#ffffff", true);
		_SetBackground(mosh, 0, 0, "#ffffff", true);
		_SetBackground(azka, 0, 0, "#ffffff", true);
		_SetBackground(lang_en, 9, 0, "#ffffff", true);
		_SetBackground(lang_ar, 9, 0, "#ffffff", true);
		_SetBackground(textview1, 15, 0, "#ffffff", true);
		_SetBackground(font_1, 15, 0, "#ffffff", true);
		_SetBackground(font_2, 15, 0, "#ffffff", true);
		_SetBackground(verify, 75, 0, "#ffffff", true);
		
		GradientDrawable displayBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFFFFFF,0xFFFFFFFF});
		// Pairs read top-left 8, top-right 0, bottom-right 8, bottom-left 8, so only the top-right
		// corner is square.
		displayBackground.setCornerRadii(new float[]{8, 8, 0, 0, 8, 8, 8, 8});
		displayBackground.setStroke(0, 0xFF000000);
		display.setElevation(5);
		display.setBackground(displayBackground);
		GradientDrawable readingBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFFFFFF,0xFFFFFFFF});
		readingBackground.setCornerRadii(new float[]{8, 8, 0, 0, 8, 8, 8, 8});
		readingBackground.setStroke(0, 0xFF000000);
		readin.setElevation(5);
		readin.setBackground(readingBackground);
		// BOTTOM_TOP runs from white at the bottom to 0xFFFAFAFA at the top, with 35 px rounding
		// on the top corners only.
		GradientDrawable head3Background = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0xFFFFFFFF,0xFFFAFAFA});
		head3Background.setCornerRadii(new float[]{35, 35, 35, 35, 0, 0, 0, 0});
		head3Background.setStroke(0, 0xFF000000);
		head3.setElevation(5);
		head3.setBackground(head3Background);
		// Every size and style option is reset to grey first, so the lookups below only need to
		// color the stored one. This grey is used whatever "mode" holds.
		font20.setTextColor(0xFF757575);
		font25.setTextColor(0xFF757575);
		font30.setTextColor(0xFF757575);
		defaultt.setTextColor(0xFF757575);
		payb.setTextColor(0xFF757575);
		love.setTextColor(0xFF757575);
		streetcred.setTextColor(0xFF757575);
		nfs.setTextColor(0xFF757575);
		digital.setTextColor(0xFF757575);
		// "p", "l", "s", "n" and "di" pick their option; anything else, including no stored value,
		// falls through to defaultt.
		if (shstyle.getString("style", "").equals("p")) {
			payb.setTextColor(0xFF40C4FF);
		}
		else {
			if (shstyle.getString("style", "").equals("l")) {
				love.setTextColor(0xFF40C4FF);
			}
			else {
				if (shstyle.getString("style", "").equals("s")) {
					streetcred.setTextColor(0xFF40C4FF);
				}
				else {
					if (shstyle.getString("style", "").equals("n")) {
						nfs.setTextColor(0xFF40C4FF);
					}
					else {
						if (shstyle.getString("style", "").equals("di")) {
							digital.setTextColor(0xFF40C4FF);
						}
						else {
							defaultt.setTextColor(0xFF40C4FF);
						}
					}
				}
			}
		}
		// No fallback here: with no stored size, or any value other than "L", "M" or "S", all
		// three options stay grey.
		if (shsize.getString("size", "").equals("L")) {
			font30.setTextColor(0xFF40C4FF);
		}
		else {
			if (shsize.getString("size", "").equals("M")) {
				font25.setTextColor(0xFF40C4FF);
			}
			else {
				if (shsize.getString("size", "").equals("S")) {
					font20.setTextColor(0xFF40C4FF);
				}
			}
		}
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the base class; no code in this class starts an activity for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the timer thread and drops any pending hint reset, so such a task never runs after
		// destruction.
		_timer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so the default finish-only behaviour is replaced. Back clears
		// "city", opens Scr2Activity and finishes this activity, the same as the sibh item.
		cityPrefs.edit().putString("city", "").commit();
		navIntent.setClass(getApplicationContext(), Scr2Activity.class);
		startActivity(navIntent);
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Runs on every pause, including when an external page or another activity is opened, so
		// each time this screen loses the foreground "city" is cleared.
		cityPrefs.edit().putString("city", "").commit();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs after onCreate and again whenever the screen comes back from the
		// background, so the stored font is reapplied each time. "font1" maps to font11.ttf and
		// "font2" to font2.ttf; anything else only highlights textview1 and keeps the layout's
		// fonts.
		if (appfontPrefs.getString("appfont", "").equals("font1")) {
			// Only the selected option is colored here; the other two keep whatever color the
			// layout or an earlier handler gave them.
			font_1.setTextColor(0xFF40C4FF);
			// Each call loads the asset again. This label list must match the one in the font_1
			// click handler.
			headline.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			displaysett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			lang_en.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			lang_ar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			language.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			switch1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			darkmo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			typefont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			promo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			themee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			reading.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			switch2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			vibratesett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			fontsize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			sibhafontt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			colorsibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			fonttest2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			deve.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			ts.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			mdesign.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			settings.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			sibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			moshaf.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			azkar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
		}
		else {
			if (appfontPrefs.getString("appfont", "").equals("font2")) {
				font_2.setTextColor(0xFF40C4FF);
				headline.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				displaysett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				lang_en.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				lang_ar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				language.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				switch1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				darkmo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				typefont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				promo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				themee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				reading.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				switch2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				vibratesett.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				fontsize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				sibhafontt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				colorsibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				fonttest2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				deve.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				ts.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				mdesign.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				settings.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				sibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				moshaf.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				azkar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
			}
			else {
				textview1.setTextColor(0xFF40C4FF);
			}
		}
	}
	
	// The same background block is applied fourteen times in a row; each pass replaces the previous drawable.
	private void _SetBackground (final View _view, final double _radii, final double _shadow, final String _color, final boolean _enabled) {
		// When enabled, the colored fill becomes the content of a RippleDrawable and the view is
		// made clickable so that it shows touch feedback. Radius and elevation arrive as doubles
		// and are cut to whole pixels, so 7.9 becomes 7.
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			// A state list with one empty state set matches every state, so the ripple is always
			// #9e9e9e grey. With no mask, the ripple is clipped to the rounded fill.
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			// When disabled, the plain fill is used and clickability is left unchanged.
			// Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
			// hex color without its leading #.
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
		if (_enabled) {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setElevation((int)_shadow);
			ColorStateList color2 = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable d = new RippleDrawable(color2, m, null);
			_view.setClickable(true);
			_view.setBackground(d);
		} else {
			GradientDrawable m = new GradientDrawable();
			m.setColor(Color.parseColor(_color));
			m.setCornerRadius((int)_radii);
			_view.setBackground(m);
			_view.setElevation((int)_shadow);
		}
	}
	
	
	private void _Activityfont (final String _name) {
		// For _name "font2" the path is "fonts/font2.ttf". The walk starts at the window's decor
		// view, so it must run after setContentView.
		fontName = "fonts/".concat(_name.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context context, final View v) {
		try {
			// The typeface is loaded again for every visited view. Any exception, such as a
			// missing font asset, is swallowed, so a bad name leaves every font as it was. Each
			// recursive call has its own try, so a failure inside one child does not stop its
			// siblings.
			Typeface typeFace= Typeface.createFromAsset(getAssets(),fontName);
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				// Depth-first over children in index order. Containers are only walked, and
				// typefaces go to the leaf views.
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} 
			else if (v instanceof TextView ) {
				((TextView) v).setTypeface(typeFace);
			}
			else if (v instanceof EditText ) {
				((EditText) v).setTypeface(typeFace);
			}
			else if (v instanceof Button ) {
				((Button) v).setTypeface(typeFace);
			}
		} catch (Exception e) {
		}
	}
	
	
	private void _responsive(final View _v, final double _w, final double _h) {
		// The new LinearLayout.LayoutParams replace the view's existing params, so any margins,
		// gravity or weight from the layout are dropped. Sizes are cut to whole pixels, so 1080.0
		// becomes 1080.
		_v.setLayoutParams(new LinearLayout.LayoutParams((int)(_w),(int)(_h)));
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and the short toast duration.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills [x, y] relative to the window, not the screen; index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 of the same array is y, also relative to the window.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: min 1 and max 6 give nextInt(6), which is 0 to 5, plus 1, so 1
		// to 6. max equal to min returns min, and max below min makes the bound zero or negative,
		// so nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold false entries for positions that were unchecked, so only true values
		// are copied. Keys come out in ascending order as doubles: checked rows 0 and 3 give [0.0,
		// 3.0]. The list needs a choice mode set, because without one the platform returns null
		// here.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density: 16 at density 2.0 gives 32.0. The result
		// is a float and is not rounded.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Pixel width from the current resources' display metrics, in the same units that
		// _responsive expects.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
