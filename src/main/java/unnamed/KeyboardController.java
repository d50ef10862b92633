/*
 * Shows and hides the soft keyboard for a view, choosing at construction between a
 * WindowInsetsController path on API 30 and later and an InputMethodManager path below that. The
 * controller only forwards show and hide to the chosen impl. The insets impl extends the view impl
 * so it can fall back to the InputMethodManager code when it finds no insets controller.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardController {

  public final KeyboardImpl impl;

  public KeyboardController(View view) {
    // WindowInsetsController and View.getWindowInsetsController exist only from API 30, so older
    // devices get the InputMethodManager-only impl.
    if (Build.VERSION.SDK_INT >= 30) {
      impl = new WindowInsetsKeyboardImpl(view);
    } else {
      impl = new ViewKeyboardImpl(view);
    }
  }

  /**
   * Uses the given controller directly and leaves both view fields null.
   */
  @Deprecated
  public KeyboardController(WindowInsetsController controller) {
    impl = new WindowInsetsKeyboardImpl(controller);
  }

  public void hide() {
    impl.hide();
  }

  public void show() {
    impl.show();
  }

  /**
   * The base show and hide throw NullPointerException; the controller only installs subclasses
   * that override both.
   */
  public static class KeyboardImpl {
    public void show() {
      throw new NullPointerException();
    }

    public void hide() {
      throw new NullPointerException();
    }
  }

  /**
   * KeyboardImpl implementation that uses the InputMethodManager from Android to control keyboard
   * state changes.
   */
  public static class ViewKeyboardImpl extends KeyboardImpl {
    public final View view;

    public ViewKeyboardImpl(View view) {
      this.view = view;
    }

    @Override
    public void show() {
      if (view == null) {
        return;
      }
      View viewWithFocus;
      // A text editor, or any view in edit mode, takes focus itself; otherwise the keyboard
      // targets whatever already has focus in the view's window.
      if (view.isInEditMode() || view.onCheckIsTextEditor()) {
        view.requestFocus();
        viewWithFocus = view;
      } else {
        viewWithFocus = view.getRootView().findFocus();
      }
      // When nothing has focus, the root's content view is used as the target instead.
      if (viewWithFocus == null) {
        viewWithFocus = view.getRootView().findViewById(android.R.id.content);
      }
      // Without window focus nothing is shown, and the request is dropped rather than retried.
      if (viewWithFocus != null && viewWithFocus.hasWindowFocus()) {
        final View finalViewWithFocus = viewWithFocus;
        // The InputMethodManager call runs later from the target view's message queue, not inside
        // this call.
        viewWithFocus.post(
            () -> {
              InputMethodManager imm =
                  (InputMethodManager)
                      finalViewWithFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
              imm.showSoftInput(finalViewWithFocus, 0);
            });
      }
    }

    @Override
    public void hide() {
      if (view == null) {
        return;
      }
      InputMethodManager imm =
          (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * KeyboardImpl implementation that uses the WindowInsetsController API to control keyboard state
   * changes, falling back to InputMethodManager when no controller is available.
   */
  public static class WindowInsetsKeyboardImpl extends ViewKeyboardImpl {
    public View hostView;
    public WindowInsetsController insetsController;

    public WindowInsetsKeyboardImpl(WindowInsetsController insetsController) {
      // With this constructor view and hostView stay null, so the fallbacks to the parent's show
      // and hide return without acting and only the supplied controller can work.
      super(null);
      this.insetsController = insetsController;
    }

    public WindowInsetsKeyboardImpl(View view) {
      super(view);
      hostView = view;
    }

    @Override
    public void show() {
      if (hostView != null && Build.VERSION.SDK_INT < 33) {
        InputMethodManager imm =
            (InputMethodManager) hostView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result is not used.
        imm.isActive();
      }
      WindowInsetsController imeController = insetsController;
      // A supplied controller wins over the host view's; getWindowInsetsController can return
      // null, which sends the call to the InputMethodManager fallback.
      if (imeController == null && hostView != null) {
        imeController = hostView.getWindowInsetsController();
      }
      if (imeController != null) {
        imeController.show(WindowInsets.Type.ime());
      } else {
        // No controller was found or one wasn't provided, fall back to using InputMethodManager.
        super.show();
      }
    }

    @Override
    public void hide() {
      WindowInsetsController imeController = insetsController;
      if (imeController == null && hostView != null) {
        imeController = hostView.getWindowInsetsController();
      }
      if (imeController != null) {
        // Set by the listener when the ime bit is in the controllable type mask; it is read right
        // after registering, so it is true only if the callback has already run by then.
        AtomicBoolean isVisible = new AtomicBoolean(false);
        WindowInsetsController.OnControllableInsetsChangedListener cb =
            (controller, typeMask) -> {
              boolean imeVisible = (typeMask & WindowInsets.Type.ime()) != 0;
              isVisible.set(imeVisible);
            };
        imeController.addOnControllableInsetsChangedListener(cb);
        // The extra InputMethodManager hide needs the host view's window token, so it is skipped
        // for the controller-only constructor.
        if (!isVisible.get() && hostView != null) {
          InputMethodManager imm =
              (InputMethodManager)
                  hostView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(hostView.getWindowToken(), 0);
        }
        // The listener is removed before hiding, so it only observes the state at registration and
        // not the change caused by hide.
        imeController.removeOnControllableInsetsChangedListener(cb);
        imeController.hide(WindowInsets.Type.ime());
      } else {
        // No controller was found or one wasn't provided, fall back to using InputMethodManager.
        super.hide();
      }
    }
  }
}
