/*
 * Lets a caller store a Drawable on an object and read it back.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
   void setDrawable(Drawable drawable);

   Drawable getDrawable();
}
