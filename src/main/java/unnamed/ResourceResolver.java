package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Static lookups. Colour state lists go through ContextHelper, drawables through the
 * DrawableManager.get() instance.
 */
public final class ResourceResolver {
    public static ColorStateList resolveColorStateList(Context context, int id) {
        ColorStateList resources = ContextHelper.getColorStateList(context, id);
        return resources;
    }

    public static Drawable resolveDrawable(Context context,int id) {
        Drawable resources = DrawableManager.get().getDrawable(context, id);
        return resources;
    }
}
