/*
 * Callback contract for answering an authentication challenge with a new request. It also holds
 * shared ready-made instances, built when the interface is first initialized: NOOP, which declines
 * every challenge, and DEFAULT, a JavaNetAuthenticator.
 */
package unnamed;

/**
 * Answers a server's request for credentials on the given route.
 */
public interface Authenticator {

    /**
     * Returns the request to send again with credentials, for the given route and response.
     *
     * @param route The route of the request
     * @param response The response that asks for credentials
     * @return The request with credentials, or null
     */
    HttpRequest authenticate(Route route, HttpResponse response);

    /**
     * Exposes the single Holder instance.
     */
    Holder HOLDER = Holder.INSTANCE;

    /**
     * A variant of the authenticator that always returns null.
     */
    Authenticator NOOP = new Holder.NoOpAuthenticator();

    Authenticator DEFAULT = new JavaNetAuthenticator(null, 1, null);

    /**
     * Final and holding a single static INSTANCE, this class also serves as the home of
     * NoOpAuthenticator.
     */
    final class Holder {

        public static final Holder INSTANCE = new Holder();

        /**
         * Ignores both arguments. Callers must handle the null result.
         */
        public static final class NoOpAuthenticator implements Authenticator {
            public NoOpAuthenticator() {
            }

            @Override
            public HttpRequest authenticate(Route route, HttpResponse response) {
                return null;
            }
        }
    }
}
