/*
 * Robolectric tests for the counter screen Scr2Activity and the settings screen Sc3Activity, each
 * starting from a fresh install that counter moves past the splash. They check that taps count,
 * store and vibrate, and that the reset button spins and zeroes the count. They also check that
 * each setting is stored, highlighted and applied to the counter. The remaining tests cover the
 * theme code field, dark mode, language, the social buttons and pressing back twice to exit.
 * Values are read back through Phone.stored under keys such as "s", "a", "vibrate", "color",
 * "size", "style" and "appfont".
 */
package com.Pribevel.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class CounterSettingsTest {

    /**
     * CHOSEN is the text colour of a highlighted option in settings, and GREY is that of every
     * other option.
     */
    private static final int CHOSEN = 0xFF40C4FF;
    private static final int GREY = 0xFF757575;

    private static Phone counter() {
        Phone phone = Phone.installed().waitMillis(2500);
        assertEquals(Scr2Activity.class, phone.screen().getClass());
        return phone;
    }

    private static String text(Phone phone, int id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    private static int color(Phone phone, int id) {
        return ((TextView) phone.view(id)).getCurrentTextColor();
    }

    /**
     * Reads the length of the last vibration Robolectric recorded; ShadowVibrator.reset clears it
     * between steps.
     */
    private static long vibrated() {
        return shadowOf((Vibrator) Phone.app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /** Each tap shows, stores and counts one more, and vibrates until vibration is switched off. */
    @Test
    public void tapCountsStoresAndVibratesUnlessSwitchedOff() {
        Phone phone = counter();
        // After two taps, the shown count, the count under its key and "s" all read 2, and the
        // last vibration lasts 50 ms.
        phone.tap(R.id.counter).tap(R.id.counter);
        assertEquals("2", text(phone, R.id.counter));
        assertEquals("2", Phone.stored("حصن المسلم"));
        assertEquals("2", Phone.stored("s"));
        assertEquals(50, vibrated());
        // "a" reaches 2 only after the 700 ms wait.
        phone.waitMillis(700);
        assertEquals("2", Phone.stored("a"));

        phone.tap(R.id.settin);
        // While settings is open, "s" is set to 9 by hand, and the test expects "a" to stay 2 even
        // after another 700 ms.
        Phone.store("s", "9");
        phone.waitMillis(700);
        assertEquals("2", Phone.stored("a"));
        phone.tap(R.id.switch2);
        assertEquals("false", Phone.stored("vibrate"));
        ShadowVibrator.reset();
        // Back on the counter, one more tap adds one to the stored "s" (9 becomes 10) and to the
        // count (2 becomes 3), with no vibration now that "vibrate" is "false".
        phone.tap(R.id.sibh).tap(R.id.counter);
        assertEquals("3", text(phone, R.id.counter));
        assertEquals("10", Phone.stored("s"));
        assertEquals(0, vibrated());
    }

    /**
     * The round button spins; the stored count is 0 at once, the shown one a second later, and
     * a tap during the spin does not outlive the reset.
     */
    @Test
    public void resetSpinsAndZeroesTheCount() {
        // imageview1 is the reset button: the stored count drops to 0 at once, while the shown
        // text still reads 2.
        Phone phone = counter().tap(R.id.counter).tap(R.id.counter).tap(R.id.imageview1);
        assertEquals("0", Phone.stored("حصن المسلم"));
        assertEquals("2", text(phone, R.id.counter));
        phone.tap(R.id.counter);
        // After 1000 ms the spin has turned a full -360 degrees, and 1300 ms later the counter
        // shows 0, even though a tap came during the spin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(-360f, ((View) phone.view(R.id.imageview1)).getRotation(), 0);
        phone.waitMillis(1300);
        assertEquals("0", text(phone, R.id.counter));
        assertEquals("0", Phone.stored("حصن المسلم"));
    }

    /** Each look chosen in settings is stored, highlighted there, and shown on the counter. */
    @Test
    public void settingsChoicesShapeTheCounter() {
        Phone phone = counter();
        // Each row holds four triples of option button, stored code and expected effect: colour
        // with its colour value, size with its sp size, counter style with its font file, and app
        // font with its font file.
        Object[][] choices = {
            {R.id.blue, "b", 0xFF03A9F4, R.id.font30, "L", 100f, R.id.payb, "p", "fonts/payback.ttf", R.id.font_1, "font1", "fonts/font11.ttf"},
            {R.id.orange, "o", 0xFFff9800, R.id.font25, "M", 70f, R.id.love, "l", "fonts/lovemarker.ttf", R.id.font_2, "font2", "fonts/font2.ttf"},
            {R.id.green, "g", 0xFF8bc34a, R.id.font20, "S", 50f, R.id.streetcred, "s", "fonts/streetcred.ttf", R.id.font_1, "font1", "fonts/font11.ttf"},
            {R.id.blue, "b", 0xFF03A9F4, R.id.font30, "L", 100f, R.id.nfs, "n", "fonts/nfs.ttf", R.id.font_2, "font2", "fonts/font2.ttf"},
            {R.id.blue, "b", 0xFF03A9F4, R.id.font30, "L", 100f, R.id.digital, "di", "fonts/digital.ttf", R.id.font_2, "font2", "fonts/font2.ttf"},
        };
        int[] sizes = {R.id.font30, R.id.font25, R.id.font20};
        int[] styles = {R.id.defaultt, R.id.payb, R.id.love, R.id.streetcred, R.id.nfs, R.id.digital};
        int[] fonts = {R.id.font_1, R.id.font_2, R.id.textview1};
        for (Object[] c : choices) {
            phone.tap(R.id.settin);
            // i steps through 0, 3, 6 and 9, tapping the four option buttons of the row.
            for (int i = 0; i < c.length; i += 3) {
                phone.tap((Integer) c[i]);
            }
            assertEquals(c[1], Phone.stored("color"));
            assertEquals(c[4], Phone.stored("size"));
            assertEquals(c[7], Phone.stored("style"));
            assertEquals(c[10], Phone.stored("appfont"));
            // Highlighting is checked twice, right after choosing and again after leaving and
            // reopening settings, so it must be restored from storage.
            for (int round = 0; round < 2; round++) {
                for (int[] group : Arrays.asList(sizes, styles, fonts)) {
                    for (int id : group) {
                        // Only the chosen size, style and app font buttons use CHOSEN; every other
                        // button in the three groups, including defaultt and textview1, must be
                        // GREY.
                        boolean chosen = id == (Integer) c[3] || id == (Integer) c[6] || id == (Integer) c[9];
                        assertEquals(chosen ? CHOSEN : GREY, color(phone, id));
                    }
                }
                phone.tap(R.id.sibh).tap(R.id.settin);
            }
            phone.tap(R.id.sibh);
            TextView shown = phone.view(R.id.counter);
            assertEquals((int) (Integer) c[2], shown.getCurrentTextColor());
            // Sizes are given in sp and converted with the test's display metrics, so 100 sp at a
            // scale of 1 gives 100 px.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (Float) c[5], Phone.app().getResources().getDisplayMetrics());
            assertEquals(px, shown.getTextSize(), 0.01);
            assertEquals(c[8], Phone.font(shown));
            // The app font also reaches the toolbar and the bottom-bar labels of the counter
            // screen.
            for (int label : new int[] {R.id.toolbar, R.id.settings, R.id.sibha, R.id.azkar}) {
                assertEquals(c[11], Phone.font(phone.view(label)));
            }
        }
    }

    /** The default font is stored and reopens settings; the vibration switch stores its state. */
    @Test
    public void defaultFontReopensSettingsAndVibrationSwitchIsStored() {
        // With font_2 chosen, tapping textview1 stores "default" and replaces the settings screen
        // with a new Sc3Activity in which textview1 is highlighted.
        Phone phone = counter().tap(R.id.settin).tap(R.id.font_2);
        android.app.Activity before = phone.screen();
        phone.tap(R.id.textview1);
        assertEquals("default", Phone.stored("appfont"));
        // The earlier screen object is destroyed, so settings was recreated rather than updated in
        // place.
        assertTrue(before.isDestroyed());
        assertEquals(Sc3Activity.class, phone.screen().getClass());
        assertEquals(CHOSEN, color(phone, R.id.textview1));
        assertEquals(GREY, color(phone, R.id.font_2));

        // The switch state survives leaving settings: settings reopens with it unchecked, and a
        // second tap stores "true" and shows the on label.
        phone.tap(R.id.switch2);
        assertEquals("false", Phone.stored("vibrate"));
        phone.tap(R.id.sibh).tap(R.id.settin);
        Switch vibration = phone.view(R.id.switch2);
        assertFalse(vibration.isChecked());
        phone.tap(R.id.switch2);
        assertEquals("true", Phone.stored("vibrate"));
        assertEquals("مفعل", vibration.getText().toString());
    }

    /** A wrong or empty theme code clears the field, warns in red and vibrates; the hint returns. */
    @Test
    public void wrongThemeCodeWarnsThenTheHintReturns() {
        Phone phone = counter().tap(R.id.settin);
        EditText code = phone.view(R.id.promo);
        // A wrong code and an empty one take the same path.
        for (String typed : new String[] {"1234", ""}) {
            ShadowVibrator.reset();
            code.setText(typed);
            phone.tap(R.id.verify);
            assertEquals("", code.getText().toString());
            // The warning hint is compared after trimming, while the restored hint must match
            // exactly.
            assertEquals("كود السمه خطأ", code.getHint().toString().trim());
            assertEquals(0xFFF44336, code.getCurrentHintTextColor());
            assertEquals(150, vibrated());
            // After 2300 ms the normal hint and its colour 0xFF607D8B are back.
            phone.waitMillis(2300);
            assertEquals("أدخل كود السمه", code.getHint().toString());
            assertEquals(0xFF607D8B, code.getCurrentHintTextColor());
        }
    }

    /** Dark mode stays off, English waits, and the social buttons open their addresses. */
    @Test
    public void darkModeEnglishAndSocialButtons() {
        // The dark mode switch is turned back off at once, and a toast answers the tap.
        Phone phone = counter().tap(R.id.settin).tap(R.id.switch1);
        assertFalse(((Switch) phone.view(R.id.switch1)).isChecked());
        assertEquals("إنتظر التحديثات القادمه", ShadowToast.getTextOfLatestToast());
        phone.tap(R.id.lang_en);
        assertEquals("إنتظر التحديثات القادمة", ShadowToast.getTextOfLatestToast());

        // Each of the three buttons records one VIEW intent in phone.opened, in tap order, and the
        // settings screen stays open.
        phone.tap(R.id.facebook).tap(R.id.whatsapp).tap(R.id.shareapp);
        assertEquals(Arrays.asList(
                "android.intent.action.VIEW https://www.facebook.com/example.developer",
                "android.intent.action.VIEW https://api.whatsapp.com/send?phone=+10000000000",
                "android.intent.action.VIEW https://app-site.example/"), phone.opened);
        assertEquals(Sc3Activity.class, phone.screen().getClass());
    }

    /** A first back warns and stays; two seconds later a back is a first one again. */
    @Test
    public void backTwiceExitsOnlyWithinTwoSeconds() {
        // A first back shows a toast and does not finish the counter screen.
        Phone phone = counter().back();
        assertEquals("إضغط مجددا للخروج", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.screen().isFinishing());
        phone.waitMillis(2300);
        ShadowToast.reset();
        // After 2300 ms, longer than two seconds, a back counts as a first one again: NoExit.run
        // returns null because no exit status was produced, and the toast shows again.
        assertNull(NoExit.run(phone::back));
        assertEquals("إضغط مجددا للخروج", ShadowToast.getTextOfLatestToast());
    }
}
