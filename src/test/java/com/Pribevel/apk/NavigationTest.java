/*
 * Robolectric tests of the screen flow. One walks the bottom bars and back keys through every
 * screen from a fresh install. The other checks how the azkar menu labels its cards from the
 * stored day and flags. Both start at MainActivity and wait 2500 ms to reach the counter screen.
 */
package com.Pribevel.apk;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static void assertScreen(Class<?> expected, Phone phone) {
        assertEquals(expected, phone.screen().getClass());
    }

    /** The launcher opens the splash, which opens the counter; each bottom bar leads on. */
    @Test
    public void bottomBarsLeadBetweenTheScreens() {
        Phone phone = Phone.installed();
        assertScreen(MainActivity.class, phone);
        // 2500 ms is the wait these tests give the splash before it hands over to Scr2Activity.
        phone.waitMillis(2500);
        assertScreen(Scr2Activity.class, phone);
        phone.tap(R.id.settin);
        assertScreen(Sc3Activity.class, phone);
        phone.tap(R.id.azka);
        assertScreen(AzkadActivity.class, phone);
        phone.tap(R.id.mosh);
        assertScreen(SalshActivity.class, phone);
        phone.tap(R.id.settin);
        assertScreen(Sc3Activity.class, phone);
        phone.tap(R.id.sibh);
        assertScreen(Scr2Activity.class, phone);
        phone.tap(R.id.azka);
        assertScreen(AzkadActivity.class, phone);
        phone.tap(R.id.settin);
        // Back from settings lands on the counter screen.
        phone.back();
        assertScreen(Scr2Activity.class, phone);
        // On the SalshActivity screen, the azka button returns to the menu.
        phone.tap(R.id.azka).tap(R.id.mosh).tap(R.id.azka);
        assertScreen(AzkadActivity.class, phone);
        phone.tap(R.id.masaa);
        assertScreen(MasaaActivity.class, phone);
        phone.back();
        // Back on the evening list asks first, and the positive button returns to the menu.
        phone.button(DialogInterface.BUTTON_POSITIVE);
        assertScreen(AzkadActivity.class, phone);
        phone.tap(R.id.sibh);
        assertScreen(Scr2Activity.class, phone);
    }

    /** The menu opens the morning azkar, and shows a card done only on the day it was done. */
    @Test
    public void azkarMenuShowsWhatWasDoneToday() {
        Phone phone = Phone.installed().waitMillis(2500).tap(R.id.azka);
        TextView morning = phone.view(R.id.sabahdone);
        assertEquals("لم تكتمل بعد", morning.getText().toString());

        Calendar today = Calendar.getInstance();
        // Storing today's day number with flag "1" set to "t" must make only the morning card show
        // done once the menu is reopened.
        Phone.store("day", new SimpleDateFormat("D").format(today.getTime()));
        Phone.store("1", "t");
        phone.tap(R.id.sibh).tap(R.id.azka);
        assertEquals("تمت قراءتها اليوم", ((TextView) phone.view(R.id.sabahdone)).getText().toString());
        assertEquals("لم تكتمل بعد", ((TextView) phone.view(R.id.masaadone)).getText().toString());

        // Yesterday's day number makes the menu blank both flags before reading them, even the "3"
        // set just now; for example, day 36 stored on day 37 no longer matches.
        today.add(Calendar.DAY_OF_YEAR, -1);
        Phone.store("day", new SimpleDateFormat("D").format(today.getTime()));
        Phone.store("3", "t");
        phone.tap(R.id.sibh).tap(R.id.azka);
        assertEquals("لم تكتمل بعد", ((TextView) phone.view(R.id.sabahdone)).getText().toString());
        assertEquals("", Phone.stored("1"));
        assertEquals("", Phone.stored("3"));

        // The morning card opens SbahhActivity.
        phone.tap(R.id.sabah);
        assertEquals(SbahhActivity.class, phone.screen().getClass());
    }
}
