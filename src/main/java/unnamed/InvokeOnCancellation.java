/*
 * Handler node that passes the cancellation Throwable straight to the wrapped Transformer and
 * reports false from isOnCancelling.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeOnCancellation extends HandlerNode {
    public final Transformer<Throwable, Unit> handler;

    public InvokeOnCancellation(Transformer<? super Throwable, Unit> handler) {
        // The cast drops the wildcard so that invoke can pass the Throwable directly.
        this.handler = (Transformer<Throwable, Unit>)handler;
    }

    @Override
    public void invoke(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }
}
