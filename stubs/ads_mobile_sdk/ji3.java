package ads_mobile_sdk;

import java.util.List;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the native ad session holder;
 * a is the current session, a(...) opens one.
 */
public final class ji3 {
    public Object a;

    public static ji3 b() {
        throw new UnsupportedOperationException();
    }

    public static th3 a(wv0 type, List allowList, boolean flag) {
        throw new UnsupportedOperationException();
    }
}
