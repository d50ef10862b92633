/*
 * Always throws IllegalArgumentException, whose message is errorMessage followed by id's string
 * form.
 */
package unnamed;

public final class ArgumentChecks {

  public static void throwIllegalArgument(String errorMessage, Object id) {
    throw new IllegalArgumentException(errorMessage + id);
  }
}
