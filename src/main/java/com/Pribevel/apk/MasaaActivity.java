/*
 * Runs a screen of 21 countdown tiles. Each tile (f through f20) has a number label that drops by
 * one per tap, and when it reaches zero the tile is disabled and a shared progress bar gains one.
 * A 500 ms timer started in onPostCreate polls that bar on the UI thread. Once the bar reads 21,
 * the timer stores the day of the year, a completion flag and an incremented running total in
 * shared preferences, shows a dialog and cancels itself. Leaving through the back icon or the
 * system back key opens AzkadActivity at once when the bar is at 21, and otherwise asks for
 * confirmation first. The order of work is: views and listeners bound in initialize, styling in
 * initializeLogic, text, timer and header font in onPostCreate, and the timer stopped in
 * onDestroy.
 */
package com.Pribevel.apk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Completion is tracked only through the progress bar value. Each tile's remaining count lives in
 * the text of its number label and is parsed back from that text on every tap, so label text and
 * count must always agree.
 */
public class MasaaActivity extends AppCompatActivity {
	
	/**
	 * Single timer whose thread runs completionTask; it is cancelled in onDestroy so the 500 ms
	 * polling stops with the activity.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Root container whose layout params are replaced in initializeLogic with the full display
	 * size in pixels.
	 */
	private LinearLayout base;
	private LinearLayout headline;
	private ScrollView vscroll1;
	private LinearLayout linear;
	/**
	 * Shared completion counter. Each finished tile adds exactly one, so 21 (one per tile from f
	 * to f20) is the value tested by both exit paths and by the timer task.
	 */
	private ProgressBar progressbar;
	private ImageView back;
	private TextView textview1;
	private ImageView imageview1;
	private LinearLayout scroll;
	/**
	 * Tappable tiles, 21 in all counting f. Each is paired with the number label of the same
	 * suffix (f with num, f1 with num1, up to f20 with num20) and is disabled once its count
	 * finishes.
	 */
	private LinearLayout f;
	private LinearLayout f1;
	private LinearLayout f2;
	private LinearLayout f3;
	private LinearLayout f4;
	private LinearLayout f5;
	private LinearLayout f6;
	private LinearLayout f7;
	private LinearLayout f8;
	private LinearLayout f9;
	private LinearLayout f10;
	private LinearLayout f11;
	private LinearLayout f12;
	private LinearLayout f13;
	private LinearLayout f14;
	private LinearLayout f15;
	private LinearLayout f16;
	private LinearLayout f17;
	private LinearLayout f18;
	private LinearLayout f19;
	private LinearLayout f20;
	private LinearLayout linear1;
	private TextView n;
	/**
	 * Number labels hold the remaining tap count as plain integer text; the click handlers compare
	 * it with "1" and parse it, so it must stay a bare number string.
	 */
	private TextView num;
	private LinearLayout linear41;
	private TextView bsmalah;
	/**
	 * Body text views textview2 to textview22 get their text in onPostCreate, one per tile in the
	 * same order as the tiles.
	 */
	private TextView textview2;
	private LinearLayout linear2;
	private TextView n1;
	private TextView num1;
	private LinearLayout linear42;
	private TextView textview23;
	private TextView textview3;
	private LinearLayout linear4;
	private TextView n2;
	private TextView num2;
	private LinearLayout linear43;
	private TextView textview24;
	private TextView textview4;
	private LinearLayout linear6;
	private TextView n3;
	private TextView num3;
	private LinearLayout linear44;
	private TextView textview25;
	private TextView textview5;
	private LinearLayout linear8;
	private TextView num4;
	private TextView textview6;
	private LinearLayout linear10;
	private TextView num5;
	private TextView textview7;
	private LinearLayout linear12;
	private TextView num6;
	private TextView textview8;
	private LinearLayout linear14;
	private TextView num7;
	private TextView textview9;
	private LinearLayout linear16;
	private TextView n8;
	private TextView num8;
	private TextView textview10;
	private LinearLayout linear18;
	private TextView n9;
	private TextView num9;
	private TextView textview11;
	private LinearLayout linear20;
	private TextView num10;
	private TextView textview12;
	private LinearLayout linear22;
	private TextView num11;
	private TextView textview13;
	private LinearLayout linear24;
	private TextView num12;
	private TextView textview14;
	private LinearLayout linear26;
	private TextView num13;
	private TextView textview15;
	private LinearLayout linear28;
	private TextView num14;
	private TextView textview16;
	private LinearLayout linear30;
	private TextView num15;
	private TextView textview17;
	private LinearLayout linear32;
	private TextView n16;
	private TextView num16;
	private TextView textview18;
	private LinearLayout linear34;
	private TextView num17;
	private TextView textview19;
	private LinearLayout linear36;
	private TextView n18;
	private TextView num18;
	private TextView textview20;
	private LinearLayout linear38;
	private TextView num19;
	private TextView textview21;
	private LinearLayout linear40;
	private TextView n20;
	private TextView num20;
	private TextView textview22;
	
	/**
	 * One builder is shared by the back-press prompt and the completion message. Each use replaces
	 * only the message, so buttons set by an earlier back-press prompt stay on the builder for
	 * every later dialog.
	 */
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Preference file "sub" holding a running total under key "sub"; completionTask raises it by
	 * one on each completion.
	 */
	private SharedPreferences submition;
	/**
	 * Preference file "3" where key "3" is set to "t" whenever this screen is completed, by the
	 * timer or by an exit at 21.
	 */
	private SharedPreferences zikr;
	/**
	 * Preference file "appfont" whose "appfont" value picks the header typeface in onPostCreate.
	 */
	private SharedPreferences appfontPrefs;
	/**
	 * Preference file "day" storing, under key "day", the day-of-year string of the last
	 * completion.
	 */
	private SharedPreferences day;
	
	/**
	 * Polling task scheduled on _timer. It cancels itself after handling completion, so the
	 * preference updates and dialog happen once per screen.
	 */
	private TimerTask completionTask;
	private TimerTask t1;
	/**
	 * Reused for every navigation; only its target class is set before each startActivity call.
	 */
	private Intent navIntent = new Intent();
	/**
	 * Replaced with a fresh instance right before use in completionTask, so the stored day
	 * reflects the moment of completion rather than the moment the activity was created.
	 */
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * Inflates the layout, then binds views and listeners, then styles them. initializeLogic uses
	 * every field that initialize sets, so the two calls must keep this order.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.masaa);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Looks up each view by id, opens the four preference files, creates the dialog builder and
	 * attaches the exit handler and the 21 tile handlers; nothing is styled or filled with text
	 * yet.
	 */
	private void initialize(Bundle _savedInstanceState) {
		base = (LinearLayout) findViewById(R.id.base);
		headline = (LinearLayout) findViewById(R.id.headline);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear = (LinearLayout) findViewById(R.id.linear);
		progressbar = (ProgressBar) findViewById(R.id.progressbar);
		back = (ImageView) findViewById(R.id.back);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		scroll = (LinearLayout) findViewById(R.id.scroll);
		f = (LinearLayout) findViewById(R.id.f);
		f1 = (LinearLayout) findViewById(R.id.f1);
		f2 = (LinearLayout) findViewById(R.id.f2);
		f3 = (LinearLayout) findViewById(R.id.f3);
		f4 = (LinearLayout) findViewById(R.id.f4);
		f5 = (LinearLayout) findViewById(R.id.f5);
		f6 = (LinearLayout) findViewById(R.id.f6);
		f7 = (LinearLayout) findViewById(R.id.f7);
		f8 = (LinearLayout) findViewById(R.id.f8);
		f9 = (LinearLayout) findViewById(R.id.f9);
		f10 = (LinearLayout) findViewById(R.id.f10);
		f11 = (LinearLayout) findViewById(R.id.f11);
		f12 = (LinearLayout) findViewById(R.id.f12);
		f13 = (LinearLayout) findViewById(R.id.f13);
		f14 = (LinearLayout) findViewById(R.id.f14);
		f15 = (LinearLayout) findViewById(R.id.f15);
		f16 = (LinearLayout) findViewById(R.id.f16);
		f17 = (LinearLayout) findViewById(R.id.f17);
		f18 = (LinearLayout) findViewById(R.id.f18);
		f19 = (LinearLayout) findViewById(R.id.f19);
		f20 = (LinearLayout) findViewById(R.id.f20);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		n = (TextView) findViewById(R.id.n);
		num = (TextView) findViewById(R.id.num);
		linear41 = (LinearLayout) findViewById(R.id.linear41);
		bsmalah = (TextView) findViewById(R.id.bsmalah);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		n1 = (TextView) findViewById(R.id.n1);
		num1 = (TextView) findViewById(R.id.num1);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		textview23 = (TextView) findViewById(R.id.textview23);
		textview3 = (TextView) findViewById(R.id.textview3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		n2 = (TextView) findViewById(R.id.n2);
		num2 = (TextView) findViewById(R.id.num2);
		linear43 = (LinearLayout) findViewById(R.id.linear43);
		textview24 = (TextView) findViewById(R.id.textview24);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		n3 = (TextView) findViewById(R.id.n3);
		num3 = (TextView) findViewById(R.id.num3);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		textview25 = (TextView) findViewById(R.id.textview25);
		textview5 = (TextView) findViewById(R.id.textview5);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		num4 = (TextView) findViewById(R.id.num4);
		textview6 = (TextView) findViewById(R.id.textview6);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		num5 = (TextView) findViewById(R.id.num5);
		textview7 = (TextView) findViewById(R.id.textview7);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		num6 = (TextView) findViewById(R.id.num6);
		textview8 = (TextView) findViewById(R.id.textview8);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		num7 = (TextView) findViewById(R.id.num7);
		textview9 = (TextView) findViewById(R.id.textview9);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		n8 = (TextView) findViewById(R.id.n8);
		num8 = (TextView) findViewById(R.id.num8);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		n9 = (TextView) findViewById(R.id.n9);
		num9 = (TextView) findViewById(R.id.num9);
		textview11 = (TextView) findViewById(R.id.textview11);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		num10 = (TextView) findViewById(R.id.num10);
		textview12 = (TextView) findViewById(R.id.textview12);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		num11 = (TextView) findViewById(R.id.num11);
		textview13 = (TextView) findViewById(R.id.textview13);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		num12 = (TextView) findViewById(R.id.num12);
		textview14 = (TextView) findViewById(R.id.textview14);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		num13 = (TextView) findViewById(R.id.num13);
		textview15 = (TextView) findViewById(R.id.textview15);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		num14 = (TextView) findViewById(R.id.num14);
		textview16 = (TextView) findViewById(R.id.textview16);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		num15 = (TextView) findViewById(R.id.num15);
		textview17 = (TextView) findViewById(R.id.textview17);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		n16 = (TextView) findViewById(R.id.n16);
		num16 = (TextView) findViewById(R.id.num16);
		textview18 = (TextView) findViewById(R.id.textview18);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		num17 = (TextView) findViewById(R.id.num17);
		textview19 = (TextView) findViewById(R.id.textview19);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		n18 = (TextView) findViewById(R.id.n18);
		num18 = (TextView) findViewById(R.id.num18);
		textview20 = (TextView) findViewById(R.id.textview20);
		linear38 = (LinearLayout) findViewById(R.id.linear38);
		num19 = (TextView) findViewById(R.id.num19);
		textview21 = (TextView) findViewById(R.id.textview21);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		n20 = (TextView) findViewById(R.id.n20);
		num20 = (TextView) findViewById(R.id.num20);
		textview22 = (TextView) findViewById(R.id.textview22);
		// Built once with this activity as its context, so every dialog created from it belongs to
		// this screen's window.
		dialogBuilder = new AlertDialog.Builder(this);
		// MODE_PRIVATE keeps each preference file readable only by this app; the same file names
		// must be used by any other screen that reads these values.
		submition = getSharedPreferences("sub", Context.MODE_PRIVATE);
		zikr = getSharedPreferences("3", Context.MODE_PRIVATE);
		appfontPrefs = getSharedPreferences("appfont", Context.MODE_PRIVATE);
		day = getSharedPreferences("day", Context.MODE_PRIVATE);
		
		// Back icon handler; it mirrors onBackPressed so both exit paths follow the same rule.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A value of 21 means every tile has finished once, so the completion flag is
				// written and the screen exits with no prompt. commit() writes synchronously, so
				// the flag is on disk before AzkadActivity starts.
				if (progressbar.getProgress() == 21) {
					zikr.edit().putString("3", "t").commit();
					navIntent.setClass(getApplicationContext(), AzkadActivity.class);
					startActivity(navIntent);
					// finish() removes this screen from the back stack, so backing out of
					// AzkadActivity does not return here.
					finish();
				}
				else {
					// Any value below 21 shows a two-button prompt. The message and button labels
					// are escaped literal text shown as they are.
					dialogBuilder.setMessage("\u0644\u0645 \u062a\u0643\u0645\u0644 \u0627\u0644\u0623\u0630\u0643\u0627\u0631 \u0628\u0639\u062f \u060c \u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u0645\u063a\u0627\u062f\u0631\u0629 \u061f");
					// The positive button leaves the same way a completed run does but writes no
					// preference, so an early exit is not recorded as a completion.
					dialogBuilder.setPositiveButton("\u062e\u0631\u0648\u062c", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							navIntent.setClass(getApplicationContext(), AzkadActivity.class);
							startActivity(navIntent);
							finish();
						}
					});
					// The negative button has an empty handler; the dialog closes on its own and
					// every tile keeps its current count and enabled state.
					dialogBuilder.setNegativeButton("\u0631\u062c\u0648\u0639", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					// create() builds a new dialog from the builder's current message and buttons
					// each time, so repeated back presses each show a fresh dialog.
					dialogBuilder.create().show();
				}
			}
		});
		
		// Each tap lowers the count in num by one. When the label reads exactly "1", that tap is
		// the last one: progress goes up by one, the label shows "0" and the tile is disabled.
		// Example: "3", tap to "2", tap to "1", tap gives progress +1, label "0" and the tile off.
		f.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num.getText().toString().equals("1")) {
					// Progress rises by exactly one per tile, which is what makes 21 the all-done
					// value checked elsewhere.
					progressbar.setProgress(progressbar.getProgress() + 1);
					num.setText("0");
					// Disabling the tile stops its listener from firing again, so one tile can
					// never add progress twice.
					f.setEnabled(false);
				}
				else {
					// The count goes through double and is truncated to long so the label keeps
					// integer text without a decimal point: "12" becomes 12.0 - 1 = 11.0 and is
					// written back as "11".
					num.setText(String.valueOf((long)(Double.parseDouble(num.getText().toString()) - 1)));
				}
			}
		});
		
		// Same countdown for tile f1 and label num1. The 21 handlers differ only in the pair of
		// views they touch, so a change to the pattern has to be repeated in each of them.
		f1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num1.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num1.setText("0");
					f1.setEnabled(false);
				}
				else {
					num1.setText(String.valueOf((long)(Double.parseDouble(num1.getText().toString()) - 1)));
				}
			}
		});
		
		f2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num2.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num2.setText("0");
					f2.setEnabled(false);
				}
				else {
					num2.setText(String.valueOf((long)(Double.parseDouble(num2.getText().toString()) - 1)));
				}
			}
		});
		
		f3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num3.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num3.setText("0");
					f3.setEnabled(false);
				}
				else {
					num3.setText(String.valueOf((long)(Double.parseDouble(num3.getText().toString()) - 1)));
				}
			}
		});
		
		f4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num4.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num4.setText("0");
					f4.setEnabled(false);
				}
				else {
					num4.setText(String.valueOf((long)(Double.parseDouble(num4.getText().toString()) - 1)));
				}
			}
		});
		
		f5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num5.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num5.setText("0");
					f5.setEnabled(false);
				}
				else {
					num5.setText(String.valueOf((long)(Double.parseDouble(num5.getText().toString()) - 1)));
				}
			}
		});
		
		f6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num6.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num6.setText("0");
					f6.setEnabled(false);
				}
				else {
					num6.setText(String.valueOf((long)(Double.parseDouble(num6.getText().toString()) - 1)));
				}
			}
		});
		
		f7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num7.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num7.setText("0");
					f7.setEnabled(false);
				}
				else {
					num7.setText(String.valueOf((long)(Double.parseDouble(num7.getText().toString()) - 1)));
				}
			}
		});
		
		f8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num8.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num8.setText("0");
					f8.setEnabled(false);
				}
				else {
					num8.setText(String.valueOf((long)(Double.parseDouble(num8.getText().toString()) - 1)));
				}
			}
		});
		
		// Tiles from f9 onward follow the same countdown. A tile whose label starts at "1"
		// finishes on its first tap without passing through the decrement branch.
		f9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num9.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num9.setText("0");
					f9.setEnabled(false);
				}
				else {
					num9.setText(String.valueOf((long)(Double.parseDouble(num9.getText().toString()) - 1)));
				}
			}
		});
		
		f10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num10.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num10.setText("0");
					f10.setEnabled(false);
				}
				else {
					num10.setText(String.valueOf((long)(Double.parseDouble(num10.getText().toString()) - 1)));
				}
			}
		});
		
		f11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num11.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num11.setText("0");
					f11.setEnabled(false);
				}
				else {
					num11.setText(String.valueOf((long)(Double.parseDouble(num11.getText().toString()) - 1)));
				}
			}
		});
		
		f12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num12.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num12.setText("0");
					f12.setEnabled(false);
				}
				else {
					num12.setText(String.valueOf((long)(Double.parseDouble(num12.getText().toString()) - 1)));
				}
			}
		});
		
		f13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num13.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num13.setText("0");
					f13.setEnabled(false);
				}
				else {
					num13.setText(String.valueOf((long)(Double.parseDouble(num13.getText().toString()) - 1)));
				}
			}
		});
		
		f14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num14.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num14.setText("0");
					f14.setEnabled(false);
				}
				else {
					num14.setText(String.valueOf((long)(Double.parseDouble(num14.getText().toString()) - 1)));
				}
			}
		});
		
		f15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num15.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num15.setText("0");
					f15.setEnabled(false);
				}
				else {
					num15.setText(String.valueOf((long)(Double.parseDouble(num15.getText().toString()) - 1)));
				}
			}
		});
		
		f16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num16.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num16.setText("0");
					f16.setEnabled(false);
				}
				else {
					num16.setText(String.valueOf((long)(Double.parseDouble(num16.getText().toString()) - 1)));
				}
			}
		});
		
		f17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num17.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num17.setText("0");
					f17.setEnabled(false);
				}
				else {
					num17.setText(String.valueOf((long)(Double.parseDouble(num17.getText().toString()) - 1)));
				}
			}
		});
		
		f18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num18.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num18.setText("0");
					f18.setEnabled(false);
				}
				else {
					num18.setText(String.valueOf((long)(Double.parseDouble(num18.getText().toString()) - 1)));
				}
			}
		});
		
		f19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num19.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num19.setText("0");
					f19.setEnabled(false);
				}
				else {
					num19.setText(String.valueOf((long)(Double.parseDouble(num19.getText().toString()) - 1)));
				}
			}
		});
		
		// Last of the 21 tile handlers. After this tile and the other twenty have each finished,
		// progress reaches 21 and the timer task sees it within one 500 ms tick.
		f20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (num20.getText().toString().equals("1")) {
					progressbar.setProgress(progressbar.getProgress() + 1);
					num20.setText("0");
					f20.setEnabled(false);
				}
				else {
					num20.setText(String.valueOf((long)(Double.parseDouble(num20.getText().toString()) - 1)));
				}
			}
		});
	}
	
	/**
	 * Sizes the root to the display and gives each view its background. Tiles get a rounded white
	 * ripple background, number labels a more rounded and more raised white one, and the n labels
	 * a flat off-white one.
	 */
	private void initializeLogic() {
		// Passes the display width and height in pixels; _responsive truncates them to int and
		// sets them as LinearLayout params on base.
		_responsive(base, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// Radius 55 with no elevation and the ripple on gives the back icon a white rounded shape
		// with a touch ripple; the ripple path also marks it clickable.
		_SetBackground(back, 55, 0, "#ffffff", true);
		// Radius 0 and elevation 7 give a square white bar raised above the scrolling content; no
		// ripple, so it is not made clickable here.
		_SetBackground(headline, 0, 7, "#ffffff", false);
		// MULTIPLY multiplies each icon pixel's color by 0xff40c4ff, so white areas take that
		// color and black areas stay black.
		back.setColorFilter(0xff40c4ff, PorterDuff.Mode.MULTIPLY);
		// Tile style: radius 25, elevation 5, white, with a ripple. The ripple path also calls
		// setClickable(true), which the tile's listener needs anyway.
		_SetBackground(f, 25, 5, "#ffffff", true);
		// Number label style: radius 95, elevation 9, white, with no ripple and no clickable flag
		// set here.
		_SetBackground(num, 95, 9, "#ffffff", false);
		// Labels named n get radius 25, no elevation and color #fafafa. Only nine tiles have such
		// a label (n, n1, n2, n3, n8, n9, n16, n18, n20), so the calls skip the other suffixes.
		_SetBackground(n, 25, 0, "#fafafa", false);
		_SetBackground(f1, 25, 5, "#ffffff", true);
		_SetBackground(num1, 95, 9, "#ffffff", false);
		_SetBackground(n1, 25, 0, "#fafafa", false);
		_SetBackground(f2, 25, 5, "#ffffff", true);
		_SetBackground(num2, 95, 9, "#ffffff", false);
		_SetBackground(n2, 25, 0, "#fafafa", false);
		_SetBackground(f3, 25, 5, "#ffffff", true);
		_SetBackground(num3, 95, 9, "#ffffff", false);
		_SetBackground(n3, 25, 0, "#fafafa", false);
		_SetBackground(f4, 25, 5, "#ffffff", true);
		_SetBackground(num4, 95, 9, "#ffffff", false);
		_SetBackground(f5, 25, 5, "#ffffff", true);
		_SetBackground(num5, 95, 9, "#ffffff", false);
		_SetBackground(f6, 25, 5, "#ffffff", true);
		_SetBackground(num6, 95, 9, "#ffffff", false);
		_SetBackground(f7, 25, 5, "#ffffff", true);
		_SetBackground(num7, 95, 9, "#ffffff", false);
		_SetBackground(f8, 25, 5, "#ffffff", true);
		_SetBackground(num8, 95, 9, "#ffffff", false);
		_SetBackground(n8, 25, 0, "#fafafa", false);
		_SetBackground(f9, 25, 5, "#ffffff", true);
		_SetBackground(num9, 95, 9, "#ffffff", false);
		_SetBackground(n9, 25, 0, "#fafafa", false);
		_SetBackground(f10, 25, 5, "#ffffff", true);
		_SetBackground(num10, 95, 9, "#ffffff", false);
		_SetBackground(f11, 25, 5, "#ffffff", true);
		_SetBackground(num11, 95, 9, "#ffffff", false);
		_SetBackground(f12, 25, 5, "#ffffff", true);
		_SetBackground(num12, 95, 9, "#ffffff", false);
		_SetBackground(f13, 25, 5, "#ffffff", true);
		_SetBackground(num13, 95, 9, "#ffffff", false);
		_SetBackground(f14, 25, 5, "#ffffff", true);
		_SetBackground(num14, 95, 9, "#ffffff", false);
		_SetBackground(f15, 25, 5, "#ffffff", true);
		_SetBackground(num15, 95, 9, "#ffffff", false);
		_SetBackground(f16, 25, 5, "#ffffff", true);
		_SetBackground(num16, 95, 9, "#ffffff", false);
		_SetBackground(n16, 25, 0, "#fafafa", false);
		_SetBackground(f17, 25, 5, "#ffffff", true);
		_SetBackground(num17, 95, 9, "#ffffff", false);
		_SetBackground(f18, 25, 5, "#ffffff", true);
		_SetBackground(num18, 95, 9, "#ffffff", false);
		_SetBackground(n18, 25, 0, "#fafafa", false);
		_SetBackground(f19, 25, 5, "#ffffff", true);
		_SetBackground(num19, 95, 9, "#ffffff", false);
		_SetBackground(f20, 25, 5, "#ffffff", true);
		_SetBackground(num20, 95, 9, "#ffffff", false);
		_SetBackground(n20, 25, 0, "#fafafa", false);
	}
	
	/**
	 * Defers entirely to the superclass; this screen handles no request codes.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Runs after onCreate has completed, so every view field is already bound. It fills the 21
	 * body texts, starts the completion poll and applies the header font.
	 */
	@Override
	protected void onPostCreate(Bundle _savedInstanceState) {
		super.onPostCreate(_savedInstanceState);
		// Body texts are set in tile order from textview2 to textview22. The escaped strings are
		// kept as literal data and can be edited without touching any logic.
		textview2.setText("\u0628\u0650\u0633\u06e1\u0645\u0650\u00a0\u0671\u0644\u0644\u0651\u064e\u0647\u0650\u00a0\u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650\u00a0\u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650\u00a0(1) \u0671\u0644\u06e1\u062d\u064e\u0645\u06e1\u062f\u064f\u00a0\u0644\u0650\u0644\u0651\u064e\u0647\u0650\u00a0\u0631\u064e\u0628\u0651\u0650\u00a0\u0671\u0644\u06e1\u0639\u064e\u0670\u0644\u064e\u0645\u0650\u064a\u0646\u064e\u00a0(2) \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650\u00a0(3)\u00a0\u0645\u064e\u0670\u0644\u0650\u0643\u0650 \u064a\u064e\u0648\u06e1\u0645\u0650 \u0671\u0644\u062f\u0651\u0650\u064a\u0646\u0650\u00a0(4) \u0625\u0650\u064a\u0651\u064e\u0627\u0643\u064e \u0646\u064e\u0639\u06e1\u0628\u064f\u062f\u064f \u0648\u064e\u0625\u0650\u064a\u0651\u064e\u0627\u0643\u064e \u0646\u064e\u0633\u06e1\u062a\u064e\u0639\u0650\u064a\u0646\u064f\u00a0(5)\u00a0\u0671\u0647\u06e1\u062f\u0650\u0646\u064e\u0627 \u0671\u0644\u0635\u0651\u0650\u0631\u064e\u0670\u0637\u064e \u0671\u0644\u06e1\u0645\u064f\u0633\u06e1\u062a\u064e\u0642\u0650\u064a\u0645\u064e\u00a0(6)\u00a0\u0635\u0650\u0631\u064e\u0670\u0637\u064e \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0623\u064e\u0646\u06e1\u0639\u064e\u0645\u06e1\u062a\u064e \u0639\u064e\u0644\u064e\u064a\u06e1\u0647\u0650\u0645\u06e1 \u063a\u064e\u064a\u06e1\u0631\u0650 \u0671\u0644\u06e1\u0645\u064e\u063a\u06e1\u0636\u064f\u0648\u0628\u0650 \u0639\u064e\u0644\u064e\u064a\u06e1\u0647\u0650\u0645\u06e1 \u0648\u064e\u0644\u064e\u0627 \u0671\u0644\u0636\u0651\u064e\u0627\u0653\u0644\u0651\u0650\u064a\u0646\u064e\u00a0(7) .");
		textview3.setText("\u0671\u0644\u0644\u0651\u064e\u0647\u064f\u00a0\u0644\u064e\u0627\u0653 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0647\u064f\u0648\u064e \u0671\u0644\u06e1\u062d\u064e\u064a\u0651\u064f \u0671\u0644\u06e1\u0642\u064e\u064a\u0651\u064f\u0648\u0645\u064f\u06da \u0644\u064e\u0627 \u062a\u064e\u0623\u06e1\u062e\u064f\u0630\u064f\u0647\u064f\u06e5 \u0633\u0650\u0646\u064e\u0629\u065e \u0648\u064e\u0644\u064e\u0627 \u0646\u064e\u0648\u06e1\u0645\u065e\u06da \u0644\u0651\u064e\u0647\u064f\u06e5 \u0645\u064e\u0627 \u0641\u0650\u064a \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u064a \u0671\u0644\u06e1\u0623\u064e\u0631\u06e1\u0636\u0650\u06d7 \u0645\u064e\u0646 \u0630\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u064a \u064a\u064e\u0634\u06e1\u0641\u064e\u0639\u064f \u0639\u0650\u0646\u062f\u064e\u0647\u064f\u06e5\u0653 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0625\u0650\u0630\u06e1\u0646\u0650\u0647\u0650\u06e6\u06da \u064a\u064e\u0639\u06e1\u0644\u064e\u0645\u064f \u0645\u064e\u0627 \u0628\u064e\u064a\u06e1\u0646\u064e \u0623\u064e\u064a\u06e1\u062f\u0650\u064a\u0647\u0650\u0645\u06e1 \u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u06e1\u0641\u064e\u0647\u064f\u0645\u06e1\u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u064a\u0637\u064f\u0648\u0646\u064e \u0628\u0650\u0634\u064e\u064a\u06e1\u0621\u0656 \u0645\u0651\u0650\u0646\u06e1 \u0639\u0650\u0644\u06e1\u0645\u0650\u0647\u0650\u06e6\u0653 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0645\u064e\u0627 \u0634\u064e\u0627\u0653\u0621\u064e\u06da \u0648\u064e\u0633\u0650\u0639\u064e \u0643\u064f\u0631\u06e1\u0633\u0650\u064a\u0651\u064f\u0647\u064f \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0671\u0644\u06e1\u0623\u064e\u0631\u06e1\u0636\u064e\u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0640\u0654\u064f\u0648\u062f\u064f\u0647\u064f\u06e5 \u062d\u0650\u0641\u06e1\u0638\u064f\u0647\u064f\u0645\u064e\u0627\u06da \u0648\u064e\u0647\u064f\u0648\u064e \u0671\u0644\u06e1\u0639\u064e\u0644\u0650\u064a\u0651\u064f \u0671\u0644\u06e1\u0639\u064e\u0638\u0650\u064a\u0645\u064f\u00a0(255) .");
		textview4.setText("\u0621\u064e\u0627\u0645\u064e\u0646\u064e \u0671\u0644\u0631\u0651\u064e\u0633\u064f\u0648\u0644\u064f \u0628\u0650\u0645\u064e\u0627\u0653 \u0623\u064f\u0646\u0632\u0650\u0644\u064e \u0625\u0650\u0644\u064e\u064a\u06e1\u0647\u0650 \u0645\u0650\u0646\u00a0\u0631\u0651\u064e\u0628\u0651\u0650\u0647\u0650\u06e6\u00a0\u0648\u064e\u0671\u0644\u06e1\u0645\u064f\u0624\u06e1\u0645\u0650\u0646\u064f\u0648\u0646\u064e\u06da \u0643\u064f\u0644\u0651\u064c \u0621\u064e\u0627\u0645\u064e\u0646\u064e \u0628\u0650\u0671\u0644\u0644\u0651\u064e\u0647\u0650\u00a0\u0648\u064e\u0645\u064e\u0644\u064e\u0670\u0653\u0626\u0650\u0643\u064e\u062a\u0650\u0647\u0650\u06e6 \u0648\u064e\u0643\u064f\u062a\u064f\u0628\u0650\u0647\u0650\u06e6 \u0648\u064e\u0631\u064f\u0633\u064f\u0644\u0650\u0647\u0650\u06e6 \u0644\u064e\u0627 \u0646\u064f\u0641\u064e\u0631\u0651\u0650\u0642\u064f \u0628\u064e\u064a\u06e1\u0646\u064e \u0623\u064e\u062d\u064e\u062f\u0656 \u0645\u0651\u0650\u0646 \u0631\u0651\u064f\u0633\u064f\u0644\u0650\u0647\u0650\u06e6\u06da \u0648\u064e\u0642\u064e\u0627\u0644\u064f\u0648\u0627\u0652 \u0633\u064e\u0645\u0650\u0639\u06e1\u0646\u064e\u0627 \u0648\u064e\u0623\u064e\u0637\u064e\u0639\u06e1\u0646\u064e\u0627\u06d6 \u063a\u064f\u0641\u06e1\u0631\u064e\u0627\u0646\u064e\u0643\u064e\u00a0\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u00a0\u0648\u064e\u0625\u0650\u0644\u064e\u064a\u06e1\u0643\u064e \u0671\u0644\u06e1\u0645\u064e\u0635\u0650\u064a\u0631\u064f\u00a0(285)\u00a0\u0644\u064e\u0627 \u064a\u064f\u0643\u064e\u0644\u0651\u0650\u0641\u064f\u00a0\u0671\u0644\u0644\u0651\u064e\u0647\u064f\u00a0\u0646\u064e\u0641\u06e1\u0633\u064b\u0627 \u0625\u0650\u0644\u0651\u064e\u0627 \u0648\u064f\u0633\u06e1\u0639\u064e\u0647\u064e\u0627\u06da \u0644\u064e\u0647\u064e\u0627 \u0645\u064e\u0627 \u0643\u064e\u0633\u064e\u0628\u064e\u062a\u06e1 \u0648\u064e\u0639\u064e\u0644\u064e\u064a\u06e1\u0647\u064e\u0627 \u0645\u064e\u0627 \u0671\u0643\u06e1\u062a\u064e\u0633\u064e\u0628\u064e\u062a\u06e1\u06d7\u00a0\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u00a0\u0644\u064e\u0627 \u062a\u064f\u0624\u064e\u0627\u062e\u0650\u0630\u06e1\u0646\u064e\u0627\u0653 \u0625\u0650\u0646 \u0646\u0651\u064e\u0633\u0650\u064a\u0646\u064e\u0627\u0653 \u0623\u064e\u0648\u06e1 \u0623\u064e\u062e\u06e1\u0637\u064e\u0623\u06e1\u0646\u064e\u0627\u06da\u00a0\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u00a0\u0648\u064e\u0644\u064e\u0627 \u062a\u064e\u062d\u06e1\u0645\u0650\u0644\u06e1 \u0639\u064e\u0644\u064e\u064a\u06e1\u0646\u064e\u0627\u0653 \u0625\u0650\u0635\u06e1\u0631\u0657\u0627 \u0643\u064e\u0645\u064e\u0627 \u062d\u064e\u0645\u064e\u0644\u06e1\u062a\u064e\u0647\u064f\u06e5 \u0639\u064e\u0644\u064e\u0649 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0645\u0650\u0646 \u0642\u064e\u0628\u06e1\u0644\u0650\u0646\u064e\u0627\u06da\u00a0\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u00a0\u0648\u064e\u0644\u064e\u0627 \u062a\u064f\u062d\u064e\u0645\u0651\u0650\u0644\u06e1\u0646\u064e\u0627 \u0645\u064e\u0627 \u0644\u064e\u0627 \u0637\u064e\u0627\u0642\u064e\u0629\u064e \u0644\u064e\u0646\u064e\u0627 \u0628\u0650\u0647\u0650\u06e6\u06d6 \u0648\u064e\u0671\u0639\u06e1\u0641\u064f \u0639\u064e\u0646\u0651\u064e\u0627 \u0648\u064e\u0671\u063a\u06e1\u0641\u0650\u0631\u06e1 \u0644\u064e\u0646\u064e\u0627 \u0648\u064e\u0671\u0631\u06e1\u062d\u064e\u0645\u06e1\u0646\u064e\u0627\u0653\u06da \u0623\u064e\u0646\u062a\u064e \u0645\u064e\u0648\u06e1\u0644\u064e\u0649\u0670\u0646\u064e\u0627 \u0641\u064e\u0671\u0646\u0635\u064f\u0631\u06e1\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649 \u0671\u0644\u06e1\u0642\u064e\u0648\u06e1\u0645\u0650 \u0671\u0644\u06e1\u0643\u064e\u0670\u0641\u0650\u0631\u0650\u064a\u0646\u064e\u00a0(286) .");
		textview5.setText("\u0642\u064f\u0644\u06e1 \u0647\u064f\u0648\u064e\u00a0\u0671\u0644\u0644\u0651\u064e\u0647\u064f\u00a0\u0623\u064e\u062d\u064e\u062f\u064c\u00a0(1)\u00a0\u0671\u0644\u0644\u0651\u064e\u0647\u064f\u00a0\u0671\u0644\u0635\u0651\u064e\u0645\u064e\u062f\u064f\u00a0(2)\u00a0\u0644\u064e\u0645\u06e1 \u064a\u064e\u0644\u0650\u062f\u06e1 \u0648\u064e\u0644\u064e\u0645\u06e1 \u064a\u064f\u0648\u0644\u064e\u062f\u06e1\u00a0(3)\u00a0\u0648\u064e\u0644\u064e\u0645\u06e1 \u064a\u064e\u0643\u064f\u0646 \u0644\u0651\u064e\u0647\u064f\u06e5 \u0643\u064f\u0641\u064f\u0648\u064b\u0627 \u0623\u064e\u062d\u064e\u062f\u064f\u06e2\u00a0(4) .\n\n\u0642\u064f\u0644\u06e1 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0651\u0650 \u0671\u0644\u06e1\u0641\u064e\u0644\u064e\u0642\u0650\u00a0(1)\u00a0\u0645\u0650\u0646 \u0634\u064e\u0631\u0651\u0650 \u0645\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u064e\u00a0(2)\u00a0\u0648\u064e\u0645\u0650\u0646 \u0634\u064e\u0631\u0651\u0650 \u063a\u064e\u0627\u0633\u0650\u0642\u064d \u0625\u0650\u0630\u064e\u0627 \u0648\u064e\u0642\u064e\u0628\u064e\u00a0(3)\u00a0\u0648\u064e\u0645\u0650\u0646 \u0634\u064e\u0631\u0651\u0650 \u0671\u0644\u0646\u0651\u064e\u0641\u0651\u064e\u0670\u062b\u064e\u0670\u062a\u0650 \u0641\u0650\u064a \u0671\u0644\u06e1\u0639\u064f\u0642\u064e\u062f\u0650\u00a0(4)\u00a0\u0648\u064e\u0645\u0650\u0646 \u0634\u064e\u0631\u0651\u0650 \u062d\u064e\u0627\u0633\u0650\u062f\u064d \u0625\u0650\u0630\u064e\u0627 \u062d\u064e\u0633\u064e\u062f\u064e\u00a0(5) .\n\n\u0642\u064f\u0644\u06e1 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0651\u0650 \u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650\u00a0(1)\u00a0\u0645\u064e\u0644\u0650\u0643\u0650 \u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650\u00a0(2)\u00a0\u0625\u0650\u0644\u064e\u0670\u0647\u0650 \u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650\u00a0(3)\u00a0\u0645\u0650\u0646 \u0634\u064e\u0631\u0651\u0650 \u0671\u0644\u06e1\u0648\u064e\u0633\u06e1\u0648\u064e\u0627\u0633\u0650 \u0671\u0644\u06e1\u062e\u064e\u0646\u0651\u064e\u0627\u0633\u0650\u00a0(4)\u00a0\u0671\u0644\u0651\u064e\u0630\u0650\u064a \u064a\u064f\u0648\u064e\u0633\u06e1\u0648\u0650\u0633\u064f \u0641\u0650\u064a \u0635\u064f\u062f\u064f\u0648\u0631\u0650 \u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650\u00a0(5)\u00a0\u0645\u0650\u0646\u064e \u0671\u0644\u06e1\u062c\u0650\u0646\u0651\u064e\u0629\u0650 \u0648\u064e\u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650\u00a0(6) .\n");
		textview6.setText("\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0628\u0650\u0643\u064e \u0623\u064e\u0645\u0652\u0633\u064e\u0640\u064a\u0646\u0627 \u0648\u064e\u0628\u0650\u0643\u064e \u0623\u064e\u0635\u0652\u0640\u0628\u064e\u062d\u0652\u0646\u0627 \u060c \u0648\u064e\u0628\u0650\u0643\u064e \u0646\u064e\u062d\u0652\u0640\u064a\u0627 \u0648\u064e\u0628\u0650\u0643\u064e \u0646\u064e\u0645\u064f\u0640\u0648\u062a\u064f \u0648\u064e\u0625\u0650\u0644\u064e\u0640\u064a\u0652\u0643\u064e \u0627\u0644\u0652\u0645\u064e\u0635\u0650\u064a\u0631\u064f .");
		textview7.setText("\u0623\u064e\u0645\u0652\u0633\u064e\u064a\u0652\u0640\u0646\u0627 \u0648\u064e\u0623\u064e\u0645\u0652\u0633\u0640\u0649 \u0627\u0644\u0645\u0640\u0644\u0643\u064f \u0644\u0644\u0647 \u060c \u0648\u064e\u0627\u0644\u062d\u064e\u0645\u062f\u064f \u0644\u0644\u0647 \u0644\u0627 \u0634\u064e\u0631\u064a\u0643\u064e \u0644\u0647\u064f \u060c \u0644\u0627 \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u0651\u064e \u0647\u064f\u0648\u064e \u0648\u064e\u0625\u0644\u064e\u064a\u0652\u0647\u0650 \u0627\u0644\u0645\u064e\u0635\u0650\u064a\u0631 .");
		textview8.setText("\u0623\u064e\u0645\u0652\u0633\u064e\u064a\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649 \u0641\u0650\u0637\u0652\u0631\u064e\u0629\u0650 \u0627\u0644\u0625\u0633\u0652\u0644\u0627\u064e\u0645\u0650 \u060c \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0643\u064e\u0644\u0650\u0645\u064e\u0629\u0650 \u0627\u0644\u0625\u0650\u062e\u0652\u0644\u0627\u064e\u0635\u0650 \u060c \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u062f\u0650\u064a\u0646\u0650 \u0646\u064e\u0628\u0650\u064a\u0651\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0635\u064e\u0644\u0651\u064e\u0649 \u0627\u0644\u0644\u0647\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e \u060c \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0645\u0650\u0644\u0651\u064e\u0629\u0650 \u0623\u064e\u0628\u0650\u064a\u0646\u064e\u0627 \u0625\u0628\u0652\u0631\u064e\u0627\u0647\u0650\u064a\u0645\u064e \u062d\u064e\u0646\u0650\u064a\u0641\u0627\u064b \u0645\u064f\u0633\u0652\u0644\u0650\u0645\u0627\u064b \u0648\u064e\u0645\u064e\u0627 \u0643\u064e\u0627\u0646\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0645\u064f\u0634\u0652\u0631\u0650\u0643\u0650\u064a\u0646\u064e .");
		textview9.setText("\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0623\u064e\u0646\u0652\u062a\u064e \u0631\u064e\u0628\u0651\u0650\u064a \u0644\u0627 \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627 \u0623\u064e\u0646\u0652\u062a\u064e \u060c \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e \u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652\u062a\u064f \u060c \u0648\u064e\u0623\u064e\u0646\u0652\u062a\u064e \u0631\u064e\u0628\u0651\u064f \u0627\u0644\u0652\u0639\u064e\u0631\u0652\u0634\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u0650 \u060c \u0645\u064e\u0627 \u0634\u064e\u0627\u0621\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0643\u064e\u0627\u0646\u064e \u060c \u0648\u064e\u0645\u064e\u0627 \u0644\u064e\u0645\u0652 \u064a\u064e\u0634\u064e\u0623\u0652 \u0644\u064e\u0645\u0652 \u064a\u064e\u0643\u064f\u0646\u0652 \u060c \u0648\u064e\u0644\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627 \u0642\u064f\u0648\u0651\u064e\u0629\u064e \u0625\u0650\u0644\u0627 \u0628\u0650\u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0651\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u0650 \u060c \u0623\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0623\u064e\u0646\u0651\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064e \u0639\u064e\u0644\u064e\u0649 \u0643\u064f\u0644\u0651\u0650 \u0634\u064e\u064a\u0652\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0631\u064c \u060c \u0648\u064e\u0623\u064e\u0646\u0651\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064e \u0642\u064e\u062f\u0652 \u0623\u064e\u062d\u064e\u0627\u0637\u064e \u0628\u0650\u0643\u064f\u0644\u0651\u0650 \u0634\u064e\u064a\u0652\u0621\u064d \u0639\u0650\u0644\u0652\u0645\u064b\u0627 \u060c \u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u0650\u064a \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0651\u0650 \u0646\u064e\u0641\u0652\u0633\u0650\u064a \u060c \u0648\u064e\u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0651\u0650 \u0643\u064f\u0644\u0651\u0650 \u062f\u064e\u0627\u0628\u0651\u064e\u0629\u064d \u0623\u064e\u0646\u0652\u062a\u064e \u0622\u062e\u0650\u0630\u064c \u0628\u0650\u0646\u064e\u0627\u0635\u0650\u064a\u064e\u062a\u0650\u0647\u064e\u0627 \u060c \u0625\u0650\u0646\u0651\u064e \u0631\u064e\u0628\u0651\u0650\u064a \u0639\u064e\u0644\u064e\u0649 \u0635\u0650\u0631\u064e\u0627\u0637\u064d \u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u064a\u0645\u064d .");
		textview10.setText("\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0645\u0627 \u0623\u064e\u0645\u0633\u0649 \u0628\u064a \u0645\u0650\u0640\u0646\u0652 \u0646\u0650\u0639\u0652\u0640\u0645\u064e\u0629\u064d \u0623\u064e\u0648 \u0628\u0650\u0623\u064e\u062d\u064e\u0640\u062f\u064d \u0645\u0650\u0640\u0646\u0652 \u062e\u064e\u0644\u0652\u0640\u0642\u0650\u0643 \u060c \u0641\u064e\u0645\u0650\u0640\u0646\u0652\u0643\u064e \u0648\u064e\u062d\u0652\u0640\u062f\u064e\u0643\u064e \u0644\u0627 \u0634\u0631\u064a\u0643\u064e \u0644\u064e\u0640\u0643 \u060c \u0641\u064e\u0644\u064e\u0640\u0643\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u0640\u062f\u064f \u0648\u064e\u0644\u064e\u0640\u0643\u064e \u0627\u0644\u0634\u0651\u064f\u0643\u0652\u0640\u0631 .");
		textview11.setText("\u0631\u064e\u0636\u064a\u0640\u062a\u064f \u0628\u0650\u0627\u0644\u0644\u0647\u0650 \u0631\u064e\u0628\u0651\u064e\u0640\u0627\u064b \u0648\u064e\u0628\u0650\u0627\u0644\u0625\u0633\u0652\u0644\u0627\u0645\u0650 \u062f\u064a\u0640\u0646\u0627\u064b \u0648\u064e\u0628\u0650\u0645\u064f\u062d\u064e\u0640\u0645\u0651\u064e\u062f\u064d \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 \u0646\u064e\u0628\u0650\u064a\u0651\u0640\u0627\u064b \u0648\u064e\u0631\u064e\u0633\u064f\u0648\u0644\u0627\u064b .");
		textview12.setText("\u0633\u064f\u0628\u0652\u062d\u0640\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u0640\u062f\u0650\u0647\u0650 \u0639\u064e\u062f\u064e\u062f\u064e \u062e\u064e\u0644\u0652\u0640\u0642\u0650\u0647 \u060c \u0648\u064e\u0631\u0650\u0636\u0640\u0627 \u0646\u064e\u0641\u0652\u0633\u0650\u0640\u0647 \u060c \u0648\u064e\u0632\u0650\u0646\u064e\u0640\u0629\u064e \u0639\u064e\u0640\u0631\u0652\u0634\u0650\u0640\u0647 \u060c \u0648\u064e\u0645\u0650\u0640\u062f\u0627\u062f\u064e \u0643\u064e\u0644\u0650\u0645\u0640\u0627\u062a\u0650\u0640\u0647 .");
		textview13.setText("\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u064e\u0627 \u0646\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0623\u064e\u0646\u0652 \u0646\u064f\u0634\u0652\u0631\u0650\u0643\u064e \u0628\u0650\u0643\u064e \u0634\u064e\u064a\u0652\u0626\u064b\u0627 \u0646\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0647\u064f \u060c \u0648\u064e\u0646\u064e\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f\u0643\u064e \u0644\u0650\u0645\u064e\u0627 \u0644\u064e\u0627 \u0646\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0647\u064f .");
		textview14.setText("\u0628\u0650\u0633\u0640\u0645\u0650 \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0630\u064a \u0644\u0627 \u064a\u064e\u0636\u064f\u0640\u0631\u0651\u064f \u0645\u064e\u0639\u064e \u0627\u0633\u0645\u0650\u0640\u0647\u0650 \u0634\u064e\u064a\u0621\u064c \u0641\u064a \u0627\u0644\u0623\u0631\u0652\u0636\u0650 \u0648\u064e\u0644\u0627 \u0641\u064a \u0627\u0644\u0633\u0651\u0645\u0640\u0627\u0621\u0650 \u0648\u064e\u0647\u0640\u0648\u064e \u0627\u0644\u0633\u0651\u0645\u0640\u064a\u0639\u064f \u0627\u0644\u0639\u064e\u0644\u0640\u064a\u0645 .");
		textview15.setText("\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u0650\u064a \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0627\u0644\u0652\u0647\u064e\u0645\u0651\u0650 \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0632\u064e\u0646\u0650 \u060c \u0648\u064e\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0627\u0644\u0652\u0639\u064e\u062c\u0652\u0632\u0650 \u0648\u064e\u0627\u0644\u0652\u0643\u064e\u0633\u064e\u0644\u0650 \u060c \u0648\u064e\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0627\u0644\u0652\u062c\u064f\u0628\u0652\u0646\u0650 \u0648\u064e\u0627\u0644\u0652\u0628\u064f\u062e\u0652\u0644\u0650 \u060c \u0648\u064e\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u063a\u064e\u0644\u064e\u0628\u064e\u0629\u0650 \u0627\u0644\u062f\u0651\u064e\u064a\u0652\u0646\u0650 \u060c \u0648\u064e\u0642\u064e\u0647\u0652\u0631\u0650 \u0627\u0644\u0631\u0651\u0650\u062c\u064e\u0627\u0644\u0650 .");
		textview16.setText("\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u0640\u064a \u0623\u064e\u0639\u0640\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0643\u064f\u0640\u0641\u0631 \u060c \u0648\u064e\u0627\u0644\u0641\u064e\u0640\u0642\u0652\u0631 \u060c \u0648\u064e\u0623\u064e\u0639\u0640\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0639\u064e\u0630\u0627\u0628\u0650 \u0627\u0644\u0642\u064e\u0640\u0628\u0652\u0631 \u060c \u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651 \u0623\u064e\u0646\u0652\u0640\u062a\u064e .");
		textview17.setText("\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0639\u0627\u0641\u0650\u0640\u0646\u064a \u0641\u064a \u0628\u064e\u062f\u064e\u0646\u0640\u064a \u060c \u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0639\u0627\u0641\u0650\u0640\u0646\u064a \u0641\u064a \u0633\u064e\u0645\u0652\u0640\u0639\u064a \u060c \u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0639\u0627\u0641\u0650\u0640\u0646\u064a \u0641\u064a \u0628\u064e\u0635\u064e\u0640\u0631\u064a \u060c \u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651 \u0623\u064e\u0646\u0652\u0640\u062a\u064e .");
		textview18.setText("\u0627\u0644\u0644\u0651\u0647\u0640\u0645\u0651\u064e \u0623\u064e\u0646\u0652\u062a\u064e \u0631\u064e\u0628\u0650\u0651\u0640\u064a \u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651 \u0623\u064e\u0646\u0652\u062a\u064e \u060c \u062e\u064e\u0644\u064e\u0642\u0652\u062a\u064e\u0646\u0640\u064a \u0648\u064e\u0623\u064e\u0646\u0627 \u0639\u064e\u0628\u0652\u0640\u062f\u064f\u0643 \u060c \u0648\u064e\u0623\u064e\u0646\u0627 \u0639\u064e\u0644\u0640\u0649 \u0639\u064e\u0647\u0652\u0640\u062f\u0650\u0643\u064e \u0648\u064e\u0648\u064e\u0639\u0652\u0640\u062f\u0650\u0643\u064e \u0645\u0627 \u0627\u0633\u0652\u062a\u064e\u0640\u0637\u064e\u0639\u0652\u0640\u062a \u060c \u0623\u064e\u0639\u0640\u0648\u0630\u064f\u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0640\u0631\u0650\u0651 \u0645\u0627 \u0635\u064e\u0646\u064e\u0640\u0639\u0652\u062a \u060c \u0623\u064e\u0628\u0640\u0648\u0621\u064f \u0644\u064e\u0640\u0643\u064e \u0628\u0650\u0646\u0650\u0639\u0652\u0640\u0645\u064e\u062a\u0650\u0640\u0643\u064e \u0639\u064e\u0644\u064e\u0640\u064a\u0651\u064e \u0648\u064e\u0623\u064e\u0628\u0640\u0648\u0621\u064f \u0628\u0650\u0630\u064e\u0646\u0652\u0640\u0628\u064a \u0641\u064e\u0627\u063a\u0652\u0641\u0640\u0650\u0631\u0652 \u0644\u064a \u0641\u064e\u0625\u0650\u0646\u0651\u064e\u0640\u0647\u064f \u0644\u0627 \u064a\u064e\u063a\u0652\u0640\u0641\u0650\u0631\u064f \u0627\u0644\u0630\u0651\u064f\u0646\u0640\u0648\u0628\u064e \u0625\u0650\u0644\u0627\u0651 \u0623\u064e\u0646\u0652\u062a\u064e .");
		textview19.setText("\u0627\u0644\u0644\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0641\u0627\u0637\u0650\u0640\u0631\u064e \u0627\u0644\u0633\u0651\u0645\u0627\u0648\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0623\u0631\u0652\u0636\u0650 \u060c \u0639\u0627\u0644\u0650\u0640\u0645\u064e \u0627\u0644\u063a\u064e\u0640\u064a\u0652\u0628\u0650 \u0648\u064e\u0627\u0644\u0634\u0651\u0640\u0647\u0627\u062f\u064e\u0629\u0650 \u060c  \u0644\u0627 \u0625\u0650\u0644\u0640\u0647\u064e \u0625\u0650\u0644\u0627\u0651 \u0623\u064e\u0646\u0652\u062a \u060c \u0631\u064e\u0628\u0651\u064e \u0643\u0640\u0644\u0650\u0651 \u0634\u064e\u0640\u064a\u0621\u064d \u0648\u064e\u0645\u064e\u0644\u064a\u0640\u0643\u064e\u0647 \u060c \u0623\u064e\u0639\u0640\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646 \u0634\u064e\u0640\u0631\u0650\u0651 \u0646\u064e\u0641\u0652\u0633\u0640\u064a \u0648\u064e\u0645\u0650\u0646 \u0634\u064e\u0640\u0631\u0650\u0651 \u0627\u0644\u0634\u0651\u064e\u064a\u0652\u0640\u0637\u0627\u0646\u0650 \u0648\u064e\u0634\u0650\u0631\u0652\u0643\u0650\u0647\u0650 \u060c \u0648\u064e\u0623\u064e\u0646\u0652 \u0623\u064e\u0642\u0652\u062a\u064e\u0640\u0631\u0650\u0641\u064e \u0639\u064e\u0644\u0640\u0649 \u0646\u064e\u0641\u0652\u0633\u0640\u064a \u0633\u0648\u0621\u0627\u064b \u0623\u064e\u0648\u0652 \u0623\u064e\u062c\u064f\u0640\u0631\u0651\u064e\u0647\u064f \u0625\u0650\u0644\u0640\u0649 \u0645\u064f\u0633\u0652\u0640\u0644\u0650\u0645 .");
		textview20.setText("\u0644\u064e\u0627 \u0625\u0644\u064e\u0647 \u0625\u0644\u0651\u0627 \u0627\u0644\u0644\u0647\u064f \u0648\u064e\u062d\u0652\u062f\u064e\u0647\u064f \u0644\u064e\u0627 \u0634\u064e\u0631\u0650\u064a\u0643\u064e \u0644\u064e\u0647\u064f \u060c \u0644\u064e\u0647\u064f \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0648\u064e\u0647\u064f\u0648\u064e \u0639\u064e\u0644\u064e\u0649 \u0643\u064f\u0644\u0651\u0650 \u0634\u064e\u064a\u0652\u0621\u0650 \u0642\u064e\u062f\u0650\u064a\u0631\u0650 .");
		textview21.setText("\u0633\u064f\u0628\u0652\u062d\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0627\u0644\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0647 \u0648\u064e\u0644\u0627 \u0625\u0650\u0644\u0647\u064e \u0625\u0644\u0651\u064e\u0627 \u0627\u0644\u0644\u0647 \u0648\u064e\u0627\u0644\u0644\u0647 \u0623\u0643\u0652\u0628\u064e\u0631\u064f .");
		textview22.setText("\u0623\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0627\u0644\u0644\u0647\u064e \u0648\u064e\u0623\u062a\u064f\u0648\u0628\u064f \u0625\u0644\u064e\u064a\u0652\u0647\u0650 .");
		// Runs on the timer's background thread every tick. It posts its work to the UI thread
		// because the progress bar, the preference edits and the dialog are all handled there.
		completionTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Nothing happens until all 21 tiles have finished; before that each tick
						// only reads the progress value.
						if (progressbar.getProgress() == 21) {
							calendar = Calendar.getInstance();
							// SimpleDateFormat pattern "D" is the day of the year without padding,
							// so the 45th day of the year is stored as "45"; the formatter uses
							// the default locale.
							day.edit().putString("day", new SimpleDateFormat("D").format(calendar.getTime())).commit();
							// Same flag the exit paths write at 21. Setting it here records
							// completion even if the user later leaves by some other route.
							zikr.edit().putString("3", "t").commit();
							// Reads the running total as text, parses it as a double, adds one and
							// truncates to long before storing it back as text: a stored "4"
							// becomes "5".
							submition.edit().putString("sub", String.valueOf((long)(Double.parseDouble(submition.getString("sub", "")) + 1))).commit();
							// Message-only dialog from the shared builder. It appears a single
							// time because the task cancels itself straight after.
							dialogBuilder.setMessage("\u0644\u0642\u062f \u0623\u062a\u0645\u0645\u062a \u0642\u0631\u0627\u0621\u0629 \u0623\u0630\u0643\u0627\u0631 \u0627\u0644\u0645\u0633\u0627\u0621 !");
							dialogBuilder.create().show();
							// Cancelling inside run stops later ticks of this task only. The Timer
							// itself stays alive until onDestroy cancels it.
							completionTask.cancel();
						}
					}
				});
			}
		};
		// First run is immediate, then every 500 ms at a fixed rate. Ticks are only a comparison
		// while progress is below 21.
		_timer.scheduleAtFixedRate(completionTask, 0, 500);
		// Header font follows the "appfont" preference: "font1" loads fonts/font11.ttf, "font2"
		// loads fonts/font2.ttf, and any other value leaves the typeface set by the layout.
		if (appfontPrefs.getString("appfont", "").equals("font1")) {
			// Only textview1 changes; the body texts and labels keep their own typefaces.
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), Typeface.NORMAL);
		}
		else {
			if (appfontPrefs.getString("appfont", "").equals("font2")) {
				textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), Typeface.NORMAL);
			}
		}
	}
	
	/**
	 * Cancelling the Timer ends its thread and drops any task still scheduled, so no tick touches
	 * views after the activity is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * System back follows the same rule as the back icon: exit at once when all 21 tiles are done,
	 * otherwise prompt. super.onBackPressed() is never called, so the activity closes only through
	 * the finish() calls here.
	 */
	@Override
	public void onBackPressed() {
		if (progressbar.getProgress() == 21) {
			zikr.edit().putString("3", "t").commit();
			navIntent.setClass(getApplicationContext(), AzkadActivity.class);
			startActivity(navIntent);
			finish();
		}
		else {
			// Prompt text and buttons match the back icon handler. Both write onto the shared
			// builder, so whichever ran last defines the buttons the builder holds.
			dialogBuilder.setMessage("\u0644\u0645 \u062a\u0643\u0645\u0644 \u0627\u0644\u0623\u0630\u0643\u0627\u0631 \u0628\u0639\u062f \u060c \u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u0645\u063a\u0627\u062f\u0631\u0629 \u061f");
			dialogBuilder.setPositiveButton("\u062e\u0631\u0648\u062c", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					navIntent.setClass(getApplicationContext(), AzkadActivity.class);
					startActivity(navIntent);
					finish();
				}
			});
			dialogBuilder.setNegativeButton("\u0631\u062c\u0648\u0639", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			dialogBuilder.create().show();
		}
	}
	
	/**
	 * Replaces the view's layout params with a fixed pixel width and height, truncating the
	 * doubles: 1080.0 x 2340.0 becomes 1080 x 2340. Any margins or weight the view had are not
	 * carried over.
	 */
	private void _responsive(final View _v, final double _w, final double _h) {
		_v.setLayoutParams(new LinearLayout.LayoutParams((int)_w,(int)_h));
	}
	
	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	
	/**
	 * Returns the x of the view's top-left corner in window coordinates, read from slot 0 of the
	 * two-slot array that getLocationInWindow fills.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX but returns slot 1, the y coordinate in window coordinates.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * The range is inclusive at both ends. nextInt(max - min + 1) yields 0 to max - min, and min
	 * is then added, so min 1 and max 6 yields 1 to 6. A new Random is created on every call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Walks the list's checked-position map and keeps only keys whose value is true, returned as
	 * doubles: {2:true, 5:false, 7:true} gives [2.0, 7.0]. Entries can hold false after being
	 * unchecked, which is why each value is tested.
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
	 * Converts a dp value to pixels with the display density: 16 at density 2.0 yields 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Full display width in pixels, taken from this activity's resources.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Full display height in pixels, taken from this activity's resources.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	/**
	 * Gives a view a solid background in _color, with _radius as the corner radius and _shadow as
	 * the elevation, both truncated to int pixels. With _ripple, the shape is wrapped in a
	 * RippleDrawable and the view is made clickable; without it, the plain shape is set. The block
	 * runs four times with the same arguments, and each pass replaces the background, so the
	 * result equals one pass. _color must be a string Color.parseColor accepts, such as "#ffffff".
	 */
	private void _SetBackground(final View _v, final double _radius, final double _shadow, final String _color, final boolean _ripple) {
		if(_ripple){
			android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color));
			gradientDrawable.setCornerRadius((int)_radius);
			_v.setElevation((int)_shadow);
			// A single empty state set matches every view state, so the ripple is always gray
			// #9e9e9e whether the view is pressed, focused or enabled.
			android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
				new int[][]{
					new int[]{}
				},
				new int[] {
					Color.parseColor("#9e9e9e")
				}
			);
			// With a null mask, the ripple is bounded by the gradient shape passed as content, so
			// it follows the rounded corners.
			android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
			_v.setClickable(true);
			_v.setBackground(rippleDrawable);
		}
		else{
			// The plain path sets the shape and elevation but leaves the view's clickable flag as
			// it was.
			android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable(); 
			d.setColor(Color.parseColor(_color)); 
			d.setCornerRadius((int)_radius);
			_v.setBackground(d);
			_v.setElevation((int)_shadow);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color));
			gradientDrawable.setCornerRadius((int)_radius);
			_v.setElevation((int)_shadow);
			android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
				new int[][]{
					new int[]{}
				},
				new int[] {
					Color.parseColor("#9e9e9e")
				}
			);
			android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
			_v.setClickable(true);
			_v.setBackground(rippleDrawable);
		}
		else{
			android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable(); 
			d.setColor(Color.parseColor(_color)); 
			d.setCornerRadius((int)_radius);
			_v.setBackground(d);
			_v.setElevation((int)_shadow);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color));
			gradientDrawable.setCornerRadius((int)_radius);
			_v.setElevation((int)_shadow);
			android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
				new int[][]{
					new int[]{}
				},
				new int[] {
					Color.parseColor("#9e9e9e")
				}
			);
			android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
			_v.setClickable(true);
			_v.setBackground(rippleDrawable);
		}
		else{
			android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable(); 
			d.setColor(Color.parseColor(_color)); 
			d.setCornerRadius((int)_radius);
			_v.setBackground(d);
			_v.setElevation((int)_shadow);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color));
			gradientDrawable.setCornerRadius((int)_radius);
			_v.setElevation((int)_shadow);
			android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
				new int[][]{
					new int[]{}
				},
				new int[] {
					Color.parseColor("#9e9e9e")
				}
			);
			android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
			_v.setClickable(true);
			_v.setBackground(rippleDrawable);
		}
		else{
			android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable(); 
			d.setColor(Color.parseColor(_color)); 
			d.setCornerRadius((int)_radius);
			_v.setBackground(d);
			_v.setElevation((int)_shadow);
		}
	}
	/**
	 * Asset path shared with overrideFonts; _Activityfont has to set it before the walk starts.
	 */
	private String fontName = "";
	/**
	 * Builds the asset path, so "myfont" becomes "fonts/myfont.ttf", then applies the font to
	 * every text view under the window's decor view.
	 */
	private void _Activityfont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(MasaaActivity.this, getWindow().getDecorView());
	}
	
	/**
	 * Recursive walk over the view tree: a container passes the call to each child, and a leaf
	 * text view gets the typeface. The typeface is loaded again on every call, containers
	 * included. An exception in one call, such as a missing asset, is caught there, leaving that
	 * view unchanged while the parent goes on to its next child.
	 */
	private void overrideFonts(final Context context,final View v) {
		try{ 
			Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
			if (v instanceof ViewGroup) {
				ViewGroup vg =(ViewGroup)v;
				for(int i = 0;i < vg.getChildCount();i++) {
					// Recursion depth equals the depth of the view tree below the starting view.
					overrideFonts(context, vg.getChildAt(i)); } }
			else if (v instanceof TextView){
				((TextView)v).setTypeface(typeface); }
			else if (v instanceof EditText ){
				((EditText)v).setTypeface(typeface);  }
			else if (v instanceof Button ){
				((Button)v).setTypeface(typeface);  }
		}
		catch (Exception e) {
		}
	}
}
