package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The result is typed Object, so callers cast it to the type they expect.
 */
public interface SignalGenerator {

  /**
   * Generates signals for the given ad format; as a suspending call it completes through the
   * given continuation.
   */
  Object generateSignals(
      Context context,
      ads_mobile_sdk.oa adFormat,
      Continuation continuation);
}
