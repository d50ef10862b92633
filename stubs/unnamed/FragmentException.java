package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Stand-in for a renamed internal of AndroidX Fragment (androidx.fragment.app.strictmode.Violation), which no
 * served package holds under this name: the real class under the name the files use.
 */
public abstract class FragmentException extends Violation {
    public FragmentException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
