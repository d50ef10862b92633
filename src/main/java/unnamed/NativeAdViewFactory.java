/*
 * Builds a vv1 from five values produced by viewFactory, inside a th3 session that is closed after
 * the build, whether it succeeds or fails. When ji3.b().a is null, the session comes from kz2.a
 * with the view cache and trusted view manager; otherwise ji3.a opens it with an empty list. Both
 * branches then run the same build and failure handling. A failure is first passed to the
 * session's b. Then a PassthroughException is rethrown unchanged, a WrappedException is wrapped in
 * lw0, a CancellationException in du0, a dv0 is rethrown unchanged, and anything else is wrapped
 * in iu0.
 */
package unnamed;

import ads_mobile_sdk.dv0;
import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ji3;
import ads_mobile_sdk.kz2;
import ads_mobile_sdk.lw0;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.th3;
import ads_mobile_sdk.wv0;

import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.io.CloseableKt;

/** Builds the views of a native ad, reporting failures to a session that is always closed. */
public abstract class NativeAdViewFactory {

  public static ads_mobile_sdk.vv1 buildNativeAdView(
      kz2 adViewCache, mi3 trustedViewManager,
      ads_mobile_sdk.zv1 viewFactory, FrameLayout adFrame,
      Map componentViews,
      ImageView.ScaleType mediaScaleType) {
    try {
      // These calls throw NullPointerException for a null argument; adFrame is not checked this
      // way.
      adViewCache.getClass();
      trustedViewManager.getClass();
      viewFactory.getClass();
      componentViews.getClass();
      mediaScaleType.getClass();
      wv0 cuiType = wv0.CUI_NAME_NATIVE_AD_SIGNAL;
      List reporterAllowList = Lists.emptyList();

      // This check alone picks which factory opens the session; the code after it is the same in
      // both branches.
      if (ji3.b().a == null) {
        th3 nativeAdSession =
            kz2.a(adViewCache, cuiType, reporterAllowList, trustedViewManager);
        ads_mobile_sdk.vv1 nativeAdView;
        try {
          nativeAdView = new ads_mobile_sdk.vv1(
              viewFactory.a(
                  adFrame, mediaScaleType, componentViews),
              viewFactory.c(adFrame),
              viewFactory.b(adFrame),
              viewFactory.a(
                  adFrame),
              viewFactory.a());
        } catch (Throwable e) {
          try {
            // Every failure reaches b, including one that is rethrown unchanged.
            nativeAdSession.b(e);
            if (e instanceof PassthroughException) {
              throw e;
            }
            // Any failure that is not a WrappedException or a CancellationException, a dv0
            // included, is also passed to a, before the type checks below decide what is thrown.
            if (!(e instanceof WrappedException) && !(e instanceof CancellationException)) {
              nativeAdSession.a(e);
            }
            if (e instanceof WrappedException) {
              throw new lw0((WrappedException) e);
            }
            if (e instanceof CancellationException) {
              throw new ads_mobile_sdk.du0((CancellationException) e);
            }
            // A dv0 is rethrown as is instead of being wrapped in iu0, so callers can still catch
            // it by its own type.
            if (e instanceof dv0) {
              throw e;
            }
            throw new iu0(e);
          } catch (Throwable closeCause) {
            // Closes the session with the failure before rethrowing it.
            try {
              throw closeCause;
            } finally {
              CloseableKt.closeFinally(nativeAdSession, closeCause);
            }
          }
        }
        // On success the session is closed with no cause, and the view is returned only after
        // that.
        CloseableKt.closeFinally(nativeAdSession, null);
        return nativeAdView;
      }

      th3 nativeAdSession = ji3.a(cuiType, Lists.emptyList(), true);
      ads_mobile_sdk.vv1 nativeAdView;
      try {
        nativeAdView = new ads_mobile_sdk.vv1(
            viewFactory.a(
                adFrame, mediaScaleType, componentViews),
            viewFactory.c(adFrame),
            viewFactory.b(adFrame),
            viewFactory.a(
                adFrame),
            viewFactory.a());
      } catch (Throwable e) {
        try {
          nativeAdSession.b(e);
          if (e instanceof PassthroughException) {
            throw e;
          }
          if (!(e instanceof WrappedException) && !(e instanceof CancellationException)) {
            nativeAdSession.a(e);
          }
          if (e instanceof WrappedException) {
            throw new lw0((WrappedException) e);
          }
          if (e instanceof CancellationException) {
            throw new ads_mobile_sdk.du0((CancellationException) e);
          }
          if (e instanceof dv0) {
            throw e;
          }
          throw new iu0(e);
        } catch (Throwable closeCause) {
          // Closes the session with the failure before rethrowing it.
          try {
            throw closeCause;
          } finally {
            CloseableKt.closeFinally(nativeAdSession, closeCause);
          }
        }
      }
      CloseableKt.closeFinally(nativeAdSession, null);
      return nativeAdView;
    } catch (Throwable thrown) {
      // Everything that escapes, including the wrapped failures above, is rethrown as the same
      // object without a checked-exception declaration.
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Generics are erased at runtime, so this cast never fails, and the original throwable
    // propagates with its own type and stack trace.
    throw (T) thrown;
  }
}
