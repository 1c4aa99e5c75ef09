/*
 * Runs a screen with a live 12-hour clock, the saved city name, and two panels: prayer times and a
 * compass. A round button swaps the panels with a two-step slide. Two sensor listeners share the
 * last gravity and geomagnetic readings, rotate the compass arrow and write a heading in degrees,
 * and while the compass panel is up, entering a heading band vibrates once. Bottom buttons and the
 * back key open other screens and finish this one. onCreate binds views and listeners before
 * initializeLogic sets the start state, onResume and onPause start and stop sensor updates, and
 * onDestroy cancels the one Timer behind every scheduled task.
 */
package com.Pribevel.apk;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class SalshActivity extends AppCompatActivity {
	
	/**
	 * Single timer thread that runs the clock tick, the empty per-second task and the delayed
	 * second half of each panel slide. After onDestroy cancels it, any further schedule call on it
	 * throws IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout base;
	private LinearLayout headlinex;
	private ScrollView vscroll1;
	private LinearLayout blue;
	private LinearLayout navigator;
	private ImageView showqibla;
	private TextView headline;
	private LinearLayout vscroll;
	private LinearLayout prayercontainer;
	private LinearLayout qiblaall;
	private LinearLayout maintimebase;
	private LinearLayout display;
	private TextView prayerinfo;
	private TextView change;
	private LinearLayout dateandcity;
	private LinearLayout linear11;
	private TextView textview8;
	private TextView timecountermince;
	private ProgressBar progressbar1;
	private TextView date;
	private TextView time;
	private TextView city;
	private TextView currentsalah;
	private TextView currentsalahtime;
	private LinearLayout languag;
	private LinearLayout space1;
	private LinearLayout mode;
	private LinearLayout space2;
	private LinearLayout fonttype;
	private LinearLayout space3;
	private LinearLayout theme;
	private LinearLayout linear6;
	private LinearLayout linear9;
	private LinearLayout prayerRow1;
	private TextView language;
	private ImageView fajr;
	private ImageView alarm1;
	private TextView slah1time;
	private TextView prayerLabel1;
	private LinearLayout prayerRow2;
	private TextView darkmo;
	private ImageView dhur;
	private ImageView alarm2;
	private TextView slah2time;
	private TextView prayerLabel2;
	private LinearLayout prayerRow3;
	private TextView typefont;
	private ImageView asr;
	private ImageView alarm3;
	private TextView slah3time;
	private TextView prayerLabel3;
	private LinearLayout prayerRow4;
	private TextView themee;
	private ImageView maghrib;
	private ImageView alarm4;
	private TextView slah4time;
	private TextView prayerLabel4;
	private LinearLayout prayerRow5;
	private TextView textview6;
	private ImageView ishaa;
	private ImageView alarm5;
	private TextView slah5time;
	private TextView prayerLabel5;
	private TextView citydegree;
	private TextView degree;
	private LinearLayout qibla;
	private TextView textview1;
	private ImageView arrow;
	private LinearLayout settin;
	private LinearLayout sibh;
	private LinearLayout mosh;
	private LinearLayout azka;
	private ImageView settingsimage;
	private TextView settings;
	private ImageView sibhaimage;
	private TextView sibha;
	private LinearLayout highlight;
	private ImageView salahimage;
	private TextView moshaf;
	private ImageView azkaarimage;
	private TextView azkar;
	
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Preferences file "azkar", whose "azkar" key is read only by onBackPressed to choose where
	 * the back key goes.
	 */
	private SharedPreferences azkarPrefs;
	/**
	 * Preferences file "appfont", whose "appfont" key picks the typeface applied in
	 * initializeLogic.
	 */
	private SharedPreferences appfontPrefs;
	private String fontName = "";
	/**
	 * Both sensor manager fields come from the same system sensor service. onResume registers both
	 * listeners through gyro, while onPause unregisters each listener through its own field.
	 */
	private SensorManager gyro;
	private SensorManager gyroMagnet;
	private SharedPreferences cityPrefs;
	private Vibrator vibrator;
	/**
	 * Vibration latch with values 0 or 1: it is 1 while the displayed heading is inside the band,
	 * so a heading that stays inside vibrates only once.
	 */
	private double inQiblaBand = 0;
	private boolean visible = false;
	/**
	 * Panel state flag: 111 while the compass panel is shown and 0 while the prayer panel is
	 * shown. Only its difference from 0 is ever tested.
	 */
	private double qiblaToggle = 0;
	private ArrayList<Double> month = new ArrayList<>();
	private Intent navIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	private ObjectAnimator animator = new ObjectAnimator();
	/**
	 * One animator shared by both halves of every slide. Each use retargets it, and the second
	 * half starts only after the first 555 ms run has ended.
	 */
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	/**
	 * Latest values from the first sensor listener, used as the gravity input when building the
	 * rotation matrix. Each event replaces this field with the event's own values array.
	 */
	private float[] floatGravity = new float[3];
	/**
	 * Latest values from the second sensor listener, used as the geomagnetic input. Both listeners
	 * read this field together with floatGravity, so each one uses whatever the other stored last.
	 */
	private float[] floatGeoMagnetic = new float[3];
	private float[] floatOrientation = new float[3];
	/**
	 * Output buffers reused by both listeners: a 3x3 rotation matrix, and azimuth, pitch and roll
	 * in radians.
	 */
	private float[] floatRotationMatrix = new float[9];
	
	private TimerTask clockTask;
	private TimerTask placeholderTask;
	private TimerTask qiblaSlideTask;
	private TimerTask spareTask2;
	private TimerTask spareTask3;
	private SensorEventListener _gyro_sensor_listener;
	private SensorEventListener _gyroMagnet_sensor_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize looks up views, and initialize must finish
		// before initializeLogic uses the bound fields.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.salsh);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		base = findViewById(R.id.base);
		headlinex = findViewById(R.id.headlinex);
		vscroll1 = findViewById(R.id.vscroll1);
		blue = findViewById(R.id.blue);
		navigator = findViewById(R.id.navigator);
		showqibla = findViewById(R.id.showqibla);
		headline = findViewById(R.id.headline);
		vscroll = findViewById(R.id.vscroll);
		prayercontainer = findViewById(R.id.prayercontainer);
		qiblaall = findViewById(R.id.qiblaall);
		maintimebase = findViewById(R.id.maintimebase);
		display = findViewById(R.id.display);
		prayerinfo = findViewById(R.id.prayerinfo);
		change = findViewById(R.id.change);
		dateandcity = findViewById(R.id.dateandcity);
		linear11 = findViewById(R.id.linear11);
		textview8 = findViewById(R.id.textview8);
		timecountermince = findViewById(R.id.timecountermince);
		progressbar1 = findViewById(R.id.progressbar1);
		date = findViewById(R.id.date);
		time = findViewById(R.id.time);
		city = findViewById(R.id.city);
		currentsalah = findViewById(R.id.currentsalah);
		currentsalahtime = findViewById(R.id.currentsalahtime);
		languag = findViewById(R.id.languag);
		space1 = findViewById(R.id.space1);
		mode = findViewById(R.id.mode);
		space2 = findViewById(R.id.space2);
		fonttype = findViewById(R.id.fonttype);
		space3 = findViewById(R.id.space3);
		theme = findViewById(R.id.theme);
		linear6 = findViewById(R.id.linear6);
		linear9 = findViewById(R.id.linear9);
		prayerRow1 = findViewById(R.id.l1);
		language = findViewById(R.id.language);
		fajr = findViewById(R.id.fajr);
		alarm1 = findViewById(R.id.alarm1);
		slah1time = findViewById(R.id.slah1time);
		prayerLabel1 = findViewById(R.id.mo31);
		prayerRow2 = findViewById(R.id.l2);
		darkmo = findViewById(R.id.darkmo);
		dhur = findViewById(R.id.dhur);
		alarm2 = findViewById(R.id.alarm2);
		slah2time = findViewById(R.id.slah2time);
		prayerLabel2 = findViewById(R.id.mo32);
		prayerRow3 = findViewById(R.id.l3);
		typefont = findViewById(R.id.typefont);
		asr = findViewById(R.id.asr);
		alarm3 = findViewById(R.id.alarm3);
		slah3time = findViewById(R.id.slah3time);
		prayerLabel3 = findViewById(R.id.mo33);
		prayerRow4 = findViewById(R.id.l4);
		themee = findViewById(R.id.themee);
		maghrib = findViewById(R.id.maghrib);
		alarm4 = findViewById(R.id.alarm4);
		slah4time = findViewById(R.id.slah4time);
		prayerLabel4 = findViewById(R.id.mo34);
		prayerRow5 = findViewById(R.id.l5);
		textview6 = findViewById(R.id.textview6);
		ishaa = findViewById(R.id.ishaa);
		alarm5 = findViewById(R.id.alarm5);
		slah5time = findViewById(R.id.slah5time);
		prayerLabel5 = findViewById(R.id.mo35);
		citydegree = findViewById(R.id.citydegree);
		degree = findViewById(R.id.degree);
		qibla = findViewById(R.id.qibla);
		textview1 = findViewById(R.id.textview1);
		arrow = findViewById(R.id.arrow);
		settin = findViewById(R.id.settin);
		sibh = findViewById(R.id.sibh);
		mosh = findViewById(R.id.mosh);
		azka = findViewById(R.id.azka);
		settingsimage = findViewById(R.id.settingsimage);
		settings = findViewById(R.id.settings);
		sibhaimage = findViewById(R.id.sibhaimage);
		sibha = findViewById(R.id.sibha);
		highlight = findViewById(R.id.highlight);
		salahimage = findViewById(R.id.salahimage);
		moshaf = findViewById(R.id.moshaf);
		azkaarimage = findViewById(R.id.azkaarimage);
		azkar = findViewById(R.id.azkar);
		dialogBuilder = new AlertDialog.Builder(this);
		azkarPrefs = getSharedPreferences("azkar", Activity.MODE_PRIVATE);
		appfontPrefs = getSharedPreferences("appfont", Activity.MODE_PRIVATE);
		// A device without a gyroscope only gets a message. Setup continues, and the listeners
		// below still register for the game rotation vector.
		gyro = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		if (gyro.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
			SketchwareUtil.showMessage(getApplicationContext(), "Gyroscope is not supported on this device");
		}
		gyroMagnet  = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// This is the same gyroscope query through the same service, so a device without one shows
		// the message twice.
		if (gyroMagnet.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
			SketchwareUtil.showMessage(getApplicationContext(), "Gyroscope is not supported on this device");
		}
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		cityPrefs = getSharedPreferences("city", Activity.MODE_PRIVATE);
		
		showqibla.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The button's alpha doubles as the panel state: exactly 1 means the prayer panel
				// is showing, and 0.99 (visually the same) means the compass panel is showing.
				if (showqibla.getAlpha() == 1) {
					qiblaToggle = 111;
					showqibla.setAlpha(0.99f);
					showqibla.setImageResource(R.drawable.slahh);
					slideAnimator.setTarget(prayercontainer);
					slideAnimator.setPropertyName("translationX");
					// Slides the prayer panel out to the right by the display width. On a 1080 px
					// wide screen it moves from 0 to 1080 over 555 ms.
					slideAnimator.setFloatValues(0, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()));
					slideAnimator.setDuration(555);
					slideAnimator.start();
					// The second half runs 557 ms later, just after the 555 ms slide ends. It
					// hides the outgoing panel and slides the incoming one in from the left, from
					// -1080 to 0 on a 1080 px screen.
					qiblaSlideTask = new TimerTask() {
						@Override
						public void run() {
							// TimerTask bodies run on the timer's background thread, so all view
							// changes are posted to the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									prayercontainer.setVisibility(View.GONE);
									// Parks the hidden panel one screen width to the left. The
									// next slide sets its own start value anyway.
									prayercontainer.setTranslationX(SketchwareUtil.getDisplayWidthPixels(getApplicationContext()) * -1);
									qiblaall.setVisibility(View.VISIBLE);
									
									slideAnimator.setTarget(qiblaall);
									slideAnimator.setPropertyName("translationX");
									slideAnimator.setFloatValues(SketchwareUtil.getDisplayWidthPixels(getApplicationContext()) * -1, 0);
									slideAnimator.setDuration(555);
									slideAnimator.start();
								}
							});
						}
					};
					_timer.schedule(qiblaSlideTask, 557);
					
				}
				else {
					// The reverse path: slide the compass panel out to the right, then bring the
					// prayer panel in from the left after the same 557 ms delay.
					qiblaToggle = 0;
					showqibla.setAlpha(1f);
					showqibla.setImageResource(R.drawable.qibla_1);
					slideAnimator.setTarget(qiblaall);
					slideAnimator.setPropertyName("translationX");
					slideAnimator.setFloatValues(0, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()));
					slideAnimator.setDuration(555);
					slideAnimator.start();
					qiblaSlideTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									qiblaall.setVisibility(View.GONE);
									qiblaall.setTranslationX(SketchwareUtil.getDisplayWidthPixels(getApplicationContext()) * -1);
									prayercontainer.setVisibility(View.VISIBLE);
									
									slideAnimator.setTarget(prayercontainer);
									slideAnimator.setPropertyName("translationX");
									slideAnimator.setFloatValues(SketchwareUtil.getDisplayWidthPixels(getApplicationContext()) * -1, 0);
									slideAnimator.setDuration(555);
									slideAnimator.start();
								}
							});
						}
					};
					_timer.schedule(qiblaSlideTask, 557);
					
				}
			}
		});
		
		settin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The shared navIntent only has its target class changed here. Calling finish
				// keeps this screen off the back stack, so leaving it always creates a fresh
				// instance on return.
				navIntent.setClass(getApplicationContext(), Sc3Activity.class);
				startActivity(navIntent);
				finish();
			}
		});
		
		sibh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setClass(getApplicationContext(), Scr2Activity.class);
				startActivity(navIntent);
				finish();
			}
		});
		
		mosh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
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
		
		_gyro_sensor_listener = new SensorEventListener() {
			@Override
			public void onAccuracyChanged(Sensor _param1, int _param2) {
				
			}
			@Override
			public void onSensorChanged(SensorEvent _event) {
				// Builds a remapped orientation in degrees in a local array. The arrow below is
				// driven by floatOrientation instead.
				float[] fm = new float[16];
				SensorManager.getRotationMatrixFromVector(fm , _event.values);
				float[] rm = new float[16];
				SensorManager.remapCoordinateSystem(fm,SensorManager.AXIS_X,SensorManager.AXIS_Z,rm);
				float[] orientation = new float[3];
				SensorManager.getOrientation(rm,orientation);
				for(int i=0; i<3; i++){
					orientation[i] = (float)Math.toDegrees(orientation[i]);
				}
				// Stores this event's values as the gravity input, then combines them with the
				// last geomagnetic values from the other listener.
				floatGravity = _event.values;
				SensorManager.getRotationMatrix(floatRotationMatrix, null, floatGravity, floatGeoMagnetic);
				SensorManager.getOrientation(floatRotationMatrix, floatOrientation);
				// Turns the azimuth from radians to degrees using 3.14 as pi, then negates it so
				// the arrow turns against the device's rotation. An azimuth of 0.785 rad gives a
				// rotation of -45°.
				arrow.setRotation((float)(-floatOrientation[0] * 180 / 3.14));
			}
		};
		// Registers for the game rotation vector at the normal delay. The sensor lists in
		// initializeLogic and onResume later change which sensors feed each listener.
		gyro.registerListener(_gyro_sensor_listener, gyro.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
		
		_gyroMagnet_sensor_listener = new SensorEventListener() {
			@Override
			public void onAccuracyChanged(Sensor _param1, int _param2) {
				
			}
			@Override
			public void onSensorChanged(SensorEvent _event) {
				float[] fm = new float[16];
				SensorManager.getRotationMatrixFromVector(fm , _event.values);
				float[] rm = new float[16];
				SensorManager.remapCoordinateSystem(fm,SensorManager.AXIS_X,SensorManager.AXIS_Z,rm);
				float[] orientation = new float[3];
				SensorManager.getOrientation(rm,orientation);
				for(int i=0; i<3; i++){
					orientation[i] = (float)Math.toDegrees(orientation[i]);
				}
				// Azimuth in degrees from the remapped orientation, in -180..180. Only this value
				// feeds the heading text.
				double azimuth = orientation[0];
				floatGeoMagnetic = _event.values;
				SensorManager.getRotationMatrix(floatRotationMatrix, null, floatGravity, floatGeoMagnetic);
				SensorManager.getOrientation(floatRotationMatrix, floatOrientation);
				arrow.setRotation((float)(-floatOrientation[0] * 180 / 3.14));
				// The sign is tested on the truncated value's text. -30.7 becomes "-30", so the
				// absolute value 30.7 shows as "30°". 45.2 shows as 360 - 45.2 = 314.8, so "314°".
				// -0.5 truncates to "0", so it takes the else branch and shows "360°".
				if (String.valueOf((long)(azimuth)).contains("-")) {
					degree.setText(String.valueOf((long)(Math.sqrt((azimuth * azimuth)))).concat("°"));
				}
				else {
					degree.setText(String.valueOf((long)(360 - azimuth)).concat("°"));
				}
				// While the qibla view is shown, vibrate once when the heading enters the 133–139 range
				if (qiblaToggle != 0) {
					// Matching by substring works here because the text is always a whole number
					// from 0 to 360 followed by "°". Only the values 133 through 139 contain any
					// of these digit runs.
					if (degree.getText().toString().contains("133") || (degree.getText().toString().contains("134") || (degree.getText().toString().contains("135") || (degree.getText().toString().contains("136") || (degree.getText().toString().contains("137") || (degree.getText().toString().contains("138") || degree.getText().toString().contains("139"))))))) {
						// inQiblaBand latches the vibration to once per entry into the band. Leaving the
						// band resets the latch, so re-entering vibrates again.
						if (inQiblaBand == 0) {
							vibrator.vibrate(300);
							inQiblaBand = 1;
						}
						// The compass panel's background marks the band: s12 while inside it,
						// qibla_2 outside.
						qibla.setBackgroundResource(R.drawable.s12);
					}
					else {
						if (inQiblaBand == 1) {
							inQiblaBand = 0;
						}
						qibla.setBackgroundResource(R.drawable.qibla_2);
					}
				}
				if ("".contains("0")) {
					
				}
				else {
					if ("".contains("360")) {
						
					}
				}
				if ("".contains("90")) {
					
				}
				if ("".contains("180")) {
					
				}
				if ("".contains("270")) {
					
				}
			}
		};
		// Registered through the second manager field for the same game rotation vector sensor.
		gyroMagnet.registerListener(_gyroMagnet_sensor_listener, gyroMagnet.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	private void initializeLogic() {
		// The start state is the qibla panel showing, in place, and the prayer panel hidden. The
		// slide animations give each panel its start position themselves.
		// The toggle starts enabled and in its qibla state (alpha 0.99, the prayer icon, the
		// heading band on), so the first tap brings the prayer panel.
		showqibla.setEnabled(true);
		showqibla.setAlpha(0.99f);
		showqibla.setImageResource(R.drawable.slahh);
		qiblaToggle = 111;
		prayercontainer.setVisibility(View.GONE);
		qiblaall.setVisibility(View.VISIBLE);
		// Forces the root layout to exactly the display size in pixels, such as 1080×2340, with
		// LinearLayout parameters.
		_responsive(base, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// Two equal white stops give a flat white fill with 8 px corners on all four corners. The
		// stroke width of 0 draws no border.
		int[] colors = new int[] {
			Color.parseColor("#ffffff"),
			Color.parseColor("#ffffff")
		};
		GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors); 
		grad.setCornerRadii( new float[] { 8, 8, 8, 8, 8, 8, 8, 8 }); 
		grad.setStroke(0, Color.parseColor("#000000"));
		display.setElevation(5);
		display.setBackground(grad);
		// The four bottom buttons get a flat #fafafa fill with a gray ripple. Only mosh is raised,
		// with elevation 5.
		_SetBackground(settin, 0, 0, "#fafafa", true);
		_SetBackground(sibh, 0, 0, "#fafafa", true);
		_SetBackground(mosh, 0, 5, "#fafafa", true);
		_SetBackground(azka, 0, 0, "#fafafa", true);
		// Gives the button a 75 px radius and a ripple. Its alpha stays at the 0.99 set above,
		// which the toggle reads as the qibla panel showing.
		_SetBackground(showqibla, 75, 0, "#03A9F4", true);
		// The time card and the compass panel get no ripple and stay non-clickable by this call,
		// with radius 9 and elevation 3.
		_SetBackground(maintimebase, 9, 3, "#ffffff", false);
		_SetBackground(qiblaall, 9, 3, "#ffffff", false);
		// Only the exact values "font1" and "font2" change fonts. A missing or other value leaves
		// the layout's own typefaces.
		if (appfontPrefs.getString("appfont", "").equals("font1")) {
			_Activityfont("font1");
		}
		else {
			if (appfontPrefs.getString("appfont", "").equals("font2")) {
				_Activityfont("font2");
			}
		}
		// This first registration lets the second listener receive magnetic field events through
		// gyro.
		gyro.registerListener(_gyro_sensor_listener, gyro.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		
		gyro.registerListener(_gyroMagnet_sensor_listener, gyro.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
		
		// unregisterListener with only a listener removes it from every sensor, so these
		// registrations and those from initialize end here. Sensor updates begin again in
		// onResume.
		gyro.unregisterListener(_gyro_sensor_listener);
		gyroMagnet.unregisterListener(_gyroMagnet_sensor_listener);
		// Updates the clock text every second
		clockTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Each tick reads the current time and formats it in 12-hour form. At
						// 14:05:09 it writes "02:05:09 PM", with the marker text taken from the
						// default locale.
						calendar = Calendar.getInstance();
						time.setText(new SimpleDateFormat("hh:mm:ss a").format(calendar.getTime()));
					}
				});
			}
		};
		// The first tick runs immediately, then one runs every 1000 ms until the timer is
		// cancelled.
		_timer.scheduleAtFixedRate(clockTask, 0, 1000);
		// A missing or empty saved city leaves the city text from the layout unchanged.
		if (!cityPrefs.getString("city", "").equals("")) {
			city.setText(cityPrefs.getString("city", ""));
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// The stored "azkar" value picks the screen to open: "azkar!" opens AzkadActivity, "set!"
		// opens Sc3Activity, and "sibh!" opens Scr2Activity. Any other value, including a missing
		// one, makes the back key do nothing, because super is never called.
		if (azkarPrefs.getString("azkar", "").equals("azkar!")) {
			navIntent.setClass(getApplicationContext(), AzkadActivity.class);
			startActivity(navIntent);
			finish();
		}
		else {
			if (azkarPrefs.getString("azkar", "").equals("set!")) {
				navIntent.setClass(getApplicationContext(), Sc3Activity.class);
				startActivity(navIntent);
				finish();
			}
			else {
				if (azkarPrefs.getString("azkar", "").equals("sibh!")) {
					navIntent.setClass(getApplicationContext(), Scr2Activity.class);
					startActivity(navIntent);
					finish();
				}
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Stops sensor events while the screen is not in the foreground. onResume registers them
		// again.
		gyro.unregisterListener(_gyro_sensor_listener);
		gyroMagnet.unregisterListener(_gyroMagnet_sensor_listener);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// This is the registration in force while the screen is visible. Accelerometer readings
		// reach the first listener as gravity, and magnetic field readings reach the second as
		// geomagnetic values, both through gyro. Each event then combines with the other
		// listener's last stored array in getRotationMatrix.
		gyro.registerListener(_gyro_sensor_listener, gyro.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		
		gyro.registerListener(_gyroMagnet_sensor_listener, gyro.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the clock, the empty per-second task and any pending slide with the screen.
		_timer.cancel();
	}
	
	@Override
	protected void onPostCreate(Bundle _savedInstanceState) {
		super.onPostCreate(_savedInstanceState);
		// Runs once after creation, replacing the English AM/PM marker with its Arabic form. The
		// clock task writes the time text again on each tick.
		if (time.getText().toString().contains("PM")) {
			time.setText(time.getText().toString().replace("PM", "مساءً"));
		}
		else {
			if (time.getText().toString().contains("AM")) {
				time.setText(time.getText().toString().replace("AM", "صباحاً"));
			}
		}
		placeholderTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
					}
				});
			}
		};
		// Shares the timer thread with the clock and starts immediately, repeating every 1000 ms.
		_timer.scheduleAtFixedRate(placeholderTask, 0, 1000);
	}
	
	private void _Activityfont(final String _fontfile) {
		// Builds the asset path from the font key: "font1" becomes "fonts/font1.ttf". The whole
		// window's view tree is then walked from the decor view.
		fontName = "fonts/".concat(_fontfile.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	/**
	 * Walks the view tree depth first. Containers recurse into every child, and text views get the
	 * typeface set. The asset is loaded again on every call, once per visited view.
	 */
	private void overrideFonts(final Context context, final View v) {
		try {
			Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
			if ((v instanceof android.view.ViewGroup)) {
				android.view.ViewGroup vg = (android.view.ViewGroup) v;
				for (int i = 0; i < (vg).getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			}
			else {
				if ((v instanceof android.widget.TextView)) {
					((TextView) v).setTypeface(tf);
				
				} else if (v instanceof EditText) {
						((EditText)v).setTypeface(tf);
					} else if (v instanceof Button) {
							((Button)v).setTypeface(tf);
						}
			}
		} catch (Exception e) {
		}
	}
	
	
	private void _extra() {
	}
	
	
	/**
	 * Fills the view with a solid colour and corner radius, and sets elevation from _shadow.
	 * Radius and shadow are cut to int, so 9.7 becomes 9. With _clickeffect, the fill is wrapped
	 * in a RippleDrawable and the view is made clickable. Color.parseColor throws
	 * IllegalArgumentException on a malformed colour string.
	 */
	private void _SetBackground(final View _view, final double _radius, final double _shadow, final String _color, final boolean _clickeffect) {
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   // A colour state list with one empty state set matches every state, so the
				   // ripple colour is the same whether the view is pressed or not.
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		// Each following pass rebuilds the same drawable and replaces the background set by the
		// pass before it.
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#40c4ff")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
		// This last pass decides what stays on the view: a gray ripple when clickable, otherwise
		// the plain fill.
		if (_clickeffect) {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setElevation((int)_shadow);
				   android.content.res.ColorStateList clickColor = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#9e9e9e")});
				   android.graphics.drawable.RippleDrawable SketchRD = new android.graphics.drawable.RippleDrawable(clickColor, SketchUi, null);
				   _view.setClickable(true);
				   _view.setBackground(SketchRD);
				  }
		}
		else {
			{
				   android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				   SketchUi.setColor(Color.parseColor(_color));
				   SketchUi.setCornerRadius((int)_radius);
				   _view.setBackground(SketchUi);
				   _view.setElevation((int)_shadow);
				  }
		}
	}
	
	
	private void _responsive(final View _vew, final double _width, final double _height) {
		// Both sizes are truncated to int pixels. The new parameters replace any margins or weight
		// the view had.
		_vew.setLayoutParams(new LinearLayout.LayoutParams((int)(_width), (int)(_height)));
	}
	
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen, and read 0 for a view that has
		// not been laid out yet.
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
		java.util.Random random = new java.util.Random();
		// Both ends are included: min 1 and max 6 gives nextInt(6) + 1, a value from 1 to 6. When
		// max is less than min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Keeps only the positions whose checked flag is true, widened to double. For example,
		// checked rows 0 and 3 give [0.0, 3.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels with the current display metrics. 16 dp at
		// density 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels from the current resource metrics, which follows the current
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
