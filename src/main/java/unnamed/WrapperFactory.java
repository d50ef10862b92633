/*
 * Rejects a null builder with NullPointerException, then wraps it in a new ao1.
 */
package unnamed;

public abstract class WrapperFactory {
    public static ads_mobile_sdk.ao1 wrap(CollectionMessageBuilder builder) {
        builder.getClass();
        return new ads_mobile_sdk.ao1(builder);
    }
}
