package ads_mobile_sdk;

import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Map;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the factory of a native ad's
 * views.
 */
public abstract class zv1 {
    public abstract Object a(FrameLayout frame, ImageView.ScaleType scaleType, Map views);

    public abstract Object a(FrameLayout frame);

    public abstract Object a();

    public abstract Object b(FrameLayout frame);

    public abstract Object c(FrameLayout frame);
}
