package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.parser.moshi.JsonReader), which no served
 * package holds under this name: a streaming JSON reader. Options are the names selectName matches.
 */
public abstract class JsonReader {
    public abstract boolean hasNext();

    public abstract int selectName(Options options);

    public abstract String nextString();

    public abstract int nextInt();

    public abstract double nextDouble();

    public abstract boolean nextBoolean();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract void beginArray();

    public abstract void endArray();

    public abstract void skipName();

    public abstract void skipValue();

    public static final class Options {
        private final String[] names;

        private Options(String[] names) {
            this.names = names;
        }

        public static Options of(String... names) {
            return new Options(names);
        }
    }
}
