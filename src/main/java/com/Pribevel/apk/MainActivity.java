/*
 * Shows a splash screen that normally opens Scr2Activity after a short wait, with a longer path on
 * the first launch. initialize binds the views, the preference stores and two network listeners;
 * initializeLogic then resets some stored counters, applies the saved font and theme mode,
 * schedules navigation on the shared _timer and starts the connectivity requests whose callbacks
 * toggle the reminder banner or show a retry dialog. The first launch is detected by an empty
 * "splash" value: the 2-second task is cancelled in favour of a 15-second one that stores that
 * value, so later launches take the short path. onStop cancels the timer and onRestart recreates
 * the activity, because a cancelled Timer cannot schedule new tasks.
 */
package com.Pribevel.apk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Shared by launchTask and start; after the cancel in onStop it accepts no further tasks,
	 * which is why onRestart builds a fresh activity.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private ProgressBar progressbar1;
	private TextView textview1;
	private LinearLayout reminder;
	private ImageView icon;
	private TextView textview4;
	private TextView textview2;
	private TextView textview3;
	private ImageView imageview2;
	
	private SharedPreferences counterPrefs;
	private SharedPreferences splashPrefs;
	private AlertDialog.Builder errorDialogBuilder;
	private TimerTask launchTask;
	private TimerTask pendingTask;
	private SharedPreferences pop;
	private TimerTask loadTask;
	private RequestNetwork connectionCheck;
	private SharedPreferences userPrefs;
	private TimerTask start;
	private ProgressDialog welcomeDialog;
	private SharedPreferences spdarkmain;
	private SharedPreferences tapTotalPrefs;
	private SharedPreferences appfontPrefs;
	private RequestNetwork reminderCheck;
	private SharedPreferences submitionn;
	private SharedPreferences day;
	
	private String fontName = "";
	private double connection = 0;
	/**
	 * One Intent is reused for every navigation in this activity; only its target class is changed
	 * before each startActivity.
	 */
	private Intent navIntent = new Intent();
	private Calendar currentTime = Calendar.getInstance();
	private Intent fix = new Intent();
	private Calendar calendar = Calendar.getInstance();
	
	private RequestNetwork.RequestListener _connectionCheck_request_listener;
	private RequestNetwork.RequestListener _reminderCheck_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		textview1 = (TextView) findViewById(R.id.textview1);
		reminder = (LinearLayout) findViewById(R.id.reminder);
		icon = (ImageView) findViewById(R.id.icon);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview3 = (TextView) findViewById(R.id.textview3);
		counterPrefs = getSharedPreferences("حصن المسلم", Activity.MODE_PRIVATE);
		splashPrefs = getSharedPreferences("splash", Activity.MODE_PRIVATE);
		errorDialogBuilder = new AlertDialog.Builder(this);
		pop = getSharedPreferences("pop", Activity.MODE_PRIVATE);
		appfontPrefs = getSharedPreferences("appfont", Activity.MODE_PRIVATE);
		userPrefs = getSharedPreferences("user", Activity.MODE_PRIVATE);
		connectionCheck = new RequestNetwork(this);
		spdarkmain = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		tapTotalPrefs = getSharedPreferences("s", Activity.MODE_PRIVATE);
		day = getSharedPreferences("day", Activity.MODE_PRIVATE);
		submitionn = getSharedPreferences("sub", Activity.MODE_PRIVATE);
		reminderCheck = new RequestNetwork(this);
		
		_connectionCheck_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			// This request is sent only on the first launch. Cancelling start means the "splash"
			// value is never stored, so the next launch repeats the first-run path; the dialog
			// cannot be dismissed, leaving retry, which relaunches this activity, as the only way
			// forward.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				start.cancel();
				errorDialogBuilder.setTitle("فشل الإتصال بالإنترنت");
				errorDialogBuilder.setPositiveButton("إعادة المحاولة ؟", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						navIntent.setClass(getApplicationContext(), MainActivity.class);
						startActivity(navIntent);
						finish();
					}
				});
				errorDialogBuilder.setCancelable(false);
				errorDialogBuilder.create().show();
			}
		};
		
		// The reminder banner is shown whenever this request gets any response, regardless of its
		// body, and hidden on error.
		_reminderCheck_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				reminder.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				reminder.setVisibility(View.INVISIBLE);
			}
		};
	}
	
	private void initializeLogic() {
		_responsive(linear1, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// These two values are reset to "0" on every launch, not only on the first one.
		counterPrefs.edit().putString("حصن المسلم", "0").commit();
		pop.edit().putString("pop", "0").commit();
		launchTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						navIntent.setClass(getApplicationContext(), Scr2Activity.class);
						startActivity(navIntent);
						finish();
					}
				});
			}
		};
		// Unless cancelled below, this opens Scr2Activity after 2000 ms.
		_timer.schedule(launchTask, 2000);
		// "font1" selects the asset fonts/font11.ttf and "font2" selects fonts/font2.ttf; an empty
		// or any other value leaves the default typefaces.
		if (appfontPrefs.getString("appfont", "").equals("font1")) {
			_Activityfont("font11");
		}
		else {
			if (appfontPrefs.getString("appfont", "").equals("font2")) {
				_Activityfont("font2");
			}
		}
		// First launch: check connectivity, show a loading dialog and continue after a delay
		if (splashPrefs.getString("splash", "").equals("")) {
			connectionCheck.startRequestNetwork("GET", "https://connectivity.example/", "v", _connectionCheck_request_listener);
			// Cancelled right after being scheduled, so on the first launch only the 15-second
			// task below navigates.
			launchTask.cancel();
			{
				final ProgressDialog ad = new ProgressDialog(this);
				ad.setMax(100);
				ad.setTitle("أهلاً بك فى تطبيق المسلم !");
				ad.setMessage("يتم تحميل بعض الملفات قبل بدء التطبيق هذا يحدث مرة واحدة فقط ،تأكد من إتصال هاتفك بالإنترنت ");
				ad.setIndeterminate(true);
				ad.setCancelable(false);
				ad.show();
				welcomeDialog = ad;
			}
			progressbar1.setVisibility(View.INVISIBLE);
			textview1.setVisibility(View.INVISIBLE);
			currentTime = Calendar.getInstance();
			textview3.setVisibility(View.INVISIBLE);
			// A double quote is not a SimpleDateFormat pattern letter, so it is printed literally:
			// the text is day, quote, year, then a semicolon, the 12-hour hour, a quote and the
			// seconds. The next line turns each quote into '0' and stores the result as the user
			// value, which later launches show again in textview3.
			textview3.setText(new SimpleDateFormat("dd\"yyyy").format(currentTime.getTime()).concat(new SimpleDateFormat(";hh\"ss").format(currentTime.getTime())));
			userPrefs.edit().putString("user", textview3.getText().toString().replace("\"", "0")).commit();
			textview2.setVisibility(View.GONE);
			start = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							splashPrefs.edit().putString("splash", "AL muslim").commit();
							navIntent.setClass(getApplicationContext(), Scr2Activity.class);
							startActivity(navIntent);
							finish();
						}
					});
				}
			};
			// After 15000 ms the task stores "AL muslim" under "splash", which makes every later
			// launch skip this branch, and then moves on to Scr2Activity.
			_timer.schedule(start, 15000);
			tapTotalPrefs.edit().putString("s", "0").commit();
			submitionn.edit().putString("sub", "0").commit();
			day.edit().putString("day", "none").commit();
		}
		else {
			textview3.setText(userPrefs.getString("user", ""));
		}
		// A missing mode is stored as "W"; only "D" darkens the root layout, any other value keeps
		// the layout's own background.
		if (spdarkmain.getString("mode", "").equals("")) {
			spdarkmain.edit().putString("mode", "W").commit();
		}
		if (spdarkmain.getString("mode", "").equals("D")) {
			linear1.setBackgroundColor(0xFF101010);
		}
		reminderCheck.startRequestNetwork("GET", "https://connectivity.example/", "a", _reminderCheck_request_listener);
		int[] colors = { Color.parseColor("#b2ebf2"), Color.parseColor("#b2ebf2") };
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
		// Eight values give the x and y radius of each of the four corners, so every corner is
		// rounded by 150 px.
		gd.setCornerRadii(new float[]{150,150,150,150,150,150,150,150});
		gd.setStroke(0, Color.parseColor("#000000"));
		reminder.setElevation(5);
		reminder.setBackground(gd);
		icon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Finishing here triggers onStop, which cancels any pending splash task before it can
	 * navigate.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Cancelling the timer stops the launch task and the first-run task and ends its thread,
		// so the activity neither moves on nor marks the first run done in the background after
		// it is no longer visible; onRestart starts the splash again.
		_timer.cancel();
		if (welcomeDialog != null) {
			welcomeDialog.dismiss();
		}
	}
	
	/**
	 * The timer was cancelled in onStop and cannot be reused, so returning to this screen starts a
	 * new instance that schedules the splash from scratch.
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		navIntent.setClass(getApplicationContext(), MainActivity.class);
		startActivity(navIntent);
		finish();
	}
	/**
	 * Builds the asset path, e.g. "font2" becomes "fonts/font2.ttf", which overrideFonts reads
	 * through fontName.
	 */
	private void _Activityfont (final String _ff) {
		fontName = "fonts/".concat(_ff.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	/**
	 * Walks the view tree depth-first, recursing into each ViewGroup and setting the typeface on
	 * text widgets at the leaves. Any exception, such as a missing font asset, is swallowed and
	 * the fonts stay as they were.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try {
			Typeface customFont = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(_context, child);
				}
			} else if (_v instanceof TextView) {
				((TextView) _v).setTypeface(customFont);
			} else if (_v instanceof EditText) {
				((EditText) _v).setTypeface(customFont);
			} else if (_v instanceof Button) {
				((Button) _v).setTypeface(customFont);
			}
		} catch (Exception e) {			
		}
	}
	
	
	/**
	 * The doubles are truncated to whole pixels; with the display size passed in by
	 * initializeLogic, linear1 is sized to fill the screen.
	 */
	private void _responsive (final View _view, final double _width, final double _high) {
		_view.setLayoutParams(new LinearLayout.LayoutParams( (int)_width, (int)_high));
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
	
	/**
	 * Both bounds are inclusive: with 1 and 6, nextInt(6) yields 0 to 5, and adding 1 gives 1 to
	 * 6.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can also hold positions whose value is false, so only entries with a true
	 * value are copied, as doubles.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Scales by the screen density, e.g. 16 dp on a density of 2.0 gives 32.0 px.
	 */
	@Deprecated
	public float getDip(int _input){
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
