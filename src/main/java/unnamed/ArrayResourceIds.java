/*
 * Integer identifiers for array resources, held as compile-time constants; UrlFragment passes
 * url_array to getStringArray and uses the first entry as its chooser title.
 */
package unnamed;

public final class ArrayResourceIds {
    public static final int preferences_front_light_options = 2130903043;
    public static final int preferences_front_light_values = 2130903044;
    public static final int send_email_array = 2130903045;
    public static final int sms_array = 2130903046;
    public static final int text_array = 2130903047;
    public static final int url_array = 2130903048;
    public static final int history_array = 2130903042;
    public static final int array_dot_active = 2130903040;
    public static final int array_dot_inactive = 2130903041;
}
