/*
 * Chooses a result screen for scanned or given text by testing its lowercased form against a fixed
 * order of scheme prefixes, a URL test, a geo URI test and, for scans, a product barcode test,
 * falling back to plain text. createFragment records the barcode format in the static lastFormat,
 * which createFragmentFromText also reads for its ISBN check, so text classification depends on
 * the last scan. Both place the text in original case under the result_content argument key.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Patterns;

import java.util.regex.Pattern;

public class ResultFragments {

    /**
     * Shared between calls: only createFragment writes it, and it stays null until the first scan,
     * which keeps the ISBN branch of createFragmentFromText off.
     */
    public static com.google.zxing.BarcodeFormat lastFormat;

    public static Fragment createFragment(com.journeyapps.barcodescanner.BarcodeResult rawResult) {
        lastFormat = rawResult.getBarcodeFormat();

        String rawResultText = rawResult.getText().toString();

        // Prefix tests run on this lowercased copy, which is why each uppercase prefix literal is
        // lowercased too; the arguments keep the original text.
        String lowerCaseRawResultText = rawResult.getText().toString().toLowerCase();
        boolean isGeoUri = isGeoUri(rawResultText);
        boolean isProductBarcode = isProductBarcode(rawResult);


        final Pattern URL = Pattern.compile("(?:https?:\\/\\/)?(?:\\.)?[a-z-]+\\.(?:com|org|edu|info|eg|sa|biz)(?:\\.[a-z]{2,3})?",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

        boolean urlMatch = false;
        for (String s : lowerCaseRawResultText.split("\\s+")) {
            if (URL.matcher(s).matches()) {
                urlMatch = true;
            }
        }
        // Because find() is used, any text that contains a domain, like "see site.com now", counts
        // as a URL.
        Pattern urlPattern = Pattern.compile("(?:https?:\\/\\/)?(?:\\.)?[a-z-]+\\.(?:com|org|edu|info|eg|sa|biz)(?:\\.[a-z]{2,3})?",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
        if (urlPattern.matcher(lowerCaseRawResultText).find()) {
            urlMatch = true;
        }
        // Android's WEB_URL pattern must match the whole text, so text whose domain is not in the
        // short list above can still count as a URL.
        if (Patterns.WEB_URL.matcher(lowerCaseRawResultText).matches()) {
            urlMatch = true;
        }
        Fragment f = null;
        // The first matching branch wins, so order matters: tel: opens SmsFragment, and a
        // 13-character text starting 978 or 979 goes to IsbnFragment only for EAN_13, before the
        // later product branch could claim it.
        if (lowerCaseRawResultText.startsWith("WIFI:".toLowerCase())) {
            f = new WifiShareFragment();
        } else if (lowerCaseRawResultText.startsWith("tel:")) {
            f = new SmsFragment();
        } else if ((lowerCaseRawResultText.startsWith("978") || lowerCaseRawResultText.startsWith("979")) && lowerCaseRawResultText.length() == 13 && lastFormat == com.google.zxing.BarcodeFormat.EAN_13) {
            f = new IsbnFragment();
        } else if (lowerCaseRawResultText.startsWith("MEBKM:".toLowerCase())) {
            f = new BookmarkFragment();
        } else if (lowerCaseRawResultText.startsWith("SMSTO:".toLowerCase())) {
            f = new SmstoFragment();
        } else if (lowerCaseRawResultText.startsWith("SMS:".toLowerCase()) || lowerCaseRawResultText.startsWith("MMS:".toLowerCase())) {
            f = new SmsFragment();
        } else if (lowerCaseRawResultText.startsWith("mailto:")) {
            f = new EmailFragment();
        } else if (lowerCaseRawResultText.startsWith("smtp:")) {
            f = new SmtpEmailFragment();
        } else if (lowerCaseRawResultText.startsWith("BEGIN:VEVENT".toLowerCase())) {
            f = new CalendarEventFragment();
        } else if (lowerCaseRawResultText.startsWith("MATMSG:".toLowerCase())) {
            f = new MatmsgFragment();
        } else if (lowerCaseRawResultText.startsWith("BEGIN:VCARD".toLowerCase())) {
            f = new ContactVcardFragment();
        } else if (lowerCaseRawResultText.startsWith("MECARD".toLowerCase())) {
            f = new ContactCardFragment();
        } else if (lowerCaseRawResultText.startsWith("BIZCARD".toLowerCase())) {
            f = new ContactFragment();
        } else if (lowerCaseRawResultText.startsWith("http://") || lowerCaseRawResultText.startsWith("https://") || lowerCaseRawResultText.startsWith("www.") || lowerCaseRawResultText.startsWith("market://details?id") || urlMatch) {
            f = new UrlFragment();
        } else if (lowerCaseRawResultText.startsWith("whatsapp://chat".toLowerCase())) {
            f = new UrlResultFragment();
        } else if (isGeoUri) {
            f = new GeoFragment();
        } else if (isProductBarcode) {
            f = new ProductFragment();
        } else {
            f = new TextResultFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("result_content", rawResult.getText().toString());
        f.setArguments(bundle);

        return f;
    }

    /**
     * Mirrors createFragment for text without a barcode: there is no SMS:/MMS: branch and no
     * product branch, and the ISBN test reads lastFormat from the most recent scan.
     */
    public static Fragment createFragmentFromText(String text) {

        String rawResultText = text;

        String lowerCaseRawResultText = rawResultText.toLowerCase();
        boolean isGeoUri = isGeoUri(rawResultText);


        final Pattern URL = Pattern.compile("(?:https?:\\/\\/)?(?:\\.)?[a-z-]+\\.(?:com|org|edu|info|eg|sa|biz)(?:\\.[a-z]{2,3})?",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

        boolean urlMatch = false;
        for (String s : lowerCaseRawResultText.split("\\s+")) {
            if (URL.matcher(s).matches()) {
                urlMatch = true;
            }
        }
        Pattern urlPattern = Pattern.compile("(?:https?:\\/\\/)?(?:\\.)?[a-z-]+\\.(?:com|org|edu|info|eg|sa|biz)(?:\\.[a-z]{2,3})?",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
        if (urlPattern.matcher(lowerCaseRawResultText).find()) {
            urlMatch = true;
        }
        if (Patterns.WEB_URL.matcher(lowerCaseRawResultText).matches()) {
            urlMatch = true;
        }
        Fragment f = null;
        if (lowerCaseRawResultText.startsWith("WIFI:".toLowerCase())) {
            f = new WifiShareFragment();
        } else if (lowerCaseRawResultText.startsWith("tel:".toLowerCase())) {
            f = new SmsFragment();
        } else if ((lowerCaseRawResultText.startsWith("978") || lowerCaseRawResultText.startsWith("979")) && lowerCaseRawResultText.length() == 13 && lastFormat == com.google.zxing.BarcodeFormat.EAN_13) {
            f = new IsbnFragment();
        } else if (lowerCaseRawResultText.startsWith("MEBKM:".toLowerCase())) {
            f = new BookmarkFragment();
        } else if (lowerCaseRawResultText.startsWith("smsto:")) {
            f = new SmstoFragment();
        } else if (lowerCaseRawResultText.startsWith("mailto:")) {
            f = new EmailFragment();
        } else if (lowerCaseRawResultText.startsWith("smtp:")) {
            f = new SmtpEmailFragment();
        } else if (lowerCaseRawResultText.startsWith("BEGIN:VEVENT".toLowerCase())) {
            f = new CalendarEventFragment();
        } else if (lowerCaseRawResultText.startsWith("MATMSG:".toLowerCase())) {
            f = new MatmsgFragment();
        } else if (lowerCaseRawResultText.startsWith("BEGIN:VCARD".toLowerCase())) {
            f = new ContactVcardFragment();
        } else if (lowerCaseRawResultText.startsWith("MECARD".toLowerCase())) {
            f = new ContactCardFragment();
        } else if (lowerCaseRawResultText.startsWith("BIZCARD".toLowerCase())) {
            f = new ContactFragment();
        } else if (lowerCaseRawResultText.startsWith("http://") || lowerCaseRawResultText.startsWith("https://") || lowerCaseRawResultText.startsWith("www.") || lowerCaseRawResultText.startsWith("market://details?id") || urlMatch) {
            f = new UrlFragment();
        } else if (lowerCaseRawResultText.startsWith("whatsapp://chat".toLowerCase())) {
            f = new UrlResultFragment();
        } else if (isGeoUri) {
            f = new GeoFragment();
        } else {
            f = new TextResultFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("result_content", rawResultText);
        f.setArguments(bundle);

        return f;
    }

    /**
     * Matches the whole text case-insensitively as geo: latitude, longitude, optional third number
     * and optional ?query, e.g. geo:40.7,-74.0 or GEO:1,2,30?q=x; the pattern is compiled on each
     * call.
     */
    public static boolean isGeoUri(String text) {
        Pattern geoUri = Pattern.compile("geo:([\\-0-9.]+),([\\-0-9.]+)(?:,([\\-0-9.]+))?(?:\\?(.*))?", Pattern.CASE_INSENSITIVE);
        return geoUri.matcher(text).matches();
    }

    /**
     * True only for UPC_A, UPC_E, EAN_8 or EAN_13 results whose text is all digits; passing the
     * text's own length makes the length check in isNumeric always agree.
     */
    public static boolean isProductBarcode(com.journeyapps.barcodescanner.BarcodeResult result) {
        com.google.zxing.BarcodeFormat format = result.getBarcodeFormat();
        return (format == com.google.zxing.BarcodeFormat.UPC_A || format == com.google.zxing.BarcodeFormat.UPC_E || format == com.google.zxing.BarcodeFormat.EAN_8 || format == com.google.zxing.BarcodeFormat.EAN_13)
                && isNumeric(result.getText().toString(), result.getText().toString().length());
    }

    /**
     * Requires a non-null, non-empty sequence whose length equals the given length and whose
     * characters are all digits, e.g. ("01234", 5) is true while ("01234", 4) and ("", 0) are
     * false.
     */
    public static boolean isNumeric(CharSequence str, int length) {
        Pattern p = Pattern.compile("\\d+");
        return str != null && length > 0 && length == str.length() && p.matcher(str).matches();
    }
}
