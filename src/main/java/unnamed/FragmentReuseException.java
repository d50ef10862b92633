/*
 * Strict-mode Violation for a reused fragment. The message embeds the fragment's toString and
 * previousId, and previousId also stays readable as a field.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public final class FragmentReuseException extends Violation {
  public final String previousId;

  public FragmentReuseException(Fragment faulty, String previousId) {
    super(
        faulty,
        "Attempting to reuse fragment " + faulty + " with previous ID " + previousId);
    this.previousId = previousId;
  }

}
