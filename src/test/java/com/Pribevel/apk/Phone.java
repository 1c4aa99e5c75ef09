package com.Pribevel.apk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowSensor;

/**
 * Plays the phone for the app under Robolectric: opens the launcher activity found through the
 * manifest, starts each activity of the app that the app asks for, with its intent, destroys a
 * screen that finishes, lets real time pass while the main looper runs, and keeps the addresses of
 * intents meant for other apps.
 */
final class Phone {

    /**
     * Each entry is the intent's action and data string joined by a space; a missing part shows as
     * "null".
     */
    final List<String> opened = new ArrayList<>();
    private ActivityController<? extends Activity> current;

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String stored(String name) {
        // Each value sits in a preference file named after its own key; a key never stored gives
        // "".
        return app().getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, "");
    }

    /** The asset path of the typeface a text view draws with (legacy graphics). */
    static String font(TextView view) {
        // The cast holds only when Robolectric runs legacy graphics; other graphics modes give a
        // different typeface shadow.
        return ((ShadowLegacyTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }

    /** Gives the phone a sensor of that type (Sensor.TYPE_…), found by getDefaultSensor. */
    static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    /** Sends one reading of that sensor to the app's listeners. */
    static void sense(Sensor sensor, float... values) {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
    }

    static void store(String name, String value) {
        app().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(name, value).commit();
    }

    /** A later launch: what the first launch leaves behind is stored, then the app is opened. */
    static Phone installed() {
        store("splash", "AL muslim");
        store("s", "0");
        store("sub", "0");
        store("day", "none");
        return new Phone().launch();
    }

    /** Opens the app from the launcher, as a tap on its icon does. */
    Phone launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(intent);
        return this;
    }

    Activity screen() {
        return current.get();
    }

    @SuppressWarnings("unchecked")
    <T> T view(int id) {
        return (T) screen().findViewById(id);
    }

    /** A tap on the view with that id; a hidden or disabled view takes no tap. */
    Phone tap(int id) {
        View view = screen().findViewById(id);
        // isShown also checks the ancestors. An id missing from the screen gives null here and
        // fails on the call.
        if (view.isShown() && view.isEnabled()) {
            view.performClick();
        }
        return idle();
    }

    /** A tap on a button of the open dialog: DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    Phone button(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        return idle();
    }

    Phone back() {
        screen().onBackPressed();
        return idle();
    }

    /** The home key: the app's screen goes to the background and stops. */
    Phone home() {
        // Only the current screen goes down; screens started earlier were already stopped by
        // start.
        current.pause().stop();
        return idle();
    }

    /** The app is brought back to the front: its stopped screen restarts and resumes. */
    Phone comeBack() {
        current.restart().resume();
        return idle();
    }

    /** Lets the given time pass in real time, the main looper running meanwhile. */
    Phone waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            try {
                // Sleeps in slices of at most 50 ms so work posted from other threads runs soon
                // after it arrives, and at least 1 ms so the loop never spins. With 120 ms left:
                // 50, 50, 20.
                Thread.sleep(Math.min(50, Math.max(1, end - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        return this;
    }

    /** Runs what is posted to the main thread, then follows the activities the app started. */
    Phone idle() {
        // Posted tasks may start activities, so they run before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Starting a screen can start another, so this drains until nothing is left.
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // Only an intent naming a component of this app is started; implicit intents and other
            // apps' components are recorded.
            if (next.getComponent() != null && app().getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
            } else {
                opened.add(next.getAction() + " " + next.getDataString());
            }
        }
        // finish() only marks the activity; the controller has to drive it down to destroy.
        if (current != null && current.get().isFinishing() && !current.get().isDestroyed()) {
            current.pause().stop().destroy();
        }
        return this;
    }

    private void start(Intent intent) {
        ActivityController<? extends Activity> previous = current;
        try {
            // The intent must name a component, and that class must be an Activity, or this
            // throws.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The old screen stops only after the new one is set up, and is destroyed only if it was
        // finishing.
        if (previous != null && !previous.get().isDestroyed()) {
            previous.pause().stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        // Nested starts are left to the loop in idle, which called this.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
