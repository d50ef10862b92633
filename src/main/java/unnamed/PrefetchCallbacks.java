package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;

public class PrefetchCallbacks {

    public static InvocationHandler wrapPrefetchCallback(ResultCallback<Void, MessageException> callback) {
        return PermissionUtils.createHandler(new PrefetchOperationCallbackBoundaryInterface() {
            @Override
            public void onFailure(int failureType, String message, int errorCode) {
                // Failure type 1 carries an error code and maps to ErrorWithCode. Every other type
                // becomes a plain MessageException.
                if (failureType == 1) {
                    callback.onError(new ErrorWithCode(message, errorCode));
                } else {
                    callback.onError(new MessageException(message));
                }
            }

            @Override
            public void onSuccess() {
                // Success carries no value, so Void gets null.
                callback.onResult(null);
            }
        });
    }

}
