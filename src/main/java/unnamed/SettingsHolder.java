package unnamed;

/**
 * This class only passes the result of y7.Q() to the au0 constructor.
 */
public final class SettingsHolder extends ads_mobile_sdk.au0 {
    public SettingsHolder() {
        super(ads_mobile_sdk.y7.Q());
    }
}
