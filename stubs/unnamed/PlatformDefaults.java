package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.internal.PlatformImplementationsKt), which no served
 * package holds under this name: the platform implementations in use.
 */
public final class PlatformDefaults {
    public static final SuppressedExceptionHelper IMPLEMENTATIONS = new SuppressedExceptionHelper();
}
