package com.Pribevel.apk;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by SketchApplication's crash handler: shows the stack trace given in the "error" extra.
 */
public class DebugActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Selectable so the trace can be copied off the device.
		TextView error = new TextView(this);
		error.setTextIsSelectable(true);
		error.setText(getIntent().getStringExtra("error"));
		// Wrapped in a ScrollView because a long trace runs past the screen.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(error);
		setContentView(scroll);
	}
}
