/*
 * Strict-mode violation for reading a fragment's target request code; its message embeds the
 * fragment, and a null fragment throws NullPointerException first.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.TargetFragmentUsageViolation;

import java.util.Objects;

public final class FragmentTargetRequestCodeException extends TargetFragmentUsageViolation {
    public FragmentTargetRequestCodeException(Fragment fragment) {
        super(fragment, "Attempting to get target request code from fragment " + Objects.requireNonNull(fragment));
    }
}
