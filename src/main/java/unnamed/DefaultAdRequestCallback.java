/*
 * Subclass whose no-argument constructor passes the result of tc.Q() to au0's constructor.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.tc;

public final class DefaultAdRequestCallback extends au0 {
  public DefaultAdRequestCallback() {
    super(tc.Q());
  }
}
