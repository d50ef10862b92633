/*
 * Calls get(i) on what y1.a() returns and hands back the result, or throws a checked Exception
 * naming i when that result is null.
 */
package unnamed;

public final class EnumValueLookup {
    public static ads_mobile_sdk.y1 valueOfNumber(int i) throws Exception {
        ads_mobile_sdk.y1 value = (ads_mobile_sdk.y1) ads_mobile_sdk.y1.a().get(i);
        if (value != null) {
            return value;
        }
        throw new Exception("Invalid for value enum " + EnumValueLookup.class.getName() + ": " + i);
    }
}
