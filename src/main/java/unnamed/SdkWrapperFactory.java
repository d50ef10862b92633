/*
 * Wraps a ContactBuilder in a new kg3, rejecting null through getClass().
 */
package unnamed;

import ads_mobile_sdk.kg3;

public abstract class SdkWrapperFactory {

    public static kg3 wrap(ContactBuilder controller) {
        controller.getClass();
        return new kg3(controller);
    }
}
