/*
 * Turns an AdRequest into an au through one static factory that passes the request straight to the
 * au constructor.
 */
package unnamed;

import ads_mobile_sdk.au;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public abstract class AdWrapper {

    public static au wrap(AdRequest unwrap) {
        return new au(unwrap);
    }
}
