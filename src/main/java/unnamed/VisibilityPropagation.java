package unnamed;

import android.view.View;

import androidx.transition.TransitionPropagation;
import androidx.transition.TransitionValues;

/**
 * Transition propagation that records a view's visibility and its visible center on screen.
 */
public abstract class VisibilityPropagation extends TransitionPropagation {

  private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";
  private static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation:center";

  public static final String[] TRANSITION_PROPERTY_NAMES = { PROPNAME_VISIBILITY, PROPNAME_VIEW_CENTER };

  /**
   * Index 0 is x and 1 is y of the stored center, and any other index throws. Returns -1 when the
   * values or the center are absent.
   */
  public static int getCenterComponent(TransitionValues values, int index) {
    if (values == null) {
      return -1;
    }
    int[] center = (int[]) values.values.get(PROPNAME_VIEW_CENTER);
    if (center == null) {
      return -1;
    }
    return center[index];
  }

  @Override
  public void captureValues(TransitionValues transitionValues) {
    View view = transitionValues.view;
    // Prefers a visibility already captured under the Visibility transition's key, and reads the
    // view only when that key is missing.
    Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");
    if (visibility == null) {
      visibility = view.getVisibility();
    }
    transitionValues.values.put(PROPNAME_VISIBILITY, visibility);

    // Calculates the visible center of the View: getLocationOnScreen retrieves the top-left
    // corner of the view in screen coordinates, which is then moved by the view's translation
    // values and by half of its width and height.
    int[] loc = new int[2];
    view.getLocationOnScreen(loc);
    loc[0] += Math.round(view.getTranslationX());
    // Example: left 100 and width 51 give x = 100 + 25 = 125, because integer division drops the
    // half pixel.
    loc[0] += view.getWidth() / 2;
    loc[1] += Math.round(view.getTranslationY());
    loc[1] += view.getHeight() / 2;
    transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
  }

  @Override
  public String[] getPropagationProperties() {
    return TRANSITION_PROPERTY_NAMES;
  }

  public int getViewVisibility(TransitionValues values) {
    // Missing values or a missing key read as GONE.
    if (values == null) {
      return View.GONE;
    }
    Integer visibility = (Integer) values.values.get(PROPNAME_VISIBILITY);
    if (visibility == null) {
      return View.GONE;
    }
    return visibility;
  }

  public int getViewX(TransitionValues values) {
    return getCenterComponent(values, 0);
  }

  public int getViewY(TransitionValues values) {
    return getCenterComponent(values, 1);
  }
}
