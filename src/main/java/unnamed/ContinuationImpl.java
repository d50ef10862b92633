/*
 * Base continuation that stores its coroutine context and asks that context's
 * ContinuationInterceptor, only when first needed, to wrap it. It caches the wrapped continuation
 * until the continuation is released.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        // Takes the context from the completion; with a null completion the context is null, and
        // getContext will throw.
        this(completion, completion != null ? completion.getContext() : null);
    }

    private final CoroutineContext _context;

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        if (context == null) {
            throw new NullPointerException();
        }
        return context;
    }

    /**
     * Holds one of three states: null means intercepted() has not run yet, this means no
     * interceptor wrapped it, and CompletedContinuation.INSTANCE means it was released.
     */
    private transient Continuation<Object> intercepted;

    /**
     * Returns the continuation that intercepts this one, or this continuation itself if there is
     * no interceptor. The result is cached in the {@code intercepted} field.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);

            //noinspection unchecked
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<?> intercepted = this.intercepted;
        // Only a distinct wrapper made by an interceptor is handed back; the interceptor must
        // still be in the context or a NullPointerException is thrown.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            if (element == null) {
                throw new NullPointerException();
            }
            //noinspection unchecked
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        // The marker is stored even when nothing was intercepted; because it is non-null, a later
        // intercepted() call returns the marker instead of intercepting again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

}
