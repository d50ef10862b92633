/*
 * Maps the country of the current configuration's locale to a Google domain suffix. The static
 * block fills the table once; book lookups use it directly, and product lookups use it only for
 * countries in the product set.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Google domain suffix ("com", "co.uk", ...) for the country of the app's locale, used by the
 * book and product searches.
 */
public class DeviceUtils {
    /**
     * Countries whose Google domain is not google.com.
     */
    public static final Map<String, String> GOOGLE_COUNTRY_TLD = new HashMap<>();
    /**
     * Countries whose own Google domain serves product search; the others search on google.com.
     */
    public static final Set<String> PRODUCT_SEARCH_COUNTRIES = new HashSet<>(Arrays.asList(
            "AU", "DE", "ES", "FR", "GB", "IT", "JP", "NL"));

    static {
        // Country codes and suffixes alternate, so the length must stay even; e.g. "GB" pairs with
        // "co.uk".
        String[] pairs = {"AU", "com.au", "BR", "com.br", "CA", "ca", "CN", "cn", "DE", "de", "EG", "com.eg",
                "ES", "es", "FR", "fr", "GB", "co.uk", "IN", "co.in", "IT", "it", "JP", "co.jp", "KR", "co.kr",
                "MX", "com.mx", "NL", "nl", "PL", "pl", "RU", "ru", "SA", "com.sa", "TR", "com.tr", "ZA", "co.za"};
        for (int i = 0; i < pairs.length; i += 2) {
            GOOGLE_COUNTRY_TLD.put(pairs[i], pairs[i + 1]);
        }
    }

    public static String getBookSearchCountryTld(Context context) {
        String tld = GOOGLE_COUNTRY_TLD.get(country(context));
        // Countries missing from the table, e.g. "US", get "com".
        return tld == null ? "com" : tld;
    }

    public static String getProductSearchCountryTld(Context context) {
        // For example, "BR" has "com.br" for books but gets "com" here, while "DE" gets "de".
        return PRODUCT_SEARCH_COUNTRIES.contains(country(context)) ? getBookSearchCountryTld(context) : "com";
    }

    private static String country(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }
}
