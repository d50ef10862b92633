/*
 * Adapts an OutcomeReceiverCompat into an InvocationHandler that implements Chromium's
 * prefetch-callback boundary interface, so the WebView side can report a prefetch outcome through
 * it. Success reaches onResult, and each failure reaches onError as an exception.
 */
package unnamed;

import androidx.webkit.OutcomeReceiverCompat;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class PrefetchCallbacks {

    public static InvocationHandler wrapPrefetchCallback(OutcomeReceiverCompat<Void, CalendarException> callback) {
        // createInvocationHandlerFor wraps the anonymous implementation so it can be handed across
        // the boundary as a plain InvocationHandler.
        return BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new PrefetchOperationCallbackBoundaryInterface() {
            @Override
            public void onFailure(int failureType, String message, int errorCode) {
                // Failure type 1 carries an error code and maps to ErrorWithCode. Every other type
                // becomes a plain CalendarException.
                if (failureType == 1) {
                    callback.onError(new ErrorWithCode(message, errorCode));
                } else {
                    callback.onError(new CalendarException(message));
                }
            }

            @Override
            public void onSuccess() {
                // The receiver's result type is Void, so null is the only value it can pass.
                callback.onResult(null);
            }
        });
    }

}
