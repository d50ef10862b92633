/*
 * Builds Handlers whose messages can be asynchronous and exposes a main-looper one wrapped as a
 * DelayedDispatcher. createHandler uses Handler.createAsync on API 28 and later, otherwise the
 * (Looper, Callback, boolean) constructor with true, and a plain Handler if that constructor is
 * absent. The static initializer runs once and wraps any throw as a failure.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class HandlerFactory {
  /**
   * Null whenever Outcome.isFailure reports the main-looper handler creation as failed, so callers
   * must check it before use.
   */
  public static final DelayedDispatcher mainHandler;

  private static volatile Choreographer choreographer;

  public static final Handler createHandler(
      Looper looper, boolean async)
      throws IllegalAccessException,
          InstantiationException,
          NoSuchMethodException,
          InvocationTargetException {
    // A plain Handler is returned when async is false.
    if (!async) {
      return new Handler(looper);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // Looked up reflectively and invoked with a null receiver because createAsync is static.
      Method method =
          Handler.class.getDeclaredMethod("createAsync", Looper.class);
      Object invoke = method.invoke(null, looper);
      return (Handler) invoke;
    }
    Constructor<Handler> constructor;
    try {
      constructor =
          Handler.class.getDeclaredConstructor(
              Looper.class,
              Handler.Callback.class,
              Boolean.TYPE);
    } catch (NoSuchMethodException e) {
      return new Handler(looper);
    }
    return constructor.newInstance(looper, null, true);
  }

  static {
    Object handlerFactory;
    try {
      Handler mainLooperHandler =
          createHandler(Looper.getMainLooper(), true);
      handlerFactory = Outcome.of(new LooperDispatcher(mainLooperHandler, null, 2, null));
    } catch (Throwable cause) {
      handlerFactory = Outcome.of(ResultKt.createFailure(cause));
    }
    mainHandler = (DelayedDispatcher)
        (Outcome.isFailure(handlerFactory) ? null : handlerFactory);
  }

}
