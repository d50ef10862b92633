package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentReuseException extends FragmentException {
  public final String previousId;

  public FragmentReuseException(Fragment faulty, String previousId) {
    // The message embeds the fragment's toString and the earlier ID.
    super(
        faulty,
        "Attempting to reuse fragment " + faulty + " with previous ID " + previousId);
    this.previousId = previousId;
  }

}
