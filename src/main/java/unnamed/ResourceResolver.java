/*
 * Thin static wrappers that return the colour state list or drawable for a resource id in the
 * given context, adding no caching or null checks of their own.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.ContextCompat;

/**
 * Static lookups. Colour state lists go through ContextCompat, drawables through the
 * AppCompatDrawableManager.get() instance.
 */
public final class ResourceResolver {
    public static ColorStateList resolveColorStateList(Context context, int id) {
        ColorStateList resources = ContextCompat.getColorStateList(context, id);
        return resources;
    }

    public static Drawable resolveDrawable(Context context,int id) {
        Drawable resources = AppCompatDrawableManager.get().getDrawable(context, id);
        return resources;
    }
}
