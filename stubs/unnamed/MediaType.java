package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.MediaType, with its shrunk member names), which no
 * served package holds under this name: a media type, parsed from its text.
 */
public final class MediaType {
    public static final Companion e = new Companion();

    public static final class Companion {
        public MediaType b(String text) {
        throw new UnsupportedOperationException();
        }
    }
}
