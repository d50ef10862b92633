package unnamed;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.parser.moshi.JsonReader), which no served
 * package holds under this name: a streaming JSON reader. Options are the names selectName matches. f(), v(),
 * k(), g() and D() are the shrunk names ConfigReader calls, joined to the full ones.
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

    public final boolean f() {
        return hasNext();
    }

    public final int v(Options options) {
        return selectName(options);
    }

    public final String k() {
        return nextString();
    }

    public final boolean g() {
        return nextBoolean();
    }

    public final void D() {
        skipName();
        skipValue();
    }

    public static final class Options {
        private final String[] names;

        private Options(String[] names) {
            this.names = names;
        }

        public static Options of(String... names) {
            return new Options(names);
        }

        public static Options a(String... names) {
            return new Options(names);
        }
    }
}
