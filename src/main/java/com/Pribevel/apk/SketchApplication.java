/*
 * Installs a process-wide crash handler when the application starts. On any uncaught exception, it
 * builds an intent for DebugActivity carrying the stack trace as the "error" extra. It then
 * schedules that intent through AlarmManager and kills the process, so the error screen opens in a
 * new process.
 */
package com.Pribevel.apk;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SketchApplication extends Application {

    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    @Override
    public void onCreate() {
        // The previous default handler is saved before it is replaced.
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                Intent intent = new Intent(getApplicationContext(), DebugActivity.class);
                // Asks Android to clear the existing task when the error screen starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("error", getStackTrace(e));
                // 0x40000000 is PendingIntent.FLAG_ONE_SHOT, so the error screen fires at most
                // once per intent; Android 12 and later also require FLAG_IMMUTABLE or FLAG_MUTABLE.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, intent, 0x40000000 | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) SketchApplication.this.getSystemService(Context.ALARM_SERVICE);
                // ELAPSED_REALTIME_WAKEUP with 1000 means one second after boot, a time already
                // past, so the alarm fires right away.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(2);
                uncaughtExceptionHandler.uncaughtException(thread, e);
            }
        });
        super.onCreate();
    }

    /**
     * Returns the whole printed trace as one string.
     */
    private String getStackTrace(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace prints each cause after the outer trace.
        th.printStackTrace(printWriter);
        String stringWriter2 = stringWriter.toString();
        printWriter.close();
        return stringWriter2;
    }

}
