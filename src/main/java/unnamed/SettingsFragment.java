/*
 * Shows the preference screen defined in ResourceIds.preferences; PreferenceFragment saves changes
 * to the default shared preferences, which the result screens read.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * The settings screen: beep on a scan, copy each result to the clipboard, open a scanned URL at
 * once. The keys are read where each setting applies.
 */
public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(ResourceIds.preferences);
    }
}
