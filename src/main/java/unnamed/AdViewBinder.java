/*
 * Subclass of uo whose constructor forwards every argument except adView to the superclass
 * constructor, then hands adView to the inherited methods c and a, in that order.
 */
package unnamed;

import ads_mobile_sdk.dj0;
import ads_mobile_sdk.g0;
import ads_mobile_sdk.jr0;
import ads_mobile_sdk.qw2;
import ads_mobile_sdk.uo;
import ads_mobile_sdk.z1;
import ads_mobile_sdk.z9;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;

public final class AdViewBinder extends uo {
    public AdViewBinder(Context context, CoroutineScope collection, z9 adapterParameters, dj0 adapterInfo, View adView, AdapterState adapterState, jr0 mediationTimeout, qw2 mediationNetwork, g0 bannerSizes, z1 adInstrumentationListener) {
        // adView is not among the super arguments; it reaches the parent only through the two
        // calls below.
        super(context, collection, adapterParameters, adapterInfo, adapterState, mediationTimeout, mediationNetwork, bannerSizes, adInstrumentationListener);
        this.c(adView);
        this.a(adView);
    }
}
