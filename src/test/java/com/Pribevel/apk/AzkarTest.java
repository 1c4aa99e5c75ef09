/*
 * Robolectric tests that take a fresh install into the azkar menu, read every morning or evening
 * card down to zero, and check what gets stored and shown. completes drives one list from start to
 * end through readAll. It then checks the stored day, the list flag, "sub" and the closing dialog
 * message, and finally that going back shows the menu card as done. leavingEarlyAsksFirst checks
 * both buttons of the confirmation dialog.
 */
package com.Pribevel.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AzkarTest {

    /**
     * Ids are looked up by name so the loop can build num, num1 … num20 and f, f1 … f20;
     * getIdentifier gives 0 for a name that does not exist.
     */
    private static int id(String name) {
        return Phone.app().getResources().getIdentifier(name, "id", Phone.app().getPackageName());
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Taps every card of the open azkar screen down to 0, checking each step, then waits for the check. */
    private static void readAll(Phone phone) {
        ProgressBar progress = phone.view(R.id.progressbar);
        // There are 21 cards, from suffix "" at k = 0 up to 20. The bar must equal the number of
        // finished cards, so it moves from k to k+1 only on the tap that reaches zero.
        for (int k = 0; k <= 20; k++) {
            String suffix = k == 0 ? "" : String.valueOf(k);
            TextView count = phone.view(id("num" + suffix));
            int card = id("f" + suffix);
            // The count shown on a card sets the number of taps. For example, a card showing 3
            // takes taps that leave 2, 1 and 0, with the bar still at k before each tap.
            for (long left = Long.parseLong(count.getText().toString()); left > 0; left--) {
                assertEquals(k, progress.getProgress());
                phone.tap(card);
                assertEquals(String.valueOf(left - 1), count.getText().toString());
            }
            assertEquals(k + 1, progress.getProgress());
            // A finished card is disabled, and the extra tap checks that it neither goes below 0
            // nor moves the bar.
            assertFalse(((android.view.View) phone.view(card)).isEnabled());
            phone.tap(card);
            assertEquals("0", count.getText().toString());
            assertEquals(k + 1, progress.getProgress());
        }
        // 700 ms pass before completes reads the stored values and the dialog message.
        phone.waitMillis(700);
    }

    private static void completes(int card, Class<?> screen, String flag, String done, int doneView) {
        // A 2500 ms wait takes the splash through to the counter screen, from which the azka
        // button and then the card are tapped.
        Phone phone = Phone.installed().waitMillis(2500).tap(R.id.azka).tap(card);
        assertEquals(screen, phone.screen().getClass());
        readAll(phone);
        assertEquals(new SimpleDateFormat("D").format(Calendar.getInstance().getTime()), Phone.stored("day"));
        assertEquals("t", Phone.stored(flag));
        assertEquals("1", Phone.stored("sub"));
        assertEquals(done, message());
        // "sub" is checked again after another 1100 ms, so nothing scheduled after completion may
        // change it.
        phone.waitMillis(1100);
        assertEquals("1", Phone.stored("sub"));
        phone.back();
        assertEquals(AzkadActivity.class, phone.screen().getClass());
        assertEquals("تمت قراءتها اليوم", ((TextView) phone.view(doneView)).getText().toString());
    }

    /** Every morning card counted down fills the bar to 21 and marks the morning done today. */
    @Test
    public void morningAzkarCompleteAndShowDone() {
        completes(R.id.sabah, SbahhActivity.class, "1", "لقد أتممت قراءة أذكار الصباح !", R.id.sabahdone);
    }

    /** The same for the evening azkar. */
    @Test
    public void eveningAzkarCompleteAndShowDone() {
        completes(R.id.masaa, MasaaActivity.class, "3", "لقد أتممت قراءة أذكار المساء !", R.id.masaadone);
    }

    /** Leaving early asks; staying keeps the counts, leaving returns to the menu unmarked. */
    @Test
    public void leavingEarlyAsksFirst() {
        Phone phone = Phone.installed().waitMillis(2500).tap(R.id.azka).tap(R.id.sabah);
        // One tap on f3 must leave num3 at 2, so that card starts at 3.
        phone.tap(R.id.f3);
        phone.back();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("لم تكمل الأذكار بعد ، هل تريد المغادرة ؟", message());
        // The negative button keeps the screen and its counts; the positive one, reached later
        // through the back button view, leaves without marking the list.
        phone.button(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertEquals(SbahhActivity.class, phone.screen().getClass());
        assertEquals("2", ((TextView) phone.view(R.id.num3)).getText().toString());

        phone.tap(R.id.back);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        phone.button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(AzkadActivity.class, phone.screen().getClass());
        // Leaving early must leave flag "1" empty, so the menu shows the not-done label.
        assertEquals("", Phone.stored("1"));
        assertEquals("لم تكتمل بعد", ((TextView) phone.view(R.id.sabahdone)).getText().toString());
    }
}
