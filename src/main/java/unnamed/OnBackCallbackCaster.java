/*
 * Casts an untyped object to OnBackInvokedCallback; an object of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class OnBackCallbackCaster {

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback)obj;
    }
}
