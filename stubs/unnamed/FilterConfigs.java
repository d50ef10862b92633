package unnamed;

import android.content.Context;

/**
 * Stand-in for a renamed internal of a helper library (filter configurations), which no served package holds
 * under this name: the filter for a context and its settings.
 */
public final class FilterConfigs {
    public static FilterConfigs forContext(Context context, FilterSettings settings) {
        throw new UnsupportedOperationException();
    }

    public Object getFilter() {
        throw new UnsupportedOperationException();
    }
}
