package unnamed;

/**
 * Resolves a request for the given context.
 */
public interface Resolver {

    /**
     * Returns the resolve result for the given context and request.
     *
     * @param context The context of the request
     * @param request The request
     * @return The resolve result, or null
     */
    ResolveResult resolve(RequestContext context, Request request);

    /**
     * Exposes the single Holder instance.
     */
    Holder HOLDER = Holder.INSTANCE;

    /**
     * A variant of the resolver that always returns null.
     */
    Resolver NOOP = new Holder.NoOpResolver();

    Resolver DEFAULT = new DefaultResolver(null, 1, null);

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        /**
         * Ignores both arguments. Callers must handle the null result.
         */
        public static final class NoOpResolver implements Resolver {
            public NoOpResolver() {
            }

            @Override
            public ResolveResult resolve(RequestContext context, Request success) {
                return null;
            }
        }
    }
}
