package ads_mobile_sdk;

import java.io.Closeable;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a native ad session, told of
 * failures and closed at the end.
 */
public final class th3 implements Closeable {
    public void a(Throwable cause) {
        throw new UnsupportedOperationException();
    }

    public void b(Throwable cause) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
