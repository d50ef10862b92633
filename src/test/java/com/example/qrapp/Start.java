/*
 * Follows the launch chain from the manifest's launcher activity, stopping at the first activity
 * that stays open. It then prints that activity's visible texts to standard output and writes its
 * rendered window to a PNG file. The static launch helper starts one activity from an intent;
 * printTexts walks the view tree depth first.
 */
package com.example.qrapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README, "Start"): Robolectric is the host, so this does the launcher's part.
 * Robolectric creates the manifest's application, this starts the launcher activity, runs the main
 * looper, follows the activities it starts in its place, then prints what the screen shows and
 * writes the window as a PNG. Only the start command runs it (mvn test -Dtest=Start): its name
 * keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * A relative path, so the file lands under the working directory the test runs in.
     */
    public static final String SCREENSHOT = "target/start-screen.png";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The package manager resolves the manifest's launcher activity for this package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // An activity that finishes at once and starts another hands the screen to that one.
        while (activity.isFinishing() && (intent = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(intent);
        }
        // Drains the main looper so work posted during the last activity's startup is done before
        // the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("title: " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());

        View window = activity.getWindow().getDecorView();
        // ARGB_8888 at the decor view's size; the NATIVE graphics mode is what lets draw put real
        // pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(SCREENSHOT)) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + SCREENSHOT + " (" + window.getWidth() + "x" + window.getHeight() + ")");
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("starting: " + intent.getComponent().getClassName());
        // Needs an explicit component: the class is loaded by name, and asSubclass rejects
        // anything that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so its views exist for the
        // caller.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void printTexts(View view) {
        // Hidden views and views outside the window (the pager's next slide) are not on screen.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        // Children are visited in order, so texts print in pre-order of the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
