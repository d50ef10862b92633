/*
 * Holds app-wide values as mutable public static fields: key strings, the labels for each QR
 * content type, two request codes and a list of purchasable SKU IDs. None are final, so any code
 * can reassign them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class AppConstants {
    public static String qrTypeKey = "qr_type";
    public static String qrContentKey = "qr_content";
    public static String listFieldKey = "list_field";
    public static String idKey = "id";
    public static String prefName = "my_pref";
    public static String keyCountInterKey = "key_count_inter";
    public static long timestamp = 0L;

    public static String calendarType = "Calendar";
    public static String contactType = "Contact";
    public static String emailType = "Email";
    public static String geoType = "Geo";
    public static String linkType = "Link";
    public static String phoneType = "Phone";
    public static String smsType = "SMS";
    public static String textType = "Text";
    public static String wifiType = "Wifi";

    public static int saveImageRequestCode = 12;
    public static int shareImageRequestCode = 13;

    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List<String> purchasableSkus = Arrays.asList(
            "android.test.purchased"
    );
}
