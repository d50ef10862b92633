/*
 * Named integer constants for font and layout attributes, so code can refer to each attribute by
 * name instead of by its raw value.
 */
package unnamed;

public final class FontAttributeIds {
    /**
     * As static final ints these are inlined into every class that reads them, so changing a value
     * needs those classes recompiled.
     */
    public static final int alpha = 2130968624;
    public static final int drawerLayoutStyle = 2130968987;
    public static final int elevation = 2130968996;
    public static final int font = 2130969093;
    public static final int fontProviderAuthority = 2130969095;
    public static final int fontProviderCerts = 2130969096;
    public static final int fontProviderFetchStrategy = 2130969097;
    public static final int fontProviderFetchTimeout = 2130969098;
    public static final int fontProviderPackage = 2130969099;
    public static final int fontProviderQuery = 2130969100;
    public static final int fontStyle = 2130969102;
    public static final int fontVariationSettings = 2130969103;
    public static final int fontWeight = 2130969104;
    public static final int ttcIndex = 2130969839;
}
