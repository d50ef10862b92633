/*
 * Extends AdSource with accessors for an ad request and a wf0 configuration.
 */
package unnamed;

import ads_mobile_sdk.wf0;

public interface ProductAdSource extends AdSource {
    AdRequestData getAdRequest();

    wf0 getAdConfig();

}
