/*
 * Lets a caller attach a View into a ViewGroup and set an int visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewHost {
   void attachView(ViewGroup view, View adView);

   void setVisibility(int visibility);
}
