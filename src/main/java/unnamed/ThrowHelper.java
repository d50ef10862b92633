/*
 * Throws GeneralSecurityException from a method that declares no checked exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ThrowHelper {
  public static void throwSecurityException(String paramString, Object paramObject1, Object paramObject2) {
    // The message is plain concatenation, so a null argument shows as the text null.
    ThrowHelper.<RuntimeException>sneakyThrow(new GeneralSecurityException(paramString + paramObject1 + paramObject2));
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
