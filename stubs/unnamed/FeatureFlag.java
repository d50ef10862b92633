package unnamed;

/**
 * Stand-in for a renamed internal of Lottie
 * (com.airbnb.lottie.configurations.reducemotion.LottieFeatureFlag), which no served package holds under this
 * name: a feature and the SDK level it needs.
 */
public enum FeatureFlag {
    MergePathsApi19(19);

    public final int minSdk;

    FeatureFlag(int minSdk) {
        this.minSdk = minSdk;
    }
}
