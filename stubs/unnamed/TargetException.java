package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for a renamed internal of AndroidX Fragment
 * (androidx.fragment.app.strictmode.TargetFragmentUsageViolation), which no served package holds under this
 * name: a misuse of a fragment's target.
 */
public abstract class TargetException extends FragmentException {
    public TargetException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
