package ads_mobile_sdk;

import android.content.Context;
import android.view.View;
import unnamed.AdapterState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the base of an ad view binder;
 * c(View) and a(View) hand it the ad view.
 */
public class uo {
    public uo(Context context, CoroutineScope collection, z9 adapterParameters, dj0 adapterInfo,
            AdapterState adapterState, jr0 mediationTimeout, qw2 mediationNetwork, g0 bannerSizes,
            z1 adInstrumentationListener) {
    }

    public final void a(View adView) {
        throw new UnsupportedOperationException();
    }

    public final void c(View adView) {
        throw new UnsupportedOperationException();
    }
}
