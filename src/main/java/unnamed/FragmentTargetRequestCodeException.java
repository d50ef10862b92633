package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentTargetRequestCodeException extends TargetException {
    public FragmentTargetRequestCodeException(Fragment fragment) {
        // A null fragment throws NullPointerException while the message is being built.
        super(fragment, "Attempting to get target request code from fragment " + Objects.requireNonNull(fragment));
    }
}
