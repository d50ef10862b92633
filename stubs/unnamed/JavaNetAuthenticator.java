package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.JavaNetAuthenticator), which no served package holds
 * under this name: the authenticator that asks java.net.Authenticator.
 */
public final class JavaNetAuthenticator implements Authenticator {
    public JavaNetAuthenticator(Object dns, int mask, DefaultConstructorMarker marker) {
    }

    @Override
    public HttpRequest authenticate(Route route, HttpResponse response) {
        // Throws instead of asking java.net.Authenticator.
        throw new UnsupportedOperationException();
    }
}
