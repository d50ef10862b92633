package unnamed;

public final class OwnershipChecks {

  /**
   * Throws the exception if its owner is not the same object as the expected one.
   */
  public static final void requireSame(OwnedException exception, Object expected) {
    // Compares by identity, not equals(), and throws the given exception itself, unchanged.
    if (exception.owner != expected) {
      throw exception;
    }
  }
}
