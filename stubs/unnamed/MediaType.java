package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.MediaType), which no served package holds under this
 * name: a media type, parsed from its text.
 */
public final class MediaType {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Throws here; OkHttp parses the text, giving null when it is not a media type.
         */
        public MediaType parse(String text) {
            throw new UnsupportedOperationException();
        }
    }
}
