/*
 * Checks the splash screen (MainActivity) under Robolectric with Phone, on a first launch and on a
 * later one. On a first launch, ConnectivityStandIn.start or stop decides whether the app's
 * connectivity check succeeds. That outcome gives either a welcome dialog followed by the counter
 * (Scr2Activity) after 15 s, or a retry dialog that never leads on. A later launch uses values
 * stored beforehand and moves on 2 s after the splash is in front.
 */
package com.Pribevel.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import connectivity.ConnectivityStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Online: the welcome dialog, first-launch values, the reminder, then the counter. */
    @Test
    public void firstLaunchOnlineWelcomesAndMovesOnAfter15Seconds() throws Exception {
        ConnectivityStandIn.start();
        // One second of real time lets the connectivity check finish and its dialog appear.
        Phone phone = new Phone().launch().waitMillis(1000);
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("أهلاً بك فى تطبيق المسلم !", shadowOf(welcome).getTitle().toString());
        assertTrue(welcome.isShowing());
        // The user stamp is two digits, a zero, four digits, a semicolon, two digits, a zero and
        // two digits.
        assertTrue(Phone.stored("user").matches("\\d{2}0\\d{4};\\d{2}0\\d{2}"));
        assertEquals("0", Phone.stored("s"));
        assertEquals("0", Phone.stored("sub"));
        assertEquals("none", Phone.stored("day"));

        // At 12 s in, the reminder is visible, but the splash value is not yet stored and the
        // counter has not opened.
        phone.waitMillis(11000);
        assertEquals(View.VISIBLE, ((View) phone.view(R.id.reminder)).getVisibility());
        assertEquals(MainActivity.class, phone.screen().getClass());
        assertEquals("", Phone.stored("splash"));
        // At 15.5 s the 15 s mark has passed, so "AL muslim" is stored and the counter is in
        // front.
        phone.waitMillis(3500);
        assertEquals("AL muslim", Phone.stored("splash"));
        assertEquals(Scr2Activity.class, phone.screen().getClass());
    }

    /** Offline: the retry dialog restarts the splash, and the counter never opens. */
    @Test
    public void firstLaunchOfflineOffersRetryAndStays() {
        ConnectivityStandIn.stop();
        Phone phone = new Phone().launch().waitMillis(1000);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("فشل الإتصال بالإنترنت", shadowOf(retry).getTitle().toString());
        assertEquals(View.INVISIBLE, ((View) phone.view(R.id.reminder)).getVisibility());
        android.app.Activity first = phone.screen();

        // The positive button finishes the current splash and starts a new MainActivity, which
        // Phone.idle follows.
        phone.button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());
        assertEquals(MainActivity.class, phone.screen().getClass());
        // Even after 15.5 s offline the splash stays in front and nothing is stored.
        phone.waitMillis(15500);
        assertEquals(MainActivity.class, phone.screen().getClass());
        assertEquals("", Phone.stored("splash"));
    }

    /**
     * A later launch resets the session count, shows the stamp, font and mode, then the counter
     * 2 s after the splash is in front, also when the user leaves it and comes back.
     */
    @Test
    public void laterLaunchResetsTheSessionAndOpensTheCounterAfter2Seconds() {
        // These values are stored before installed(), which adds the first-launch values and then
        // opens the app.
        Phone.store("user", "120260;07032");
        Phone.store("حصن المسلم", "41");
        Phone.store("pop", "3");
        Phone.store("appfont", "font1");
        Phone.store("mode", "D");
        Phone phone = Phone.installed();
        // Both counts are reset to "0" on a later launch.
        assertEquals("0", Phone.stored("حصن المسلم"));
        assertEquals("0", Phone.stored("pop"));
        TextView stamp = phone.view(R.id.textview3);
        assertEquals("120260;07032", stamp.getText().toString());
        // The stored "font1" selects the asset fonts/font11.ttf.
        assertEquals("fonts/font11.ttf", Phone.font(phone.view(R.id.textview4)));
        // Mode "D" gives the background the color 0xFF101010.
        assertEquals(0xFF101010, ((ColorDrawable) ((View) phone.view(R.id.linear1)).getBackground()).getColor());

        // While the splash is stopped in the background, 2500 ms passes without the counter
        // opening.
        phone.home().waitMillis(2500);
        assertEquals(MainActivity.class, phone.screen().getClass());
        // After resume, the 2 s count runs again and the counter opens.
        phone.comeBack().waitMillis(2500);
        assertEquals(Scr2Activity.class, phone.screen().getClass());
    }
}
