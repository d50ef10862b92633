/*
 * Initializes the Mobile Ads SDK with the AdMob id from string resources, then runs a step on the
 * activity's UI thread. Once initialization has completed, later calls skip it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

/**
 * Starts the Mobile Ads SDK with the app's AdMob id once per process, then runs the given step on
 * the activity's UI thread.
 */
public class AdSdkStarter {
    public static volatile boolean started;

    public static void start(Activity activity, Runnable onStarted) {
        if (started) {
            activity.runOnUiThread(onStarted);
            return;
        }
        Context context = activity.getApplicationContext();
        InitializationConfig config = new InitializationConfig.Builder(context.getString(StringResources.AdmobID)).build();
        MobileAds.initialize(context, config, status -> {
            // started is set only in the completion callback, so the step always runs after the
            // SDK reports back; the status itself is not checked.
            started = true;
            activity.runOnUiThread(onStarted);
        });
    }
}
