/*
 * Wraps one boolean kept in the app's private preferences file named by AppConstants.prefName.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the welcome screen is still to be shown. The flag is true until the welcome
 * screen is left once.
 */
public class LaunchPreferences {
    public static final String firstLaunchKey = "first_launch";
    public final SharedPreferences preferences;

    public LaunchPreferences(Context context) {
        preferences = context.getSharedPreferences(AppConstants.prefName, Context.MODE_PRIVATE);
    }

    public boolean isFirstLaunch() {
        // A key never written reads as true, so a fresh install counts as a first launch.
        return preferences.getBoolean(firstLaunchKey, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(firstLaunchKey, firstLaunch).apply();
    }
}
