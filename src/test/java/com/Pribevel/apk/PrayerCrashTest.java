/*
 * Drives the app through Phone under Robolectric to check the prayer screen (SalshActivity), which
 * is reached from the counter by tapping azka and then mosh. The first test covers its ticking
 * clock, its compass readings from fake sensors, the switch between compass and prayer panel, and
 * that back returns to whichever screen opened it. The second test opens it on a phone with no
 * sensors. The third calls the default uncaught-exception handler inside NoExit, so its
 * System.exit is caught, then fires the alarm it set and reads the trace that DebugActivity shows.
 */
package com.Pribevel.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrayerCrashTest {

    private static String text(Phone phone, int id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    /**
     * Clock, compass, the toggle between the compass and the prayer panel, stored city, and
     * back to the screen that opened the prayer screen; the left screen's clock stops.
     */
    @Test
    public void prayerScreenTicksFollowsSensorsAndGoesBack() {
        // Both sensors are added before the app opens, so the prayer screen's lookup of default
        // sensors finds them; without them it shows the toast checked in the second test.
        Sensor gravity = Phone.addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = Phone.addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Phone.store("city", "مكة المكرمة");
        // After 2500 ms of real time the splash has moved on to the counter, from which azka opens
        // AzkadActivity and mosh opens the prayer screen.
        Phone phone = Phone.installed().waitMillis(2500).tap(R.id.azka).tap(R.id.mosh);
        assertEquals(SalshActivity.class, phone.screen().getClass());
        assertEquals("مكة المكرمة", text(phone, R.id.city));
        View compass = phone.view(R.id.qiblaall);
        assertTrue(compass.isShown() && compass.getTranslationX() == 0 && ((View) phone.view(R.id.city)).isShown());

        String time = text(phone, R.id.time);
        // The clock reads hours, minutes and seconds with a marker, for example "03:07:45 PM".
        assertTrue(time, time.matches("\\d{2}:\\d{2}:\\d{2} (AM|PM)"));
        // 1100 ms is more than one second, so at least one tick must have changed the text.
        phone.waitMillis(1100);
        assertNotEquals(time, text(phone, R.id.time));

        Phone.sense(gravity, 0f, 0f, 9.8f);
        Phone.sense(magnetic, 30f, 0f, -30f);
        // With gravity straight along z and the field at (30, 0, -30), the arrow is expected at
        // about 90.05 degrees, within 0.01.
        assertEquals(90.05f, ((View) phone.view(R.id.arrow)).getRotation(), 0.01f);
        Phone.sense(magnetic, 0.2f, 0.3f, 0f);
        // Only the field changes here; the last gravity reading still counts, and the degree is
        // shown whole with a "°" sign.
        assertEquals("56°", text(phone, R.id.degree));
        Phone.sense(magnetic, 0.2f, -0.3f, 0f);
        assertEquals("303°", text(phone, R.id.degree));

        View prayers = phone.view(R.id.prayercontainer);
        // 700 ms lets the switch between the panels settle before their visibility is read.
        phone.tap(R.id.showqibla).waitMillis(700);
        assertTrue(prayers.isShown() && !compass.isShown());
        phone.tap(R.id.showqibla).waitMillis(700);
        assertTrue(compass.isShown() && !prayers.isShown());

        // A reference to the prayer screen's clock is kept, since screen() points at AzkadActivity
        // after back.
        TextView clock = phone.view(R.id.time);
        phone.back();
        assertEquals(AzkadActivity.class, phone.screen().getClass());
        String stopped = clock.getText().toString();
        phone.waitMillis(1100);
        // An unchanged text after more than a second shows that the clock stops once its screen is
        // left.
        assertEquals(stopped, clock.getText().toString());
        phone.tap(R.id.settin);
        // performClick is called directly, bypassing tap's visible-and-enabled check.
        phone.screen().findViewById(R.id.mosh).performClick();
        phone.idle().back();
        assertEquals(Sc3Activity.class, phone.screen().getClass());
        phone.tap(R.id.sibh);
        phone.screen().findViewById(R.id.mosh).performClick();
        phone.idle().back();
        assertEquals(Scr2Activity.class, phone.screen().getClass());
    }

    /** A phone without those sensors still opens the screen, with its notice. */
    @Test
    public void prayerScreenOpensWithoutSensors() {
        Phone phone = Phone.installed().waitMillis(2500).tap(R.id.azka).tap(R.id.mosh);
        assertEquals(SalshActivity.class, phone.screen().getClass());
        assertEquals("Gyroscope is not supported on this device", ShadowToast.getTextOfLatestToast());
    }

    /** An uncaught exception sets an alarm that opens DebugActivity showing the stack trace. */
    @Test
    public void crashOpensTheStackTrace() {
        // The handler is the one installed once the application is created.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        RuntimeException crash = new RuntimeException("boom", new IllegalStateException("the cause"));
        // NoExit returns the exit status instead of letting the JVM end; the handler exits with 2.
        assertEquals((Integer) 2, NoExit.run(() -> handler.uncaughtException(Thread.currentThread(), crash)));

        AlarmManager alarms = (AlarmManager) Phone.app().getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm reads the alarm without removing it, so it can still be fired
        // below.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        String trace = intent.getStringExtra("error");
        assertTrue(trace, trace.startsWith("java.lang.RuntimeException: boom") && trace.contains("IllegalStateException: the cause"));

        // A fresh Phone has no screen yet; firing the alarm sends its intent, and idle starts
        // DebugActivity because it belongs to the app.
        Phone phone = new Phone();
        shadowOf(alarms).fireAlarm(alarm);
        phone.idle();
        assertEquals(DebugActivity.class, phone.screen().getClass());
        ViewGroup content = phone.view(android.R.id.content);
        // The trace is the first child of the content view's first child.
        TextView shown = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(trace, shown.getText().toString());
    }
}
