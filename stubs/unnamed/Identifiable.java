package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX WebKit (androidx.webkit.internal.ConditionallySupportedFeature,
 * with its members renamed), which no served package holds under this name: a feature with a name that may be
 * granted.
 */
public interface Identifiable {
    String getName();

    boolean isGranted();
}
