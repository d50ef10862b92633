/*
 * Callers construct it with no arguments, and the au0 argument is fixed inside the constructor.
 */
package unnamed;

/**
 * This class only passes the result of y7.Q() to the au0 constructor.
 */
public final class Y7ProtoBuilder extends ads_mobile_sdk.au0 {
    public Y7ProtoBuilder() {
        super(ads_mobile_sdk.y7.Q());
    }
}
