/*
 * Runs a tap counter screen. Each tap on the counter adds one to the shown number, saves it under
 * a shared-preferences key, adds one to a separate running total and can vibrate for 50 ms.
 * Tapping the image spins it and resets the count to zero, and the bottom buttons open other
 * screens and finish this one. Stored settings pick the label fonts and the counter color, size
 * and typeface at start. One Timer drives the delayed reset, a 500 ms task copying the total from
 * preferences "s" to "a", and the back-press window, and onDestroy cancels all of them together.
 */
package com.Pribevel.apk;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Scr2Activity extends AppCompatActivity {
	
	/**
	 * One Timer is shared by every scheduled task here. Its tasks run on the timer thread, so each
	 * one posts its UI and preference work through runOnUiThread. Once cancelled in onDestroy it
	 * accepts no new tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout base;
	private LinearLayout tolbar;
	private TextView counter;
	private LinearLayout blue;
	private LinearLayout navigator;
	private ImageView imageview1;
	private TextView toolbar;
	private LinearLayout settin;
	private LinearLayout sibh;
	private LinearLayout mosh;
	private LinearLayout azka;
	private ImageView settingsimage;
	private TextView settings;
	private LinearLayout highlight;
	private ImageView sibhaimage;
	private TextView sibha;
	private ImageView salahimage;
	private TextView moshaf;
	private ImageView azkaarimage;
	private TextView azkar;
	
	/**
	 * Holds the current count as a string, under a key with the same name as the file, and is read
	 * back into the counter text in initializeLogic.
	 */
	private SharedPreferences counterPrefs;
	private SharedPreferences azkarPrefs;
	private SharedPreferences clos;
	private SharedPreferences vibratePrefs;
	private SharedPreferences appfontPrefs;
	private SharedPreferences s2dark;
	private SharedPreferences color;
	/**
	 * Receives a copy of the "s" total under key "a" every 500 ms.
	 */
	private SharedPreferences achieve;
	/**
	 * Holds the running total of all taps as a string under key "s". Unlike counterPrefs, it is
	 * not reset by the spin.
	 */
	private SharedPreferences tapTotalPrefs;
	private SharedPreferences shstyle;
	private SharedPreferences shsize;
	private AlertDialog.Builder dialogBuilder;
	private Vibrator vb;
	
	private TimerTask t1;
	private TimerTask rotate;
	private MediaPlayer m1;
	private TimerTask close;
	private TimerTask backserv;
	private TimerTask save;
	
	private double zero = 0;
	/**
	 * Holds 0 or 1. The first back press sets it to 1, and a task sets it back to 0 two seconds
	 * later.
	 */
	private double backPressedOnce = 0;
	private double accumulator = 0;
	private double restartOnResume = 0;
	
	private String text = "";
	private String name = "";
	private String fontName = "";
	
	private boolean fh = false;
	private boolean refresh = false;
	
	/**
	 * One intent is reused for every navigation. setClass replaces the target each time, and no
	 * extras are put on it.
	 */
	private Intent navIntent = new Intent();
	/**
	 * One animator is reused for every spin, so its target, property, values and duration are set
	 * again on each tap.
	 */
	private ObjectAnimator animator = new ObjectAnimator();
	private Intent scr = new Intent();
	private Intent fix2 = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.scr2);
		// initialize must run first, because initializeLogic reads the views and preferences it
		// assigns.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		base = findViewById(R.id.base);
		tolbar = findViewById(R.id.tolbar);
		counter = findViewById(R.id.counter);
		blue = findViewById(R.id.blue);
		navigator = findViewById(R.id.navigator);
		imageview1 = findViewById(R.id.imageview1);
		toolbar = findViewById(R.id.toolbar);
		settin = findViewById(R.id.settin);
		sibh = findViewById(R.id.sibh);
		mosh = findViewById(R.id.mosh);
		azka = findViewById(R.id.azka);
		settingsimage = findViewById(R.id.settingsimage);
		settings = findViewById(R.id.settings);
		highlight = findViewById(R.id.highlight);
		sibhaimage = findViewById(R.id.sibhaimage);
		sibha = findViewById(R.id.sibha);
		salahimage = findViewById(R.id.salahimage);
		moshaf = findViewById(R.id.moshaf);
		azkaarimage = findViewById(R.id.azkaarimage);
		azkar = findViewById(R.id.azkar);
		dialogBuilder = new AlertDialog.Builder(this);
		// The count is stored as a string and read back as text, not as a number.
		counterPrefs = getSharedPreferences("حصن المسلم", Context.MODE_PRIVATE);
		azkarPrefs = getSharedPreferences("azkar", Context.MODE_PRIVATE);
		vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		clos = getSharedPreferences("clos", Context.MODE_PRIVATE);
		vibratePrefs = getSharedPreferences("vibrate", Context.MODE_PRIVATE);
		appfontPrefs = getSharedPreferences("appfont", Context.MODE_PRIVATE);
		s2dark = getSharedPreferences("mode", Context.MODE_PRIVATE);
		color = getSharedPreferences("color", Context.MODE_PRIVATE);
		achieve = getSharedPreferences("a", Context.MODE_PRIVATE);
		tapTotalPrefs = getSharedPreferences("s", Context.MODE_PRIVATE);
		shstyle = getSharedPreferences("style", Context.MODE_PRIVATE);
		shsize = getSharedPreferences("size", Context.MODE_PRIVATE);
		
		counter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Parses the shown text and writes back one more as a whole number, so "7" becomes
				// "8" and "7.5" becomes "8". An empty or non-numeric text makes Double.parseDouble
				// throw NumberFormatException.
				counter.setText(String.valueOf((long)(Double.parseDouble(counter.getText().toString()) + 1)));
				// commit writes synchronously, so after each tap the stored count matches the
				// shown one.
				counterPrefs.edit().putString("حصن المسلم", counter.getText().toString()).commit();
				// Vibration stays on unless the stored flag is exactly "false", so a missing value
				// counts as on.
				if (!vibratePrefs.getString("vibrate", "").equals("false")) {
					vb.vibrate(50);
				}
				// Adds one to the separate total in "s", which is read and written as text. As
				// with the counter, a missing or non-numeric stored value makes the parse throw.
				tapTotalPrefs.edit().putString("s", String.valueOf((long)(Double.parseDouble(tapTotalPrefs.getString("s", "")) + 1))).commit();
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				animator.setTarget(imageview1);
				animator.setPropertyName("rotation");
				// Turns from 0 to -360 degrees, one full counter-clockwise turn, over 1000 ms,
				// which matches the delay of the reset task below.
				animator.setFloatValues(0, -360);
				animator.setDuration(1000);
				animator.start();
				// The stored count is reset at once, and again with the visible text after the
				// one-second spin, so a tap during the spin, counted from the old shown value,
				// does not outlive the reset.
				counterPrefs.edit().putString("حصن المسلم", "0").commit();
				rotate = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								counter.setText("0");
								counterPrefs.edit().putString("حصن المسلم", "0").commit();
							}
						});
					}
				};
				// Runs once after 1000 ms, and the shown number keeps its old value until then.
				_timer.schedule(rotate, 1000);
			}
		});
		
		toolbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		settin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each navigation starts the next screen and then finishes this one, so this
				// activity is not kept in the back stack.
				navIntent.setClass(getApplicationContext(), Sc3Activity.class);
				startActivity(navIntent);
				finish();
			}
		});
		
		sibh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		mosh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The marker string is only written here and is never read in this class.
				azkarPrefs.edit().putString("azkar", "sibh!").commit();
				navIntent.setClass(getApplicationContext(), SalshActivity.class);
				startActivity(navIntent);
				finish();
			}
		});
		
		azka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setClass(getApplicationContext(), AzkadActivity.class);
				startActivity(navIntent);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// Both gradient stops are the same color, so the toolbar background is a flat fill.
		int[] colors = {Color.parseColor("#03A9F4"), Color.parseColor("#03A9F4")};
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		// Radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left. The
		// top corners stay square and the bottom two are rounded by 25 px.
		gd.setCornerRadii(new float[]{
			0, 0,
			0, 0,
			25, 25,
			25, 25
		});
		gd.setStroke(0, Color.parseColor("#000000"));
		tolbar.setElevation(5);
		tolbar.setBackground(gd);
		// The mosh button is hidden from the start, so its listener can only fire if the view is
		// made visible again.
		mosh.setVisibility(View.GONE);
		// Forces the root view to the full display width and height in pixels.
		_responsive(base, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// Shows the saved count. With nothing stored, the text is empty.
		counter.setText(counterPrefs.getString("حصن المسلم", ""));
		// The image gets a 55 px radius, no elevation and a grey ripple over a blue fill. The
		// buttons get white fills, and only sibh gets a 5 px elevation.
		_SetBackground(imageview1, 55, 0, "#03A9F4", true);
		_SetBackground(settin, 0, 0, "#ffffff", true);
		_SetBackground(sibh, 0, 5, "#ffffff", true);
		_SetBackground(mosh, 0, 0, "#ffffff", true);
		_SetBackground(azka, 0, 0, "#ffffff", true);
		// Reset here so every new instance starts outside the back-press window.
		backPressedOnce = 0;
		// Only "font1" and "font2" change the five labels, and "font1" loads font11.ttf. Any other
		// value keeps the layout fonts.
		if (appfontPrefs.getString("appfont", "").equals("font1")) {
			toolbar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			settings.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			sibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			moshaf.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
			azkar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
		}
		else {
			if (appfontPrefs.getString("appfont", "").equals("font2")) {
				toolbar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				settings.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				sibha.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				moshaf.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
				azkar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
			}
		}
		// Copies the tap total from "s" into "a" every 500 ms from the start; the task keeps
		// running until the Timer is cancelled in onDestroy.
		save = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						achieve.edit().putString("a", tapTotalPrefs.getString("s", "")).commit();
					}
				});
			}
		};
		// Starts at once and repeats every 500 ms. Fixed-rate scheduling runs missed executions in
		// quick succession to catch up.
		_timer.scheduleAtFixedRate(save, 0, 500);
		// Color codes "b", "o" and "g" set blue, orange and green. Any other value leaves the
		// layout color.
		if (color.getString("color", "").equals("b")) {
			counter.setTextColor(0xFF03A9F4);
		}
		if (color.getString("color", "").equals("o")) {
			counter.setTextColor(0xFFff9800);
		}
		if (color.getString("color", "").equals("g")) {
			counter.setTextColor(0xFF8bc34a);
		}
		// Sizes "L", "M" and "S" give 100, 70 and 50 sp, since setTextSize uses sp by default. Any
		// other value keeps the layout size.
		if (shsize.getString("size", "").equals("L")) {
			counter.setTextSize(100);
		}
		if (shsize.getString("size", "").equals("M")) {
			counter.setTextSize(70);
		}
		if (shsize.getString("size", "").equals("S")) {
			counter.setTextSize(50);
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// A second press within two seconds exits the app
		if (backPressedOnce == 0) {
			backPressedOnce = 1;
			// Reuses the save field and replaces its reference to the 500 ms copy task. That task
			// keeps running, because the Timer holds it, not the field.
			save = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							backPressedOnce = 0;
						}
					});
				}
			};
			_timer.schedule(save, 2000);
		}
		else {
			// Ends the whole process instead of only finishing this activity.
			System.exit(0);
		}
		// This line is reached only on the first press, because System.exit does not return. The
		// toast asks the user to press again to exit.
		SketchwareUtil.showMessage(getApplicationContext(), "إضغط مجددا للخروج");
	}
	
	@Override
	protected void onPostCreate(Bundle _savedInstanceState) {
		super.onPostCreate(_savedInstanceState);
		// The code picks the counter typeface: "p", "l", "s", "n", "led" and "di" each load one
		// asset font, and any other value keeps the default. This runs in onPostCreate, after
		// onCreate has bound the counter view.
		if (shstyle.getString("style", "").equals("p")) {
			counter.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/payback.ttf"), Typeface.NORMAL);
		}
		else {
			if (shstyle.getString("style", "").equals("l")) {
				counter.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lovemarker.ttf"), Typeface.NORMAL);
			}
			else {
				if (shstyle.getString("style", "").equals("s")) {
					counter.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/streetcred.ttf"), Typeface.NORMAL);
				}
				else {
					if (shstyle.getString("style", "").equals("n")) {
						counter.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nfs.ttf"), Typeface.NORMAL);
					}
					else {
						if (shstyle.getString("style", "").equals("led")) {
							counter.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/led.ttf"), Typeface.NORMAL);
						}
						else {
							if (shstyle.getString("style", "").equals("di")) {
								counter.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/digital.ttf"), Typeface.NORMAL);
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The flag is set on the instance being destroyed, so a new instance starts with
		// restartOnResume at 0 and onResume does not restart it.
		restartOnResume = 1;
		// Cancelling the shared Timer stops the pending reset, back-press and copy tasks together.
		_timer.cancel();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Restart the activity when it was marked for refresh
		if (restartOnResume == 1) {
			restartOnResume = 0;
			// A restart starts a fresh Scr2Activity and finishes this one, so onCreate runs again
			// and rereads every setting.
			scr.setClass(getApplicationContext(), Scr2Activity.class);
			startActivity(scr);
			finish();
		}
	}
	
	/**
	 * Gives the view the fill color _dc, corner radius _ra and elevation _sh, with both numbers
	 * cast to whole pixels. With _RippleEffect set, it wraps the fill in a grey ripple and makes
	 * the view clickable. The same choice is applied five times in a row, and each pass replaces
	 * the background, so the last pass decides what shows.
	 */
	private void _SetBackground(final View _view, final double _ra, final double _sh, final String _dc, final boolean _RippleEffect) {
		if (_RippleEffect) {
			GradientDrawable IGDView = new GradientDrawable();
			IGDView.setColor(Color.parseColor(_dc));
			IGDView.setCornerRadius((int)_ra);
			_view.setElevation((int)_sh);
			// A single empty state set matches every state, so the ripple is always this grey.
			android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
			// With a null mask, the ripple is clipped to the rounded content drawable.
			android.graphics.drawable.RippleDrawable RE_V = new android.graphics.drawable.RippleDrawable(RE, IGDView, null);
			_view.setClickable(true);
			_view.setBackground(RE_V);
		}
		else {
			
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_dc));
			gd.setCornerRadius((int)_ra);
			_view.setBackground(gd);
			_view.setElevation((int)_sh);
		}
		if (_RippleEffect) {
			GradientDrawable IGDV = new GradientDrawable();
			IGDV.setColor(Color.parseColor(_dc));
			IGDV.setCornerRadius((int)_ra);
			_view.setElevation((int)_sh);
			android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable RE_V = new android.graphics.drawable.RippleDrawable(RE, IGDV, null);
			_view.setClickable(true);
			_view.setBackground(RE_V);
		}
		else {
			
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_dc));
			gd.setCornerRadius((int)_ra);
			_view.setBackground(gd);
			_view.setElevation((int)_sh);
		}
		if (_RippleEffect) {
			GradientDrawable IGDV = new GradientDrawable();
			IGDV.setColor(Color.parseColor(_dc));
			IGDV.setCornerRadius((int)_ra);
			_view.setElevation((int)_sh);
			android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable RE_V = new android.graphics.drawable.RippleDrawable(RE, IGDV, null);
			_view.setClickable(true);
			_view.setBackground(RE_V);
		}
		else {
			
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_dc));
			gd.setCornerRadius((int)_ra);
			_view.setBackground(gd);
			_view.setElevation((int)_sh);
		}
		if (_RippleEffect) {
			GradientDrawable IGDV = new GradientDrawable();
			IGDV.setColor(Color.parseColor(_dc));
			IGDV.setCornerRadius((int)_ra);
			_view.setElevation((int)_sh);
			android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable RE_V = new android.graphics.drawable.RippleDrawable(RE, IGDV, null);
			_view.setClickable(true);
			_view.setBackground(RE_V);
		}
		else {
			
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_dc));
			gd.setCornerRadius((int)_ra);
			_view.setBackground(gd);
			_view.setElevation((int)_sh);
		}
		if (_RippleEffect) {
			GradientDrawable IGDV = new GradientDrawable();
			IGDV.setColor(Color.parseColor(_dc));
			IGDV.setCornerRadius((int)_ra);
			_view.setElevation((int)_sh);
			android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable RE_V = new android.graphics.drawable.RippleDrawable(RE, IGDV, null);
			_view.setClickable(true);
			_view.setBackground(RE_V);
		}
		else {
			
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_dc));
			gd.setCornerRadius((int)_ra);
			_view.setBackground(gd);
			_view.setElevation((int)_sh);
		}
	}
	
	
	/**
	 * Builds "fonts/<name>.ttf" from _a, so "x" gives "fonts/x.ttf", and applies it to every text
	 * view under the window's decor view.
	 */
	private void _Activityfont(final String _a) {
		fontName = "fonts/".concat(_a.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	
	
	/**
	 * Walks the view tree depth-first and loads the typeface again at every node. Groups recurse
	 * into their children, and TextView leaves get the font. Any exception, such as a missing
	 * asset, is caught and ignored, so the views in that subtree keep their fonts.
	 */
	private void overrideFonts(final Context _c, final View _v) {
		try {
			Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0;i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					this.overrideFonts(_c, child);
				}
			} else if (_v instanceof TextView) {
				((TextView) _v).setTypeface(tf);
			}else if (_v instanceof EditText) {
				((EditText) _v).setTypeface(tf);
			} else if (_v instanceof Button) {
				((Button) _v).setTypeface(tf);
			}
		} catch (Exception e) {
		}
	}
	
	
	private void _responsive(final View _view, final double _width, final double _height) {
		// Replaces the view's layout params with a fixed width and height in pixels, dropping any
		// fraction.
		_view.setLayoutParams(new LinearLayout.LayoutParams((int)_width, (int)_height));
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range includes both ends: min 1 and max 6 give nextInt(6) + 1, a value from 1 to 6.
		// nextInt throws if _max is less than _min.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks only the positions the list has recorded and keeps those still checked, returning
		// them as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels for the current screen density, so 10 dp at density 2 gives 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
