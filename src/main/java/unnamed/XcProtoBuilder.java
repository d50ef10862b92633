/*
 * A no-argument au0 subclass whose superclass argument is fixed when it is constructed.
 */
package unnamed;

/**
 * Adds no setters of its own; it only passes xc.Q() to the au0 constructor.
 */
public final class XcProtoBuilder extends ads_mobile_sdk.au0 {
    public XcProtoBuilder() {
        super(ads_mobile_sdk.xc.Q());
    }
}
