/*
 * Drives the app step by step from the command line. run starts or stops ConnectivityStandIn by
 * the offline property, adds two sensors and launches through Phone. It then splits the steps
 * property on semicolons and passes each step, split into at most three words, to perform inside
 * NoExit.run, so a System.exit call comes back as a status that is printed and stops the loop.
 * After launch and after each step, report prints the screen, its visible texts, any open alert
 * dialog of that screen, new toasts and new opened intents. It also draws the screen, with the
 * dialog over it, into a numbered PNG.
 */
package com.Pribevel.apk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import connectivity.ConnectivityStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a phone does and runs the steps given in -Dsteps="…; …": wait N, tap ID,
 * type ID TEXT, back, home, return, button positive, button negative, launch,
 * sense gravity|magnetic X Y Z.
 * After each step it prints the screen, the texts it shows, any open dialog and the toasts the
 * step showed, and writes target/screens/NN.png. A step in which the app calls System.exit ends
 * the run with "exit: STATUS". -Doffline=true plays a phone without a connection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private final Phone phone = new Phone();
    /**
     * These count the entries of phone.opened and of the shown toasts that are already printed, so
     * each report prints only the newer ones.
     */
    private int shownOpened;
    private int shownToasts;
    /**
     * The sensors are added before phone.launch, so they exist when the app starts; sense steps
     * push values to one of them.
     */
    private Sensor gravity;
    private Sensor magnetic;

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("offline")) {
            ConnectivityStandIn.stop();
        } else {
            ConnectivityStandIn.start();
        }
        gravity = Phone.addSensor(Sensor.TYPE_ACCELEROMETER);
        magnetic = Phone.addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        phone.launch();
        report(0, "launch");
        // Blank steps, such as one after a trailing ";", are skipped but still use up a number, so
        // report numbers follow the position in the list.
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (!step.isEmpty()) {
                // The limit of 3 keeps the rest of the step as one word: "type promo 12 34" types
                // "12 34", and "sense gravity 0 9.8 0" leaves "0 9.8 0" for perform to split.
                Integer status = NoExit.run(() -> perform(step.split("\\s+", 3)));
                report(i + 1, step);
                if (status != null) {
                    System.out.println("exit: " + status);
                    break;
                }
            }
        }
        ConnectivityStandIn.stop();
    }

    private void perform(String[] word) {
        switch (word[0]) {
            case "wait":
                // Seconds may be fractional, so "wait 1.5" waits 1500 ms.
                phone.waitMillis((long) (Double.parseDouble(word[1]) * 1000));
                break;
            case "tap":
                phone.tap(id(word[1]));
                break;
            // A type step with no text empties the field.
            case "type":
                ((EditText) phone.view(id(word[1]))).setText(word.length > 2 ? word[2] : "");
                phone.idle();
                break;
            case "back":
                phone.back();
                break;
            case "button":
                // Any word other than "positive" presses the negative button.
                phone.button("positive".equals(word[1]) ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
                break;
            case "home":
                phone.home();
                break;
            case "return":
                phone.comeBack();
                break;
            case "launch":
                phone.launch();
                break;
            case "sense":
                // word[2] carries X, Y and Z, which are split again here.
                String[] value = word[2].split("\\s+");
                // Any sensor name other than "gravity" goes to the magnetic sensor.
                Phone.sense("gravity".equals(word[1]) ? gravity : magnetic,
                        Float.parseFloat(value[0]), Float.parseFloat(value[1]), Float.parseFloat(value[2]));
                phone.idle();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + String.join(" ", word));
        }
    }

    private int id(String name) {
        int id = Phone.app().getResources().getIdentifier(name, "id", Phone.app().getPackageName());
        // The name must resolve and the view must be on the current screen; otherwise the step
        // fails naming that screen.
        if (id == 0 || phone.screen().findViewById(id) == null) {
            throw new IllegalArgumentException("no view " + name + " on " + phone.screen().getClass().getSimpleName());
        }
        return id;
    }

    private void report(int number, String step) throws Exception {
        System.out.println("== " + number + ". " + step);
        System.out.println("screen: " + phone.screen().getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collect(phone.screen().getWindow().getDecorView(), texts);
        System.out.println("shown: " + String.join(" | ", texts));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing and was built for the current screen,
        // so a dialog left from an earlier screen is neither printed nor drawn.
        boolean open = dialog != null && dialog.isShowing() && owner(dialog) == phone.screen();
        if (open && dialog instanceof AlertDialog) {
            System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage());
        }
        List<Toast> toasts = shadowOf(Phone.app()).getShownToasts();
        // shownToasts walks the app's full toast list and prints only the toasts added since the
        // last report, reading each text from the shadow's text field.
        for (; shownToasts < toasts.size(); shownToasts++) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(shownToasts)), "text"));
        }
        for (; shownOpened < phone.opened.size(); shownOpened++) {
            System.out.println("opened: " + phone.opened.get(shownOpened));
        }
        View screen = phone.screen().getWindow().getDecorView();
        // White is drawn first so that pixels the decor view leaves transparent come out white; an
        // open dialog is drawn centred over a 0x99 black dim.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (open) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            // For example, a 1080 px wide screen and a 900 px wide dialog shift the dialog by 90
            // px.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // Two-digit names keep the files in step order, so step 3 writes 03.png.
        File file = new File("target/screens", String.format("%02d.png", number));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }

    /** The activity a dialog was built for: its window closes with that screen. */
    private static Context owner(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper, until it reaches an
        // Activity or a context that is not a wrapper, and returns that.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and everything under them are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view is reported by its hint instead, and results that are only
            // whitespace are dropped.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
