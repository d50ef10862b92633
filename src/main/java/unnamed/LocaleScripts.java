package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

/*
 * Helper-class to extract Script from Locale.
 */
public final class LocaleScripts
{
    /**
     * Get script subtag for a locale.
     *
     * @param locale the locale to inspect
     * @return ISO 15924 Script code
     */
    public static String getScript2(final Locale locale)
    {
        ULocale uLocale = ULocaleHelper.forLocale(locale);
        // Likely subtags supply a script the locale leaves out, for example "en" becomes
        // "en_Latn_US", giving "Latn".
        uLocale = ULocaleHelper.addLikelySubtags(uLocale);

        return ULocaleHelper.getScriptCode(uLocale);
    }

    /**
     * Wraps the {@link ULocale} calls.
     */
    public static class ULocaleHelper
    {
        public static ULocale forLocale(final Locale locale)
        {
            return ULocale.forLocale(locale);
        }

        /**
         * The parameters are typed Object and cast, so a non-ULocale argument throws
         * ClassCastException.
         */
        public static ULocale addLikelySubtags(final Object uLocale)
        {
            return ULocale.addLikelySubtags((ULocale) uLocale);
        }

        public static String getScriptCode(final Object uLocale)
        {
            return ((ULocale) uLocale).getScript();
        }
    }
}
