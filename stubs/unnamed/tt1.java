package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (kotlin.text.StringsKt), which no served package
 * holds under this name: string equality and prefix tests.
 */
public final class tt1 {
    public static boolean x(String first, String second, boolean ignoreCase) {
        throw new UnsupportedOperationException();
    }

    public static boolean J(String text, String prefix, boolean ignoreCase, int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }
}
