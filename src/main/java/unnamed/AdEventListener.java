/*
 * Extends AdEventSink with four ad event hooks (prepare, request, response, error), each returning
 * an Object.
 */
package unnamed;

import ads_mobile_sdk.jy0;
import ads_mobile_sdk.tx0;
import ads_mobile_sdk.x60;

public interface AdEventListener extends AdEventSink {

  public Object prepare(jy0 adEvent);

  public Object handleRequest(jy0 adEvent);

  public Object handleResponse(tx0 adEvent);

  public Object handleError(x60 adEvent);
}
