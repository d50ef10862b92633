package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for a renamed internal of a helper library (an activity set-up callback), which no served package
 * holds under this name: sets up an activity when it is created.
 */
public interface ActivityCallback {
    void onCreate(ComponentActivity activity);
}
