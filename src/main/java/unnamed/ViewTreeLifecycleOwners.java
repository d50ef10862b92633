/*
 * Stores the LifecycleProvider as the view's tag under view_tree_lifecycle_owner, replacing any
 * earlier value for that id.
 */
package unnamed;

import android.view.View;

public final class ViewTreeLifecycleOwners {
  public static final void setViewTreeLifecycleOwner(
      View view, LifecycleProvider lifecycleOwner) {
    view.setTag(ViewTreeIds.view_tree_lifecycle_owner, lifecycleOwner);
  }
}
